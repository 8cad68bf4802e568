/*
 * Shows a bottom sheet where the user picks pre-class or in-class. The title, Continue label and
 * whether the pre-class choice appears are fixed by the constructor. `onCreateView` inflates the
 * layout, binds views, applies the texts and attaches listeners. Checking a radio stores the
 * matching type string. Continue passes that string to the callback only when one was chosen, then
 * always closes the sheet.
 */
package com.evneto.acadly.android.fragments.bottom_sheets.global;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Fragment for selecting a class type (preClass or inClass).
 * Hosts can supply a callback to receive the selected type.
 */
public class SelectClassTypeBottomDialogFragment extends BottomSheetDialogFragment {

    private View rootView;
    private RadioButton preClassRadio;
    private RadioGroup classTypeGroup;
    private TextView cancelButton;
    private TextView continueButton;
    private TextView titleView;

    private String continueText;
    private String titleText;
    private boolean hidePreClassOption = false;

    /**
     * Holds "preClass" or "inClass" after the user checks a radio button. It stays null until
     * then, so Continue with nothing checked only closes the sheet.
     */
    private String selectedClassType;
    private final SelectClassTypeCallback callback;

    /**
     * Used by the fragment manager on restore. It has no callback; the copy and move screens that
     * show this sheet close themselves when restored, so it is never shown.
     */
    public SelectClassTypeBottomDialogFragment() {
        this.callback = null;
    }

    /**
     * Create dialog with callback to receive selection.
     */
    public SelectClassTypeBottomDialogFragment(String titleText, String continueText,boolean hidePreClassOption, @NonNull SelectClassTypeCallback callback) {
        Utils.throwIfNull(callback, "Callback is null");
        this.callback = callback;
        this.continueText = continueText;
        this.titleText = titleText;
        this.hidePreClassOption = hidePreClassOption;
    }

    // Resolve view references from the inflated layout
    private void bindViews() {
        titleView = rootView.findViewById(R.id.tvTitle);
        preClassRadio = rootView.findViewById(R.id.rbSelectPreClass);
        classTypeGroup = rootView.findViewById(R.id.radioGroup);
        cancelButton = rootView.findViewById(R.id.tvCancel);
        continueButton = rootView.findViewById(R.id.tvContinue);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Override
    public @NonNull Dialog onCreateDialog(Bundle savedInstanceState) {
        // Opens the sheet fully expanded rather than at its peek height, so all options and
        // buttons show at once.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        if (dialog != null && dialog.getBehavior() != null) {
            dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the bottom sheet layout
        rootView = inflater.inflate(R.layout.bottom_sheet_fragment_select_class_type, container, false);
        // Order matters: `bindViews` must run before `applyViewState` and `setListeners`, because
        // both dereference the bound view fields.
        prepareView();
        bindViews();
        applyViewState();
        setListeners();
        return rootView;
    }

    private void setListeners() {
        classTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked radio id to the type string. An id matching neither leaves the
                // previous value in place.
                if (checkedId == R.id.rbSelectPreClass) {
                    selectedClassType = "preClass";
                } else if (checkedId == R.id.rbSelectInClass) {
                    selectedClassType = "inClass";
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The selection is delivered before dismiss. The sheet closes on Continue whether
               // or not the callback was called.
               submitSelection();
               dismiss();
            }
        });
    }

    private void submitSelection() {
        // Skips the callback for both null and empty values, so the host receives only one of the
        // two type strings.
        if(selectedClassType != null && !selectedClassType.equals("")){
            callback.onClassTypeSelected(selectedClassType);
        }
    }

    private void prepareView() {
    }

    /**
     * Apply view state like texts , visibilities and values.
     */
    private void applyViewState() {
        titleView.setText(titleText);
        continueButton.setText(continueText);
        // With GONE the pre-class button takes no space, leaving in-class as the only visible
        // choice.
        if (hidePreClassOption) {
            preClassRadio.setVisibility(View.GONE);
        } else {
            preClassRadio.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Callback interface with selected class type.
     */
    public interface SelectClassTypeCallback {
        void onClassTypeSelected(String classType);
    }
}
