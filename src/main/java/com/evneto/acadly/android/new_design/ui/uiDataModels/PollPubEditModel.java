/*
 * Holds a poll's edited title, question and option texts. On demand it turns them into Realm lists
 * for local storage, or into QuestionViewBase.PollOption objects for the view. Every conversion
 * builds a new list on each call, so changing a result never writes back into this model. A null
 * attachment list is treated as empty, but the option conversions need options to be set first.
 */
package com.evneto.acadly.android.new_design.ui.uiDataModels;

import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AttachmentDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionOptionRealm;
import com.evneto.acadly.android.new_design.ui.views.activities.QuestionViewBase;
import com.evneto.acadly.models.AttachmentModels.AttachmentData;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class PollPubEditModel {
    private String pollId;
    private String title;
    private String questionId;
    private String questionStatement;
    private List<String> options;
    private List attachments;

    public List<AttachmentData> getAttachments() {
        // When no attachments are set, this returns a new empty list instead of null. Adding to
        // that list does not store anything in the model.
        return attachments == null ? new ArrayList<>() : attachments;
    }

    public RealmList<AttachmentDataRealm> getLclAttachments() {
        final RealmList<AttachmentDataRealm> lclAttachments = new RealmList<>();

        // With no attachments this returns an empty RealmList rather than null.
        if (attachments == null) {
            return lclAttachments;
        }

        // Only originalName, extension and name are copied into each Realm object, in list order.
        for (final AttachmentData data : (List<AttachmentData>) attachments) {
            // Each RealmList and object is created with new, so it is unmanaged and is not stored
            // in Realm until the caller saves it.
            final AttachmentDataRealm dataRealm = new AttachmentDataRealm();
            dataRealm.realmSet$originalName(data.originalName);
            dataRealm.realmSet$extension(data.extension);
            dataRealm.realmSet$name(data.name);
            lclAttachments.add(dataRealm);
        }
        return lclAttachments;
    }

    public RealmList<QuestionOptionRealm> getLclOptions() {
        final RealmList<QuestionOptionRealm> lclOptions = new RealmList<>();

        // This iterates options directly, so setOptions must have been called before it. A null
        // list throws a NullPointerException. Each string becomes one QuestionOptionRealm holding
        // that text.
        for (final String str : options) {
            final QuestionOptionRealm optionRealm = new QuestionOptionRealm();
            optionRealm.realmSet$text(str);
            lclOptions.add(optionRealm);
        }
        return lclOptions;
    }

    public List<String> getOptions() {
        return options;
    }

    public String getPollId() {
        return pollId;
    }

    public List<QuestionViewBase.PollOption> getPollOptions() {

        final List<QuestionViewBase.PollOption> pollOptions = new ArrayList<>();

        // Builds one PollOption per string, in the same order; for example, ["Yes", "No"] gives
        // two options. The same null precondition on options applies here.
        for (final String str : options) {
            pollOptions.add(new QuestionViewBase.PollOption(str));
        }
        return pollOptions;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestionStatement() {
        return questionStatement;
    }

    public String getTitle() {
        return title;
    }

    public void setAttachments(List<AttachmentData> attachments) {
        this.attachments = attachments;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public void setPollId(String pollId) {
        this.pollId = pollId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setQuestionStatement(String questionStatement) {
        this.questionStatement = questionStatement;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
