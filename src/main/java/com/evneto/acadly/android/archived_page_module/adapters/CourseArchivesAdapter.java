/*
 * Shows archived courses in a RecyclerView, with one row for each CourseDataRealm passed to swap.
 * Binding fills each row with the course's date range, its admin's name and avatar, and the
 * current user's role label. All of these come from the course's team list, compared against the
 * user id read at construction. A tap finds the user's team role and stores it, along with an
 * archived flag and the course id, through CurrentStateUtil. Only then does it start
 * CoursePageActivity, which gets no extras and so depends on that stored state.
 */
package com.evneto.acadly.android.archived_page_module.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseTeamRealm;
import com.evneto.acadly.android.activities.course_activities.CoursePageActivity;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.TimeUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.databinding.AdapterCourseArchiveBinding;
import com.evneto.acadly.models.saved_models.UserMainData;

import io.realm.RealmList;

import java.util.List;

/**
 * Lists archived courses. Tapping a row stores the user's role and the course as current state,
 * marked archived (read-only), then opens its course page.
 */
public class CourseArchivesAdapter extends RecyclerView.Adapter<CourseArchivesAdapter.ViewHolder> {

    /**
     * Created from the first parent in onCreateViewHolder and reused for every later row.
     */
    private LayoutInflater inflater;
    private Context context;
    /**
     * Backing list that swap replaces wholesale; adapter positions index straight into it.
     */
    private RealmList items = new RealmList();
    /**
     * Read once in the constructor; rows compare team entries against this user's id.
     */
    private UserMainData currentUser;
    private String userId;

    public CourseArchivesAdapter(Context context) {
        this.context = context;
        currentUser = CurrentStateUtil.getCurrentUserMainData();
        userId = currentUser.userId;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces all items with data and redraws every row; an empty list clears the view. Later
     * additions or removals on data itself do not reach the adapter until swap is called again.
     */
    public void swap(List<CourseDataRealm> data) {
        items.clear();
        items.addAll(data);

        notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        CourseDataRealm courseDataRealm = (CourseDataRealm) items.get(position);
        try {
            // A course deleted from Realm after swap is no longer valid, so its row is left
            // showing whatever it was last bound to.
            if (!courseDataRealm.isValid()) return;

            holder.binding.setCourseDataRealm(courseDataRealm);
            bindCourseDetails(holder, courseDataRealm);
            bindClickListener(holder, courseDataRealm);
        }catch (Exception e){
            // Any failure while binding, such as a null courseDates, is only printed, which can
            // leave the row partly bound.
            e.printStackTrace();
        }

    }

    /**
     * Opens the course page with no extras, so it must run after the role, archive flag and course
     * id are stored.
     */
    private void startCoursePage() {
        Intent in = new Intent(context, CoursePageActivity.class);
        context.startActivity(in);
    }

    /**
     * The team list is read at tap time, not bind time, so the listener uses the course's data as
     * it is at that moment.
     */
    private void bindClickListener(ViewHolder holder, CourseDataRealm courseDataRealm) {
        holder.binding.llMainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RealmList<CourseTeamRealm> courseTeamRealms = courseDataRealm.realmGet$team();
                for (CourseTeamRealm teamRealm : courseTeamRealms) {
                    // The first team entry whose userId matches decides the role, and the break
                    // below ends the search. If no entry matches, no role is stored here.
                    if (teamRealm.realmGet$userId().equals(currentUser.userId)) {
                        User_Type userType;
                        String role = teamRealm.realmGet$role();
                        // default is listed first but is only taken when role is none of
                        // instructor, admin or ta, so any other value, including student, maps to
                        // Student. A null role throws here.
                        switch (role){
                            default:
                                userType = User_Type.Student;
                                // Each case also records the role under the user property "ur".
                                BaseApplication.getFireBaseContext().setUserProperty("ur", "student");
                                break;
                            case "instructor":
                                userType = User_Type.Instructor;
                                BaseApplication.getFireBaseContext().setUserProperty("ur", "instructor");
                                break;
                            case "admin":
                                userType = User_Type.Admin;
                                BaseApplication.getFireBaseContext().setUserProperty("ur", "admin");
                                break;
                            case "ta":
                                userType = User_Type.TA;
                                BaseApplication.getFireBaseContext().setUserProperty("ur", "ta");
                                break;
                        }
                        CurrentStateUtil.putCurrentUserRole(userType);
                        break;
                    }
                }
                // The string "1" is stored on every tap from this list, even when no team role was
                // found.
                CurrentStateUtil.putIsArchiveCourse("1");
                CurrentStateUtil.putCurrentCourseId(courseDataRealm.realmGet$_id());
                startCoursePage();
            }
        });
    }

    private void bindCourseDetails(ViewHolder holder, CourseDataRealm item) {
        // The range text is set only when both dates exist; otherwise numUpdates keeps any text a
        // recycled view last had.
        if (item.realmGet$courseDates().realmGet$startDate()!=null && item.realmGet$courseDates().realmGet$endDate()!= null) {

            if (TimeUtil.checkIfSameYear(item.realmGet$courseDates().realmGet$startDate(),item.realmGet$courseDates().realmGet$endDate())){
                // Text has the form "start - end", with each date formatted using DATE_STANDARD.
                holder.binding.numUpdates.setText(DateTimeExt.getFormattedDate(item.realmGet$courseDates().realmGet$startDate(),AcadlyDateTimeFormat.DATE_STANDARD)
                        +" - "+ DateTimeExt.getFormattedDate(item.realmGet$courseDates().realmGet$endDate(),AcadlyDateTimeFormat.DATE_STANDARD));
            }else {
                holder.binding.numUpdates.setText(DateTimeExt.getFormattedDate(item.realmGet$courseDates().realmGet$startDate(),AcadlyDateTimeFormat.DATE_STANDARD)
                        +" - "+ DateTimeExt.getFormattedDate(item.realmGet$courseDates().realmGet$endDate(),AcadlyDateTimeFormat.DATE_STANDARD));
            }


        }
        // A single pass over the team fills both the creator row, from the admin entry, and the
        // user's own role label.
        RealmList<CourseTeamRealm> courseTeamRealms = item.realmGet$team();
        for (CourseTeamRealm teamRealm : courseTeamRealms) {
            // With several admin entries the last one wins, because each overwrites the name and
            // avatar.
            if (teamRealm.realmGet$role().equals("admin")) {
                if (teamRealm.realmGet$userId().equals(userId)) {
                    // When the admin is the current user, the txt_you string is shown instead of
                    // their name.
                    holder.binding.tvCreaterName.setText(R.string.txt_you);
                } else {
                    holder.binding.tvCreaterName.setText(teamRealm.realmGet$name());
                }
                // The avatar is looked up by this course id and the admin's user id.
                AppUtil.showAvatar(item.realmGet$_id(), teamRealm.realmGet$userId(), teamRealm.realmGet$avatar(),
                        holder.binding.ivUserImage);

            }
            if (teamRealm.realmGet$userId().equals(userId)) {
                // Any role other than admin, instructor or ta gets an empty label, which also
                // clears a label left over from a recycled row.
                String userType = "";
                if (teamRealm.realmGet$role().equals("admin")) {
                    userType = context.getString(R.string.admin_label);
                } else if (teamRealm.realmGet$role().equals("instructor")) {
                    userType = context.getString(R.string.instructor_label);
                } else if (teamRealm.realmGet$role().equals("ta")) {
                    userType = context.getString(R.string.ta_label);
                }
                holder.binding.tvUserType.setText(userType);
            }

        }
    }

    @NonNull
    @Override
    public CourseArchivesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterCourseArchiveBinding binding;
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        // attachToRoot is false because RecyclerView attaches the row view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.course_archived_item, parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Keeps the binding so that rebinding reaches the row's views directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final AdapterCourseArchiveBinding binding;

        public ViewHolder(@NonNull AdapterCourseArchiveBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
