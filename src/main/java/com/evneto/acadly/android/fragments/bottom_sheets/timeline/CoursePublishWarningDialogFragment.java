/*
 * Asks the user to confirm a course publish step in a bottom sheet and reports the confirmation
 * through a callback tagged with a dialog id. setInitials must supply the id and the callback
 * before continue is pressed. Cancel only dismisses and reports nothing, so the callback hears
 * only about continue.
 */
package com.evneto.acadly.android.fragments.bottom_sheets.timeline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.evneto.acadly.Global.AcadlyInterfaces;
import com.evneto.acadly.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class CoursePublishWarningDialogFragment extends BottomSheetDialogFragment {

    private View rootView;
    private TextView cancelView, continueView;

    /**
     * Passed back unchanged to the callback, so one callback object can tell apart several warning
     * dialogs it has opened.
     */
    private int dialogId;
    private AcadlyInterfaces.WarningDialogCallBack callback;

    public static CoursePublishWarningDialogFragment newInstance() {

        CoursePublishWarningDialogFragment fragment = new CoursePublishWarningDialogFragment();
        return fragment;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Uses the theme named for edit-text bottom sheets rather than the plain one the other
        // timeline sheets use.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetEditTextDialogTheme);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.bottom_sheet_fragment_course_live_warning, container, false);

        bindViews();
        setListeners();

        return rootView;

    }

    public void setInitials(int dialogId, AcadlyInterfaces.WarningDialogCallBack callback) {

        this.dialogId = dialogId;
        this.callback = callback;

    }

    private void bindViews() {

        cancelView = rootView.findViewById(R.id.tvCancel);
        continueView = rootView.findViewById(R.id.tvContinue);

    }

    private void setListeners() {

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();

            }
        });

        continueView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The id from setInitials is passed through as is, and the sheet closes only after
                // the callback returns.
                callback.globalWarningDialogOnContinuePressed(dialogId);
                dismiss();

            }
        });

    }

}
