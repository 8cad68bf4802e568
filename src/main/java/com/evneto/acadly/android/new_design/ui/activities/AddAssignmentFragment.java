/*
 * Shows and edits one assignment: its title, its description with attachments, its creator and its
 * question list, all read by id from the local Realm database. Title and instruction edits go to
 * the server through AssignmentPageViewModel. On a 200 response they are written back into the
 * cached CourseLiveActivityDataRealm record, and then the cards are redrawn. Adding or editing
 * questions, editing instructions, copying and publishing each open another activity, and
 * onActivityResult reloads the affected cards from Realm. One Realm instance lives from onCreate
 * to onDestroy, and every query and the creator-lookup callbacks depend on it. The tour-tip flag
 * isTipShowing is shared with the host BaseActivity.
 */
package com.evneto.acadly.android.new_design.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.Global.ANALYTICS_EVENTS_KEYS;
import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.Global.BaseFragment;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDataRealm;
import com.evneto.acadly.android.activities.class_activities.CopyUnPublishActivity;
import com.evneto.acadly.android.assignment_page_module.models.edit_assignment_instructions_models.EditAssgnInstructionRequestObject;
import com.evneto.acadly.android.assignment_page_module.models.remove_assignment_models.RemoveAssgnReqObject;
import com.evneto.acadly.android.assignment_page_module.view_models.AssignmentPageViewModel;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.ResultCallback;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.new_design.data.model.User;
import com.evneto.acadly.android.new_design.ui.dialogs.AlertDialogFragment;
import com.evneto.acadly.android.new_design.ui.dialogs.EditTitleDialog;
import com.evneto.acadly.android.new_design.ui.uiDataModels.ActivityTimeStampModel;
import com.evneto.acadly.android.new_design.ui.uiDataModels.AssignmentDataModel;
import com.evneto.acadly.android.new_design.ui.views.ActivityActions;
import com.evneto.acadly.android.new_design.ui.views.ActivityTimestampCard;
import com.evneto.acadly.android.new_design.ui.views.AssignmentQuestionView;
import com.evneto.acadly.android.new_design.ui.views.HeaderCard;
import com.evneto.acadly.android.new_design.ui.views.InfoCard;
import com.evneto.acadly.android.new_design.utils.AssignmentExt;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.richtext_utils.RichTextInputActivity;
import com.evneto.acadly.android.util.tipguide_utils.Overlay;
import com.evneto.acadly.android.util.tipguide_utils.ToolTip;
import com.evneto.acadly.android.util.tipguide_utils.TourGuide;
import com.evneto.acadly.models.AttachmentModels.AttachmentData;
import com.evneto.acadly.models.CoursesModels.TipsKeyStatusModel;
import com.evneto.acadly.models.CoursesModels.TipsModel;
import com.evneto.acadly.models.CoursesModels.TourGuideViewModel;
import com.evneto.acadly.models.RichTextAndFileModels.RichTextAndFileData;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class AddAssignmentFragment extends BaseFragment {

  /**
   * Bundle key under which newInstance stores the assignment id and onViewCreated reads it back.
   */
  private static final String ASSIGN_ID_KEY = "param_assign_id";
  private ActivityActions activityActions;
  private HeaderCard titleCard;
  private HeaderCard descriptionCard;
  private LinearLayout questionsLayout;
  private ActivityTimestampCard timestampCard;
  private FloatingActionButton addQuestionButton;
  /**
   * Opened in onCreate and closed in onDestroy; every query, transaction and the creator callbacks
   * use it in between.
   */
  private Realm realmInstance;
  private Gson gson;
  /**
   * Created in onViewCreated, so the tip listeners and showTip must not run before the view
   * exists.
   */
  private TourGuide tourGuide;
  /**
   * In-memory copy of the assignment's title, description and attachments. It is refilled from
   * Realm by loadAssignmentData, and its values are what the edit requests send.
   */
  private AssignmentDataModel assignmentData;
  private UserMainData userMainData;
  private AssignmentPageViewModel viewModel;
  /**
   * Reloaded by each findPendingTip call, so showTourStep marks the tip as seen on the same object
   * it just searched.
   */
  private TipsModel tipsModel;
  /**
   * Next: removes the current tip, then looks for the next unseen tip and shows it.
   */
  private final View.OnClickListener onNextListener = view -> {
    try {
      tourGuide.cleanUp();
      showTourStep();
    } catch (Exception e) {
      e.printStackTrace();
    }
  };
  /**
   * Close: passes the guide to BaseActivity.setTipsUpdate, the same call showAddQuestionSheet
   * makes when a tip is still open.
   */
  private final View.OnClickListener onCloseListener = view ->
    ((BaseActivity) requireContext()).setTipsUpdate(tourGuide);
  /**
   * Tip-off: removes the tip and hands the context to setTipsTurnOffUpdate.
   */
  private final View.OnClickListener onTipOffListener = view -> {
    try {
      tourGuide.cleanUp();
      setTipsTurnOffUpdate(getContext());
    } catch (Exception e) {
      e.printStackTrace();
    }
  };

  private void showTourStep() {
    ((BaseActivity) requireContext()).isTipShowing = false;
    @Nullable TourGuideViewModel tipData = findPendingTip();
    if (tipData != null) {
      showTip(tipData.tip, tipData.gravity, tipData.style, tipData.highlightView,
        tipData.toShowNext);
      // Marks the shown tip as seen ("1") and saves the tips data. findPendingTip only picks
      // entries whose seen is "0", so this tip is not offered again. The key came from the status
      // map itself, so the lookup finds an entry.
      TipsKeyStatusModel status = tipsModel.status.get(tipData.tipKey);
      Objects.requireNonNull(status).seen = "1";
      CurrentStateUtil.setTipsData(tipsModel);
    }
  }


  private CourseLiveActivityDataRealm findActivityData() {
    // Looks up the cached activity record by the assignment id. It fails through Utils.throwIfTrue
    // when the record or its details are missing, so callers may dereference details directly.
    final CourseLiveActivityDataRealm dataRealm =
      realmInstance.where(CourseLiveActivityDataRealm.class).equalTo("_id",
        assignmentData.getId()).findFirst();
    Utils.throwIfTrue(dataRealm == null || dataRealm.realmGet$details() == null,
      "Assignment data object not found in lcldb");
    return dataRealm;
  }

  @Nullable
  private TourGuideViewModel findPendingTip() {
    final List<TourGuideViewModel> pending = new ArrayList<>();
    tipsModel = CurrentStateUtil.getTipsData();

    // Tips are offered only when the tips data exists and turnOff is exactly "0". A null model or
    // a null turnOff yields no tip.
    if (tipsModel != null
      && tipsModel.turnOff != null
      && tipsModel.turnOff.equals("0")) {
      for (Map.Entry<String, TipsKeyStatusModel> data : tipsModel.status.entrySet()) {
        // Only the add-question button tip qualifies: its key must match, it must still be unseen,
        // and the button must be visible at the time of the call.
        if ((data.getKey().equals("assignmentMainFloatingButton")) &&
          (data.getValue().seen.equals("0")) &&
          (addQuestionButton.getVisibility() == View.VISIBLE)) {
          TourGuideViewModel model = new TourGuideViewModel();
          model.tipKey = data.getKey();
          model.priority = data.getValue().priority;
          model.tip = getString(R.string.tip_assignment_add_question);
          model.highlightView = addQuestionButton;
          model.gravity = Gravity.TOP;
          model.style = Overlay.Style.CIRCLE;
          pending.add(model);
        }
      }
    }

    // With several candidates, the list is sorted by priority, and the first is returned with
    // toShowNext set so its tooltip offers Next. A single candidate is returned with toShowNext
    // false, and an empty list gives null.
    if (pending.size() > 0) {
      if (pending.size() > 1) {
        Collections.sort(pending,
          (it1, it2) -> comparePriority(it1, it2));
        pending.get(0).toShowNext = true;
        return pending.get(0);
      } else {
        pending.get(0).toShowNext = false;
        return pending.get(0);
      }
    } else {
      return null;
    }
  }


  private boolean hasMissingParams() {
    final String courseId = CurrentStateUtil.getCurrentCourseId();
    // Fails when the token, university slug, current course id or assignment id is blank. It then
    // shows a toast and returns true, so callers return before sending any request.
    if (!AppUtil.checkStringsNotBlank(new String[]{userMainData.token, userMainData.univSlug, courseId,
        assignmentData.getId()})) {
      Utils.showToast(getContext(), getString(R.string.token_not_null));
      return true;
    }

    return false;
  }

  private static int comparePriority(TourGuideViewModel model1, TourGuideViewModel model2) {
    // Compares the priority strings case-insensitively and lexically, not by number. "1" sorts
    // before "2", but "10" also sorts before "2".
    return model1.priority.compareToIgnoreCase(model2.priority);
  }

  private void deleteActivityData(Realm realm) {
    // Takes the transaction's Realm so it can be passed as a method reference to
    // executeTransaction. It deletes every record with this id, not only the first.
    realm.where(CourseLiveActivityDataRealm.class).equalTo("_id",
      assignmentData.getId()).findAll().deleteAllFromRealm();
  }

  /**
   * Null wrapper or response: network-error toast. Status 200 with a success message: drop the
   * local record and close with RESULT_OK. Status 200 without a success message: an error toast is
   * shown. Any other status: the server error is shown.
   */
  private void onDeleteResponse(NetworkDataWrapper state) {
    if (state == null || state.getResponse() == null) {
      dismissLoader();
      showErrorToast(getResources().getString(R.string.sorry_network_issues));
      return;
    }
    if (state.getStatusCode() == 200 && state.getResponse().body() != null) {
      final String message = ((SuccessResponseObject) state.getResponse().body()).message;
      if (Utils.isSuccess(message)) {
        BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT", "DEL", "ASGMNT", "COURS"));
        // The cached record is removed only after the server confirms success, and before the host
        // activity finishes with RESULT_OK.
        realmInstance.executeTransaction(this::deleteActivityData);
        Utils.showToast(getContext(),
          getString(R.string.assgn_removed_successfully_toast));
        dismissLoader();

        Intent resultIntent = new Intent();
        Utils.throwIfNull(getActivity(), "Parent activity is null");
        getActivity().setResult(Activity.RESULT_OK, resultIntent);
        getActivity().finish();
        return;
      } else {
        dismissLoader();
        // A 200 response whose message fails Utils.isSuccess leaves the local record untouched.
        showErrorToast("Assignment couldn't be removed");
        return;
      }
    }
    dismissLoader();
    AppUtil.showError(getContext(), state.getResponse());
  }

  private void showAddQuestionSheet(View crossedImageView) {

      //If tips open then close by click(x)
    if (((BaseActivity)requireContext()).isTipShowing) {
      ((BaseActivity)getContext()).setTipsUpdate(tourGuide);
    }

    Utils.throwIfNull(getContext(), "Context is null");

    // The sheet offers two actions: add a question, which dismisses it and opens the question
    // editor, or cancel, which only dismisses it.
    final BottomSheetDialog bottomSheetDialog =
      new BottomSheetDialog(getContext(), R.style.BottomSheetDialog);
    bottomSheetDialog.setContentView(R.layout.add_assignment_question_dialog);

    final View addQuestion = bottomSheetDialog.findViewById(R.id.tvAddAQuestion);
    final View cancel = bottomSheetDialog.findViewById(R.id.tvCancel);
    Utils.throwIfNull(addQuestion, "View not initialized");
    Utils.throwIfNull(cancel, "View not initialized");
    addQuestion.setOnClickListener(v -> openAddQuestion(bottomSheetDialog, v));
    cancel.setOnClickListener(v -> dismissSheet(bottomSheetDialog, v));

    bottomSheetDialog.show();
  }


  private void deleteAssignment() {
    // The loader is shown before the request. Every branch of onDeleteResponse dismisses it again.
    showLoader(R.string.deleting_assignmnet_msg);
    RemoveAssgnReqObject removeRequestObj = new RemoveAssgnReqObject();
    removeRequestObj.assignmentId = assignmentData.getId();

    // The response is observed with the view's lifecycle owner, so delivery is tied to this
    // fragment's view.
    viewModel.removeAssgnRequest(removeRequestObj).observe(getViewLifecycleOwner(),
      this::onDeleteResponse);
  }

  private void confirmDelete() {
    // The delete request is sent only from the dialog's positive button.
    AlertDialogFragment.Builder.newInstance()
      .setTitle(getString(R.string.alert_title_delete_assgn))
      .setMessage(getString(R.string.alert_message_delete_assgn))
      .setActionType(2)
      .setPositiveClickListener(this::deleteAssignment)
      .build().show(getChildFragmentManager(), AlertDialogFragment.class.getSimpleName());
  }

  private void openCopyPage() {
    // Opens the copy screen with the assignment id and the activity type "assignments".
    Intent intent = new Intent(getContext(), CopyUnPublishActivity.class);
    intent.putExtra("classActivityIdIntentKey", assignmentData.getId());
    intent.putExtra("classActivityTypeIntentKey", "assignments");
    startActivity(intent);
  }

  private void onPublishClicked() {
    // When the archive flag passes Utils.equalsString1, publish opens the copy screen instead of
    // publishing.
    if (Utils.equalsString1(CurrentStateUtil.getIsArchiveCourse())) {
      Intent intent = new Intent(getContext(), CopyUnPublishActivity.class);
      intent.putExtra("classActivityIdIntentKey", assignmentData.getId());
      intent.putExtra("classActivityTypeIntentKey", "assignments");
      startActivity(intent);
      return;
    }

    // Publishing needs a non-empty description and at least one stored question. The checks run in
    // that order, and each failure shows its own alert and stops.
    if (Utils.isEmpty(assignmentData.getDescription())) {
      showPublishErrorAlert(R.string.assgn_unpub_fragment_pub_btn_instructions_empty_toast);
      return;
    }

    if (countQuestions() <= 0L) {
      showPublishErrorAlert(R.string.assgn_unpub_fragment_pub_btn_question_empty_toast);
      return;
    }

    final Intent intent = new Intent(getContext(), PublishAssignmentActivity.class);
    intent.putExtra("assignmentIdIntentKey", assignmentData.getId());
    // Launched from the host activity with request code 127, so the result goes to that activity,
    // not to this fragment's onActivityResult.
    getActivity().startActivityForResult(intent, 127);
  }

  private void updateTitle(String title) {
    // A title edit reuses the instructions request, which also sends the current description and
    // attachments.
    assignmentData.setTitle(title);
    saveInstructions();
  }

  private void editTitle() {
    new EditTitleDialog(assignmentData.getTitle(), this::updateTitle).show(getChildFragmentManager(),
      EditTitleDialog.class.getSimpleName());
  }

  private void openAddQuestion(BottomSheetDialog bottomSheetDialog, View parent) {
    bottomSheetDialog.dismiss();
    Intent intent = new Intent(getContext(), AssignmentDetailsActivity.class);
    // Operation type 0 with request code 0 opens the editor for a new question. onActivityResult
    // picks its refresh by result code, not by request code.
    intent.putExtra("operation_type", 0);
    startActivityForResult(intent, 0);
  }

  private static void dismissSheet(BottomSheetDialog bottomSheetDialog, View parent) {
    bottomSheetDialog.dismiss();
  }

  private void setDefaultInstructions(Realm realm) {
    // Runs inside a transaction on realmInstance after a successful save. It writes the same title
    // and instructions that saveInstructions sent, so the cache matches the server.
    final CourseLiveActivityDataRealm dataRealm = findActivityData();
    dataRealm.realmGet$details().realmSet$title(assignmentData.getTitle());
    dataRealm.realmGet$details().realmSet$instructions(
      Utils.nonEmpty(assignmentData.getDescription()) ? assignmentData.getDescription()
        : getString(R.string.assgn_instructions_default_text));
    realm.copyToRealmOrUpdate(dataRealm);
  }

  private void onInstructionsSaved(NetworkDataWrapper networkDataWrapper) {
    // The loader is dismissed before any check, so it closes on every outcome. A null wrapper then
    // fails through Utils.throwIfNull.
    dismissLoader();
    Utils.throwIfNull(networkDataWrapper, "Response is null");
    if (networkDataWrapper.getResponse() == null) {
      showErrorToast(getResources().getString(R.string.sorry_network_issues));
      return;
    }
    // Any non-200 status shows the server error and leaves the cached record and the cards
    // unchanged.
    if (networkDataWrapper.getStatusCode() != 200) {
      AppUtil.showError(getContext(), networkDataWrapper.getResponse());
      return;
    }
    realmInstance.executeTransaction(this::setDefaultInstructions);
    refreshTitle();
    refreshDescription();
  }

  private void openInstructionsEditor() {
    // The current description and attachments are passed to the rich-text editor as one Gson JSON
    // string.
    RichTextAndFileData data = new RichTextAndFileData();
    data.description = assignmentData.getDescription();
    data.attachments = assignmentData.getAttachments();
    Intent intent = new Intent(getContext(), RichTextInputActivity.class);
    intent.putExtra("richTextToolbarTitle", getString(R.string.assignment_instructions_text));
    intent.putExtra("richTextRawData", gson.toJson(data));
    intent.putExtra("contextType", "assignments instruction");
    intent.putExtra("contextID", assignmentData.getId());
    // Request code 130 is matched in onActivityResult. There a RESULT_OK reloads the instructions
    // from Realm rather than reading the returned intent.
    startActivityForResult(intent, 130);
  }

  private void downloadInstructions(AttachmentData attachmentData) {
    // Blank credentials or ids stop the download after a toast.
    if (hasMissingParams()) {
      return;
    }

    AssignmentExt.downloadInstructionsAttachment(getContext(), viewModel, getViewLifecycleOwner(),
      attachmentData, assignmentData.getId());
  }

  private void openQuestionEditor(QuestionDataRealm questionDataRealm) {
    final Intent intent = new Intent(getContext(), AssignmentDetailsActivity.class);
    // Operation type 1 with the question id opens an existing question for editing, using request
    // code 1.
    intent.putExtra("operation_type", 1);
    intent.putExtra("assignmentQuestionIntentKey", questionDataRealm.realmGet$_id());
    startActivityForResult(intent, 1);
  }

  private void downloadQuestionFile(QuestionDataRealm questionDataRealm,
                                    AttachmentData attachmentData) {

    if (hasMissingParams()) {
      return;
    }

    AssignmentExt.downloadQuestionAttachment(getContext(), viewModel,
      getViewLifecycleOwner(), attachmentData, assignmentData.getId(),
      questionDataRealm.realmGet$_id());
  }

  private long countQuestions() {
    // Counts the questions linked to this assignment by activity id and the activity type
    // "assignment". refreshQuestions uses the same filter to list them.
    final RealmQuery<QuestionDataRealm> query =
      realmInstance.where(QuestionDataRealm.class)
        .equalTo("identifiers.activityId", assignmentData.getId())
        .equalTo("identifiers.activityType", "assignment");
    return query.count();
  }

  private void saveInstructions() {
    if (hasMissingParams()) {
      return;
    }

    EditAssgnInstructionRequestObject requestObject = new EditAssgnInstructionRequestObject();
    requestObject.assignmentId = assignmentData.getId();
    requestObject.title = assignmentData.getTitle();
    // An empty description is sent as the default instructions text, so the request never carries
    // empty instructions.
    if (Utils.nonEmpty(assignmentData.getDescription())) {
      requestObject.instructions = assignmentData.getDescription();
    } else {
      requestObject.instructions = getString(R.string.assgn_instructions_default_text);
    }
    // The attachments list is always created, so it is sent empty rather than null when the
    // assignment has none.
    requestObject.attachments = new ArrayList<>();
    if (Utils.nonEmpty(assignmentData.getAttachments()))
      requestObject.attachments.addAll(assignmentData.getAttachments());

    // The loader appears only after the parameter check passes, because hasMissingParams returns
    // before any request exists.
    showLoader();
    viewModel.editAssignmentInstructions(requestObject).observe(getViewLifecycleOwner(),
      this::onInstructionsSaved);
  }

  private void loadCreator(CourseLiveActivityDataRealm data) {
    UserRepository userRepository = new UserRepository();
    // Fetches the creator's current profile from the course id and the cached user id and avatar.
    // The result updates the cached creator and the timestamp card.
    userRepository.getUser(CurrentStateUtil.getCurrentCourseId(),
      data.realmGet$details().realmGet$createdBy().realmGet$userId(),
      data.realmGet$details().realmGet$createdBy().realmGet$avatar(),
      false,
      false,
      new ResultCallback<User>() {
        @Override
        public void onSuccess(User user) {
          // Both callbacks return early once onDestroy has closed realmInstance, because they read
          // and write through it.
          if (realmInstance.isClosed()) return;
          onUserLoaded(user);
        }

        @Override
        public void onFailure(Throwable t) {
          if (realmInstance.isClosed()) return;
          // On failure the card is filled from the creator fields already cached in the record.
          timestampCard.init(ActivityTimeStampModel.Builder.newInstance()
            .setName(data.realmGet$details().realmGet$createdBy().realmGet$name())
            .setAvatarUrl(data.realmGet$details().realmGet$createdBy().realmGet$url())
            .setTimeStamp(data.realmGet$details().realmGet$createdOn())
            .build(), false);
        }

        public void onUserLoaded(User user) {
          // On success the cached creator is updated inside a transaction, and the timestamp card
          // is then filled from the updated record.
          realmInstance.executeTransaction(realm -> updateCreator(data, user, realm));
        }

        private void updateCreator(CourseLiveActivityDataRealm data, User user, Realm realm) {
          data.realmGet$details().realmGet$createdBy().realmSet$name(user.getName());
          data.realmGet$details().realmGet$createdBy().realmSet$url(user.getAvatarUrl());
          // The role is overwritten only when the user carries course info. Otherwise the cached
          // role is kept.
          if (user.getCourseInfo() != null)
            data.realmGet$details().realmGet$createdBy().realmSet$role(user.getCourseInfo().getCourseRole().getKey());

          timestampCard.init(ActivityTimeStampModel.Builder.newInstance()
            .setName(data.realmGet$details().realmGet$createdBy().realmGet$name())
            .setAvatarUrl(data.realmGet$details().realmGet$createdBy().realmGet$url())
            .setTimeStamp(data.realmGet$details().realmGet$createdOn())
            .build(), false);
        }
      });
  }

  private void refreshDescription() {
    // An empty description shows a placeholder message, but the edit button and attachment
    // downloads stay active.
    String content = Utils.nonEmpty(assignmentData.getDescription()) ?
      assignmentData.getDescription() : getString(R.string.assignment_no_description_msg);
    descriptionCard.init(new HeaderCard.Builder()
      .setHeading(getString(R.string.description_label))
      .setText(content)
      .setEditClickListener(this::openInstructionsEditor)
      .setAttachmentOp(1)
      .setAttachments(assignmentData.getAttachments())
      .setAttachmentClickListener(this::downloadInstructions));
  }

  private void refreshQuestions() {
    // The layout is cleared before each rebuild, so repeated calls never stack duplicate question
    // views.
    final RealmResults<QuestionDataRealm> dataRealms = realmInstance.where(QuestionDataRealm.class)
      .equalTo("identifiers.activityId", assignmentData.getId())
      .equalTo("identifiers.activityType", "assignment").findAll();
    questionsLayout.removeAllViews();
    if (dataRealms.size() > 0) {
      // Questions are numbered from 1 in query order. Three stored questions show as 1, 2 and 3.
      int count = 1;
      for (QuestionDataRealm questionDataRealm : dataRealms) {
        final String acceptableFormats;
        // A "file" submission lists the accepted extensions through
        // AssignmentExt.getSubmissionFormat. Any other or null submission type shows "URL".
        if (questionDataRealm.realmGet$details().realmGet$submission() != null
          && questionDataRealm.realmGet$details().realmGet$submission().equals("file"))
          acceptableFormats =
            AssignmentExt.getSubmissionFormat(questionDataRealm.realmGet$details().realmGet$submitExts());
        else acceptableFormats = "URL";

        AssignmentQuestionView questionView =
          AssignmentQuestionView.Builder.newInstance(getContext())
            .setQuestionNum(count++)
            .setAccessType(0)
            .setMaxScores(Integer.parseInt(questionDataRealm.realmGet$details().realmGet$marks()))
            .setDescription(questionDataRealm.realmGet$details().realmGet$description().realmGet$text())
            .setAcceptableFormats(acceptableFormats)
            .setEditClickListener(() -> openQuestionEditor(questionDataRealm))
            .setAttachments(Utils.transform(questionDataRealm.realmGet$details().realmGet$attachments()))
            .setAttachmentClickListener((attachmentData) -> downloadQuestionFile(questionDataRealm, attachmentData))
            .build();
        questionsLayout.addView(questionView);
      }
    } else {
      questionsLayout.removeAllViews();
      // With no questions, an info card is added with margins of 16 dp on each side, 12 dp on top
      // and 0 at the bottom, converted to pixels.
      LinearLayout.MarginLayoutParams layoutParams =
        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT);
      layoutParams.setMargins(Utils.getPixelsOffDp(requireContext(), 16),
        Utils.getPixelsOffDp(requireContext(), 12),
        Utils.getPixelsOffDp(requireContext(), 16),
        0);
      InfoCard card = new InfoCard(getContext());
      card.setInfoText(getString(R.string.no_questions_added_yet_tap_the_plus_icon_to_add_a_question_text));
      questionsLayout.addView(card, layoutParams);
    }
  }

  private void refreshTitle() {
    // An empty title shows a placeholder. This replaces the heading text that onViewCreated sets
    // first.
    String content = Utils.nonEmpty(assignmentData.getTitle()) ?
      assignmentData.getTitle() : getString(R.string.assignment_no_title_msg);
    titleCard.setText(content);
  }

  private void showTip(String desc, int gravity, Overlay.Style style, View view, boolean toNext) {

    // The tooltip is wired to the shared Next, close and tip-off listeners. toNext decides whether
    // the Next action is offered.
    ToolTip toolTip = new ToolTip()
      .setDescription(desc)
      .setShadow(false)
      .setOnNextListener(onNextListener)
      .setOnCloseListener(onCloseListener)
      .setOnTipOffListener(onTipOffListener)
      .toShowNext(toNext)
      .setGravity(gravity);

    // The overlay highlights the given view. Setting isTipShowing afterwards lets
    // showAddQuestionSheet close this tip first.
    tourGuide
      .setOverlay(new Overlay(style))
      .setToolTip(toolTip)
      .playOn(view);
    ((BaseActivity) requireContext()).isTipShowing = true;
  }

  private void loadAssignmentData() {
    // Copies the title, instructions and attachments from the cached record into assignmentData.
    // It throws through findActivityData when the record is missing.
    final CourseLiveActivityDataRealm dataRealm = findActivityData();
    assignmentData.setTitle(dataRealm.realmGet$details().realmGet$title());
    assignmentData.setDescription(dataRealm.realmGet$details().realmGet$instructions());
    assignmentData.setAttachments(Utils.transform(dataRealm.realmGet$details().realmGet$attachments()));
  }

  /**
   * The id passed here is the only argument onViewCreated requires. A blank id fails there through
   * Utils.throwIfEmpty.
   */
  public static AddAssignmentFragment newInstance(final String assignmentId) {
    AddAssignmentFragment fragment = new AddAssignmentFragment();
    Bundle args = new Bundle();
    args.putString(ASSIGN_ID_KEY, assignmentId);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    // Request 130 with RESULT_OK means the instructions editor finished: the instructions are
    // reloaded and redrawn.
    if (requestCode == 130 && resultCode == Activity.RESULT_OK) {
      loadAssignmentData();
      refreshDescription();
    }
    // The question list is rebuilt for result code 86, RESULT_FIRST_USER or RESULT_CANCELED,
    // whatever the request code, so even a cancelled editor triggers a refresh.
    if (resultCode == 86 || resultCode == Activity.RESULT_FIRST_USER || resultCode == Activity.RESULT_CANCELED) {
      refreshQuestions();
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The Realm instance is opened before any view exists, so the view setup and all later queries
    // can use it.
    this.realmInstance = Realm.getDefaultInstance();
    // The ViewModel is scoped to this fragment and initialised once, before any request is made.
    viewModel = new ViewModelProvider(this).get(AssignmentPageViewModel.class);
    viewModel.init();
    gson = new Gson();
    userMainData = CurrentStateUtil.getCurrentUserMainData();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Closing Realm here is what makes the creator-lookup callbacks skip their work after
    // destruction.
    realmInstance.close();
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    // Only inflates the layout and binds the views. Data loading and listeners are set up in
    // onViewCreated.
    final View view = inflater.inflate(R.layout.fragment_add_assignment, container, false);
    activityActions = view.findViewById(R.id.vActivityActions);
    titleCard = view.findViewById(R.id.vTitleCard);
    descriptionCard = view.findViewById(R.id.vDescriptionCard);
    questionsLayout = view.findViewById(R.id.llQuestions);
    timestampCard = view.findViewById(R.id.vActivityTimestamp);
    addQuestionButton = view.findViewById(R.id.fabAddQuestion);
    return view;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The tour guide is built before showTourStep, which runs at the end of this method and uses
    // it.
    tourGuide = TourGuide.init(getActivity())
      .with(TourGuide.Technique.CLICK);
    Utils.throwIfNull(getArguments(), "Assignment id not present");
    final String assignmentId = getArguments().getString(ASSIGN_ID_KEY);
    Utils.throwIfEmpty(assignmentId, "Assignment id not found");

    // Loads the cached assignment first. A missing record throws here, before any listener or card
    // is set up.
    assignmentData = new AssignmentDataModel(assignmentId);
    loadAssignmentData();
    final CourseLiveActivityDataRealm dataRealm = findActivityData();
    activityActions.setDeleteListener(this::confirmDelete);
    activityActions.setCopyListener(this::openCopyPage);
    // A null move listener leaves this screen without a move action.
    activityActions.setMoveListener(null);
    final CourseDataRealm courseDataRealm =
      realmInstance.where(CourseDataRealm.class).equalTo("_id", CurrentStateUtil.getCurrentCourseId()).findFirst();
    // Current time in Unix seconds, the unit it is compared against after parsing the course end
    // date.
    final long todayUnix = System.currentTimeMillis() / 1000;
    // An archived course ("1") gets no publish action. Any other course publishes through
    // onPublishClicked.
    if (CurrentStateUtil.getIsArchiveCourse().equals("1")) {
      if (Utils.equalsString1(CurrentStateUtil.getIsArchiveCourse())
        || todayUnix > Long.parseLong(Objects.requireNonNull(courseDataRealm).realmGet$courseDates().realmGet$endDate()))
        activityActions.setPublishListener(null);
      else
        throw new RuntimeException("Can't reach this screen if the user is not admin");
    } else {
      activityActions.setPublishListener(this::onPublishClicked);
    }
    // The title card gets its heading and edit action here. refreshTitle then sets the real title
    // text.
    titleCard.init(new HeaderCard.Builder().setHeading(getString(R.string.title_label))
      .setText(getString(R.string.title_label))
      .setEditClickListener(this::editTitle));
    refreshTitle();
    refreshDescription();
    loadCreator(dataRealm);
    addQuestionButton.setOnClickListener(v -> showAddQuestionSheet(v));
    // Tips are checked once all views are bound, because findPendingTip reads the add-question
    // button's visibility.
    showTourStep();
    refreshQuestions();
  }
}
