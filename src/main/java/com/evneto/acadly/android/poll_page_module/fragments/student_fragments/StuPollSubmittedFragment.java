/*
 * Shows a student's view of a poll: the question with live option counts, a footer giving
 * submission status, the deadline, anonymity and late-submission rules, and a card for the poll's
 * creator. onCreate opens a Realm instance and reads the poll, course, class and user ids from
 * CurrentStateUtil. onCreateView binds the cached Realm records straight away. onResume then
 * fetches the poll again through PollPageViewModel, writes the response into Realm and re-binds
 * after a short delay. Event-bus handlers apply other students' submissions to the stored stats
 * and reload when the activity is stopped, and a tour-guide tip can point at the host activity's
 * chat icon.
 */
package com.evneto.acadly.android.poll_page_module.fragments.student_fragments;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseFragment;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDetailsRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionStatsRealm;
import com.evneto.acadly.android.events.ClassActivitiesEvent;
import com.evneto.acadly.android.events.PollEvent;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.ResultCallback;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.new_design.data.model.User;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.new_design.ui.uiDataModels.ActivityTimeStampModel;
import com.evneto.acadly.android.new_design.ui.views.ActivityTimestampCard;
import com.evneto.acadly.android.new_design.ui.views.FadingTextActionView;
import com.evneto.acadly.android.new_design.ui.views.student.StuPollQuestionView;
import com.evneto.acadly.android.poll_page_module.activities.student_activities.StuPollActivity;
import com.evneto.acadly.android.poll_page_module.models.attachments_models.PollAttachmentRequestDownload;
import com.evneto.acadly.android.poll_page_module.models.attachments_models.PollAttachmentResponseDownload;
import com.evneto.acadly.android.poll_page_module.models.get_poll_models.GetPollDetails;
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
import com.evneto.acadly.models.PusherModels.PusherPollSubmittedModel;
import com.evneto.acadly.models.PusherModels.PusherStopActivityModel;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.gson.Gson;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Create it through newInstance so the poll id arrives in the arguments. The host must be a
 * StuPollActivity and a BaseActivity, because context is cast to both. It must also implement
 * OnStuPollPubListener, which onAttach enforces.
 */
public class StuPollSubmittedFragment extends BaseFragment {
    private final Gson gson = new Gson();
    /**
     * isClosed is set by updateDeadlineState and picks the question view's use case. isLate is set
     * only by bindSubmissionStatus and switches the footer to the not-submitted message.
     */
    private boolean isClosed = false, isLate = false;
    private OnStuPollPubListener listener;
    /**
     * Opened in onCreate and again in onResume; every Realm query and write transaction here goes
     * through it.
     */
    private Realm realm;
    private String pollId, courseId, classId;
    private Context context;
    private UserMainData userData;
    /**
     * Reloaded from CurrentStateUtil on every findTipToShow call and written back by showNextTip
     * once a tip is marked seen.
     */
    private TipsModel tipsModel;
    private TourGuide tourGuide;
    /**
     * Kept so the delayed re-bind in loadPollData can reach the layout after the server response
     * arrives.
     */
    private View rootView;
    private PollPageViewModel pollViewModel;
    private TextView deadlineKeyText;
    private TextView responsesView;
    private TextView lateSubmissionsView;
    private TextView deadlineView;
    private StuPollQuestionView questionView;
    private FadingTextActionView footerView;
    /**
     * The Realm record for the poll question, first looked up in onCreateView and then reassigned
     * by saveQuestionDetails after each successful fetch.
     */
    private QuestionDataRealm questionData;
    /**
     * The poll's activity record. Most binders dereference it without a null check, so it must be
     * found in onCreateView before they run.
     */
    private CustomActivityDataRealm activityData;
    /**
     * Next button on a tooltip: removes the current overlay, then looks for another tip. Any
     * exception is printed and swallowed so the click cannot crash the screen.
     */
    private View.OnClickListener nextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                tourGuide.cleanUp();
                showNextTip();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Close button on a tooltip: hands the guide to the activity's setTipsUpdate, which
     * onChatIconClicked also calls while a tip is showing.
     */
    private View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ((BaseActivity) context).setTipsUpdate(tourGuide);
        }
    };
    /**
     * Turn-off button: clears the overlay and then calls setTipsTurnOffUpdate. Exceptions are
     * printed and ignored.
     */
    private View.OnClickListener tipOffClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                tourGuide.cleanUp();
                setTipsTurnOffUpdate(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    // Reloads the poll a few seconds after a pending deadline has passed
    private void scheduleDeadlineRefresh() {
        // A refresh is scheduled only when a real due time exists (not null and not "-1"),
        // deadlineFirst passes Utils.equalsString1, and the due time is still in the future. The
        // delay adds five to the gap and multiplies by 1000 because postDelayed expects
        // milliseconds. For example, due 1000 with now 940 gives (60 + 5) * 1000 = 65000 ms.
        // Posting through deadlineView runs loadPollData on the main thread.
        if (activityData.realmGet$details().realmGet$dueDateTime() != null &&
                !activityData.realmGet$details().realmGet$dueDateTime().equals("-1") &&
                Utils.equalsString1(activityData.realmGet$details().realmGet$deadlineFirst()) &&
                Integer.parseInt(activityData.realmGet$details().realmGet$dueDateTime()) >
                        TimeUtil.getExactCurrentTimeStampInLong())
            deadlineView.postDelayed(() -> loadPollData(), (Integer.parseInt(activityData.realmGet$details().realmGet$dueDateTime()) -
                    TimeUtil.getExactCurrentTimeStampInLong() + 5L) * 1000L);
    }

    /**
     * Sets the footer from the stored submission. updateDeadlineState runs first so isClosed is
     * current before populateData builds the question view.
     */
    private void bindSubmissionStatus(View view) {
        this.updateDeadlineState();
        boolean hasOption = this.hasSelectedOption();
        // Late submissions count as enabled only when allowLate is exactly "1"; null or any other
        // value means not allowed.
        boolean lateStillEnabled = this.activityData.realmGet$details().realmGet$allowLate() != null && this.activityData.realmGet$details().realmGet$allowLate().equals("1");
        // isLate is set only when late submissions are off, no option is stored, a real due time
        // exists and TimeUtil.isSmallerThanNowTime returns true for it.
        if (!lateStillEnabled && !hasOption && !this.activityData.realmGet$details().realmGet$dueDateTime().equalsIgnoreCase("-1") && TimeUtil.isSmallerThanNowTime(this.activityData.realmGet$details().realmGet$dueDateTime())) {
            this.isLate = true;
        }
        // The view type is reset first, and the text is only filled in when one of the branches
        // below applies.
        this.footerView.setViewType(0);
        // A stored submittedOn time picks the message: status "late" gives a red "submitted late"
        // line, and any other status, including null, gives a green one.
        if (this.activityData.realmGet$userData().realmGet$submittedOn() != null) {
            if (this.activityData.realmGet$userData().realmGet$status() != null && this.activityData.realmGet$userData().realmGet$status().equals("late")) {
                this.footerView.setTextColor(this.context.getResources().getColor(com.evneto.acadly.R.color.danger_600));
                this.footerView.setTextView(this.getString(com.evneto.acadly.R.string.student_activity_submitted_on_late_text, DateTimeExt.getFormattedDate(this.activityData.realmGet$userData().realmGet$submittedOn(), AcadlyDateTimeFormat.DATE_TIME)));
            } else {
                this.footerView.setTextColor(this.context.getResources().getColor(com.evneto.acadly.R.color.textcolor_green));
                this.footerView.setTextView(this.getString(com.evneto.acadly.R.string.student_activity_submitted_on_text, DateTimeExt.getFormattedDate(this.activityData.realmGet$userData().realmGet$submittedOn(), AcadlyDateTimeFormat.DATE_TIME)));
            }
        }

        // Applied last, so the late, unsubmitted message replaces any submitted-on text written
        // above.
        if (this.isLate) {
            this.footerView.setTextColor(this.context.getResources().getColor(com.evneto.acadly.R.color.danger_600));
            this.footerView.setTextView(this.getString(com.evneto.acadly.R.string.poll_unsubmitted_not_late_responses));
        }
    }

    /**
     * True only when both the user submission and its selected option are non-null; the value
     * itself is not checked.
     */
    private boolean hasSelectedOption() {
        return this.questionData.realmGet$userSubmission() != null && this.questionData.realmGet$userSubmission().realmGet$optionSelected() != null;
    }

    /**
     * Branch order matters. deadlineFirst "0" closes the poll whatever the due time is. A due time
     * of "-1" keeps it open. Otherwise it is closed once TimeUtil.isSmallerThanNowTime returns
     * true for the due time.
     */
    private void updateDeadlineState() {
        if (this.activityData.realmGet$details().realmGet$deadlineFirst() != null && this.activityData.realmGet$details().realmGet$deadlineFirst().equals("0")) {
            this.isClosed = true;
        } else if (this.activityData.realmGet$details().realmGet$dueDateTime().equalsIgnoreCase("-1")) {
            this.isClosed = false;
        } else if (TimeUtil.isSmallerThanNowTime(this.activityData.realmGet$details().realmGet$dueDateTime())) {
            this.isClosed = true;
        } else {
            this.isClosed = false;
        }
    }

    /**
     * The showing flag is cleared first, so a missing candidate leaves no tip marked as showing.
     */
    private void showNextTip() {
        ((BaseActivity) context).isTipShowing = false;
        TourGuideViewModel model = findTipToShow();
        if (model != null) {
            showTip(model.tip, model.gravity, model.style, model.highlightView, model.toShowNext);
            // The chosen tip is marked seen and the whole tips model is saved, so findTipToShow
            // skips it from now on.
            tipsModel.status.get(model.tipKey).seen = "1";
            CurrentStateUtil.setTipsData(tipsModel);
        }
    }

    /**
     * The loader is shown before validation, so each exit path below dismisses it.
     */
    private void loadPollData() {
        showLoader();
        // Without a token, university slug, course id or poll id, no request is made and an
        // invalid-request error is shown.
        if (userData.token == null || userData.univSlug == null ||
                courseId == null || pollId == null) {
            dismissLoader();
            showErrorToast(getString(R.string.error_server_req_invalid_req_error));
            return;
        }
        // Observing with the fragment as lifecycle owner means results are delivered only while
        // the fragment is at least started.
        pollViewModel.getPollDataRequest(pollId, "0").observe(this, new Observer<NetworkDataWrapper>() {
            @Override
            public void onChanged(NetworkDataWrapper networkDataWrapper) {
                handleResult(networkDataWrapper);
            }

            // isAdded is checked because this runs 1.5 seconds after the response, by which time
            // the fragment may have been detached. The re-bind repeats the onCreateView steps with
            // the freshly saved data.
            private void dismissAndPopulate() {
                dismissLoader();
                if (isAdded()) {
                    bindSubmissionStatus(rootView);
                    populateData();
                }
            }

            // A null wrapper or response is treated as a network problem. A 200 with a body is
            // parsed as GetPollDetails, and any other status goes to AppUtil.showError.
            public void handleResult(NetworkDataWrapper networkDataWrapper) {
                if (networkDataWrapper == null || networkDataWrapper.getResponse() == null) {
                    dismissLoader();
                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                    return;
                }
                if (networkDataWrapper.getStatusCode() == 200 &&
                        networkDataWrapper.getResponse().body() != null) {
                    GetPollDetails getPollDetails = (GetPollDetails) networkDataWrapper.getResponse().body();
                    // A body without a question only dismisses the loader and leaves the cached
                    // data on screen.
                    if (getPollDetails != null && getPollDetails.question != null) {
                        saveQuestionDetails(getPollDetails);
                        updateLastAccessedOn();
                        // The Realm writes happen right away; only the loader dismissal and
                        // re-bind wait 1500 ms.
                        new Handler().postDelayed(() ->
                                dismissAndPopulate(), 1500);
                    } else {
                        dismissLoader();
                    }
                } else {
                    dismissLoader();
                    AppUtil.showError(context, networkDataWrapper.getResponse());
                }
            }
        });
    }

    /**
     * Builds the list of unseen tips whose target is visible and returns the first after sorting,
     * or null when none qualify.
     */
    private TourGuideViewModel findTipToShow() {
        List<TourGuideViewModel> toShowList = new ArrayList<>();
        tipsModel = CurrentStateUtil.getTipsData();
        if (tipsModel != null) {
            // Tips are considered only when turnOff is exactly "0"; a null tips model or any other
            // value yields no tip.
            if (tipsModel.turnOff != null && tipsModel.turnOff.equals("0")) {
                for (Map.Entry<String, TipsKeyStatusModel> entry : tipsModel.status.entrySet()) {
                    //Main chat icon tip
                    if (entry.getKey().equals("pollMainChat")) {
                        // A tip qualifies only when seen is "0" and the host's vChatIcon exists
                        // and is VISIBLE, so the highlight has something to attach to.
                        if (entry.getValue().seen.equals("0")) {
                            if (((StuPollActivity) context).vChatIcon != null &&
                                    ((StuPollActivity) context).vChatIcon.getVisibility() == View.VISIBLE) {
                                TourGuideViewModel model = new TourGuideViewModel();
                                model.tipKey = entry.getKey();
                                model.priority = entry.getValue().priority;
                                model.tip = context.getResources().getString(R.string.tip_poll_chat_student);
                                model.highlightView = ((StuPollActivity) context).vChatIcon;
                                model.gravity = Gravity.BOTTOM;
                                model.style = Overlay.Style.RECTANGLE;
                                toShowList.add(model);
                            }
                        }
                    }
                }
            }
        }

        // Priorities are compared as strings, ignoring case, so "10" sorts before "2". toShowNext
        // tells the tooltip whether to offer a next button: true when more than one candidate
        // exists.
        if (toShowList.size() > 0) {
            if (toShowList.size() > 1) {
                Collections.sort(toShowList, new Comparator<TourGuideViewModel>() {
                    public int compareByPriority(TourGuideViewModel first,
                                                 TourGuideViewModel second) {
                        return first.priority.compareToIgnoreCase(second.priority);
                    }

                    @Override
                    public int compare(TourGuideViewModel first, TourGuideViewModel second) {
                        return compareByPriority(first, second);
                    }
                });
                toShowList.get(0).toShowNext = true;
            } else
                toShowList.get(0).toShowNext = false;
            return toShowList.get(0);
        }
        return null;
    }

    /**
     * Caches the views the binders write to; it must run before bindSubmissionStatus, which uses
     * footerView.
     */
    private void bindViews(View rootView) {
        this.deadlineKeyText = rootView.findViewById(R.id.tvPollDeadlineKey);
        this.lateSubmissionsView = rootView.findViewById(R.id.tvLateSubmissions);
        this.responsesView = rootView.findViewById(R.id.tvStudentResponses);
        this.deadlineView = rootView.findViewById(R.id.tvPollDeadline);
        this.questionView = rootView.findViewById(R.id.vPollQuestion);
        this.footerView = rootView.findViewById(R.id.vFooter);
    }

    /**
     * Creates the guide that showTip configures and the tooltip listeners clean up.
     */
    private void initTourGuide() {
        tourGuide = TourGuide.init(getActivity()).with(TourGuide.Technique.CLICK);
    }

    /**
     * A tip still showing is closed through setTipsUpdate before the host opens comments.
     */
    private void onChatIconClicked(View v) {
        if (((BaseActivity) context).isTipShowing) {
            ((BaseActivity) context).setTipsUpdate(tourGuide);
        }

        ((StuPollActivity) context).performComments();
    }

    /**
     * The loader shown here is dismissed inside requestAttachmentLink, on both the
     * validation-failure path and the response path.
     */
    private void downloadAttachment(AttachmentData attData) {
        showLoader();
        requestAttachmentLink(attData);
    }

    /**
     * Hands the signed link and display name to DownloadFile.assgnFileDownload.
     */
    private void startFileDownload(String url, String name) {
        DownloadFile downloadFile = new DownloadFile();
        downloadFile.assgnFileDownload(context, url, name);
    }

    /**
     * Both renderPoll and renderInitialPoll end in renderPollContent.
     */
    private void renderPoll() {
        this.renderPollContent();
    }

    /**
     * Handles a real-time submission by another user by adding it to the cached counts and
     * redrawing the option stats.
     */
    private void onRemotePollSubmitted(String data) {
        final PusherPollSubmittedModel model = gson.fromJson(data, PusherPollSubmittedModel.class);
        // Events for any other course, class or poll are ignored.
        if (!model.courseId.equals(courseId) || !model.classId.equals(classId)
                || !model.pollId.equals(pollId))
            return;
        // The current user's own submission event is skipped; only other users' submissions change
        // the counts here.
        if (!model.sender.userId.equals(userData.userId)) {
            for (Map.Entry<String, GetPollSubmission> subEntry : model.submission.entrySet()) {
                final String submitQuestId = subEntry.getKey();
                final GetPollSubmission submittedData = subEntry.getValue();
                // Entries with no option, an empty string or the text "null" are skipped before
                // parsing.
                if (submittedData == null || submittedData.optionSelected == null)
                    continue;
                if (submittedData.optionSelected.equals("") || submittedData.optionSelected.equals("null"))
                    continue;
                // Options are 1-based in the event, so optionSelected "3" updates optionSelection
                // index 2.
                final int optionIndex = Integer.parseInt(submittedData.optionSelected);
                // Inside the transaction, numAttempted goes up by one per accepted entry (null
                // counts as 0, so it becomes "1"; "7" becomes "8"), and the chosen option's
                // numSelected goes up by one.
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        //Increase number of poll takers
                        questionData.realmGet$stats().realmSet$numAttempted("" +
                                ((questionData.realmGet$stats().realmGet$numAttempted() != null ?
                                        Integer.parseInt(questionData.realmGet$stats().realmGet$numAttempted()) : 0) + 1));
                        //Increase the selected option post counter
                        questionData.realmGet$stats().realmGet$optionSelection().get(optionIndex - 1)
                                .realmSet$numSelected("" +
                                        (Integer.parseInt(questionData.realmGet$stats()
                                                .realmGet$optionSelection().get(optionIndex - 1)
                                                .realmGet$numSelected()) + 1));
                        realm.copyToRealmOrUpdate(questionData);

                        // Totals are recomputed from the updated stats, so the view receives the
                        // same numbers that were just stored.
                        int totalAttempts = questionData.realmGet$stats().realmGet$numAttempted() != null ?
                                Integer.parseInt(questionData.realmGet$stats().realmGet$numAttempted()) : 0;
                        int[] selectedOptions = Utils.getPollStats(questionData.realmGet$details().realmGet$options(),
                                questionData.realmGet$stats());
                        questionView.updateOptionStats(selectedOptions, totalAttempts);
                    }
                });
            }
        }
    }

    /**
     * Handles the instructor stopping an activity. Only a matching poll id with loaded activity
     * data is processed.
     */
    private void onActivityStopped(String classData) {
        final PusherStopActivityModel stopModel = gson.fromJson(classData, PusherStopActivityModel.class);
        // The new due time is written in both of its stored forms before reloading, so the
        // deadline binders see the stop time even before the server reply arrives.
        if (stopModel.activityId.equals(pollId) && activityData != null) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    activityData.realmGet$details().realmSet$dueDateTime(stopModel.dueDateTime);
                    activityData.realmGet$details().realmSet$dueDateTimeL(stopModel.dueDateTimeL);
                    realm.copyToRealmOrUpdate(activityData);
                }
            });
            // Reloading calls loadPollData, which re-binds the status, deadline and question view
            // after the response.
            loadPollData();
        }
    }

    /**
     * Asks the server for a download link for one attachment, then starts the file download with
     * that link.
     */
    private void requestAttachmentLink(final AttachmentData attData) {
        String currentCourseId = CurrentStateUtil.getCurrentCourseId();
        // Uses the course id stored in CurrentStateUtil rather than the courseId field; any blank
        // value stops the request with an error toast.
        if (!AppUtil.checkStringsNotBlank(userData.token, userData.univSlug,
                currentCourseId, pollId)) {
            dismissLoader();
            showErrorToast(context.getResources().getString(R.string.token_not_null));
            return;
        }

        // The request carries the poll id and the attachment's stored name, while the downloaded
        // file is saved under originalName.
        PollAttachmentRequestDownload pollAttDownloadReq = new PollAttachmentRequestDownload();
        pollAttDownloadReq.pollId = pollId;
        pollAttDownloadReq.fileName = attData.name;

        // The observer is tied to the view lifecycle, so it stops receiving results once the view
        // is destroyed.
        pollViewModel.downloadPollFile(pollAttDownloadReq).observe(getViewLifecycleOwner(), new Observer<NetworkDataWrapper>() {
            @Override
            public void onChanged(NetworkDataWrapper networkDataWrapper) {
                handleDownload(networkDataWrapper);
            }

            public void handleDownload(NetworkDataWrapper downloadWrapper) {
                // When the fragment is no longer added, nothing happens, including dismissing the
                // loader.
                if (isAdded()) {
                    dismissLoader();
                    if (downloadWrapper == null || downloadWrapper.getResponse() == null) {
                        showErrorToast(getResources().getString(R.string.sorry_network_issues));
                        return;
                    }
                    if (downloadWrapper.getStatusCode() == 200 &&
                            downloadWrapper.getResponse().body() != null) {
                        startFileDownload(((PollAttachmentResponseDownload) downloadWrapper
                                .getResponse().body()).link, attData.originalName);
                    } else {
                        AppUtil.showError(context, downloadWrapper.getResponse());
                    }
                }
            }
        });
    }

    /**
     * Sets the text that accessibility services such as screen readers announce instead of the
     * visible label.
     */
    private void setContentDescriptionText(View view, String contentDescText) {
        view.setContentDescription(contentDescText);
    }

    /**
     * Fills the creator card from the user repository, falling back to the creator fields stored
     * on the poll.
     */
    private void loadCreatorInfo(View rootView) {
        ActivityTimestampCard timestampCard = rootView.findViewById(R.id.vTimestampCard);
        // Throws when activity data is missing or when the stored published flag fails
        // Utils.equalsString1, so this screen requires published poll data.
        Utils.throwIfNull(activityData, "Poll data can't be null");
        Utils.throwIfNotTrue(Utils.equalsString1(
                activityData.realmGet$details().realmGet$published()), "Poll is already published, but the data is not reflecting");
        UserRepository userRepo = new UserRepository();

        // Looks the creator up by course id, user id and avatar; the result arrives through the
        // callback below.
        userRepo.getUser(CurrentStateUtil.getCurrentCourseId(),
                activityData.realmGet$details().realmGet$createdBy().realmGet$userId(),
                activityData.realmGet$details().realmGet$createdBy().realmGet$avatar(),
                false, false, new ResultCallback<User>() {
                    @Override
                    public void onSuccess(User user) {
                        onUserLoaded(user);
                    }

                    // On failure, the card is built from the name, url and publishedOn already
                    // stored on the poll.
                    @Override
                    public void onFailure(Throwable throwable) {
                        ActivityTimeStampModel model = ActivityTimeStampModel.Builder.newInstance()
                                .setName(activityData.realmGet$details().realmGet$createdBy().realmGet$name())
                                .setAvatarUrl(activityData.realmGet$details().realmGet$createdBy().realmGet$url())
                                .setTimeStamp(activityData.realmGet$details().realmGet$publishedOn())
                                .build();
                        timestampCard.init(model, true);
                    }

                    public void onUserLoaded(User user) {
                        // The writes to the managed activityData record must happen inside a Realm
                        // write transaction.
                        realm.executeTransaction(query -> {
                            bindCreator(user, timestampCard, query);
                        });
                    }

                    private void bindCreator(User user, ActivityTimestampCard timestampCard, Realm query) {
                        activityData.realmGet$details().realmGet$createdBy().realmSet$name(user.getName());
                        activityData.realmGet$details().realmGet$createdBy().realmSet$url(user.getAvatarUrl());
                        // The role is updated only when course info is present; name and url are
                        // always overwritten with the fetched values.
                        if (user.getCourseInfo() != null)
                            activityData.realmGet$details().realmGet$createdBy().realmSet$role(user.getCourseInfo().getCourseRole().getKey());

                        ActivityTimeStampModel model = ActivityTimeStampModel.Builder.newInstance()
                                .setName(activityData.realmGet$details().realmGet$createdBy().realmGet$name())
                                .setAvatarUrl(activityData.realmGet$details().realmGet$createdBy().realmGet$url())
                                .setTimeStamp(activityData.realmGet$details().realmGet$publishedOn())
                                .build();
                        timestampCard.init(model, true);
                    }
                });
    }

    /**
     * Scoping the view model to this fragment gives one instance for the fragment's lifetime; init
     * must run before the request methods are used.
     */
    private void initViewModel() {
        this.pollViewModel = new ViewModelProvider(this).get(PollPageViewModel.class);
        this.pollViewModel.init();
    }

    /**
     * Only dueDateTime is read here: "-1" or a due time that has not passed shows "closes", and a
     * past due time shows "closed".
     */
    private void updateDeadlineLabel() {
        if (this.activityData.realmGet$details().realmGet$dueDateTime().equalsIgnoreCase("-1")) {
            this.deadlineKeyText.setText(this.getString(com.evneto.acadly.R.string.txt_poll_closes));
        } else if (!TimeUtil.isSmallerThanNowTime(this.activityData.realmGet$details().realmGet$dueDateTime())) {
            this.deadlineKeyText.setText(this.getString(com.evneto.acadly.R.string.txt_poll_closes));
        } else {
            this.deadlineKeyText.setText(this.getString(com.evneto.acadly.R.string.txt_poll_closed));
        }
    }

    /**
     * isAnon "1" gives the anonymous label; any other value gives not anonymous. A longer
     * description goes into the content description.
     */
    private void updateAnonymityLabel() {
        String responsesDesc;
        if (this.activityData.realmGet$details().realmGet$isAnon().equals("1")) {
            responsesDesc = this.getString(com.evneto.acadly.R.string.student_poll_submitted_fragment_anonymous_description_text);
            this.responsesView.setText(this.context.getResources().getString(com.evneto.acadly.R.string.anonymous));
        } else {
            responsesDesc = this.getString(com.evneto.acadly.R.string.student_poll_submitted_fragment_not_anonymous_description_text);
            this.responsesView.setText(this.context.getResources().getString(com.evneto.acadly.R.string.not_anonymous));
        }

        this.setContentDescriptionText(this.responsesView, responsesDesc);
    }

    /**
     * Called from populateData only when a poll id is present.
     */
    private void renderInitialPoll() {
        this.renderPoll();
    }

    /**
     * Shows when the poll is due, based on the class's scheduled start time.
     */
    private void updateDueInfo(View rootView) {
        // The live class record is looked up by the current classId, not by the poll id.
        CourseLiveActivityDataRealm liveActivity = this.realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", this.classId).findFirst();
        TextView dueInfo = rootView.findViewById(com.evneto.acadly.R.id.tvDueInfo);
        // If there is no class record, no details or no scheduled start, tvDueInfo keeps its
        // layout text.
        if (liveActivity != null) {
            if (liveActivity.realmGet$details() == null) {
                return;
            }

            if (liveActivity.realmGet$details().realmGet$scheStartTime() != null) {
                String toBeDone;
                // Only toBeDone "preClass" gives the pre-class wording; null or any other value
                // gives in-class.
                if (this.activityData.realmGet$details().realmGet$toBeDone() != null && this.activityData.realmGet$details().realmGet$toBeDone().equals("preClass")) {
                    toBeDone = this.getString(R.string.preClassText);
                } else toBeDone = this.getString(R.string.inClassText);
                // The same scheduled start is formatted twice, once as a standard date and once as
                // a 12-hour time.
                String dueInfoText = this.getString(com.evneto.acadly.R.string.poll_due_info, toBeDone, DateTimeExt.getFormattedDate(liveActivity.realmGet$details().realmGet$scheStartTime(), AcadlyDateTimeFormat.DATE_STANDARD), DateTimeExt.getFormattedDate(liveActivity.realmGet$details().realmGet$scheStartTime(), AcadlyDateTimeFormat.TIME_12H));
                dueInfo.setText(dueInfoText);
                this.setContentDescriptionText(dueInfo, dueInfoText);
                return;
            }
        }

    }

    /**
     * allowLate "1" shows allowed; null or any other value shows not allowed, each with a matching
     * accessibility description.
     */
    private void updateLateLabel() {
        String lateDesc;
        if (this.activityData.realmGet$details().realmGet$allowLate() != null && this.activityData.realmGet$details().realmGet$allowLate().equals("1")) {
            lateDesc = this.getString(com.evneto.acadly.R.string.student_poll_submitted_fragment_late_submission_allowed_text);
            this.lateSubmissionsView.setText(this.context.getResources().getString(com.evneto.acadly.R.string.allowed_text));
        } else {
            lateDesc = this.getString(com.evneto.acadly.R.string.student_poll_submitted_fragment_late_submission_not_allowed_text);
            this.lateSubmissionsView.setText(this.context.getResources().getString(com.evneto.acadly.R.string.not_allowed_text));
        }
        this.setContentDescriptionText(this.lateSubmissionsView, lateDesc);
    }

    /**
     * Runs in this order: anonymity label, question view, deadline value, deadline key label and
     * deadline accessibility text.
     */
    private void renderPollContent() {
        this.updateAnonymityLabel();
        this.showStuPollQuestionData();
        String deadlineDescTemplate;
        if (this.activityData.realmGet$details().realmGet$dueDateTime().equals("-1")) { //no fixed deadline, the instructor closes it
            this.deadlineView.setText(this.getString(R.string.txt_instructor_closes));
        } else {
            this.deadlineView.setText(this.getResources().getString(R.string.scheduled_attendance_activity_attendance_time_text,
                    DateTimeExt.getFormattedDate(this.activityData.realmGet$details().realmGet$dueDateTime(), AcadlyDateTimeFormat.DATE_TIME)));
        }

        this.updateDeadlineLabel();
        // The description is built from dueDateTime in every case, including the "-1" case that
        // shows instructor-closes text.
        deadlineDescTemplate = this.getString(R.string.student_poll_submitted_fragment_deadline_description_text, DateTimeExt.getFormattedDate(this.activityData.realmGet$details().realmGet$dueDateTime(), AcadlyDateTimeFormat.DATE_TIME));
        this.setContentDescriptionText(this.deadlineView, deadlineDescTemplate);
    }

    /**
     * Wires the three tooltip listeners to the shared guide and sets the showing flag read by
     * onChatIconClicked and showNextTip.
     */
    private void showTip(String msg, int gravity, Overlay.Style style, View highlightView, boolean toShowNext) {
        ToolTip toolTip = new ToolTip()
                .setDescription(msg)
                .setShadow(false)
                .setOnNextListener(nextClickListener)
                .setOnCloseListener(closeClickListener)
                .setOnTipOffListener(tipOffClickListener)
                .toShowNext(toShowNext)
                .setGravity(gravity);
        // The overlay style comes from the chosen tip, and playOn anchors the tooltip to the
        // highlight view.
        tourGuide.setOverlay(new Overlay(style))
                .setToolTip(toolTip)
                .playOn(highlightView);
        ((BaseActivity) context).isTipShowing = true;
    }

    /**
     * Saves the current timestamp as a string on the user data of the poll's activity record after
     * each successful fetch.
     */
    private void updateLastAccessedOn() {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                activityData.realmGet$userData().realmSet$lastAccessedOn("" + TimeUtil.getExactCurrentTimeStamp());
                realm.copyToRealmOrUpdate(activityData);
            }
        });
    }

    /**
     * Upserts the fetched question into Realm and points questionData at it.
     */
    private void saveQuestionDetails(final GetPollDetails getPollDetails) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // An existing record with the question id is reused; otherwise a new one is
                // created with that id.
                QuestionDataRealm questionDataRealm = realm.where(QuestionDataRealm.class).equalTo("_id", getPollDetails.question._id).findFirst();
                if (questionDataRealm == null) {
                    questionDataRealm = new QuestionDataRealm();
                    questionDataRealm.realmSet$_id(getPollDetails.question._id);
                }
                questionDataRealm.realmSet$nodeType(getPollDetails.question.nodeType);
                // Details and stats are serialized with Gson and parsed back into the Realm
                // classes, turning the network models into Realm objects before copyToRealm.
                questionDataRealm.realmSet$details(realm.copyToRealm(gson.fromJson(gson.toJson(getPollDetails.question.details), QuestionDetailsRealm.class)));
                questionDataRealm.realmSet$stats(realm.copyToRealm(gson.fromJson(gson.toJson(getPollDetails.question.stats), QuestionStatsRealm.class)));
                // The stored selected option is changed only when the submission map has an entry
                // for this question id, so a missing entry keeps the earlier value.
                if (getPollDetails.submission != null && getPollDetails.submission.get(getPollDetails.question._id) != null)
                    questionDataRealm.realmGet$userSubmission().realmSet$optionSelected(getPollDetails.submission.get(getPollDetails.question._id).optionSelected);
                // Class and course ids come from CurrentStateUtil, and the activity id is this
                // fragment's pollId with type "poll".
                questionDataRealm.realmGet$identifiers().realmSet$classId(CurrentStateUtil.getCurrentClassId());
                questionDataRealm.realmGet$identifiers().realmSet$courseId(CurrentStateUtil.getCurrentCourseId());
                questionDataRealm.realmGet$identifiers().realmSet$activityId(pollId);
                questionDataRealm.realmGet$identifiers().realmSet$activityType("poll");
                realm.copyToRealmOrUpdate(questionDataRealm);
                questionData = questionDataRealm;
            }
        });
    }

    /**
     * Android needs a public no-argument constructor to recreate fragments; the arguments carry
     * the poll id.
     */
    public StuPollSubmittedFragment() {
    }

    /**
     * The key "pollIdParams" must match the one onCreate reads.
     */
    public static StuPollSubmittedFragment newInstance(String pollIdParams) {
        StuPollSubmittedFragment fragment = new StuPollSubmittedFragment();
        Bundle args = new Bundle();
        args.putString("pollIdParams", pollIdParams);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Replaces the host's chat icon listener each time it runs, which happens on the first bind
     * and on every re-bind after a fetch.
     */
    private void populateData() {
        ((StuPollActivity) context).vChatIcon.setOnClickListener(v -> onChatIconClicked(v));
        if (pollId != null) {
            renderInitialPoll();
        }
    }

    /**
     * Fills the question view from the stored question and stats. A null numAttempted shows 0
     * responses.
     */
    public void showStuPollQuestionData() {
        final int numResponses = this.questionData.realmGet$stats().realmGet$numAttempted() != null ? Integer.parseInt(this.questionData.realmGet$stats().realmGet$numAttempted()) : 0;
        final int[] selectedOptions = Utils.getPollStats(this.questionData.realmGet$details().realmGet$options(), this.questionData.realmGet$stats());
        // Use case 1 is chosen when isClosed is true and 2 otherwise, so updateDeadlineState must
        // have run first. Attachment taps go to downloadAttachment.
        this.questionView.init(new StuPollQuestionView.Builder().
                setTitle(this.activityData.realmGet$details().realmGet$title()).
                setViewUseCase(this.isClosed ? 1 : 2).
                setQuestionStatement(this.questionData.realmGet$details().realmGet$description().realmGet$text()).
                setSelectedOption(Utils.getSelectedOption(this.questionData.realmGet$details().realmGet$options(), this.questionData.realmGet$userSubmission().realmGet$optionSelected())).
                setOptions(Utils.getOptions(this.questionData.realmGet$details().realmGet$options())).
                setAttachments(Utils.transform(this.questionData.realmGet$details().realmGet$description().realmGet$attachments())).
                setAttachmentClickListener(data -> downloadAttachment(data)).
                setTotalSelected(numResponses).
                setNumSelections(selectedOptions));
    }

    /**
     * Attaching to a host without OnStuPollPubListener throws at once.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnStuPollPubListener) {
            this.listener = (OnStuPollPubListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Does nothing after onDetach, which clears the listener.
     */
    public void onButtonPressed(Uri uri) {
        if (this.listener != null) {
            this.listener.onStuPollPubInteraction(uri);
        }

    }

    /**
     * Only "activityStopped", matched ignoring case, is handled, and only while the fragment is
     * added.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClassActivitiesEvent(final ClassActivitiesEvent event) {
        // The subscription already delivers on the main thread, so runOnUiThread runs the handler
        // immediately.
        if (event.getClassEventName().equalsIgnoreCase("activityStopped") && isAdded())
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onActivityStopped(event.getClassData());
                }
            });
    }

    /**
     * When CurrentStateUtil.getIsBundleStance() is true, nothing is set up and onCreateView skips
     * binding as well.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bus subscription is made here and removed in onDestroy. The Realm instance opened
        // here must exist before onCreateView runs its queries.
        if (!CurrentStateUtil.getIsBundleStance()) {
            this.subscribeBus(this);
            if (this.getArguments() != null) {
                this.pollId = this.getArguments().getString("pollIdParams");
                this.context = this.getContext();
                this.realm = Realm.getDefaultInstance();
                this.courseId = CurrentStateUtil.getCurrentCourseId();
                this.classId = CurrentStateUtil.getCurrentClassId();
                this.userData = CurrentStateUtil.getCurrentUserMainData();
            }
        }
    }

    /**
     * Binding order matters: view model, view references, Realm lookups, tour guide, submission
     * status (which sets isClosed), content, then the remaining labels.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stu_poll_submitted, container, false);

        if (!CurrentStateUtil.getIsBundleStance()) {
            this.initViewModel();
            this.bindViews(view);
            // The question is matched by the current question id and by identifiers.activityId
            // equal to this poll, so a question from another poll is not picked up.
            this.questionData = this.realm.where(QuestionDataRealm.class).equalTo("_id", CurrentStateUtil.getCurrentQuestionId()).equalTo("identifiers.activityId", this.pollId).findFirst();
            // The activity record must have nodeType "poll" as well as the poll id.
            this.activityData = this.realm.where(CustomActivityDataRealm.class).equalTo("_id", this.pollId).equalTo("nodeType", "poll").findFirst();
            // Kept for the delayed re-bind in loadPollData.
            this.rootView = view;
            this.initTourGuide();
            this.bindSubmissionStatus(view);
            this.populateData();
            this.updateLateLabel();
            this.loadCreatorInfo(view);
            this.updateDueInfo(view);
            // The tip check waits one second after the views are bound.
            this.scheduleDeadlineRefresh();
            (new Handler()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    showNextTip();
                }
            }, 1000L);
        }

        return view;
    }

    /**
     * Unsubscribes from the bus unless BaseFragment's isDestroyed is already set.
     */
    @Override
    public void onDestroy() {
        if (!isDestroyed)
            this.unSubscribeBus(this);
        // Closes the instance opened in onCreate.
        if (this.realm != null)
            this.realm.close();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    /**
     * Only the exact name "pollSubmitted" is handled; other poll events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPollEvent(PollEvent event) {
        if (event.getPollEventName().equals("pollSubmitted")) {
            this.onRemotePollSubmitted(event.getPollData());
        }
    }

    /**
     * The fragment fetches the poll again on every resume while it is added, so returning to the
     * screen refreshes counts and deadlines.
     */
    @Override
    public void onResume() {
        this.realm = Realm.getDefaultInstance();
        super.onResume();
        if (this.isAdded()) {
            loadPollData();
        }
    }

    @Override
    public void onStop() {
        // Exceptions from close are printed and ignored, so super.onStop still runs.
        try {
            // This releases the reference onResume took; the one taken in onCreate keeps the
            // instance open until onDestroy.
            realm.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
    }

    /**
     * Implemented by the host activity, which onAttach checks. onButtonPressed forwards to it.
     */
    public interface OnStuPollPubListener {
        void onStuPollPubInteraction(Uri uri);
    }
}
