/*
 * Shows course activities from a RealmList as dated rows, each with a time range, a title, a total
 * activity count and colors chosen from the activity's status and due time. Tapping a row opens a
 * SelectClassTypeBottomDialogFragment. The timeline string it returns goes, with the activity id,
 * to the hosting MoveUnPublishActivity's fetchMoveActivityRequest. Times are string fields parsed
 * as numbers of seconds and compared with the current time in seconds, while DateTimeExt formats
 * the shown dates.
 */
package com.evneto.acadly.android.adapters.class_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.activities.class_activities.MoveUnPublishActivity;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.fragments.bottom_sheets.global.SelectClassTypeBottomDialogFragment;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.ColorUtil;
import com.evneto.acadly.android.util.TimeUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;

import io.realm.RealmList;

import java.util.Locale;

public class MoveClassAdapter extends RecyclerView.Adapter<MoveClassAdapter.ViewHolder> {

    private Context context;
    private RealmList activities = new RealmList();
    private String courseId;
    private String courseName;
    private User_Type userType;

    /**
     * The list is kept by reference, and the current user role is read once here.
     */
    public MoveClassAdapter(Context context, RealmList<CourseLiveActivityDataRealm> activities, String courseId, String courseName) {

        this.context = context;
        this.activities = activities;
        this.courseId = courseId;
        this.courseName = courseName;
        userType = CurrentStateUtil.getCurrentUserRole();
    }

    /**
     * Provide a reference to the type of views that you are using (custom ViewHolder)
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView dayView;
        private TextView monthView;
        private TextView dateView;
        private TextView timeView;
        private TextView lectureNameView;
        private TextView activityCountView;

        /**
         * Kept so the whole row can carry the click listener set in onBindViewHolder.
         */
        private View rootView;

        public ViewHolder(View itemView) {
            super(itemView);

            rootView = itemView;

            setIdsForClassView(itemView);

        }

        public void setIdsForClassView(View view) {

            dayView = view.findViewById(R.id.tvDay);
            dateView = view.findViewById(R.id.tvDate);
            monthView = view.findViewById(R.id.tvMonth);
            timeView = view.findViewById(R.id.tvTime);
            lectureNameView = view.findViewById(R.id.tvLectureName);
            activityCountView = view.findViewById(R.id.tvActivityCount);

        }
    }

    @Override
    public int getItemCount() {
        return activities.size();
    }


    private String getActivityTitle(CourseLiveActivityDataRealm activityRealm) {

        // A null or empty title falls back to the untitled label.
        if (activityRealm.realmGet$details().realmGet$title() != null &&
                !activityRealm.realmGet$details().realmGet$title().isEmpty())
            return activityRealm.realmGet$details().realmGet$title();
        else
            return context.getString(R.string.untitled_label);
    }

    /**
     * Adds the numTotal of quizzes, polls, resources, discussions and queries for both the
     * pre-class and in-class phases. Each value is a string read with Integer.parseInt, so a null
     * or non-numeric count throws NumberFormatException out of the bind.
     */
    private void setActivityCount(TextView textView, CourseLiveActivityDataRealm courseLiveActivityDataRealm) {

        int preclassCount = Integer.parseInt(courseLiveActivityDataRealm.realmGet$activities().realmGet$preClass()
                .realmGet$quizzes().realmGet$numTotal()) +

                Integer.parseInt(courseLiveActivityDataRealm.realmGet$activities().realmGet$preClass()
                        .realmGet$polls().realmGet$numTotal()) +

                Integer.parseInt(courseLiveActivityDataRealm.realmGet$activities().realmGet$preClass()
                        .realmGet$resources().realmGet$numTotal()) +

                Integer.parseInt(courseLiveActivityDataRealm.realmGet$activities().realmGet$preClass()
                        .realmGet$discussions().realmGet$numTotal()) +

                Integer.parseInt(courseLiveActivityDataRealm.realmGet$activities().realmGet$preClass()
                        .realmGet$queries().realmGet$numTotal());


        // This ends up as the total of both phases, since preclassCount is added last. Example:
        // pre-class 1 quiz and 2 polls plus in-class 1 poll gives 3 + 1 = 4.
        int inClassCount =

                Integer.parseInt(courseLiveActivityDataRealm.realmGet$activities().realmGet$inClass()
                        .realmGet$quizzes().realmGet$numTotal()) +

                        Integer.parseInt(courseLiveActivityDataRealm.realmGet$activities().realmGet$inClass()
                                .realmGet$polls().realmGet$numTotal()) +

                        Integer.parseInt(courseLiveActivityDataRealm.realmGet$activities().realmGet$inClass()
                                .realmGet$resources().realmGet$numTotal()) +

                        Integer.parseInt(courseLiveActivityDataRealm.realmGet$activities().realmGet$inClass()
                                .realmGet$discussions().realmGet$numTotal()) +

                        Integer.parseInt(courseLiveActivityDataRealm.realmGet$activities().realmGet$inClass()
                                .realmGet$queries().realmGet$numTotal())

                        + preclassCount;

        // A total of 0 shows the no-activity text. The number is turned into a string first,
        // because setText with a bare int would treat it as a string resource id.
        if (inClassCount > 0)

            textView.setText("" + inClassCount);

        else
            textView.setText(R.string.copy_class_adapter_no_activity_text);

    }

    private void bindLectureInfo(TextView dayView, TextView dateView, TextView monthView, TextView lectureNameView, CourseLiveActivityDataRealm
            activity) {

        // A label is built only when typeNum is present: typeNum is padded by
        // AppUtil.getTwoDigitString and type is capitalized. A null subType then throws
        // NullPointerException in the switch.
        if (lectureNameView != null && activity.realmGet$details().realmGet$typeNum() != null) {

            String typeNo = AppUtil.getTwoDigitString(activity.realmGet$details().realmGet$typeNum());
            String subType = activity.realmGet$details().realmGet$subType();
            String capType = AppUtil.capitalize(activity.realmGet$details().realmGet$type());
            // "makeup" and "extra" pass the number before the type to their format strings, while
            // the default case passes the type first.
            switch (subType) {
                case "makeup":
                    lectureNameView.setText(context.getString(R.string.lecture_name_make_up_class_text,
                            typeNo, capType));
                    break;
                case "extra":
                    lectureNameView.setText(context.getString(R.string.lecture_name_extra_class_text,
                            typeNo, capType));
                    break;
                default:
                    lectureNameView.setText(context.getString(R.string.lecture_name_class_text,
                            capType, typeNo));
            }
        }

        // "open" takes its colors from how far away dueDateTime is, "inSession" is always green
        // and every other status is grey. A null status throws here.
        if (activity.realmGet$details().realmGet$status().equals("open")) {

            if (lectureNameView != null) {

                lectureNameView.setText("" + getActivityTitle(activity));
            }

            // Divided by 1000 to match dueDateTime, which is parsed as a count of seconds.
            long now = System.currentTimeMillis() / 1000;

            long startTime = Long.parseLong(activity.realmGet$details().realmGet$dueDateTime());


            // The same-day check compares only the short month name and the day of month, both
            // formatted in Locale.US. The year is not compared.
            if (DateTimeExt.getFormattedDate(activity.realmGet$details().realmGet$dueDateTime(),
                    AcadlyDateTimeFormat.MONTH_NAME_SHORT, Locale.US).equals(DateTimeExt.getFormattedDate(AcadlyDateTimeFormat.MONTH_NAME_SHORT, Locale.US)) &&
                    DateTimeExt.getFormattedDate(activity.realmGet$details().realmGet$dueDateTime(),
                            AcadlyDateTimeFormat.DAY_IN_MONTH, Locale.US).equals(DateTimeExt.getFormattedDate(AcadlyDateTimeFormat.DAY_IN_MONTH, Locale.US))) {

                //Less than 15 mins, show "Now"
                if ((startTime - now) < 15 * 60) {
                    // Example: a start 600 s ahead gives 600 < 900 and shows "Now". A start
                    // already passed has a negative difference and also shows "Now". A start 3600
                    // s ahead shows the short day name.
                    dayView.setText(context.getResources().getString(R.string.now));
                } else { //Show day name
                    dayView.setText(DateTimeExt.getFormattedDate(activity.realmGet$details().realmGet$dueDateTime(),
                            AcadlyDateTimeFormat.DAY_NAME_SHORT));
                }

            } else {
                dayView.setText(DateTimeExt.getFormattedDate(activity.realmGet$details().realmGet$dueDateTime(),
                        AcadlyDateTimeFormat.DAY_NAME_SHORT));
            }

            // Example with now = 1000: a start of 90000 is more than 86400 s ahead and is blue,
            // 5000 is within a day and pink, and 900 has passed and is grey.
            if (startTime > (now + (24 * 60 * 60))) {
                // setTextColors runs first, and applyStatusColors then sets the text colors of the
                // same day and date views again, so its colors are the ones left showing.
                setTextColors("blue", dayView, dateView);
                applyStatusColors("blue", monthView, dateView, dayView);
            } else if (startTime > now) {
                setTextColors("pink", dayView, dateView);
                applyStatusColors("pink", monthView, dateView, dayView);

            } else {
                setTextColors("normalGreyColor", dayView, dateView);
                applyStatusColors("normalGreyColor", monthView, dateView, dayView);
            }
        } else if (activity.realmGet$details().realmGet$status().equals("inSession")) {


            if (lectureNameView != null) {
                lectureNameView.setText(getActivityTitle(activity));
            }

            setTextColors("green", dayView, dateView);
            applyStatusColors("green", monthView, dateView, dayView);

            dayView.setText(DateTimeExt.getFormattedDate(activity.realmGet$details().realmGet$dueDateTime(),
                    AcadlyDateTimeFormat.DAY_NAME_SHORT));

        } else {
            if (lectureNameView != null) {
                lectureNameView.setText(getActivityTitle(activity));
            }

            setTextColors("normalGreyColor", dayView, dateView);

            dayView.setText(DateTimeExt.getFormattedDate(activity.realmGet$details().realmGet$dueDateTime(),
                    AcadlyDateTimeFormat.DAY_NAME_SHORT));

            applyStatusColors("normalGreyColor", monthView, dateView, dayView);
        }
    }

    /**
     * Callers pass monthView as dateWidget, dateView as monthWidget and dayView as dayWidget, so
     * the background set on dateWidget lands on the month box. Each call first applies default
     * text colors and a grey day background. The status then changes the month box background and
     * some text colors, and an unknown status keeps the defaults.
     */
    private void applyStatusColors(String status, TextView dateWidget, TextView monthWidget, TextView dayWidget) {

        dateWidget.setTextColor(context.getResources().getColor(R.color.white));
        monthWidget.setTextColor(context.getResources().getColor(R.color.gray_900));

        dayWidget.setBackground(context.getResources().getDrawable(R.drawable.item_timeline_day_gray_bg));
        dayWidget.setTextColor(context.getResources().getColor(R.color.gray_500));

        // Example: "pink" puts the primary background behind the default white month text, while
        // "blue" uses the grey background with primary_700 text.
        switch (status) {
            case "pink":
                dateWidget.setBackground(context.getResources().getDrawable(R.drawable.item_timeline_month_primary_bg));
                break;

            case "blue":
                dateWidget.setBackground(context.getResources().getDrawable(R.drawable.item_timeline_month_gray_bg));
                dateWidget.setTextColor(context.getResources().getColor(R.color.primary_700));
                break;

            case "normalGreyColor":
                dateWidget.setBackground(context.getResources().getDrawable(R.drawable.item_timeline_month_gray_bg));
                dateWidget.setTextColor(context.getResources().getColor(R.color.gray_400));
                monthWidget.setTextColor(context.getResources().getColor(R.color.gray_400));

                dayWidget.setTextColor(context.getResources().getColor(R.color.gray_400));
                break;

            case "red":
                dateWidget.setBackground(context.getResources().getDrawable(R.drawable.item_timeline_month_danger_bg));

                dayWidget.setBackground(context.getResources().getDrawable(R.drawable.item_timeline_day_gray_bg));
                dayWidget.setTextColor(context.getResources().getColor(R.color.danger_900));
                break;

            case "green":
                dateWidget.setBackground(context.getResources().getDrawable(R.drawable.item_timeline_month_success_bg));
                break;
        }
    }


    /**
     * Null views are skipped, so a caller can pass a view the layout does not have.
     */
    private void setTextColors(String color, TextView... textViews) {

        for (TextView textView : textViews) {
            if (textView != null)
                textView.setTextColor(ColorUtil.getColorIdFromString(context, color));
        }
    }

    private void bindTimeAndDate( TextView monthView, TextView dateView,
                                 TextView timeView, CourseLiveActivityDataRealm activity) {

        // The time range runs from scheduled start to scheduled end in 12-hour form, while month
        // and day come from dueDateTime.
        timeView.setText(context.getString(R.string.time_duration_text,
                DateTimeExt.getFormattedDate(activity.realmGet$details().realmGet$scheStartTime(), AcadlyDateTimeFormat.TIME_12H),
                DateTimeExt.getFormattedDate(activity.realmGet$details().realmGet$scheEndTime(), AcadlyDateTimeFormat.TIME_12H)));
        monthView.setText(DateTimeExt.getFormattedDate(activity.realmGet$details().realmGet$dueDateTime(),
                AcadlyDateTimeFormat.MONTH_NAME_SHORT));

        dateView.setText(DateTimeExt.getFormattedDate(activity.realmGet$details().realmGet$dueDateTime(),
                AcadlyDateTimeFormat.DAY_IN_MONTH));
    }


    /**
     * The date text is filled first, then the count. bindLectureInfo runs last and sets the day
     * label and the colors of the views bindTimeAndDate filled.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Get the data model based on position
        CourseLiveActivityDataRealm activity = (CourseLiveActivityDataRealm) activities.get(position);


        bindTimeAndDate(holder.monthView, holder.dateView, holder.timeView, activity);

        setActivityCount(holder.activityCountView, activity);

        bindLectureInfo(holder.dayView, holder.dateView, holder.monthView, holder.lectureNameView, activity);

        // A new listener is set on every bind and captures this position's activity, so a recycled
        // row acts on its current item.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Set to true when the scheduled start is less than 1800 s after the current
                // timestamp, including starts already passed; a start 1200 s ahead, for example,
                // sets it. A start that fails to parse leaves it false and only prints the stack
                // trace.
                boolean showNow = false;

                try {
                    if (Integer.parseInt(activity.realmGet$details().realmGet$scheStartTime()) < (TimeUtil.getExactCurrentTimeStampInInt() + 1800)) {
                        showNow = true;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                SelectClassTypeBottomDialogFragment selectClassTypeBottomDialogFragment =
                        new SelectClassTypeBottomDialogFragment(context.getResources().
                                getString(R.string.move_class_pop_title_text),
                                context.getResources().getString(R.string.move_class_pop_move_button),
                                showNow, timeline -> moveActivity(activity, timeline));

                // The cast requires the constructor's context to be a MoveUnPublishActivity; any
                // other context throws ClassCastException on tap.
                selectClassTypeBottomDialogFragment.show(((MoveUnPublishActivity) context).getSupportFragmentManager(), "select_class_type");

            }

            // Called from the dialog's callback with the chosen timeline, and sends it with the
            // activity's _id to the hosting activity.
            private void moveActivity(CourseLiveActivityDataRealm activity, String timeline) {

                ((MoveUnPublishActivity) context).fetchMoveActivityRequest(timeline, activity.realmGet$_id());

            }
        });

    }

    // Usually involves inflating a layout from XML and returning the holder
    @Override
    public MoveClassAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent but attachToRoot false, so the row gets the parent's layout
        // params and RecyclerView adds the row itself.
        View userView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.move_class_item, parent, false);
        MoveClassAdapter.ViewHolder viewHolder = new MoveClassAdapter.ViewHolder(userView);
        return viewHolder;
    }
}
