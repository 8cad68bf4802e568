/*
 * A bottom sheet fragment that edits a title of up to 140 characters, shows a live length counter,
 * and hands the edited text to a SaveListener when the positive action is pressed. Views are
 * looked up in onCreateView and wired in onViewCreated. When the dialog is shown, the sheet is
 * forced fully expanded and the window resizes for the keyboard. The no-argument constructor
 * leaves the listener null, and onCreate dismisses such an instance.
 */
package com.evneto.acadly.android.new_design.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.views.PositiveNegativeView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * This class is an {@link BottomSheetDialogFragment} which shows an edittext for doc title.
 */
public class EditTitleDialog extends BottomSheetDialogFragment {
    /**
     * Assigned in onCreateView and used from onViewCreated onward.
     */
    private EditText editText;
    private TextView lengthTextView;
    private PositiveNegativeView actionsView;
    private final String title;
    private final SaveListener saveListener;

    /**
     * Both title and listener are null here.
     */
    public EditTitleDialog() {
        this(null, null);
    }

    /**
     * Creates a new instance of this class.
     *
     * @param title the title of the doc
     */
    public EditTitleDialog(String title, SaveListener saveListener) {
        this.title = title;
        this.saveListener = saveListener;
        // Back presses and outside touches do not close the sheet, so only the two action buttons
        // do.
        setCancelable(false);
    }

    /**
     * SOFT_INPUT_ADJUST_RESIZE shrinks the window so the keyboard does not cover the field.
     * skipCollapsed together with STATE_EXPANDED opens the sheet fully, with no half-height stop.
     * Throws if the sheet container view is missing.
     */
    private static void configureSheet(DialogInterface dialog) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
        bottomSheetDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        FrameLayout bottomSheetDialogView = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        Utils.throwIfNull(bottomSheetDialogView, "Dialog view null");
        BottomSheetBehavior.from(bottomSheetDialogView).setSkipCollapsed(true);
        BottomSheetBehavior.from(bottomSheetDialogView).setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet re-created by the framework has no listener to report to, so it closes.
        if (saveListener == null) {
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Sheet setup waits for the show listener, which looks up the bottom-sheet container
        // inside the built dialog.
        dialog.setOnShowListener(dialog1 -> configureSheet(dialog1));
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // attachToRoot is false, so the returned view is added by the fragment itself.
        View v = inflater.inflate(R.layout.dialog_edit_title, container, false);
        editText = v.findViewById(R.id.etTitle);
        lengthTextView = v.findViewById(R.id.tvTitleLength);
        actionsView = v.findViewById(R.id.vPositiveNegativeActions);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        editText.setText(title);
        // The same limit of 140 is used in the counter text below, so the two must be changed
        // together.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(140)});
        // Fills the counter from the current text length and the 140 limit through a string
        // resource, so it is correct before any typing.
        lengthTextView.setText(getString(R.string.numerical_fraction_text, editText.getText().length(), 140));

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputes the length from the whole field rather than from count, so pastes and
                // deletions are counted correctly.
                lengthTextView.setText(getString(R.string.numerical_fraction_text, editText.getText().length(), 140));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Reports the text to the listener first, then closes the sheet.
        actionsView.setPositiveListener(() -> {
            saveListener.onSaveTitle(editText.getText().toString());
            dismiss();
        });
        actionsView.setNegativeListener(() -> dismiss());
    }

    /**
     * Returns a theme specific to this edit-text sheet.
     */
    @Override
    public int getTheme() {
        return R.style.BottomSheetEditTextDialogTheme;
    }

    /**
     * This is the interface for a listener that listens for saves.
     * You can then do things with the updated title such as save/update it on whatever places it is stored on.
     */
    public interface SaveListener {
        /**
         * Called when save button is clicked.
         *
         * @param docTitle the updated doc title
         */
        void onSaveTitle(String docTitle);
    }
}
