/*
 * Describes one file attached to a course as a Realm model keyed by a string _id. A copy
 * constructor builds a new instance from another file record. All other members are pass-through
 * accessors for the string fields, none of which are parsed or validated here.
 */
package com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoFileRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CourseInfoFileRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoFileRealmRealmProxyInterface {

    /**
     * Each file record must carry a distinct _id for Realm to keep it as its own row.
     */
    @PrimaryKey
    public String _id;
    /**
     * name and originalName are kept as two separate strings; nothing here derives one from the
     * other.
     */
    public String fileStatus, fileType, originalName, name, courseId;

    public CourseInfoFileRealm() {
        // Managed proxies need their object context before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads through the source's realmGet$ methods, so the source may be managed or unmanaged.
     * Passing null throws a NullPointerException on the first read.
     */
    public CourseInfoFileRealm(CourseInfoFileRealm courseInfoFileRealm) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        realmSet$_id(courseInfoFileRealm.realmGet$_id());
        realmSet$originalName(courseInfoFileRealm.realmGet$originalName());
        realmSet$name(courseInfoFileRealm.realmGet$name());
        // Only _id, originalName, name and fileType are copied, so fileStatus and courseId stay
        // null on the new object. Because the copy shares the source's _id, saving it targets the
        // source's row.
        realmSet$fileType(courseInfoFileRealm.realmGet$fileType());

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
    public String realmGet$fileStatus() {
        return fileStatus;
    }

    @Override
    public void realmSet$fileStatus(String fileStatus) {
        this.fileStatus = fileStatus;
    }

    @Override
    public String realmGet$fileType() {
        return fileType;
    }

    @Override
    public void realmSet$fileType(String fileType) {
        this.fileType = fileType;
    }

    @Override
    public String realmGet$originalName() {
        return originalName;
    }

    @Override
    public void realmSet$originalName(String originalName) {
        this.originalName = originalName;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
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
