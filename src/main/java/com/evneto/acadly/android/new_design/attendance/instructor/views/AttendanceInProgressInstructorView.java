/*
 * Shows a running attendance session to the instructor: a circular progress indicator, counts of
 * students marked, unmarked, available and present, the class start and end times, a list of
 * attendance updates and an auto-stop warning. The indicator's full scale is 150, set in the
 * constructor, and setAttendanceProgress derives the remaining value shown in the warning from
 * that same 150. The session view is closed by onAttendanceStoppedManual or
 * onAttendanceProcessCompleted. Both reveal the completion row and hide the warning, and neither
 * undoes changes made by the other.
 */
package com.evneto.acadly.android.new_design.attendance.instructor.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.adapters.class_adapters.AttendanceUpdateAdapter;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.new_design.ui.views.WarningView;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.AttendanceModels.RemoteAttendanceModels.CustomAttendanceUpdateModel;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.List;

public class AttendanceInProgressInstructorView extends LinearLayout {

    private final CircularProgressIndicator progressIndicator;
    private final TextView numMarkedPresent;
    private final TextView studentsMarked;
    private final TextView presentText;
    private final RelativeLayout processCompletionInfo;
    private final ImageView processCompletionIcon;
    private final TextView processCompletionText;
    private final LinearLayout classTiming;
    private final TextView classBeganAt;
    private final TextView classEndsAt;
    private final TextView numUnmarked;
    private final TextView numAvailable;
    private final TextView numTotalPresent;
    private final WarningView autoStopWarning;

    /**
     * Built once, in the constructor. Later updates only replace its list through swap.
     */
    private final AttendanceUpdateAdapter updatesAdapter;

    public AttendanceInProgressInstructorView(Context context) {
        this(context, null);
    }

    public AttendanceInProgressInstructorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AttendanceInProgressInstructorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.attendance_in_progress_instructor_view, this);
        progressIndicator = findViewById(R.id.vAttendanceProgressIndicator);
        numMarkedPresent = findViewById(R.id.tvNumMarkedPresent);
        studentsMarked = findViewById(R.id.tvStudentsMarked);
        presentText = findViewById(R.id.tvPresentText);
        processCompletionInfo = findViewById(R.id.rlProcessCompletionInfo);
        processCompletionIcon = findViewById(R.id.ivProcessCompletionIcon);
        processCompletionText = findViewById(R.id.tvProcessCompletionTxt);
        classTiming = findViewById(R.id.llClassTiming);
        classBeganAt = findViewById(R.id.tvClassBeganAt);
        classEndsAt = findViewById(R.id.tvClassEndsAt);
        numUnmarked = findViewById(R.id.tvNumUnmarked);
        numAvailable = findViewById(R.id.tvNumAvailable);
        numTotalPresent = findViewById(R.id.tvNumTotalPresent);
        autoStopWarning = findViewById(R.id.wvAutoStopTime);
        RecyclerView updatesView = findViewById(R.id.rvUpdates);
        updatesView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets the time from CurrentStateUtil once, at inflation, not on each update.
        updatesAdapter = new AttendanceUpdateAdapter(context, CurrentStateUtil.getCurrentTime());
        updatesView.setAdapter(updatesAdapter);
        // 150 is the indicator's full scale. setAttendanceProgress and onAttendanceStoppedManual
        // rely on the same number, so all three must change together.
        progressIndicator.setMax(150);
        progressIndicator.setProgressCompat(0, true);
    }

    public void setClassTime(String classBeganAt, String classEndsAt) {
        // Times are shown only when both are non-null. If either is null the whole timing row is
        // hidden, and nothing in this view makes it visible again.
        if (Utils.nonNull(classBeganAt, classEndsAt)) {
            this.classBeganAt.setText(DateTimeExt.getFormattedDate(classBeganAt, AcadlyDateTimeFormat.TIME_12H));
            this.classEndsAt.setText(DateTimeExt.getFormattedDate(classEndsAt, AcadlyDateTimeFormat.TIME_12H));
        } else {
            classTiming.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the list in the updates RecyclerView by handing it to the adapter's swap.
     */
    public void setAttendanceUpdates(List<CustomAttendanceUpdateModel> updates) {
        updatesAdapter.swap(updates);
    }

    public void setAttendanceProgress(int progress) {
        progressIndicator.setProgressCompat(progress, true);
        // The warning shows 150 minus progress. For example, progress 30 gives 120, and progress
        // 150 gives 0.
        autoStopWarning.setWarning(getContext().getString(R.string.attendance_auto_stop_timer_msg, (150 - progress)));
    }

    public void setNumAvailable(int numAvailable) {
        this.numAvailable.setText(String.valueOf(numAvailable));
    }

    /**
     * Updates three counters together. The available count is set separately, through
     * setNumAvailable.
     */
    public void onNewStudentMarked(int numMarkedPresent, int numUnmarked, int numTotalPresent) {
        this.numMarkedPresent.setText(String.valueOf(numMarkedPresent));
        this.numUnmarked.setText(String.valueOf(numUnmarked));
        this.numTotalPresent.setText(String.valueOf(numTotalPresent));
    }

    /**
     * @param numUnmarked; 0 when everyone is marked present
     *                     otherwise some were never marked present when attendance process was stopped manually.
     */
    public void onAttendanceStoppedManual(int numUnmarked) {
        // If students remain unmarked, the indicator, labels and completion text turn danger red
        // and an alert icon is shown, while the indicator keeps its current progress. If none
        // remain, the indicator is filled to 150 and the text says all students are marked, in
        // gray.
        if (numUnmarked > 0) {
            progressIndicator.setIndicatorColor(Utils.getColor(getResources(), R.color.danger_500));
            studentsMarked.setTextColor(Utils.getColor(getResources(), R.color.danger_500));
            presentText.setTextColor(Utils.getColor(getResources(), R.color.danger_500));
            processCompletionIcon.setImageDrawable(Utils.getDrawable(getResources(), R.drawable.ic_alert));
            processCompletionText.setText(R.string.attendance_stopped_manually);
            processCompletionText.setTextColor(Utils.getColor(getResources(), R.color.danger_500));
            processCompletionInfo.setVisibility(VISIBLE);
        } else {
            progressIndicator.setProgressCompat(150, true);
            processCompletionIcon.setImageDrawable(Utils.getDrawable(getResources(), R.drawable.ic_marked_present));
            processCompletionText.setText(R.string.all_students_marked);
            processCompletionText.setTextColor(Utils.getColor(getResources(), R.color.gray_800));
            processCompletionInfo.setVisibility(VISIBLE);
        }
        // Both branches hide the auto-stop warning, because the countdown no longer applies after
        // a stop.
        autoStopWarning.setVisibility(GONE);
    }

    /**
     * Unlike the manual-stop path, this tints the icon gray and leaves the progress indicator
     * exactly as it was.
     */
    public void onAttendanceProcessCompleted() {
        processCompletionIcon.setImageDrawable(Utils.getDrawable(getResources(), R.drawable.ic_marked_present));
        ImageViewCompat.setImageTintList(processCompletionIcon, ColorStateList.valueOf(Utils.getColor(getResources(), R.color.gray_900)));
        processCompletionText.setText(R.string.process_completed_text);
        processCompletionText.setTextColor(Utils.getColor(getResources(), R.color.gray_800));
        processCompletionInfo.setVisibility(VISIBLE);
        autoStopWarning.setVisibility(GONE);
    }
}
