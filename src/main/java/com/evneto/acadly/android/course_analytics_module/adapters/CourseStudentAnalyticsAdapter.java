/*
 * Fills a RecyclerView with one row per student analytics entry, showing the name, the avatar and
 * a status line chosen from the entry's course status and timestamps. The adapter keeps the
 * caller's list itself rather than a copy, so the rows reflect that list's current contents. Taps
 * are routed back to the owning fragment. Active students, and removed students when the user is
 * an admin, open StudentPerformanceActivity for a result; other students get a removal sheet.
 * Archive state and user role are read from CurrentStateUtil on every bind and every tap rather
 * than cached.
 */
package com.evneto.acadly.android.course_analytics_module.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.BaseFragment;
import com.evneto.acadly.R;
import com.evneto.acadly.android.course_analytics_module.activities.StudentPerformanceActivity;
import com.evneto.acadly.android.course_analytics_module.fragments.CourseStudentFragment;
import com.evneto.acadly.android.course_analytics_module.models.CustomCourseAnalyticsObject;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.helpers.AcadlyImageHelper;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.RelativeTimeUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.databinding.AdapterStudentAnalyticBinding;

import java.util.ArrayList;
import java.util.List;

public class CourseStudentAnalyticsAdapter extends RecyclerView.Adapter<CourseStudentAnalyticsAdapter.ViewHolder> {
    private List<CustomCourseAnalyticsObject> students = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    /**
     * Must be a CourseStudentFragment, since both click handlers cast it to that type to start
     * activities and open the removal sheet.
     */
    private BaseFragment fragment;

    public CourseStudentAnalyticsAdapter(BaseFragment fragment, List<CustomCourseAnalyticsObject> students) {
        this.students = students;
        // Captured once here and used for strings and intents on every bind.
        this.context = fragment.getContext();
        this.fragment = fragment;
    }

    /**
     * True only when the course is not archived (archive flag "1") and the current role is Admin;
     * both values are read fresh on each call.
     */
    private boolean canManageStudents() {
        if (CurrentStateUtil.getIsArchiveCourse().equals("1")) return false;
        else if (!CurrentStateUtil.getCurrentUserRole().equals(User_Type.Admin)) return false;
        else return true;
    }

    @Override
    public int getItemCount() {
        return students.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CustomCourseAnalyticsObject model = students.get(position);
        // Visibility is reset first because holders are recycled; without this, a row could keep
        // the remove icon or the status line shown for an earlier student.
        holder.binding.ivRemoveStudent.setVisibility(View.GONE);
        holder.binding.tvlastActive.setVisibility(View.GONE);
        holder.binding.ivUserImage.setVisibility(View.VISIBLE);

        holder.binding.tvName.setText(model.name);
        AcadlyImageHelper.loadImage(Utils.getRemoteFileUrl(model.url), holder.binding.ivUserImage);
        AppUtil.setNameAvatar(model.name, holder.binding.tvUserImage);

        // For active students the status line follows this priority: last active time, then a
        // nonzero last-removed time, then the inactive text if a join time exists, otherwise the
        // no-activity text.
        if (model.courseStatus != null && model.courseStatus.equals("active")) {
            holder.binding.tvlastActive.setVisibility(View.VISIBLE);

            if (model.lastActive != null) {
                // The stored number is multiplied by 1000 before it is handed to getTimeAgo, so a
                // value of 1500 is passed as 1500000.
                long time = Long.parseLong(model.lastActive);
                String timeAgo = RelativeTimeUtil.getTimeAgo(context, time * 1000);
                holder.binding.tvlastActive.setText(context.getString(R.string.course_students_analytics_last_active_text, timeAgo));
            } else {
                if (model.lastRemovedOn != null && !model.lastRemovedOn.equals("0")) {
                    long time = Long.parseLong(model.lastRemovedOn);
                    String timeAgo = RelativeTimeUtil.getTimeAgo(context, time * 1000);
                    holder.binding.tvlastActive.setText(context.getString(R.string.course_analytics_last_removed_on_text, timeAgo));
                } else {
                    if (model.joinedOn != null) {
                        holder.binding.tvlastActive.setText(R.string.course_analytics_inactive_text);
                    } else {
                        holder.binding.tvlastActive.setText(R.string.course_analytics_not_activity_text);
                    }
                }
            }
        } else if (model.courseStatus == null || !model.courseStatus.equals("removed")) {
            holder.binding.ivUserImage.setVisibility(View.GONE);

            if (canManageStudents()) {
                holder.binding.ivRemoveStudent.setVisibility(View.VISIBLE);
                holder.binding.tvlastActive.setVisibility(View.VISIBLE);
                holder.binding.ivRemoveStudent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The archive flag is re-read at tap time instead of relying on the state
                        // seen when the row was bound.
                        if (CurrentStateUtil.getIsArchiveCourse().equals("1")) return;
                        ((CourseStudentFragment) fragment).removeStudentBottomSheetDialog(model.userId);
                    }
                });
            }
            // Set even when the status line stays hidden, so only admins of an unarchived course
            // actually see it.
            holder.binding.tvlastActive.setText(R.string.tap_to_remove);
        }

        holder.binding.llMainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows without a user id only show a toast; neither navigation nor removal is
                // attempted.
                if (model.userId == null || model.userId.equals("")) {
                    fragment.showToast(context.getString(R.string.userid_is_null));
                    return;
                }

                // Active students open the performance screen with request code 191, and the
                // fragment receives the result under that code.
                if ((model.userId != null && model.courseStatus != null && model.courseStatus.equals("active"))) {
                    Intent intent = new Intent(context, StudentPerformanceActivity.class);
                    intent.putExtra("studentIdIntentKey", model.userId);
                    intent.putExtra("studentNameIntentKey", model.name);
                    intent.putExtra("studentEmailIntentKey", model.emailId);
                    intent.putExtra("studentJoinOnIntentKey", model.joinedOn);
                    intent.putExtra("studentAvatarIntentKey", model.avatar);
                    intent.putExtra("studentCourseStatusIntentKey", model.courseStatus);
                    ((CourseStudentFragment) fragment).startActivityForResult(intent, 191);
                } else if (model.courseStatus != null && model.courseStatus.equals("removed") && CurrentStateUtil.getCurrentUserRole().equals(User_Type.Admin)) {
                    // A removed student opens the same screen for an admin, with the reinstate
                    // flag and request code 101, but not when the course is archived.
                    if (CurrentStateUtil.getIsArchiveCourse().equals("1")) return;

                    Intent intent = new Intent(context, StudentPerformanceActivity.class);
                    intent.putExtra("studentIdIntentKey", model.userId);
                    intent.putExtra("studentNameIntentKey", model.name);
                    intent.putExtra("studentEmailIntentKey", model.emailId);
                    intent.putExtra("studentJoinOnIntentKey", model.joinedOn);
                    intent.putExtra("studentAvatarIntentKey", model.avatar);
                    intent.putExtra("studentCourseStatusIntentKey", model.courseStatus);
                    intent.putExtra("toResinstate", true);
                    ((CourseStudentFragment) fragment).startActivityForResult(intent, 101);
                } else {
                    // Every remaining case ends here: an admin of an unarchived course gets the
                    // removal sheet, and anyone else, including a non-admin tapping a removed
                    // student, gets no response.
                    if (CurrentStateUtil.getCurrentUserRole().equals(User_Type.Admin)) {
                        if (CurrentStateUtil.getIsArchiveCourse().equals("1")) return;
                        else
                            ((CourseStudentFragment) fragment).removeStudentBottomSheetDialog(model.userId);
                    }
                }
            }
        });
    }

    @Override
    public CourseStudentAnalyticsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is created from the first parent's context and reused for every later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }

        AdapterStudentAnalyticBinding binding = DataBindingUtil.inflate(inflater, R.layout.course_student_analytics_item, parent, false);

        return new ViewHolder(binding);
    }

    /**
     * Holds the row's data binding so that onBindViewHolder can reach the views without lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        AdapterStudentAnalyticBinding binding;

        public ViewHolder(AdapterStudentAnalyticBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
