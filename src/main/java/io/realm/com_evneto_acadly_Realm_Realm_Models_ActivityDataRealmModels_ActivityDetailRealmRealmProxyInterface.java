/*
 * Declares the accessor pairs for the ActivityDetailRealm fields, which the matching proxy
 * implements and its helpers reach through casts. There are 41 fields: 37 are plain Strings, one
 * is a RealmList of attachments, and three are single links to UserItemRealm. Values whose names
 * look like counts, dates or yes/no flags are still typed String here.
 */
package io.realm;

import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.UserItemRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AttachmentDataRealm;

/**
 * Each field has one getter and one setter. Adding a field means adding both here and implementing
 * them in the proxy.
 */
public interface com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityDetailRealmRealmProxyInterface {
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$instructions();
    public void realmSet$instructions(String value);
    public String realmGet$createdOn();
    public void realmSet$createdOn(String value);
    public String realmGet$lastEditedOn();
    public void realmSet$lastEditedOn(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$toBeDone();
    public void realmSet$toBeDone(String value);
    public String realmGet$reordered();
    public void realmSet$reordered(String value);
    /**
     * The only to-many field. It holds AttachmentDataRealm entries as a RealmList instead of a
     * string.
     */
    public RealmList<AttachmentDataRealm> realmGet$attachments();
    public void realmSet$attachments(RealmList<AttachmentDataRealm> value);
    public String realmGet$dueDateTime();
    public void realmSet$dueDateTime(String value);
    public String realmGet$publishedOn();
    public void realmSet$publishedOn(String value);
    public String realmGet$num();
    public void realmSet$num(String value);
    public String realmGet$resourceType();
    public void realmSet$resourceType(String value);
    public String realmGet$anonymity();
    public void realmSet$anonymity(String value);
    public String realmGet$wordCloudGenerated();
    public void realmSet$wordCloudGenerated(String value);
    public String realmGet$questionSet();
    public void realmSet$questionSet(String value);
    public String realmGet$numQuestions();
    public void realmSet$numQuestions(String value);
    public String realmGet$randomQues();
    public void realmSet$randomQues(String value);
    public String realmGet$randomOpt();
    public void realmSet$randomOpt(String value);
    public String realmGet$scoring();
    public void realmSet$scoring(String value);
    public String realmGet$submitFirst();
    public void realmSet$submitFirst(String value);
    public String realmGet$trueNum();
    public void realmSet$trueNum(String value);
    /**
     * Typed String like dueDateTime next to it; neither is a numeric or date column.
     */
    public String realmGet$dueDateTimeL();
    public void realmSet$dueDateTimeL(String value);
    public String realmGet$teamAnswered();
    public void realmSet$teamAnswered(String value);
    public String realmGet$wordCloudAvailable();
    public void realmSet$wordCloudAvailable(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$videoId();
    public void realmSet$videoId(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$fileName();
    public void realmSet$fileName(String value);
    public String realmGet$originalFileName();
    public void realmSet$originalFileName(String value);
    /**
     * One of three single links to UserItemRealm, together with lastEditedBy and hiddenBy below.
     */
    public UserItemRealm realmGet$createdBy();
    public void realmSet$createdBy(UserItemRealm value);
    public UserItemRealm realmGet$lastEditedBy();
    public void realmSet$lastEditedBy(UserItemRealm value);
    public UserItemRealm realmGet$hiddenBy();
    public void realmSet$hiddenBy(UserItemRealm value);
    public String realmGet$hideAwards();
    public void realmSet$hideAwards(String value);
    public String realmGet$dueDateType();
    public void realmSet$dueDateType(String value);
    public String realmGet$isAnon();
    public void realmSet$isAnon(String value);
    public String realmGet$anonymize();
    public void realmSet$anonymize(String value);
    public String realmGet$allowLate();
    public void realmSet$allowLate(String value);
    public String realmGet$published();
    public void realmSet$published(String value);
    public String realmGet$deadlineFirst();
    public void realmSet$deadlineFirst(String value);
    public String realmGet$isHidden();
    public void realmSet$isHidden(String value);
    /**
     * The last field, and also a String, even though its name suggests data that is stored as
     * text.
     */
    public String realmGet$wordCloudDataString();
    public void realmSet$wordCloudDataString(String value);
}
