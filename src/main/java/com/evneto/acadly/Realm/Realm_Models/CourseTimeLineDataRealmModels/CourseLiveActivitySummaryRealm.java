/*
 * Realm object for an activity summary: a description string plus one list of file entries and one
 * list of link entries. The constructor gives both lists empty defaults through their setters, so
 * a new object can have items appended at once. Each field is read or written directly through its
 * realmGet$/realmSet$ pair on a plain instance.
 */
package com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitySummaryRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CourseLiveActivitySummaryRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitySummaryRealmRealmProxyInterface {

    public String description;
    /**
     * attachments and links hold different element types, ClassSummaryFileRealm and
     * ClassSummaryLinkRealm, so files and links are kept in separate lists and are never mixed.
     */
    public RealmList<ClassSummaryFileRealm> attachments;
    public RealmList<ClassSummaryLinkRealm> links;

    //Constructor for Realm Model

    public CourseLiveActivitySummaryRealm() {
        // managed proxies need their object context before any field is set
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Both lists are created per instance and assigned through the setters after context
        // injection. description gets no default and reads null until set.
        realmSet$attachments(new RealmList<ClassSummaryFileRealm>());
        realmSet$links(new RealmList<ClassSummaryLinkRealm>());

    }

    //getters and setters

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public RealmList<ClassSummaryFileRealm> realmGet$attachments() {
        return attachments;
    }

    @Override
    public void realmSet$attachments(RealmList<ClassSummaryFileRealm> attachments) {
        this.attachments = attachments;
    }

    @Override
    public RealmList<ClassSummaryLinkRealm> realmGet$links() {
        return links;
    }

    @Override
    public void realmSet$links(RealmList<ClassSummaryLinkRealm> links) {
        this.links = links;
    }
}
