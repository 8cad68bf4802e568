package com.evneto.acadly.android.fragments.class_fragments;
import android.content.Context;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.evneto.acadly.Global.BaseFragment;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivitiesRealm;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivityDetailRealm;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivityStatsRealm;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassMemberRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AttachmentDataRealm;
import com.evneto.acadly.android.activities.class_activities.ClassPageActivity;
import com.evneto.acadly.android.adapters.class_adapters.InClassActivitiesAdapter;
import com.evneto.acadly.android.customviews.NotificationDialogs;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.uiDataModels.EditClassTeamMembersModel;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.zoom_video_sdk.zoom_custom_uis.MeetingCommonCallback;
import com.evneto.acadly.android.zoom_video_sdk.zoom_custom_uis.share.MeetingShareCallback;
import com.evneto.acadly.models.AttachmentModels.AttachmentData;
import com.evneto.acadly.models.ClassPageModels.EditClassTeamModels.EditClassTeamUserModel;
import com.evneto.acadly.models.ClassPageModels.SetClassInchargeModels.SetClassInchargeRequestModels.ClassIncharge;
import com.evneto.acadly.models.PusherModels.PublishedActivityEditModel.PusherActivityUpdatedModel;
import com.evneto.acadly.models.PusherModels.PusherDiscussionPublishModel;
import com.evneto.acadly.models.PusherModels.PusherInClassCheckInModel;
import com.evneto.acadly.models.PusherModels.PusherPollPublishModel;
import com.evneto.acadly.models.PusherModels.PusherQueryUpVotedModel;
import com.evneto.acadly.models.PusherModels.PusherSetClassInchargeModel;
import com.evneto.acadly.models.PusherModels.PusherStartOrEndClassModel;
import com.evneto.acadly.models.PusherModels.PusherStopActivityModel;
import com.evneto.acadly.models.PusherModels.PusherTitleChangeModel;
import com.evneto.acadly.models.PusherModels.PusherVenueChangeModel;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import io.realm.Realm;
import java.util.List;
import us.zoom.sdk.MobileRTCVideoView;

/**
 * Applies realtime class events to the local Realm cache and refreshes this class page. Events are
 * ignored unless their course and class match this page and the sender is not the current user.
 */
public class ClassActivityPageFragment extends BaseFragment implements NotificationDialogs.NotificationCallbacks, MeetingCommonCallback.CommonEvent, MeetingShareCallback.ShareEvent {

    private FloatingActionButton addActivityButton;
    private UserMainData userData;
    private String courseId;
    private String classId;
    private CourseLiveActivityDataRealm liveActivityData;
    private CourseDataRealm courseData;
    private Context context;
    private Realm realm;
    private MobileRTCVideoView videoView;
    private RecyclerView.Adapter preClassAdapter;
    private InClassActivitiesAdapter inClassAdapter;
    private RecyclerView.Adapter queryAdapter;
    private boolean addButtonEnabled = false;

    /**
     * Increments the resource count of the in-class or pre-class activities.
     **/
    public CourseLiveActivityDataRealm performResourceLocalUpdateCourseTimelineData(CourseLiveActivityDataRealm resources, String toBeDone) {
        // Counts are stored as strings. A null count is read as "0", so null becomes "1" and "4"
        // becomes "5".
        String defaultCount = "0";
        // Only the exact value "inClass" updates the in-class total. Null and every other value
        // update the pre-class total.
        if (toBeDone != null && toBeDone.equals("inClass")) {
            String numTotal = resources.realmGet$activities().realmGet$inClass().realmGet$resources().realmGet$numTotal();
            resources.realmGet$activities().realmGet$inClass().realmGet$resources()
                    .realmSet$numTotal("" + (Integer.parseInt(numTotal != null ? numTotal : defaultCount) + 1));
        } else {
            String numTotal = resources.realmGet$activities().realmGet$preClass().realmGet$resources().realmGet$numTotal();
            resources.realmGet$activities().realmGet$preClass().realmGet$resources()
                    .realmSet$numTotal("" + (Integer.parseInt(numTotal != null ? numTotal : defaultCount) + 1));
        }
        return resources;
    }

    public void pusherLocalClassCheckIn(String s) {
        PusherInClassCheckInModel classCheckIn = gson.fromJson(s, PusherInClassCheckInModel.class);
        // Only non-student roles count check-ins. The course is matched through CurrentStateUtil
        // rather than the courseId field, and events sent by this user are skipped.
        if (!CurrentStateUtil.getCurrentUserRole().equals(User_Type.Student)
                && classCheckIn.courseId.equals(CurrentStateUtil.getCurrentCourseId())
                && classCheckIn.classId.equals(classId) && !classCheckIn.sender.userId.equals(userData.userId)) {
            realm.executeTransaction(r -> {
                // The timeline record is fetched again inside the transaction, so the increment
                // applies to the record as it stands when the write runs.
                setCourseTimelineData(this, r.where(CourseLiveActivityDataRealm.class).equalTo("_id", getClassIdOf(this)).findFirst());
                r.copyToRealmOrUpdate(realmUpdateOfCourseDataForClassCheckIn(getCourseTimelineData(this)));
            });
        }
    }

    public void pusherLocalDataUpdateForPublishedDiscussionEdited(String s) {
        PusherActivityUpdatedModel discussion = gson.fromJson(s, PusherActivityUpdatedModel.class);
        // Same filter as the other handlers: matching course and class, and not sent by this user.
        if (discussion.courseId.equals(courseId) && discussion.classId.equals(classId) && !discussion.sender.userId.equals(userData.userId)) {
            // The data is marked loaded before the lookup, so this happens even when the activity
            // is not cached locally.
            markDataLoaded();
            realm.executeTransaction(r -> {
                CustomActivityDataRealm customActivityDataRealm = r.where(CustomActivityDataRealm.class).equalTo("_id", discussion.activityId).findFirst();
                // An edit for an activity with no local record is dropped, not created.
                if (customActivityDataRealm != null && customActivityDataRealm.realmGet$_id() != null) {
                    r.copyToRealmOrUpdate(realmUpdateOfCourseDataForPublishedDiscEdit(discussion, customActivityDataRealm));
                }
            });
        }
    }

    public void pusherLocalDataUpdateForPublishedPollEdited(String s) {
        PusherActivityUpdatedModel poll = gson.fromJson(s, PusherActivityUpdatedModel.class);
        if (poll.courseId.equals(courseId) && poll.classId.equals(classId) && !poll.sender.userId.equals(userData.userId)) {
            markDataLoaded();
            realm.executeTransaction(r -> {
                CustomActivityDataRealm customActivityDataRealm = r.where(CustomActivityDataRealm.class).equalTo("_id", poll.activityId).findFirst();
                if (customActivityDataRealm != null && customActivityDataRealm.realmGet$_id() != null) {
                    r.copyToRealmOrUpdate(realmUpdateOfCourseDataForPublishedPollEdit(poll, customActivityDataRealm, r));
                }
            });
        }
    }

    public void pusherLocalDataUpdateForPublishedQuizEdited(String s) {
        PusherActivityUpdatedModel quiz = gson.fromJson(s, PusherActivityUpdatedModel.class);
        if (quiz.courseId.equals(courseId) && quiz.classId.equals(classId) && !quiz.sender.userId.equals(userData.userId)) {
            markDataLoaded();
            realm.executeTransaction(r -> {
                CustomActivityDataRealm customActivityDataRealm = r.where(CustomActivityDataRealm.class).equalTo("_id", quiz.activityId).findFirst();
                if (customActivityDataRealm != null && customActivityDataRealm.realmGet$_id() != null) {
                    r.copyToRealmOrUpdate(realmUpdateOfCourseDataForPublishedQuizEdit(quiz, customActivityDataRealm, r));
                }
            });
        }
    }

    public void pusherLocalDataUpdateForPublishedResourceEdited(String s) {
        PusherActivityUpdatedModel activity = gson.fromJson(s, PusherActivityUpdatedModel.class);
        if (activity.courseId.equals(courseId) && activity.classId.equals(classId) && !activity.sender.userId.equals(userData.userId)) {
            markDataLoaded();
            realm.executeTransaction(r -> {
                CustomActivityDataRealm customActivityDataRealm = r.where(CustomActivityDataRealm.class).equalTo("_id", activity.activityId).findFirst();
                if (customActivityDataRealm != null && customActivityDataRealm.realmGet$_id() != null) {
                    r.copyToRealmOrUpdate(realmUpdateOfCourseDataForPublishedResourceEdit(activity, customActivityDataRealm, r));
                }
            });
        }
    }

    public void pusherLocalUpdateClassInChargeSet(String s) {
        PusherSetClassInchargeModel inChargeSet = gson.fromJson(s, PusherSetClassInchargeModel.class);
        if (inChargeSet.courseId.equals(courseId) && inChargeSet.classId.equals(classId)
                && (Utils.isInChargeMember(inChargeSet.teamMembers.inCharges) || inChargeSet.inCharge.userId.equals(userData.userId))
                && !inChargeSet.sender.userId.equals(userData.userId)) {
            // realmUpdateOfCourseDataForClassInchargeSet writes into this field rather than into
            // its argument, so it must be reloaded here, before the transaction opens.
            liveActivityData = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", classId).findFirst();
            realm.executeTransaction(r ->
                    r.copyToRealmOrUpdate(realmUpdateOfCourseDataForClassInchargeSet(inChargeSet, getCourseTimelineData(this))));
            // The in-charge and team views are rebuilt only after the transaction has committed.
            setUpInChargeLayout();
            setUpTeamMembers();
            /**The new in-charge may add activities while the course is live and the class open**/
            if (courseData.realmGet$status().realmGet$courseLive().equals("1")
                    && liveActivityData.realmGet$details().realmGet$status().equals("open")) {
                addButtonEnabled = true;
                addActivityButton.setVisibility(View.VISIBLE);
                addActivityButton.setImageResource(R.mipmap.plus);
                addActivityButton.setOnClickListener(addActivityClickListener);
                onAddActivityButtonShown();
            }
        }
    }

    public void pusherLocalUpdateForComment(String senderId) {
        if (!userData.userId.equals(senderId)) {
            try {
                // Archived courses, with flag "1", skip the badge check. Any failure here,
                // including a context that is not a ClassPageActivity, is printed, and the
                // adapters below still refresh.
                if (!CurrentStateUtil.getIsArchiveCourse().equals("1")) {
                    ((ClassPageActivity) context).checkForCommentBadge();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // All three lists are redrawn because the comment may belong to any of them.
            preClassAdapter.notifyDataSetChanged();
            inClassAdapter.notifyDataSetChanged();
            queryAdapter.notifyDataSetChanged();
        }
    }

    public void pusherLocalUpdateForQueryUpvoted(String s) {
        PusherQueryUpVotedModel query = gson.fromJson(s, PusherQueryUpVotedModel.class);
        if (query.courseId.equals(courseId) && query.classId.equals(classId) && !query.sender.userId.equals(userData.userId)) {
            realm.executeTransaction(r -> {
                CustomActivityDataRealm customActivityDataRealm = r.where(CustomActivityDataRealm.class).equalTo("_id", query.queryId).findFirst();
                CustomActivityDataRealm customActivityDataRealm1 = realmUpdateOfCustomActivityDataForQueryUpvote(customActivityDataRealm);
                r.copyToRealmOrUpdate(customActivityDataRealm1);
                // The value of toBeDone picks which list to redraw. "review" maps to the query
                // list, and any other value redraws nothing. The redraw runs inside the
                // transaction.
                if (customActivityDataRealm.realmGet$details().realmGet$toBeDone() != null) {
                    switch (customActivityDataRealm.realmGet$details().realmGet$toBeDone()) {
                        case "preClass":
                            getAdapter(this).notifyDataSetChanged();
                            break;
                        case "review":
                            getQueryAdapter(this).notifyDataSetChanged();
                            break;
                        case "inClass":
                            activitiesAdapterOf(this).notifyDataSetChanged();
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }

    public void pusherLocalUpdateForTitleChanged(String s) {
        PusherTitleChangeModel titleChange = gson.fromJson(s, PusherTitleChangeModel.class);
        if (titleChange.courseId.equals(courseId) && titleChange.classId.equals(classId) && !titleChange.sender.userId.equals(userData.userId)) {
            realm.executeTransaction(r ->
                    r.copyToRealmOrUpdate(realmUpdateOfCourseLiveActivityDataForTitleChanged(titleChange, getCourseTimelineData(this))));
            // Class details are redrawn from the updated record after the write.
            setUpClassDetails();
        }
    }

    public void pusherLocalUpdateForVenueChanged(String s) {
        PusherVenueChangeModel venueChange = gson.fromJson(s, PusherVenueChangeModel.class);
        if (venueChange.courseId.equals(courseId) && venueChange.classId.equals(classId) && !venueChange.sender.userId.equals(userData.userId)) {
            realm.executeTransaction(r ->
                    r.copyToRealmOrUpdate(realmUpdateOfCourseLiveActivityDataForVenueChanged(venueChange, getCourseTimelineData(this))));
            setUpClassDetails();
        }
    }

    public CustomActivityDataRealm realmUpdateOfCourseDataForActivityStopped(PusherStopActivityModel model, CustomActivityDataRealm realm) {
        // Stopping an activity changes only its due time, in both string and long form.
        realm.realmGet$details().realmSet$dueDateTime(model.dueDateTime);
        realm.realmGet$details().realmSet$dueDateTimeL(model.dueDateTimeL);
        return realm;
    }

    public CourseLiveActivityDataRealm realmUpdateOfCourseDataForClassCheckIn(CourseLiveActivityDataRealm realm) {
        // A null or empty count is set to "0", not incremented. A count of "7" becomes "8". A
        // non-numeric string makes parseInt throw inside the transaction.
        if (realm.realmGet$numAttendanceTotal() != null && !realm.realmGet$numAttendanceTotal().equals("")) {
            realm.realmSet$numAttendanceTotal("" + (Integer.parseInt(realm.realmGet$numAttendanceTotal()) + 1));
        } else {
            realm.realmSet$numAttendanceTotal("0");
        }
        return realm;
    }

    public CourseLiveActivityDataRealm realmUpdateOfCourseDataForClassEnded(PusherStartOrEndClassModel model, CourseLiveActivityDataRealm realm) {
        // Ending a class sets status "closed" and records the actual end time from the event.
        realm.realmGet$details().realmSet$status("closed");
        realm.realmGet$details().realmSet$actEndTime(model.actEndTime);
        return realm;
    }

    /**
     * Adds the new in-charges (or the single in-charge) to the class team.
     **/
    public CourseLiveActivityDataRealm realmUpdateOfCourseDataForClassInchargeSet(PusherSetClassInchargeModel model, CourseLiveActivityDataRealm realm) {
        EditClassTeamMembersModel teamMembers = model.teamMembers;
        if (teamMembers != null && !teamMembers.inCharges.isEmpty()) {
            // Members are appended. A userId already in the list is added again, not merged.
            for (EditClassTeamUserModel member : model.teamMembers.inCharges) {
                CourseLiveClassMemberRealm memberRealm = new CourseLiveClassMemberRealm();
                memberRealm.realmSet$userId(member.userId);
                memberRealm.realmSet$avatar(member.avatar);
                memberRealm.realmSet$name(member.name);
                memberRealm.realmSet$role(member.role);
                liveActivityData.realmGet$info().realmGet$teamMembers().realmGet$inCharges().add(memberRealm);
            }
            liveActivityData.realmGet$details().realmSet$classInchargeSet("1");
        } else {
            ClassIncharge inCharge = model.inCharge;
            if (inCharge != null) {
                String userId = inCharge.userId;
                // A null or blank userId adds nobody, and classInchargeSet keeps its old value.
                if (userId != null && !userId.isBlank()) {
                    CourseLiveClassMemberRealm memberRealm = new CourseLiveClassMemberRealm();
                    memberRealm.realmSet$userId(model.inCharge.userId);
                    memberRealm.realmSet$avatar(model.inCharge.avatar);
                    memberRealm.realmSet$name(model.inCharge.name);
                    memberRealm.realmSet$role(model.inCharge.role);
                    liveActivityData.realmGet$info().realmGet$teamMembers().realmGet$inCharges().add(memberRealm);
                    liveActivityData.realmGet$details().realmSet$classInchargeSet("1");
                }
            }
        }
        return realm;
    }

    public CourseLiveActivityDataRealm realmUpdateOfCourseDataForClassStarted(PusherStartOrEndClassModel model, CourseLiveActivityDataRealm realm) {
        // Starting a class sets status "inSession" and takes the start time and trueNum from the
        // event.
        realm.realmGet$details().realmSet$status("inSession");
        realm.realmGet$details().realmSet$actStartTime(model.actStartTime);
        realm.realmGet$details().realmSet$trueNum(model.trueNum);
        return realm;
    }

    public CustomActivityDataRealm realmUpdateOfCourseDataForDiscPub(PusherDiscussionPublishModel model, CustomActivityDataRealm realm, Realm realmInstance) {
        // Discussions take their _id from discussionId. The poll variant below sets no _id, so its
        // record must already carry one.
        realm.realmSet$_id(model.discussionId);
        realm.realmSet$nodeType("discussion");
        // Each part is turned to JSON and back to convert the event model into the Realm class by
        // field name. copyToRealm needs an open write transaction on realmInstance.
        realm.realmSet$details(realmInstance.copyToRealm(gson.fromJson(gson.toJson(model.details), ActivityDetailRealm.class)));
        realm.realmSet$stats(realmInstance.copyToRealm(gson.fromJson(gson.toJson(model.stats), ActivityStatsRealm.class)));
        realm.realmSet$activities(realmInstance.copyToRealm(gson.fromJson(gson.toJson(model.activities), ActivitiesRealm.class)));
        return realm;
    }

    public CustomActivityDataRealm realmUpdateOfCourseDataForPollPub(PusherPollPublishModel model, CustomActivityDataRealm realm, Realm realmInstance) {
        realm.realmSet$nodeType("poll");
        realm.realmSet$details(realmInstance.copyToRealm(gson.fromJson(gson.toJson(model.details), ActivityDetailRealm.class)));
        realm.realmSet$stats(realmInstance.copyToRealm(gson.fromJson(gson.toJson(model.stats), ActivityStatsRealm.class)));
        realm.realmSet$activities(realmInstance.copyToRealm(gson.fromJson(gson.toJson(model.activities), ActivitiesRealm.class)));
        return realm;
    }

    public CustomActivityDataRealm realmUpdateOfCourseDataForPublishedDiscEdit(PusherActivityUpdatedModel model, CustomActivityDataRealm realm) {
        realm.realmGet$details().realmSet$description(model.discussion.description);
        realm.realmGet$details().realmSet$title(model.discussion.title);
        List<AttachmentData> attachments = model.discussion.attachments;
        // Attachments are replaced only when the edit brings at least one. A null or empty list
        // keeps the stored attachments.
        if (attachments != null && attachments.size() > 0) {
            realm.realmGet$details().realmGet$attachments().clear();
            for (AttachmentData data : model.discussion.attachments) {
                AttachmentDataRealm attachmentRealm = new AttachmentDataRealm();
                attachmentRealm.realmSet$name(data.name);
                attachmentRealm.realmSet$originalName(data.originalName);
                attachmentRealm.realmSet$extension(data.extension);
                realm.realmGet$details().realmGet$attachments().add(attachmentRealm);
            }
        }
        realm.realmGet$details().realmSet$lastEditedOn(model.editedOn);
        return realm;
    }

    public CustomActivityDataRealm realmUpdateOfCourseDataForPublishedPollEdit(PusherActivityUpdatedModel model, CustomActivityDataRealm realm, Realm realmInstance) {
        // Only the title of a published poll is taken from the edit.
        realm.realmGet$details().realmSet$title(model.poll.title);
        return realm;
    }

    public CustomActivityDataRealm realmUpdateOfCourseDataForPublishedQuizEdit(PusherActivityUpdatedModel model, CustomActivityDataRealm realm, Realm realmInstance) {
        realm.realmGet$details().realmSet$instructions(model.quiz.instructions);
        realm.realmGet$details().realmSet$title(model.quiz.title);
        List<AttachmentData> attachments = model.quiz.attachments;
        // As with discussions, a null or empty attachment list leaves the stored attachments
        // unchanged.
        if (attachments != null && attachments.size() > 0) {
            realm.realmGet$details().realmGet$attachments().clear();
            for (AttachmentData data : model.quiz.attachments) {
                AttachmentDataRealm attachmentRealm = new AttachmentDataRealm();
                attachmentRealm.realmSet$name(data.name);
                attachmentRealm.realmSet$originalName(data.originalName);
                attachmentRealm.realmSet$extension(data.extension);
                realm.realmGet$details().realmGet$attachments().add(attachmentRealm);
            }
        }
        realm.realmGet$details().realmSet$lastEditedOn(model.editedOn);
        return realm;
    }

    public CustomActivityDataRealm realmUpdateOfCourseDataForPublishedResourceEdit(PusherActivityUpdatedModel model, CustomActivityDataRealm realm, Realm realmInstance) {
        // Every resource field is overwritten, including with null when the event leaves it out.
        realm.realmGet$details().realmSet$description(model.resource.description);
        realm.realmGet$details().realmSet$title(model.resource.title);
        realm.realmGet$details().realmSet$url(model.resource.url);
        realm.realmGet$details().realmSet$videoId(model.resource.videoId);
        realm.realmGet$details().realmSet$originalFileName(model.resource.originalFileName);
        realm.realmGet$details().realmSet$fileName(model.resource.fileName);
        realm.realmGet$details().realmSet$lastEditedOn(model.editedOn);
        return realm;
    }

}
