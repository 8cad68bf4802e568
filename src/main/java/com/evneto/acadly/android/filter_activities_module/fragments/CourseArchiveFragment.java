/*
 * Hosts one archive child fragment at a time in fragment_container, starting with the
 * nothing-selected child. showFragment maps a tag string to a new child of the matching type,
 * built with the current courseId, and replaces whatever was shown before. courseId first comes
 * from the arguments in onCreate and is then overwritten from CurrentStateUtil on every onResume,
 * so children created later use the course that is current at that time.
 */
package com.evneto.acadly.android.filter_activities_module.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import com.evneto.acadly.Global.BaseFragment;
import com.evneto.acadly.R;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;

public class CourseArchiveFragment extends BaseFragment {

//    Widgets
    Context context;
    FrameLayout fragmentContainer;

//    Fragment specific variables
    private String courseId;
    /**
     * Each field holds the latest child created for its tag; showFragment builds a new instance on
     * every call instead of reusing one.
     */
    private ArchiveNothingSelectedFragment nothingSelectedFragment;
    private ArchiveAssignmentFragment assignmentFragment;
    private ArchiveResourceFragment resourceFragment;
    private ArchiveDiscussionFragment discussionFragment;
    private ArchivePollFragment pollFragment;
    private ArchiveQuizFragment quizFragment;
    private ArchiveQueriesFragment queriesFragment;
    private ArchivePreActAddFragment preActAddFragment;


//    Fragment specific constructors and lifecycle callbacks
public static CourseArchiveFragment newInstance(String courseId) {
    CourseArchiveFragment fragment = new CourseArchiveFragment();
    Bundle args = new Bundle();
    args.putString("courseIdParams", courseId);
    fragment.setArguments(args);
    return fragment;
}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments and context are read only when the bundle-stance flag is off and arguments
        // exist; otherwise courseId stays null until onResume sets it.
        if (!CurrentStateUtil.getIsBundleStance() && getArguments() != null) {
//            Get the arguments bundled with the fragment
            courseId = getArguments().getString("courseIdParams");
            context = getContext();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
//            Associate with the layout resource for this fragment
            View view = inflater.inflate(R.layout.fragment_course_archive, container, false);
            // populateData runs here, before onResume, so the first child is built with the course
            // id taken from the arguments, not the one loadCourseId reads later.
            if (!CurrentStateUtil.getIsBundleStance()) {
                initializeValues(view);
                populateData();
            }
            return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadCourseId();
    }


//    Private helper functions
    private void showFragment(String tag) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Tags must match exactly. An unknown tag adds nothing, but the empty transaction is still
        // committed and the current child stays in place.
        switch (tag) {
            case "archiveAssignmentFragmentTag":
                assignmentFragment = ArchiveAssignmentFragment.newInstance(courseId);
                // replace removes any child already in the container, so only one archive child is
                // attached at a time, and the tag lets it be looked up later with
                // findFragmentByTag.
                transaction.replace(R.id.fragment_container, assignmentFragment, tag);
                break;
            case "archiveResourceFragmentTag":
                resourceFragment = ArchiveResourceFragment.newInstance(courseId);
                transaction.replace(R.id.fragment_container, resourceFragment, tag);
                break;
            case "archiveDiscussionFragmentTag":
                discussionFragment = ArchiveDiscussionFragment.newInstance(courseId);
                transaction.replace(R.id.fragment_container, discussionFragment, tag);
                break;
            case "archivePollFragmentTag":
                pollFragment = ArchivePollFragment.newInstance(courseId);
                transaction.replace(R.id.fragment_container, pollFragment, tag);
                break;
            case "archiveQuizFragmentTag":
                quizFragment = ArchiveQuizFragment.newInstance(courseId);
                transaction.replace(R.id.fragment_container, quizFragment, tag);
                break;
            case "archiveQueryFragmentTag":
                queriesFragment = ArchiveQueriesFragment.newInstance(courseId);
                transaction.replace(R.id.fragment_container, queriesFragment, tag);
                break;
            case "archivePreActivityAdditionFragmentTag":
                preActAddFragment = ArchivePreActAddFragment.newInstance(courseId);
                transaction.replace(R.id.fragment_container, preActAddFragment, tag);
                break;
            case "archiveNothingSelectedFragmentTag":
                nothingSelectedFragment = ArchiveNothingSelectedFragment.newInstance(courseId);
                transaction.replace(R.id.fragment_container, nothingSelectedFragment, tag);
                break;
        }
        // commitAllowingStateLoss does not throw if the host state was already saved, but such a
        // transaction can be lost when that state is restored.
        transaction.commitAllowingStateLoss();
    }

    private void initializeValues (View view) {
        fragmentContainer = view.findViewById(R.id.fragment_container);
    }

    private void populateData() {
            showFragment("archiveNothingSelectedFragmentTag");
    }

//    Show data methods
    private void loadCourseId() {
        // Refreshed on each resume so the next showFragment passes the course currently selected
        // in CurrentStateUtil.
        courseId = CurrentStateUtil.getCurrentCourseId();
    }
}
