/*
 * Lists courses fetched from the server and lets the user remove one at a time. onCreate gets the
 * view model, builds the list view, then observes the course list, and each result goes through
 * onCoursesFetched, which closes the loader and either fills the adapter or shows an error. The
 * adapter's confirm button calls removeCourse with a course id and a row position, and the
 * server's reply reaches onCourseRemoved, which drops that row only on status 200 with a body. A
 * Realm instance is opened in onCreate and onRestart and closed in onStop.
 */
package com.evneto.acadly.android.remove_course_module.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.remove_course_module.adapters.CourseRemoveAdapter;
import com.evneto.acadly.android.remove_course_module.models.AdminCourses;
import com.evneto.acadly.android.remove_course_module.view_models.CourseRemoveViewModel;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.saved_models.UserMainData;

import io.realm.Realm;

public class CourseRemoveActivity extends BaseActivity {

	private Toolbar toolbar;
	private Realm realm;
	/**
	 * Set to this activity in onCreate and passed to AppUtil.showError when a response is not a
	 * success.
	 */
	private Context hostContext;

	private CourseRemoveViewModel viewModel;
	private UserMainData userData;

	private RecyclerView recyclerView;
	private RecyclerView.LayoutManager layoutManager;
	private CourseRemoveAdapter adapter;

	/**
	 * Public so the adapter can show the empty-list text after it removes the last row.
	 */
	public TextView tvEmptyCourse;

	private void initViews() {
		toolbar = findViewById(R.id.toolbar);
		setBackButton(toolbar);

		tvEmptyCourse = findViewById(R.id.tvEmptyCourse);

		recyclerView = findViewById(R.id.rvRemoveCourses);
		layoutManager = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setHasFixedSize(true);
	}

	/**
	 * The position is the one the adapter passed when confirm was tapped. The loader is dismissed
	 * first so it closes on every path. A null wrapper or response means the call failed, and any
	 * other status or an empty body goes to AppUtil.showError.
	 */
	private void onCourseRemoved(int pos, NetworkDataWrapper wrapper){
		dismissLoader();
		if (wrapper == null || wrapper.getResponse() == null) {
			showErrorToast(getResources().getString(R.string.sorry_network_issues));
			return;
		}

		if (wrapper.getStatusCode() == 200 && wrapper.getResponse().body() != null) {
			if (adapter != null) {
				adapter.removeAt(pos);
			}
		} else {
			AppUtil.showError(hostContext, wrapper.getResponse());
		}
	}

	/**
	 * Same checks as onCourseRemoved. On success the body is cast to AdminCourses for showCourses.
	 */
	private void onCoursesFetched(NetworkDataWrapper wrapper) {
		dismissLoader();
		if (wrapper == null || wrapper.getResponse() == null) {
			showErrorToast(getResources().getString(R.string.sorry_network_issues));
			return;
		}

		if (wrapper.getStatusCode() == 200 && wrapper.getResponse().body() != null) {
			showCourses((AdminCourses) wrapper.getResponse().body());
		} else {
			AppUtil.showError(hostContext, wrapper.getResponse());
		}
	}

	/**
	 * An empty list shows the empty text and creates no adapter, so adapter stays null. A null
	 * argument changes nothing on screen.
	 */
	private void showCourses(AdminCourses adminCourses) {
		if (adminCourses != null) {
			if (adminCourses.courseData.size() > 0) {
				tvEmptyCourse.setVisibility(View.GONE);
				adapter = new CourseRemoveAdapter(this, adminCourses.courseData);
				recyclerView.setAdapter(adapter);
			} else {
				tvEmptyCourse.setVisibility(View.VISIBLE);
			}
		}
	}

	private void observeCourses() {
		showLoaderDialog(R.string.loader_msg_fetching_data);
		// The loader shown just above is closed in onCoursesFetched, which runs for each value the
		// LiveData emits.
		viewModel.getAdminCoursesList().observe(this, wrapper -> onCoursesFetched(wrapper));
	}

	/**
	 * Must run before observeCourses, which reads viewModel.
	 */
	private void setData() {
		userData = CurrentStateUtil.getCurrentUserMainData();
		viewModel = new ViewModelProvider(this).get(CourseRemoveViewModel.class);
		viewModel.init();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_course_remove);

		hostContext = this;

		// Closed in onStop. onRestart opens it again so the next onStop has an open instance to
		// close.
		realm = Realm.getDefaultInstance();
		setData();
		initViews();
		observeCourses();
	}

	@Override
	protected void onRestart() {
		realm = Realm.getDefaultInstance();
		super.onRestart();
	}

	@Override
	protected void onStop() {
		try {
			realm.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onStop();
	}

	/**
	 * Each call observes a new LiveData from the view model, so only this removal's result reaches
	 * onCourseRemoved with this pos.
	 */
	public void removeCourse(String courseId, int pos) {
		showLoaderDialog();
		viewModel.removeCourse(courseId).observe(this, wrapper -> onCourseRemoved(pos, wrapper));
	}

}
