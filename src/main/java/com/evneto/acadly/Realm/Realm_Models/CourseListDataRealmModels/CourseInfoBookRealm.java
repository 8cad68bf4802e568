/*
 * Represents one book on a course reading list as a Realm model keyed by a string _id. Besides the
 * no-argument constructor, it has a copy constructor that builds a new instance from another
 * book's values. CourseInfoReadingListRealm collects these books in its list.
 */
package com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoBookRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CourseInfoBookRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoBookRealmRealmProxyInterface {

    /**
     * Realm identifies the stored row by _id, so _id must be unique among books. An instance with
     * a null _id still constructs, since nothing here checks it.
     */
    @PrimaryKey
    public String _id;
    public String title, author, isbn, recommended, courseId;

    public CourseInfoBookRealm() {
        // Managed proxies need their object context before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Copies field by field through the source's getters, so the new object shares only the
     * immutable strings with the source. A null argument throws a NullPointerException at the
     * first getter call.
     */
    public CourseInfoBookRealm(CourseInfoBookRealm courseInfoBookRealm) {
        // The context injection has to come before the setters below, just as in the no-argument
        // constructor.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        realmSet$title(courseInfoBookRealm.realmGet$title());
        // The copy keeps the source's _id, so saving it addresses the same primary-key row as the
        // source rather than creating a new book.
        realmSet$_id(courseInfoBookRealm.realmGet$_id());
        realmSet$author(courseInfoBookRealm.realmGet$author());
        realmSet$isbn(courseInfoBookRealm.realmGet$isbn());
        // courseId is not among the copied values, so it stays null on the copy until
        // realmSet$courseId is called.
        realmSet$recommended(courseInfoBookRealm.realmGet$recommended());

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
    public String realmGet$_id() {
        return _id;
    }

    @Override
    public void realmSet$_id(String _id) {
        this._id = _id;
    }

    @Override
    public String realmGet$author() {
        return author;
    }

    @Override
    public void realmSet$author(String author) {
        this.author = author;
    }

    @Override
    public String realmGet$isbn() {
        return isbn;
    }

    @Override
    public void realmSet$isbn(String isbn) {
        this.isbn = isbn;
    }

    @Override
    public String realmGet$recommended() {
        return recommended;
    }

    @Override
    public void realmSet$recommended(String recommended) {
        this.recommended = recommended;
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
