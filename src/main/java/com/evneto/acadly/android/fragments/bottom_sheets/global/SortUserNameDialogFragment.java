/*
 * Shows a bottom sheet offering four student-name sort orders: first or last name, each ascending
 * or descending. It also has a switch whose meaning is left to the callback. The caller supplies
 * the current option key and the callback through `setInitials`. Each option tap stores its key
 * and re-runs the highlight, which resets all four rows and then marks the selected one. Continue
 * sends the key and the switch state to the callback, if there is one, and closes the sheet.
 */
package com.evneto.acadly.android.fragments.bottom_sheets.global;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.evneto.acadly.Global.AcadlyInterfaces;
import com.evneto.acadly.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class SortUserNameDialogFragment extends BottomSheetDialogFragment {

    /**
     * Overwritten with the hosting fragment's context in `onCreateView`. Only that context is read
     * when loading the row backgrounds.
     */
    private Context context;
    private View view;

    private SwitchCompat changeAllSwitch;

    /**
     * One of four fixed keys after a tap, or the caller's value before any tap. A value outside
     * the four keys highlights no row but is still sent on Continue.
     */
    private String sortOption;

    private AcadlyInterfaces.SortingStudentListCallBack sortCallback;


    private TextView ascFirstNameView;
    private TextView descFirstNameView;
    private TextView ascLastNameView;
    private TextView descLastNameView;
    private TextView cancelButton;
    private TextView continueButton;

    public static SortUserNameDialogFragment newInstance() {
        return new SortUserNameDialogFragment();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.bottom_sheet_fragment_sort_name, container, false);
        context = getContext();
        view = v;
        prepareView();
        bindViews();
        setListeners();
        // Runs once at creation to mark the option the caller passed in. After that, each tap
        // calls it again.
        highlightSelectedOption();
        return v;
    }


    /**
     * Must be called before the sheet is shown. Both values live only on this instance, so a sheet
     * recreated after rotation highlights no option and its Continue only closes it.
     */
    public void setInitials(Context context, AcadlyInterfaces.SortingStudentListCallBack sortCallback, String selectedSortOption) {
        this.context = context;
        this.sortOption = selectedSortOption;
        this.sortCallback = sortCallback;
    }

    private void bindViews() {
        ascFirstNameView = view.findViewById(R.id.tvAscFirstName);
        descFirstNameView = view.findViewById(R.id.tvDescFirstName);
        ascLastNameView = view.findViewById(R.id.tvAscLastName);
        descLastNameView = view.findViewById(R.id.tvDescLastName);
        changeAllSwitch = view.findViewById(R.id.swChangeAll);
        cancelButton = view.findViewById(R.id.tvCancel);
        continueButton = view.findViewById(R.id.tvContinue);
    }

    /**
     * Resets all four rows to the plain background. Because `highlightSelectedOption` calls this
     * first, at most one row looks selected after any tap.
     */
    private void applyOptionBackgrounds() {
        ascFirstNameView.setBackground(context.getResources().getDrawable(R.drawable.bottom_sheet_options));
        descFirstNameView.setBackground(context.getResources().getDrawable(R.drawable.bottom_sheet_options));
        ascLastNameView.setBackground(context.getResources().getDrawable(R.drawable.bottom_sheet_options));
        descLastNameView.setBackground(context.getResources().getDrawable(R.drawable.bottom_sheet_options));
    }

    private void setListeners() {
        ascFirstNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortOption = "sortAscFirstName";
                highlightSelectedOption();
            }
        });
        descFirstNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortOption = "sortDescFirstName";
                highlightSelectedOption();
            }
        });
        ascLastNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortOption = "sortAscLastName";
                highlightSelectedOption();
            }
        });

        descLastNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortOption = "sortDescLastName";
                highlightSelectedOption();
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
                if (sortCallback != null) {
                    // `sortOption` can still be null here if none was set or tapped. It is passed
                    // on unchanged, together with the switch state.
                    sortCallback.onSetSortingStudentList(sortOption, changeAllSwitch.isChecked());
                }
                dismiss();
            }
        });
    }

    private void prepareView() {
    }

    private void highlightSelectedOption() {
        applyOptionBackgrounds();
        // A null option leaves all four rows plain, since the reset above has already run.
        if (sortOption == null) return;
        switch (sortOption) {
            case "sortAscFirstName":
                ascFirstNameView.setBackground(context.getResources().getDrawable(R.drawable.bottom_sheet_long_selected_bg));
                break;
            case "sortDescFirstName":
                descFirstNameView.setBackground(context.getResources().getDrawable(R.drawable.bottom_sheet_long_selected_bg));
                break;
            case "sortAscLastName":
                ascLastNameView.setBackground(context.getResources().getDrawable(R.drawable.bottom_sheet_long_selected_bg));
                break;
            case "sortDescLastName":
                descLastNameView.setBackground(context.getResources().getDrawable(R.drawable.bottom_sheet_long_selected_bg));
                break;
        }
    }

}
