/*
 * Presents a bottom sheet for picking which kind of activity to create (resource, discussion, poll
 * or quiz) and sends the matching create request to the class activity page along with a mode
 * string. The mode arrives with the page through setInitials. It selects the sheet's title and is
 * passed unchanged to whichever request method is tapped, so one sheet serves both pre-class and
 * in-class creation. onCreateView binds the views, sets the title and wires the handlers in that
 * order. Every option, including cancel, closes the sheet.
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

public class AddActivityTypeBottomDialogFragment extends BottomSheetDialogFragment {

    private Context context;
    private View rootView;
    private ClassActivityPageFragment classActivityPage;

    private TextView titleView, resourceButton, discussionButton, pollButton, quizButton, cancelButton;

    /**
     * Compared against "inClass" to choose the title, and any other value gets the pre-class
     * title. It must be non-null when the view is created, because updateTitle calls equals on it.
     */
    private String mode;

    public AddActivityTypeBottomDialogFragment(){

    }

    public static AddActivityTypeBottomDialogFragment newInstance(){
        return new AddActivityTypeBottomDialogFragment();
    }

    /**
     * Call after newInstance and before showing. Mode is read both when the view is built and on
     * every later click.
     */
    public void setInitials(ClassActivityPageFragment classActivityPageFragment, String mode){

        this.classActivityPage = classActivityPageFragment;
        this.mode = mode;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All sheets in this package apply the same BottomSheetDialogTheme here.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.bottom_sheet_fragment_activity_type, container, false);

        context = getContext();
        rootView = v;

        initDefaults();
        bindViews();
        updateTitle();
        setClickListeners();

        return v;
    }

    private void initDefaults(){

    }

    private void bindViews(){

        titleView = (TextView) rootView.findViewById(R.id.tvAddActivityTypeTitle);
        quizButton = (TextView) rootView.findViewById(R.id.tvAddQuiz);
        pollButton = (TextView) rootView.findViewById(R.id.tvAddPoll);
        discussionButton = (TextView) rootView.findViewById(R.id.tvAddDiscussion);
        resourceButton = (TextView) rootView.findViewById(R.id.tvAddResource);
        cancelButton = (TextView) rootView.findViewById(R.id.tvCancel);

    }

    private void updateTitle(){

        // Example: mode "inClass" shows the in-class title. "preClass", or any other string, falls
        // through to the pre-class title.
        if (mode.equals("inClass"))
            titleView.setText(getString(R.string.bottom_sheet_add_activity_inclass));
        else
            titleView.setText(getString(R.string.bottom_sheet_add_activity_preclass));

    }

    private void setClickListeners(){

        // Each create handler forwards mode exactly as given, leaving the page to decide where the
        // new activity belongs. The sheet closes once the request call returns.
        resourceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                classActivityPage.sendCreateResourceRequest(mode);
                AddActivityTypeBottomDialogFragment.this.dismiss();
            }
        });

        discussionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                classActivityPage.sendCreateDiscussionRequest(mode);
                AddActivityTypeBottomDialogFragment.this.dismiss();
            }
        });

        pollButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                classActivityPage.sendCreatePollRequest(mode);
                AddActivityTypeBottomDialogFragment.this.dismiss();
            }
        });

        quizButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                classActivityPage.sendCreateQuizRequest(mode);
                AddActivityTypeBottomDialogFragment.this.dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AddActivityTypeBottomDialogFragment.this.dismiss();
            }
        });

    }

}
