/*
 * Shows a reusable confirmation bottom sheet with a title, message and Continue label from the
 * caller, plus an integer action code. `setInitials` must run before the view is created, because
 * `applyTexts` reads the stored texts only once, in `onCreateView`. Continue hands the action code
 * to the callback and closes the sheet. Cancel just closes it.
 */
package com.evneto.acadly.android.fragments.bottom_sheets.global;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evneto.acadly.Global.AcadlyInterfaces;
import com.evneto.acadly.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class WarningDialogFragment extends BottomSheetDialogFragment {

    private Context context;
    private View view;

    private String titleText;
    private String messageText;
    private String continueText;

    private TextView titleView;
    private TextView messageView;
    private TextView continueButton;
    private TextView cancelButton;

    /**
     * Echoed back on Continue so that one host showing several warnings can tell which one was
     * confirmed.
     */
    private int actionId;
    private AcadlyInterfaces.WarningDialogCallBack callback;


    public static WarningDialogFragment newInstance() {
        return new WarningDialogFragment();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetEditTextDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.bottom_sheet_fragment_global_warning, container, false);
        context = getContext();
        view = v;
        bindViews();
        setListeners();
        // Texts are applied only here. Values set through `setInitials` after the view exists do
        // not appear until the view is recreated.
        applyTexts();
        return v;
    }


    public void setInitials(AcadlyInterfaces.WarningDialogCallBack callback, String titleResString, String messageResString, String continueResButton,  int actionCode) {
        titleText = titleResString;
        messageText = messageResString;
        continueText = continueResButton;
        this.callback = callback;
        actionId = actionCode;
    }

    public void setInitials(String titleResString, String messageResString, String continueResButton, int actionCode,  Context context) {
        titleText = titleResString;
        messageText = messageResString;
        continueText = continueResButton;
        this.context = context;
        // A context that does not implement the callback interface leaves `callback` unchanged,
        // which is null on a new instance. Continue then behaves like Cancel.
        if (context instanceof AcadlyInterfaces.WarningDialogCallBack) {
            this.callback = (AcadlyInterfaces.WarningDialogCallBack) context;
        }
        actionId = actionCode;
    }

    private void bindViews() {
        continueButton = view.findViewById(R.id.btnContinue);
        cancelButton = view.findViewById(R.id.btnCancel);
        titleView = view.findViewById(R.id.tvAlertTitle);
        messageView = view.findViewById(R.id.tvAlertMessage);
    }

    private void setListeners() {
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null callback makes Continue close the sheet without reporting anything.
                if (callback != null) {
                    callback.globalWarningDialogOnContinuePressed(actionId);
                }
                dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void applyTexts() {
        titleView.setText(titleText);
        messageView.setText(messageText);
        continueButton.setText(continueText);
    }

}
