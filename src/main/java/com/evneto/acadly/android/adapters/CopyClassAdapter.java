/*
 * Shows a list of classes as rows with date badges, a time range, an activity total and a name,
 * and lets the user pick one as the target of a copy. onBindViewHolder runs three binders for each
 * row: bindTimeAndDates fills the month, day-of-month and time text, setActivityCount sums the
 * activity totals, and bindClassStatus picks the day text and colours from the status and due
 * time. A row tap opens a class-type bottom sheet, and the chosen type and the class id go to the
 * hosting CopyUnPublishActivityClass, so the adapter must be created with that activity as its
 * Context.
 */
package com.evneto.acadly.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.class_activities.CopyUnPublishActivityClass;
import com.evneto.acadly.android.fragments.bottom_sheets.global.SelectClassTypeBottomDialogFragment;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.ColorUtil;
import com.evneto.acadly.android.util.TimeUtil;
import com.evneto.acadly.models.TimelineModels.CourseTimelineObjectModels.NewCourse_Data;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CopyClassAdapter extends RecyclerView.Adapter<CopyClassAdapter.ViewHolder> {

  /**
   * Cast to CopyUnPublishActivityClass on every row tap, both to reach its fragment manager and to
   * send the copy request, so any other Context throws ClassCastException on the first tap.
   */
  private final Context context;
  private List<NewCourse_Data> courses = new ArrayList<>();
  private String courseId;
  private String userId;
  private String sessionKey;

  public CopyClassAdapter(
      Context context, List<NewCourse_Data> newCoursesViews, String id, String uId,
      String sessionKey) {
    this.context = context;
    // The caller's list is kept by reference, not copied, so rows show whatever that list holds
    // when they are bound.
    this.courses = newCoursesViews;
    this.courseId = id;
    this.userId = uId;
    this.sessionKey = sessionKey;

  }

  /**
   * A null or empty title falls back to the untitled label; details itself must be non-null.
   */
  private String titleOrDefault(NewCourse_Data classItem) {
    if (classItem.details.title != null && !classItem.details.title.isEmpty()) {
      return classItem.details.title;
    } else {
      return context.getString(R.string.untitled_label);
    }
  }

  /**
   * Adds the ten pre-class and in-class totals, each held as a string. Each must parse as a
   * decimal integer, because a null or non-numeric value makes Integer.parseInt throw and the bind
   * fails. For example, pre-class quizzes "2", in-class polls "1" and the rest "0" show "3", and
   * all "0" shows the no-activity text.
   */
  private void setActivityCount(TextView activityCountTV, NewCourse_Data classItem) {
    int counter = 0;
    counter =
        Integer.parseInt(classItem.activities.preClass.quizzes.numTotal)
            + Integer.parseInt(classItem.activities.preClass.polls.numTotal)
            + Integer.parseInt(classItem.activities.preClass.resources.numTotal)
            + Integer.parseInt(classItem.activities.preClass.discussions.numTotal)
            + Integer.parseInt(classItem.activities.preClass.queries.numTotal)
            + Integer.parseInt(classItem.activities.inClass.quizzes.numTotal)
            + Integer.parseInt(classItem.activities.inClass.polls.numTotal)
            + Integer.parseInt(classItem.activities.inClass.resources.numTotal)
            + Integer.parseInt(classItem.activities.inClass.discussions.numTotal)
            + Integer.parseInt(classItem.activities.inClass.queries.numTotal);
    if (counter > 0) {
      activityCountTV.setText(counter + "");
    } else {
      activityCountTV.setText(R.string.copy_class_adapter_no_activity_text);
    }

  }

  /**
   * The day text and colours depend on details.status, which must be non-null: "open" uses the due
   * time, "inSession" is styled green, and any other status is grey. dueDateTime is read as epoch
   * seconds, to match the current time divided by 1000.
   */
  private void bindClassStatus(
      TextView dayTV, TextView dateTV, TextView monthTV, TextView tvLectureName,
      NewCourse_Data classItem) {

    if (tvLectureName != null) {
      String extraClassNumAppend = "";
      // The type-based name is built only when typeNum is set, from the two-digit number and the
      // capitalised type.
      if (classItem.details.typeNum != null) {
        extraClassNumAppend = AppUtil.getTwoDigitString(classItem.details.typeNum);
        String classSubType = classItem.details.subType;
        String classType = AppUtil.capitalize(classItem.details.type);
        switch (classSubType) {
          case "makeup":
            tvLectureName.setText(
                context.getString(R.string.lecture_name_make_up_class_text, extraClassNumAppend,
                    classType));
            break;
          case "extra":
            tvLectureName.setText(
                context.getString(R.string.lecture_name_extra_class_text, extraClassNumAppend,
                    classType));
            break;
          default:
            tvLectureName.setText(
                context.getString(R.string.lecture_name_extra_class_text, classType,
                    extraClassNumAppend));
            break;
        }
      }
    }

    if (classItem.details.status.equals("open")) {
      if (tvLectureName != null) {
        tvLectureName.setText(
            "" + titleOrDefault(classItem));
      }
      long currentTimeStamp = (System.currentTimeMillis() / 1000);
      long classDueTimeStamp =  Long.parseLong(classItem.details.dueDateTime);
      // True when the due date has today's short month name and day of month in Locale.US; the
      // year is not compared.
      if (DateTimeExt.getFormattedDate(classItem.details.dueDateTime,
          AcadlyDateTimeFormat.MONTH_NAME_SHORT, Locale.US).equals(
          DateTimeExt.getFormattedDate(AcadlyDateTimeFormat.MONTH_NAME_SHORT, Locale.US)) &&
          DateTimeExt.getFormattedDate(classItem.details.dueDateTime,
              AcadlyDateTimeFormat.DAY_IN_MONTH, Locale.US).equals(
              DateTimeExt.getFormattedDate(AcadlyDateTimeFormat.DAY_IN_MONTH, Locale.US))) {
        // 900 s is 15 minutes. A class due 600 s from now shows "now". One already past due
        // earlier today gives a negative difference and also shows "now". One due in two hours
        // shows its short day name.
        if (classDueTimeStamp - currentTimeStamp
            < 60 * 15) {
          dayTV.setText(
              context.getResources().getString(R.string.now));
        } else {
          dayTV.setText(DateTimeExt.getFormattedDate(
              classItem.details.dueDateTime, AcadlyDateTimeFormat.DAY_NAME_SHORT));
        }
      } else {
        dayTV.setText(
            DateTimeExt.getFormattedDate(classItem.details.dueDateTime,
                AcadlyDateTimeFormat.DAY_NAME_SHORT));
      }
      // More than 86400 s (one day) ahead is blue, ahead by up to a day is pink, and due or past
      // due is grey; for example, a class due in three hours (10800 s) is pink.
      if (classDueTimeStamp
            > currentTimeStamp + 24 * 60 * 60) {
        setTextColors("blue", dayTV, dateTV);
        applyStatusStyle("blue", monthTV, dateTV, dayTV);
      } else if (classDueTimeStamp
          > currentTimeStamp) {
        setTextColors("pink",  dayTV, dateTV);
        applyStatusStyle("pink", monthTV, dateTV, dayTV);
      } else {
        setTextColors("normalGreyColor",  dayTV, dateTV);
        applyStatusStyle("normalGreyColor", monthTV, dateTV, dayTV);
      }
    } else if (classItem.details.status.equals("inSession")) {
      if (tvLectureName != null) {
        tvLectureName.setText(titleOrDefault(classItem));
      }
      //day with green bg
      setTextColors("green", dayTV, dateTV);
      applyStatusStyle("green", monthTV, dateTV, dayTV);
      dayTV.setText(DateTimeExt.getFormattedDate(
          classItem.details.dueDateTime, AcadlyDateTimeFormat.DAY_NAME_SHORT));
    } else {
      if (tvLectureName != null) {
        tvLectureName.setText(titleOrDefault(classItem));
      }
      //normal grey color
      setTextColors("normalGreyColor", dayTV, dateTV);
      dayTV.setText(DateTimeExt.getFormattedDate(
          classItem.details.dueDateTime, AcadlyDateTimeFormat.DAY_NAME_SHORT));
      applyStatusStyle("normalGreyColor", monthTV, dateTV, dayTV);
    }

  }

  /**
   * Text colours and the day background are reset first, because rows are recycled and a view may
   * still carry the look of the class it showed before. The switch then changes the month badge
   * and, for some statuses, text colours; a status with no case gets only these base settings.
   */
  private void applyStatusStyle(String status,
      TextView monthTV, TextView dateTV, TextView dayTV) {
    monthTV.setTextColor(context.getResources()
        .getColor(R.color.white));
    dateTV.setTextColor(context.getResources()
        .getColor(R.color.gray_900));
    dayTV.setBackground(context.getResources()
        .getDrawable(R.drawable.item_timeline_day_gray_bg));
    dayTV.setTextColor(context.getResources()
        .getColor(R.color.gray_500));
    switch (status) {
      case "green":
        monthTV.setBackground(context.getResources()
            .getDrawable(R.drawable.item_timeline_month_success_bg));

        break;
      case "pink":
        monthTV.setBackground(context.getResources()
            .getDrawable(R.drawable.item_timeline_month_primary_bg));

        break;
      case "red":
        monthTV.setBackground(context.getResources()
            .getDrawable(R.drawable.item_timeline_month_danger_bg));

        dayTV.setBackground(context.getResources()
            .getDrawable(R.drawable.item_timeline_day_gray_bg));
        dayTV.setTextColor(context.getResources()
            .getColor(R.color.danger_900));

        break;
      case "blue":
        monthTV.setBackground(context.getResources()
            .getDrawable(R.drawable.item_timeline_month_gray_bg));
        monthTV.setTextColor(context.getResources()
            .getColor(R.color.primary_700));


        break;
      case "normalGreyColor":
        monthTV.setBackground(context.getResources()
            .getDrawable(R.drawable.item_timeline_month_gray_bg));
        monthTV.setTextColor(context.getResources()
            .getColor(R.color.gray_400));
        dateTV.setTextColor(context.getResources()
            .getColor(R.color.gray_400));
        dayTV.setTextColor(context.getResources()
            .getColor(R.color.gray_400));
        break;
    }
  }

  /**
   * Sets each non-null view's text colour to the colour that ColorUtil.getColorIdFromString gives
   * for the name; null views are skipped.
   */
  private void setTextColors(String colorCode,
      TextView ...tvs) {
    for (TextView tv:tvs) {
      if (tv != null) {
        tv.setTextColor(ColorUtil.getColorIdFromString(context, colorCode));
      }

    }
  }

  /**
   * The start and end times fill the two slots of the time-duration string in 12-hour form; the
   * month and day of month come from dueDateTime, the same field bindClassStatus uses for the day
   * badge.
   */
  private void bindTimeAndDates(TextView monthTV, TextView dateTV, TextView timeTV,
      NewCourse_Data classItem) {
    timeTV.setText(context.getString(R.string.time_duration_text,
        DateTimeExt
            .getFormattedDate(classItem.details.scheStartTime,
                AcadlyDateTimeFormat.TIME_12H),
        DateTimeExt.getFormattedDate(classItem.details.scheEndTime,
            AcadlyDateTimeFormat.TIME_12H)));

    monthTV.setText(
        DateTimeExt.getFormattedDate(classItem.details.dueDateTime,
            AcadlyDateTimeFormat.MONTH_NAME_SHORT));

    dateTV.setText(
        DateTimeExt.getFormattedDate(classItem.details.dueDateTime,
            AcadlyDateTimeFormat.DAY_IN_MONTH));

  }

  @Override
  public int getItemCount() {
    return courses.size();
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    final NewCourse_Data classItem = courses.get(position);

    bindTimeAndDates(holder.monthTV, holder.dateTV, holder.timeTV, classItem);
    setActivityCount(holder.activityCountTV, classItem);
    bindClassStatus(holder.dayTV, holder.dateTV, holder.monthTV,
        holder.tvLectureName,
        classItem);

    // A new listener is set on each bind, so a tap uses this binding's class item and not one from
    // an earlier use of the recycled holder.
    holder.rootView.setOnClickListener(new View.OnClickListener() {

      private  void copyClass(NewCourse_Data item, String type) {
        CopyUnPublishActivityClass activity = ((CopyUnPublishActivityClass) context);
        activity.copyActivityServerRequest(type, item._id);
      }

      @Override
      public void onClick(View v) {
        boolean isOpen = false;
        try {
          // isOpen is true when the scheduled start, in epoch seconds, is before now plus 1800 s:
          // a class starting in 20 minutes or already started counts, and one starting in an hour
          // does not. A start time that fails to parse is logged and leaves isOpen false.
          if (Integer.parseInt(classItem.details.scheStartTime) < (TimeUtil.getExactCurrentTimeStampInInt() + 30*60)) {
            isOpen = true;
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
        // The sheet gets a title, the copy label and isOpen; its callback receives the chosen type
        // and starts the copy request for this row's class id.
        SelectClassTypeBottomDialogFragment sheet = new SelectClassTypeBottomDialogFragment(context.getResources().getString(R.string.copy_class_pop_title_text), context.getResources().getString(R.string.copy),isOpen, type -> {

          copyClass(classItem,type);
        });

        // Shown through the host activity's support fragment manager under the tag
        // "select_class_type".
        sheet.show(((CopyUnPublishActivityClass) context).getSupportFragmentManager(), "select_class_type");
      }
    });
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // attachToRoot is false because RecyclerView adds the row itself.
    View view = inflater.inflate(R.layout.copy_class_item, parent, false);
    ViewHolder viewHolder = new ViewHolder(view);
    return viewHolder;
  }

  /**
   * Finds the row's views once per holder so binding does not search the layout again; only
   * bindClassStatus allows tvLectureName to be null, and the other views are used without checks.
   */
  public class ViewHolder extends RecyclerView.ViewHolder {

    View rootView;
    private TextView dayTV;
    private TextView monthTV;
    private TextView dateTV;
    private TextView timeTV;
    private TextView tvLectureName;
    private TextView activityCountTV;

    public ViewHolder(View itemView) {
      super(itemView);
      rootView = itemView;
      setIdsForClassView(itemView);
    }

    public void setIdsForClassView(View itemView) {
      dayTV = (TextView) itemView.findViewById(R.id.tvDay);
      dateTV = (TextView) itemView.findViewById(R.id.tvDate);
      monthTV = (TextView) itemView.findViewById(R.id.tvMonth);
      timeTV = (TextView) itemView.findViewById(R.id.tvTime);
      tvLectureName = (TextView) itemView.findViewById(R.id.tvLectureName);
      activityCountTV = (TextView) itemView.findViewById(R.id.tvActivityCount);
    }
  }

}
