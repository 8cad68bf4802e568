/*
 * Stores one user's submission to a question as a Realm object: marks, grade, answer text and
 * chosen option as strings, plus nested objects for grading comments, an attached file, a link and
 * a score, and a list of earlier submissions. The constructor first injects the Realm object
 * context when the instance is a generated proxy. It then gives every nested reference a fresh
 * empty value, so a newly built instance has no null children. The realmGet$/realmSet$ methods
 * implement the generated proxy interface by reading and writing the public fields directly.
 */
package com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_UserSubmissionRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UserSubmissionRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_UserSubmissionRealmRealmProxyInterface {
    public RealmList<AssgnPrevSubmissionRealm> prevSub;
    public String marks;
    public String grade;
    public String answerString;
    public String optionSelected;
    public AssignmentGradeComments comments;
    public FileObjectRealm file;

    public UrlObjectRealm url;

    public ScoreDataRealm score;
    public UserSubmissionRealm(){
        // Context injection must come before the setter calls below, since on a proxy subclass
        // those setters may be overridden and rely on that context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Defaults go through the setters rather than the fields, so any subclass override of a
        // setter also receives them.
        realmSet$comments(new AssignmentGradeComments());
        realmSet$file(new FileObjectRealm());
        realmSet$url(new UrlObjectRealm());
        realmSet$score(new ScoreDataRealm());
        // An empty list rather than null lets callers add earlier submissions without checking for
        // null first.
        realmSet$prevSub(new RealmList<>());

    }

    @Override
    public String realmGet$answerString() {
        return answerString;
    }

    @Override
    public AssignmentGradeComments realmGet$comments() {
        return comments;
    }

    @Override
    public FileObjectRealm realmGet$file() {
        return file;
    }

    @Override
    public String realmGet$grade() {
        return grade;
    }

    @Override
    public String realmGet$marks() {
        return marks;
    }

    @Override
    public String realmGet$optionSelected() {
        return optionSelected;
    }

    @Override
    public RealmList<AssgnPrevSubmissionRealm> realmGet$prevSub() {
        return prevSub;
    }

    @Override
    public ScoreDataRealm realmGet$score() {
        return score;
    }

    @Override
    public UrlObjectRealm realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$answerString(String answerString) {
        this.answerString = answerString;
    }

    @Override
    public void realmSet$comments(AssignmentGradeComments comments) {
        this.comments = comments;
    }

    @Override
    public void realmSet$file(FileObjectRealm file) {
        this.file = file;
    }

    @Override
    public void realmSet$grade(String grade) {
        this.grade = grade;
    }

    @Override
    public void realmSet$marks(String marks) {
        this.marks = marks;
    }

    @Override
    public void realmSet$optionSelected(String optionSelected) {
        this.optionSelected = optionSelected;
    }

    @Override
    public void realmSet$prevSub(RealmList<AssgnPrevSubmissionRealm> prevSub) {
        this.prevSub = prevSub;
    }

    @Override
    public void realmSet$score(ScoreDataRealm score) {
        this.score = score;
    }

    @Override
    public void realmSet$url(UrlObjectRealm url) {
        this.url = url;
    }
}
