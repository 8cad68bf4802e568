/*
 * Holds the editable parts of a published assignment. The due date and time are kept in one
 * Calendar set to UTC, so the date setter and the hour and minute setters all change the same
 * instant.
 */
package com.evneto.acadly.android.new_design.ui.uiDataModels;

import com.evneto.acadly.models.AttachmentModels.AttachmentData;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.QuestionDataModels.QuestionDataModel;

import java.util.TimeZone;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class EditPublishedAssignmentModel {
    private final String id;
    private String title;
    private String description;
    private List attachments;
    /**
     * Questions start as an empty list, while attachments stay null until setAttachments is
     * called.
     */
    private List questions;
    private final Calendar dueCalendar;

    public EditPublishedAssignmentModel(String id) {
        this.id = id;
        // Calendar.getInstance starts at the current time in UTC. The hour and minute getters
        // therefore read UTC fields, not device-local ones; for example, after setDueDateTime(0),
        // getDueHour() returns 0.
        this.dueCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.US);
        this.questions = new ArrayList();
    }

    public List<AttachmentData> getAttachments() {
        return attachments;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns epoch milliseconds for the instant stored in the calendar, including any hour or
     * minute changes made since.
     */
    public long getDueDateTime() {
        return dueCalendar.getTimeInMillis();
    }

    public int getDueHour() {
        return dueCalendar.get(Calendar.HOUR_OF_DAY);
    }

    public int getDueMinute() {
        return dueCalendar.get(Calendar.MINUTE);
    }

    public String getId() {
        return id;
    }

    public List<QuestionDataModel> getQuestions() {
        return questions;
    }

    public String getTitle() {
        return title;
    }

    public void setAttachments(List<AttachmentData> attachments) {
        this.attachments = attachments;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDueDateTime(long dueDateTime) {
        dueCalendar.setTimeInMillis(dueDateTime);
    }

    /**
     * Changes only the hour of day; the day and minute stay the same. For example, a due time of
     * 10:30 followed by setDueHour(14) gives 14:30 on the same UTC day. Because Calendar is
     * lenient by default, an hour of 25 rolls over into the next day.
     */
    public void setDueHour(int hour) {
        dueCalendar.set(Calendar.HOUR_OF_DAY, hour);
    }

    public void setDueMinute(int minute) {
        dueCalendar.set(Calendar.MINUTE, minute);
    }

    public void setQuestions(List<QuestionDataModel> questions) {
        this.questions = questions;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
