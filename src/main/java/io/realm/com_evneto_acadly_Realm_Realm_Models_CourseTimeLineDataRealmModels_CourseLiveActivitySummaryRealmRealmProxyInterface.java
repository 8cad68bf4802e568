/*
 * Declares accessor pairs for a summary's attachments list, links list and description string, so
 * code can read and write those fields by these names. Both lists are RealmList values of other
 * models.
 */
package io.realm;

import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.ClassSummaryFileRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.ClassSummaryLinkRealm;

public interface com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitySummaryRealmRealmProxyInterface {

    RealmList<ClassSummaryFileRealm> realmGet$attachments();
    void realmSet$attachments(RealmList<ClassSummaryFileRealm> value);
    RealmList<ClassSummaryLinkRealm> realmGet$links();
    void realmSet$links(RealmList<ClassSummaryLinkRealm> value);
    String realmGet$description();
    void realmSet$description(String value);
}
