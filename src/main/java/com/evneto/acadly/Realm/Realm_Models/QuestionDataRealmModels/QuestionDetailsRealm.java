/*
 * Stores the full content of one question as a Realm object. This covers who created and edited
 * it, marks, type, answer key, display order, a QuestionDescRealm description, and lists of
 * options, allowed submit extensions and attachments. QuestionDataRealm.details points here. The
 * constructor fills each nested object and list with an empty instance, so a new question can be
 * read all the way down without null checks. The plain getters for answerKey, options, description
 * and type read the fields directly.
 */
package com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels;

import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.UserItemRealm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDetailsRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class QuestionDetailsRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDetailsRealmRealmProxyInterface {

    /**
     * createdOn is kept as the raw string it was given; it is not parsed.
     */
    public String createdOn;
    public UserItemRealm createdBy;
    public UserItemRealm editedBy;
    /**
     * marks is a string, so a caller doing arithmetic must parse it and handle null or non-numeric
     * values.
     */
    public String marks;
    public String type;
    /**
     * answerKey is a single string. Its relation to the options entries, such as matching num or
     * orderKey, is set by whoever fills it, not by this class.
     */
    public String answerKey;
    /**
     * order is the only int field. It defaults to 0, so a question whose order was never set sorts
     * as 0, not as missing.
     */
    public int order;
    public QuestionDescRealm description;
    public RealmList<QuestionOptionRealm> options;
    /**
     * submission is a plain string, separate from the submitExts list.
     */
    public String submission;
    /**
     * Each SubmitExtension wraps one extension string, so the allowed extensions are a list of
     * small objects rather than a list of strings.
     */
    public RealmList<SubmitExtension> submitExts;
    /**
     * These attachments are separate from description.attachments; the two lists are not merged
     * anywhere here.
     */
    public RealmList<AttachmentDataRealm> attachments;

    @Override
    public String realmGet$answerKey() {
        return answerKey;
    }

    @Override
    public RealmList<AttachmentDataRealm> realmGet$attachments() {
        return attachments;
    }

    @Override
    public UserItemRealm realmGet$createdBy() {
        return createdBy;
    }

    @Override
    public String realmGet$createdOn() {
        return createdOn;
    }

    @Override
    public QuestionDescRealm realmGet$description() {
        return description;
    }

    @Override
    public UserItemRealm realmGet$editedBy() {
        return editedBy;
    }

    @Override
    public String realmGet$marks() {
        return marks;
    }

    @Override
    public RealmList<QuestionOptionRealm> realmGet$options() {
        return options;
    }

    @Override
    public int realmGet$order() {
        return order;
    }

    @Override
    public String realmGet$submission() {
        return submission;
    }

    @Override
    public RealmList<SubmitExtension> realmGet$submitExts() {
        return submitExts;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$answerKey(String answerKey) {
        this.answerKey = answerKey;
    }

    @Override
    public void realmSet$attachments(RealmList<AttachmentDataRealm> attachments) {
        this.attachments = attachments;
    }

    @Override
    public void realmSet$createdBy(UserItemRealm createdBy) {
        this.createdBy = createdBy;
    }

    @Override
    public void realmSet$createdOn(String createdOn) {
        this.createdOn = createdOn;
    }

    @Override
    public void realmSet$description(QuestionDescRealm description) {
        this.description = description;
    }

    @Override
    public void realmSet$editedBy(UserItemRealm editedBy) {
        this.editedBy = editedBy;
    }

    @Override
    public void realmSet$marks(String marks) {
        this.marks = marks;
    }

    @Override
    public void realmSet$options(RealmList<QuestionOptionRealm> options) {
        this.options = options;
    }

    @Override
    public void realmSet$order(int order) {
        this.order = order;
    }

    @Override
    public void realmSet$submission(String submission) {
        this.submission = submission;
    }

    @Override
    public void realmSet$submitExts(RealmList<SubmitExtension> submitExts) {
        this.submitExts = submitExts;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    public QuestionDetailsRealm() {
        // The context is injected before the six setters below, so on a proxy each default is set
        // with the context in place.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // createdBy and editedBy each get their own UserItemRealm instance rather than a shared
        // one, so changing one does not change the other on an unmanaged object.
        realmSet$createdBy(new UserItemRealm());
        realmSet$editedBy(new UserItemRealm());
        realmSet$description(new QuestionDescRealm());
        // All three lists start empty, so on a fresh instance options.size(), submitExts.size()
        // and attachments.size() each return 0.
        realmSet$options(new RealmList<>());
        realmSet$submitExts(new RealmList<>());
        realmSet$attachments(new RealmList<>());
    }

    /**
     * These getters read the fields directly and do not go through the realmGet$ accessors.
     */
    public String getAnswerKey() {
        return answerKey;
    }

    public RealmList<QuestionOptionRealm> getOptions() {
        return options;
    }

    public QuestionDescRealm getDescription() {
        return description;
    }

    public String getType() {
        return type;
    }
}
