/*
 * Shows one poll to a student by choosing between a not-submitted and a submitted fragment.
 * onCreate reads the poll id from the intent, reads the poll's stored activity row and the current
 * user, course and class, sets up the toolbar, and then requests the poll through
 * PollPageViewModel behind a loader. A successful response is written to Realm as a question row,
 * and the fragment is picked from the submission, the late-submission flag and the due time. The
 * access is then recorded either as a first visit (seen counters, status, both access times) or as
 * a repeat (last access time only). Event-bus events from other users either update the stored
 * poll and offer a reload, or refresh the comment badge. The Realm instance is opened in onCreate
 * and onRestart and closed in onStop, and the stored rows held in fields are read through it.
 */
package com.evneto.acadly.android.poll_page_module.activities.student_activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDetailsRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionStatsRealm;
import com.evneto.acadly.android.activities.class_activities.ClassPageActivity;
import com.evneto.acadly.android.comments_module.activities.ChatActivity;
import com.evneto.acadly.android.events.ClassActivitiesEvent;
import com.evneto.acadly.android.events.PollActivityEvent;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.ui.views.ChatIconView;
import com.evneto.acadly.android.poll_page_module.fragments.student_fragments.StuPollNotSubFragment;
import com.evneto.acadly.android.poll_page_module.fragments.student_fragments.StuPollSubmittedFragment;
import com.evneto.acadly.android.poll_page_module.models.get_poll_models.GetPollDetails;
import com.evneto.acadly.android.poll_page_module.view_models.PollPageViewModel;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.RegisterActivityForRemove;
import com.evneto.acadly.android.util.TimeUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.PusherModels.PublishedActivityEditModel.PusherActivityUpdatedModel;
import com.evneto.acadly.models.saved_models.UserMainData;

import io.realm.Realm;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/************************************************************************************
 *
 *
 * This class contains the basic skeletal structure for Student Polls Pages
 *
 * 1) This class implements the listeners of StuPollNotSubFragment and StuPollSubmittedFragment
 * 2) This class always adds either StuPollNotSubFragment or StuPollSubmittedFragment to the main container
 * 3) We need to get the poll details for a particular poll. Based on that we show this poll
 *    to the student.
 * 4) The poll is shown in 2 ways. One is 'if a poll is submitted' and other is 'if a poll is not submitted'
 *
 **********************************************************************************/
public class StuPollActivity extends BaseActivity implements StuPollSubmittedFragment.OnStuPollPubListener, StuPollNotSubFragment.OnStuPollNotSubmittedListener{

    /**
     * Current user from CurrentStateUtil; its token and univSlug gate the request, and its userId
     * screens out the user's own edits and comments.
     */
    private UserMainData userMainData;
    /**
     * Class row keyed by classId, loaded only when a current class id exists; recordPollSeen and
     * onBackPressed read it without a null check.
     */
    private CourseLiveActivityDataRealm courseLiveActivity;

    /**
     * Set by saveQuestionDetails and by onPollSubmitListener; isSubmitted reads it, so
     * selectPollFragment must run after one of them.
     */
    private QuestionDataRealm question;//get a local copy of question from local db

    /**
     * Opened in onCreate and onRestart and closed in onStop; every query and write transaction in
     * this page goes through it.
     */
    private Realm realm;
    private Context context;
    private PollPageViewModel viewModel;

    /**
     * Stays null when no poll id arrived or no poll row is stored; whether its userData status is
     * set decides between a first visit and a repeat visit.
     */
    private CustomActivityDataRealm customActivity = null;//to access local realm object contents

    //toolbar contents
    private Toolbar toolbar;
    /**
     * Comment badge in the toolbar; its label is the unread count or 0.
     */
    public ChatIconView vChatIcon;

    /**
     * pollId comes from the intent, while classId and courseId come from CurrentStateUtil in
     * loadCurrentState.
     */
    private String pollId, classId, courseId;
    
    /**
     * Passed to the chat page as TO_SKIP; keeps "0" or the last value read in performComments when
     * the stored row has no seen count.
     */
    private String numCommentsSeen = "0";

    //flag to hold check for opening comments
    private boolean fromChatNotification = false;

    /************************************************************************************
     * If activity is opened from chat notification then the comments are opened and
     * this activity is finished
     ***********************************************************************************/
    private void openCommentsIfRequested() {
        // performComments writes to vChatIcon, so this must run after initViews; finish() does not
        // return from onCreate, so the rest of the setup calls there still run.
        if (fromChatNotification) {
            performComments();
            finish();
        }
    }

    /************************************************************************************
     * READS INTENT PARAMETERS FOR THIS ACTIVITY
     ***********************************************************************************/
    private void readIntentExtras() {
        // Without extras pollId stays null and the flag stays false, so setData skips the row
        // query and fetchPollData reports an invalid request.
        if(getIntent().getExtras()==null) {
            return;
        }
        //(1) Id of the poll
        pollId = getIntent().getStringExtra("pollIdIntentKey");
        // Defaults to false, which keeps the normal poll page instead of jumping straight to
        // comments.
        fromChatNotification = getIntent().getBooleanExtra("fromChatNotification",false);
    }

    /************************************************************************************
     * THIS FUNCTION WILL QUERY CHATICON VIEW AND QUERY IF THERE ARE ANY UNREAD COMMENTS OR NOT
     * THIS FUNCTION IS CALLED WHEN PAGE OPENS OR WHEN A COMMENT ACTIVITY IS BROADCASTED AND USER
     * IS ON THIS PAGE
     *
     ***********************************************************************************/
    private void checkForCommentBadge() {
        // A fresh query rather than the customActivity field, so counts written since the page
        // opened are used.
        CustomActivityDataRealm atemp = realm.where(CustomActivityDataRealm.class).equalTo("_id", pollId).findFirst();

        String numCommentsTotal = "0";
        if (atemp != null && atemp.realmGet$activities() != null && atemp.realmGet$activities().realmGet$numCommentsTotal() != null) {
            numCommentsTotal = atemp.realmGet$activities().realmGet$numCommentsTotal();
        }

        String numCommentsSeen = "0";
        if (atemp != null && atemp.realmGet$userData() != null && atemp.realmGet$userData().realmGet$numCommentsSeen() != null) {
            numCommentsSeen = atemp.realmGet$userData().realmGet$numCommentsSeen();
        }

        // Counts are numeric strings: total "7" and seen "3" give a label of 4, total "7" and seen
        // "0" or "" give 7, and total "0" or "" gives 0 whatever was seen.
        if (!numCommentsTotal.equals("0") && !numCommentsTotal.equals("")) {
            if (!numCommentsSeen.equals("0") && !numCommentsSeen.equals("")) {
                vChatIcon.setLabel(Integer.parseInt(numCommentsTotal) - Integer.parseInt(numCommentsSeen));
            } else {
                vChatIcon.setLabel(Integer.parseInt(numCommentsTotal));
            }
        } else {
            vChatIcon.setLabel(0);
        }
    }

    /************************************************************************************
     * Function to check whether question is submitted or not
     * returns TRUE OR FALSE
     ***********************************************************************************/
    private boolean isSubmitted() {
        // A submission counts only when it carries a selected option; question must already be set
        // when this is called.
        return question.realmGet$userSubmission() != null && question.realmGet$userSubmission().realmGet$optionSelected()!= null;
    }

    /************************************************************************************
     * Function to fetch question from backend
     ***********************************************************************************/
    private void fetchPollData() {
        // Without a token, university slug, course id or poll id no request is sent; the loader is
        // dismissed and an error shows.
        if (userMainData.token == null ||
                userMainData.univSlug == null ||
                courseId == null || pollId == null) {
            dismissLoader();
            showErrorToast(getString(R.string.error_server_req_invalid_req_error));
            return;
        }

        // "1" marks a first visit (no stored status) and "0" a repeat visit; it goes with the
        // request and later picks which access update runs.
        String temp = "1";
        if(customActivity != null && customActivity.realmGet$userData() != null && customActivity.realmGet$userData().realmGet$status()!= null) {
            temp = "0";
        }

        // A final copy, because the anonymous observer below can only capture final locals.
        final String accessFlag = temp;

        // The observer is bound to this activity's lifecycle, and each callback handles one result
        // of the poll request.
        viewModel.getPollDataRequest(pollId, temp).observe(this, new Observer<NetworkDataWrapper>() {
            @Override
            public void onChanged(NetworkDataWrapper networkDataWrapper) {
                // The loader shown in showPage is dismissed on every outcome, including failures.
                dismissLoader();
                // A missing wrapper or a missing HTTP response is treated as a network failure
                // rather than a server error.
                if (networkDataWrapper == null || networkDataWrapper.getResponse()==null) {
                    //possibly network issues
                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                } else {
                    //status code is OK .. If not OK check for some error
                    if (networkDataWrapper.getStatusCode() == 200 &&
                            networkDataWrapper.getResponse().body() != null) {
                        //if were here then everything okay
                        GetPollDetails result = (GetPollDetails) networkDataWrapper.getResponse().body();

                        // A body without a question leaves the current fragment in place, and no
                        // message is shown.
                        if(result!= null && result.question != null) {
                            // Order matters: saving sets the question field that
                            // selectPollFragment reads, and the access update runs only after a
                            // fragment is chosen.
                            saveQuestionDetails(result);
                            selectPollFragment();
                            if (accessFlag.equals("1")) {
                                //fresh access
                                recordPollSeen();
                            }
                            else {
                                //re access
                                markPollAccessed();
                            }
                        }
                    } else {
                        //error directly from response..
                        AppUtil.showError(context, networkDataWrapper.getResponse());
                    }

                }
            }
        });
    }

    /************************************************************************************
     * This function reads custom activity row from realm for a poll
     **********************************************************************************/
    private CustomActivityDataRealm queryCustomActivity() {
        // The nodeType filter ensures that only a poll row is returned for this id.
        return realm.where(CustomActivityDataRealm.class).equalTo("_id", pollId)
                .equalTo("nodeType", "poll").findFirst();
    }

    /************************************************************************************
     * Initializes the views for this activity
     **********************************************************************************/
    private void initViews() {
        // Must run after setData, because getPollCode reads customActivity to build the toolbar
        // title.
        toolbar = findViewById(R.id.toolbar);
        vChatIcon = findViewById(R.id.vChatIcon);
        toolbar.setTitle(getPollCode());
        setBackButton(toolbar);
    }

    /**
     * For any update in the open course and class that another user sent, the title and edit time
     * are first stored for whichever activity it names; true is returned only when that activity
     * is this poll.
     */
    private boolean isUpdateForThisPoll(String data) {
        PusherActivityUpdatedModel model = gson.fromJson(data, PusherActivityUpdatedModel.class);
        if (model.courseId.equals(courseId) && model.classId.equals(classId)) {
            if (!model.sender.userId.equals(userMainData.userId)) {
                applyPublishedPollUpdate(data);
                if (model.activityId.equals(pollId)) {
                    return true;
                }
            }
        }
        return false;
    }
    /************************************************************************************
     * Load the current state.
     **********************************************************************************/
    private void loadCurrentState() {
        // Runs before showPage because fetchPollData checks userMainData and courseId before
        // sending anything.
        userMainData = CurrentStateUtil.getCurrentUserMainData();
        classId = CurrentStateUtil.getCurrentClassId();
        courseId = CurrentStateUtil.getCurrentCourseId();

        // With no current class, courseLiveActivity stays null.
        if (classId != null) {
            courseLiveActivity = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", classId)
                    .findFirst();
        }
    }

    private void applyPublishedPollUpdate(String data) {
        // Parses the payload again and repeats the course, class and sender checks, so a direct
        // call is screened in the same way.
        final PusherActivityUpdatedModel model = gson.fromJson(data, PusherActivityUpdatedModel.class);
        if (model.courseId.equals(courseId) && model.classId.equals(classId)) {
            if (model.sender.userId.equals(userMainData.userId)) {
                return;//because this update is done by you so it has been realm synced already
            }
        }
        else {
            return;//return because this poll activity is not for this course or class whose page is open
        }

        // Synchronous write on this thread; the lookup uses the activity id from the payload,
        // which may be another activity in this class.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                CustomActivityDataRealm atemp = realm.where(CustomActivityDataRealm.class)
                        .equalTo("_id", model.activityId)
                        .findFirst();
                // Only an existing row is updated; an update for an activity not stored locally is
                // dropped.
                if (atemp != null && atemp.realmGet$_id() != null) {
                    realm.copyToRealmOrUpdate(realmUpdateOfCourseDataForPublishedPollEdit(model,atemp));
                }
            }
        });
    }

    /************************************************************************************
     * Activates the toolbar  navigation 
     ***********************************************************************************/
    private void setToolbarNavigation() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the toolbar arrow through the overridden onBackPressed, so the class-page
                // redirect applies there as well.
                onBackPressed();
            }
        });
    }

    /************************************************************************************
     * This function inflates appropiate poll.
     ***********************************************************************************/
    private void selectPollFragment() {
        /*
            1 if (customActivity.details.allowLate = 1) -> StuPollSubmitted if submitted, else StuPollNotSubmitted
            2 else if there is submission => StuPollSubmitted
            3 else if (customActivity.details.duedatetime) =(equalsignore)= -1 => StuPollNotSubmitted
            4 else if (duedatetime) is in past => StuPollSubmitted
            5 else (duedatetime) is in future => StuPollNotSubmitted
        */

        boolean isSubmittedByUser = isSubmitted(); //user submission found

        // Assumes customActivity and its details exist. For example, allowLate "0", no submission
        // and dueDateTime "-1" show the not-submitted fragment; the same with a past due time
        // shows the submitted fragment.
        if (customActivity.realmGet$details().realmGet$allowLate() != null && customActivity.realmGet$details().realmGet$allowLate().equals("1")) {
            if(isSubmittedByUser) {
                replaceFragment("uniqueStudentPollSubmittedTag");
            } else {
                replaceFragment("uniqueStudentPollNotSubmittedTag");
            }
        } else {
            //if submission found for poll by user
            if (isSubmittedByUser) {
                //show submitted case..
                replaceFragment("uniqueStudentPollSubmittedTag");
            } else {
                //no submission found
                if(customActivity.realmGet$details().realmGet$dueDateTime().equalsIgnoreCase("-1")) {
                    //no time constraint
                    replaceFragment("uniqueStudentPollNotSubmittedTag");
                }
                else if (TimeUtil.isSmallerThanNowTime(customActivity.realmGet$details().realmGet$dueDateTime())) {
                    //time gone , show submiited..
                    replaceFragment("uniqueStudentPollSubmittedTag");
                }
                else {
                    //time remains , show new session..
                    replaceFragment("uniqueStudentPollNotSubmittedTag");
                }
            }
        }
    }

    /************************************************************************************
     * Reads the poll activity row, clears pending rich input image urls and initializes the view model
     ***********************************************************************************/
    private void setData() {
        // With a null pollId, customActivity stays null.
        if(pollId != null) {
            customActivity = queryCustomActivity();
        }

        // Empties the shared list of rich-text image URLs held in CurrentStateUtil before this
        // page builds its fragments.
        if (CurrentStateUtil.getRichInputImageData() != null) {
            if (CurrentStateUtil.getRichInputImageData().richTextImageUrl != null) {
                CurrentStateUtil.getRichInputImageData().richTextImageUrl.clear();
            }
        }

        // The provider scopes the view model to this activity; init must run before fetchPollData
        // asks it for the request.
        viewModel = new ViewModelProvider(this).get(PollPageViewModel.class);
        viewModel.init();
    }

    private void showPage() {
        // Shows the loader before the request; fetchPollData dismisses it on every path, including
        // the early invalid-request return.
        showLoader(R.string.fetching_polls_data);
        fetchPollData();
    }

    /************************************************************************************
     * This Function replace fragmens as per tag
     ***********************************************************************************/
    private void replaceFragment(String tag) {
        // Replace removes whatever is in fragment_container; both fragments get the poll id, and
        // an unknown tag commits an empty transaction.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        switch (tag) {
            case "uniqueStudentPollSubmittedTag":
                transaction.replace(R.id.fragment_container, StuPollSubmittedFragment.newInstance(pollId), tag);
                break;
            case "uniqueStudentPollNotSubmittedTag":
                transaction.replace(R.id.fragment_container, StuPollNotSubFragment.newInstance(pollId), tag);
                break;
        }
        // Allows the commit even after the activity has saved its state, accepting that the change
        // may not survive a state restore.
        transaction.commitAllowingStateLoss();//never remove this
    }

    /************************************************************************************
     * IF A POLL IS UPDATED THEN SHOW DIALOG AND ON OKAY WE RELOAD THE POLL
     ***********************************************************************************/
    private void showEditedPollDialog() {
        // A warning dialog with only a positive button, since the negative one is hidden below.
        final Dialog dialog = new Dialog(context, AppUtil.getCustomDialogTheme());
        dialog.setContentView(R.layout.dialog_warning_global);
        dialog.setCancelable(true);
        TextView btnPositive = dialog.findViewById(R.id.btnPositive);
        TextView btnNegative = dialog.findViewById(R.id.btnNegative);
        TextView tvMessage = dialog.findViewById(R.id.tvMessage);
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        btnPositive.setText("OK");

        tvMessage.setText(getString(R.string.alert_student_poll_submission_edit_activity_message));
        tvTitle.setText(getString(R.string.alert_student_poll_submission_edit_activity_title));

        btnNegative.setVisibility(View.GONE);

        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Always true for the final local; the isShowing check prevents a second click
                // from refetching twice.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    // Re-reads the edited row, then showPage refetches the poll and picks the
                    // fragment again.
                    customActivity = queryCustomActivity();
                    showPage();
                }
            }
        });
        dialog.show();
    }

    /**
     * Repeat-visit path: only lastAccessedOn changes, and userData must exist, which the "0"
     * access flag already required.
     */
    private void markPollAccessed() {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The current timestamp is stored as a string, like the other access times.
                customActivity.realmGet$userData().realmSet$lastAccessedOn(TimeUtil.getExactCurrentTimeStamp() + "");
                realm.copyToRealmOrUpdate(customActivity);
            }
        });
    }

    /************************************************************************************
     * SINGLE INIT TRANSACTION CONTRIBUTORS:::
     * Check if Polls Activity Seen is null or not. If it is null then initialize to 1.
     * Else increment by 1.
     * Check if current class type is in-class or pre-class and then add Polls seen accordingly.
     * If the activity status is not set, mark it in progress. Update first accessed and last accessed
     **********************************************************************************/
    private void recordPollSeen() {
        //add 1 to activitiesSeen at course node, polls seen at class node & update accessed times of this activity
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Assumes the current course row and its userStatsData exist.
                CourseDataRealm cletemp = realm.where(CourseDataRealm.class).equalTo("_id", CurrentStateUtil.getCurrentCourseId())
                        .findFirst();
                // Counters are strings: "4" becomes "5", and a missing count starts at "1".
                if (cletemp.realmGet$userStatsData().realmGet$activitiesSeen() != null) {
                    int temp = Integer.parseInt(cletemp.realmGet$userStatsData().realmGet$activitiesSeen()) + 1;
                    cletemp.realmGet$userStatsData().realmSet$activitiesSeen("" + temp);
                } else {
                    cletemp.realmGet$userStatsData().realmSet$activitiesSeen("1");
                }

                    // "preClass" updates the pre-class poll counters; any other class type,
                    // including null-free in-class values, updates the in-class counters.
                    if (CurrentStateUtil.getCurrentClassType().equals("preClass")) {
                        if (courseLiveActivity.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$polls()
                                .realmGet$numSeen() != null) {
                            int temp = Integer.parseInt(courseLiveActivity.realmGet$userData().realmGet$classUserData().realmGet$preClass()
                                    .realmGet$polls().realmGet$numSeen()) + 1;
                            courseLiveActivity.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$polls().realmSet$numSeen("" + temp);
                        } else {
                            courseLiveActivity.realmGet$userData().realmGet$classUserData().realmGet$preClass().realmGet$polls()
                                    .realmSet$numSeen("1");
                        }
                    } else {
                        if (courseLiveActivity.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$polls()
                                .realmGet$numSeen() != null) {
                            int temp = Integer.parseInt(courseLiveActivity.realmGet$userData().realmGet$classUserData().realmGet$inClass()
                                    .realmGet$polls().realmGet$numSeen()) + 1;
                            courseLiveActivity.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$polls().realmSet$numSeen("" + temp);
                        } else {
                            courseLiveActivity.realmGet$userData().realmGet$classUserData().realmGet$inClass().realmGet$polls()
                                    .realmSet$numSeen("1");
                        }
                    }

                    // Runs only on a first visit, so the status is set to in progress and both
                    // access times are set to the same moment.
                    if (customActivity.realmGet$userData().realmGet$status() == null) {
                        customActivity.realmGet$userData().realmSet$status("inProgress");
                    }//first time access
                    customActivity.realmGet$userData().realmSet$firstAccessedOn(TimeUtil.getExactCurrentTimeStamp() + "");
                    customActivity.realmGet$userData().realmSet$lastAccessedOn(TimeUtil.getExactCurrentTimeStamp() + "");

                    // Writes the poll row, the class row and the course row within the same
                    // transaction.
                    realm.copyToRealmOrUpdate(customActivity);
                    realm.copyToRealmOrUpdate(courseLiveActivity);
                    realm.copyToRealmOrUpdate(cletemp);
                }
        });
    }

    /************************************************************************************
     * saves question to question table
     ***********************************************************************************/
    private void saveQuestionDetails(final GetPollDetails pollDetails) {
        // Stored globally before the write, because onPollSubmitListener later looks the question
        // up by this id.
        CurrentStateUtil.putCurrentQuestionId(pollDetails.question._id);
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Reuses the stored row for this question id, or builds a new one that is not yet
                // in Realm.
                QuestionDataRealm questionRealm = realm.where(QuestionDataRealm.class).equalTo("_id", pollDetails.question._id)
                        .findFirst();
                if (questionRealm == null) {
                    questionRealm = new QuestionDataRealm();
                    questionRealm.realmSet$_id(pollDetails.question._id);
                }
                questionRealm.realmSet$nodeType(pollDetails.question.nodeType);
                // The gson round trip turns the network details and stats into their Realm
                // classes, and copyToRealm stores each as a new object.
                questionRealm.realmSet$details(realm.copyToRealm(gson.fromJson(gson.toJson(pollDetails.question.details), QuestionDetailsRealm.class)));
                questionRealm.realmSet$stats(realm.copyToRealm(gson.fromJson(gson.toJson(pollDetails.question.stats), QuestionStatsRealm.class)));

                // Only optionSelected is copied from the submission map entry keyed by question
                // id; with no entry, any stored selection stays.
                if (pollDetails.submission != null && pollDetails.submission.get(pollDetails.question._id) != null)
                    questionRealm.realmGet$userSubmission().realmSet$optionSelected(pollDetails.submission.get(pollDetails.question._id).optionSelected);
                //now for identifiers
                questionRealm.realmGet$identifiers().realmSet$classId(CurrentStateUtil.getCurrentClassId());
                // The identifiers tie the question to this class, course and poll;
                // onPollSubmitListener matches on identifiers.activityId.
                questionRealm.realmGet$identifiers().realmSet$courseId(CurrentStateUtil.getCurrentCourseId());
                questionRealm.realmGet$identifiers().realmSet$activityId(pollId);
                questionRealm.realmGet$identifiers().realmSet$activityType("poll");

                //now save into realm.. Always as ID is entered as FIXED KEY so if there is old copy of this document.. It will get overwritten
                realm.copyToRealmOrUpdate(questionRealm);
                // For a row created here, question keeps the object built above rather than the
                // managed copy that copyToRealmOrUpdate returns.
                question = questionRealm;
            }
        });
    }

    /************************************************************************************
     * PUBLIC METHODS
     ***********************************************************************************/
    public String getPollCode() {
        // Gives a title only for a real number: trueNum "3" yields the poll_num string with 3,
        // while null, "0" and "-1" yield an empty title.
        if (customActivity != null && customActivity.realmGet$details() != null && customActivity.realmGet$details().realmGet$trueNum() != null && !customActivity.realmGet$details().realmGet$trueNum().equals("0") && !customActivity.realmGet$details().realmGet$trueNum().equals("-1"))
            return getString(R.string.poll_num, customActivity.realmGet$details().realmGet$trueNum());
        else return "";
    }

    /**
     * Both redirect branches build the same class-page intent from courseLiveActivity, which must
     * be non-null. The first covers the case where no student activity page is registered, and the
     * second covers an open from a notification; neither applies when the class page is already
     * open.
     */
    @Override
    public void onBackPressed() {
        //if no student activity page is registered and class page is not open, go to class page
        if (!RegisterActivityForRemove.isActivityPresentForStu() && !BaseApplication.classPageOpened) {
            String subtypeForTitle = AppUtil.getClassNameForTitle(courseLiveActivity.realmGet$details().realmGet$subType());
            Intent temp = new Intent(context, ClassPageActivity.class);
            temp.putExtra("classIdKey", classId);
            temp.putExtra("classNumINtentKey", courseLiveActivity.realmGet$details().realmGet$typeNum());
            temp.putExtra("classSubTypeINtentKey", subtypeForTitle);
            CurrentStateUtil.putCurrentClassId(classId);
            startActivity(temp);
            finish();
        } else if (CurrentStateUtil.getIsNotification().equals("1") && !BaseApplication.classPageOpened) {
            String subtypeForTitle = AppUtil.getClassNameForTitle(courseLiveActivity.realmGet$details().realmGet$subType());
            Intent temp = new Intent(context, ClassPageActivity.class);
            temp.putExtra("classIdKey", classId);
            temp.putExtra("classNumINtentKey", courseLiveActivity.realmGet$details().realmGet$typeNum());
            temp.putExtra("classSubTypeINtentKey", subtypeForTitle);
            CurrentStateUtil.putCurrentClassId(classId);
            startActivity(temp);
            finish();
        } else {
            // Otherwise the default back behaviour returns to the previous page.
            super.onBackPressed();
        }
    }

    /************************************************************************************
     * Event Bus subscribers
     ***********************************************************************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClassActivitiesEvent(ClassActivitiesEvent event) {
        // Only published-poll edits are handled here; other class events are ignored.
        if (event.getClassEventName().equals("pollPublishedUpdated")) {
            // Any edit in this class from another user is stored, but the reload dialog appears
            // only for this poll.
            if (isUpdateForThisPoll(event.getClassData())) {
                showEditedPollDialog();
            }
        }
    }

    /************************************************************************************
     * Basic Override Methods
     ***********************************************************************************/
    @Override
    public void onStuPollNotSubmittedInteraction(Uri uri) {
    }

    /**
     * Neither fragment-interaction callback does anything on this page.
     */
    @Override
    public void onStuPollPubInteraction(Uri uri) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // With the bundle-stance flag set, the page closes at once and isDestroyed takes the
        // flag's value, so onDestroy skips unSubscribeBus.
        super.onCreate(savedInstanceState);
        if (CurrentStateUtil.getIsBundleStance()) {
            isDestroyed = CurrentStateUtil.getIsBundleStance();
            finish();
        } else {
            setContentView(R.layout.activity_stu_poll);
            context = this;
            // Order matters: Realm must be open before setData, pollId must be read before setData
            // queries by it, and initViews needs customActivity for the title.
            realm = Realm.getDefaultInstance();
            readIntentExtras();
            setData();
            loadCurrentState();
            initViews();
            openCommentsIfRequested();
            setToolbarNavigation();
            showPage();
            // For an archived course ("1") the badge is forced to 0 instead of counting unread
            // comments.
            if (CurrentStateUtil.getIsArchiveCourse().equals("1")) {
                vChatIcon.setLabel(0);
            } else {
                checkForCommentBadge();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared here and set again in onResume, so it is true only while this page is in the
        // foreground.
        BaseApplication.activityPageOpened = false;
        super.onDestroy();
        // Skipped when onCreate took the early-finish path.
        if (!isDestroyed) {
            unSubscribeBus(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPollActivityEvent(PollActivityEvent event) {
        // Only comment additions refresh the badge; the event data is compared with the user's own
        // id, so the user's own comments do not trigger a recount.
        if (event.getPollActivityEventName().equals("commentAdded")) {
            if (!userMainData.userId.equals(event.getPollActivityData())) {
                //this means you did'nt write that comment, so listen for broadcast.. If you wrote that comment
                //don't listen for checkdatabadge..
                if (CurrentStateUtil.getIsArchiveCourse().equals("1")) {
                    vChatIcon.setLabel(0);
                } else {
                    checkForCommentBadge();
                }
            }
        }
    }

    @Override
    public void onPollSubmitListener() {
        // Called after the fragment submits: the question is re-read by the stored question id and
        // this poll id, and the fragment is picked again.
        question = realm.where(QuestionDataRealm.class).equalTo("_id", CurrentStateUtil.getCurrentQuestionId())
                .equalTo("identifiers.activityId", pollId).findFirst();

        selectPollFragment();
    }

    @Override
    protected void onRestart() {
        // onStop closes the instance, so a new one is obtained before the page becomes visible
        // again.
        realm= Realm.getDefaultInstance();
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        BaseApplication.activityPageOpened = true;
    }

    @Override
    protected void onStop() {
        try {
            // Close failures are printed and ignored, so onStop always reaches super.onStop.
            realm.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
    }



    /************************************************************************************
     * COMMENT INIT FUNCTIONS
     * Opens the comments page of this poll, skipping the comments already seen
     ***********************************************************************************/
    public void performComments() {
        // The badge is cleared as soon as comments are opened.
        vChatIcon.setLabel(0);
        customActivity = queryCustomActivity();
        if (customActivity != null) {
            // The field is overwritten only when the stored row has a seen count; otherwise it
            // keeps its previous value.
            if(customActivity.realmGet$userData() != null && customActivity.realmGet$userData().realmGet$numCommentsSeen()!= null) {
                numCommentsSeen = customActivity.realmGet$userData().realmGet$numCommentsSeen();
            }
            String isSubscribed;

            if(customActivity.realmGet$userData() != null && customActivity.realmGet$userData().realmGet$subscribed()!= null) {
                isSubscribed = customActivity.realmGet$userData().realmGet$subscribed();
            }
            else {
                // With no stored subscription flag, the chat page gets "0".
                isSubscribed = "0";
            }

            // Assumes details exist; the value is passed to the chat page as CLASS_TYPE.
            String toBeDone = customActivity.realmGet$details().realmGet$toBeDone();

            // Records "polls" and this poll id through AppUtil before the chat page starts.
            AppUtil.setCommentContexts("polls", pollId);

            //implement intent
            Intent temp = new Intent(StuPollActivity.this, ChatActivity.class);
            temp.putExtra("CONTEXT", "polls"); //context
            temp.putExtra("CONTEXT_ID", pollId);
            // The seen count from above is how many comments the chat page is told to skip.
            temp.putExtra("TO_SKIP", numCommentsSeen);
            temp.putExtra("CLASS_TYPE", toBeDone);
            temp.putExtra("SUB_CONTEXT", "");
            temp.putExtra("SUBSCRIBE", isSubscribed);
            // Reads activities without a null check, unlike checkForCommentBadge.
            temp.putExtra("NUMCOMMENTS_TOTAL", customActivity.realmGet$activities().realmGet$numCommentsTotal());
            temp.putExtra("COMMENT_STATUS", "active");

            startActivity(temp);
        }
    }

    /************************************************************************************
     * Sets the edited title and edit time on the poll's activity row
     ***********************************************************************************/
    public CustomActivityDataRealm realmUpdateOfCourseDataForPublishedPollEdit(PusherActivityUpdatedModel model,CustomActivityDataRealm poll) {
        // Changes the passed row in place, so the caller must be inside a Realm write transaction;
        // only the title and lastEditedOn change.
        poll.realmGet$details().realmSet$title(model.poll.title);
        poll.realmGet$details().realmSet$lastEditedOn(model.editedOn);
        return poll;
    }
}
