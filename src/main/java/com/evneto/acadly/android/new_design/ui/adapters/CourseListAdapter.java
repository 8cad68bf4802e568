/*
 * Shows a Realm list of courses as CourseView rows, one per course, in list order. Each bind sets
 * an icon state from whether the course can stream and whether it is the course being recorded. It
 * also sets the course code and title, and creator info from team members whose role is "admin".
 * It then reads post and activity counters from the course data, choosing which ones by whether
 * the user's role in the course is "student".
 */
package com.evneto.acadly.android.new_design.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseTeamRealm;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.views.CourseView;

import io.realm.RealmList;

public class CourseListAdapter extends RecyclerView.Adapter<CourseListAdapter.ViewHolder> {
    /**
     * The caller's RealmList, held by reference; its size and order give the rows shown.
     */
    private RealmList<CourseDataRealm> courses;

    public CourseListAdapter(RealmList<CourseDataRealm> courseList) {
        courses = new RealmList<>();
        courses = courseList;
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // A null entry at this position is checked with Utils.throwIfNull, whose message names the
        // position.
        CourseDataRealm data = courses.get(position);
        Utils.throwIfNull(data, "Course data not present for pos=" + position);

        // iconState is 0 when canStream is not flagged and 2 when this course's _id equals
        // BaseApplication.currentCourseRecordingId. It is 1 when the course can stream but the
        // recording id is empty or belongs to another course.
        int iconState = 0;

        if(Utils.equalsString1(data.realmGet$canStream())){
            if(Utils.nonEmpty(BaseApplication.currentCourseRecordingId) &&
                    BaseApplication.currentCourseRecordingId.equals(data.realmGet$_id())) {
                iconState =2;
            }else{
                iconState = 1;
            }
        }

        holder.getView().setIconState(iconState);

        holder.getView().setCourseName(data.realmGet$details().realmGet$code());
        holder.getView().setCourseTitle(data.realmGet$details().realmGet$title());

        // Each admin in the team triggers setCreatorInfo, so with several admins the last one's
        // call comes last; with none, setCreatorInfo is not called on this bind.
        for(CourseTeamRealm item : data.realmGet$team()){
            if(item.realmGet$role().equals("admin"))
                holder.getView().setCreatorInfo(item.realmGet$name(),item.realmGet$avatar());
        }

        if(Utils.nonNull(data.realmGet$status())
                &&Utils.nonNull(data.realmGet$status().realmGet$courseLive(),
                data.realmGet$status().realmGet$infoPublished(),
                data.realmGet$status().realmGet$schedulePublished(),
                data.realmGet$status().realmGet$timezoneSet())){
            Utils.equalsString1(data.realmGet$status().realmGet$courseLive());
        }


        // The role comes from userStatsData; any role other than "student" takes the non-student
        // branch.
        boolean studentMode = (data.realmGet$userStatsData().realmGet$role().equals("student"));
        if(studentMode){
            // Empty counter strings are replaced with "0" before parsing, so a missing count reads
            // as zero.
            int totalActivities = Integer.parseInt(Utils.nonEmpty(data.realmGet$totalActivities()) ?
                    data.realmGet$totalActivities() : "0");

            int totalPosts = Integer.parseInt(
                    Utils.nonEmpty(data.realmGet$activities().realmGet$numQueries()) ?
                            data.realmGet$activities().realmGet$numQueries() : "0");

            int activitiesSeen = Integer.parseInt(
                    Utils.nonEmpty(data.realmGet$userStatsData().realmGet$activitiesSeen()) ?
                            data.realmGet$userStatsData().realmGet$activitiesSeen() : "0"
            );
            int postsSeen = Integer.parseInt(
                    Utils.nonEmpty(data.realmGet$userStatsData().realmGet$queriesSeen()) ?
                            data.realmGet$userStatsData().realmGet$queriesSeen() : "0"
            );

        }else{

            int numUnansweredPosts = Integer.parseInt(
                    Utils.nonEmpty(data.realmGet$activities().realmGet$numQueriesPending()) ?
                            data.realmGet$activities().realmGet$numQueriesPending() : "0");


            // Total and seen post counts are read only when no posts are pending.
            if(numUnansweredPosts <= 0){
                int totalPosts =Integer.parseInt(
                        Utils.nonEmpty(data.realmGet$activities().realmGet$numQueries()) ?
                                data.realmGet$activities().realmGet$numQueries() : "0");

                int postsSeen =Integer.parseInt(
                        Utils.nonEmpty(data.realmGet$userStatsData().realmGet$queriesSeen()) ?
                                data.realmGet$userStatsData().realmGet$queriesSeen() : "0");

            }
        }



    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_course_view, parent, false
        );

        // The row is a CourseView built in code, which is what ViewHolder.getView casts itemView
        // to.
        View view = new CourseView(parent.getContext());
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * The cast holds because onCreateViewHolder in this class builds every row as a
         * CourseView.
         */
        public CourseView getView() {
            return (CourseView) this.itemView;
        }
    }
}
