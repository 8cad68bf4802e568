/*
 * Lets an instructor write a new assignment question or edit one passed in: a rich-text
 * description with inline images, file attachments, maximum marks, and a submission type of URL or
 * file with allowed extensions. onCreate runs setData, readIntentData, setupRichTextEditor,
 * initSubmissionMode and setupClickListeners in that order, and later steps read fields the
 * earlier ones fill. Images and documents are picked through activity results, then uploaded;
 * uploaded images come back through Picasso as ImageSpans and are recorded in the shared
 * CurrentStateUtil image map. Save turns the editor into HTML, rewrites it through that map, and
 * either posts a new question over the network or hands the edited model straight back in a result
 * intent.
 */
package com.evneto.acadly.android.assignment_page_module.activities.instructor_activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.Global.ANALYTICS_EVENTS_KEYS;
import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.Global.ImageFormula.ResponseImageUpload;
import com.evneto.acadly.R;
import com.evneto.acadly.android.assignment_page_module.models.add_assignment_question_models.add_assignment_question_request_models.AddAssgnQueReqObject;
import com.evneto.acadly.android.assignment_page_module.models.add_assignment_question_models.add_assignment_question_response_models.AddAssgnQuesResObject;
import com.evneto.acadly.android.assignment_page_module.view_models.AssignmentPageViewModel;
import com.evneto.acadly.android.customviews.NotificationDialogs;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.ProgressRequestBody;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.richtext_utils.utils.PicassoImagePlaceHolder;
import com.evneto.acadly.models.AttachmentModels.AttachmentData;
import com.evneto.acadly.models.AttachmentModels.FileAttachmentResponseModel;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkRequest;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkResponse;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.QuestionDataModels.QuestionDataModel;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.QuestionDataModels.QuestionDescriptionModel;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.QuestionDataModels.QuestionSubExtensionModel;
import com.evneto.acadly.models.RichTextAndFileModels.RichImageData;
import com.evneto.acadly.models.RichTextAndFileModels.RichTextAndFileData;
import com.evneto.acadly.models.RichTextAndFileModels.RichTextImageData;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.onegravity.rteditor.RTEditText;
import com.onegravity.rteditor.RTManager;
import com.onegravity.rteditor.RTToolbar;
import com.onegravity.rteditor.api.RTApi;
import com.onegravity.rteditor.api.RTMediaFactoryImpl;
import com.onegravity.rteditor.api.RTProxyImpl;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements NotificationCallbacks so that the delete confirmation opened by deleteClickListener
 * reports the user's answer back to onYesPressed or onNoPressed.
 */
public class EditPubAssgnProblemDetailsActivity extends BaseActivity implements NotificationDialogs.NotificationCallbacks
{

	private Context activityContext;

	private Toolbar toolbar;
	private ImageButton saveButton;

	private LinearLayout submissionTypeLayout;

	private LinearLayout fileAttachmentLayout;
	private LinearLayout fileAttachmentBlock;

	private EditText marksEditText;

	private RTEditText descriptionEditor;

	private TextView attachmentBlankView;
	private TextView submitTypeView;
	private TextView fileTypeView;

	private RTManager richTextManager;

	private QuestionDataModel questionData;

	private String questionId;

	private UserMainData userData = null;
	private String assignmentId;
	private String courseId;

	/**
	 * Starts as "url" and is overwritten by loadSubmissionTypes in edit mode and by the result of
	 * the format selection screen; only the value "file" makes fileTypes take part in validation
	 * and saving.
	 */
	private String submissionType = "url";
	/**
	 * Comma-separated extension list such as "pdf,docx"; getSubmitExtList splits it and
	 * updateSubmissionTypeView shows it with the commas replaced by spaces.
	 */
	private String fileTypes = "";

	/**
	 * Set once by initSubmissionMode; submitDescription branches on it, and
	 * handleAddQuestionResponse also passes it back as the result code.
	 */
	private int requestType = -1; // 84 - add question, 85 - edit question

	/**
	 * The attachment list here must stay in the same order as the rows in fileAttachmentBlock,
	 * because the row delete handler removes the list entry at the row's child index.
	 */
	private RichTextAndFileData descriptionData = new RichTextAndFileData();

	private AssignmentPageViewModel viewModel;

	/**
	 * Shared between uploadImageFile, which shows it, and bitmapTarget, which closes it through
	 * hideUploadDialog once Picasso finishes or fails.
	 */
	private ProgressDialog uploadProgressDialog;

	private ImageView photoIconView;
	private Dialog richImageDialog;
	private ImageView uploadedImageView;
	private Dialog fileDialog;
	/**
	 * The dialog widget fields are reassigned every time either dialog opens, so onActivityResult
	 * updates whichever dialog was built last.
	 */
	private TextView positiveButton;
	private TextView fileBlankView;
	private TextView fileNameView;
	private TextView negativeButton;
	private TextView chooseFileButton;
	private TextView blankImageMessage;

	/**
	 * Filled by the picked-image result and read by uploadSelectedImage; it is reset to null
	 * whenever a new pick fails its checks.
	 */
	private File selectedImageFile = null;
	private File selectedDocFile = null;

	/**
	 * Kept in a field because Picasso holds a Target only weakly, so a local target could be
	 * collected before the image arrives.
	 */
	private Target bitmapTarget;

	/**
	 * Set by handleImageUploadResponse before the download starts, and read by scaleAndInsertImage
	 * so that the inserted span carries the server URL as its source.
	 */
	private String uploadedImageUrl = null;

	private View.OnClickListener saveClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			// validateInputs checks marks, description, submission type and, for "file", the
			// extension list; submitting happens only when all of them pass.
			if(validateInputs())
			{
				submitDescription();
			}
			else
			{
				// show error
				showErrorSnackbar(getResources().getString(R.string.fill_all_values_text));
			}
		}
	};

	private View.OnClickListener addAttachmentClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			// Without storage permission this listener does nothing and shows no message.
			if(AppUtil.isStoragePermissionGranted(EditPubAssgnProblemDetailsActivity.this))
			{
				// A fresh dialog is built on each tap, and the previous document choice is cleared
				// so that it cannot be uploaded by accident.
				fileDialog = new Dialog(activityContext, AppUtil.getCustomDialogTheme());
				selectedDocFile = null;
				fileDialog.setContentView(R.layout.dialog_upload_file);
				fileDialog.setCancelable(true);

				positiveButton = fileDialog.findViewById(R.id.btnPositive);
				negativeButton = fileDialog.findViewById(R.id.btnNegative);
				chooseFileButton = fileDialog.findViewById(R.id.btnChooseFile);
				fileBlankView = fileDialog.findViewById(R.id.tvBlankFileAttachment);
				fileNameView = fileDialog.findViewById(R.id.tvFileName);

				positiveButton.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						// The dialog closes before the upload starts; uploadSelectedFile shows a
						// retry toast if no valid file was picked.
						fileDialog.dismiss();
						uploadSelectedFile();
					}
				});
				negativeButton.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						fileDialog.dismiss();
					}
				});

				chooseFileButton.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View view)
					{
						Intent intent = Intent.createChooser(AppUtil.createGetContentIntent(), getString(R.string.upload_file_using));
						try
						{
							// The chosen document comes back to onActivityResult under request
							// code 129, which checks its extension and size and writes its name
							// into this dialog.
							startActivityForResult(intent, 129);
						}
						catch (ActivityNotFoundException ex)
						{
							//ignore exception
						}
					}
				});
				fileDialog.show();
			}
		}
	};

	private View.OnClickListener richImageClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			if(AppUtil.isStoragePermissionGranted((Activity) activityContext))
			{
				// The photo icon shows its active image while the dialog is open; both dialog
				// buttons set it back to the inactive image.
				photoIconView.setImageResource(R.mipmap.rtp_active);
				richImageDialog = new Dialog(activityContext, AppUtil.getCustomDialogTheme());
				richImageDialog.setContentView(R.layout.dialog_upload_rich_image);
				richImageDialog.setCancelable(true);

				uploadedImageView = richImageDialog.findViewById(R.id.ivUploadedImage);
				positiveButton = richImageDialog.findViewById(R.id.btnPositive);
				negativeButton = richImageDialog.findViewById(R.id.btnNegative);
				chooseFileButton = richImageDialog.findViewById(R.id.btnChooseImage);
				blankImageMessage = richImageDialog.findViewById(R.id.tvBlankMessage);

				positiveButton.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						// The preview only becomes visible after onActivityResult accepts a picked
						// image under the size limit, so tapping the button before that does
						// nothing.
						if(uploadedImageView.getVisibility() == View.VISIBLE)
						{
							photoIconView.setImageResource(R.mipmap.rtp_inactive);
							richImageDialog.dismiss();
							uploadSelectedImage();
						}
					}
				});
				negativeButton.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						richImageDialog.dismiss();
						photoIconView.setImageResource(R.mipmap.rtp_inactive);
					}
				});

				chooseFileButton.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View view)
					{
						// The picked image returns under request code 154 and is previewed in
						// uploadedImageView.
						Intent intent = AppUtil.getBrowseImageIntent();
						String title = activityContext.getString(R.string.rte_pick_image);
						Intent chosenIntent = Intent.createChooser(intent, title);
						((Activity) activityContext).startActivityForResult(chosenIntent, 154);
					}
				});

				richImageDialog.show();
			}
			else
			{
				Toast.makeText(activityContext, R.string.rich_text_input_page_select_file_permission_not_available_error_msg, Toast.LENGTH_LONG).show();
			}
		}
	};

	private View.OnClickListener deleteClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			// The yes answer lands in onYesPressed, which returns the question with result code 86
			// for the caller to act on.
			new NotificationDialogs(EditPubAssgnProblemDetailsActivity.this)
					.showDefaultAlertDialog(activityContext,
							getResources().getString(R.string.alert_title_delete_assgn_qustn),
							getResources().getString(R.string.alert_message_delete_assgn_qustn),
							"", "");
		}
	};

	/**
	 * Without extras, questionData and questionId stay null, and initSubmissionMode then chooses
	 * add mode.
	 */
	private void readIntentData()
	{
		if (getIntent().getExtras() == null) return;
		String question = getIntent().getStringExtra("assignmentQuestionIntentKey");

		// The question arrives as JSON under "assignmentQuestionIntentKey", the same key every
		// result intent in this class uses.
		questionData = gson.fromJson(question, QuestionDataModel.class);
		questionId = questionData._id;
	}

	private void initSubmissionMode()
	{
		// Edit mode needs both the question id from readIntentData and the assignment id from
		// setData, which is why onCreate calls them first.
		if (questionId != null && !questionId.equals("") && assignmentId != null)
		{
			loadQuestionIfPresent();
			requestType = 85;
		}
		else
		{
			requestType = 84;
		}
	}

	private void setupRichTextEditor()
	{
		// findViews must run before the editor is registered, because it assigns
		// descriptionEditor.
		findViews();
		ViewGroup richTextToolBarContainer = findViewById(R.id.rte_toolbar_container);
		RTToolbar richTextToolBar = (RTToolbar) findViewById(R.id.rte_toolbar);
		// The toolbar is registered only when the layout contains it; the editor is registered
		// either way.
		if (richTextToolBar != null)
		{
			richTextManager.registerToolbar(richTextToolBarContainer, richTextToolBar);
		}
		photoIconView = findViewById(R.id.ivIconPhoto);
		richTextManager.registerEditor(descriptionEditor, true);
		descriptionEditor.requestFocus();
		descriptionEditor.setMovementMethod(LinkMovementMethod.getInstance());

		saveButton = findViewById(R.id.ivToolbarSave);

		// On success the upload dialog closes and the bitmap is scaled and inserted at the cursor;
		// on failure only the dialog closes and nothing is inserted.
		this.bitmapTarget = new Target()
		{
			@Override
			public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from)
			{
				hideUploadDialog();
				scaleAndInsertImage(bitmap);
			}

			@Override
			public void onBitmapFailed(Exception e, Drawable errorDrawable)
			{
				hideUploadDialog();
			}

			@Override
			public void onPrepareLoad(Drawable placeHolderDrawable)
			{
			}
		};
	}

	/**
	 * A null type is shown as URL; a value other than "url" or "file" leaves the labels and
	 * toggles as they were.
	 */
	private void updateSubmissionTypeView()
	{
		if (this.submissionType != null)
		{
			if (this.submissionType.equals("url"))
			{
				this.submitTypeView.setText("URL");

				setViewVisibility(R.id.tvToggleUrlType, View.VISIBLE);
				setViewVisibility(R.id.llToggleFileType, View.GONE);
			}
			else if (this.submissionType.equals("file"))
			{
				this.submitTypeView.setText(R.string.file_label);

				setViewVisibility(R.id.tvToggleUrlType, View.GONE);
				setViewVisibility(R.id.llToggleFileType, View.VISIBLE);

				// For example, "pdf,docx" is displayed as "pdf    docx".
				String toView = fileTypes.replace(",", "    ");

				fileTypeView.setText(toView);
			}
		}
		else
		{
			this.submitTypeView.setText("URL");

			setViewVisibility(R.id.tvToggleUrlType, View.VISIBLE);
			setViewVisibility(R.id.llToggleFileType, View.GONE);
		}
	}

	/**
	 * Safe to call when no image upload was started, because both a null dialog and a hidden
	 * dialog are skipped.
	 */
	private void hideUploadDialog()
	{
		if (uploadProgressDialog != null)
		{
			if (uploadProgressDialog.isShowing())
			{
				uploadProgressDialog.dismiss();
			}
		}
	}

	/**
	 * Only populateFromQuestion calls this, so the delete action appears in edit mode only.
	 */
	private void setupDeleteButton()
	{
		setViewVisibility(R.id.ivToolbarDelete, View.VISIBLE);
		setViewOnClick(R.id.ivToolbarDelete, deleteClickListener);
	}

	private void loadQuestionIfPresent()
	{
		if (questionData == null)
		{
			return;
		}
		populateFromQuestion();
	}

	/**
	 * Splits fileTypes on commas and trims each entry, so "pdf, docx" becomes ["pdf", "docx"].
	 */
	private List getSubmitExtList()
	{
		String[] values = fileTypes.split(",");

		List list = new ArrayList();
		for (String s : values)
		{
			list.add(s.trim());
		}
		return list;
	}

	private void uploadSelectedFile()
	{
		if (selectedDocFile != null)
		{
			uploadAttachmentFile(selectedDocFile);
		}
		else
		{
			showToast(R.string.please_try_again_error_text);
		}
	}

	/**
	 * First of two upload steps: it asks the view model for an upload link, observes the LiveData
	 * with this activity as owner, and hands a 200 reply with a body to uploadFileToUrl.
	 */
	private void uploadAttachmentFile(final File file)
	{
		showLoaderDialog(R.string.loader_msg_uploading);

		// The token, university slug and course id must all be non-blank; otherwise the loader
		// closes and the request is never sent.
		String[] requiredFields = new String[]{userData.token, userData.univSlug, courseId};
		if (!AppUtil.checkStringsNotBlank(requiredFields))
		{
			dismissLoader();
			showErrorToast(getResources().getString(R.string.token_not_null));
			return;
		}

		// The request describes the file by name and extension, worked out by AppUtil from the
		// file name, and links it to the current assignment id.
		FileUploadLinkRequest uploadLinkRequest = new FileUploadLinkRequest();
		uploadLinkRequest.activityType = "assignments";
		uploadLinkRequest.originalFileName = AppUtil.getNameByFilename(file.getName());
		uploadLinkRequest.fileType = AppUtil.getExtensionByFilename(file.getName());
		uploadLinkRequest.activityId = assignmentId;

		viewModel.uploadAssgnAttachmentUrlFetchRequest(uploadLinkRequest)
				.observe(this, new Observer<NetworkDataWrapper>()
				{
					@Override
					public void onChanged(NetworkDataWrapper wrapper)
					{
						dismissLoader();
						// A missing wrapper or response is reported as a network problem; any
						// other non-200 reply goes to AppUtil.showError.
						if (wrapper == null || wrapper.getResponse() == null)
						{
							showErrorToast(getResources().getString(R.string.sorry_network_issues));
						}
						else
						{
							if (wrapper.getStatusCode() == 200 && wrapper.getResponse().body() != null)
							{
								uploadFileToUrl((FileUploadLinkResponse) wrapper.getResponse().body(), file);
							}
							else
							{
								AppUtil.showError(activityContext, wrapper.getResponse());
							}
						}
					}
				});
	}

	/**
	 * The name and type recorded for the attachment come from the link response, not from the
	 * upload reply. Only a 200 from the upload records the attachment. Any other code closes the
	 * progress dialog and shows the server error.
	 */
	private void uploadFileToUrl(FileUploadLinkResponse res, final File file)
	{
		// A horizontal, non-cancelable dialog keeps the user on this screen while
		// ProgressRequestBody reports the upload percentage.
		final ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getString(R.string.progress_msg_uploading_file));
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressDialog.setCancelable(false);
		progressDialog.show();

		final FileUploadLinkResponse responseObject = res;
		// The body is sent with the content type taken from the link response, not from the file
		// itself.
		ProgressRequestBody requestBody = new ProgressRequestBody(file, res.contentType, new ProgressRequestBody.UploadCallbacks()
		{
			@Override
			public void onProgressUpdate(int percentage)
			{
				progressDialog.setProgress(percentage);
			}

			@Override
			public void onError()
			{
			}

			@Override
			public void onFinish()
			{
			}
		});

		// The upload goes to the URL returned by the link request, through the shared jsonService.
		jsonService.uploadFileUsingBody(res.url, requestBody).enqueue(new Callback()
		{
			@Override
			public void onFailure(Call call, Throwable t)
			{
				progressDialog.dismiss();
				showToast(R.string.please_try_again_error_text);
			}

			@Override
			public void onResponse(Call call, Response res)
			{
				progressDialog.dismiss();
				if (res.code() == 200)
				{
					FileAttachmentResponseModel fileResponse = new FileAttachmentResponseModel();
					fileResponse.name = responseObject.name;
					fileResponse.type = responseObject.type;
					onAttachmentUploaded(file, fileResponse);
				}
				else
				{
					AppUtil.showError(activityContext, res);
				}
			}
		});
	}

	/**
	 * Besides finding the views, it sets up the toolbar with a cancel navigation icon.
	 */
	private void findViews()
	{
		descriptionEditor = findViewById(R.id.etDescription);
		marksEditText = findViewById(R.id.etMaxMarks);
		fileTypeView = findViewById(R.id.tvSubmissionsFileType);
		fileAttachmentBlock = findViewById(R.id.llFileAttachmentBlock);
		fileAttachmentLayout = findViewById(R.id.llFileAttachment);
		submissionTypeLayout = findViewById(R.id.llSubmissionType);
		toolbar = findViewById(R.id.toolbar);
		attachmentBlankView = findViewById(R.id.tvAttachmentBlank);
		submitTypeView = findViewById(R.id.tvSubmitType);
		saveButton = findViewById(R.id.ivToolbarSave);

		setToolbar(toolbar, true, -1);
		toolbar.setNavigationIcon(R.mipmap.cancel);
	}

	/**
	 * Converts the bitmap size to pixels using screen density, then fits it into the editor width
	 * minus 35dp. Example: density 2, a 400 px wide bitmap gives 800, and with a 1080 px view and
	 * 70 px margin the container is 1010, so it is centred with a left spacing of 105. A 600 px
	 * bitmap gives 1200, which is over 1010: the scale factor is about 1.19, and the width becomes
	 * 1010 minus the 40dp dimension.
	 */
	private void scaleAndInsertImage(Bitmap bitmap)
	{
		Drawable imageDrawable = new BitmapDrawable(this.getResources(), bitmap);


		int actualHeight = bitmap.getHeight();
		int actualWidth = bitmap.getWidth();
		float screenDensity = this.activityContext.getResources().getDisplayMetrics().density;
		int availableHeight = Math.round(actualHeight * screenDensity);
		int availableWidth = Math.round(actualWidth * screenDensity);

		float screenSize = AppUtil.getViewWidth(this.activityContext);

		float size = this.activityContext.getResources().getDimension(R.dimen.dimen35dp);

		float containerArea = screenSize - size;

		// availableWidth is an int divided by a float, so the scale factor keeps its fraction.
		if (availableWidth > containerArea)
		{
			float scaleFactor = availableWidth / containerArea;

			int scaledHeight = Math.round(availableHeight / scaleFactor);
			int scaledWidth = (int) (Math.round(availableWidth / scaleFactor) - this.activityContext.getResources().getDimension(R.dimen.dimen40dp));

			int leftSpacing = (int) ((containerArea - scaledWidth) / 2.0F);

			imageDrawable.setBounds(leftSpacing, 0, leftSpacing + scaledWidth, scaledHeight);
		}
		else
		{
			int leftSpacing = (int) ((containerArea - availableWidth) / 2.0F);

			imageDrawable.setBounds(leftSpacing, 0, leftSpacing + availableWidth, availableHeight);
		}

		// The type "image" takes the branch of insertImageSpan that keeps these bounds, so the
		// centring worked out here is preserved.
		insertImageSpan(imageDrawable, "image", uploadedImageUrl);

		AppUtil.hasImageSpan(descriptionEditor);
	}

	/**
	 * Records the uploaded file as an attachment, using the server-assigned name from the link
	 * response together with the original name and extension.
	 */
	private void onAttachmentUploaded(File file, FileAttachmentResponseModel response)
	{
		showToast(getResources().getString(R.string.file_uploaded_successfully_info_text));

		AttachmentData attachmentData = new AttachmentData();
		attachmentData.originalName = AppUtil.getNameByFilename(file.getName());
		attachmentData.extension = AppUtil.getExtensionByFilename(file.getName());
		attachmentData.name = response.name;
		descriptionData.attachments.add(attachmentData);

		// The list has just gained an entry, so here the attachment block is shown and the blank
		// message is hidden.
		if (descriptionData.attachments != null && descriptionData.attachments.size() > 0)
		{
			fileAttachmentBlock.setVisibility(View.VISIBLE);
			fileAttachmentLayout.setVisibility(View.VISIBLE);

			attachmentBlankView.setVisibility(View.GONE);
		}
		else
		{
			fileAttachmentLayout.setVisibility(View.GONE);
			fileAttachmentBlock.setVisibility(View.GONE);

			attachmentBlankView.setVisibility(View.VISIBLE);
		}
		// The row is appended after the list entry, which keeps the row order and the list order
		// the same for deletion.
		addAttachmentView(attachmentData);
	}

	/**
	 * Html.toHtml writes each ImageSpan's source URL as an img src, so uploaded images survive
	 * into the HTML.
	 */
	private void submitDescription()
	{
		String source = Html.toHtml(descriptionEditor.getText());

		descriptionData.description = source;

		// The HTML is rewritten through the shared image map only when that map has entries;
		// otherwise it is sent unchanged.
		RichTextImageData richTextImageData = CurrentStateUtil.getRichInputImageData();
		if (richTextImageData != null && richTextImageData.richTextImageUrl != null && richTextImageData.richTextImageUrl.size() > 0)
		{
			source = AppUtil.convertHtmlToRawString(richTextImageData, descriptionData.description);
		}
		else
		{
			source = descriptionData.description;
		}

		// 84 sends a network request and returns the server's question; 85 builds the result
		// locally without a request.
		if (requestType == 84)
		{
			submitNewQuestion(source);
		}
		else if (requestType == 85)
		{
			finishEditing(source);
		}
	}

	/**
	 * The analytics event is sent even when the response is null, and a null response ends the
	 * screen without a result.
	 */
	private void handleAddQuestionResponse(AddAssgnQuesResObject question)
	{
		BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT", "QUE", "ADD", "ASGMNT", "ASGMNT"));
		if (question != null)
		{
			// convert model
			QuestionDataModel questionModel = new QuestionDataModel();
			questionModel._id = question._id;
			// The description is copied into the other model type by serialising it to JSON and
			// reading it back.
			questionModel.details.description = gson.fromJson(gson.toJson(question.details.description), QuestionDescriptionModel.class);

			questionModel.details.marks = question.details.marks;
			questionModel.details.createdOn = question.details.createdOn;
			questionModel.details.submission = question.details.submission;
			questionModel.details.attachments = question.details.attachments;
			// The response's plain extension strings are wrapped one by one into
			// QuestionSubExtensionModel entries.
			questionModel.details.submitExts = new ArrayList<QuestionSubExtensionModel>();

			if (question.details.submitExt != null && question.details.submitExt.size() > 0)
			{
				for (String submitExt : question.details.submitExt)
				{
					QuestionSubExtensionModel extension = new QuestionSubExtensionModel();
					extension.submitExt = submitExt;

					questionModel.details.submitExts.add(extension);
				}
			}

			String questionString = this.gson.toJson(questionModel);

			Intent returnIntent = new Intent();
			returnIntent.putExtra("assignmentQuestionIntentKey", questionString);
			// The result code is requestType, which is 84 on this path.
			setResult(requestType, returnIntent);
			finish();
		}
		else
		{
			finish();
		}
	}

	/**
	 * Sends back the question exactly as it was received, with result code 86; the delete
	 * confirmation reaches this through onYesPressed.
	 */
	private void returnNewQuestion()
	{
		String assignmentQuestionString = this.gson.toJson(questionData);

		Intent returnIntent = new Intent();
		returnIntent.putExtra("assignmentQuestionIntentKey", assignmentQuestionString);
		setResult(86, returnIntent);
		finish();
	}

	/**
	 * Reads the MediaStore DATA column of the first row for the URI, or returns null when the
	 * query gives no cursor.
	 */
	public String getPath(Uri uri)
	{
		String[] projection = {MediaStore.Images.Media.DATA};
		Cursor cursor = managedQuery(uri, projection, null, null, null);
		if (cursor != null)
		{
			int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
			cursor.moveToFirst();
			return cursor.getString(column_index);
		}
		else
		{
			return null;
		}
	}

	/**
	 * Builds a fresh model from the current screen state and returns it with RESULT_OK; the server
	 * is not contacted here.
	 */
	private void finishEditing(String source)
	{
		QuestionDataModel model = new QuestionDataModel();
		model._id = this.questionId;
		model.details.description.text = source;

		model.details.submission = this.submissionType;

		// For "file", the extensions come from fileTypes; for any other type, a single "pdf" entry
		// is stored.
		if (this.submissionType.equals("file"))
		{
			model.details.submitExts.clear();
			List types = getSubmitExtList();

			for (Object object : types)
			{
				String type = (String) object;

				QuestionSubExtensionModel extensionModel = new QuestionSubExtensionModel();
				extensionModel.submitExt = type;

				model.details.submitExts.add(extensionModel);
			}
		}
		else
		{
			String setExtension = "pdf";

			QuestionSubExtensionModel extensionModel = new QuestionSubExtensionModel();
			extensionModel.submitExt = setExtension;

			model.details.submitExts.clear();
			model.details.submitExts.add(extensionModel);
		}

		model.details.attachments = descriptionData.attachments;
		// Marks are stored as the raw field text here, while submitNewQuestion parses them to an
		// int.
		model.details.marks = this.marksEditText.getText().toString();

		String assignmentQuestionString = this.gson.toJson(model);

		Intent returnIntent = new Intent();
		returnIntent.putExtra("assignmentQuestionIntentKey", assignmentQuestionString);
		setResult(Activity.RESULT_OK, returnIntent);
		finish();
	}

	/**
	 * Posts a new question for the current assignment and hands a 200 response body to
	 * handleAddQuestionResponse.
	 */
	private void submitNewQuestion(String source)
	{
		showLoader(R.string.loader_msg_sending_request);
		// The course id is read again from CurrentStateUtil, the same source setData uses for the
		// courseId field.
		String[] requiredFields = new String[]{userData.token, userData.univSlug, CurrentStateUtil.getCurrentCourseId()};
		if (!AppUtil.checkStringsNotBlank(requiredFields))
		{
			dismissLoader();
			showErrorToast(getResources().getString(R.string.token_not_null));
			return;
		}

		AddAssgnQueReqObject object = new AddAssgnQueReqObject();
		object.activityType = "assignments";
		object.activityId = this.assignmentId;
		object.submission = this.submissionType;

		// The list is cleared first, so a non-file question always ends up with exactly one "pdf"
		// entry.
		object.submitExt.clear();
		if (this.submissionType.equals("file"))
		{
			object.submitExt = getSubmitExtList();
		}
		else
		{
			object.submitExt.add("pdf");
		}
		object.description.text = source;
		// validateInputs has already checked that this field is not empty.
		object.marks = Integer.parseInt(this.marksEditText.getText().toString());
		object.attachments = descriptionData.attachments;

		viewModel.addAssignmentQuestion(object)
				.observe(this, new Observer<NetworkDataWrapper>()
				{
					@Override
					public void onChanged(NetworkDataWrapper wrapper)
					{
						dismissLoader();
						if (wrapper == null || wrapper.getResponse() == null)
						{
							showErrorToast(getString(R.string.sorry_network_issues));
						}
						else
						{
							if (wrapper.getStatusCode() == 200 && wrapper.getResponse().body() != null)
							{
								handleAddQuestionResponse((AddAssgnQuesResObject) wrapper.getResponse().body());
							}
							else
							{
								AppUtil.showError(activityContext, wrapper.getResponse());
							}
						}
					}
				});
	}

	/**
	 * Joins the stored extensions and drops the trailing comma, so [pdf, docx] becomes "pdf,docx"
	 * and an empty list becomes "". When details or the list is null, the defaults are left
	 * unchanged.
	 */
	private void loadSubmissionTypes()
	{
		if (questionData.details != null && questionData.details.submitExts != null)
		{
			String types = "";
			for (QuestionSubExtensionModel extensionModel : questionData.details.submitExts)
			{
				types += extensionModel.submitExt + ",";
			}

			if (types.length() > 0 && types.charAt(types.length() - 1) == ',')
			{
				types = types.substring(0, types.length() - 1);
			}

			// A question with no stored submission type falls back to "url".
			if (questionData.details.submission != null)
			{
				this.submissionType = questionData.details.submission;
			}
			else
			{
				this.submissionType = "url";
			}
			this.fileTypes = types;
		}
	}

	/**
	 * Inflates one attachment row with a delete button; confirming the delete removes both the row
	 * and the list entry at the row's index, then shows or hides the block.
	 */
	private void addAttachmentView(final AttachmentData data)
	{
		View view = LayoutInflater.from(activityContext).inflate(R.layout.cell_file_attachment_layout, null);

		TextView nameView = view.findViewById(R.id.tvAttachmentName);
		final TextView extensionView = view.findViewById(R.id.tvAttachmentExt);
		final ImageView deleteButton = view.findViewById(R.id.ivDeleteFile);

		if (data.originalName != null)
		{
			nameView.setText(data.originalName);
		}

		if (data.extension != null)
		{
			TextView fileExt = view.findViewById(R.id.tvFileExt);

			// The extension label shows the bare extension, and extensionView shows it with a
			// leading dot.
			fileExt.setText(data.extension + "");
			extensionView.setText("." + data.extension);
		}

		deleteButton.setVisibility(View.VISIBLE);

		final View attachmentView = view;
		deleteButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				final Dialog deleteDialog = new Dialog(activityContext, AppUtil.getCustomDialogTheme());
				deleteDialog.setContentView(R.layout.dialog_warning_global);
				deleteDialog.setCancelable(true);

				TextView positiveButton = deleteDialog.findViewById(R.id.btnPositive);
				TextView negativeButton = deleteDialog.findViewById(R.id.btnNegative);
				TextView messageView = deleteDialog.findViewById(R.id.tvMessage);
				TextView titleView = deleteDialog.findViewById(R.id.tvTitle);

				positiveButton.setText(activityContext.getString(R.string.yes_label));
				messageView.setText(activityContext.getString(R.string.alert_message_delete_summary_file));
				titleView.setText(activityContext.getString(R.string.alert_title_delete_summary_file));

				positiveButton.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						if (deleteDialog != null && deleteDialog.isShowing())
						{
							deleteDialog.dismiss();
						}

						// The index of the row in the block is used as the index into the
						// attachment list, so both must always have been built in the same order.
						int index = fileAttachmentBlock.indexOfChild(attachmentView);
						descriptionData.attachments.remove(index);
						fileAttachmentBlock.removeView(attachmentView);

						if (descriptionData.attachments != null && descriptionData.attachments.size() > 0)
						{
							fileAttachmentBlock.setVisibility(View.VISIBLE);
							fileAttachmentLayout.setVisibility(View.VISIBLE);

							attachmentBlankView.setVisibility(View.GONE);
						}
						else
						{
							fileAttachmentLayout.setVisibility(View.GONE);
							fileAttachmentBlock.setVisibility(View.GONE);

							attachmentBlankView.setVisibility(View.VISIBLE);
						}
					}
				});
				negativeButton.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						if (deleteDialog != null && deleteDialog.isShowing())
						{
							deleteDialog.dismiss();
						}
					}
				});

				deleteDialog.show();
			}
		});
		// Rows are added at the end of the block, matching the order in which entries are appended
		// to the list.
		fileAttachmentBlock.addView(view);
	}

	private void renderAttachments()
	{
		fileAttachmentLayout.setVisibility(View.VISIBLE);
		// Existing rows are removed first, so repeated calls do not create duplicate rows.
		fileAttachmentBlock.removeAllViews();

		for (AttachmentData attachmentData : descriptionData.attachments)
		{
			addAttachmentView(attachmentData);
		}
	}

	/**
	 * Parses the stored HTML with a Picasso-backed image getter, so img tags load into the editor,
	 * trims it and sets it; attachments are shown only when the list is non-empty.
	 */
	private void displayDescription()
	{
		if (this.descriptionData.description != null && !this.descriptionData.description.equals(""))
		{
			Picasso picassoInstance = Picasso.get();

			PicassoImagePlaceHolder imagePlaceHolder = new PicassoImagePlaceHolder(this.activityContext, descriptionEditor, getResources(), picassoInstance);

			Spanned spanned = Html.fromHtml(this.descriptionData.description, imagePlaceHolder, null);

			// The cast relies on Html.fromHtml returning a SpannableStringBuilder.
			SpannableStringBuilder builder = (SpannableStringBuilder) spanned;

			SpannableStringBuilder trimmedSpannable = AppUtil.trimSpannable(builder);
			this.descriptionEditor.setMovementMethod(LinkMovementMethod.getInstance());
			this.descriptionEditor.setText(trimmedSpannable, TextView.BufferType.SPANNABLE);

			AppUtil.hasImageSpan(this.activityContext, this.descriptionEditor, this.descriptionData.description, false);
		}

		if (this.descriptionData.attachments != null && this.descriptionData.attachments.size() > 0)
		{
			renderAttachments();
		}
		else
		{
			fileAttachmentLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Marks are kept as a string in the model and placed into the field as is.
	 */
	private void loadMarks()
	{
		if (questionData.details != null)
		{
			if (questionData.details.marks != null)
			{
				marksEditText.setText(questionData.details.marks);
			}
		}
	}

	private void populateQuestionData()
	{
		if (questionData.details != null)
		{
			// set description
			if (questionData.details.description != null)
			{
				if (questionData.details.description.text != null)
				{
					// Stored raw text is converted to HTML for display; submitDescription converts
					// it back through convertHtmlToRawString when saving.
					this.descriptionData.description = AppUtil.convertRawToHtmlString(questionData.details.description.text);
				}
			}

			// set attachments
			if (questionData.details.attachments != null && questionData.details.attachments.size() > 0)
			{
				// The local list is replaced only when the question has attachments; otherwise it
				// stays as it was.
				descriptionData.attachments.clear();
				descriptionData.attachments.addAll(questionData.details.attachments);
			}
			displayDescription();
		}
	}

	/**
	 * loadSubmissionTypes must come before updateSubmissionTypeView, which reads the
	 * submissionType and fileTypes it sets.
	 */
	private void populateFromQuestion()
	{
		populateQuestionData();
		loadMarks();
		setupDeleteButton();
		loadSubmissionTypes();
		updateSubmissionTypeView();
	}

	private void uploadSelectedImage()
	{
		if (selectedImageFile != null)
		{
			uploadImageFile(selectedImageFile);
		}
		else
		{
			showToast(R.string.please_try_again_error_text);
		}
	}

	/**
	 * Sends the image as multipart form data, with name and extension parts, to the image upload
	 * endpoint. On 200 the progress dialog stays open until bitmapTarget has downloaded and
	 * inserted the image.
	 */
	private void uploadImageFile(File file)
	{
		// Unlike the attachment path, a failed check returns before any dialog is shown.
		String[] requiredFields = new String[]{userData.token, userData.univSlug, courseId};
		if (!AppUtil.checkStringsNotBlank(requiredFields))
		{
			showErrorToast(getResources().getString(R.string.token_not_null));
			return;
		}

		uploadProgressDialog = new ProgressDialog(EditPubAssgnProblemDetailsActivity.this);
		uploadProgressDialog.setMessage(getString(R.string.dialog_title_uploading_image_text));
		uploadProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		uploadProgressDialog.setCancelable(false);
		uploadProgressDialog.show();

		String token = generateBearerToken(userData.token);

		String originalName = AppUtil.getNameByFilename(file.getName());
		RequestBody name = RequestBody.create(MediaType.parse("multipart/form-data"), originalName);

		String fileType = AppUtil.getExtensionByFilename(file.getName());
		RequestBody extension = RequestBody.create(MediaType.parse("multipart/form-data"), fileType);

		ProgressRequestBody fileBody = new ProgressRequestBody(file, "multipart/form-data", new ProgressRequestBody.UploadCallbacks()
		{
			@Override
			public void onProgressUpdate(int percentage)
			{
				uploadProgressDialog.setProgress(percentage);
			}

			@Override
			public void onError()
			{
			}

			@Override
			public void onFinish()
			{
			}
		});
		// The URL-encoded name is used as the multipart filename; if encoding throws, the raw name
		// is kept.
		String encodedFileName = file.getName();
		try
		{
			encodedFileName = URLEncoder.encode(file.getName(), "UTF-8");
		}
		catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
		}
		MultipartBody.Part imagePart = MultipartBody.Part.createFormData("file", encodedFileName, fileBody);

		jsonService.uploadImages(token, userData.univSlug, courseId, imagePart, name, extension)
				.enqueue(new Callback()
				{
					@Override
					public void onFailure(Call call, Throwable t)
					{
						hideUploadDialog();
						showErrorToast(t.getMessage());
					}

					@Override
					public void onResponse(Call call, Response res)
					{
						if (res.code() == 200)
						{
							// The dialog is not closed here; handleImageUploadResponse starts a
							// Picasso load whose target closes it.
							handleImageUploadResponse((ResponseImageUpload) res.body());
						}
						else
						{
							hideUploadDialog();
							AppUtil.showError(activityContext, res);
						}
					}
				});
	}

	/**
	 * Records the uploaded image in the shared map keyed by its URL, then downloads it for display
	 * in the editor.
	 */
	private void handleImageUploadResponse(ResponseImageUpload model)
	{
		// The stored map is reused, or replaced with a new object when it or its URL map is
		// missing.
		RichTextImageData richTextImageData = CurrentStateUtil.getRichInputImageData();

		if (richTextImageData == null || richTextImageData.richTextImageUrl == null)
		{
			richTextImageData = new RichTextImageData();
		}

		RichImageData richImageData = new RichImageData();
		richImageData.id = model._id;
		richImageData.type = "image";
		// A missing, "0" or empty ach becomes "200", and a missing, "0" or empty acw becomes
		// "320".
		if (model.ach == null || model.ach.equals("0") || model.ach.equals(""))
		{
			model.ach = "200";
		}
		if (model.acw == null || model.acw.equals("0") || model.acw.equals(""))
		{
			model.acw = "320";
		}
		richImageData.ach = model.ach;
		richImageData.acw = model.acw;
		// With URL U and the defaults, this yields <img src="U" ach="200" acw="320">.
		richImageData.formulaRawData = "<" + "img" + " src=\"" + model.url + "\" ach=\"" + model.ach + "\" acw=\"" + model.acw + "\">";

		richTextImageData.richTextImageUrl.put(model.url, richImageData);

		CurrentStateUtil.putRichInputImageData(richTextImageData);
		uploadedImageUrl = model.url;

		DisplayMetrics metrics = activityContext.getResources().getDisplayMetrics();
		// Fills the metrics from the default display, so widthPixels is the screen width used to
		// cap the download.
		EditPubAssgnProblemDetailsActivity.this.getWindowManager().getDefaultDisplay().getMetrics(metrics);

		int screenWidth = metrics.widthPixels;

		Picasso instance = Picasso.get();

		// A height of 0 keeps the aspect ratio, and onlyScaleDown keeps images narrower than the
		// screen at their own size.
		instance.load(uploadedImageUrl)
				.resize(screenWidth, 0).onlyScaleDown()
				.into(bitmapTarget);
	}

	private void setData()
	{
		// Clears image entries left from an earlier editing session, because submitDescription
		// rewrites the HTML using every entry in this map.
		if (CurrentStateUtil.getRichInputImageData() != null
				&& CurrentStateUtil.getRichInputImageData().richTextImageUrl != null)
		{
			CurrentStateUtil.getRichInputImageData().richTextImageUrl.clear();
		}

		userData = CurrentStateUtil.getCurrentUserMainData();
		courseId = CurrentStateUtil.getCurrentCourseId();
		assignmentId = CurrentStateUtil.getCurrentAssgnId();

		// viewModel must exist before either upload or submit path runs, since all of them call
		// it.
		viewModel = new ViewModelProvider(this).get(AssignmentPageViewModel.class);
		viewModel.init();
	}

	private void setupClickListeners()
	{
		setViewOnClick(R.id.ivToolbarSave, saveClickListener);
		setViewOnClick(R.id.tvToolbarCancel, onBackListener);
		setViewOnClick(R.id.ivIconPhoto, richImageClickListener);
		setViewOnClick(R.id.ivAddAttachmentAction, addAttachmentClickListener);

		// Opens the format selection screen with the current type and, for "file", the raw
		// extension list; its reply arrives under request code 600.
		submissionTypeLayout.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				Intent fileFormatIntent = new Intent(EditPubAssgnProblemDetailsActivity.this, AssignmentFileFormatSelection.class);
				fileFormatIntent.putExtra("assignmentQuestionFileSubmissionTypeSelection", submissionType);

				if (submissionType != null && submissionType.equals("file"))
				{
					fileFormatIntent.putExtra("assignmentQuestionFileSubmissionTypeRawString", fileTypes);
				}
				startActivityForResult(fileFormatIntent, 600);
			}
		});
	}

	private boolean validateInputs()
	{
		if (!(marksEditText.getText() + "").equals(""))
		{
			if (descriptionEditor.getText() != null)
			{
				if (submissionType != null && !submissionType.equals(""))
				{
					// A non-file type passes at once, while "file" also needs at least one entry
					// from getSubmitExtList.
					if ((!submissionType.equals("file"))
							||
							(getSubmitExtList() != null && getSubmitExtList().size() > 0))
					{
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Only RESULT_OK results are handled; each request code fills a different piece of state.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK)
		{
			if (requestCode == 600)
			{
				if (data != null && data.getStringExtra("assignmentQuestionFileSubmissionTypeSelection") != null)
				{
					String submissionType = data.getStringExtra("assignmentQuestionFileSubmissionTypeSelection");
					if (submissionType != null && !submissionType.equals(""))
					{
						this.submissionType = submissionType;
						// If the reply has no extension list, the previous fileTypes is kept.
						if (this.submissionType.equals("file") && data.getStringExtra("assignmentQuestionFileSubmissionTypeRawString") != null)
						{
							this.fileTypes = data.getStringExtra("assignmentQuestionFileSubmissionTypeRawString");
						}

						updateSubmissionTypeView();
					}
				}
			}
			else if (requestCode == 129) // for attachment
			{
				Uri fileUri = data.getData();
				if (fileUri != null)
				{
					try
					{
						// The file path comes from AppUtil.getFilePath with the "docs" category; a
						// null path counts as an unreadable file.
						String path = AppUtil.getFilePath(this, fileUri, "docs");
						selectedDocFile = null;
						if (path != null)
						{
							selectedDocFile = new File(path);
						}

						if (selectedDocFile != null)
						{
							String extension = AppUtil.getExtensionByFilename(selectedDocFile.getName());
							if (!AppUtil.isValidFile(extension))
							{
								selectedDocFile = null;
								showErrorSnackbar(getResources().getString(R.string.file_corrupted_no_extension));
							}
							else
							{
								long size = selectedDocFile.length();
								// The size is compared in KiB against 25600, which is 25 MiB; a
								// 30,000,000-byte file gives 29296 and is rejected.
								if (size / 1024 < 25600L)
								{
									fileBlankView.setVisibility(View.GONE);
									fileNameView.setVisibility(View.VISIBLE);
									fileNameView.setText(selectedDocFile.getName());
								}
								else
								{
									selectedDocFile = null;
									showToast(getResources().getString(R.string.uploaded_file_size_check_list));
								}
							}
						}
						else
						{
							showToast(getResources().getString(R.string.fileCorrupted));
						}
					}
					catch (Exception e)
					{
						e.printStackTrace();
						selectedDocFile = null;
						showToast(getResources().getString(R.string.fileCorrupted));
					}
				}
			}
			else if (requestCode == 194) // formula image
			{
				// The result carries a Base64 bitmap plus a display type and URL, which
				// insertImageSpan uses to place it.
				String formulaBitmapData = data.getStringExtra("imageBitmap");

				Bitmap imageBitmap = AppUtil.decodeBase64(formulaBitmapData);

				String formulaDisplayType = data.getStringExtra("formulaDisplayType");
				String formulaBitmapUrl = data.getStringExtra("formulaBitmapUrl");

				BitmapDrawable imageDrawable = new BitmapDrawable(getResources(), imageBitmap);

				insertImageSpan(imageDrawable, formulaDisplayType, formulaBitmapUrl);

				AppUtil.hasImageSpan(descriptionEditor);
			}
			else if (requestCode == 154) // picked image
			{
				Uri uri = data.getData();
				try
				{
					if (uri != null)
					{
						String sourcePath = AppUtil.getFilePath(this, uri, "images");
						selectedImageFile = null;
						if (sourcePath != null)
						{
							selectedImageFile = new File(sourcePath);
						}

						if (selectedImageFile != null)
						{
							long size = selectedImageFile.length();
							// Images must be under 10240 KiB, which is 10 MiB.
							if (size / 1024 < 10240L)
							{
								if (sourcePath != null)
								{
									blankImageMessage.setVisibility(View.GONE);
									uploadedImageView.setVisibility(View.VISIBLE);
									// Shows a cropped preview of the picked image; making it
									// visible is what lets the dialog's positive button start the
									// upload.
									Picasso.get()
											.load(uri)
											.noPlaceholder()
											.centerCrop()
											.fit()
											.into(uploadedImageView);
								}
								else
								{
									showErrorSnackbar(getResources().getString(R.string.fileCorrupted));
								}
							}
							else
							{
								// An oversized image clears the selection and hides the preview,
								// so the positive button does nothing until a valid image is
								// picked.
								selectedImageFile = null;
								uploadedImageView.setVisibility(View.GONE);
								blankImageMessage.setVisibility(View.VISIBLE);
								showErrorSnackbar(getResources().getString(R.string.uploaded_image_size_check_list));
							}
						}
						else
						{
							showErrorSnackbar(getResources().getString(R.string.fileCorrupted));
						}
					}
					else
					{
						showErrorSnackbar(getResources().getString(R.string.fileCorrupted));
					}
				}
				catch (Exception e)
				{
					showErrorSnackbar(getResources().getString(R.string.fileCorrupted));
				}
			}
		}
	}

	/**
	 * Inserts the drawable as an ImageSpan at the cursor, with the URL as the span's source. An
	 * inline type narrower than half the container sits between spaces at its own size; type
	 * "image" keeps the caller's bounds between blank lines; any other type is centred between
	 * blank lines.
	 */
	private void insertImageSpan(Drawable imageDrawable, String formulaDisplayType, String
			formulaOriginalImageUrl)
	{
		// The container width is the view width minus 35dp, the same measure scaleAndInsertImage
		// uses.
		int screenSize = AppUtil.getViewWidth(this);
		float containerArea = screenSize - getResources().getDimension(R.dimen.dimen35dp);

		//if display type is "inline" then check whether half screen is occupied or not

		if (!formulaDisplayType.equals("") && formulaDisplayType.equals("inline") && imageDrawable.getIntrinsicWidth() < containerArea / 2.0f)
		{
			//put in one row

			imageDrawable.setBounds(0, 0, imageDrawable.getIntrinsicWidth(), imageDrawable.getIntrinsicHeight());

			int cursorPosition = descriptionEditor.getSelectionStart();

			if (cursorPosition < 0)
			{
				cursorPosition = 0;
			}

			// A "." is inserted as the character the span will cover; afterwards the cursor sits
			// just past it.
			descriptionEditor.getText().insert(cursorPosition, ".");

			cursorPosition = descriptionEditor.getSelectionStart();

			SpannableStringBuilder builder = new SpannableStringBuilder(descriptionEditor.getText());

			int startCursorPosition = cursorPosition - 1;

			if (startCursorPosition < 0)
			{
				startCursorPosition = 0;
			}

			int endCursorPosition = cursorPosition < 0 ? 0 : cursorPosition;

			// Inserting one space before the dot moves the dot one place right. With the cursor at
			// 5, the dot at 5 moves to 6, the span covers 6 to 7, and the selection ends at 8,
			// after the trailing space.
			builder.insert(startCursorPosition, " ");

			ImageSpan span = new ImageSpan(imageDrawable, formulaOriginalImageUrl);
			builder.setSpan(span, startCursorPosition + 1, endCursorPosition + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			builder.insert(endCursorPosition + 1, " ");

			// setText replaces the editor content, so the cursor is set again afterwards.
			descriptionEditor.setText(builder);

			descriptionEditor.setSelection(cursorPosition + 2);
		}
		else
		{
			if (formulaDisplayType.equals("image"))
			{
				// Bounds are not set in this branch, so those applied by scaleAndInsertImage
				// remain.
				int cursorPosition = descriptionEditor.getSelectionStart();

				if (cursorPosition < 0)
				{
					cursorPosition = 0;
				}

				descriptionEditor.getText().insert(cursorPosition, ".");

				cursorPosition = descriptionEditor.getSelectionStart();

				SpannableStringBuilder builder = new SpannableStringBuilder(descriptionEditor.getText());

				int startCursorPosition = cursorPosition - 1;

				if (startCursorPosition < 0)
				{
					startCursorPosition = 0;
				}

				int endCursorPosition = cursorPosition < 0 ? 0 : cursorPosition;

				// Two newlines move the dot two places. With the cursor at 5, the span covers 7 to
				// 8, the newlines follow at 8, and the selection ends at 10.
				builder.insert(startCursorPosition, "\n\n");

				ImageSpan span = new ImageSpan(imageDrawable, formulaOriginalImageUrl);
				builder.setSpan(span, startCursorPosition + 2, endCursorPosition + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				builder.insert(endCursorPosition + 2, "\n\n");

				descriptionEditor.setText(builder);

				descriptionEditor.setSelection(cursorPosition + 4);
			}
			else
			{
				// put in alone row

				int leftMargin = (int) ((containerArea - imageDrawable.getIntrinsicWidth()) / 2.0f);
				// Images wider than the container get a left margin of 0 instead of a negative
				// one.
				leftMargin = leftMargin < 0 ? 0 : leftMargin;

				imageDrawable.setBounds(leftMargin, 0, leftMargin + imageDrawable.getIntrinsicWidth(), imageDrawable.getIntrinsicHeight());

				int cursorPosition = descriptionEditor.getSelectionStart();

				if (cursorPosition < 0)
				{
					cursorPosition = 0;
				}

				descriptionEditor.getText().insert(cursorPosition, ".");

				cursorPosition = descriptionEditor.getSelectionStart();

				SpannableStringBuilder builder = new SpannableStringBuilder(descriptionEditor.getText());

				int startCursorPosition = cursorPosition - 1;

				if (startCursorPosition < 0)
				{
					startCursorPosition = 0;
				}

				int endCursorPosition = cursorPosition < 0 ? 0 : cursorPosition;

				builder.insert(startCursorPosition, "\n\n");

				ImageSpan span = new ImageSpan(imageDrawable, formulaOriginalImageUrl);
				builder.setSpan(span, startCursorPosition + 2, endCursorPosition + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				builder.insert(endCursorPosition + 2, "\n\n");

				descriptionEditor.setText(builder);

				descriptionEditor.setSelection(cursorPosition + 4);
			}
		}
	}

	/**
	 * The delete confirmation's yes answer returns the question with result code 86.
	 */
	@Override
	public void onYesPressed()
	{
		returnNewQuestion();
	}

	@Override
	public void onNoPressed()
	{

	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// When CurrentStateUtil reports this flag, the screen finishes at once without building
		// its layout.
		if (CurrentStateUtil.getIsBundleStance())
		{
			this.isDestroyed = CurrentStateUtil.getIsBundleStance();
			finish();
		}
		else
		{
			setContentView(R.layout.activity_assgn_problem_details);
			activityContext = this;

			// RTManager is created from savedInstanceState, so the editor can restore its own
			// state.
			RTApi richTextApi = new RTApi(this, new RTProxyImpl(this), new RTMediaFactoryImpl(this, true));
			richTextManager = new RTManager(richTextApi, savedInstanceState);

				// setData and readIntentData fill the ids that initSubmissionMode checks, and
				// setupRichTextEditor finds the views that it and setupClickListeners use.
				setData();
				readIntentData();
				setupRichTextEditor();
				initSubmissionMode();
				setupClickListeners();
				saveButton.setEnabled(true);
				saveButton.setImageResource(R.mipmap.done);
		}
	}
}
