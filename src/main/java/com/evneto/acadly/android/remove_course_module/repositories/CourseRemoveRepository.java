/*
 * Wraps the Retrofit calls in LiveData. Each method starts an asynchronous request and at once
 * returns a new MutableLiveData, which later gets one NetworkDataWrapper. A reply with any status
 * carries the Response and its code and no error. A network failure carries a null response, code
 * 0 and the Throwable, which is why callers check for a null response first.
 */
package com.evneto.acadly.android.remove_course_module.repositories;

import androidx.lifecycle.MutableLiveData;

import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.network.RetrofitService;
import com.evneto.acadly.android.remove_course_module.models.AdminCourses;
import com.evneto.acadly.android.remove_course_module.network.CourseRemoveApi;
import com.evneto.acadly.models.SuccessResponseObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourseRemoveRepository {

	private CourseRemoveApi api;
	private static CourseRemoveRepository instance;

	public CourseRemoveRepository() {
		api = RetrofitService.createService(CourseRemoveApi.class);
	}

	/**
	 * Created on the first call and reused after that. The constructor is also public, so separate
	 * instances can exist.
	 */
	public static CourseRemoveRepository getInstance() {
		if (instance == null) {
			instance = new CourseRemoveRepository();
		}
		return instance;
	}

	public MutableLiveData<NetworkDataWrapper<AdminCourses>> getAdminCoursesList(
			String authToken, String univSlug) {

		final MutableLiveData<NetworkDataWrapper<AdminCourses>> liveData = new MutableLiveData<>();

		api.getAdminCoursesList(authToken, univSlug).enqueue(new Callback<AdminCourses>() {
			@Override
			public void onResponse(Call<AdminCourses> call, Response<AdminCourses> response) {
				NetworkDataWrapper<AdminCourses> data =
						new NetworkDataWrapper<AdminCourses>(
								response, response.code(), null);
				// setValue needs the main thread, and Retrofit on Android runs enqueue callbacks
				// there.
				liveData.setValue(data);
			}

			@Override
			public void onFailure(Call<AdminCourses> call, Throwable t) {
				NetworkDataWrapper<AdminCourses> data =
						new NetworkDataWrapper<>(
								null, 0, t);
				// Code 0 is never an HTTP status, so callers treat this as a failure even before
				// checking the null response.
				liveData.setValue(data);
			}
		});

		return liveData;
	}

	/**
	 * Returns a new LiveData on every call, so observers of an earlier removal never get this
	 * removal's result.
	 */
	public MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> removeCourse(
			String authToken, String univSlug, String courseId) {

		final MutableLiveData<NetworkDataWrapper<SuccessResponseObject>> liveData = new MutableLiveData<>();

		api.removeCourse(authToken, univSlug, courseId)
				.enqueue(new Callback<SuccessResponseObject>() {
					@Override
					public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {
						NetworkDataWrapper<SuccessResponseObject> data =
								new NetworkDataWrapper<SuccessResponseObject>(
										response, response.code(), null);
						// Error statuses are wrapped like successes, so the caller decides what
						// counts as success from the code and the body.
						liveData.setValue(data);
					}

					@Override
					public void onFailure(Call<SuccessResponseObject> call, Throwable t) {
						NetworkDataWrapper<SuccessResponseObject> data =
								new NetworkDataWrapper<>(null, 0, t);
						liveData.setValue(data);
					}
				});

		return liveData;
	}

}
