/*
 * Lets an instructor write or edit a poll question: a rich-text question body, file attachments,
 * and a list of answer options that may hold images or formulas. The question is sent to the
 * server and the saved copy is stored in Realm. onCreate reads the shared current state (user,
 * course, class), builds the views, then either loads the existing question for the poll id in the
 * intent or seeds a blank one. Images and files are picked through startActivityForResult, handled
 * in onActivityResult, uploaded, and folded back into the editor, the option list or richData. A
 * map in CurrentStateUtil links image URLs to raw image tags; it is cleared on entry, filled by
 * each image upload and read whenever HTML is converted for saving. The done action runs
 * submitQuestion, which picks the edit or the create request; on success onQuestionSaved writes
 * Realm, sets the result and finishes.
 */
package com.evneto.acadly.android.poll_page_module.activities.instructor_activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.Global.ANALYTICS_EVENTS_KEYS;
import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.Global.ImageFormula.ResponseImageUpload;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDetailsRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionOptionRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionStatsRealm;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.dialogs.FileUploaderDialogFragment;
import com.evneto.acadly.android.new_design.ui.views.ButtonOutlineView;
import com.evneto.acadly.android.poll_page_module.adapters.PollOptionsAdapter;
import com.evneto.acadly.android.poll_page_module.models.get_poll_models.GetPollQuestion;
import com.evneto.acadly.android.poll_page_module.models.poll_save_models.PollEditQuestion;
import com.evneto.acadly.android.poll_page_module.models.poll_save_models.PollSaveQuestion;
import com.evneto.acadly.android.poll_page_module.models.poll_save_models.PollSaveQuestionDescription;
import com.evneto.acadly.android.poll_page_module.models.poll_save_models.PollSaveQuestionOptions;
import com.evneto.acadly.android.poll_page_module.view_models.PollPageViewModel;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.ProgressRequestBody;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.richtext_utils.utils.PicassoImagePlaceHolder;
import com.evneto.acadly.models.AttachmentModels.AttachmentData;
import com.evneto.acadly.models.AttachmentModels.FileAttachmentResponseModel;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkRequest;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkResponse;
import com.evneto.acadly.models.RichTextAndFileModels.RichImageData;
import com.evneto.acadly.models.RichTextAndFileModels.RichTextAndFileData;
import com.evneto.acadly.models.RichTextAndFileModels.RichTextImageData;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.gson.reflect.TypeToken;
import com.onegravity.rteditor.RTEditText;
import com.onegravity.rteditor.RTManager;
import com.onegravity.rteditor.RTToolbar;
import com.onegravity.rteditor.api.RTApi;
import com.onegravity.rteditor.api.RTMediaFactoryImpl;
import com.onegravity.rteditor.api.RTProxyImpl;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Members used here but not declared, such as gson, jsonService, generateBearerToken, isDestroyed
 * and the loader, toast and snackbar helpers, are inherited from BaseActivity.
 */
public class PollQuestionActivity extends BaseActivity {
	/**
	 * Set to this in onCreate; listeners use it both as a Context and, by cast, as the Activity
	 * that starts pickers.
	 */
	private Context hostContext;
	/**
	 * Opened in onCreate and again in onRestart, closed in onStop; each query and transaction uses
	 * whichever instance is open at that moment.
	 */
	private Realm realm;
	/**
	 * Created in onCreate before setupToolbarAndViews, which registers the rich-text toolbar and
	 * the question editor with it.
	 */
	private RTManager rtManager;
	private NestedScrollView scrollView;
	private RTEditText questionEditor;
	/**
	 * Holds one inflated row per entry in richData.attachments, in the same order; the delete
	 * handler relies on this to turn a row's child index into a list index.
	 */
	private LinearLayout attachmentBlock;
	private LinearLayout fileAttachmentLayout;
	private TextView blankAttachmentText;
	/**
	 * Written by onActivityResult, so a pick result updates the text views of the file dialog that
	 * was built last.
	 */
	private TextView blankFileText;
	/**
	 * Like uploadedImageView below, rebound each time an image dialog is built; onActivityResult
	 * shows the preview in whichever dialog opened last.
	 */
	private TextView blankMessageText;
	private ImageView photoIcon;
	private ImageView uploadedImageView;
	private Dialog imageUploadDialog;
	private Dialog fileUploadDialog;
	/**
	 * The three button fields are rebound by every dialog builder, so they always point into the
	 * dialog that was opened most recently.
	 */
	private TextView positiveButton;
	private TextView negativeButton;
	private TextView chooseButton;
	private TextView fileNameText;
	private LinearLayout attachmentsContainer;
	private RecyclerView optionsRecycler;
	private RecyclerView.LayoutManager optionsLayoutManager;
	/**
	 * Replaced wholesale by refreshOptionsAdapter whenever options are reloaded from Realm.
	 */
	private PollOptionsAdapter optionsAdapter;
	/**
	 * Shared by the two image upload paths and closed by dismissImageProgress; uploadFileToLink
	 * uses its own local dialog instead.
	 */
	private ProgressDialog progressDialog;
	
	/**
	 * A managed Realm object, a detached copy after onStop, or for a new question an unmanaged
	 * object seeded with two blank options; stays null when the intent carries no poll id.
	 */
	private QuestionDataRealm questionData;
	private PollPageViewModel viewModel;
	// FETCHED DATA
	String classId;
	String courseId;
	String pollId;
	private Uri imageUri;
	private Uri docUri;
	/**
	 * Passed to setResult in onQuestionSaved; remains -1 when no poll id arrives in the intent.
	 */
	int resultCode = -1; //71 = edit 72 created
	/**
	 * Index into options used by the per-option image and formula results; set by
	 * uploadFileAttachmentDialog or setPollCurrentOptionPosition.
	 */
	int currentOptionPosition = 0;
	/**
	 * Edited in place and handed to each PollOptionsAdapter; the save methods overwrite every
	 * item's text from its on-screen row before sending.
	 */
	private ArrayList<PollSaveQuestionOptions> options = new ArrayList<>();
	private UserMainData userData = null;
	/**
	 * Holds the description HTML and the attachment list that are sent as the question
	 * description.
	 */
	private RichTextAndFileData richData = new RichTextAndFileData();
	/**
	 * URL of the most recent question-body image upload; used as the source string of the
	 * ImageSpan that insertBitmapAsImage adds.
	 */
	private String uploadedImageUrl = null;
	/**
	 * Like docFile below, set by onActivityResult only after the size checks pass and reset to
	 * null when the last pick is rejected; the upload methods read it.
	 */
	private File imageFile = null;
	private File docFile = null;
	
	/**
	 * Kept in a field because Picasso holds targets by weak reference; a target held only by a
	 * local variable could be collected before the bitmap arrives.
	 */
	private Target picassoTarget;
	/**
	 * Non-null only while the uploader fragment is showing; each terminal callback drops the
	 * reference.
	 */
	private FileUploaderDialogFragment fileUploaderFragment;
	
	/**
	 * Attached to the question editor: tapping it resets the adapter's deleteOptionPosition to -1
	 * and rebinds every row, the same reset addOption performs.
	 */
	private View.OnClickListener clearOptionListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			optionsAdapter.deleteOptionPosition = -1;
			optionsAdapter.notifyDataSetChanged();
		}
	};
	
	/**
	 * Does nothing unless storage permission is granted; then it shows the
	 * FileUploaderDialogFragment, configured with the bearer token, university slug, course and
	 * poll id, and also builds and shows the dialog_upload_file dialog.
	 */
	private View.OnClickListener attachFileClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			if (AppUtil.isStoragePermissionGranted(PollQuestionActivity.this)){
				fileUploaderFragment = FileUploaderDialogFragment.Builder.newInstance()
						.setAuthorization(generateBearerToken(userData.token))
						.setUnivSlug(userData.univSlug)
						.setCourseCode(courseId)
						.setRichContextType("polls")
						.setRichContextId(pollId)
						.setFileType(0)
						.setActionListener(new FileUploaderDialogFragment.ActionListener() {
							@Override
							public void onChooseClicked() {
								// Both this callback and chooseButton below launch the same
								// chooser under request code 129, so either route ends in the
								// docFile branch of onActivityResult.
								Intent intent = Intent.createChooser(AppUtil.createGetContentIntent(), getString(R.string.upload_file_using));
								try {
									startActivityForResult(intent, 129);
								} catch (ActivityNotFoundException ignored) {
								}
							}
							
							@Override
							public void onDismiss() {
								fileUploaderFragment = null;
							}
							
							@Override
							public void onError(String msg) {
								Toast.makeText(PollQuestionActivity.this, msg, Toast.LENGTH_SHORT).show();
								fileUploaderFragment.dismiss();
								fileUploaderFragment = null;
							}
							
							@Override
							public void onFileUploaded(Object uploadedFile) {
								// The fragment reports its upload as an Object, cast here to
								// FileAttachmentResponseModel; the local path is read from the
								// fragment before it is dismissed and its reference dropped.
								FileAttachmentResponseModel file = (FileAttachmentResponseModel) uploadedFile;
								onAttachmentUploaded(new File(fileUploaderFragment.getFilePath()), file);
								fileUploaderFragment.dismiss();
								fileUploaderFragment = null;
							}
						})
						.build();
				fileUploaderFragment.setCancelable(false);
				fileUploaderFragment.show(getSupportFragmentManager(), FileUploaderDialogFragment.class.getSimpleName());
				fileUploadDialog = new Dialog(hostContext, AppUtil.getCustomDialogTheme());
				fileUploadDialog.setContentView(R.layout.dialog_upload_file);
				fileUploadDialog.setCancelable(true);
				positiveButton = (TextView) fileUploadDialog.findViewById(R.id.btnPositive);
				negativeButton = (TextView) fileUploadDialog.findViewById(R.id.btnNegative);
				chooseButton = (TextView) fileUploadDialog.findViewById(R.id.btnChooseFile);
				blankFileText = (TextView) fileUploadDialog.findViewById(R.id.tvBlankFileAttachment);
				fileNameText = (TextView) fileUploadDialog.findViewById(R.id.tvFileName);
				
				// The positive button uploads whatever docFile the last request 129 result stored,
				// through uploadAttachment and the two-step link upload.
				positiveButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						fileUploadDialog.dismiss();
						uploadAttachment();
					}
				});
				
				negativeButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						fileUploadDialog.dismiss();
					}
				});
				
				chooseButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						Intent intent = Intent.createChooser(AppUtil.createGetContentIntent(), getString(R.string.upload_file_using));
						try {
							startActivityForResult(intent, 129);
						} catch (ActivityNotFoundException ignored) {
						}
					}
				});
				fileUploadDialog.show();
			}
		}
	};
	
	private View.OnClickListener attachImageClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			// The permission check needs an Activity, so hostContext is cast; photoIcon shows the
			// active icon while this dialog is open and is reset on either button.
			if (AppUtil.isStoragePermissionGranted((Activity) hostContext)) {
				photoIcon.setImageResource(R.mipmap.rtp_active);
				imageUploadDialog = new Dialog(hostContext, AppUtil.getCustomDialogTheme());
				imageUploadDialog.setContentView(R.layout.dialog_upload_rich_image);
				imageUploadDialog.setCancelable(true);
				uploadedImageView = (ImageView) imageUploadDialog.findViewById(R.id.ivUploadedImage);
				positiveButton = (TextView) imageUploadDialog.findViewById(R.id.btnPositive);
				negativeButton = (TextView) imageUploadDialog.findViewById(R.id.btnNegative);
				chooseButton = (TextView) imageUploadDialog.findViewById(R.id.btnChooseImage);
				blankMessageText = (TextView) imageUploadDialog.findViewById(R.id.tvBlankMessage);
				
				positiveButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// Acts only after a picked image has been previewed, that is, after
						// onActivityResult made uploadedImageView visible; otherwise the tap is
						// ignored and the dialog stays open.
						if (uploadedImageView.getVisibility() == View.VISIBLE) {
							photoIcon.setImageResource(R.mipmap.rtp_inactive);
							imageUploadDialog.dismiss();
							uploadPendingImage();
						}
					}
				});
				
				negativeButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						imageUploadDialog.dismiss();
						photoIcon.setImageResource(R.mipmap.rtp_inactive);
					}
				});
				
				chooseButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// Request code 154 shares the image branch of onActivityResult with 502,
						// which fills imageFile and the preview.
						Intent intent = AppUtil.getBrowseImageIntent();
						String title = hostContext.getString(R.string.rte_pick_image);
						((Activity) hostContext).startActivityForResult(Intent.createChooser(intent, title), 154);
					}
				});
				imageUploadDialog.show();
			} else {
				Toast.makeText(hostContext, getString(R.string.rich_text_input_page_select_file_permission_not_available_error_msg), Toast.LENGTH_LONG).show();
			}
		}
	};
	
	/**
	 * Scrolls the outer NestedScrollView, because the options RecyclerView has nested scrolling
	 * turned off and does not scroll by itself.
	 */
	private void scrollOptionsToBottom(){
		scrollView.fullScroll(View.FOCUS_DOWN);
	}
	
	/**
	 * Takes an unused View so it fits View.OnClickListener as a method reference for the toolbar
	 * navigation button.
	 */
	private void onNavigateBack(View nullView) {
		onBackPressed();
	}
	
	
	/**
	 * Called last in onCreate, after setupToolbarAndViews has found questionEditor and the icons.
	 */
	private void bindClickListeners() {
		setViewOnClick(R.id.ivIconPhoto, attachImageClickListener);
		setViewOnClick(R.id.ivAddAttachmentAction, attachFileClickListener);
		questionEditor.setOnClickListener(clearOptionListener);
	}
	
	/**
	 * Inflates one attachment row for data and appends it to attachmentBlock. Name and extension
	 * are shown only when non-null; for example, extension "pdf" shows "pdf" in one view and
	 * ".pdf" in the other. The delete icon opens a confirmation dialog.
	 */
	private void addAttachmentView(final AttachmentData data) {
		final View attachmentView = LayoutInflater.from(hostContext).inflate(R.layout.cell_file_attachment_layout, null);
		TextView attachmentName = attachmentView.findViewById(R.id.tvAttachmentName);
		TextView fileExtName = attachmentView.findViewById(R.id.tvAttachmentExt);
		LinearLayout fileLayout = attachmentView.findViewById(R.id.llFileLayout);
		ImageView deleteFile = attachmentView.findViewById(R.id.ivDeleteFile);
		
		String originalName = data.originalName;
		if (originalName != null) {
			attachmentName.setText(originalName);
		}
		
		if (data.extension != null) {
			TextView fileExt = attachmentView.findViewById(R.id.tvFileExt);
			fileExt.setText("" + data.extension);
			fileExtName.setText("." + data.extension);
		}
		
		deleteFile.setVisibility(View.VISIBLE);
		deleteFile.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				final Dialog dialog = new Dialog(hostContext, AppUtil.getCustomDialogTheme());
				dialog.setContentView(R.layout.dialog_warning_global);
				dialog.setCancelable(true);
				TextView yes = dialog.findViewById(R.id.btnPositive);
				TextView cancel = dialog.findViewById(R.id.btnNegative);
				TextView message = dialog.findViewById(R.id.tvMessage);
				TextView title = dialog.findViewById(R.id.tvTitle);
				yes.setText(hostContext.getString(R.string.yes_label));
				message.setText(hostContext.getString(R.string.alert_message_delete_summary_file));
				title.setText(hostContext.getString(R.string.alert_title_delete_summary_file));
				yes.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						if (dialog != null && dialog.isShowing()) {
							dialog.dismiss();
						}
						// The row's position among attachmentBlock's children is used as the index
						// into richData.attachments, which holds because rows are added in list
						// order and each removal drops the row and the entry together; the layout
						// is hidden once the list is empty.
						int index = attachmentBlock.indexOfChild(attachmentView);
						richData.attachments.remove(index);
						attachmentBlock.removeView(attachmentView);
						if (richData.attachments != null && richData.attachments.size() > 0) {
							fileAttachmentLayout.setVisibility(View.VISIBLE);
						} else {
							fileAttachmentLayout.setVisibility(View.GONE);
						}
					}
				});
				
				cancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						if (dialog != null && dialog.isShowing()) {
							dialog.dismiss();
						}
					}
				});
				dialog.show();
			}
		});
		
		attachmentBlock.addView(attachmentView);
	}
	
	/**
	 * Rebuilds options from the stored Realm options. Checked case by case, the final type is
	 * "text" whenever the stored text is non-null and non-empty, because the later branches
	 * overwrite the "image" set for img tags, and "" otherwise. Text containing a formula closing
	 * tag is converted with convertRawToHtmlString; other text is copied as is.
	 */
	private void loadOptionsFromRealm(RealmList<QuestionOptionRealm> uOps) {
		options.clear();
		for (QuestionOptionRealm opt : uOps) {
			PollSaveQuestionOptions item = new PollSaveQuestionOptions();
			item.type = (opt.realmGet$type() != null && !opt.realmGet$type().equals(""))? opt.realmGet$type(): "";
			if(opt.realmGet$text()!=null && opt.realmGet$text().contains("<img src="))
				item.type = "image";
			if(opt.realmGet$text()!=null && opt.realmGet$text().contains("</formula>")) {
				item.text = AppUtil.convertRawToHtmlString(opt.realmGet$text());
				item.type = "text";
			}else if(opt.realmGet$text()!=null && !opt.realmGet$text().equals("")){
				item.text = opt.realmGet$text();
				item.type = "text";
			}else{
				item.text = opt.realmGet$text();
				item.type = "";
			}
			options.add(item);
		}
		// A new adapter is installed so the recycler shows the rebuilt list.
		refreshOptionsAdapter();
	}
	
	/**
	 * Does nothing without extras or a poll id, leaving questionData null and resultCode at -1;
	 * otherwise looks up the question matching both the current question id and the poll id.
	 */
	private void loadPollFromIntent() {
		if (getIntent().getExtras() != null) {
			pollId = getIntent().getStringExtra("pollIdIntentKey");
			if (pollId != null) {
				questionData = realm.where(QuestionDataRealm.class).equalTo("_id", CurrentStateUtil.getCurrentQuestionId()).equalTo("identifiers.activityId", pollId).findFirst();
				// A missing question, or one with no options, is treated as new: an unmanaged
				// object gets two blank options, matching the minimum of two options that saving
				// demands, and resultCode becomes the created value.
				if (questionData == null || questionData.realmGet$details().realmGet$options().size() == 0) {
					questionData = new QuestionDataRealm();
					QuestionOptionRealm nullOption = new QuestionOptionRealm();
					nullOption.realmSet$type("");
					nullOption.realmSet$text("");
					questionData.realmGet$details().realmGet$options().add(nullOption);
					questionData.realmGet$details().realmGet$options().add(nullOption);
					resultCode = 72;
				} else {
					// For an existing question the description is converted to HTML and the
					// attachments are detached with copyFromRealm, then turned into AttachmentData
					// by a Gson JSON round trip before being rendered.
					resultCode = 71;
					if (questionData.realmGet$details().realmGet$description().realmGet$text() != null) {
						richData.description = AppUtil.convertRawToHtmlString(questionData.realmGet$details().realmGet$description().realmGet$text());
					} else {
						richData.description = "";
					}
					if (questionData.realmGet$details().realmGet$description().realmGet$attachments() != null && questionData.realmGet$details().realmGet$description().realmGet$attachments().size() > 0) {
						richData.attachments = gson.fromJson(gson.toJson(realm.copyFromRealm(questionData.realmGet$details().realmGet$description().realmGet$attachments())), new TypeToken<ArrayList<AttachmentData>>() {
						}.getType());
					}
					renderExistingDescription();
				}
				// Runs in both branches, so a new question shows its two blank option rows.
				loadOptionsFromRealm(questionData.realmGet$details().realmGet$options());
			}
		}
	}
	
	
	/**
	 * Tolerates being called when no dialog exists or it is already closed, since several upload
	 * callbacks call it.
	 */
	private void dismissImageProgress() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}
	
	/**
	 * Validates and sends a new question whose description is text, as prepared by submitQuestion.
	 * Checks run in order: non-blank question, at least two options, every option non-empty, then
	 * credentials and course. Every exit calls dismissLoader to close the loader that
	 * onOptionsItemSelected showed.
	 */
	private void saveNewQuestion(String text) {
		RichTextImageData richTextImageData = CurrentStateUtil.getRichInputImageData();
		if (questionEditor.getText().toString().trim().equals("")) {
			dismissLoader();
			showErrorToast(getResources().getString(R.string.poll_question_activity_save_btn_question_valid_toast));
		} else if (options == null || options.size() < 2) {
			dismissLoader();
			showErrorToast(getResources().getString(R.string.poll_question_activity_save_btn_no_of_option_valid_toast));
		} else {
			int counter = 0;
			for (PollSaveQuestionOptions item : options) {
				// Each option's text is read again from its on-screen row through Html.toHtml and
				// written back into options; the row at layout position counter must be the one
				// for options index counter.
				PollOptionsAdapter.ViewHolder holder = (PollOptionsAdapter.ViewHolder) optionsRecycler.findViewHolderForLayoutPosition(counter);
				item.text = Html.toHtml(holder.etPollOption.getText());
				if (item.text == null || item.text.trim().equals("")) {
					dismissLoader();
					showErrorToast(getResources().getString(R.string.poll_question_activity_save_btn_empty_option_valid_toast));
					return;
				}
				counter++;
			}
			if (userData.token == null || userData.univSlug == null || courseId == null) {
				dismissLoader();
				showErrorToast(getString(R.string.error_server_req_invalid_req_error));
				return;
			}
			String token = generateBearerToken(userData.token);
			PollSaveQuestion question = new PollSaveQuestion();
			question.classId = classId;
			question.activityType = "polls";
			question.activityId = pollId;
			question.description.text = text;
			question.description.attachments = richData.attachments;
			// Every option is sent with type "text"; HTML containing an image tag is converted to
			// the raw form through the shared image map, and other HTML is sent unchanged.
			for (PollSaveQuestionOptions item : options) {
				PollSaveQuestionOptions op = new PollSaveQuestionOptions();
				op.type = "text";
				if (item.text.contains("<img src=")) {
					String itemHtml = AppUtil.convertHtmlToRawString(richTextImageData, item.text);
					op.text = itemHtml;
				} else {
					op.text = item.text;
				}
				question.options.add(op);
			}
			// Observed with this activity as lifecycle owner: a 200 with a body goes to
			// onQuestionSaved, any other response to AppUtil.showError, and a missing wrapper or
			// response gives the network toast.
			viewModel.postPollAddQuestion(question).observe(this, new Observer<NetworkDataWrapper<GetPollQuestion>>() {
				@Override
				public void onChanged(NetworkDataWrapper<GetPollQuestion> response) {
					dismissLoader();
					if (response != null && response.getResponse() != null) {
						if (response.getStatusCode() == 200 && response.getResponse().body() != null) {
							onQuestionSaved(response.getResponse().body());
						} else {
							AppUtil.showError(hostContext, response.getResponse());
						}
					} else {
						showErrorToast(getResources().getString(R.string.sorry_network_issues));
					}
				}
			});
		}
	}
	
	/**
	 * Same validation, option refresh and option conversion as saveNewQuestion, but builds a
	 * PollEditQuestion that also carries the existing question id and sends it with
	 * postPollEditQuestion.
	 */
	private void saveEditedQuestion(String text) {
		RichTextImageData richTextImageData = CurrentStateUtil.getRichInputImageData();
		if (questionEditor.getText().toString().trim().equals("")) {
			dismissLoader();
			showErrorToast(getResources().getString(R.string.poll_question_activity_save_btn_question_valid_toast));
		} else if (options == null || options.size() < 2) {
			dismissLoader();
			showErrorToast(getResources().getString(R.string.poll_question_activity_save_btn_no_of_option_valid_toast));
		} else {
			int counter = 0;
			for (PollSaveQuestionOptions item : options) {
				PollOptionsAdapter.ViewHolder holder = (PollOptionsAdapter.ViewHolder) optionsRecycler.findViewHolderForLayoutPosition(counter);
				item.text = Html.toHtml(holder.etPollOption.getText());
				if (item.text == null || item.text.trim().equals("")) {
					dismissLoader();
					showErrorToast(getResources().getString(R.string.poll_question_activity_save_btn_empty_option_valid_toast));
					return;
				}
				counter++;
			}
			if (userData.token == null || userData.univSlug == null || courseId == null) {
				dismissLoader();
				showErrorToast(getString(R.string.error_server_req_invalid_req_error));
				return;
			}
			PollEditQuestion question = new PollEditQuestion();
			question.classId = classId;
			question.activityType = "polls";
			question.activityId = pollId;
			// submitQuestion takes this path only when this id is non-null and non-empty.
			question.questionId = questionData.realmGet$_id();
			question.description.text = text;
			question.description.attachments = richData.attachments;
			for (PollSaveQuestionOptions item : options) {
				PollSaveQuestionOptions op = new PollSaveQuestionOptions();
				op.type = "text";
				if (item.text.contains("<img src=")) {
					String itemHtml = AppUtil.convertHtmlToRawString(richTextImageData, item.text);
					op.text = itemHtml;
				} else {
					op.text = item.text;
				}
				question.options.add(op);
			}
			
			viewModel.postPollEditQuestion(question).observe(this, new Observer<NetworkDataWrapper<GetPollQuestion>>() {
				@Override
				public void onChanged(NetworkDataWrapper<GetPollQuestion> response) {
					dismissLoader();
					if (response != null && response.getResponse() != null) {
						if (response.getStatusCode() == 200 && response.getResponse().body() != null) {
							onQuestionSaved(response.getResponse().body());
						} else {
							AppUtil.showError(hostContext, response.getResponse());
						}
					} else {
						showErrorToast(getResources().getString(R.string.sorry_network_issues));
					}
				}
			});
		}
	}
	
	
	/**
	 * First step of the two-step file upload: asks the server for an upload link using the
	 * activity, the original name and the extension. On a 200 it passes the link and file to
	 * uploadFileToLink. The loader closes before that second step, which shows its own progress
	 * dialog.
	 */
	private void uploadAttachmentFile(File file) {
		showLoaderDialog(R.string.loader_msg_uploading);
		String[] strArr = new String[3];
		strArr[0] = userData.token;
		strArr[1] = userData.univSlug;
		strArr[2] = courseId;
		// Rejects the upload when the token, the university slug or the course id is blank, before
		// any request is made.
		if (!AppUtil.checkStringsNotBlank(strArr)) {
			dismissLoader();
			showErrorToast(getResources().getString(R.string.token_not_null));
			return;
		}
		FileUploadLinkRequest request = new FileUploadLinkRequest();
		request.activityType = "polls";
		request.originalFileName = AppUtil.getNameByFilename(file.getName());
		request.fileType = AppUtil.getExtensionByFilename(file.getName());
		request.activityId = pollId;
		viewModel.uploadPollFileFetchRequest(request).observe(this, new Observer<NetworkDataWrapper<FileUploadLinkResponse>>() {
			@Override
			public void onChanged(NetworkDataWrapper<FileUploadLinkResponse> response) {
				dismissLoader();
				if (response != null && response.getResponse() != null) {
					if (response.getStatusCode() == 200 && response.getResponse().body() != null) {
						uploadFileToLink(response.getResponse().body(), file);
					} else {
						AppUtil.showError(hostContext, response.getResponse());
					}
				} else {
					showErrorToast(getResources().getString(R.string.sorry_network_issues));
				}
			}
		});
		
	}
	
	/**
	 * Nested scrolling is disabled so the surrounding NestedScrollView, not the list, handles
	 * scrolling.
	 */
	private void setupOptionsList() {
		optionsRecycler = findViewById(R.id.rvPollOptions);
		optionsLayoutManager = new LinearLayoutManager(getBaseContext());
		optionsRecycler.setLayoutManager(optionsLayoutManager);
		optionsAdapter = new PollOptionsAdapter(this, options);
		optionsRecycler.setAdapter(optionsAdapter);
		optionsRecycler.setNestedScrollingEnabled(false);
	}
	
	
	/**
	 * Must run after rtManager exists and before loadPollFromIntent, which writes into
	 * questionEditor, attachmentBlock and optionsRecycler as found here.
	 */
	private void setupToolbarAndViews() {
		final Toolbar toolbar = findViewById(R.id.toolbar);
		toolbar.setTitle(getString(R.string.quiz_question_title));
		toolbar.setTitleTextColor(ResourcesCompat.getColor(getResources(), R.color.gray_800, null));
		setSupportActionBar(toolbar);
		Utils.throwIfNull(getSupportActionBar(), "ActionBar is already initialized");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_gray);
		toolbar.setNavigationOnClickListener(this::onNavigateBack);
		// Rich text toolbar
		ViewGroup toolbarContainer = (ViewGroup) findViewById(R.id.rte_toolbar_container);
		RTToolbar rtToolbar = (RTToolbar) findViewById(R.id.rte_toolbar);
		// The rich-text toolbar is registered only when the layout contains it.
		if (rtToolbar != null) {
			rtManager.registerToolbar(toolbarContainer, rtToolbar);
		}
		
		questionEditor = findViewById(R.id.etQuestion);
		rtManager.registerEditor(questionEditor, true);
		questionEditor.requestFocus();
		
		fileAttachmentLayout = findViewById(R.id.llFileAttachment);
		blankAttachmentText = findViewById(R.id.tvAttachmentBlank);
		photoIcon = findViewById(R.id.ivIconPhoto);
		attachmentBlock = findViewById(R.id.llFileAttachmentBlock);
		attachmentsContainer = findViewById(R.id.llAttachments);
		ButtonOutlineView addNewOptionBtn = findViewById(R.id.addNewOptionView);
		scrollView = findViewById(R.id.nestedScrollViewRoot);
		setupOptionsList();
		
		questionEditor.setMovementMethod(LinkMovementMethod.getInstance());
		
		// On success the progress dialog closes and the bitmap goes into the question editor; on
		// failure only the dialog closes and nothing is inserted.
		picassoTarget = new Target() {
			@Override
			public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
				dismissImageProgress();
				insertBitmapAsImage(bitmap);
			}
			
			@Override
			public void onBitmapFailed(Exception e, Drawable errorDrawable) {
				dismissImageProgress();
			}
			
			@Override
			public void onPrepareLoad(Drawable placeHolderDrawable) {
			
			}
		};
		
		addNewOptionBtn.setListener(this::addOption);
	}
	
	/**
	 * Scales the bitmap by screen density and centers it within the view width minus 35dp. For
	 * example, a 200x100 bitmap at density 2 becomes 400x200; with a usable width of 1000 it fits,
	 * so extraSpace is 300 and the bounds are (300, 0, 700, 200).
	 */
	private void insertBitmapAsImage(Bitmap bitmap) {
		Drawable ndr = new BitmapDrawable(getResources(), bitmap);
		int oldWidth = bitmap.getWidth();
		int oldHeight = bitmap.getHeight();
		float scaleFactor = hostContext.getResources().getDisplayMetrics().density;
		int newHeight = Math.round(oldHeight * scaleFactor);
		int newWidth = Math.round(oldWidth * scaleFactor);
		float screenWidth = AppUtil.getViewWidth(hostContext) - hostContext.getResources().getDimension(R.dimen.dimen35dp);
		// Wider case: an 800x400 bitmap at density 2 is 1600x800, so scaleFactor is 1.6 and the
		// size becomes 1000x500; subtracting 40dp (80px at density 2) gives 920 wide, extraSpace
		// is 40, and the bounds are (40, 0, 960, 500).
		if (newWidth > screenWidth) {
			scaleFactor = (float) newWidth / screenWidth;
			newHeight = Math.round(newHeight / scaleFactor);
			newWidth = Math.round(newWidth / scaleFactor);
			newWidth -= hostContext.getResources().getDimension(R.dimen.dimen40dp);
			int extraSpace = (int) ((screenWidth - newWidth) / 2);
			ndr.setBounds(extraSpace, 0, newWidth + extraSpace, newHeight);
		} else {
			int extraSpace = (int) ((screenWidth - newWidth) / 2);
			ndr.setBounds(extraSpace, 0, newWidth + extraSpace, newHeight);
		}
		// Always passes "image", so the picture lands in its own paragraph, with uploadedImageUrl
		// as the span source.
		insertFormulaDrawable(ndr, "image", uploadedImageUrl);
		AppUtil.hasImageSpan(questionEditor);
	}
	
	/**
	 * Inserts a drawable at the cursor of the question editor by first typing a "." placeholder
	 * there, then rebuilding the text with an ImageSpan over that character. Small inline formulas
	 * are padded with spaces; images and everything else are set off by two newlines on each side.
	 */
	private void insertFormulaDrawable(Drawable ndr, String displayType, String bitmapUrl) {
		float screenWidth = AppUtil.getViewWidth(this) - getResources().getDimension(R.dimen.dimen35dp);
		// Inline is used only when the drawable is narrower than half the usable width; a wide
		// inline formula falls to the final, centered branch.
		if (!displayType.equals("") && displayType.equals("inline") && ndr.getIntrinsicWidth() < screenWidth / 2) {
			ndr.setBounds(0, 0, ndr.getIntrinsicWidth(), ndr.getIntrinsicHeight());
			int startCur = questionEditor.getSelectionStart();
			if (startCur < 0) {
				startCur = 0;
			}
			// The cursor is read again after the dot is inserted, and the code takes startCur - 1
			// as the dot's index; negative values are clamped to 0.
			questionEditor.getText().insert(startCur, ".");
			startCur = questionEditor.getSelectionStart();
			SpannableStringBuilder ss = new SpannableStringBuilder(questionEditor.getText());
			int startDrawable = startCur - 1;
			int endDrawable = startCur;
			if (startDrawable < 0) {
				startDrawable = 0;
			}
			if (endDrawable < 0) {
				endDrawable = 0;
			}
			
			ss.insert(startDrawable, " ");
			// Worked example: with the dot at 5 and startCur 6, a space goes in at 5, the span
			// covers the dot now at 6, another space goes in at 7, and the cursor moves to 8,
			// which is startCur + 2.
			ss.setSpan(new ImageSpan(ndr, bitmapUrl), startDrawable + 1, endDrawable + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			ss.insert(endDrawable + 1, " ");
			questionEditor.setText(ss);
			questionEditor.setSelection(startCur + 2);
		} else if (displayType.equals("image")) {
			int startCur = questionEditor.getSelectionStart();
			if (startCur < 0) {
				startCur = 0;
			}
			questionEditor.getText().insert(startCur, ".");
			startCur = questionEditor.getSelectionStart();
			SpannableStringBuilder ss = new SpannableStringBuilder(questionEditor.getText());
			int startDrawable = startCur - 1;
			int endDrawable = startCur;
			if (startDrawable < 0) {
				startDrawable = 0;
			}
			if (endDrawable < 0) {
				endDrawable = 0;
			}
			
			// Worked example: with the dot at 5 and startCur 6, newlines fill 5 and 6, the span
			// covers the dot at 7, newlines fill 8 and 9, and the cursor moves to 10, which is
			// startCur + 4.
			ss.insert(startDrawable, "\n\n");
			ss.setSpan(new ImageSpan(ndr, bitmapUrl), startDrawable + 2, endDrawable + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			ss.insert(endDrawable + 2, "\n\n");
			questionEditor.setText(ss);
			questionEditor.setSelection(startCur + 4);
		} else {
			// Centers the drawable at its intrinsic size; extraSpace is clamped to 0 when the
			// drawable is wider than the usable width.
			int extraSpace = (int) ((screenWidth - ndr.getIntrinsicWidth()) / 2);
			if (extraSpace < 0) {
				extraSpace = 0;
			}
			ndr.setBounds(extraSpace, 0, ndr.getIntrinsicWidth() + extraSpace, ndr.getIntrinsicHeight());
			int startCur = questionEditor.getSelectionStart();
			if (startCur < 0) {
				startCur = 0;
			}
			questionEditor.getText().insert(startCur, ".");
			startCur = questionEditor.getSelectionStart();
			SpannableStringBuilder ss = new SpannableStringBuilder(questionEditor.getText());
			int startDrawable = startCur - 1;
			int endDrawable = startCur;
			if (startDrawable < 0) {
				startDrawable = 0;
			}
			if (endDrawable < 0) {
				endDrawable = 0;
			}
			
			ss.insert(startDrawable, "\n\n");
			ss.setSpan(new ImageSpan(ndr, bitmapUrl), startDrawable + 2, endDrawable + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			ss.insert(endDrawable + 2, "\n\n");
			questionEditor.setText(ss);
			questionEditor.setSelection(startCur + 4);
		}
	}
	
	/**
	 * Second step of the file upload: sends the file to the link's url with the link's content
	 * type, and reports percentage progress in a horizontal dialog. A 200 builds a response model
	 * from the link's name and type and records the attachment; any other code, or a failure,
	 * shows a retry toast.
	 */
	private void uploadFileToLink(FileUploadLinkResponse linkResponse, File file) {
		final ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getString(R.string.progress_msg_uploading_file));
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressDialog.setCancelable(false);
		progressDialog.show();
		ProgressRequestBody fileBody = new ProgressRequestBody(file, linkResponse.contentType, new ProgressRequestBody.UploadCallbacks() {
			@Override
			public void onProgressUpdate(int percentage) {
				progressDialog.setProgress(percentage);
			}
			
			@Override
			public void onError() {
			
			}
			
			@Override
			public void onFinish() {
			
			}
		});
		
		Call fileUploadCall = jsonService.uploadFileUsingBody(linkResponse.url, fileBody);
		fileUploadCall.enqueue(new Callback() {
			@Override
			public void onResponse(Call call, Response response) {
				progressDialog.dismiss();
				if (response.code() == 200) {
					FileAttachmentResponseModel resModel = new FileAttachmentResponseModel();
					resModel.name = linkResponse.name;
					resModel.type = linkResponse.type;
					onAttachmentUploaded(file, resModel);
				} else {
					showToast(R.string.please_try_again_error_text);
				}
			}
			
			@Override
			public void onFailure(Call call, Throwable t) {
				progressDialog.dismiss();
				showToast(R.string.please_try_again_error_text);
			}
		});
	}
	
	/**
	 * docFile is null when nothing was picked or the last pick was rejected, and then only the
	 * retry toast appears.
	 */
	private void uploadAttachment() {
		 if(docFile!=null) {
			 uploadAttachmentFile(docFile);
		 } else {
			 showToast(R.string.please_try_again_error_text);
		 }
	}
	
	/**
	 * Shared end of both file routes, the uploader fragment callback and uploadFileToLink. It
	 * appends an AttachmentData that takes its original name and extension from the local file
	 * name and its name from the server, shows the attachment area, and adds the row last, keeping
	 * rows aligned with the list.
	 */
	private void onAttachmentUploaded(File file, FileAttachmentResponseModel response) {
		showToast(getResources().getString(R.string.file_uploaded_successfully_info_text));
		AttachmentData newAttachment = new AttachmentData();
		newAttachment.originalName = AppUtil.getNameByFilename(file.getName());
		newAttachment.extension = AppUtil.getExtensionByFilename(file.getName());
		newAttachment.name = response.name;
		richData.attachments.add(newAttachment);
		if (richData.attachments != null && richData.attachments.size() > 0) {
			attachmentBlock.setVisibility(View.VISIBLE);
			fileAttachmentLayout.setVisibility(View.VISIBLE);
			blankAttachmentText.setVisibility(View.GONE);
		} else {
			fileAttachmentLayout.setVisibility(View.GONE);
			attachmentBlock.setVisibility(View.GONE);
			blankAttachmentText.setVisibility(View.VISIBLE);
		}
		addAttachmentView(newAttachment);
	}
	
	/**
	 * Adds rows in list order, which the delete handler's index lookup depends on.
	 */
	private void renderAttachments() {
		for (AttachmentData attachment : richData.attachments) {
			addAttachmentView(attachment);
		}
	}
	
	/**
	 * Parses the stored description HTML with a PicassoImagePlaceHolder as image getter, so remote
	 * images load into the editor, then trims it and sets it. attachmentBlock is cleared before
	 * the rows are re-added so rows and richData.attachments stay aligned.
	 */
	private void renderExistingDescription() {
		if (richData.description != null && !richData.description.equals("")) {
			Picasso mPicasso = Picasso.get();
			PicassoImagePlaceHolder pph = new PicassoImagePlaceHolder(hostContext, questionEditor, this.getResources(), mPicasso);
			SpannableStringBuilder ssb = (SpannableStringBuilder) Html.fromHtml(richData.description, pph, null);
			ssb = AppUtil.trimSpannable(ssb);
			questionEditor.setText(ssb);
			AppUtil.hasImageSpan(hostContext, questionEditor, richData.description, false);
		}
		attachmentBlock.removeAllViews();
		if (richData.attachments != null && richData.attachments.size() > 0) {
			fileAttachmentLayout.setVisibility(View.VISIBLE);
			renderAttachments();
		} else {
			fileAttachmentLayout.setVisibility(View.GONE);
		}
	}
	
	/**
	 * A new adapter over the same options list replaces the old one, dropping any row state the
	 * previous adapter held.
	 */
	private void refreshOptionsAdapter() {
		optionsAdapter = new PollOptionsAdapter(this, options);
		optionsRecycler.setAdapter(optionsAdapter);
		optionsRecycler.setNestedScrollingEnabled(false);
	}
	
	/**
	 * Turns the editor content into HTML, strips it with removeUnuseableText and stores it as
	 * richData.description. Image URLs are converted to raw tags only when the shared image map
	 * has entries. A question with a non-empty id is edited; otherwise, including when
	 * questionData is null, a new one is created.
	 */
	private void submitQuestion() {
		String resultText = Html.toHtml(questionEditor.getText());
		richData.description = AppUtil.removeUnuseableText(resultText);
		RichTextImageData richTextImageData = CurrentStateUtil.getRichInputImageData();
		String saveTxt = "";
		if (richTextImageData != null && richTextImageData.richTextImageUrl != null && richTextImageData.richTextImageUrl.size() > 0) {
			saveTxt = AppUtil.convertHtmlToRawString(richTextImageData, richData.description);
		} else {
			saveTxt = richData.description;
		}
		if (questionData != null && questionData.realmGet$_id() != null && !questionData.realmGet$_id().equals("")) {
			saveEditedQuestion(saveTxt);
		} else {
			saveNewQuestion(saveTxt);
		}
	}
	
	/**
	 * This getter and the setter below expose currentOptionPosition, which the per-option image
	 * and formula results use to pick the target option.
	 */
	public int getCurrentOptionPosition() {
		return this.currentOptionPosition;
	}
	
	public void setPollCurrentOptionPosition(int itemPosition) {
		this.currentOptionPosition = itemPosition;
	}

	/**
	 * Allows at most 26 options; with 26 already present only a snackbar appears. The scroll is
	 * posted so it runs after the new row has been laid out.
	 */
	private void addOption(){
		if (options.size()<26) {
			PollSaveQuestionOptions item = new PollSaveQuestionOptions();
			item.text = "";
			item.type = "";
			options.add(item);
			optionsAdapter.deleteOptionPosition = -1;
			optionsAdapter.notifyItemInserted(options.size()-1);
		}else{
			showErrorSnackbar(getString(R.string.activity_poll_pub_edit_question_option_limit_crossed));
		}
		scrollView.post(this::scrollOptionsToBottom);
	}
	
	/**
	 * Opens the image dialog for one option, remembering its position for the later result. The
	 * chooser uses request code 502, and the positive button, once a preview is showing, uploads
	 * imageFile through postRichImage.
	 */
	public void uploadFileAttachmentDialog(int optionPosition) {
		if (AppUtil.isStoragePermissionGranted(this)){
			currentOptionPosition = optionPosition;
			imageUploadDialog = new Dialog(hostContext, AppUtil.getCustomDialogTheme());
			imageUploadDialog.setContentView(R.layout.dialog_upload_rich_image);
			imageUploadDialog.setCancelable(true);
			uploadedImageView = (ImageView) imageUploadDialog.findViewById(R.id.ivUploadedImage);
			positiveButton = (TextView) imageUploadDialog.findViewById(R.id.btnPositive);
			negativeButton = (TextView) imageUploadDialog.findViewById(R.id.btnNegative);
			chooseButton = (TextView) imageUploadDialog.findViewById(R.id.btnChooseImage);
			blankMessageText = (TextView) imageUploadDialog.findViewById(R.id.tvBlankMessage);
			
			positiveButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (uploadedImageView.getVisibility() == View.VISIBLE) {
						imageUploadDialog.dismiss();
						postRichImage(imageFile);
					}
				}
			});
			
			negativeButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					imageUploadDialog.dismiss();
				}
			});
			
			chooseButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
					String title = hostContext.getString(R.string.rte_pick_image);
					startActivityForResult(Intent.createChooser(intent, title), 502);
				}
			});
			imageUploadDialog.show();
		}
	}
	
	/**
	 * Uploads an option image as a multipart request: a "file" part whose name is URL-encoded (for
	 * example "my pic.png" becomes "my+pic.png"), plus text parts for the base name and the
	 * extension. A 200 goes to onRichImageUploaded, which closes the progress dialog; other
	 * outcomes close it here and report the error.
	 */
	private void postRichImage(File file) {
		String[] strArr = new String[3];
		strArr[0] = userData.token;
		strArr[1] = userData.univSlug;
		strArr[2] = courseId;
		if (!AppUtil.checkStringsNotBlank(strArr)) {
			showErrorToast(getResources().getString(R.string.token_not_null));
			return;
		}
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getString(R.string.dialog_title_uploading_image_text));
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressDialog.setCancelable(false);
		progressDialog.show();
		String token = generateBearerToken(userData.token);
		ProgressRequestBody fileBody = new ProgressRequestBody(file, "multipart/form-data", new ProgressRequestBody.UploadCallbacks() {
			@Override
			public void onProgressUpdate(int percentage) {
				progressDialog.setProgress(percentage);
			}
			
			@Override
			public void onError() {
			
			}
			
			@Override
			public void onFinish() {
			
			}
		});
		String fName = file.getName();
		try {
			// UTF-8 is always supported by Java, so the unencoded name is a fallback that should
			// not occur.
			fName = URLEncoder.encode(file.getName(), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", fName, fileBody);
		
		RequestBody fileTypeBody = RequestBody.create(MediaType.parse("multipart/form-data"), AppUtil.getNameByFilename(file.getName()));
		RequestBody fileExtBody = RequestBody.create(MediaType.parse("multipart/form-data"), AppUtil.getExtensionByFilename(file.getName()));
		
		Call call = jsonService.uploadImages(token, userData.univSlug, courseId, filePart, fileTypeBody, fileExtBody);
		
		call.enqueue(new Callback() {
			@Override
			public void onResponse(Call call, Response response) {
				int code = response.code();
				if (code == 200) {
					onRichImageUploaded((ResponseImageUpload) response.body());
				} else {
					dismissImageProgress();
					AppUtil.showError(hostContext, response);
				}
			}
			
			@Override
			public void onFailure(Call call, Throwable t) {
				dismissImageProgress();
				showErrorToast(t.getMessage());
			}
		});
	}
	
	/**
	 * Runs when the question-body image dialog is confirmed; without a valid pick only the retry
	 * toast appears.
	 */
	private void uploadPendingImage() {
		if (imageFile != null) {
			postPollImage(imageFile);
		} else {
			showToast(R.string.please_try_again_error_text);
		}
	}
	
	/**
	 * Same multipart image request as postRichImage, but the result goes to onPollImageUploaded
	 * and ends up in the question body instead of an option.
	 */
	private void postPollImage(File file) {
		String[] strArr = new String[3];
		strArr[0] = userData.token;
		strArr[1] = userData.univSlug;
		strArr[2] = courseId;
		if (!AppUtil.checkStringsNotBlank(strArr)) {
			showErrorToast(getResources().getString(R.string.token_not_null));
			return;
		}
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getString(R.string.dialog_title_uploading_image_text));
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressDialog.setCancelable(false);
		progressDialog.show();
		String token = generateBearerToken(userData.token);
		RequestBody fileTypeBody = RequestBody.create(MediaType.parse("multipart/form-data"), AppUtil.getNameByFilename(file.getName()));
		RequestBody fileExtBody = RequestBody.create(MediaType.parse("multipart/form-data"), AppUtil.getExtensionByFilename(file.getName()));
		ProgressRequestBody fileBody = new ProgressRequestBody(file, "multipart/form-data", new ProgressRequestBody.UploadCallbacks() {
			@Override
			public void onProgressUpdate(int percentage) {
				progressDialog.setProgress(percentage);
			}
			
			@Override
			public void onError() {
			}
			
			@Override
			public void onFinish() {
			}
		});
		String fName = file.getName();
		try {
			fName = URLEncoder.encode(file.getName(), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", fName, fileBody);
		
		Call call = jsonService.uploadImages(token, userData.univSlug, courseId, filePart, fileTypeBody, fileExtBody);
		
		call.enqueue(new Callback() {
			@Override
			public void onResponse(Call call, Response response) {
				int code = response.code();
				if (code == 200) {
					onPollImageUploaded((ResponseImageUpload) response.body());
				} else {
					dismissImageProgress();
					AppUtil.showError(hostContext, response);
				}
			}
			
			@Override
			public void onFailure(Call call, Throwable t) {
				dismissImageProgress();
				showErrorToast(t.getMessage());
			}
		});
	}
	
	/**
	 * Records the uploaded option image in the shared map, keyed by its URL and holding a raw img
	 * tag with the server's size attributes. It then sets the current option's text to that tag,
	 * through addNewLineOnImageUrl, and its type to "image", and rebinds only that row. Unlike
	 * onPollImageUploaded it applies no default size.
	 */
	private void onRichImageUploaded(ResponseImageUpload response) {
		RichTextImageData richTextImageData = CurrentStateUtil.getRichInputImageData();
		// A fresh holder is created when no map exists yet, so the put below has somewhere to go.
		if (richTextImageData == null || richTextImageData.richTextImageUrl == null) {
			richTextImageData = new RichTextImageData();
		}
		RichImageData imageData = new RichImageData();
		imageData.id = response._id;
		imageData.type = "image";
		imageData.ach = response.ach;
		imageData.acw = response.acw;
		imageData.formulaRawData = "<img src=\"" + response.url + "\" ach=\"" + response.ach + "\" acw=\"" + response.acw + "\">";
		richTextImageData.richTextImageUrl.put(response.url, imageData);
		CurrentStateUtil.putRichInputImageData(richTextImageData);
		dismissImageProgress();
		options.get(getCurrentOptionPosition()).text = AppUtil.addNewLineOnImageUrl(imageData.formulaRawData);
		options.get(getCurrentOptionPosition()).type = "image";
		optionsAdapter.notifyItemChanged(getCurrentOptionPosition(), options.get(getCurrentOptionPosition()));
	}
	
	/**
	 * Records the uploaded question image in the shared map, then loads it with Picasso into
	 * picassoTarget, which inserts it at the editor cursor and closes the progress dialog.
	 */
	private void onPollImageUploaded(ResponseImageUpload response) {
		RichTextImageData richTextImageData = CurrentStateUtil.getRichInputImageData();
		if (richTextImageData == null || richTextImageData.richTextImageUrl == null) {
			richTextImageData = new RichTextImageData();
		}
		RichImageData imageData = new RichImageData();
		imageData.id = response._id;
		imageData.type = "image";
		// Missing, empty or "0" sizes get defaults, so for example ach "0" becomes "200" and an
		// empty acw becomes "320" before the raw tag is built.
		if (response.ach == null || response.ach.equals("0") || response.ach.equals("")) {
			response.ach = "200";
		}
		if (response.acw == null || response.acw.equals("0") || response.acw.equals("")) {
			response.acw = "320";
		}
		imageData.ach = response.ach;
		imageData.acw = response.acw;
		imageData.formulaRawData = "<img src=\"" + response.url + "\" ach=\"" + response.ach + "\" acw=\"" + response.acw + "\">";
		richTextImageData.richTextImageUrl.put(response.url, imageData);
		CurrentStateUtil.putRichInputImageData(richTextImageData);
		uploadedImageUrl = response.url;
		// resize with height 0 keeps the aspect ratio at the current window width, and
		// onlyScaleDown leaves images narrower than the screen at their own size.
		DisplayMetrics displaymetrics = hostContext.getResources().getDisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		int screenWidth = displaymetrics.widthPixels;
		Picasso.get().load(uploadedImageUrl).resize(screenWidth, 0).onlyScaleDown().into(picassoTarget);
	}
	
	/**
	 * Runs after a successful save: sends an analytics event, writes the server's copy into Realm
	 * inside one transaction, then returns resultCode to the caller and finishes.
	 */
	private void onQuestionSaved(GetPollQuestion response) {
		BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT", "QUE", "ADD", "POLL", "POLL"));
		realm.executeTransaction(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {
				// For a new question no row matches, so a new object gets the server's id, which
				// is also stored as the current question id for later screens.
				QuestionDataRealm updatedData = realm.where(QuestionDataRealm.class).equalTo("_id", questionData.realmGet$_id()).findFirst();
				if (updatedData == null || updatedData.realmGet$_id() == null) {
					updatedData = new QuestionDataRealm();
					updatedData.realmSet$_id(response._id);
					CurrentStateUtil.putCurrentQuestionId(response._id);
				}
				// Details and stats pass through a Gson JSON round trip to become Realm model
				// types before copyToRealm.
				updatedData.realmSet$details(realm.copyToRealm(gson.fromJson(gson.toJson(response.details), QuestionDetailsRealm.class)));
				updatedData.realmSet$stats(realm.copyToRealm(gson.fromJson(gson.toJson(response.stats), QuestionStatsRealm.class)));
				updatedData.realmGet$identifiers().realmSet$classId(classId);
				updatedData.realmGet$identifiers().realmSet$courseId(CurrentStateUtil.getCurrentCourseId());
				updatedData.realmGet$identifiers().realmSet$activityId(pollId);
				updatedData.realmGet$identifiers().realmSet$activityType("poll");
				// copyToRealmOrUpdate inserts the object or replaces the stored one with the same
				// primary key.
				realm.copyToRealmOrUpdate(updatedData);
			}
		});
		Intent returnIntent = new Intent();
		// Uses the field resultCode set in loadPollFromIntent, not any parameter.
		setResult(resultCode, returnIntent);
		finish();
	}
	
	/**
	 * Inside this method resultCode is the parameter, which hides the field. Only RESULT_OK
	 * results are handled: 129 is a document for an attachment, 502 and 154 are images for the
	 * dialogs, 194 is a formula for the question body, and 501 is a formula for the current
	 * option.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			if (requestCode == 129) {
				docUri = data.getData();
				if (docUri != null) {
					try {
						String path = AppUtil.getFilePath(this, docUri, "docs");
						docFile = null;
						if (path != null) {
							docFile = new File(path);
						}
						if (docFile != null) {
							if (AppUtil.isValidFile(AppUtil.getExtensionByFilename(docFile.getName()))) {
								// Files of 25600 KB (25 MiB) or more are rejected; for example a
								// 30 MiB file is 31457280 bytes, or 30720 KB, and is refused.
								long fileSizeInKB = docFile.length() / 1024;
								if (fileSizeInKB < 25600L) {
									blankFileText.setVisibility(View.GONE);
									fileNameText.setVisibility(View.VISIBLE);
									fileNameText.setText(docFile.getName());
								} else {
									docFile = null;
									showToast(getResources().getString(R.string.uploaded_file_size_check_list));
								}
							} else {
								docFile = null;
								showErrorSnackbar(getResources().getString(R.string.file_corrupted_no_extension));
							}
						} else {
							showToast(getResources().getString(R.string.fileCorrupted));
						}
					} catch (Exception e) {
						e.printStackTrace();
						docFile = null;
						showToast(getResources().getString(R.string.fileCorrupted));
					}
				}
			} else if (requestCode == 502 || requestCode == 154) {
				// Both image request codes fill imageFile and show a centered preview in the
				// dialog that was opened last.
				imageUri = data.getData();
				try {
					if (imageUri != null) {
						String imagePath = AppUtil.getFilePath(this, imageUri, "images");
						imageFile = null;
						if (imagePath != null) {
							imageFile = new File(imagePath);
						}
						if (imageFile != null) {
							// The image limit is 10240 KB (10 MiB); a 12 MiB image gives 12288 KB,
							// clears imageFile and hides the preview.
							if (imageFile.length() / 1024 < 10240L) {
								if (imagePath != null) {
									blankMessageText.setVisibility(View.GONE);
									uploadedImageView.setVisibility(View.VISIBLE);
									Picasso.get().load(imageUri).noPlaceholder().centerCrop().fit().into(uploadedImageView);
								} else {
									showErrorSnackbar(getResources().getString(R.string.fileCorrupted));
								}
							} else {
								imageFile = null;
								uploadedImageView.setVisibility(View.GONE);
								blankMessageText.setVisibility(View.VISIBLE);
								showErrorSnackbar(getResources().getString(R.string.uploaded_image_size_check_list));
							}
						} else {
							showErrorSnackbar(getResources().getString(R.string.fileCorrupted));
						}
					} else {
						showErrorSnackbar(getResources().getString(R.string.fileCorrupted));
					}
				} catch (Exception e) {
					showErrorSnackbar(getResources().getString(R.string.fileCorrupted));
				}
			} else if (requestCode == 194) {
				// The formula bitmap arrives as a base64 string extra, together with its display
				// type and URL, and is inserted at the question editor's cursor.
				Bitmap formulaBitmap = AppUtil.decodeBase64(data.getStringExtra("imageBitmap"));
				String formulaDisplayType = data.getStringExtra("formulaDisplayType");
				String formulaBitmapUrl = data.getStringExtra("formulaBitmapUrl");
				Drawable ndr = new BitmapDrawable(getResources(), formulaBitmap);
				insertFormulaDrawable(ndr, formulaDisplayType, formulaBitmapUrl);
				AppUtil.hasImageSpan(questionEditor);
			}else if(requestCode == 501){
				// Adds a formula image tag to the current option's HTML rather than to the
				// question editor.
				String formulaDisplayType = data.getStringExtra("formulaDisplayType");
				String formulaBitmapUrl = data.getStringExtra("formulaBitmapUrl");
				// The stored acw is divided by the scale factor; for example, an acw of "300" with
				// a scale factor of 2 gives 150, which decides between the inline tag and the
				// block HTML from convertImageUrlToHtml.
				int formulaWidthInPx = Math.round(Float.parseFloat(CurrentStateUtil.getRichInputImageData().richTextImageUrl.get(formulaBitmapUrl).acw) / AppUtil.getScaleFactor(hostContext));
				float screenWidth = AppUtil.getViewWidth(this);
				screenWidth = screenWidth - getResources().getDimension(R.dimen.dimen35dp);
				String imageRawData = "";
				if (!formulaDisplayType.equals("") && formulaDisplayType.equals("inline") && formulaWidthInPx < (screenWidth / 2)) {
					imageRawData = "<img src=\"" + formulaBitmapUrl + "\">";
				} else {
					imageRawData = AppUtil.convertImageUrlToHtml(formulaBitmapUrl);
				}
				// The row's current text is read first, so anything typed but not yet saved into
				// options is kept before the tag is appended.
				PollOptionsAdapter.ViewHolder holder = (PollOptionsAdapter.ViewHolder) optionsRecycler.findViewHolderForLayoutPosition(getCurrentOptionPosition());
				options.get(getCurrentOptionPosition()).text = Html.toHtml(holder.etPollOption.getText());
				
				if(options.get(getCurrentOptionPosition()).text!=null && !options.get(getCurrentOptionPosition()).text.equals("")){
					 options.get(getCurrentOptionPosition()).text = options.get(getCurrentOptionPosition()).text + " "+ imageRawData + " ";
				}else{
					options.get(getCurrentOptionPosition()).text = imageRawData + " ";
				}
				// Strips a trailing newline and the paragraph tags, so the option text stays a run
				// of inline HTML with the image tag inside it.
				if(options.get(getCurrentOptionPosition()).text.endsWith("\n")) {
					options.get(getCurrentOptionPosition()).text = options.get(getCurrentOptionPosition()).text.substring(0, options.get(getCurrentOptionPosition()).text.length() - 1);
				}
				if(options.get(getCurrentOptionPosition()).text.contains("<p dir=\"ltr\">")) {
					options.get(getCurrentOptionPosition()).text = options.get(getCurrentOptionPosition()).text.replaceAll("<p dir=\"ltr\">", "");
				}
				if(options.get(getCurrentOptionPosition()).text.contains("<p>")) {
					options.get(getCurrentOptionPosition()).text = options.get(getCurrentOptionPosition()).text.replaceAll("<p>", "");
				}
				if(options.get(getCurrentOptionPosition()).text.contains("</p>")) {
					options.get(getCurrentOptionPosition()).text = options.get(getCurrentOptionPosition()).text.replaceAll("</p>", "");
				}
				// The type is set back to "text" and only that row is rebound.
				options.get(getCurrentOptionPosition()).type = "text";
				optionsAdapter.notifyItemChanged(getCurrentOptionPosition(), options.get(getCurrentOptionPosition()));
			}
		}
	}
	
	/**
	 * Clears the shared image map so entries left by an earlier screen are not used when this
	 * question's HTML is converted, then reads the current user, course and class and initialises
	 * the view model.
	 */
	private void setData(){
		if(CurrentStateUtil.getRichInputImageData()!=null && CurrentStateUtil.getRichInputImageData().richTextImageUrl!=null)
			CurrentStateUtil.getRichInputImageData().richTextImageUrl.clear();
		userData = CurrentStateUtil.getCurrentUserMainData();
		courseId = CurrentStateUtil.getCurrentCourseId();
		classId = CurrentStateUtil.getCurrentClassId();
		viewModel = new ViewModelProvider(this).get(PollPageViewModel.class);
		viewModel.init();
	}
	
	/**
	 * When the shared bundle-instance flag is set the activity finishes at once, without building
	 * views or opening Realm. Otherwise the order matters: Realm and rtManager come first, then
	 * setData, then the views, and only then the poll data, which needs those views.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (CurrentStateUtil.getIsBundleStance()) {
			isDestroyed = CurrentStateUtil.getIsBundleStance();
			finish();
			return;
		}
		setContentView(R.layout.activity_poll_question);
		hostContext = this;
		realm = Realm.getDefaultInstance();
		RTApi rtApi = new RTApi(
				this,
				new RTProxyImpl(this),
				new RTMediaFactoryImpl(this, true));
		rtManager = new RTManager(rtApi, savedInstanceState);
		
		setData();
		setupToolbarAndViews();
		loadPollFromIntent();
		bindClickListeners();
	}
	
	/**
	 * Shows the loader before submitQuestion; every exit of both save methods dismisses it.
	 */
	@Override
	public boolean onOptionsItemSelected(@NonNull MenuItem item) {
		int id = item.getItemId();
		if (id == R.id.done_action) {
			showLoader(R.string.loader_msg_fetching_data);
			submitQuestion();
		}
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Reopens the Realm instance that onStop closed, before the activity becomes visible again.
	 */
	@Override
	protected void onRestart() {
		realm = Realm.getDefaultInstance();
		super.onRestart();
	}
	
	
	/**
	 * A managed questionData is copied out of Realm before the instance is closed, because managed
	 * objects cannot be read once their Realm is closed; the edit check and onQuestionSaved read
	 * its id later.
	 */
	@Override
	protected void onStop() {
		if (questionData != null && RealmObject.isManaged(questionData) && RealmObject.isValid(questionData)) {
			questionData = realm.copyFromRealm(questionData);
		}
		try {
			realm.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onStop();
	}
}
