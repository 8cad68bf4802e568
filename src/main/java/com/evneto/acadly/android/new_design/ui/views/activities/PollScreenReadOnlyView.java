/*
 * Compound view that renders a poll's settings, question and response counts, with no edit
 * listeners. The constructor inflates poll_screen_readonly_view and caches its children. Each
 * setter then fills one section from caller data: publish time, deadline, due info, editing and
 * publishing warnings, late submissions, anonymity, title or question. Question content has two
 * paths. setQuestionData fills the statement, attachments and option stats, and
 * updatePollOptionStats later refreshes only the counts. setQuestionView shows a statement without
 * option data.
 */
package com.evneto.acadly.android.new_design.ui.views.activities;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.new_design.ui.listeners.AttachmentClickListener;
import com.evneto.acadly.android.new_design.ui.uiDataModels.ActivityTimeStampModel;
import com.evneto.acadly.android.new_design.ui.views.ActivityTimestampCard;
import com.evneto.acadly.android.new_design.ui.views.WarningView;
import com.evneto.acadly.android.new_design.ui.views.incharge.PollPublishedQuestionView;
import com.evneto.acadly.android.new_design.utils.annotations.ScheduleType;
import com.evneto.acadly.android.util.RelativeTimeUtil;
import com.evneto.acadly.android.util.TimeUtil;
import com.evneto.acadly.models.AttachmentModels.AttachmentData;

import java.util.List;

public class PollScreenReadOnlyView extends LinearLayout {
    private final TextView dueInfoText;
    private final TextView activityPublishedText;
    private final TextView studentResponsesText;
    private final TextView deadlineKeyText;
    private final TextView deadlineText;
    private final TextView lateSubmissionsText;
    private final TextView titleText;
    private final PollPublishedQuestionView pollQuestionView;
    private final ActivityTimestampCard timestampCard;
    /**
     * One warning follows sync status and the other follows who may edit. Each keeps its layout
     * visibility until its setter runs.
     */
    private final WarningView publishingWarningView, editingInfoWarningView;

    public PollScreenReadOnlyView(Context context) {
        this(context, null);
    }

    public PollScreenReadOnlyView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PollScreenReadOnlyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final View rootView = LayoutInflater.from(context).inflate(
                R.layout.poll_screen_readonly_view, this, false
        );
        addView(rootView);

        dueInfoText = rootView.findViewById(R.id.tvDueInfo);
        activityPublishedText = rootView.findViewById(R.id.tvActivityPublished);
        studentResponsesText = rootView.findViewById(R.id.tvStudentResponses);
        deadlineKeyText = rootView.findViewById(R.id.tvPollDeadlineKey);
        deadlineText = rootView.findViewById(R.id.tvPollDeadline);
        lateSubmissionsText = rootView.findViewById(R.id.tvLateSubmissions);
        titleText = rootView.findViewById(R.id.tvTitle);
        pollQuestionView = rootView.findViewById(R.id.vPollQuestion);
        timestampCard = rootView.findViewById(R.id.vTimestampCard);
        publishingWarningView = rootView.findViewById(R.id.vPublishWarning);
        editingInfoWarningView = rootView.findViewById(R.id.vInfoWhoCanEdit);
    }

    /**
     * publishState is parsed as seconds and multiplied by 1000 as a long before the relative-time
     * lookup; for example, "60" becomes 60000. A non-numeric value throws NumberFormatException.
     * When the relative text equals "just now", ignoring case, a fixed moments-ago message
     * replaces the formatted one.
     */
    public void setActivityPublished(String publishState) {
        String timeAgo = RelativeTimeUtil.getTimeAgo(
                getContext(), Long.parseLong(publishState) * 1000
        );
        if (timeAgo.equalsIgnoreCase("just now")) {
            activityPublishedText.setText(R.string.published_moments_ago);
        } else {
            activityPublishedText.setText(getResources().getString(
                    R.string.published_at,
                    timeAgo));
        }
        // Visibility is forced on at every call, so the label shows even if it was hidden before.
        activityPublishedText.setVisibility(VISIBLE);
    }

    public void setCreationDetails(ActivityTimeStampModel timeModel, boolean isEdited){
        timestampCard.init(timeModel, isEdited);
    }

    /**
     * The string "-1" means there is no fixed deadline: the key reads closes and the value says
     * the instructor closes the poll. Otherwise the key switches between closed and closes,
     * depending on whether TimeUtil reports the deadline as earlier than now, and the value shows
     * the formatted date and time. A null deadline throws NullPointerException at the first
     * comparison.
     */
    public void setDeadline(String deadline){
        if(deadline.equalsIgnoreCase("-1")) {
            deadlineKeyText.setText(getResources().getString(R.string.txt_poll_closes));
            deadlineText.setText(getResources().getString(R.string.txt_instructor_closes));
        }else {
            deadlineKeyText.setText(
                    TimeUtil.isSmallerThanNowTime(deadline) ?
                            getResources().getString(R.string.txt_poll_closed) :
                            getResources().getString(R.string.txt_poll_closes)
            );
            deadlineText.setText(
                    getResources().getString(
                            R.string.scheduled_attendance_activity_attendance_time_text,
                            DateTimeExt.getFormattedDate(deadline, AcadlyDateTimeFormat.DATE_TIME)
                    )
            );
        }
    }

    /**
     * Same rules as the editable screen: an empty start time throws, type 0 gives pre-class
     * wording, and any other type gives in-class wording.
     */
    public void setDueInfo(String scheduledStartTime, @ScheduleType int scheduleType) {
        Utils.throwIfEmpty(scheduledStartTime, "scheStartTime is not present");
        String state = (scheduleType == 0) ?
                getResources().getString(R.string.preClassText) :
                getResources().getString(R.string.inClassText);
        dueInfoText.setText(
                getResources().getString(
                        R.string.activity_scheduled_info_msg,
                        state,
                        getResources().getString(R.string.poll_label),
                        DateTimeExt.getFormattedDate(
                                scheduledStartTime, AcadlyDateTimeFormat.DATE_STANDARD
                        ),
                        DateTimeExt.getFormattedDate(scheduledStartTime, AcadlyDateTimeFormat.TIME_12H)
                )
        );
    }

    public void setEditingInfo(boolean isOnlyEditableByInstructor){
        // The who-can-edit note appears only when editing is not limited to the instructor.
        editingInfoWarningView.setVisibility(isOnlyEditableByInstructor ? GONE : VISIBLE);
    }

    public void setLateSubmissionsView(boolean isLateSubmissionsAllowed){
        lateSubmissionsText.setText((isLateSubmissionsAllowed) ?
                getResources().getString(R.string.allowed_text) :
                getResources().getString(R.string.not_allowed_text)
        );
    }

    public void setPublishingInfo(boolean isSyncedWithAcfy){
        // The publishing warning shows only when the activity is not synced.
        publishingWarningView.setVisibility((isSyncedWithAcfy)?GONE:VISIBLE);
    }

    /**
     * Pushes the statement, then the attachments, then the options with their counts to the
     * published question view. optionStats and totalStats pass through unchanged, so matching
     * counts to options is left to that view.
     */
    public void setQuestionData(
            String questionStatement,
            String[] options,
            int[] optionStats,
            int totalStats,
            List<AttachmentData> questionAttachments,
            AttachmentClickListener attachmentClickListener
    ) {
        pollQuestionView.setPollQuestionStatement(questionStatement);
        pollQuestionView.setAttachments(questionAttachments, attachmentClickListener);
        pollQuestionView.setOptions(options, optionStats, totalStats);
    }

    /**
     * Fallback that shows just the statement, with no options or stats.
     */
    public void setQuestionView(String questionStatement){
        pollQuestionView.setViewWithoutQuestionData(questionStatement);
    }

    public void setStudentsResponseView(boolean isEditableForStudent){
        // true selects the anonymous label and false the not-anonymous label.
        studentResponsesText.setText((isEditableForStudent) ?
                getResources().getString(R.string.anonymous) :
                getResources().getString(R.string.not_anonymous)
        );
    }

    public void setTitle(String title){
        // A null or empty title renders as the untitled label.
        titleText.setText((Utils.nonEmpty(title)) ?
                title :
                getResources().getString(R.string.untitled_label)
        );
    }

    /**
     * Refreshes the counts without resetting the statement or attachments set by setQuestionData.
     */
    public void updatePollOptionStats(int[] optionStats, int totalStats) {
        pollQuestionView.updateOptionStats(optionStats, totalStats);
    }
}
