/*
 * Stores one web link attached to a course as a Realm model keyed by a string _id. The title, url
 * and owning course id are kept as strings and are read or written only through plain accessors.
 */
package com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoLinkRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CourseInfoLinkRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoLinkRealmRealmProxyInterface {

    /**
     * Links are told apart by _id alone, so two links with the same url but different ids are
     * stored as separate rows.
     */
    @PrimaryKey
    public String _id;
    /**
     * url is kept as given, with no format check or normalisation here, so an empty or malformed
     * value is stored unchanged.
     */
    public String title, url, courseId;

    public CourseInfoLinkRealm() {
        // Managed proxies need their object context before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public String realmGet$_id() {
        return _id;
    }

    @Override
    public void realmSet$_id(String _id) {
        this._id = _id;
    }

    @Override
    public String realmGet$courseId() {
        return courseId;
    }

    @Override
    public void realmSet$courseId(String courseId) {
        this.courseId = courseId;
    }
}
