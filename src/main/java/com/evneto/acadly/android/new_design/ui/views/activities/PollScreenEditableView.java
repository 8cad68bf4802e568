/*
 * Compound view that shows a poll's title, question and publish settings, with edit hooks for the
 * title and question. The constructor inflates one layout and caches its child views. Each public
 * setter then fills one section from values the host passes in: due info, pre-class warning,
 * publish defaults note, publish preferences, question, student response mode, title or timestamp
 * card. Setters do not depend on each other and can be called in any order after construction.
 * Click and edit listeners are only forwarded to the child views.
 */
package com.evneto.acadly.android.new_design.ui.views.activities;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.new_design.ui.listeners.AttachmentClickListener;
import com.evneto.acadly.android.new_design.ui.listeners.ClickListener;
import com.evneto.acadly.android.new_design.ui.uiDataModels.ActivityTimeStampModel;
import com.evneto.acadly.android.new_design.ui.views.ActivityTimestampCard;
import com.evneto.acadly.android.new_design.ui.views.HeaderCard;
import com.evneto.acadly.android.new_design.ui.views.PreferencesView;
import com.evneto.acadly.android.new_design.ui.views.WarningView;
import com.evneto.acadly.android.new_design.utils.annotations.ScheduleType;
import com.evneto.acadly.models.AttachmentModels.AttachmentData;

import java.util.List;

public class PollScreenEditableView extends LinearLayout {
    private final WarningView preClassWarningView;
    private final PreferencesView publishPreferences;
    private final TextView publishDefaultsWarningText;
    private final TextView dueInfoText;
    private final LinearLayout studentResponseLayout;
    private final TextView studentResponseText;
    private final HeaderCard titleCard;
    private final QuestionViewBase pollQuestionView;
    private final ActivityTimestampCard timestampCard;

    public PollScreenEditableView(Context context) {
        this(context, null);
    }

    public PollScreenEditableView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PollScreenEditableView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated with attachToRoot false and then added explicitly, so its root
        // becomes a single child of this LinearLayout and keeps its own layout params.
        final View rootView = LayoutInflater.from(context).inflate(
                R.layout.poll_screen_editable_view, this, false
        );
        addView(rootView);

        // Each lookup assumes the id exists in poll_screen_editable_view. A missing id leaves the
        // field null, and the first setter that touches it throws.
        preClassWarningView = rootView.findViewById(R.id.vPreClassWarningInfo);
        publishPreferences = rootView.findViewById(R.id.vPublishPreferences);
        publishDefaultsWarningText = rootView.findViewById(R.id.tvWarningPublishDefaults);
        dueInfoText = rootView.findViewById(R.id.tvDueInfo);
        studentResponseLayout = rootView.findViewById(R.id.llStudentResponse);
        studentResponseText = rootView.findViewById(R.id.tvStudentResponse);
        titleCard = rootView.findViewById(R.id.vTitleCard);
        pollQuestionView = rootView.findViewById(R.id.vPollQuestion);
        timestampCard = rootView.findViewById(R.id.vTimestampCard);
    }

    /**
     * Returns the edit button owned by the question view, not a view held by this class.
     */
    public ImageView getEditButtonView() {
        return pollQuestionView.getEditButtonView();
    }

    public void setCreationDetails(ActivityTimeStampModel timeStampModel) {
        // The edited flag is fixed to false here, whereas the read-only screen lets the caller
        // choose it.
        timestampCard.init(timeStampModel, false);
    }

    /**
     * Fails fast on an empty start time. It then fills the scheduled message with the pre-class or
     * in-class label, the poll label, and the start time formatted once as a date and once as a
     * 12-hour time. Schedule type 0 selects pre-class, and any other value selects in-class.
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

    public void setPreClassWarningInfo(String scheduledStartTime, @ScheduleType int scheduleType) {
        Utils.throwIfEmpty(scheduledStartTime, "scheStartTime is not present");
        if (scheduleType == 0) {
            // The start time is read as epoch seconds, since it is compared with currentTimeMillis
            // divided by 1000. A non-numeric string throws NumberFormatException.
            long t = Long.parseLong(scheduledStartTime);
            // For example, a start at now + 4000 s lies beyond now + 3600 s, so the warning hides.
            // A start at now + 2000 s falls inside the hour, so the warning shows.
            if (t > System.currentTimeMillis() / 1000L + 3600L) {
                //more than an hour to go for pre class state
                //do not warn about pre-class state
                preClassWarningView.setVisibility(GONE);
                return;
            }
            // The time shown in the warning is 1800 seconds (half an hour) before the scheduled
            // start.
            String time = DateTimeExt.getFormattedDate(t - 1800L, AcadlyDateTimeFormat.TIME_12H);
            String warning =
                    getResources().getString(R.string.warning_info_pre_publish, time);
            preClassWarningView.setWarning(warning);
            preClassWarningView.setVisibility(VISIBLE);
        } else {
            // Hiding the warning explicitly here stops a view reused after a schedule-type change
            // from keeping a stale message.
            preClassWarningView.setVisibility(GONE);
        }
    }

    public void setPublishInfo(@ScheduleType int scheduleType) {
        // The publish defaults note is shown only for schedule types other than 0.
        if (scheduleType == 0) {
            publishDefaultsWarningText.setVisibility(GONE);
        } else {
            publishDefaultsWarningText.setVisibility(VISIBLE);
        }
    }

    public void setPublishPreferences(ClickListener publishClickListener) {
        publishPreferences.setClickListener(publishClickListener);
    }

    public void setQuestionView(
            String statement,
            List<QuestionViewBase.PollOption> options,
            List<AttachmentData> questionAttachments,
            AttachmentClickListener attachmentClickListener,
            ClickListener editClickListener
    ) {
        // A null or empty statement falls back to a placeholder string, so the question view never
        // gets blank text.
        String qstmt = (!Utils.nonEmpty(statement)) ?
                getContext().getString(R.string.unpublished_poll_screen_question_not_added_info_text)
                : statement;
        // The question type is fixed at 4. The builder passes options, attachments and both
        // listeners to the question view unchanged.
        pollQuestionView.init(new QuestionViewBase.Builder()
                .setQuestionType(4)
                .setQuestionStatement(qstmt)
                .setPollOptions(options)
                .setAttachments(questionAttachments)
                .setAttachmentClickListener(attachmentClickListener)
                .setEditListener(editClickListener)
        );
    }

    public void setStudentResponseListener(OnClickListener studentResponseClickListener) {
        studentResponseLayout.setOnClickListener(studentResponseClickListener);
    }

    public void setStudentResponseView(boolean isEditableForStudents){
        // true selects the anonymous label and false the not-anonymous label.
        studentResponseText.setText((isEditableForStudents) ?
                getResources().getString(R.string.anonymous) :
                getResources().getString(R.string.not_anonymous)
        );
    }

    public void setTitleCardView(final String title, ClickListener editClickListener) {
        // A null or empty title is replaced with the no-title string, and the heading is always
        // the title label.
        String topic = (Utils.nonEmpty(title)) ? title :
                getResources().getString(R.string.poll_no_title);
        titleCard.init(new HeaderCard.Builder()
                .setHeading(getResources().getString(R.string.title_label))
                .setText(topic)
                .setEditClickListener(editClickListener));
    }

    /**
     * This affects only the title card's edit control; the question's edit button is reached
     * through getEditButtonView.
     */
    public void setTitleEditVisibility(boolean isVisible){
        titleCard.setEditVisibility(isVisible);
    }
}
