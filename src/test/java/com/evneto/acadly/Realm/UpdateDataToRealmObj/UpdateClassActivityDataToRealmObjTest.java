/*
 * A Robolectric test that parses a class page with two quizzes and a poll from JSON and stores it
 * with UpdateClassActivityDataToRealmObj. It then queries Realm by class id and node type to check
 * the count, the order and the stored course id.
 */
package com.evneto.acadly.Realm.UpdateDataToRealmObj;

import static org.junit.Assert.assertEquals;

import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.class_models.ClassMainPageModels.ClassPageData;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.realm.Realm;
import io.realm.RealmResults;

/** A class page's activities are stored under the current class and read back filtered and sorted. */
@RunWith(RobolectricTestRunner.class)
public class UpdateClassActivityDataToRealmObjTest {

    private final Gson gson = new Gson();

    @Test
    public void storesTheClassActivitiesUnderTheCurrentClassAndQueriesThemInOrder() {
        // The stored activities carry the current course and class ids, which the assertions below
        // read back as course1 and class1.
        CurrentStateUtil.putCurrentCourseId("course1");
        CurrentStateUtil.putCurrentClassId("class1");
        // The quizzes arrive with num 2 before num 1, so the sort below, not the input order, must
        // put First first.
        ClassPageData page = gson.fromJson("{quizzes:[{_id:'q2',nodeType:'quiz',details:{num:'2',title:'Second'}},"
                + "{_id:'q1',nodeType:'quiz',details:{num:'1',title:'First'}}],"
                + "polls:[{_id:'p1',nodeType:'poll',details:{num:'1',title:'Poll'}}],userData:{}}", ClassPageData.class);

        new UpdateClassActivityDataToRealmObj().updateClassActivityData(page, gson);

        try (Realm realm = Realm.getDefaultInstance()) {
            RealmResults<CustomActivityDataRealm> quizzes = realm.where(CustomActivityDataRealm.class)
                    .equalTo("identifier.classId", "class1").equalTo("nodeType", "quiz")
                    .sort("details.num").findAll();
            assertEquals(2, quizzes.size());
            assertEquals("First", quizzes.get(0).realmGet$details().realmGet$title());
            assertEquals("course1", quizzes.get(1).realmGet$identifier().realmGet$courseId());
            // Three is the two quizzes plus the poll, counted with no node-type filter.
            assertEquals(3, realm.where(CustomActivityDataRealm.class).equalTo("identifier.classId", "class1").count());
        }
    }
}
