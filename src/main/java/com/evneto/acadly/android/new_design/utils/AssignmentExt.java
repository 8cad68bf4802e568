/*
 * Fetches signed download links for assignment attachments and hands them to a file downloader,
 * and also formats the values assignment screens show. Each public download method fills a
 * DownloadAssgnLinkReqObject and passes it to downloadAssignmentLink, which shows a loader, asks
 * AssignmentPageViewModel for the link and observes the result with the given lifecycle owner.
 * handleDownloadResponse then closes the loader and either starts the download, shows a network
 * toast or shows the server error. The other methods are standalone helpers: they join extension
 * lists, turn a 24 hour time into 12 hour text and pick the earliest date a picker may allow.
 */
package com.evneto.acadly.android.new_design.utils;

import android.content.Context;

import androidx.annotation.IntDef;
import androidx.lifecycle.LifecycleOwner;

import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.SubmitExtension;
import com.evneto.acadly.android.assignment_page_module.models.download_link_models.DownloadAssgnLinkReqObject;
import com.evneto.acadly.android.assignment_page_module.models.download_link_models.DownloadAssgnLinkResObject;
import com.evneto.acadly.android.assignment_page_module.view_models.AssignmentPageViewModel;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.dialogs.LoaderView;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.DialogUtils;
import com.evneto.acadly.android.util.DownloadFile;
import com.evneto.acadly.models.AttachmentModels.AttachmentData;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.QuestionDataModels.QuestionSubExtensionModel;

import io.realm.RealmList;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * Utility methods and constants related to assignments
 */
public class AssignmentExt {

  /**
   * The param key for passing the assignment's id
   */
  public static final String PARAM_KEY_ASSIGNMENT_ID = "param_assign_id";

  /**
   * Values for the AssignmentFormat annotation below; the IntDef lets lint flag any other int
   * passed where that annotation is applied.
   */
  public static final int ASSIGNMENT_FORMAT_FILE = 0;
  public static final int ASSIGNMENT_FORMAT_URL = 1;

  @IntDef({ASSIGNMENT_FORMAT_FILE, ASSIGNMENT_FORMAT_URL})
  @Retention(RetentionPolicy.RUNTIME)
  public @interface AssignmentFormat {

  }

  /**
   * Values for AttachmentType, telling a question attachment apart from an instructions
   * attachment.
   */
  public static final int ATTACHMENT_TYPE_QUESTION = 0;
  public static final int ATTACHMENT_TYPE_INSTRUCTIONS = 1;

  @IntDef({ATTACHMENT_TYPE_QUESTION, ATTACHMENT_TYPE_INSTRUCTIONS})
  @Retention(RetentionPolicy.RUNTIME)
  public @interface AttachmentType {

  }

  public static final int ACCESS_EDIT = 0;
  public static final int ACCESS_READ_ONLY = 1;

  @IntDef({ACCESS_EDIT, ACCESS_READ_ONLY})
  @Retention(RetentionPolicy.RUNTIME)
  public @interface AccessType {

  }

  /**
   * Shows the loader before the request so it covers the whole wait; handleDownloadResponse closes
   * it when a result arrives.
   */
  private static void downloadAssignmentLink(Context context, AssignmentPageViewModel viewModel,
      DownloadAssgnLinkReqObject requestObj, LifecycleOwner lifecycleOwner, AttachmentData data) {
    final LoaderView uploadLoader = DialogUtils
        .showLoaderDialog(context, R.string.download_state_progress);


    viewModel.downloadAssgnLink(requestObj)
        .observe(lifecycleOwner, downloadAssgnLinkRes -> handleDownloadResponse(uploadLoader,
            context, data, downloadAssgnLinkRes));

  }

  private static void handleDownloadResponse(LoaderView uploadLoader, Context context,
      AttachmentData data, NetworkDataWrapper response) {
    // The loader is dismissed before any branch runs, so it closes on success, network failure and
    // server error alike.
    DialogUtils.dismissLoader(uploadLoader);
    // A null wrapper or a wrapper without a response is treated as a network problem and only a
    // toast is shown.
    if (response == null || response.getResponse() == null) {
      Utils.showToast(context, context.getResources().getString(R.string.sorry_network_issues));
    } else if (response.getStatusCode() == 200 && response.getResponse().body() != null) {

      // The body is cast to DownloadAssgnLinkResObject; its link is downloaded and saved under the
      // attachment's originalName, while the request used attachment.name.
      DownloadFile downloadFile = new DownloadFile();
      downloadFile
          .assgnFileDownload(context,
              ((DownloadAssgnLinkResObject) response.getResponse().body()).link,
              data.originalName);
    } else {
      // Reached for a non-200 status or a 200 with an empty body; the raw response goes to
      // AppUtil.showError.
      AppUtil.showError(context, response.getResponse());
    }
  }

  public static void downloadInstructionsAttachment(Context context,
      AssignmentPageViewModel viewModel, LifecycleOwner lifecycleOwner, AttachmentData attachment,
      String assignmentId) {
    DownloadAssgnLinkReqObject request = new DownloadAssgnLinkReqObject();
    request.fileName = attachment.name;
    request.assignmentId = assignmentId;
    // Type "ia" marks an instructions attachment; no questionId is set for it.
    request.type = "ia";
    downloadAssignmentLink(context, viewModel, request, lifecycleOwner, attachment);
  }

  public static void downloadQuestionAttachment(Context context,
      AssignmentPageViewModel viewModel, LifecycleOwner lifecycleOwner, AttachmentData attachment,
      String assignmentId, String questionId) {
    DownloadAssgnLinkReqObject requestObject = new DownloadAssgnLinkReqObject();
    requestObject.fileName = attachment.name;
    requestObject.assignmentId = assignmentId;
    // Type "qa" marks a question attachment, which also needs the questionId.
    requestObject.type = "qa";
    requestObject.questionId = questionId;
    downloadAssignmentLink(context, viewModel, requestObject, lifecycleOwner, attachment);
  }

  /**
   * The start date is in seconds and is scaled to milliseconds; a non-numeric string throws
   * NumberFormatException. Example: now 5,000,000 ms and start "4000" gives 4,000,000, which is in
   * the past, so the result is 4,990,000 (now less ten seconds).
   */
  public static long getMinDateFromStartDate(String assgnStartDate) {
    if ((Long.parseLong(assgnStartDate) * 1000) >= System.currentTimeMillis()) {
      return Long.parseLong(assgnStartDate) * 1000;
    } else {
      return System.currentTimeMillis() - 10000;
    }
  }

  /**
   * Joins the extensions with ", " and no trailing separator: "pdf" and "doc" give "pdf, doc", and
   * an empty list gives "". Each entry is checked with Utils.throwIfNull before it is read.
   */
  public static String getSubmissionFormat(RealmList<SubmitExtension> submitExtensions) {
    StringBuilder submissionFormat = new StringBuilder();
    for (int i = 0; i < submitExtensions.size(); i++) {
      SubmitExtension submitExt = submitExtensions.get(i);
      Utils.throwIfNull(submitExt, "null extension found in the submission extensions list");
      submissionFormat.append(submitExt.realmGet$submitExt());
      if (i < submitExtensions.size() - 1) {
        submissionFormat.append(", ");
      }
    }
    return submissionFormat.toString();
  }

  /**
   * Same joining as getSubmissionFormat but over plain strings and with no null check, so a null
   * entry is appended as the text "null".
   */
  public static String getSubmissionsFormat(List<String> submitExtensions) {
    StringBuilder submissionFormat = new StringBuilder();
    for (int i = 0; i < submitExtensions.size(); i++) {
      String submitExt = submitExtensions.get(i);
      submissionFormat.append(submitExt);
      if (i < submitExtensions.size() - 1) {
        submissionFormat.append(", ");
      }
    }
    return submissionFormat.toString();
  }

  /**
   * <p>Returns the time in 12 hrs format provided the 24 hrs representation</p>
   */
  public static String getTimeString(Context context, int hourOfDay, int minuteOfHour) {
    // Only hours 0 to 23 are accepted; any other hour throws IllegalStateException. Example: 13
    // gives "PM" and hour 1.
    String amOrPM;
    if (hourOfDay >= 0 && hourOfDay < 12) {
      amOrPM = "AM";
    } else if (hourOfDay >= 12 && hourOfDay < 24) {
      amOrPM = "PM";
    } else {
      throw new IllegalStateException("Invalid time selected");
    }
    // Midnight and noon are shown as 12 in the 12 hrs format
    int hourOfHalfDay = hourOfDay % 12 == 0 ? 12 : hourOfDay % 12;
    // The minute is passed as given, without range checks, into the time_format_input_field
    // resource.
    return context
        .getString(R.string.time_format_input_field, hourOfHalfDay, minuteOfHour, amOrPM);
  }

  /**
   * Same joining as the RealmList overload, reading the submitExt field of each
   * QuestionSubExtensionModel.
   */
  public static String getSubmissionFormat(List<QuestionSubExtensionModel> submitExtensions) {
    StringBuilder submissionFormat = new StringBuilder();
    for (int i = 0; i < submitExtensions.size(); i++) {
      QuestionSubExtensionModel submitExt = submitExtensions.get(i);
      Utils.throwIfNull(submitExt, "null extension found in the submission extensions list");
      submissionFormat.append(submitExt.submitExt);
      if (i < submitExtensions.size() - 1) {
        submissionFormat.append(", ");
      }
    }
    return submissionFormat.toString();
  }

}
