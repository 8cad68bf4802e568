/*
 * Turns stored course records into list rows and routes taps to the course page. swap copies the
 * records in, and onBindViewHolder works out each course's role once through roleOf. That role
 * drives the role label, decides between the student and team counters in bindUpdates, and fixes
 * the user type that openCourse stores. The signed-in user is read once in the constructor and is
 * shared by the creator and role lookups, so a change of user needs a new adapter. openCourse
 * writes the role, archive flag, course id and course code into CurrentStateUtil before it starts
 * CoursePageActivity.
 */
package com.evneto.acadly.android.landing_page_module.adapters;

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
import com.evneto.acadly.android.landing_page_module.activities.LandingPageActivity;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.databinding.AdapterLandingPageBinding;
import com.evneto.acadly.models.saved_models.UserMainData;

import java.util.ArrayList;
import java.util.List;

/**
 * Course cards of the home lists (ongoing, past, and the trial account's single list): code,
 * title, creator, the user's role, dates and what is new since the user last looked. Tapping a
 * live course stores it as the current course with the user's role and opens its course page, as
 * it does for the course team a course whose info is published and whose schedule isn't live yet
 * (they add its weekly classes there); any other one only tells the user to finish it on the web.
 */
public class LandingPageAdapter extends RecyclerView.Adapter<LandingPageAdapter.ViewHolder> {

    private final Context context;
    /**
     * swap copies the caller's elements into this list, so later changes to the caller's list
     * don't show here; the elements themselves are still Realm records, hence the validity check
     * on bind.
     */
    private final List<CourseDataRealm> items = new ArrayList<>();
    private final UserMainData currentUser;
    private LayoutInflater inflater;

    public LandingPageAdapter(Context context) {
        this.context = context;
        // May be null; bindCreator and roleOf both check it before comparing user ids.
        currentUser = CurrentStateUtil.getCurrentUserMainData();
    }

    /**
     * Replaces the whole contents and redraws every row.
     */
    public void swap(List<CourseDataRealm> data) {
        items.clear();
        items.addAll(data);
        // With no diff, every visible row is rebound even when only one course changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Created once from the first parent's context and reused for every later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        // attachToRoot is false because RecyclerView attaches the row itself.
        AdapterLandingPageBinding binding = DataBindingUtil.inflate(inflater, R.layout.course_code_live_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CourseDataRealm course = items.get(position);
        // A course deleted from Realm since the swap keeps whatever its row showed last.
        if (!course.isValid()) return;
        AdapterLandingPageBinding binding = holder.binding;

        binding.tvCourseCode.setText(course.realmGet$details().realmGet$code());
        binding.tvCourseTitle.setText(course.realmGet$details().realmGet$title());

        String role = roleOf(course);
        binding.tvUserType.setText(roleLabel(role));
        bindCreator(binding, course);

        // canStream is a string flag, and only "1" counts. The now-playing marks show only when
        // this course's id also equals the recording course id held on BaseApplication.
        boolean canStream = "1".equals(course.realmGet$canStream());
        boolean playing = canStream && course.realmGet$_id().equals(BaseApplication.currentCourseRecordingId);
        binding.ivZoomEnabled.setVisibility(canStream ? View.VISIBLE : View.GONE);
        binding.ivRecordingEnabled.setVisibility(playing ? View.VISIBLE : View.GONE);
        binding.tvNowPlaying.setVisibility(playing ? View.VISIBLE : View.GONE);

        // A course with no status record counts as not live, and the same flag decides in
        // openCourse whether the tap opens the course.
        boolean live = isLive(course);
        binding.llUnPublished.setVisibility(live ? View.GONE : View.VISIBLE);

        // The date row needs both ends; with either missing it is hidden rather than half shown.
        // Shown, it reads "start - end" in the standard date format.
        if (course.realmGet$courseDates() != null && course.realmGet$courseDates().realmGet$startDate() != null
                && course.realmGet$courseDates().realmGet$endDate() != null) {
            binding.llDate.setVisibility(View.VISIBLE);
            binding.tvCourseDate.setText(DateTimeExt.getFormattedDate(course.realmGet$courseDates().realmGet$startDate(), AcadlyDateTimeFormat.DATE_STANDARD)
                    + " - " + DateTimeExt.getFormattedDate(course.realmGet$courseDates().realmGet$endDate(), AcadlyDateTimeFormat.DATE_STANDARD));
        } else {
            binding.llDate.setVisibility(View.GONE);
        }

        // Courses where roleOf found no role also fall back to "student" and so get the student
        // counters.
        bindUpdates(binding, course, "student".equals(role));

        // The role and live flag are captured at bind time, so a change reaches the tap only after
        // the row is rebound.
        binding.llMainView.setOnClickListener(v -> openCourse(course, role, live));
    }

    /**
     * Students see what is new since they last looked; the team sees the queries still waiting
     * for an answer.
     */
    private void bindUpdates(AdapterLandingPageBinding binding, CourseDataRealm course, boolean student) {
        int newActivities = 0, queries, newComments = 0;
        if (student) {
            // Example: totalActivities "12" and activitiesSeen "9" give 3. If more were seen than
            // exist, the result is negative and the row stays hidden, since only counts above 0
            // show.
            newActivities = count(course.realmGet$totalActivities()) - count(course.realmGet$userStatsData().realmGet$activitiesSeen());
            queries = count(course.realmGet$activities().realmGet$numQueries()) - count(course.realmGet$userStatsData().realmGet$queriesSeen());
            newComments = count(course.realmGet$activities().realmGet$numCommentsTotal()) - count(course.realmGet$userStatsData().realmGet$numCommentsSeen());
            binding.tvQueryHeading.setText(R.string.landing_page_course_new_queries_label);
        } else {
            // The team path leaves newActivities and newComments at 0, so those two rows are
            // always hidden for the team.
            queries = count(course.realmGet$activities().realmGet$numQueriesPending());
            binding.tvQueryHeading.setText(R.string.landing_page_course_pending_queries_label);
        }
        binding.llActivityUpdated.setVisibility(newActivities > 0 ? View.VISIBLE : View.GONE);
        binding.activityUpdated.setText(context.getString(R.string.landing_page_course_new_activities, newActivities));
        binding.llQueryUpdated.setVisibility(queries > 0 ? View.VISIBLE : View.GONE);
        binding.queryUpdated.setText(String.valueOf(queries));
        binding.llMessageUpdated.setVisibility(newComments > 0 ? View.VISIBLE : View.GONE);
        binding.messageUpdated.setText(context.getString(R.string.landing_page_course_new_comments, newComments));
        // The outer update block shows when any one of the three counts is above 0.
        binding.llNewUpdate.setVisibility(newActivities > 0 || queries > 0 || newComments > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Every admin entry overwrites the creator, so with several admins the last one wins.
     */
    private void bindCreator(AdapterLandingPageBinding binding, CourseDataRealm course) {
        for (CourseTeamRealm member : course.realmGet$team()) {
            if ("admin".equals(member.realmGet$role())) {
                // Matching by userId lets the user see "you" on courses they created.
                if (currentUser != null && member.realmGet$userId().equals(currentUser.userId)) {
                    binding.tvCreaterName.setText(R.string.txt_you);
                } else {
                    binding.tvCreaterName.setText(member.realmGet$name());
                }
                AppUtil.showAvatar(course.realmGet$_id(), member.realmGet$userId(), member.realmGet$avatar(), binding.ivUserImage, binding.tvAvatar);
            }
        }
    }

    private void openCourse(CourseDataRealm course, String role, boolean live) {
        // Example: role "ta", courseLive "0" and infoPublished "1" opens the course; a "student"
        // with the same status gets the unpublished dialog instead.
        boolean teamOpensUnlive = role != null && !"student".equals(role) && course.realmGet$status() != null
                && "1".equals(course.realmGet$status().realmGet$infoPublished());
        if (!live && !teamOpensUnlive && context instanceof LandingPageActivity) {
            ((LandingPageActivity) context).showDialogForUnpublishedCourse();
            return;
        }
        User_Type userType;
        // A null role becomes "", and an unknown role such as "observer" falls to Student with
        // role rewritten to "student". This way the analytics property and the stored role agree.
        switch (role == null ? "" : role) {
            case "admin":
                userType = User_Type.Admin;
                break;
            case "instructor":
                userType = User_Type.Instructor;
                break;
            case "ta":
                userType = User_Type.TA;
                break;
            default:
                userType = User_Type.Student;
                role = "student";
        }
        BaseApplication.getFireBaseContext().setUserProperty("ur", role);
        CurrentStateUtil.putCurrentUserRole(userType);
        // Every open from this list stores the course as not archived.
        CurrentStateUtil.putIsArchiveCourse("0");
        CurrentStateUtil.putCurrentCourseId(course.realmGet$_id());
        CurrentStateUtil.putCurrentCourseCodeNew(course.realmGet$details().realmGet$code());
        context.startActivity(new Intent(context, CoursePageActivity.class));
    }

    /**
     * The role from the per-user stats, else the user's own team entry.
     */
    private String roleOf(CourseDataRealm course) {
        // The per-user stats win over the team list. With neither a stats role nor a matching team
        // entry, the result is "student".
        if (course.realmGet$userStatsData() != null && course.realmGet$userStatsData().realmGet$role() != null) {
            return course.realmGet$userStatsData().realmGet$role();
        }
        if (currentUser != null) {
            for (CourseTeamRealm member : course.realmGet$team()) {
                if (member.realmGet$userId().equals(currentUser.userId)) return member.realmGet$role();
            }
        }
        return "student";
    }

    private String roleLabel(String role) {
        if ("admin".equals(role)) return context.getString(R.string.admin_label);
        if ("instructor".equals(role)) return context.getString(R.string.instructor_label);
        if ("ta".equals(role)) return context.getString(R.string.ta_label);
        // Students and unrecognised roles get an empty label, so nothing shows beside the title.
        return "";
    }

    private static boolean isLive(CourseDataRealm course) {
        return course.realmGet$status() != null && "1".equals(course.realmGet$status().realmGet$courseLive());
    }

    /** Empty or missing counts read as 0. */
    private static int count(String value) {
        // Non-numeric text such as "3.0" is not caught here, and Integer.parseInt throws
        // NumberFormatException for it.
        return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so that onBindViewHolder reaches the row's views straight from the binding.
         */
        private final AdapterLandingPageBinding binding;

        public ViewHolder(@NonNull AdapterLandingPageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
