/*
 * Offers, in a bottom sheet, the ways a user can post a query or signal with a hand, and routes
 * each choice to the class activity page before closing. The page and two flags are set through
 * setInitials ahead of display. onCreateView reads the flags once to decide which hand buttons are
 * shown, and every click calls into the stored page. Asking as self and asking anonymously share
 * one page method that takes an integer code. Raising and lowering a hand each have their own page
 * method.
 */
package com.evneto.acadly.android.fragments.bottom_sheets.class_activity_page;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evneto.acadly.R;
import com.evneto.acadly.android.fragments.class_fragments.ClassActivityPageFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet for asking a query as self or anonymously, and for raising or lowering a hand as
 * the class page's two flags (setInitials) allow.
 */
public class AskQueryBottomDialogFragment extends BottomSheetDialogFragment {

    private Context context;
    private View rootView;
    private ClassActivityPageFragment classActivityPage;

    /**
     * anonymous controls only whether the lower-hand button is visible, and inClass only the
     * raise-hand button. Neither value is passed to the query calls.
     */
    private boolean anonymous, inClass;

    private TextView selfButton, anonymousButton, raiseHandButton, lowerHandButton, cancelButton;

    public AskQueryBottomDialogFragment(){

    }

    public static AskQueryBottomDialogFragment newInstance(){
        return new AskQueryBottomDialogFragment();
    }

    /**
     * Must be called before the view is created. Both flags are read only in onCreateView, so
     * changing them later leaves the shown buttons as they were.
     */
    public void setInitials(ClassActivityPageFragment classActivityPageFragment, boolean inClass, boolean anonymous){

        this.classActivityPage = classActivityPageFragment;
        this.inClass = inClass;
        this.anonymous = anonymous;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.bottom_sheet_fragment_ask_query, container, false);

        context = getContext();
        rootView = v;

        initDefaults();
        bindViews();
        // Both hand buttons are hidden after binding; the class page's flags then show the one
        // that applies (raise, or lower once the hand is up).
        hideHandButtons();
        // Example: inClass true and anonymous false shows raise hand only. Both false leaves just
        // the two query options and cancel. Both true shows both hand buttons.
        if (inClass) raiseHandButton.setVisibility(View.VISIBLE);
        if (anonymous) lowerHandButton.setVisibility(View.VISIBLE);
        setClickListeners();

        return v;
    }

    private void initDefaults(){

    }

    private void bindViews(){

        selfButton = (TextView) rootView.findViewById(R.id.tvAskSelf);
        anonymousButton = (TextView) rootView.findViewById(R.id.tvAskAnnonymously);
        raiseHandButton = (TextView) rootView.findViewById(R.id.tvRaiseHand);
        lowerHandButton = (TextView) rootView.findViewById(R.id.tvLowerHand);
        cancelButton = (TextView) rootView.findViewById(R.id.tvCancel);
    }

    /**
     * Resets both buttons to GONE, so each becomes visible only when its own flag asks for it.
     */
    private void hideHandButtons(){

        lowerHandButton.setVisibility(View.GONE);
        raiseHandButton.setVisibility(View.GONE);
    }

    private void setClickListeners(){

        // Query types: 0 = ask as self, 1 = ask anonymously
        selfButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The page receives only this code, so swapping the 0 here with the 1 below would
                // swap self and anonymous posting.
                classActivityPage.performForCreateQueryOps(0);
                AskQueryBottomDialogFragment.this.dismiss();
            }
        });

        anonymousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                classActivityPage.performForCreateQueryOps(1);
                AskQueryBottomDialogFragment.this.dismiss();
            }
        });

        raiseHandButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Hand actions bypass the query method and call dedicated page methods. The sheet
                // still closes once the call returns.
                classActivityPage.performRaiseHandOps();
                AskQueryBottomDialogFragment.this.dismiss();
            }
        });

        lowerHandButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                classActivityPage.performLowerHandOps();
                AskQueryBottomDialogFragment.this.dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AskQueryBottomDialogFragment.this.dismiss();
            }
        });

    }

    }
