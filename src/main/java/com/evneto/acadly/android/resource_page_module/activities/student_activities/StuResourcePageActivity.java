/*
 * Shows a student one course resource, reports each opening of it to the server and keeps the
 * local Realm counters and the comment badge in step. onCreate reads the resource id from the
 * intent and loads its record from the Realm opened there. It then shows the published fragment
 * and sends an analytics request through the view model. The LiveData result decides between
 * recording a first access across the course, class and resource records, or only bumping the
 * resource's fetch count. Event-bus handlers apply edits pushed by other users and recount unread
 * comments. The Realm is closed in onStop and reopened in onRestart, which is why several methods
 * query records again instead of trusting fields.
 */
package com.evneto.acadly.android.resource_page_module.activities.student_activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivityUserDataRealm;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseUserStatDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.activities.class_activities.ClassPageActivity;
import com.evneto.acadly.android.comments_module.activities.ChatActivity;
import com.evneto.acadly.android.events.ClassActivitiesEvent;
import com.evneto.acadly.android.events.ResourceActivityEvent;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.ui.views.ChatIconView;
import com.evneto.acadly.android.resource_page_module.fragments.ResPubFragment;
import com.evneto.acadly.android.resource_page_module.models.analytics_models.analytics_request_models.ResourceAnalyticsRequestObject;
import com.evneto.acadly.android.resource_page_module.models.analytics_models.analytics_response_models.ResourceAnalyticsResponseObject;
import com.evneto.acadly.android.resource_page_module.view_models.ResourcePageViewModel;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.RegisterActivityForRemove;
import com.evneto.acadly.android.util.TimeUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.PusherModels.PublishedActivityEditModel.PusherActivityUpdatedModel;
import com.evneto.acadly.models.saved_models.UserMainData;

import io.realm.Realm;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StuResourcePageActivity extends BaseActivity {
  /**
   * Owned by this activity: opened in onCreate and onRestart, closed in onStop. Managed records
   * held in fields are only readable while it is open.
   */
  private Realm realm;
  private Context context;
  private ResourcePageViewModel viewModel;
  /**
   * Class record used by back navigation for the class page number and title; stays null when
   * there is no current class id.
   */
  private CourseLiveActivityDataRealm classLiveData;
  /**
   * Managed resource record; null when the intent had no extras or id, or no matching record
   * exists, and then onCreate skips the fragment, analytics and badge.
   */
  private CustomActivityDataRealm resourceData;
  private UserMainData userData;

  private String resourceId;
  private String courseId;
  private String currentClassId;
  /**
   * Taken from the resource details: "preClass" selects the pre-class counters in
   * updateAnalyticsSets and any other value the in-class ones; also sent to chat as CLASS_TYPE.
   */
  private String toBeDone;
  /**
   * Comments already read, passed to chat as TO_SKIP; stays "0" unless the record holds a value.
   */
  private String commentsSeen = "0";
  private boolean fromChatNotification = false;

  private ChatIconView chatIcon;
  private Toolbar toolbar;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // In this state the activity finishes without inflating a layout; isDestroyed becomes true, so
    // onDestroy skips unsubscribing from the bus.
    if (CurrentStateUtil.getIsBundleStance()) {
      isDestroyed = CurrentStateUtil.getIsBundleStance();
      finish();
    } else {
      setContentView(R.layout.activity_stu_resource_page);

      context = this;
      realm = Realm.getDefaultInstance();

      getIntent().getExtras();
      // Order matters: setupViews reads resourceData for the toolbar title, and performComments
      // needs chatIcon, which setupViews assigns.
      loadIntentData();
      setupViews();
      openCommentsIfFromChat();

      if (resourceData != null) {
        showPublishedFragment(resourceData);
        fetchResourceAnalytics();
        // In an archived course the badge is forced to zero instead of counted.
        if (!CurrentStateUtil.getIsArchiveCourse().equals("1")){
          checkForCommentBadge();
        }else{
          chatIcon.setLabel(0);
        }
      }
      setListeners();
    }
  }

  /**
   * When opened from a chat notification, starts the chat screen right away and finishes this
   * page, so leaving chat does not return here.
   */
  private void openCommentsIfFromChat() {
    if (fromChatNotification) {
      performComments();
      finish();
    }
  }

  /** loads data sent by the previous activity */
  private void loadIntentData() {
    // Without extras every id stays null and no view model is created; resourceData stays null, so
    // onCreate never reaches fetchResourceAnalytics.
    if (getIntent().getExtras() == null) return;

    resourceId = getIntent().getStringExtra("resourceIdintentkey");
    fromChatNotification = getIntent().getBooleanExtra("fromChatNotification", false);

    userData = CurrentStateUtil.getCurrentUserMainData();
    courseId = CurrentStateUtil.getCurrentCourseId();

    if (resourceId != null) {
      resourceData = queryResourceData();
    }

    // The provider scopes the model to this activity; init is called before any request goes
    // through it.
    viewModel = new ViewModelProvider(this).get(ResourcePageViewModel.class);
    viewModel.init();
  }

  /**
   * Returns the first managed record with this id whose nodeType is "resource", or null; the Realm
   * must be open.
   */
  private CustomActivityDataRealm queryResourceData() {
    return realm.where(CustomActivityDataRealm.class)
        .equalTo("_id", resourceId)
        .equalTo("nodeType", "resource")
        .findFirst();
  }

  /** reports the resource access to the server and updates the local analytics */
  private void fetchResourceAnalytics() {
    // Read before the auth check so toBeDone is set for any later counter update.
    toBeDone = resourceData.details.realmGet$toBeDone();
    
    // If the token, university slug or course id is blank, only an error toast is shown: no loader
    // and no request.
    if (!AppUtil.checkStringsNotBlank(userData.token, userData.univSlug, courseId)) {
      showErrorToast(context.getResources().getString(R.string.error_toast_auth_missing));
      return;
    }

    showLoader();

    ResourceAnalyticsRequestObject analyticsRequestObject = new ResourceAnalyticsRequestObject();
    analyticsRequestObject.resourceId = resourceId;
    analyticsRequestObject.localTime = TimeUtil.getLocalTime();

    // Existing timesFetched marks a repeat visit ("0"); none means a first access ("1").
    if (resourceData.userData != null && resourceData.userData.timesFetched != null) {
      analyticsRequestObject.firstAccess = "0";
    } else{
      analyticsRequestObject.firstAccess = "1";
    }

    // Copied to a final local so the observer sees the value belonging to this request.
    final String firstAccess = analyticsRequestObject.firstAccess;

    LiveData<NetworkDataWrapper<ResourceAnalyticsResponseObject>> fetchFromRepo =
        viewModel.hitResourceAnalytics(analyticsRequestObject);
    // The observer is bound to this activity's lifecycle; each call here observes a fresh LiveData
    // with its own observer.
    fetchFromRepo.observe(StuResourcePageActivity.this, new Observer<NetworkDataWrapper>() {
      @Override
      public void onChanged(@Nullable NetworkDataWrapper wrapper) {
        handleResult(wrapper);
      }

      public void handleResult(NetworkDataWrapper wrapper) {
        // The loader is dismissed on every outcome, success or failure.
        dismissLoader();

        // A null wrapper or response counts as a network failure; a non-200 status or empty body
        // is reported through AppUtil.showError.
        if (wrapper != null && wrapper.getResponse() != null) {
          if (wrapper.getStatusCode() == 200 && wrapper.getResponse().body() != null) {

            // A first access updates course, class and resource counters together; a repeat access
            // only bumps the resource's fetch count.
            if (firstAccess.equals("1")) {
              updateAnalyticsSets((ResourceAnalyticsResponseObject) wrapper.getResponse().body());
            }else{
              incrementTimesFetched((ResourceAnalyticsResponseObject) wrapper.getResponse().body());
            }
          } else {
            AppUtil.showError(context, wrapper.getResponse());
          }
        } else {
          // show offline message
          showErrorToast(getResources().getString(R.string.sorry_network_issues));
        }
      }
    });
  }

  /**
   * Badge is total minus seen: total "7" and seen "3" give 4; seen "0" or "" gives 7; total "0" or
   * "" gives 0. The local commentsSeen hides the field, which is left as is, and the query matches
   * by id without the nodeType filter.
   */
  private void checkForCommentBadge(){
    String commentsTotal = "0";
    String commentsSeen = "0";

    CustomActivityDataRealm resourceData = realm.where(CustomActivityDataRealm.class)
        .equalTo("_id", resourceId)
        .findFirst();

    if (resourceData != null && resourceData.activities != null && resourceData.activities.realmGet$numCommentsTotal() != null) {
      commentsTotal = resourceData.activities.realmGet$numCommentsTotal();
    }

    if (resourceData != null && resourceData.userData != null
        && resourceData.userData.realmGet$numCommentsSeen() != null) {
      commentsSeen = resourceData.userData.realmGet$numCommentsSeen();
    }

    if (!commentsTotal.equals("0") && !commentsTotal.equals("")) {
      if (!commentsSeen.equals("0") && !commentsSeen.equals("")) {
        chatIcon.setLabel(Integer.parseInt(commentsTotal) - Integer.parseInt(commentsSeen));
      } else {
        chatIcon.setLabel(Integer.parseInt(commentsTotal));
      }
    } else {
      chatIcon.setLabel(0);
    }
  }

  /**
   * Loads the class record and sets the toolbar title from the resource number, which is empty
   * when resourceData is null.
   */
  private void setupViews() {
    chatIcon = (ChatIconView) findViewById(R.id.vChatIcon);
    toolbar = (Toolbar) findViewById(R.id.toolbar);

    loadClassLiveData();
    setToolbar(toolbar, true, "");
    toolbar.setTitle(getResourceCode());
  }

  /**
   * Parses the push payload. When course and class match and the sender is another user, the edit
   * is applied to whatever activity it names. Returns true only when that activity is this
   * resource, so edits to sibling activities are stored without refreshing this page.
   */
  private boolean isUpdateForThisResource(String resourceJson) {
    boolean isUpdateForThisAsssignment = false;

    // apply changes only if they belong to the current course and class and come from another user
    String currentCourseId = CurrentStateUtil.getCurrentCourseId();
    
    PusherActivityUpdatedModel updatedInfo =
        gson.fromJson(resourceJson, PusherActivityUpdatedModel.class);

    if (updatedInfo.courseId.equals(currentCourseId)
        && updatedInfo.classId.equals(currentClassId)
        && !updatedInfo.sender.userId.equals(userData.userId)) {
      applyPublishedEdit(resourceJson);
      if (updatedInfo.activityId.equals(resourceId)) {
        isUpdateForThisAsssignment = true;
      }
    }

    return isUpdateForThisAsssignment;
  }

  private void onChatIconClicked(View view) {
    performComments();
  }

  private void onNavigationClicked(View v) {
    onBackPressed();
  }

  /**
   * Inside a transaction, stamps lastAccessedOn and increments timesFetched, for example "4" to
   * "5". When timesFetched is null it records the first access times and sets "1".
   */
  private void incrementTimesFetched(ResourceAnalyticsResponseObject resourceAnalyticsResponseObject) {
    // executeTransaction commits when execute returns and cancels every write if it throws.
    realm.executeTransaction(new Realm.Transaction() { // must be called when inside executeTransaction
      @Override public void execute(Realm realm) {
        CustomActivityDataRealm updateWithoutAccessTimeData =
            realm.where(CustomActivityDataRealm.class)
                .equalTo("_id", resourceId)
                .findFirst();

        if (updateWithoutAccessTimeData != null) {
          if (updateWithoutAccessTimeData.userData != null) {
            updateWithoutAccessTimeData.userData.realmSet$lastAccessedOn(TimeUtil.getExactCurrentTimeStamp());
          }
          if (updateWithoutAccessTimeData.userData != null && updateWithoutAccessTimeData.userData.realmGet$timesFetched() != null) {

            int timesFetch = Integer.parseInt(updateWithoutAccessTimeData.userData.realmGet$timesFetched());
            timesFetch++;

            updateWithoutAccessTimeData.userData.realmSet$timesFetched(timesFetch+"");
          }else{
            updateWithoutAccessTimeData.userData.realmSet$firstAccessedOn(TimeUtil.getExactCurrentTimeStamp());
            updateWithoutAccessTimeData.userData.realmSet$firstAccessLocal(TimeUtil.getLocalTime());
            updateWithoutAccessTimeData.userData.realmSet$timesFetched("1");
          }
          realm.copyToRealmOrUpdate(updateWithoutAccessTimeData);
        }
      }
    });
  }

  /**
   * Updates the course's activitiesSeen, the class's seen and completed resource counts and the
   * resource's access data in one transaction, so all three are written or none. Course and class
   * are found by the ids held in CurrentStateUtil, not by this activity's fields.
   */
  private void updateAnalyticsSets(ResourceAnalyticsResponseObject resourceAnalyticsResponseObject) {
    realm.executeTransaction(new Realm.Transaction() { // must be called when inside executeTransaction
      @Override public void execute(Realm realm) {
        CourseDataRealm updateCourseDataRealm = realm.where(CourseDataRealm.class)
            .equalTo("_id", CurrentStateUtil.getCurrentCourseId())
            .findFirst();

        CourseLiveActivityDataRealm updateLiveActivityDataRealm = realm.where(CourseLiveActivityDataRealm.class)
            .equalTo("_id", CurrentStateUtil.getCurrentClassId())
            .findFirst();

        CustomActivityDataRealm updateCustomActivityDataRealm = realm.where(CustomActivityDataRealm.class)
            .equalTo("_id", resourceId)
            .equalTo("nodeType", "resource")
            .findFirst();

        CourseDataRealm updatedCourseDataRealm = updateCourseDataRealmResourceAnalyticsSet(updateCourseDataRealm);
        CourseLiveActivityDataRealm resourceAnalyticsSetCourseLiveActivityDataRealm =
            updateCourseLiveActivityDataResourceAnalyticsSet(updateLiveActivityDataRealm, toBeDone);
        CustomActivityDataRealm updatedResourceData = updateCustomActivityDataResourceAnalyticsSet(updateCustomActivityDataRealm);

        realm.copyToRealmOrUpdate(updatedCourseDataRealm);
        realm.copyToRealmOrUpdate(resourceAnalyticsSetCourseLiveActivityDataRealm);
        realm.copyToRealmOrUpdate(updatedResourceData);
      }
    });
  }

  /**
   * Keeps the current class id for back navigation and push filtering, and loads its record when
   * the id exists.
   */
  private void loadClassLiveData() {
    currentClassId = CurrentStateUtil.getCurrentClassId();

    if (currentClassId != null) {
      classLiveData = realm.where(CourseLiveActivityDataRealm.class)
          .equalTo("_id", currentClassId)
          .findFirst();
    }
  }

  /**
   * The fragment is shown only when details.published is "1"; otherwise the container stays empty.
   */
  private void showPublishedFragment(CustomActivityDataRealm resourceData) {
    if (resourceData != null && resourceData.details != null &&
            resourceData.details.realmGet$published() != null &&
            resourceData.details.realmGet$published().equals("1")
    ) {
      showFragment("uniqueResourcePubFragmentTag");
    }
  }

  /**
   * Checks class and sender again, but not course, then copies the edited fields onto the record
   * named by activityId. Edits to records not stored locally are ignored.
   */
  private void applyPublishedEdit(String resourceJson) {
    UserMainData userMainData = CurrentStateUtil.getCurrentUserMainData();

    PusherActivityUpdatedModel updatedInfo =
        gson.fromJson(resourceJson, PusherActivityUpdatedModel.class);

    if (updatedInfo.classId.equals(currentClassId) && !updatedInfo.sender.userId.equals(userMainData.userId)) {
      realm.executeTransaction(new Realm.Transaction() { // must be called when inside executeTransaction
        @Override public void execute(Realm realm) {
          CustomActivityDataRealm updateResourceData = realm.where(CustomActivityDataRealm.class)
              .equalTo("_id", updatedInfo.activityId)
              .findFirst();
          if (updateResourceData != null && updateResourceData._id != null) {
            CustomActivityDataRealm updatedCustomActivityDataRealm =
                realmUpdateOfCourseDataForPublishedActivityEdit(updatedInfo, updateResourceData);
            realm.copyToRealmOrUpdate(updatedCustomActivityDataRealm);
          }
        }
      });
    }
  }

  /**
   * Queries the record again so the counts are current, clears the badge, then opens chat. If the
   * record is gone it returns without doing either. Subscription defaults to "0" when absent.
   */
  private void performComments() {
    resourceData = queryResourceData();

    if (resourceData == null) return;

    chatIcon.setLabel(0);

    if (resourceData.userData != null && resourceData.userData.realmGet$numCommentsSeen() != null)
      commentsSeen = resourceData.userData.realmGet$numCommentsSeen();


    String subscribe = "0";
    if (resourceData.userData != null && resourceData.userData.realmGet$subscribed() != null) {
      subscribe = resourceData.userData.realmGet$subscribed();
    }

    toBeDone = resourceData.details.realmGet$toBeDone();

    // Registers the same context and id that the chat intent carries, before chat starts.
    AppUtil.setCommentContexts("resources", resourceId);

    Intent goToChatIntent = new Intent(StuResourcePageActivity.this, ChatActivity.class);
    goToChatIntent.putExtra("CONTEXT", "resources");
    goToChatIntent.putExtra("CONTEXT_ID", resourceId);
    goToChatIntent.putExtra("TO_SKIP", commentsSeen);
    goToChatIntent.putExtra("CLASS_TYPE", toBeDone);
    goToChatIntent.putExtra("SUB_CONTEXT", "");
    goToChatIntent.putExtra("SUBSCRIBE", subscribe);
    goToChatIntent.putExtra("NUMCOMMENTS_TOTAL", resourceData.activities.realmGet$numCommentsTotal());
    goToChatIntent.putExtra("COMMENT_STATUS", "active");
    startActivity(goToChatIntent);
  }

  private void setListeners() {
    chatIcon.setOnClickListener(v -> onChatIconClicked(v));
    toolbar.setNavigationOnClickListener(v -> onNavigationClicked(v));
  }

  /**
   * shows the fragment specified by the passed fragment type
   **/
  private void showFragment(String fragmentType) {
    // Replaces the container's content under the given tag; an unknown type commits an empty
    // transaction. commitAllowingStateLoss lets this run after state is saved, for example from a
    // bus event, though the change may then be lost on restore.
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

    switch (fragmentType) {
      case "uniqueResourcePubFragmentTag":
        ResPubFragment resPubFragment = ResPubFragment.newInstance(resourceId);
        ft.replace(R.id.fragment_container, resPubFragment, fragmentType);
        break;
    }

    ft.commitAllowingStateLoss();
  }

  /**
   * A trueNum of "0" or "-1" counts as no number and gives an empty title; "3" gives the header
   * string formatted with "3".
   */
  public String getResourceCode() {
    
    return resourceData != null
        && resourceData.details != null
        && resourceData.details.realmGet$trueNum() != null
        && !resourceData.details.realmGet$trueNum().equals("0")
        && !resourceData.details.realmGet$trueNum().equals("-1")
            ? getString(R.string.header_resource_num, resourceData.details.realmGet$trueNum())
            : "";
  }

  @Override public void onBackPressed() {

    // Read again: after a stop, the class record read in onCreate belongs to the closed instance.
    if (currentClassId != null) {
      classLiveData = realm.where(CourseLiveActivityDataRealm.class)
          .equalTo("_id", currentClassId)
          .findFirst();
    }
    // When the student register or the class page flag shows a class page underneath, back works
    // normally. The exception is an opening from a notification while the class page flag is off,
    // which opens the class page instead. Otherwise the class page is opened with its id, number
    // and title, after storing the current class id.
    if (RegisterActivityForRemove.isActivityPresentForStu() || BaseApplication.classPageOpened) {

      if (CurrentStateUtil.getIsNotification().equals("1") && !BaseApplication.classPageOpened) {
        String stClassTitle = AppUtil.getClassNameForTitle(classLiveData.details.realmGet$subType());

        Intent claIntet = new Intent(context, ClassPageActivity.class);
        claIntet.putExtra("classIdKey", currentClassId);
        claIntet.putExtra("classNumINtentKey", classLiveData.details.realmGet$typeNum());
        claIntet.putExtra("classSubTypeINtentKey", stClassTitle);

        CurrentStateUtil.putCurrentClassId(currentClassId);

        startActivity(claIntet);
        finish();
      }else {
        super.onBackPressed(); // pop view immediately from screen
      }
    } else {
      String stClassTitle = AppUtil.getClassNameForTitle(classLiveData.details.realmGet$subType());

      Intent claIntet = new Intent(context, ClassPageActivity.class);
      claIntet.putExtra("classIdKey", currentClassId);
      claIntet.putExtra("classNumINtentKey", classLiveData.details.realmGet$typeNum());
      claIntet.putExtra("classSubTypeINtentKey", stClassTitle);

      CurrentStateUtil.putCurrentClassId(currentClassId);

      startActivity(claIntet);

      finish();
    }
  }

  /**
   * Runs on the main thread. On "resourcePublishedUpdated" for this resource, reloads the record,
   * replaces the fragment and sends the analytics request again.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onClassActivitiesEvent(ClassActivitiesEvent classActivitiesEvent) {
    if (classActivitiesEvent.getClassEventName().equals("resourcePublishedUpdated")
        && isUpdateForThisResource(classActivitiesEvent.getClassData())) {
      resourceData = queryResourceData(); // get latest resource data

      if (resourceData != null) {
        showPublishedFragment(resourceData);
        fetchResourceAnalytics();
      }
    }
  }

  /**
   * Clears the flag set in onResume; a page that finished early in onCreate skips unsubscribing.
   */
  @Override protected void onDestroy() {
    BaseApplication.activityPageOpened = false;
    if (!isDestroyed) unSubscribeBus(this);
    super.onDestroy();
  }

  /**
   * On "commentAdded", the event data is compared with the user id, so the user's own comments do
   * not change the badge; others trigger a recount unless the course is archived.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onResourceActivityEvent(ResourceActivityEvent event) {
    if (event.getResourceActivityEventName().equals("commentAdded")) {
      if (!CurrentStateUtil.getCurrentUserMainData().userId.equals(event.getResourceActivityData())) {
        if (!CurrentStateUtil.getIsArchiveCourse().equals("1")){
          checkForCommentBadge();
        }else{
          chatIcon.setLabel(0);
        }
      }
    }
  }

  /**
   * Reopens the Realm before the base restart, because onStop closed it.
   */
  @Override protected void onRestart() {
    realm = Realm.getDefaultInstance();
    super.onRestart();
  }

  @Override public void onResume() {
    super.onResume();
    BaseApplication.activityPageOpened = true;
  }

  /**
   * Closing errors are printed and ignored so the stop always completes.
   */
  @Override protected void onStop() {
    try {
      realm.close();
    } catch (Exception e) {
      e.printStackTrace();
    }
    super.onStop();
  }

  /**
   * Copies title, description, url, video id, file names and edit time from the push payload into
   * details. The caller must be inside a transaction, and the same object is returned.
   */
  public CustomActivityDataRealm realmUpdateOfCourseDataForPublishedActivityEdit(PusherActivityUpdatedModel updatedInfo, CustomActivityDataRealm updatedCustomActivityDataRealm) {
    updatedCustomActivityDataRealm.details.realmSet$description(updatedInfo.resource.description);
    updatedCustomActivityDataRealm.details.realmSet$title(updatedInfo.resource.title);
    updatedCustomActivityDataRealm.details.realmSet$url(updatedInfo.resource.url);
    updatedCustomActivityDataRealm.details.realmSet$videoId(updatedInfo.resource.videoId);
    updatedCustomActivityDataRealm.details.realmSet$originalFileName(updatedInfo.resource.originalFileName);
    updatedCustomActivityDataRealm.details.realmSet$fileName(updatedInfo.resource.fileName);
    updatedCustomActivityDataRealm.details.realmSet$lastEditedOn(updatedInfo.editedOn);

    return updatedCustomActivityDataRealm;
  }

  /**
   * Increments activitiesSeen, for example "5" to "6". A missing value becomes "1", and missing
   * stats get a new object set to "1". A non-numeric value throws inside the caller's transaction,
   * cancelling its writes.
   */
  public CourseDataRealm updateCourseDataRealmResourceAnalyticsSet(CourseDataRealm updateCourseDataRealm) {

    if (updateCourseDataRealm.userStatsData != null && updateCourseDataRealm.userStatsData.realmGet$activitiesSeen() != null) {
      int activitiesSeen = Integer.parseInt(updateCourseDataRealm.userStatsData.realmGet$activitiesSeen());
      activitiesSeen++;
      updateCourseDataRealm.userStatsData.realmSet$activitiesSeen(activitiesSeen+"");
    } else if (updateCourseDataRealm.userStatsData != null) {
      updateCourseDataRealm.userStatsData.realmSet$activitiesSeen("1");
    } else {

      updateCourseDataRealm.realmSet$userStatsData(new CourseUserStatDataRealm());
      updateCourseDataRealm.userStatsData.realmSet$activitiesSeen("1");
    }

    return updateCourseDataRealm;
  }

  /**
   * "preClass" updates the pre-class resource counts, anything else the in-class ones. Seen and
   * completed both increase: numSeen "2" with numCompleted null become "3" and "1". The nested
   * user data objects must already exist.
   */
  public CourseLiveActivityDataRealm updateCourseLiveActivityDataResourceAnalyticsSet(CourseLiveActivityDataRealm updateCourseLiveActivityDataRealm, String resourceType) {

    if (resourceType.equals("preClass")) {
      String findResourcesCompletedPreClasses = updateCourseLiveActivityDataRealm.userData.classUserData.preClass.resources.realmGet$numCompleted();
      String findResourcesSeenPreClasses = updateCourseLiveActivityDataRealm.userData.classUserData.preClass.resources.realmGet$numSeen();

      if (findResourcesSeenPreClasses != null) {
        int seenPreClasses = Integer.parseInt(findResourcesSeenPreClasses);
        seenPreClasses++;

        updateCourseLiveActivityDataRealm.userData.classUserData.preClass.resources.realmSet$numSeen(seenPreClasses + "");
      } else {
        updateCourseLiveActivityDataRealm.userData.classUserData.preClass.resources.realmSet$numSeen("1");
      }

      if (findResourcesCompletedPreClasses != null) {
        int completedPreClasses = Integer.parseInt(findResourcesCompletedPreClasses);
        completedPreClasses++;

        updateCourseLiveActivityDataRealm.userData.classUserData.preClass.resources.realmSet$numCompleted(completedPreClasses + "");
      } else {
        updateCourseLiveActivityDataRealm.userData.classUserData.preClass.resources.realmSet$numCompleted("1");
      }
    } else {
      String findResourcesCompletedInClasses = updateCourseLiveActivityDataRealm.userData.classUserData.inClass.resources.realmGet$numCompleted();
      String findResourcesSeenInClasses = updateCourseLiveActivityDataRealm.userData.classUserData.inClass.resources.realmGet$numSeen();

      if (findResourcesSeenInClasses != null) {
        int seenInClasses = Integer.parseInt(findResourcesSeenInClasses);
        seenInClasses++;

        updateCourseLiveActivityDataRealm.userData.classUserData.inClass.resources.realmSet$numSeen(seenInClasses + "");
      } else {
        updateCourseLiveActivityDataRealm.userData.classUserData.inClass.resources.realmSet$numSeen("1");
      }

      if (findResourcesCompletedInClasses != null) {
        int completedInClasses = Integer.parseInt(findResourcesCompletedInClasses);
        completedInClasses++;

        updateCourseLiveActivityDataRealm.userData.classUserData.inClass.resources.realmSet$numCompleted(completedInClasses + "");
      } else {
        updateCourseLiveActivityDataRealm.userData.classUserData.inClass.resources.realmSet$numCompleted("1");
      }
    }

    return updateCourseLiveActivityDataRealm;
  }

  /**
   * Like incrementTimesFetched, but it creates the user data when missing and stamps first and
   * last access with getCurrentTimeStamp.
   */
  public CustomActivityDataRealm updateCustomActivityDataResourceAnalyticsSet(CustomActivityDataRealm updateCustomActivityDataRealm) {

    if (updateCustomActivityDataRealm.userData != null && updateCustomActivityDataRealm.userData.realmGet$timesFetched() != null) {
      int timesFetch = Integer.parseInt(updateCustomActivityDataRealm.userData.realmGet$timesFetched());
      timesFetch++;

      updateCustomActivityDataRealm.userData.realmSet$timesFetched(timesFetch+"");
    }else{
      if (updateCustomActivityDataRealm.userData == null){
        updateCustomActivityDataRealm.realmSet$userData(new ActivityUserDataRealm());
      }
        updateCustomActivityDataRealm.userData.realmSet$firstAccessedOn(TimeUtil.getCurrentTimeStamp());
        updateCustomActivityDataRealm.userData.realmSet$lastAccessedOn(TimeUtil.getCurrentTimeStamp());
        updateCustomActivityDataRealm.userData.realmSet$firstAccessLocal(TimeUtil.getLocalTime());
        updateCustomActivityDataRealm.userData.realmSet$timesFetched("1");
    }
    return updateCustomActivityDataRealm;
  }
}
