/*
 * Binds each course row with its code, title, activity text and student count, and runs a two-step
 * delete. Tapping delete reveals the confirm and cancel buttons and a message, and cancel restores
 * the row. Confirm hands the course id and bound position to the host, which must be a
 * CourseRemoveActivity because the context is cast to it. After the server accepts, the activity
 * calls removeAt. removeAt deletes the matching local CourseDataRealm rows, removes the item and
 * notifies the RecyclerView, updates the user's course role through UserRepository, and shows the
 * activity's empty text once no rows remain.
 */
package com.evneto.acadly.android.remove_course_module.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.ANALYTICS_EVENTS_KEYS;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.remove_course_module.activities.CourseRemoveActivity;
import com.evneto.acadly.android.remove_course_module.models.DeleteSingleCourseData;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.saved_models.UserMainData;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class CourseRemoveAdapter extends RecyclerView.Adapter<CourseRemoveAdapter.ViewHolder> {

	Context context;
	Realm realm;
	UserMainData currentUser;

	/**
	 * Raw list, and each element is cast to DeleteSingleCourseData when read. It is the same list
	 * object the constructor received, and removeAt removes items from it.
	 */
	List courses;

	public CourseRemoveAdapter(Context context, List<DeleteSingleCourseData> courses) {
		this.courses = courses;
		this.context = context;
		this.currentUser = CurrentStateUtil.getCurrentUserMainData();
	}

	@Override
	public int getItemCount() {
		return this.courses.size();
	}

	/**
	 * position must be a valid index into courses, or get throws IndexOutOfBoundsException. The
	 * analytics event is sent before anything is deleted.
	 */
	public void removeAt(int position) {

		BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("COURS", "REM"));

		String courseId = ((DeleteSingleCourseData) courses.get(position))._id;
		// A separate instance is opened here and closed in finally, so it is released even if the
		// transaction throws. In that case the exception propagates and the list stays unchanged.
		this.realm = Realm.getDefaultInstance();
		try {
			realm.executeTransaction(new Realm.Transaction() {
				@Override
				public void execute(Realm realm) {
					RealmResults<CourseDataRealm> rows = realm.where(CourseDataRealm.class)
							.equalTo("_id", courseId).findAll();

					// Deletes every local row with this id. If none match, nothing is deleted.
					rows.deleteAllFromRealm();
				}
			});
		} finally {
			realm.close();
		}
		courses.remove(position);
		notifyItemRemoved(position);
		// Rebinds the rows from position onward so their confirm listeners capture their new
		// positions. For example, removing index 1 of 4 moves the old rows 2 and 3 to 1 and 2.
		notifyItemRangeChanged(position, courses.size());

		new UserRepository().removeCourseRoleCurrentUser(courseId);


		if (courses.isEmpty()) {
			// Relies on the adapter's context being the CourseRemoveActivity that created it.
			CourseRemoveActivity activity = (CourseRemoveActivity) this.context;
			activity.tvEmptyCourse.setVisibility(View.VISIBLE);
		}

	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, final int position) {

		// Recycled holders may still be showing another row's confirm state, so every bind starts
		// from the plain delete view.
		holder.confirmButton.setVisibility(View.GONE);
		holder.cancelButton.setVisibility(View.GONE);
		holder.deleteMessage.setVisibility(View.GONE);
		holder.deleteButton.setVisibility(View.VISIBLE);
		final DeleteSingleCourseData rowObject = (DeleteSingleCourseData) courses.get(position);


		final String courseId = rowObject._id;
		holder.codeText.setText(rowObject.details.code);
		holder.titleText.setText(rowObject.details.title);

		// totalActivities is a string, and when it is null or empty the no-activities text is
		// shown instead.
		if (rowObject.totalActivities != null && !rowObject.totalActivities.isEmpty()) {
			holder.activitiesText.setText(this.context.getString(R.string.remove_course_adapter_total_activities_text, rowObject.totalActivities));
		} else {
			holder.activitiesText.setText(this.context.getString(R.string.no_activities_text));
		}

		if (rowObject.students < 1) {
			holder.studentsText.setText(this.context.getString(R.string.num_students_placeholder_text, rowObject.students));
		} else {
			holder.studentsText.setText(this.context.getString(R.string.num_students_placeholder_text, rowObject.students));
		}

		holder.deleteButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				holder.confirmButton.setVisibility(View.VISIBLE);
				holder.cancelButton.setVisibility(View.VISIBLE);
				holder.deleteMessage.setVisibility(View.VISIBLE);
				holder.deleteButton.setVisibility(View.GONE);
			}
		});

		holder.confirmButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CourseRemoveActivity activity = (CourseRemoveActivity) context;
				// position is the value from this bind, which stays correct because removeAt
				// rebinds the rows after a removal.
				activity.removeCourse(courseId, position);
			}
		});

		holder.cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				holder.confirmButton.setVisibility(View.GONE);
				holder.cancelButton.setVisibility(View.GONE);
				holder.deleteMessage.setVisibility(View.GONE);
				holder.deleteButton.setVisibility(View.VISIBLE);
			}
		});

	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// attachToRoot is false because the RecyclerView adds the row view itself.
		View view = LayoutInflater.from(context).inflate(R.layout.remove_single_course, parent, false);
		ViewHolder viewHolder = new ViewHolder(view);

		viewHolder.codeText = (TextView) view.findViewById(R.id.tvCourseCode);
		viewHolder.studentsText = (TextView) view.findViewById(R.id.txtTotalStudents);
		viewHolder.titleText = (TextView) view.findViewById(R.id.tvCourseTitle);
		viewHolder.activitiesText = (TextView) view.findViewById(R.id.txtTotalActivities);
		viewHolder.deleteButton = (TextView) view.findViewById(R.id.tvDelete);
		viewHolder.deleteMessage = (TextView) view.findViewById(R.id.tvDeleteMessage);
		viewHolder.cancelButton = (TextView) view.findViewById(R.id.tvDeleteCancel);
		viewHolder.confirmButton = (TextView) view.findViewById(R.id.tvDeleteYes);
		viewHolder.durationText = (TextView) view.findViewById(R.id.tvCourseDuration);
		return viewHolder;
	}

	/**
	 * Holds the row's views, found once in onCreateViewHolder so that binding does no lookups.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder {

		TextView codeText, studentsText, titleText, activitiesText, durationText, deleteButton,
				cancelButton, confirmButton, deleteMessage;

		View itemView;

		public ViewHolder(View v) {
			super(v);
			this.itemView = v;
		}
	}
}
