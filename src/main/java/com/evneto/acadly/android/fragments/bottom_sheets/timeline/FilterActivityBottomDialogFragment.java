/*
 * Lets the user pick one activity type in a bottom sheet and applies it as a filter on the course
 * timeline. Each type row stores a fixed lowercase key in selectedFilter and highlights itself
 * through updateBackgrounds. Only the continue row passes that key to the timeline fragment, and
 * cancel discards it. Tapping a second row replaces the first, so at most one type is selected at
 * a time. setInitials must supply the timeline fragment before continue is pressed.
 */
package com.evneto.acadly.android.fragments.bottom_sheets.timeline;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.evneto.acadly.R;
import com.evneto.acadly.android.course_timeline_page_module.fragments.CourseTimelineFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class FilterActivityBottomDialogFragment extends BottomSheetDialogFragment {

    /**
     * Taken from getContext in onCreateView and used only to load row backgrounds, so highlighting
     * depends on the view having been created.
     */
    private Context context;
    private View rootView;
    private CourseTimelineFragment timelineFragment;
    /**
     * Holds the key of the last tapped type, for example "quiz"; it starts as null.
     */
    private String selectedFilter;

    private TextView announcementView, assignmentView, quizView, pollView, discussionView, resourceView, queryView;
    private TextView cancelView, continueView;

    public static FilterActivityBottomDialogFragment newInstance() {

        FilterActivityBottomDialogFragment fragment = new FilterActivityBottomDialogFragment();
        return fragment;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.bottom_sheet_fragment_filter_activities, container, false);
        context = getContext();
        rootView = view;

        prepareLayout();
        // Views are bound before listeners are attached, since each listener reads the row fields.
        bindViews();
        setListeners();

        return view;

    }

    public void setInitials(CourseTimelineFragment timelineFragment) {

        this.timelineFragment = timelineFragment;

    }

    private void prepareLayout() {

    }

    private void bindViews() {

        announcementView = rootView.findViewById(R.id.tvAnnouncement);
        assignmentView = rootView.findViewById(R.id.tvAssignment);
        quizView = rootView.findViewById(R.id.tvQuiz);
        pollView = rootView.findViewById(R.id.tvPoll);
        discussionView = rootView.findViewById(R.id.tvDiscussion);
        resourceView = rootView.findViewById(R.id.tvResource);
        queryView = rootView.findViewById(R.id.tvQuery);

        cancelView = rootView.findViewById(R.id.tvCancel);
        continueView = rootView.findViewById(R.id.tvContinue);

    }

    private void setListeners() {

        announcementView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The strings set in these listeners are the exact values later handed to
                // showFilterActivity; each listener sets its key first and then repaints the rows.
                selectedFilter = "announcement";
                updateBackgrounds(announcementView);

            }
        });

        assignmentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectedFilter = "assignment";
                updateBackgrounds(assignmentView);

            }
        });

        quizView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectedFilter = "quiz";
                updateBackgrounds(quizView);

            }
        });

        pollView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectedFilter = "poll";
                updateBackgrounds(pollView);

            }
        });

        discussionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectedFilter = "discussion";
                updateBackgrounds(discussionView);

            }
        });

        resourceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectedFilter = "resource";
                updateBackgrounds(resourceView);

            }
        });

        queryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectedFilter = "query";
                updateBackgrounds(queryView);

            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();

            }
        });

        continueView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The filter is applied only here, and then the sheet closes. If no type row was
                // tapped, the argument is null.
                timelineFragment.showFilterActivity(selectedFilter);
                dismiss();

            }
        });

    }

    /**
     * Resets all seven type rows to the default option background, then gives only the tapped row
     * the selected background, so exactly one row looks selected. For example, tapping poll after
     * quiz repaints quiz to the default and marks poll. The reset order does not matter because
     * the selected row is painted last. The cancel and continue rows are never touched.
     */
    private void updateBackgrounds(TextView selectedView) {

        announcementView.setBackground(context.getResources().getDrawable(R.drawable.bottom_sheet_options));
        assignmentView.setBackground(context.getResources().getDrawable(R.drawable.bottom_sheet_options));
        quizView.setBackground(context.getResources().getDrawable(R.drawable.bottom_sheet_options));
        pollView.setBackground(context.getResources().getDrawable(R.drawable.bottom_sheet_options));
        resourceView.setBackground(context.getResources().getDrawable(R.drawable.bottom_sheet_options));
        queryView.setBackground(context.getResources().getDrawable(R.drawable.bottom_sheet_options));
        discussionView.setBackground(context.getResources().getDrawable(R.drawable.bottom_sheet_options));

        // Painted after the resets so it overrides the default background just given to this same
        // row.
        selectedView.setBackground(context.getResources().getDrawable(R.drawable.bottom_sheet_long_selected_bg));

    }

}
