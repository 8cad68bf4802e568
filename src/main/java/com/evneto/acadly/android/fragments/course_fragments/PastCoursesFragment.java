/*
 * Shows past courses from the default Realm as two lists, unarchived then archived, inside one
 * scroll view, or an empty-state message when there are none. It uses the same lifecycle as the
 * ongoing list: the Realm lives from onCreate to onDestroy, and live results with a change
 * listener live from onViewCreated to onDestroyView. Each change reruns showCourses. A course
 * counts as unarchived only when its isArchive value is 0; any other value, or a null entry, goes
 * to the archived list.
 */
package com.evneto.acadly.android.fragments.course_fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.archived_page_module.adapters.CourseArchivesAdapter;
import com.evneto.acadly.android.landing_page_module.adapters.LandingPageAdapter;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.views.EmptyListInfoView;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class PastCoursesFragment extends Fragment {
    private Realm realm;
    private EmptyListInfoView emptyInfoView;
    private NestedScrollView scrollView;
    private RecyclerView unarchivedList;
    private RecyclerView archivedList;
    private LandingPageAdapter unarchivedAdapter;
    private CourseArchivesAdapter archivedAdapter;
    private RealmResults courseResults;

    /**
     * Held as one final instance so that onDestroyView can remove exactly the listener that
     * onViewCreated added.
     */
    private final RealmChangeListener changeListener = (RealmChangeListener<RealmResults<CourseDataRealm>>) this::showCourses;

    public PastCoursesFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        realm = Realm.getDefaultInstance();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_past_courses, container, false);

        emptyInfoView = root.findViewById(R.id.vNoCoursesInfoMsg);
        scrollView = root.findViewById(R.id.svCoursesList);
        unarchivedList = root.findViewById(R.id.rvUnarchivedCourses);
        archivedList = root.findViewById(R.id.rvArchivedCourses);

        return root;
    }

    @Override
    public void onDestroy() {
        realm.close();

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Must run before the view is torn down, or a later Realm change would update released
        // views; courseResults is set only in onViewCreated.
        courseResults.removeChangeListener(changeListener);

        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        unarchivedList.setLayoutManager(new LinearLayoutManager(getContext()));
        unarchivedAdapter = new LandingPageAdapter(getContext());
        unarchivedList.setHasFixedSize(true);
        unarchivedList.setAdapter(unarchivedAdapter);

        archivedList.setLayoutManager(new LinearLayoutManager(getContext()));
        archivedAdapter = new CourseArchivesAdapter(getContext());
        archivedList.setHasFixedSize(true);
        archivedList.setAdapter(archivedAdapter);

        // Live results; showCourses is called once directly because the listener fires only on
        // later changes.
        courseResults = Utils.getPastCoursesQuery(realm).findAll();
        showCourses(courseResults);
        courseResults.addChangeListener(changeListener);
    }

    private void showCourses(RealmResults<CourseDataRealm> results) {
        if(results != null && !results.isEmpty()) {
            //we split the courses in unarchived and archived in separate lists:
            Map<Boolean, List<CourseDataRealm>> splitLists = results.stream().collect(Collectors.partitioningBy(PastCoursesFragment::isUnarchived));
            List<CourseDataRealm> unarchivedCourses = splitLists.get(true);
            List<CourseDataRealm> archivedCourses = splitLists.get(false);

            //we show unarchived courses:
            if(unarchivedCourses != null && !unarchivedCourses.isEmpty()) {
                // When a side later becomes empty, its list is hidden and its adapter keeps the
                // old entries, which are no longer visible.
                unarchivedAdapter.swap(unarchivedCourses);
                unarchivedList.setVisibility(View.VISIBLE);
            } else
                unarchivedList.setVisibility(View.GONE);

            //we show archived courses:
            if(archivedCourses != null && !archivedCourses.isEmpty()) {
                archivedAdapter.swap(archivedCourses);
                archivedList.setVisibility(View.VISIBLE);
            } else
                archivedList.setVisibility(View.GONE);

            //hide empty view msg
            if (scrollView.getVisibility() != View.VISIBLE)
                scrollView.setVisibility(View.VISIBLE);
            emptyInfoView.setVisibility(View.GONE);
        } else {
            // Hiding the scroll view hides both lists at once, whatever their own visibility.
            scrollView.setVisibility(View.GONE);

            // Falls back to the name "User" when no current user data is stored.
            String username = CurrentStateUtil.getCurrentUserMainData() != null ? CurrentStateUtil.getCurrentUserMainData().name : "User";
            emptyInfoView.setInfo(username, R.string.past_courses_fragment_no_courses);

            if(emptyInfoView.getVisibility() != View.VISIBLE)
                emptyInfoView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Public predicate used for the partition; it delegates to the private check.
     */
    public static boolean isUnarchived(CourseDataRealm course) {
        return isUnarchivedCourse(course);
    }

    private static boolean isUnarchivedCourse(CourseDataRealm course) {
        // For example, isArchive 1 gives false and the course is listed as archived; a null course
        // also gives false.
        return course != null && course.realmGet$isArchive() == 0;
    }
}
