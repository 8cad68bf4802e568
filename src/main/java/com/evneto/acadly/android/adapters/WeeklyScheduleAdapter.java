/*
 * Lists a course's weekly class slots and, while the course schedule is unpublished, lets the user
 * delete a slot after confirming in a dialog. swap loads the current course record from the
 * default Realm and copies the given slots into this adapter's own list. onBindViewHolder reads
 * that record's publish flag, so swap must run before any row is bound. A confirmed delete shows
 * the fragment's loader and posts a removal request through the fragment's jsonService; on a 200
 * reply the slot is removed from both the stored course schedule and this list, and the fragment
 * is told whether any slots remain.
 */
package com.evneto.acadly.android.adapters;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseScheduleRealm;
import com.evneto.acadly.android.course_timeline_page_module.fragments.CourseTimelineFragment;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.TimelineModels.RemoveWeeklyClassModels.RemoveWeeklyClassReqModel;
import com.evneto.acadly.models.TimelineModels.RemoveWeeklyClassModels.RemoveWeeklyClassResponseObject;
import com.evneto.acadly.models.saved_models.UserMainData;

import io.realm.Realm;
import io.realm.RealmList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WeeklyScheduleAdapter extends RecyclerView.Adapter<WeeklyScheduleAdapter.ViewHolder> {

    /**
     * This adapter's own list: swap clears it and copies items in, and a removal deletes from it
     * by position.
     */
    RealmList<CourseScheduleRealm> scheduleItems = new RealmList<>();

    CourseTimelineFragment fragment;

    Context context;

    /**
     * Record for the current course id, loaded in swap and read on every bind for its schedule
     * publish flag.
     */
    CourseDataRealm courseData;

    public WeeklyScheduleAdapter(CourseTimelineFragment fragment) {
        this.fragment = fragment;
        // Taken once at construction and used for every inflate and dialog; getContext returns
        // null if the fragment is not yet attached.
        this.context = fragment.getContext();
    }

    @Override
    public int getItemCount() {
        return scheduleItems.size();
    }

    public void swap(RealmList<CourseScheduleRealm> items) {
        /* Fetch the current course data */
        Realm realm = Realm.getDefaultInstance();
        // courseData is refreshed before the rows are rebuilt, so the binds that follow see the
        // current publish status.
        courseData = realm.where(CourseDataRealm.class).equalTo("_id", CurrentStateUtil.getCurrentCourseId()).findFirst();

        // The items are copied rather than kept, so later removals change only this list and not
        // the caller's.
        this.scheduleItems.clear();
        this.scheduleItems.addAll(items);
        notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(WeeklyScheduleAdapter.ViewHolder holder, int position) {

        CourseScheduleRealm item = scheduleItems.get(position);

        // Example: day Mon, start 10:00 and end 11:00 give "Mon, 10:00 - 11:00".
        String timeText = item.realmGet$day() + ", " + item.realmGet$startTime() + " - " + item.realmGet$endTime();



        holder.timeText.setText(timeText);

        holder.typeText.setText("at " + item.realmGet$venue());

        if (courseData.realmGet$status() != null) {
            if (courseData.realmGet$status().realmGet$schedulePublished() != null) {
                // Deletion is offered only when schedulePublished is the string "0"; a missing
                // status, a missing flag or any other value sets no click listener here.
                if (courseData.realmGet$status().realmGet$schedulePublished().equals("0")) {
                    holder.rootView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final Dialog dialog = new Dialog(context, AppUtil.getCustomDialogTheme());
                            dialog.setContentView(R.layout.dialog_warning_global);
                            dialog.setCancelable(true);
                            TextView tvPositiveBtn = dialog.findViewById(R.id.btnPositive);
                            TextView tvNegativeBtn = dialog.findViewById(R.id.btnNegative);
                            TextView tvDialogDesc = dialog.findViewById(R.id.tvMessage);
                            TextView tvDialogTitle = dialog.findViewById(R.id.tvTitle);
                            tvPositiveBtn.setText(context.getString(R.string.yes_label));
                            tvDialogDesc.setText(context.getString(R.string.alert_message_delete_weekly_class));
                            tvDialogTitle.setText(context.getString(R.string.alert_title_delete_weekly_class));
                            tvPositiveBtn.setOnClickListener((v1) -> {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                // The loader stays up until the request callback or the
                                // invalid-request branch dismisses it.
                                fragment.showLoader(R.string.loader_msg_removing);

                                // The position is read when the button is clicked, not when the
                                // row was bound, so it reflects later moves; it is -1 if the
                                // holder is no longer in the adapter, and removeScheduleItem skips
                                // that value.
                                requestRemoveClass(holder.getAdapterPosition(), item);
                            });
                            tvNegativeBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (dialog != null) {
                                        if (dialog.isShowing()) {
                                            dialog.dismiss();
                                        }
                                    }
                                }
                            });
                            dialog.show();
                        }
                    });
                }
            }
        }


    }

    private void requestRemoveClass(int position, CourseScheduleRealm item) {
        String courseId = CurrentStateUtil.getCurrentCourseId();
        UserMainData currentUser = CurrentStateUtil.getCurrentUserMainData();
        String bearerToken;

        // The token, university slug and course id are all needed to make the request; if any one
        // is missing, the loader is dismissed and an error toast is shown instead.
        if (currentUser.token != null && currentUser.univSlug != null && courseId != null) {
            RemoveWeeklyClassReqModel removeWeeklyClassReqModel = new RemoveWeeklyClassReqModel();
            // The slot is identified to the server by its day, start time and type; the venue and
            // end time are not sent.
            removeWeeklyClassReqModel.day = item.realmGet$day();
            removeWeeklyClassReqModel.startTime = item.realmGet$startTime();
            removeWeeklyClassReqModel.type = item.realmGet$type();
            bearerToken = fragment.generateBearerToken(currentUser.token);
            // The call is enqueued asynchronously, and Retrofit runs these callbacks on the
            // Android main thread, so they can update the loader and toasts directly.
            fragment.jsonService.postRemoveWeeklyClassDetails(
                    bearerToken,
                    currentUser.univSlug,
                    courseId,
                    removeWeeklyClassReqModel
            ).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, Throwable t) {
                    fragment.dismissLoader();
                    fragment.showErrorToast(t.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) {
                    fragment.dismissLoader();
                    // Only status 200 counts as success; any other code, including other 2xx
                    // codes, goes to AppUtil.showError.
                    if (response.code() == 200) {
                        handleRemoveResponse((RemoveWeeklyClassResponseObject) response.body(), position);
                    } else {
                        AppUtil.showError(context, response);
                    }
                }
            });
        } else {
            fragment.dismissLoader();
            fragment.showErrorToast(fragment.getString(R.string.error_server_req_invalid_req_error));
        }
    }

    private void handleRemoveResponse(RemoveWeeklyClassResponseObject responseObj, int position) {

        removeScheduleItem(responseObj, position);

    }

    private void removeScheduleItem(RemoveWeeklyClassResponseObject responseObj, int position) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                /* Fetch Course Model */
                CourseDataRealm courseData = realm.where(CourseDataRealm.class).equalTo("_id", CurrentStateUtil.getCurrentCourseId()).findFirst();

                /* Remove required schedule item */
                if (courseData != null) {
                    if (courseData.realmGet$courseDates() != null) {
                        if (courseData.realmGet$courseDates().realmGet$schedule() != null) {
                            // The adapter position is used as the index into the stored course
                            // schedule as well, so the two lists must be in the same order.
                            if (position != -1) {
                                courseData.realmGet$courseDates().realmGet$schedule().remove(position);
                            }
                        }
                    }
                }
                // Writes the edited course back, creating or updating it by primary key within the
                // same transaction.
                realm.copyToRealmOrUpdate(courseData);
                if (position != -1) {
                    // This list is trimmed inside the transaction too, so the stored schedule and
                    // the adapter lose the same index together.
                    scheduleItems.remove(position);
                }
            }
        });
        // Closes the instance opened at the top of this method; the transaction has already
        // committed by this point.
        realm.close();

        // Example: deleting the only slot leaves size 0, so setWeeklyText(false) is called.
        if (this.scheduleItems != null && this.scheduleItems.size() > 0) {
            this.fragment.setWeeklyText(true);
        } else {
            this.fragment.setWeeklyText(false);
        }

        // A full refresh rather than notifyItemRemoved, so every row rebinds and picks up its new
        // position.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.weekly_class_schedule_item, parent, false);

        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView typeText, timeText;
        ImageView removeIcon;
        /**
         * The whole row view, used as the click target for deleting a slot.
         */
        View rootView;

        public ViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            setIdsToViews(itemView);
        }

        private void setIdsToViews(View v) {
            typeText = v.findViewById(R.id.tvclassType);
            timeText = v.findViewById(R.id.tvclassTime);
            removeIcon = v.findViewById(R.id.ivRemoveClass);
        }

    }
}
