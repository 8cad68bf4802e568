/*
 * Shows a bottom sheet of add options for a course timeline and forwards the chosen option to the
 * timeline fragment that opened it. The caller creates the sheet with newInstance, then calls
 * setInitials to hand over the timeline fragment and whether announcements may be added. That call
 * must come before the view is created, because bindViews reads the flag once to decide which rows
 * appear. Each add row calls the matching method on the stored timeline fragment and then
 * dismisses the sheet, while cancel only dismisses.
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

public class AddTimelineActivityBottomDialogFragment extends BottomSheetDialogFragment {

    private Context context;
    private View rootView;
    /**
     * Receives every add action, so it must be set through setInitials before any add row is
     * tapped.
     */
    private CourseTimelineFragment timelineFragment;
    private boolean announcementEnabled;

    private TextView addClassView, addAnnouncementView, addAssignmentView;
    private TextView cancelView;

    public static AddTimelineActivityBottomDialogFragment newInstance() {

        AddTimelineActivityBottomDialogFragment fragment = new AddTimelineActivityBottomDialogFragment();
        return fragment;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Sets the app's bottom sheet theme in onCreate, before the dialog is built, so the style
        // takes effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.bottom_sheet_fragment_add_timeline_activity, container, false);
        context = getContext();
        rootView = view;

        // Views are bound before listeners are attached, since setListeners uses the fields that
        // bindViews fills.
        prepareLayout();
        bindViews();
        prepareAppearance();
        setListeners();

        return view;

    }

    private void prepareLayout() {



    }

    private void bindViews() {

        addClassView = rootView.findViewById(R.id.tvAddClass);
        addAnnouncementView = rootView.findViewById(R.id.tvAddAnnouncement);
        addAssignmentView = rootView.findViewById(R.id.tvAddAssignment);

        cancelView = rootView.findViewById(R.id.tvCancel);

        // When announcements are disabled, the announcement row is set to GONE so it takes no
        // space, and the assignment row stays visible in both branches.
        if(announcementEnabled) {
            addAnnouncementView.setVisibility(View.VISIBLE);
            addAssignmentView.setVisibility(View.VISIBLE);
        } else {
            addAnnouncementView.setVisibility(View.GONE);
            addAssignmentView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Stores the callback target and the announcement flag. Call it after newInstance and before
     * the sheet is shown, because the flag is read only once, in bindViews, and later changes are
     * not reflected.
     */
    public void setInitials(CourseTimelineFragment timelineFragment, boolean announcementEnabled) {

        this.timelineFragment = timelineFragment;
        this.announcementEnabled = announcementEnabled;

    }

    private void prepareAppearance() {



    }

    private void setListeners() {

        addClassView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                timelineFragment.performAddClassClick();
                // The sheet closes after the timeline fragment has been told which item to add.
                dismiss();

            }
        });

        addAnnouncementView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                timelineFragment.performAddAnnouncementClick();
                dismiss();

            }
        });

        addAssignmentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                timelineFragment.performAddAssignmentClick();
                dismiss();

            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();

            }
        });

    }

}
