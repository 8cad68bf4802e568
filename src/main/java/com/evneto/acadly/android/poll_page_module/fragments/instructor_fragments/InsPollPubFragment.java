/*
 * Shows an instructor's view of a poll: the poll activity and its question are read from Realm and
 * drawn into a PollScreenReadOnlyView, with an actions bar whose buttons mostly only show why an
 * action is not allowed. onCreate reads the ids and opens Realm; onCreateView then queries the
 * question, calls populateData to load the activity, and renders the title, question, due and
 * deadline info, creator details and action listeners, in that order. EventBus events for new
 * submissions and stopped activities write to the same Realm records, then refresh the option
 * stats or the deadline. A manual close posts a stop request through the view model, and on status
 * 200 it writes a manual due time locally. A one-time chat tip from the tip guide is shown one
 * second after the view is built.
 */
package com.evneto.acadly.android.poll_page_module.fragments.instructor_fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseFragment;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDataRealm;
import com.evneto.acadly.android.activities.class_activities.CopyUnPublishActivity;
import com.evneto.acadly.android.events.ClassActivitiesEvent;
import com.evneto.acadly.android.events.PollEvent;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.ResultCallback;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.new_design.data.model.User;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.new_design.ui.dialogs.AlertDialogFragment;
import com.evneto.acadly.android.new_design.ui.uiDataModels.ActivityTimeStampModel;
import com.evneto.acadly.android.new_design.ui.views.ActivityActions;
import com.evneto.acadly.android.new_design.ui.views.ManualCloseActivityView;
import com.evneto.acadly.android.new_design.ui.views.activities.PollScreenReadOnlyView;
import com.evneto.acadly.android.poll_page_module.activities.instructor_activities.InsPollPageActivity;
import com.evneto.acadly.android.poll_page_module.activities.instructor_activities.PollPubEditActivity;
import com.evneto.acadly.android.poll_page_module.models.attachments_models.PollAttachmentRequestDownload;
import com.evneto.acadly.android.poll_page_module.models.attachments_models.PollAttachmentResponseDownload;
import com.evneto.acadly.android.poll_page_module.models.get_poll_models.GetPollSubmission;
import com.evneto.acadly.android.poll_page_module.view_models.PollPageViewModel;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.DownloadFile;
import com.evneto.acadly.android.util.TimeUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.tipguide_utils.Overlay;
import com.evneto.acadly.android.util.tipguide_utils.ToolTip;
import com.evneto.acadly.android.util.tipguide_utils.TourGuide;
import com.evneto.acadly.models.AttachmentModels.AttachmentData;
import com.evneto.acadly.models.CoursesModels.TipsKeyStatusModel;
import com.evneto.acadly.models.CoursesModels.TipsModel;
import com.evneto.acadly.models.CoursesModels.TourGuideViewModel;
import com.evneto.acadly.models.GlobalModels.StopActivityModels.StopActivityRequestModel;
import com.evneto.acadly.models.PusherModels.PusherPollSubmittedModel;
import com.evneto.acadly.models.PusherModels.PusherStopActivityModel;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.gson.Gson;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fields realm, activityData and questionData are shared by nearly every method. They are only
 * filled when CurrentStateUtil.getIsBundleStance() is false, in onCreate and onCreateView. The
 * render and handler methods dereference them directly, so they rely on that setup having run.
 */
public class InsPollPubFragment extends BaseFragment {

    /**
     * Host activity, cast in onAttach and cleared in onDetach; onButtonPressed forwards to it only
     * while it is set.
     */
    private OnInsPollPubListener listener;

    private PollScreenReadOnlyView pollView;
    private ManualCloseActivityView manualCloseView;

    private Context context;
    private PollPageViewModel viewModel;
    private View rootView;
    /**
     * Read from the "pollIdParams" argument written by newInstance; it keys the activity query,
     * the question query, stop requests, downloads and incoming events.
     */
    private String pollId;

    private String courseId;
    private String classId;
    /**
     * Found in onCreateView by the current question id together with this poll's activity id; when
     * it is null, renderPollContent shows a "question not added" message instead of options.
     */
    private QuestionDataRealm questionData;
    /**
     * Set by populateData from Realm with nodeType "poll"; most update methods read its details
     * without checking, so populateData must have found a record first.
     */
    private CustomActivityDataRealm activityData;
    /**
     * Opened in onCreate and reassigned on every onResume; transactions for manual close, pushed
     * stops, submissions and creator refresh all run on it.
     */
    private Realm realm;
    private UserMainData userData;
    private final Gson gson = new Gson();
    /**
     * Holds the tips data last loaded by findPendingTip; showTipIfNeeded marks the shown key seen
     * on this same object and then saves it back.
     */
    private TipsModel tipsModel;
    private TourGuide tourGuide;

    public InsPollPubFragment() {
        // Required empty public constructor
    }

    @SuppressWarnings("all")
    private CourseLiveActivityDataRealm findCourseLiveActivity() {
        // Class-level record for the current class id, or null if absent; only updateDueInfo
        // null-checks it, while the in-charge checks elsewhere dereference it directly.
        return realm
                .where(CourseLiveActivityDataRealm.class)
                .equalTo("_id", classId)
                .findFirst();
    }

    private void setRootView(View rootView) {
        this.rootView = rootView;
    }

    private void initTourGuide() {
        // Must run before showTip, which sets the overlay and tooltip on this guide.
        tourGuide = TourGuide.init(getActivity()).with(TourGuide.Technique.CLICK);
    }

    private void showDeleteRestriction() {
        // Delete is never enabled here, so this only chooses a message: archived course first;
        // then a published poll with an in-charge user gets the published message; everyone else,
        // including an in-charge user on an unpublished poll, gets the non-in-charge message.
        if (Utils.isCurrentCourseArchive())
            showErrorSnackbar(R.string.delete_poll_archived_course_error_msg);
        else
            if (Utils.equalsString1(activityData.realmGet$details().realmGet$published()) &&
                    Utils.isInCharge(findCourseLiveActivity().realmGet$info().realmGet$teamMembers().realmGet$inCharges()))
                showErrorSnackbar(R.string.delete_published_poll_error_msg);
            else
                showErrorSnackbar(R.string.delete_poll_non_incharge_error_msg);
    }

    private void launchCopyActivity() {
        // The copy screen gets the poll id and the type "polls" through these two extras; copy is
        // the one action left enabled.
        Intent mIntent = new Intent(context, CopyUnPublishActivity.class);
        mIntent.putExtra("classActivityIdIntentKey", pollId);
        mIntent.putExtra("classActivityTypeIntentKey", "polls");

        startActivity(mIntent);
    }

    private void showMoveRestriction(){
        // Same message choice as showDeleteRestriction, using the move texts.
        if (Utils.isCurrentCourseArchive())
            showErrorSnackbar(R.string.move_activity_archived_course_error_msg);
        else
            if (Utils.equalsString1(activityData.realmGet$details().realmGet$published()) &&
                    Utils.isInCharge(findCourseLiveActivity().realmGet$info().realmGet$teamMembers().realmGet$inCharges()))
                showErrorSnackbar(R.string.move_published_poll_error_msg);
            else
                showErrorSnackbar(R.string.move_poll_non_incharge_error_msg);
    }

    private void showPublishRestriction(){
        // Publish is always disabled on this screen, so the only difference is whether the course
        // is archived.
        if (Utils.isCurrentCourseArchive())
            showErrorSnackbar(R.string.publish_activity_archived_course_error_msg);
        else
            showErrorSnackbar(R.string.publish_poll_non_incharge_error_msg);
    }


    private void updateTitle() {
        // A null details object, a null title or an empty title all fall back to the untitled
        // label.
        if (activityData.realmGet$details() != null
                && activityData.realmGet$details().realmGet$title() != null
                && !activityData.realmGet$details().realmGet$title().equals("")) {
            pollView.setTitle(activityData.realmGet$details().realmGet$title());
        } else {
            pollView.setTitle(getString(R.string.untitled_label));
        }
    }

    private void refreshPollScreen() {
        // Full redraw path: refreshPollScreen calls renderPollPage, which calls renderPollContent;
        // populateData is its only caller.
        renderPollPage();
    }

    private void renderPollPage() {
        renderPollContent();
    }

    private void updateStudentsResponseView() {
        // Only the exact string "1" marks the responses as anonymous; any other value passes
        // false.
        pollView.setStudentsResponseView(activityData.realmGet$details().realmGet$isAnon().equals("1"));
    }

    private void updateDueInfo(View rootView) {
        // The start time comes from the class-level record, not from the poll. The second argument
        // is 0 when toBeDone is "preClass" and 1 for any other value, so "inClass" gives 1.
        CourseLiveActivityDataRealm courseLiveActivity = findCourseLiveActivity();
        if (courseLiveActivity != null
                && courseLiveActivity.realmGet$details() != null
                && courseLiveActivity.realmGet$details().realmGet$scheStartTime() != null)
            pollView.setDueInfo(courseLiveActivity.realmGet$details().realmGet$scheStartTime(),
                    !activityData.realmGet$details().realmGet$toBeDone().equals("preClass") ? 1 : 0);
        // Runs even when the class record or its start time is missing, so the deadline view is
        // always refreshed.
        updateDeadlineView(rootView);
    }

    private boolean canManuallyClose() {
        // True only for an in-charge user while the due time is the string "-1".
        // closeActivityManually replaces it with the current timestamp, which makes this false
        // again.
        return Utils.isInCharge(findCourseLiveActivity().realmGet$info().realmGet$teamMembers().realmGet$inCharges()) &&
                activityData.realmGet$details().realmGet$dueDateTime() != null &&
                activityData.realmGet$details().realmGet$dueDateTime().equals("-1");
    }

    private void updateDeadlineView(View rootView) {
        // When the poll can be closed, the close view is shown with activity type 1, and its
        // button opens the confirmation dialog rather than closing at once.
        if (canManuallyClose()) {
            manualCloseView.setVisibility(View.VISIBLE);
            pollView.setActivityPublished(activityData.realmGet$details().realmGet$publishedOn());
            manualCloseView.setActivityType(1);
            manualCloseView.setCloseClickListener(() -> {
                showStopDialog();
            });
        } else {
            // hide the manual close view once the poll is no longer live
            if (activityData.realmGet$details().realmGet$dueDateTime() != null) {
                manualCloseView.setVisibility(View.GONE);
            }
        }
        // Always receives the stored due time, so after a manual or pushed close the view shows
        // the new value.
        pollView.setDeadline(activityData.realmGet$details().realmGet$dueDateTime());
    }

    private void updateLateSubmissionView(View rootView) {
        // Late submissions count as allowed only for a non-null "1".
        pollView.setLateSubmissionsView(activityData.realmGet$details().realmGet$allowLate() != null &&
                activityData.realmGet$details().realmGet$allowLate().equals("1"));
    }

    private void updateCreationDetails() {
        // A published poll ("1") shows its publish time; any other value shows its creation time.
        // Name and avatar come from createdBy, which loadCreatorInfo may have refreshed just
        // before.
        if (activityData.realmGet$details().realmGet$published().equals("1")) {
            pollView.setCreationDetails(ActivityTimeStampModel.Builder.newInstance()
                    .setName(activityData.realmGet$details().realmGet$createdBy().realmGet$name())
                    .setAvatarUrl(activityData.realmGet$details().realmGet$createdBy().realmGet$url())
                    .setTimeStamp(activityData.realmGet$details().realmGet$publishedOn())
                    .build(), false);
        } else {
            pollView.setCreationDetails(ActivityTimeStampModel.Builder.newInstance()
                    .setName(activityData.realmGet$details().realmGet$createdBy().realmGet$name())
                    .setAvatarUrl(activityData.realmGet$details().realmGet$createdBy().realmGet$url())
                    .setTimeStamp(activityData.realmGet$details().realmGet$createdOn())
                    .build(), false);
        }
    }

    private void renderPollContent() {
        updateStudentsResponseView();
        updateTitle();
        // showInsPollPostPublishQuestionData dereferences questionData, so this null check is what
        // guards it.
        if (questionData != null) {
            showInsPollPostPublishQuestionData();
        } else {
            pollView.setQuestionView(getString(R.string.edit_published_poll_activity_question_not_added_non_incharge_info_msg));
        }
    }

    private void showStopDialog() {
        // Only the positive "close" action sends the stop request; cancel or dismiss leaves the
        // poll open.
        DialogFragment closeDialog = AlertDialogFragment.Builder.newInstance()
                .setTitle(getString(R.string.dialog_stop_activity_warning_title))
                .setMessage(getString(R.string.dialog_stop_activity_warning_message))
                .setNegativeActionText(getString(R.string.cancel_label))
                .setStyle(1)
                .setPositiveActionText(getString(R.string.close_label))
                .setActionType(2)
                .setPositiveClickListener(() -> {
                    sendStopRequest();
                }).build();

        closeDialog.setCancelable(true);
        closeDialog.show(getParentFragmentManager(),
                AlertDialogFragment.class.getSimpleName());
    }

    private void sendStopRequest() {
        // The loader shown here is dismissed in handleStopResponse whatever the result.
        showLoader();
        StopActivityRequestModel stopActivityRequestModel = new StopActivityRequestModel();
        stopActivityRequestModel.classId = classId;
        stopActivityRequestModel.activityId = pollId;
        stopActivityRequestModel.activityType = "polls";
        // The local time is formatted in the server date-time pattern with Locale.US, so digits
        // and names do not depend on the device locale.
        stopActivityRequestModel.localTime = DateTimeExt.getFormattedDate(
                TimeUtil.getExactCurrentTimeStampInLong(),
                AcadlyDateTimeFormat.DATE_TIME_SERVER, Locale.US);
        // Observed with the view lifecycle owner, so the response is only delivered while the view
        // exists.
        viewModel.postPollStop(stopActivityRequestModel).observe(getViewLifecycleOwner(),
                this::handleStopResponse);
    }

    private void handleStopResponse(NetworkDataWrapper networkDataWrapper) {
        dismissLoader();
        // Only a wrapper with status 200 closes the poll locally. Any other only dismisses the
        // loader.
        if (networkDataWrapper != null && networkDataWrapper.getStatusCode() == 200) {
            closePollLocally();
        }
    }

    // now I have to make the change permanent
    private void closePollLocally() {
        // The transaction writes the manual due time first; only after it returns does the
        // deadline refresh, where canManuallyClose now sees a timestamp instead of "-1" and hides
        // the close view.
        realm.executeTransaction(realm1 -> closeActivityManually(realm1));
        updateDeadlineView(rootView);
    }

    private void populateData() {
        ((InsPollPageActivity) context).vChatAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (((BaseActivity) context).isTipShowing == true) {
                    ((BaseActivity) context).setTipsUpdate(tourGuide);
                }
                ((InsPollPageActivity) context).performComments();
            }
        });
        // With a null pollId, nothing is queried or rendered and activityData stays null.
        if (pollId != null) {
            activityData = realm
                    .where(CustomActivityDataRealm.class)
                    .equalTo("_id", pollId)
                    .equalTo("nodeType", "poll")
                    .findFirst();

            refreshPollScreen();
        }
    }

    /**
     * Must be called inside a Realm transaction (closePollLocally supplies it). It marks the due
     * type "manual" and sets the due time to now, then writes the record back.
     */
    private void closeActivityManually(Realm realm) {
        activityData.realmGet$details().realmSet$dueDateType("manual");
        activityData.realmGet$details().realmSet$dueDateTime(TimeUtil.getExactCurrentTimeStamp());

        realm.copyToRealmOrUpdate(activityData);
    }

    /**
     * Called inside the transaction from handleActivityStopped; copies both the string and long
     * due times sent by the other user, then writes the record back.
     */
    private void applyStopTimes(PusherStopActivityModel stopActivityModel, Realm realm) {
        activityData.realmGet$details().realmSet$dueDateTime(stopActivityModel.dueDateTime);
        activityData.realmGet$details().realmSet$dueDateTimeL(stopActivityModel.dueDateTimeL);
        realm.copyToRealmOrUpdate(activityData);
    }

    /**
     * Downloading Attachments
     * Start
     */
    private void handleDownloadResponse(AttachmentData data, NetworkDataWrapper networkDataWrapper) {
        // A response that arrives after the fragment is detached is ignored, loader included.
        if (isAdded()) {
            dismissLoader();
            // A missing wrapper or response counts as a network problem; a response that is not
            // 200 or has no body shows the server error through AppUtil.
            if (networkDataWrapper != null && networkDataWrapper.getResponse() != null) {
                if (networkDataWrapper.getStatusCode() == 200 && networkDataWrapper.getResponse().body() != null) {
                    // The body is cast to the download response type, whose link is handed to the
                    // downloader under the attachment's original name.
                    PollAttachmentResponseDownload downloadResponse = (PollAttachmentResponseDownload) networkDataWrapper.getResponse().body();
                    saveAttachment(downloadResponse.link, data.originalName);
                } else {
                    AppUtil.showError(context, networkDataWrapper.getResponse());
                }
            } else {
                showErrorToast(getResources().getString(R.string.sorry_network_issues));
            }
        }
    }

    private void startAttachmentDownload(AttachmentData data) {
        // The loader is dismissed either by the blank check in requestAttachmentDownload or by
        // handleDownloadResponse.
        showLoader();
        requestAttachmentDownload(data);
    }

    private void saveAttachment(String url, String originalName) {
        // A new DownloadFile is created for each attachment; it gets the signed link and the
        // display name.
        DownloadFile downloader = new DownloadFile();
        downloader.assgnFileDownload(context, url, originalName);
    }

    private void requestAttachmentDownload(AttachmentData data) {
        // The course id is read fresh from current state here, not from the courseId field set in
        // onCreate.
        String courseId = CurrentStateUtil.getCurrentCourseId();
        // A blank token, university slug, course id or poll id stops the request before any
        // network call, and the loader is dismissed first.
        if (!AppUtil.checkStringsNotBlank(userData.token,
                userData.univSlug, courseId, pollId)) {
            dismissLoader();
            showErrorToast(getResources().getString(R.string.token_not_null));
            return;
        }
        PollAttachmentRequestDownload pollAttachmentRequestDownload = new PollAttachmentRequestDownload();
        pollAttachmentRequestDownload.pollId = pollId;
        // The request names the file by its stored name, while saveAttachment later uses
        // originalName for the saved copy.
        pollAttachmentRequestDownload.fileName = data.name;
        viewModel.downloadPollFile(pollAttachmentRequestDownload).observe(getViewLifecycleOwner(),
                networkDataWrapper -> handleDownloadResponse(data, networkDataWrapper));
    }
    /**
     * Downloading Attachments
     * End
     */

    /**
     * Creator Info
     * Start
     */
    private void loadCreatorInfo() {
        // Creation details are drawn only by this callback, on success or failure, so if
        // activityData is null they are never drawn.
        if (activityData != null) {
            UserRepository userRepository = new UserRepository();
            // Fetches the creator's profile for the current course, using the stored user id and
            // avatar.
            userRepository.getUser(CurrentStateUtil.getCurrentCourseId(),
                    activityData.realmGet$details().realmGet$createdBy().realmGet$userId(),
                    activityData.realmGet$details().realmGet$createdBy().realmGet$avatar(),
                    false,
                    false,
                    new ResultCallback<User>() {
                        @Override
                        public void onSuccess(User data) {
                            onUserLoaded(data);
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            // On failure, the name and avatar already stored on the poll are shown
                            // unchanged.
                            updateCreationDetails();
                        }

                        public void onUserLoaded(User user) {
                            // The creator fields are managed Realm data, so they are written
                            // inside a transaction before the view is refreshed.
                            realm.executeTransaction(realm -> updateCreator(user, realm));
                        }

                        private void updateCreator(User user, Realm realm) {
                            activityData.realmGet$details().realmGet$createdBy().realmSet$name(user.getName());
                            activityData.realmGet$details().realmGet$createdBy().realmSet$url(user.getAvatarUrl());

                            // The role is only updated when the user has course info; otherwise
                            // the stored role is kept.
                            if (user.getCourseInfo() != null) {
                                activityData.realmGet$details().realmGet$createdBy().realmSet$role(user.getCourseInfo().getCourseRole().getKey());
                            }

                            updateCreationDetails();
                        }
                    }
            );
        }
    }
    /**
     * Creator Info
     * End
     */

    /**
     * Poll Submission
     * Start
     */
    private void handlePollSubmitted(String data) {
        // Events for another course, class or poll, and events sent by the current user, are
        // ignored; each remaining submission entry is applied on its own.
        PusherPollSubmittedModel pushedPollModel = gson.fromJson(data, PusherPollSubmittedModel.class);

        if (pushedPollModel.courseId.equals(courseId)
                && pushedPollModel.classId.equals(classId)
                && pushedPollModel.pollId.equals(pollId) &&
                !pushedPollModel.sender.userId.equals(userData.userId)) {
            for (Map.Entry<String, GetPollSubmission> entry : pushedPollModel.submission.entrySet()) {
                GetPollSubmission getPollSubmission = entry.getValue();
                // A missing, empty or literal "null" selection is skipped, and so is every entry
                // when no question is loaded.
                if (questionData != null && getPollSubmission != null && getPollSubmission.optionSelected != null
                        && !getPollSubmission.optionSelected.equals("")
                        && !getPollSubmission.optionSelected.equals("null")) {
                    // Selections are 1-based option numbers; a non-numeric value throws
                    // NumberFormatException.
                    int optionSelected = Integer.parseInt(getPollSubmission.optionSelected);

                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(@NonNull Realm realm) {
                            // Counts are stored as decimal strings, so each submission parses,
                            // adds one and writes back; "4" becomes "5". A null attempt count
                            // counts as 0, as in updatePollStats; a non-numeric count throws
                            // NumberFormatException.
                            questionData.realmGet$stats().realmSet$numAttempted("" + ((questionData.realmGet$stats().realmGet$numAttempted() != null ?
                                    Integer.parseInt(questionData.realmGet$stats().realmGet$numAttempted()) : 0) + 1));
                            // The 1-based number picks a 0-based list slot: "2" bumps the entry at
                            // index 1, and its stored count "3" becomes "4".
                            questionData.realmGet$stats().realmGet$optionSelection().get(optionSelected - 1).realmSet$numSelected("" + (Integer.parseInt(questionData.realmGet$stats().realmGet$optionSelection().get(optionSelected - 1).realmGet$numSelected()) + 1));
                            realm.copyToRealmOrUpdate(questionData);

                            // Events arrive on the main thread and executeTransaction runs
                            // synchronously, so runOnUiThread runs updatePollStats at once, still
                            // inside the transaction, where this Realm already sees the new
                            // counts.
                            requireActivity().runOnUiThread(() -> updatePollStats());
                        }
                    });
                }
            }
        }
    }

    private void updatePollStats() {
        // A null attempt count shows as 0; per-option values come from Utils.getPollStats over the
        // options and the stored stats.
        int totalAttempted = 0;

        if (questionData.realmGet$stats().realmGet$numAttempted() != null)
            totalAttempted = Integer.parseInt(questionData.realmGet$stats().realmGet$numAttempted());

        int[] stats = Utils.getPollStats(questionData.realmGet$details().realmGet$options(), questionData.realmGet$stats());

        pollView.updatePollOptionStats(stats, totalAttempted);
    }
    /**
     * Poll Submission
     * End
     */

    /**
     * Class Activity Pusher Events
     * Start
     */
    private void handleActivityStopped(String data) {
        // Unlike submissions, only the activity id and sender are checked here, not the course or
        // class.
        PusherStopActivityModel pushedStopModel = gson.fromJson(data, PusherStopActivityModel.class);

        if (pushedStopModel.activityId.equals(pollId) &&
                !pushedStopModel.sender.userId.equals(userData.userId)) {
            // The pushed due times are stored at once, but the screen updates only 1.5 seconds
            // later, and only if the fragment is still added.
            realm.executeTransaction(realm -> applyStopTimes(pushedStopModel, realm));

            // The handler binds to the current thread's looper, which is the main one because the
            // event is delivered with ThreadMode.MAIN.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isAdded()) {
                        updateDeadlineView(rootView);
                        showSuccessSnackbar(getString(R.string.published_poll_fragment_poll_closed_error_msg));
                    }
                }
            }, 1500);
        }
    }
    /**
     * Class Activity Pusher Events
     * End
     */

    /**
     * Tip Guide
     * Start
     */
    private void showTipIfNeeded() {
        ((BaseActivity) context).isTipShowing = false;
        // Clears the activity's tip flag first; showTip sets it again only when a tip is actually
        // shown.
        TourGuideViewModel showTip = findPendingTip();
        if (showTip != null) {
            showTip(showTip.tip, showTip.gravity, showTip.style, showTip.highlightView, showTip.toShowNext);
            // The key is marked seen on the object findPendingTip just loaded and saved at once,
            // so this tip is not offered again after Next or a later visit.
            tipsModel.status.get(showTip.tipKey).seen = "1";  // marked tip as already seen
            CurrentStateUtil.setTipsData(tipsModel);
        }
    }

    private TourGuideViewModel findPendingTip() {
        List<TourGuideViewModel> pendingTips = new ArrayList<>();
        TourGuideViewModel pendingTip;
        tipsModel = CurrentStateUtil.getTipsData();

        // Tips are considered only when tips data exists and turnOff is exactly "0".
        if (tipsModel != null && tipsModel.turnOff != null && tipsModel.turnOff.equals("0")) {
            for (Map.Entry<String, TipsKeyStatusModel> entry : tipsModel.status.entrySet()) {

                // Only the "pollMainChat" key is considered, and only while it is unseen ("0") and
                // the host's chat action is visible, since the tip is anchored to that view.
                if (entry.getKey().equals("pollMainChat")) {
                    if (entry.getValue().seen.equals("0"))
                        if (((InsPollPageActivity) context).vChatAction != null && ((InsPollPageActivity) context).vChatAction.getVisibility() == View.VISIBLE) {
                            pendingTip = new TourGuideViewModel();
                            pendingTip.tipKey = entry.getKey();
                            pendingTip.priority = entry.getValue().priority;
                            pendingTip.tip = context.getResources().getString(R.string.tip_poll_chat_others);
                            pendingTip.highlightView = ((InsPollPageActivity) context).vChatAction;
                            pendingTip.gravity = Gravity.BOTTOM;
                            pendingTip.style = Overlay.Style.RECTANGLE;
                            pendingTips.add(pendingTip);
                        }
                }
            }
        }
        if (pendingTips.size() > 0) {
            if (pendingTips.size() > 1) {
                // Priorities are compared as strings ignoring case, so "10" sorts before "2". The
                // first tip is flagged to offer Next when more tips are pending.
                Collections.sort(pendingTips, (tourGuideViewModel, t1) -> comparePriority(tourGuideViewModel, t1));
                pendingTips.get(0).toShowNext = true;
                return pendingTips.get(0);
            } else {
                pendingTips.get(0).toShowNext = false;
                return pendingTips.get(0);
            }
        } else {
            return null;
        }
    }

    private void showTip(String tip, int gravity, Overlay.Style style, View highlightView, boolean showNext) {
        // Next, close and turn-off each get their own listener, and toShowNext controls whether a
        // Next button is offered.
        ToolTip toolTip = new ToolTip()
                .setDescription(tip)
                .setShadow(false)
                .setOnNextListener(tipNextListener)
                .setOnCloseListener(tipCloseListener)
                .setOnTipOffListener(tipOffListener)
                .toShowNext(showNext)
                .setGravity(gravity);
        // playOn anchors the overlay to the highlighted view; the activity's flag then tells the
        // chat listener that a tip is on screen.
        tourGuide.setOverlay(new Overlay(style))
                .setToolTip(toolTip).playOn(highlightView);
        ((BaseActivity) context).isTipShowing = true;
    }

    private static int comparePriority(TourGuideViewModel model1, TourGuideViewModel model2) {
        // Lexicographic, not numeric; for example "a" sorts before "B".
        return model1.priority.compareToIgnoreCase(model2.priority);
    }

    private View.OnClickListener tipNextListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                // Clears the current tip and looks for another; the shown one is already marked
                // seen, so it is not repeated. Any exception is only logged.
                tourGuide.cleanUp();
                showTipIfNeeded();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private View.OnClickListener tipCloseListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ((BaseActivity) context).setTipsUpdate(tourGuide);
        }
    };

    private View.OnClickListener tipOffListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                tourGuide.cleanUp();
                // Removes the tip and calls setTipsTurnOffUpdate, which this fragment inherits;
                // any exception is only logged.
                setTipsTurnOffUpdate(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Tip Guide
     * End
     */

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement OnInsPollPubListener fails here with a RuntimeException.
        if (context instanceof OnInsPollPubListener) {
            listener = (OnInsPollPubListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    public static InsPollPubFragment newInstance(String pollId) {
        InsPollPubFragment fragment = new InsPollPubFragment();
        Bundle args = new Bundle();
        // Stored under "pollIdParams", which onCreate reads back.
        args.putString("pollIdParams", pollId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the bundle-instance flag is set, nothing is initialised: no bus subscription, no
        // Realm, no ids. onCreateView then returns the bare layout.
        if (!CurrentStateUtil.getIsBundleStance()) {
            subscribeBus(this);

            if (getArguments() != null) {
                pollId = getArguments().getString("pollIdParams");
                // Kept for later casts to InsPollPageActivity and BaseActivity and for string
                // lookups.
                context = getContext();
                realm = Realm.getDefaultInstance();
                courseId = CurrentStateUtil.getCurrentCourseId();
                classId = CurrentStateUtil.getCurrentClassId();
                userData = CurrentStateUtil.getCurrentUserMainData();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        int layoutRes = R.layout.fragment_ins_poll_pub;

        View view = inflater.inflate(layoutRes, container, false);

        pollView = view.findViewById(R.id.vRoot);
        manualCloseView = view.findViewById(R.id.vManualClose);
        ActivityActions vActions = view.findViewById(R.id.vActivityActions);

        if (!CurrentStateUtil.getIsBundleStance()) {
            initViewModel();
            setRootView(view);
            // Needs the Realm opened in onCreate; the question must match both the current
            // question id and this poll.
            questionData = realm
                    .where(QuestionDataRealm.class)
                    .equalTo("_id", CurrentStateUtil.getCurrentQuestionId())
                    .equalTo("identifiers.activityId", pollId)
                    .findFirst();

            initTourGuide();

            // Has to come before every step below that reads activityData, since populateData is
            // where it is set.
            populateData();
            // Both flags start true. An unpublished poll turns publishing off, and it turns
            // editing off too for a user who is not in charge.
            pollView.setPublishingInfo(true);
            pollView.setEditingInfo(true);
            if (activityData != null && activityData.realmGet$details() != null && activityData.realmGet$details().realmGet$published() != null
                    && activityData.realmGet$details().realmGet$published().equals("0")) {
                pollView.setPublishingInfo(false);
                if (!Utils.isInCharge(findCourseLiveActivity().realmGet$info().realmGet$teamMembers().realmGet$inCharges())) {
                    pollView.setEditingInfo(false);
                }
            }
            // The steps that follow render creator, due, deadline and late-submission info;
            // creator details appear once the user lookup answers.
            loadCreatorInfo();
            updateDueInfo(view);
            updateLateSubmissionView(view);
            // Waits one second so the host's chat action is laid out and visible before the tip
            // looks for it.
            new Handler().postDelayed(() -> {
                showTipIfNeeded();
            }, 1000);
            vActions.setDeleteListener(() -> {
                showDeleteRestriction();
            });
            vActions.setCopyListener(() -> {
                launchCopyActivity();
            });
            vActions.setMoveListener(() -> {
                showMoveRestriction();
            });
            // A published poll ("1") gets an edit action; any other value gets a publish action
            // that only explains why publishing is blocked.
            if (Utils.equalsString1(activityData.realmGet$details().realmGet$published())) {
                vActions.setPublishState(1);
                vActions.setEditListener(() -> {
                    if (Utils.isCurrentCourseArchive())
                        showErrorSnackbar(R.string.edit_activity_archived_course_error_msg);
                    else
                        if (Utils.isInCharge(findCourseLiveActivity().realmGet$info().realmGet$teamMembers().realmGet$inCharges())) {
                            Intent mIntent = new Intent(context, PollPubEditActivity.class);
                            // The question stays editable only with no submissions: "0" passes
                            // true and "3" passes false. When the count is unknown, the extra is
                            // left out.
                            if (activityData.realmGet$stats() != null && activityData.realmGet$stats().realmGet$numSubmitted() != null)
                                mIntent.putExtra("editActivityCanEditQuestion",
                                        Integer.parseInt(activityData.realmGet$stats().realmGet$numSubmitted()) <= 0);
                            mIntent.putExtra("pollIdIntentKey", activityData.realmGet$_id());
                            // Started from the host activity, so the result for request 550 goes
                            // to the activity, not to this fragment.
                            getActivity().startActivityForResult(mIntent, 550);
                        } else
                            showErrorSnackbar(R.string.edit_poll_non_incharge_error_msg);
                });
                // Edit is enabled only in a non-archived course for an in-charge user, the same
                // checks the listener makes.
                vActions.setEditEnabled(!Utils.isCurrentCourseArchive() && Utils.isInCharge(findCourseLiveActivity().realmGet$info().realmGet$teamMembers().realmGet$inCharges()));
            } else {
                vActions.setPublishState(0);
                vActions.setPublishListener(() -> {
                    showPublishRestriction();
                });
                vActions.setPublishEnabled(false);
            }
            // Delete and move stay disabled while copy is enabled; their listeners only explain
            // the restriction.
            vActions.setDeleteEnabled(false);
            vActions.setCopyEnabled(true);
            vActions.setMoveEnabled(false);
        }
        return view;
    }

    private void initViewModel() {
        // Scoped to this fragment; init must run before postPollStop or downloadPollFile is used.
        viewModel = new ViewModelProvider(this).get(PollPageViewModel.class);
        viewModel.init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The bus is unsubscribed unless BaseFragment's isDestroyed flag is already set.
        if (!isDestroyed)
            unSubscribeBus(this);
        // Closes the instance opened in onCreate.
        if (realm != null)
            realm.close();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public void onButtonPressed(Uri uri) {
        // Does nothing once onDetach has cleared the listener.
        if (listener != null) {
            listener.onInsPollPubInteraction(uri);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClassActivitiesEvent(ClassActivitiesEvent classActivitiesEvent) {
        // Only "activityStopped" is handled, matched case-insensitively; other class activity
        // events are ignored.
        if (classActivitiesEvent.getClassEventName().equalsIgnoreCase("activityStopped"))
            handleActivityStopped(classActivitiesEvent.getClassData());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPollEvent(PollEvent pollEvent) {
        // Only "pollSubmitted" is handled, matched exactly; delivered on the main thread.
        if (pollEvent.getPollEventName().equals("pollSubmitted"))
            handlePollSubmitted(pollEvent.getPollData());
    }

    @Override
    public void onResume() {
        // Each resume replaces the field with a default Realm instance; onStop and onDestroy call
        // close on whichever instance the field holds.
        realm = Realm.getDefaultInstance();

        super.onResume();
    }

    @Override
    public void onStop() {
        try {
            // A failing close is only logged, so onStop still reaches super.onStop.
            realm.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onStop();
    }

    public void showInsPollPostPublishQuestionData() {
        // Needs a non-null questionData, which renderPollContent checks. A null attempt count
        // shows as 0.
        int totalAttempted = 0;

        if (questionData.realmGet$stats().realmGet$numAttempted() != null) {
            totalAttempted = Integer.parseInt(questionData.realmGet$stats().realmGet$numAttempted());
        }
        int[] stats = Utils.getPollStats(questionData.realmGet$details().realmGet$options(), questionData.realmGet$stats());
        // Each attachment row calls startAttachmentDownload with its own data, and that starts the
        // loader-and-request chain.
        pollView.setQuestionData(questionData.realmGet$details().realmGet$description().realmGet$text(),
                Utils.getOptions(questionData.realmGet$details().realmGet$options()),
                stats,
                totalAttempted,
                Utils.transform(questionData.realmGet$details().realmGet$description().realmGet$attachments()),
                data -> startAttachmentDownload(data));
    }

    /**
     * Host contract checked in onAttach; onButtonPressed is its only caller here.
     */
    public interface OnInsPollPubListener {
        void onInsPollPubInteraction(Uri uri);
    }
}
