/*
 * Writes a class page's activities into the default Realm in one transaction. For each quiz, poll,
 * discussion, resource and query item, it converts the item to a CustomActivityDataRealm through a
 * Gson JSON round trip and saves or replaces it. It attaches a per-activity user-data object when
 * the page's userData map has one for the item's _id, and stamps the identifier with the course
 * code, course id and class id held by CurrentStateUtil. Query user data also gets one
 * UserRoleRealm per role string. Any exception rolls the whole write back and is printed, and the
 * method returns normally.
 */
package com.evneto.acadly.Realm.UpdateDataToRealmObj;

import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivityUserDataRealm;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.UserRoleRealm;
import com.evneto.acadly.android.discussion_page_module.models.discussion_main_models.DissActivityItem;
import com.evneto.acadly.android.poll_page_module.models.poll_main_models.PollActivityItem;
import com.evneto.acadly.android.query_page_module.models.query_main_models.QueryActivityItem;
import com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models.QuizActivityItem;
import com.evneto.acadly.android.resource_page_module.models.resource_main_models.ResActivityItem;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.class_models.ClassMainPageModels.ClassPageData;
import com.google.gson.Gson;

import io.realm.Realm;

public class UpdateClassActivityDataToRealmObj {
    /**
     * classPageData, its userData and all five activity lists must be non-null, and an empty list
     * just skips its loop. The identifier values come from CurrentStateUtil at call time, not from
     * classPageData, so that state must already point at this class.
     */
    public void updateClassActivityData(ClassPageData classPageData, Gson gson){
        // Each getDefaultInstance call must be matched by the close in finally, which runs whether
        // the transaction succeeds or throws.
        Realm realm= Realm.getDefaultInstance();
        try {
            // executeTransaction commits only if execute returns; an exception from any item
            // cancels every write made so far, across all five categories, and then reaches the
            // catch below.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    for(QuizActivityItem item: classPageData.quizzes){
                        // Serialising the item and parsing the JSON as the Realm class maps fields
                        // by matching JSON names, so fields with no match keep their defaults.
                        CustomActivityDataRealm realmObj=gson.fromJson(gson.toJson(item), CustomActivityDataRealm.class);
                        // copyToRealmOrUpdate stores the object, replacing the stored one with the
                        // same primary key, and returns the managed copy. Reassigning realmObj
                        // makes the edits below land in the database rather than on the detached
                        // object.
                        realmObj=realm.copyToRealmOrUpdate(realmObj);
                        // Both the map and its entry for this _id must exist; otherwise the object
                        // keeps whatever userData the JSON copy gave it.
                        if(classPageData.userData.quiz!=null&&classPageData.userData.quiz.get(item._id)!=null) {
                            // copyToRealm inserts this as a new managed object rather than
                            // matching an existing one.
                            ActivityUserDataRealm userDataObj=realm.copyToRealm(gson.fromJson(gson.toJson(classPageData.userData.quiz.get(item._id)), ActivityUserDataRealm.class));
                            realmObj.realmSet$userData(userDataObj);
                        }
                        // realmGet$identifier() must not return null here, or this line throws and
                        // the whole transaction is cancelled.
                        realmObj.realmGet$identifier().realmSet$courseCode(CurrentStateUtil.getCurrentCourseCodeNew());
                        realmObj.realmGet$identifier().realmSet$courseId(CurrentStateUtil.getCurrentCourseId());
                        realmObj.realmGet$identifier().realmSet$classId(CurrentStateUtil.getCurrentClassId());
                        // Passes the managed object back through copyToRealmOrUpdate once its
                        // identifier fields are set.
                        realm.copyToRealmOrUpdate(realmObj);
                    }
                    // Polls, discussions and resources repeat the quiz steps, and each reads its
                    // own userData map.
                    for(PollActivityItem item: classPageData.polls){
                        CustomActivityDataRealm realmObj=gson.fromJson(gson.toJson(item), CustomActivityDataRealm.class);
                        realmObj=realm.copyToRealmOrUpdate(realmObj);
                        if(classPageData.userData.poll!=null&&classPageData.userData.poll.get(item._id)!=null) {
                            ActivityUserDataRealm userDataObj=realm.copyToRealm(gson.fromJson(gson.toJson(classPageData.userData.poll.get(item._id)), ActivityUserDataRealm.class));
                            realmObj.realmSet$userData(userDataObj);
                        }
                        realmObj.realmGet$identifier().realmSet$courseCode(CurrentStateUtil.getCurrentCourseCodeNew());
                        realmObj.realmGet$identifier().realmSet$courseId(CurrentStateUtil.getCurrentCourseId());
                        realmObj.realmGet$identifier().realmSet$classId(CurrentStateUtil.getCurrentClassId());
                        realm.copyToRealmOrUpdate(realmObj);
                    }
                    for(DissActivityItem item: classPageData.discussions){
                        CustomActivityDataRealm realmObj=gson.fromJson(gson.toJson(item), CustomActivityDataRealm.class);
                        realmObj=realm.copyToRealmOrUpdate(realmObj);
                        if(classPageData.userData.discussion!=null&&classPageData.userData.discussion.get(item._id)!=null) {
                            ActivityUserDataRealm userDataObj=realm.copyToRealm(gson.fromJson(gson.toJson(classPageData.userData.discussion.get(item._id)), ActivityUserDataRealm.class));
                            realmObj.realmSet$userData(userDataObj);
                        }
                        realmObj.realmGet$identifier().realmSet$courseCode(CurrentStateUtil.getCurrentCourseCodeNew());
                        realmObj.realmGet$identifier().realmSet$courseId(CurrentStateUtil.getCurrentCourseId());
                        realmObj.realmGet$identifier().realmSet$classId(CurrentStateUtil.getCurrentClassId());
                        realm.copyToRealmOrUpdate(realmObj);
                    }
                    for(ResActivityItem item: classPageData.resources){
                        CustomActivityDataRealm realmObj=gson.fromJson(gson.toJson(item), CustomActivityDataRealm.class);
                        realmObj=realm.copyToRealmOrUpdate(realmObj);
                        if(classPageData.userData.resource!=null&&classPageData.userData.resource.get(item._id)!=null) {
                            ActivityUserDataRealm userDataObj=realm.copyToRealm(gson.fromJson(gson.toJson(classPageData.userData.resource.get(item._id)), ActivityUserDataRealm.class));
                            realmObj.realmSet$userData(userDataObj);
                        }
                        realmObj.realmGet$identifier().realmSet$courseCode(CurrentStateUtil.getCurrentCourseCodeNew());
                        realmObj.realmGet$identifier().realmSet$courseId(CurrentStateUtil.getCurrentCourseId());
                        realmObj.realmGet$identifier().realmSet$classId(CurrentStateUtil.getCurrentClassId());
                        realm.copyToRealmOrUpdate(realmObj);
                    }
                    // Queries follow the same steps but add user roles to the user data before
                    // attaching it.
                    for(QueryActivityItem item: classPageData.queries){
                        CustomActivityDataRealm realmObj=gson.fromJson(gson.toJson(item), CustomActivityDataRealm.class);
                        realmObj=realm.copyToRealmOrUpdate(realmObj);
                        if(classPageData.userData.query!=null&&classPageData.userData.query.get(item._id)!=null) {
                            ActivityUserDataRealm userDataObj=realm.copyToRealm(gson.fromJson(gson.toJson(classPageData.userData.query.get(item._id)), ActivityUserDataRealm.class));
                            // Roles are read from the source entry, not the JSON copy, and each
                            // string becomes its own object: roles [x, y] add two UserRoleRealm
                            // entries, x then y, to userRole.
                            if(classPageData.userData.query.get(item._id).role!=null&&classPageData.userData.query.get(item._id).role.size()>0){
                                for(String str: classPageData.userData.query.get(item._id).role){
                                    // createObject makes a managed object directly, which is
                                    // allowed only inside the open transaction.
                                    UserRoleRealm userRole=realm.createObject(UserRoleRealm.class);
                                    userRole.realmSet$role(str);
                                    userDataObj.realmGet$userRole().add(userRole);
                                }
                            }
                            realmObj.realmSet$userData(userDataObj);
                        }
                        realmObj.realmGet$identifier().realmSet$courseCode(CurrentStateUtil.getCurrentCourseCodeNew());
                        realmObj.realmGet$identifier().realmSet$courseId(CurrentStateUtil.getCurrentCourseId());
                        realmObj.realmGet$identifier().realmSet$classId(CurrentStateUtil.getCurrentClassId());
                        realm.copyToRealmOrUpdate(realmObj);
                    }
                }
            });
        }catch (Exception e){
            // The failure is printed and swallowed, so callers cannot tell whether anything was
            // saved.
            e.printStackTrace();
        }finally {
            realm.close();
        }
    }
}
