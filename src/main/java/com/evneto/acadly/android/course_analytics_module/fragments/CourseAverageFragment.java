/*
 * Shows course-wide averages for attendance and scores, fetched through CourseAnalyticsViewModel
 * and written into the layout's value fields. onCreateView builds and initialises the ViewModel
 * and then starts observing, so one observer is attached per created view. Nothing is requested
 * when the current course, looked up in Realm, has "0" students enrolled. A missing response
 * produces a network toast, a 200 with a body is bound, and any other response goes to
 * AppUtil.showError.
 */
package com.evneto.acadly.android.course_analytics_module.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.Global.BaseFragment;
import com.evneto.acadly.R;
import com.evneto.acadly.android.course_analytics_module.models.course_analytics_averages.CourseAnalyticsAverageResponseModel;
import com.evneto.acadly.android.course_analytics_module.view_models.CourseAnalyticsViewModel;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.databinding.FragmentCourseAverageBinding;

import io.realm.Realm;

public class CourseAverageFragment extends BaseFragment {
    private Context context;
    private FragmentCourseAverageBinding binding;
    private CourseAnalyticsViewModel viewModel;
    /**
     * Read by observeCourseAverages to find the current course's enrolment count.
     */
    private Realm realm;

    private void observeCourseAverages() {
        // The current course must already be stored in Realm with a status, since the result of
        // findFirst is read directly; with "0" enrolled, the layout keeps its default values.
        if (realm.where(CourseDataRealm.class).equalTo("_id", CurrentStateUtil.getCurrentCourseId()).findFirst().status.studentsEnrolled.equals("0"))
            return;
        // Observing with the view's lifecycle owner detaches the observer when the view is
        // destroyed, so a rebuilt view registers a fresh one without stacking duplicates.
        viewModel.getCourseAveragesAnalytics().observe(getViewLifecycleOwner(), new Observer<NetworkDataWrapper>() {
            @Override
            public void onChanged(NetworkDataWrapper networkDataWrapper) {
                // A null wrapper and a wrapper without a response are both treated as a network
                // failure.
                if (networkDataWrapper == null || networkDataWrapper.getResponse() == null) {
                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                    return;
                }else if (networkDataWrapper.getStatusCode() == 200
                        && networkDataWrapper.getResponse().body() != null) {
                    // The body is cast to the averages model, so the ViewModel must deliver that
                    // type for this request.
                    bindAverages((CourseAnalyticsAverageResponseModel) networkDataWrapper.getResponse().body());
                } else {
                    AppUtil.showError(context, networkDataWrapper.getResponse());
                }
            }
        });
    }

    /**
     * Each figure is written only when its numerator is present and not "0"; otherwise the field
     * keeps whatever was already shown.
     */
    private void bindAverages(CourseAnalyticsAverageResponseModel response) {
        // Counts are per recorded class, rounded to a whole number: 45 check-ins over 10 classes
        // gives 4.5, which Math.round turns into 5.
        if (response.averages.attendance.checkIns != null && !response.averages.attendance.checkIns.equals("0"))
            binding.tvCheckInsValue.setText(Math.round(Double.parseDouble(response.averages.attendance.checkIns) / Double.parseDouble(response.averages.attendance.recordedClasses)) + "");

        if (response.averages.attendance.presents != null && !response.averages.attendance.presents.equals("0"))
            binding.tvAttendenceValue.setText(Math.round(Double.parseDouble(response.averages.attendance.presents) / Double.parseDouble(response.averages.attendance.recordedClasses)) + "");

        // Percentages are attained over max times 100; for example, 37 of 50 gives 74.0, which is
        // formatted with the ##.## pattern before "%" is appended.
        if (response.averages.scores.overall.attained != null && !response.averages.scores.overall.attained.equals("0"))
            binding.tvOverallValue.setText(AppUtil.getDecimalFormat("##.##").format(Double.parseDouble(response.averages.scores.overall.attained) / Double.parseDouble(response.averages.scores.overall.max) * 100) + "%");

        if (response.averages.scores.assignments.attained != null && !response.averages.scores.assignments.attained.equals("0"))
            binding.tvAssignmentScoreValue.setText(AppUtil.getDecimalFormat("##.##").format(Double.parseDouble(response.averages.scores.assignments.attained) / Double.parseDouble(response.averages.scores.assignments.max) * 100) + "%");

        if (response.averages.scores.quizzes.attained != null && !response.averages.scores.quizzes.attained.equals("0"))
            binding.tvQuizScoreValue.setText(AppUtil.getDecimalFormat("##.##").format(Double.parseDouble(response.averages.scores.quizzes.attained) / Double.parseDouble(response.averages.scores.quizzes.max) * 100) + "%");
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(CourseAnalyticsViewModel.class);
        viewModel.init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(CurrentStateUtil.getIsBundleStance()) return;
        realm = Realm.getDefaultInstance();
        context = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_course_average, container, false);
        View view = binding.getRoot();
        // Must run before observeCourseAverages, which reads viewModel.
        initViewModel();
        observeCourseAverages();
        return view;
    }

    @Override
    public void onStart() {
        // Opens a Realm instance on every start, paired with the close in onStop. A page kept
        // beside the shown one is started and stopped but never resumed.
        realm = Realm.getDefaultInstance();
        super.onStart();
    }

    @Override
    public void onStop() {
        // The close is wrapped so that a failing close is only logged and super.onStop still runs.
        try {
            realm.close();
        } catch (Exception e) {

            e.printStackTrace();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Releases the instance opened in onCreate, which a view rebuilt after onStop still uses.
        try {
            realm.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
