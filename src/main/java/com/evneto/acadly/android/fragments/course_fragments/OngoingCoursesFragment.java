/*
 * Shows the current user's ongoing courses from the default Realm in a list, or an empty-state
 * message when there are none. The Realm opened in onCreate stays open until onDestroy, while the
 * live query results and their change listener exist only between onViewCreated and onDestroyView.
 * Each change to the results reruns showCourses, which refreshes the adapter or the message. The
 * empty message depends on counts of past courses split by the isArchive field and on whether the
 * user may create courses.
 */
package com.evneto.acadly.android.fragments.course_fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.landing_page_module.adapters.LandingPageAdapter;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.views.EmptyListInfoView;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.saved_models.UserMainData;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public class OngoingCoursesFragment extends Fragment {
    private Realm realm;
    private EmptyListInfoView emptyInfoView;
    private RecyclerView coursesList;
    private LandingPageAdapter adapter;

    private RealmResults courseResults;
    /**
     * Kept in a final field so that the listener instance passed to addChangeListener is the same
     * one removed in onDestroyView.
     */
    private final RealmChangeListener changeListener = (RealmChangeListener<RealmResults<CourseDataRealm>>) this::showCourses;

    public OngoingCoursesFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opened here and closed in onDestroy, so it outlives view recreation; courseResults come
        // from this instance and stop being usable once it is closed.
        realm = Realm.getDefaultInstance();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_ongoing_courses, container, false);

        emptyInfoView = root.findViewById(R.id.vNoCoursesInfoMsg);
        coursesList = root.findViewById(R.id.rvCourses);

        return root;
    }

    @Override
    public void onDestroy() {
        realm.close();

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Detaches the listener before the views are released, so a later Realm change cannot call
        // showCourses on a dead view hierarchy. This relies on onViewCreated having set
        // courseResults.
        courseResults.removeChangeListener(changeListener);

        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        coursesList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new LandingPageAdapter(getContext());
        coursesList.setHasFixedSize(true);
        coursesList.setAdapter(adapter);

        // findAll returns live results that Realm keeps current; the first render is called by
        // hand because the listener reports only later changes.
        courseResults = Utils.getOngoingCoursesQuery(realm).findAll();
        showCourses(courseResults);
        courseResults.addChangeListener(changeListener);
    }

    private void showCourses(RealmResults results) {
        // Null and empty results both lead to the empty-state branch.
        if(results != null && !results.isEmpty()) {
            //show adapter entries
            adapter.swap(results);

            //hide empty view msg
            if (coursesList.getVisibility() != View.VISIBLE)
                coursesList.setVisibility(View.VISIBLE);
            emptyInfoView.setVisibility(View.GONE);
        } else {
            coursesList.setVisibility(View.GONE);

            // Falls back to the name "User" when no current user data is stored.
            String username = CurrentStateUtil.getCurrentUserMainData() != null ? CurrentStateUtil.getCurrentUserMainData().name : "User";
            emptyInfoView.setInfo(username, getEmptyMessageResId());

            if(emptyInfoView.getVisibility() != View.VISIBLE)
                emptyInfoView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Two past-course counts pick the text. For example, 2 unarchived and 1 archived gives the
     * has-past-has-archive text, and 2 and 0 gives has-past-no-archive. With 0 unarchived the
     * no-courses text is used, even if archived courses exist. The create or cannot-create variant
     * follows canCreateCourses.
     */
    private int getEmptyMessageResId() {
        RealmQuery<CourseDataRealm> pastQuery = Utils.getPastCoursesQuery(realm);

        // An isArchive value of 0 is counted as a past course that is not archived.
        long ongoingPastCourses = pastQuery.equalTo("isArchive", 0).count();
        // a fresh query, since conditions accumulate on a RealmQuery
        long archivedPastCourses = Utils.getPastCoursesQuery(realm).equalTo("isArchive", 1).count();

        UserMainData currentUserMainData = CurrentStateUtil.getCurrentUserMainData();
        // Only the exact string "1" grants course creation; null user data or a null field lands
        // in the cannot-create branch.
        if(currentUserMainData != null && "1".equals(currentUserMainData.canCreateCourses)) {
            if(ongoingPastCourses > 0 && archivedPastCourses > 0)
                return R.string.ongoing_courses_fragment_can_create_course_no_ongoing_has_past_has_archive_courses;
            else if(ongoingPastCourses > 0)
                return R.string.ongoing_courses_fragment_can_create_course_no_ongoing_has_past_no_archive_courses;

            return R.string.ongoing_courses_fragment_can_create_course_no_courses;
        } else {
            if(ongoingPastCourses > 0 && archivedPastCourses > 0)
                return R.string.ongoing_courses_fragment_cannot_create_course_no_ongoing_has_past_has_archive_courses;
            else if(ongoingPastCourses > 0)
                return R.string.ongoing_courses_fragment_cannot_create_course_no_ongoing_has_past_no_archive_courses;

            return R.string.ongoing_courses_fragment_cannot_create_course_no_courses;
        }
    }
}
