/*
 * Shows one unpublished quiz of the current class, built from local Realm records, with an
 * editable layout for in-charge users of a live course and a read-only layout for everyone else.
 * onCreate reads the quiz id and the class and user state, opens the Realm and works out canEdit.
 * onCreateView binds the views, and onViewCreated loads the quiz, fills the cards, picks a layout
 * and rebuilds the question list through invalidateQuestionsView. A self-reposting runnable keeps
 * the publish action enabled or disabled as the class times pass. Editing, publishing, copying and
 * moving are handed to other screens through the host activity, while title edits and deletion go
 * through view model requests that change Realm only after a 200 response.
 */
package com.evneto.acadly.android.quiz_page_module.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.Global.ANALYTICS_EVENTS_KEYS;
import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.Global.BaseFragment;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AttachmentDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDataRealm;
import com.evneto.acadly.android.activities.class_activities.CopyUnPublishActivity;
import com.evneto.acadly.android.activities.class_activities.MoveUnPublishActivity;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.ResultCallback;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.data.ChangeNotifier;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.new_design.data.model.User;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.new_design.ui.dialogs.AlertDialogFragment;
import com.evneto.acadly.android.new_design.ui.dialogs.EditTitleDialog;
import com.evneto.acadly.android.new_design.ui.listeners.ClickListener;
import com.evneto.acadly.android.new_design.ui.uiDataModels.ActivityTimeStampModel;
import com.evneto.acadly.android.new_design.ui.views.ActivityActions;
import com.evneto.acadly.android.new_design.ui.views.ActivityTimestampCard;
import com.evneto.acadly.android.new_design.ui.views.CellFileAttachmentView;
import com.evneto.acadly.android.new_design.ui.views.HeaderCard;
import com.evneto.acadly.android.new_design.ui.views.InfoCard;
import com.evneto.acadly.android.new_design.ui.views.PreferencesView;
import com.evneto.acadly.android.new_design.ui.views.ScoringSchemeView;
import com.evneto.acadly.android.new_design.ui.views.WarningView;
import com.evneto.acadly.android.new_design.ui.views.activities.ActivityExt;
import com.evneto.acadly.android.new_design.ui.views.activities.QuestionView;
import com.evneto.acadly.android.new_design.utils.ClassUtils;
import com.evneto.acadly.android.quiz_page_module.activities.instructor_activities.QuizMCQActivity;
import com.evneto.acadly.android.quiz_page_module.activities.instructor_activities.QuizPreClassPublishPopActivity;
import com.evneto.acadly.android.quiz_page_module.activities.instructor_activities.QuizReorderActivity;
import com.evneto.acadly.android.quiz_page_module.activities.instructor_activities.QuizScoringSchemeActivity;
import com.evneto.acadly.android.quiz_page_module.activities.instructor_activities.QuizTrueFalseActivity;
import com.evneto.acadly.android.quiz_page_module.models.quiz_attachments_models.QuizAttachmentRequestDownload;
import com.evneto.acadly.android.quiz_page_module.models.quiz_attachments_models.QuizAttachmentResponseDownload;
import com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models.EditQuizRequestObject;
import com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models.RemoveQuizRequestObject;
import com.evneto.acadly.android.quiz_page_module.view_models.QuizPageViewModel;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.DownloadFile;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.formula_utils.RichTextUtils;
import com.evneto.acadly.android.util.richtext_utils.RichTextInputActivity;
import com.evneto.acadly.android.util.tipguide_utils.Overlay;
import com.evneto.acadly.android.util.tipguide_utils.ToolTip;
import com.evneto.acadly.android.util.tipguide_utils.TourGuide;
import com.evneto.acadly.models.AttachmentModels.AttachmentData;
import com.evneto.acadly.models.CoursesModels.TipsKeyStatusModel;
import com.evneto.acadly.models.CoursesModels.TipsModel;
import com.evneto.acadly.models.CoursesModels.TourGuideViewModel;
import com.evneto.acadly.models.RichTextAndFileModels.RichTextAndFileData;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class QuizUnpubFragment extends BaseFragment
{
	/**
	 * Class record found by classId in onCreate. onCreate reads its in-charge list straight away,
	 * so the record must already be stored. publishStateUpdater queries it again once the object
	 * is no longer valid.
	 */
	@Nullable
	private CourseLiveActivityDataRealm classActivity;

	/**
	 * Quiz record looked up in onViewCreated by quizId and nodeType "quiz". publishStateUpdater
	 * queries it again when it is null or no longer valid. Most methods read its details without a
	 * null check, so the record must be stored before the view is built.
	 */
	@Nullable
	private CustomActivityDataRealm quizActivity;

	/**
	 * Unmanaged list filled with the managed question results. invalidateQuestionsView clears and
	 * refills it. The publish checks, the reorder icon and addQuestionsViews read it, so it must
	 * be filled before any of them runs.
	 */
	private final RealmList<QuestionDataRealm> questions = new RealmList<>();

	/**
	 * Taken in onCreate. The tip, sheet and sorting-screen code casts it to BaseActivity, so those
	 * paths fail unless the host extends BaseActivity.
	 */
	@Nullable
	private Context context;

	/**
	 * Scoped to this fragment through ViewModelProvider. onCreate calls init on it before any
	 * request is made.
	 */
	private QuizPageViewModel viewModel;

	/**
	 * Current user's saved data. Its token and univSlug must be non-blank before the edit,
	 * download and remove requests are sent.
	 */
	private UserMainData userData;

	@Nullable
	private String quizId;
	/**
	 * Current class id from CurrentStateUtil. It selects the class record and is sent in the edit
	 * and remove requests.
	 */
	private String classId;
	/**
	 * Compared with "preClass" and "inClass" to choose the due text, the warnings, the analytics
	 * event and which class count to lower. It is also sent as toBeDone when the quiz is removed.
	 */
	private String classType;

	/**
	 * Default Realm opened in onCreate and closed in onDestroy. Every query and write transaction
	 * in this fragment uses this one instance.
	 */
	private Realm realm;

	/**
	 * Created fresh each time invalidateQuestionsView finds at least one question, and left null
	 * otherwise. When there are no questions the hide/show icon is hidden, so its click handler
	 * cannot reach a null notifier.
	 */
	@Nullable
	private ChangeNotifier<Integer> optionsChangeNotifier;

	/**
	 * Fixed once in onCreate. It decides the editable or read-only layout, whether delete, move
	 * and publish are enabled, and whether question views get edit listeners. It is not recomputed
	 * if the in-charge list or the archive state changes later.
	 */
	private boolean canEdit;

	/**
	 * Each required value is passed to Utils.throwIfNull right after it is read, before the next
	 * one is fetched. Quiz id, class type, class id and user data are all checked this way, and
	 * onCreate stops at the first value that is missing.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		context = getContext();
		Utils.throwIfNull(context, "Context is null");
		realm = Realm.getDefaultInstance();
		if (getArguments() != null)
		{
			quizId = getArguments().getString("quizIdParams");
		}
		Utils.throwIfNull(quizId, "Quiz id not present");
		classType = CurrentStateUtil.getCurrentClassType();
		Utils.throwIfNull(classType, "Class type not present");
		classId = CurrentStateUtil.getCurrentClassId();
		Utils.throwIfNull(classId, "Class id not present");
		userData = CurrentStateUtil.getCurrentUserMainData();
		Utils.throwIfNull(userData, "UserMainData not present");
		// findFirst gives null when no class with this id is stored. The canEdit line below reads
		// the class's team members without a check, so the class record must exist.
		classActivity = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", classId).findFirst();
		// init runs here so the view model is ready before onViewCreated or any click sends a
		// request through it.
		viewModel = new ViewModelProvider(this).get(QuizPageViewModel.class);
		viewModel.init();
		//can edit is set only if user is incharge and the course is not archived
		canEdit = Utils.isInCharge(classActivity.realmGet$info().realmGet$teamMembers().realmGet$inCharges()) && !CurrentStateUtil.getIsArchiveCourse().equals("1");
	}

	/**
	 * Only inflates the layout and binds every view field. Nothing is filled in until
	 * onViewCreated, so no method that reads these fields may run before this one.
	 */
	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fragment_quiz_unpub, container, false);
		activityActions = view.findViewById(R.id.vActivityActions);
		publishPreferences = view.findViewById(R.id.vPublishPreferences);
		publishDefaultsWarning = view.findViewById(R.id.tvWarningPublishDefaults);
		dueInfo = view.findViewById(R.id.tvDueInfo);
		scoringSchemeView = view.findViewById(R.id.vScoringScheme);
		titleCard = view.findViewById(R.id.vTitleCard);
		quizInfoUneditable = view.findViewById(R.id.llQuizInfoUneditable);
		quizTitleUneditable = view.findViewById(R.id.tvQuizTitleUneditable);
		instructionsCard = view.findViewById(R.id.vInstructionsCard);
		quizInstructionsUneditable = view.findViewById(R.id.tvQuizInstructionsUnEditable);
		attachmentsUneditable = view.findViewById(R.id.llAttachmentsUneditable);
		questionsContainer = view.findViewById(R.id.llQuestions);
		createdByCard = view.findViewById(R.id.createdByCard);
		reorderQuestion = view.findViewById(R.id.ivReorderQuestion);
		addQuestionButton = view.findViewById(R.id.fbAddAssgnQuiz);
		hideShowOptions = view.findViewById(R.id.ivHideShowOptions);
		preClassWarning = view.findViewById(R.id.viewPreClassWarningInfo);
		whoCanEditWarning = view.findViewById(R.id.viewInfoWhoCanEdit);
		return view;
	}

	@Override
	public void onDestroyView()
	{
		// Drops any publish-state checks that the runnable has queued on activityActions, because
		// it reposts itself there with long delays.
		activityActions.removeCallbacks(publishStateUpdater);
		super.onDestroyView();
	}

	@Override
	public void onDestroy()
	{
		// Closes the Realm instance opened in onCreate. A failure to close is printed and does not
		// keep super.onDestroy from running.
		try
		{
			realm.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		super.onDestroy();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		// The tour guide is built before the delayed tip so that showTip can use it. The 1 s delay
		// lets the rest of this method finish first, including setting the add button's
		// visibility, which findNextTip checks.
		tourGuide = TourGuide.init(getActivity()).with(TourGuide.Technique.CLICK);

		//delay shows next tip method by 1 second
		new Handler().postDelayed(this::showNextTourTip, 1000);

		// Only a quiz-type node with this id is accepted. The scoring and creator code below
		// dereferences the record at once.
		quizActivity = realm.where(CustomActivityDataRealm.class).equalTo("_id", quizId).equalTo("nodeType", "quiz").findFirst();

		// Each action callback checks the in-charge and archive state again when clicked. The
		// enabled flags set below come from canEdit, except copy, which is enabled for every user.
		activityActions.setDeleteListener(this::confirmDeleteQuiz);

		activityActions.setCopyListener(this::copyActivity);

		activityActions.setMoveListener(this::moveActivity);

		activityActions.setPublishListener(this::publishActivity);

		activityActions.setDeleteEnabled(canEdit);
		activityActions.setCopyEnabled(true);
		activityActions.setMoveEnabled(canEdit);

		// Posting instead of calling directly puts the first check after this method returns. By
		// then invalidateQuestionsView has filled questions, which the check reads to decide
		// whether publish is enabled.
		activityActions.post(publishStateUpdater);

		// The due line is filled only when the class has a scheduled start. The pre-class or
		// in-class label is followed by the start date and the 12-hour start time. Otherwise
		// dueInfo keeps whatever the layout gives it.
		if (classActivity != null && classActivity.realmGet$details() != null && classActivity.realmGet$details().realmGet$scheStartTime() != null)
		{
			String dateText;
			if (classType.equals("preClass"))
			{
				dateText = getString(R.string.preClassText);
			}
			else
			{
				dateText = getString(R.string.inClassText);
			}

			//set due date and time
			dueInfo.setText(getString(R.string.quiz_due_info, dateText, DateTimeExt.getFormattedDate(classActivity.realmGet$details().realmGet$scheStartTime(), AcadlyDateTimeFormat.DATE_STANDARD), DateTimeExt.getFormattedDate(classActivity.realmGet$details().realmGet$scheStartTime(), AcadlyDateTimeFormat.TIME_12H)));
		}
		// Falls back to scheme 0 when the quiz has no scoring value stored.
		if (Utils.nonNull(quizActivity.realmGet$details(), quizActivity.realmGet$details().realmGet$scoring()))
		{
			scoringSchemeView.setScoringScheme(ActivityExt.getScoringScheme(quizActivity.realmGet$details().realmGet$scoring()));
		}
		else
		{
			scoringSchemeView.setScoringScheme(0);
		}

		//get update user info
		UserRepository userRepository = new UserRepository();
		// Fetches the creator's current profile using the course id, the creator's user id and
		// avatar. On failure the card shows the name, avatar and time stored with the quiz. On
		// success the stored creator fields are updated first, so both paths build the card from
		// the same fields.
		userRepository.getUser(CurrentStateUtil.getCurrentCourseId(), quizActivity.realmGet$details().realmGet$createdBy().realmGet$userId(), quizActivity.realmGet$details().realmGet$createdBy().realmGet$avatar(), false, false, new ResultCallback<User>()
		{
			@Override
			public void onFailure(Throwable e)
			{
				//display current
				createdByCard.init(ActivityTimeStampModel.Builder.newInstance().setName(quizActivity.realmGet$details().realmGet$createdBy().realmGet$name()).setAvatarUrl(quizActivity.realmGet$details().realmGet$createdBy().realmGet$url()).setTimeStamp(quizActivity.realmGet$details().realmGet$createdOn()).build(), false);
			}

			@Override
			public void onSuccess(User data)
			{
				// The stored name and avatar url are overwritten, and the role only when course
				// info came back. The card is then rebuilt from the fields just written. The
				// lambda's realm parameter is the transaction's instance, which shadows the field.
				realm.executeTransaction(realm ->
				{
					quizActivity.realmGet$details().realmGet$createdBy().realmSet$name(data.getName());
					quizActivity.realmGet$details().realmGet$createdBy().realmSet$url(data.getAvatarUrl());
					if (data.getCourseInfo() != null)
					{
						quizActivity.realmGet$details().realmGet$createdBy().realmSet$role(data.getCourseInfo().getCourseRole().getKey());
					}
					createdByCard.init(ActivityTimeStampModel.Builder.newInstance().setName(quizActivity.realmGet$details().realmGet$createdBy().realmGet$name()).setAvatarUrl(quizActivity.realmGet$details().realmGet$createdBy().realmGet$url()).setTimeStamp(quizActivity.realmGet$details().realmGet$createdOn()).build(), false);
				});
			}
		});

		if (Utils.nonNull(quizId))
		{
			// Questions are loaded before the layout branch because the reorder icon check below
			// reads questions.size().
			invalidateQuestionsView();

			if (Utils.nonNull(quizActivity) && canEdit)
			{
				// Pre-class quizzes show a warning near the class start time and hide the
				// publish-defaults note. In-class quizzes do the reverse.
				if (classType.equals("preClass"))//class type is preClass
				{
					publishDefaultsWarning.setVisibility(View.GONE);
					//check if its less than one hour before start of preclass or else dont show warning text
					long scheduleStartTime = Long.parseLong(classActivity.realmGet$details().realmGet$scheStartTime());

					long thirtyMinutesBeforeScheduleStartTime = scheduleStartTime - (30 * 60);//subtract 30 minutes before current schedule start time

					long currentTime = (System.currentTimeMillis() / 1000) + (60 * 60);//add one hour

					// Times are epoch seconds. Example: the class starts at 10:00 and it is 9:15
					// now, so currentTime is 10:15, which is not below the start. The warning
					// shows 9:30, which is the start minus 1800 s. At 8:30 currentTime is 9:30, so
					// the warning stays hidden.
					if (scheduleStartTime > currentTime)// if the class starts more than one hour from now then dont show
					{
						preClassWarning.setVisibility(View.GONE);
					}
					else
					{
						// The time shown is the start minus 30 minutes, formatted as a 12-hour
						// time.
						String timeString = DateTimeExt.getFormattedDate(thirtyMinutesBeforeScheduleStartTime, AcadlyDateTimeFormat.TIME_12H);

						String infoText = context.getResources().getString(R.string.warning_info_pre_publish, timeString);

						preClassWarning.setWarning(infoText);

						preClassWarning.setVisibility(View.VISIBLE);
					}
				}
				else//class type is inClass
				{
					// In-class quizzes get the publish-defaults note and never the pre-class
					// timing warning.
					publishDefaultsWarning.setVisibility(View.VISIBLE);
					preClassWarning.setVisibility(View.GONE);
				}

				// Publish preferences and scoring are clickable only in the editable branch. In
				// the read-only branch they have no listener.
				publishPreferences.setClickListener(this::openPreClassPublishPop);

				scoringSchemeView.setClickListener(this::openScoringScheme);

				quizInfoUneditable.setVisibility(View.GONE);
				// A missing details object or an empty title shows the quiz_no_title text. The
				// stored title itself is left unchanged.
				String title = Utils.nonNull(quizActivity.realmGet$details()) && Utils.nonEmpty(quizActivity.realmGet$details().realmGet$title()) ? quizActivity.realmGet$details().realmGet$title() : getString(R.string.quiz_no_title);
				titleCard.init(new HeaderCard.Builder().setHeading(getString(R.string.title_label)).setText(title).setEditClickListener(this::editTitle));

				// Instruction text falls back to quiz_no_instructions. Attachments go through
				// Utils.transform for display, and a click on one goes to downloadAttachment.
				String instruction = Utils.nonEmpty(quizActivity.realmGet$details().realmGet$instructions()) ? quizActivity.realmGet$details().realmGet$instructions() : getString(R.string.quiz_no_instructions);
				instructionsCard.init(new HeaderCard.Builder().setHeading(getString(R.string.instructions_label)).setText(instruction).setEditClickListener(this::editInstructions).setAttachments(Utils.transform(quizActivity.realmGet$details().realmGet$attachments())).setAttachmentClickListener(this::downloadAttachment));

				// The reorder icon needs at least two questions. With one question or none it
				// stays hidden.
				if (questions.size() > 1)
				{
					reorderQuestion.setVisibility(View.VISIBLE);
					reorderQuestion.setOnClickListener(this::openReorderScreen);
				}
				else
				{
					reorderQuestion.setVisibility(View.GONE);
				}

				whoCanEditWarning.setVisibility(View.GONE);

				addQuestionButton.setOnClickListener(this::showAddQuestionSheet);
			}
			else
			{
				// Read-only layout: the editable cards and publish settings are hidden. The plain
				// title, rich-text instructions and attachment rows are shown, along with the
				// who-can-edit warning, and the add button is hidden. Here an empty title shows
				// untitled_label instead of quiz_no_title.
				preClassWarning.setVisibility(View.GONE);
				publishPreferences.setVisibility(View.GONE);
				publishDefaultsWarning.setVisibility(View.GONE);
				titleCard.setVisibility(View.GONE);
				quizInfoUneditable.setVisibility(View.VISIBLE);
				if (Utils.nonNull(quizActivity.realmGet$details()) && Utils.nonEmpty(quizActivity.realmGet$details().realmGet$title()))
				{
					quizTitleUneditable.setText(quizActivity.realmGet$details().realmGet$title());
				}
				else
				{
					quizTitleUneditable.setText(getString(R.string.untitled_label));
				}
				instructionsCard.setVisibility(View.GONE);
				if (Utils.nonEmpty(quizActivity.realmGet$details().realmGet$instructions()))
				{
					// Stored instructions are rendered as rich text instead of plain text.
					RichTextUtils.setTextViewWithRichText(context, quizInstructionsUneditable, quizActivity.realmGet$details().realmGet$instructions());
				}
				else
				{
					quizInstructionsUneditable.setText(getString(R.string.quiz_no_instructions));
				}
				if (quizActivity.realmGet$details().realmGet$attachments() != null && !quizActivity.realmGet$details().realmGet$attachments().isEmpty())
				{
					// One download row per stored attachment, each with attachment op 1. A click
					// copies the Realm attachment's fields and downloads through
					// downloadRealmAttachment.
					for (AttachmentDataRealm attachment : quizActivity.realmGet$details().realmGet$attachments())
					{
						CellFileAttachmentView subView = new CellFileAttachmentView(context);
						subView.init(new CellFileAttachmentView.Builder().setFileName(attachment.realmGet$originalName()).setFileExtension(attachment.realmGet$extension()).setAttachmentOp(1).setOpClickListener(() -> downloadRealmAttachment(attachment)));
						attachmentsUneditable.addView(subView);
					}
					attachmentsUneditable.setVisibility(View.VISIBLE);
				}
				else
				{
					attachmentsUneditable.setVisibility(View.GONE);
				}
				reorderQuestion.setVisibility(View.GONE);
				whoCanEditWarning.setVisibility(View.VISIBLE);
				addQuestionButton.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Tips Functions.
	 */
	@Nullable
	private TourGuide tourGuide;
	/**
	 * Assigned from CurrentStateUtil in findNextTip. showNextTourTip then marks the chosen tip
	 * seen in it and saves it back.
	 */
	private TipsModel tipsModel;

	/**
	 * To show the next tips step.
	 */
	private void showNextTourTip()
	{

		((BaseActivity) context).isTipShowing = false;

		// Clears the host's tip flag before choosing, so nothing counts as showing while the next
		// tip is picked. Runs after the 1 s delay from onViewCreated and again from the tooltip's
		// next listener.
		TourGuideViewModel tourGuideViewModel = findNextTip();

		if (tourGuideViewModel != null)
		{
			showTip(tourGuideViewModel.tip, tourGuideViewModel.gravity, tourGuideViewModel.style, tourGuideViewModel.highlightView, tourGuideViewModel.toShowNext);
			// findNextTip has just assigned tipsModel, and tipKey came from its status map, so the
			// entry is present. Saving seen "1" back stops findNextTip from offering this tip
			// again.
			TipsKeyStatusModel tipsKeyStatusModel = tipsModel.status.get(tourGuideViewModel.tipKey);
			Objects.requireNonNull(tipsKeyStatusModel).seen = "1";
			CurrentStateUtil.setTipsData(tipsModel);
		}
	}


	/**
	 * To show tips guide on UI.
	 *
	 * @param tip           message
	 * @param gravity       value
	 * @param style         value
	 * @param highlightView value to highlight specific view
	 * @param toShowNext    to show next tip as parameter
	 */
	private void showTip(String tip, int gravity, Overlay.Style style, View highlightView, boolean toShowNext)
	{

		// The tooltip gets the next, close and off listeners and is played over the highlighted
		// view. Marking the host as showing a tip afterwards lets showAddQuestionSheet close it
		// when the add button is tapped.
		ToolTip toolTip = new ToolTip().setDescription(tip).setShadow(false).setOnNextListener(onTipNextListener).setOnCloseListener(onTipCloseListener).setOnTipOffListener(onTipOffListener).toShowNext(toShowNext).setGravity(gravity);
		tourGuide.setOverlay(new Overlay(style)).setToolTip(toolTip).playOn(highlightView);
		((BaseActivity) context).isTipShowing = true;
	}

	/**
	 * Find tips from tipsModel.
	 *
	 * @return tips
	 */
	private TourGuideViewModel findNextTip()
	{
		// Candidates are collected only when tipsModel exists and turnOff is "0". The only key
		// handled is quizMainFloatingButton, and it counts only while its seen flag is "0" and the
		// add button is visible.
		List<TourGuideViewModel> tourGuideViewModelList = new ArrayList<>();
		tipsModel = CurrentStateUtil.getTipsData();

		if (tipsModel != null && tipsModel.turnOff != null)
		{
			if (tipsModel.turnOff.equals("0"))
			{
				for (Map.Entry<String, TipsKeyStatusModel> entry : tipsModel.status.entrySet())
				{
					switch (entry.getKey())
					{
						case "quizMainFloatingButton":
							if (entry.getValue().seen.equals("0"))
							{
								if (addQuestionButton != null && addQuestionButton.getVisibility() == View.VISIBLE)
								{
									TourGuideViewModel model = new TourGuideViewModel();
									model.tipKey = entry.getKey();
									model.priority = entry.getValue().priority;
									model.tip = context.getResources().getString(R.string.tip_quiz_add_question);
									model.highlightView = addQuestionButton;
									model.gravity = Gravity.TOP;
									model.style = Overlay.Style.CIRCLE;
									tourGuideViewModelList.add(model);
								}
							}
							break;
					}
				}
			}
		}
		// A single candidate gets toShowNext false. Several candidates are sorted by priority and
		// the first gets toShowNext true. With no candidate the result is null and showNextTourTip
		// does nothing.
		if (tourGuideViewModelList.size() > 0)
		{
			if (tourGuideViewModelList.size() > 1)
			{
				Collections.sort(tourGuideViewModelList, QuizUnpubFragment::compareTipPriority);
				tourGuideViewModelList.get(0).toShowNext = true;
				return tourGuideViewModelList.get(0);
			}
			else
			{
				tourGuideViewModelList.get(0).toShowNext = false;
				return tourGuideViewModelList.get(0);
			}
		}
		return null;
	}
	/**
	 * Removes the current tip and moves to the next one. Exceptions are printed, so a failing tip
	 * does not end the click handling.
	 */
	private final View.OnClickListener onTipNextListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			try
			{
				tourGuide.cleanUp();
				showNextTourTip();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	};
	/**
	 * Hands the running tour guide to the host's setTipsUpdate when the tooltip is closed.
	 */
	private final View.OnClickListener onTipCloseListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			((BaseActivity) context).setTipsUpdate(tourGuide);
		}
	};
	/**
	 * Removes the tip and passes the context to setTipsTurnOffUpdate. Failures are printed.
	 */
	private final View.OnClickListener onTipOffListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			try
			{
				tourGuide.cleanUp();
				setTipsTurnOffUpdate(context);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	};

	/**
	 * Priorities are compared as text, ignoring case, not as numbers. For example "10" sorts
	 * before "2", because '1' comes before '2'.
	 */
	private static int compareTipPriority(TourGuideViewModel t1, TourGuideViewModel t2)
	{
		return t1.priority.compareToIgnoreCase(t2.priority);
	}

	/**
	 * Tips Functions end.
	 */
	private HeaderCard titleCard;
	private HeaderCard instructionsCard;
	private LinearLayout quizInfoUneditable;
	private LinearLayout questionsContainer;
	private ActivityTimestampCard createdByCard;
	/**
	 * Its activated state tracks whether the question options are showing.
	 * onOptionsVisibilityChanged sets it from the value passed in, and a click reads it to choose
	 * the opposite value.
	 */
	private ImageView hideShowOptions;
	private AppCompatImageButton addQuestionButton;
	private TextView quizTitleUneditable;
	private TextView quizInstructionsUneditable;
	private LinearLayout attachmentsUneditable;
	private ImageView reorderQuestion;
	private ScoringSchemeView scoringSchemeView;
	private WarningView preClassWarning;
	private WarningView whoCanEditWarning;
	private PreferencesView publishPreferences;
	private TextView publishDefaultsWarning;
	private TextView dueInfo;
	/**
	 * Hosts the action buttons and also the message queue where publishStateUpdater posts and
	 * reposts itself.
	 */
	private ActivityActions activityActions;

	/**
	 * Receives the value set on optionsChangeNotifier. It updates the icon state, then passes the
	 * value to each QuestionView in the container. Other children, such as the empty-list
	 * InfoCard, are skipped. A failure on one child is logged and the loop goes on to the rest.
	 */
	private void onOptionsVisibilityChanged(@Nullable Integer visibility)
	{
		// 0 shows the options, 1 hides them
		if (visibility == 0)
		{
			hideShowOptions.setActivated(true);
		}
		else if (visibility == 1)
		{
			hideShowOptions.setActivated(false);
		}
		for (int i = 0; i < questionsContainer.getChildCount(); i++)
		{
			try
			{
				View child = questionsContainer.getChildAt(i);
				if (child instanceof QuestionView)
				{
					((QuestionView) child).setOptionsVisibility(visibility);
				}
			}
			catch (Exception e)
			{
				Log.e("QuizUnpubFragment", e.toString());
			}
		}
	}

	/**
	 * Toggles the options. If the icon is activated (options shown), 1 is sent to hide them;
	 * otherwise 0 is sent to show them. The value goes to the notifier whose listener, set in
	 * invalidateQuestionsView, is onOptionsVisibilityChanged.
	 */
	private void onHideShowOptionsClicked(View view)
	{
		if (hideShowOptions.isActivated())
		{
			optionsChangeNotifier.setValue(1);
		}
		else
		{
			optionsChangeNotifier.setValue(0);
		}
	}

	/**
	 * Applies the same checks, in the same order, as validatePublish, but only turns the publish
	 * action on or off. Where a later time could change the answer, it reposts itself on
	 * activityActions with that delay, so the button changes without user action.
	 */
	private final Runnable publishStateUpdater = new Runnable()
	{
		@Override
		public void run()
		{
			// A run still queued after the view is destroyed does nothing: a view already out of
			// its window (as on a replace) keeps it queued past onDestroyView's removeCallbacks.
			if (getView() == null)
			{
				return;
			}
			// A Realm object is no longer valid once its row is deleted or replaced, so the class
			// is queried again by id before its fields are read.
			if (!classActivity.isValid())
			{
				classActivity = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", classId).findFirst();
			}
			if (quizActivity == null || !quizActivity.isValid())
			{
				quizActivity = realm.where(CustomActivityDataRealm.class).equalTo("_id", quizId).equalTo("nodeType", "quiz").findFirst();
			}
			// The checks run in a fixed order: edit rights, then class status, then when the quiz
			// is done, then timing, then whether it has questions. The first one that matches
			// decides the result.
			if (!canEdit) // If user can't edit
			{
				activityActions.setPublishEnabled(false);
			}
			else if (// Class is canceled, closed, a holiday or has no record
					classActivity != null && classActivity.realmGet$details() != null && classActivity.realmGet$details().realmGet$status() != null && (classActivity.realmGet$details().realmGet$status().equals("canceled") || classActivity.realmGet$details().realmGet$status().equals("closed") || classActivity.realmGet$details().realmGet$status().equals("holiday") || classActivity.realmGet$details().realmGet$status().equals("noRecord")))
			{
				activityActions.setPublishEnabled(false);
			}
			else if (// Activity is scheduled to be done at preclass
					quizActivity.realmGet$details().realmGet$toBeDone().equals("preClass"))
			{
				if (// Class activity publish time is over
						ClassUtils.isTimeOverForPreClassActivityPublishing(classActivity.realmGet$details().realmGet$scheStartTime(), true))
				{
					activityActions.setPublishEnabled(false);
				}
				else if (// Don't have any questions
						questions.isEmpty())
				{
					activityActions.setPublishEnabled(false);
				}
				else
				{
					activityActions.setPublishEnabled(true);
					// Publishing is allowed now. The check runs again after the delay that
					// preClassActivityPublishTimeLeftMillis returns, so a later run can find the
					// window over and disable publishing.
					activityActions.postDelayed(this, ClassUtils.preClassActivityPublishTimeLeftMillis(classActivity.realmGet$details().realmGet$scheStartTime(), true));
				}
			}
			else if (// Activity is scheduled to be done during class
					quizActivity.realmGet$details().realmGet$toBeDone().equals("inClass"))
			{
				if (// Class activity publish time is over
						ClassUtils.isTimeOverForInClassActivityPublishing(classActivity.realmGet$details().realmGet$scheEndTime(), true))
				{
					activityActions.setPublishEnabled(false);
				}
				else if (// Class have not started yet
						ClassUtils.hasClassNotStarted(classActivity.realmGet$details().realmGet$scheStartTime()))
				{
					activityActions.setPublishEnabled(false);
					// The check runs again after the time left until the class starts. That later
					// run can then enable publishing if the quiz has questions.
					activityActions.postDelayed(this, ClassUtils.classStartTimeLeftMillis(classActivity.realmGet$details().realmGet$scheStartTime()));
				}
				else if (// Don't have any questions
						questions.isEmpty())
				{
					activityActions.setPublishEnabled(false);
				}
				else
				{
					activityActions.setPublishEnabled(true);
					activityActions.postDelayed(this, ClassUtils.inClassActivityPublishTimeLeftMillis(classActivity.realmGet$details().realmGet$scheEndTime(), true));
				}
			}
			else // Some new ToBeDone has been added
			{
				throw new IllegalStateException("Can't figure out publish state");
			}
		}
	};

	/**
	 * Only an in-charge user of a course that is not archived reaches the confirm dialog. Yes
	 * shows a loader and calls removeQuiz. While the fragment is added, the loader is dismissed on
	 * every outcome of the request.
	 */
	private void confirmDeleteQuiz()
	{
		if (Utils.isInCharge(classActivity.realmGet$info().realmGet$teamMembers().realmGet$inCharges()))
		{
			if (Utils.isCurrentCourseArchive())
			{
				showErrorSnackbar(R.string.delete_quiz_archived_course_error_msg);
			}
			else
			{
				AlertDialogFragment.Builder.newInstance().setTitle(getString(R.string.alert_title_delete_quiz)).setMessage(getString(R.string.alert_message_delete_quiz)).setActionType(2).setPositiveActionText(getString(R.string.yes_label)).setNegativeActionText(getString(R.string.no_label)).setPositiveClickListener(() ->
				{
					showLoader(R.string.loader_msg_sending_request);
					removeQuiz();
				}).build().show(getParentFragmentManager(), AlertDialogFragment.class.getSimpleName());
			}
		}
		else
		{
			showErrorSnackbar(R.string.delete_quiz_non_incharge_error_msg);
		}
	}

	/**
	 * Opens the true/false editor through the host activity with request code 118, so the result
	 * goes to the activity's onActivityResult. No question id is passed, unlike the edit paths,
	 * which use code 140.
	 */
	private void onAddTrueFalseClicked(BottomSheetDialog bottomSheetDialog, View view)
	{
		bottomSheetDialog.dismiss();
		Intent intent = new Intent(context, QuizTrueFalseActivity.class);
		getActivity().startActivityForResult(intent, 118);
	}

	/**
	 * Same as the true/false path, but opens the multiple-choice editor with request code 118.
	 */
	private void onAddMcqClicked(BottomSheetDialog bottomSheetDialog, View view)
	{
		bottomSheetDialog.dismiss();
		Intent intent = new Intent(context, QuizMCQActivity.class);
		getActivity().startActivityForResult(intent, 118);
	}

	/**
	 * Passes 0 with no question id. The edit paths pass 1 with the question's id.
	 */
	private void onAddReorderClicked(BottomSheetDialog bottomSheetDialog, View view)
	{
		bottomSheetDialog.dismiss();
		((BaseActivity) context).navigateToSortingQuestionScreen(0, null);
	}

	/**
	 * A tip that is still showing is handed to setTipsUpdate before the sheet opens. True/false
	 * and multiple choice are always offered. Sorting questions work only when Utils.equalsString1
	 * accepts the course's isPro value; otherwise the option is dimmed and shows a message
	 * instead.
	 */
	private void showAddQuestionSheet(View view)
	{
		if (((BaseActivity) context).isTipShowing)
		{
			((BaseActivity) context).setTipsUpdate(tourGuide);
		}
		BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
		bottomSheetDialog.setContentView(R.layout.add_quiz_question_layout);
		TextView tfActionButton = bottomSheetDialog.findViewById(R.id.tvTrueFalseQuestionAction);
		TextView mcqActionButton = bottomSheetDialog.findViewById(R.id.tvMultipleChoiceQuestionAction);
		TextView reorderActionButton = (TextView) Objects.requireNonNull(bottomSheetDialog.findViewById(R.id.tvSortingTypeQuestionAction));
		TextView cancelButton = bottomSheetDialog.findViewById(R.id.tvCancelAction);
		Objects.requireNonNull(tfActionButton).setOnClickListener(v -> onAddTrueFalseClicked(bottomSheetDialog, v));
		Objects.requireNonNull(mcqActionButton).setOnClickListener(v -> onAddMcqClicked(bottomSheetDialog, v));
		CourseDataRealm currentCourseData = realm.where(CourseDataRealm.class).equalTo("_id", CurrentStateUtil.getCurrentCourseId()).findFirst();
		if (Utils.nonNull(currentCourseData) && Utils.equalsString1(currentCourseData.realmGet$isPro()))
		{
			//paid course
			reorderActionButton.setOnClickListener(v -> onAddReorderClicked(bottomSheetDialog, v));
		}
		else // non pro course
		{
			// The dimmed option still takes clicks, but it only shows the non-pro snackbar and
			// leaves the sheet open.
			reorderActionButton.setAlpha(0.5f);
			reorderActionButton.setOnClickListener(this::showNonProSortingError);
		}
		Objects.requireNonNull(cancelButton).setOnClickListener(v -> dismissAddQuestionSheet(bottomSheetDialog, v));
		bottomSheetDialog.show();
	}

	private void showNonProSortingError(View view)
	{
		showSnackbar(getString(R.string.non_pro_sorting_question_error_msg));
	}

	private static void dismissAddQuestionSheet(BottomSheetDialog bottomSheetDialog, View view)
	{
		bottomSheetDialog.dismiss();
	}

	/**
	 * Edit question when clicked from view
	 */
	private void openReorderQuestion(@NonNull QuestionDataRealm questionData)
	{
		((BaseActivity) context).navigateToSortingQuestionScreen(1, questionData.realmGet$_id());
	}

	/**
	 * Opens the multiple-choice editor for an existing question by passing its id under
	 * quizQuestionId, with request code 140.
	 */
	private void openMcqQuestion(@NonNull QuestionDataRealm questionData)
	{
		Intent intent = new Intent(context, QuizMCQActivity.class);
		intent.putExtra("quizQuestionId", questionData.realmGet$_id());
		getActivity().startActivityForResult(intent, 140);
	}

	private void openTrueFalseQuestion(@NonNull QuestionDataRealm questionData)
	{
		Intent intent = new Intent(context, QuizTrueFalseActivity.class);
		intent.putExtra("quizQuestionId", questionData.realmGet$_id());
		getActivity().startActivityForResult(intent, 140);
	}

	/**
	 * Sends a request only when the text changed. For example, saving "Quiz 1" unchanged as "Quiz
	 * 1" sends nothing. If the stored title was null, any new title is sent.
	 */
	private void onTitleEdited(String originalTitle, String newTitle)
	{
		if (!newTitle.equals(originalTitle))
		{
			updateQuizTitleRemote(newTitle);
		}
	}

	/**
	 * Edit quiz title.
	 */
	private void editTitle()
	{
		// The dialog opens with the stored title, which may be empty, not with the fallback text
		// the card shows.
		showEditTitleDialog(quizActivity.realmGet$details().realmGet$title());
	}

	/**
	 * The callback keeps the title given when the dialog opened as the original for comparison.
	 * The dialog is shown through the child fragment manager.
	 */
	private void showEditTitleDialog(String title)
	{
		EditTitleDialog editTitleDialog = new EditTitleDialog(title, newTitle -> onTitleEdited(title, newTitle));
		editTitleDialog.show(getChildFragmentManager(), "EditTitleDialog");
	}

	/**
	 * Copy activity
	 */
	private void copyActivity()
	{
		// Copying has no in-charge or archive check and uses startActivity, so no result comes
		// back to this screen.
		Intent intent = new Intent(context, CopyUnPublishActivity.class);
		intent.putExtra("classActivityIdIntentKey", quizId);
		intent.putExtra("classActivityTypeIntentKey", "quizzes");
		startActivity(intent);
	}

	/**
	 * Move quiz activity
	 */
	private void moveActivity()
	{
		// Move goes through the in-charge and archive checks, then opens the move screen with
		// request code 125 through the host activity.
		if (Utils.isInCharge(classActivity.realmGet$info().realmGet$teamMembers().realmGet$inCharges()))
		{
			if (Utils.isCurrentCourseArchive())
			{
				showInfoDialog(R.string.course_over_text, R.string.move_activity_archived_course_error_msg);
			}
			else
			{
				Intent intent = new Intent(context, MoveUnPublishActivity.class);
				intent.putExtra("classActivityIdIntentKey", quizId);
				intent.putExtra("classActivityTypeIntentKey", "quiz");
				getActivity().startActivityForResult(intent, 125);
			}
		}
		else
		{
			showErrorSnackbar(R.string.move_quiz_non_incharge_error_msg);
		}
	}

	/**
	 * Checks in-charge and archive state here; validatePublish checks archive state again before
	 * the timing rules.
	 */
	private void publishActivity()
	{
		if (Utils.isInCharge(classActivity.realmGet$info().realmGet$teamMembers().realmGet$inCharges()))
		{
			if (Utils.isCurrentCourseArchive())
			{
				showInfoDialog(R.string.course_over_text, R.string.publish_activity_archived_course_error_msg);
			}
			else
			{
				validatePublish();
			}
		}
		else
		{
			showErrorSnackbar(R.string.publish_quiz_non_incharge_error_msg);
		}
	}

	/**
	 * Shows the reason why publishing is not allowed, using the same order of checks as
	 * publishStateUpdater. Every passing path, pre-class or in-class, ends in
	 * launchPreClassPublish. A toBeDone value other than the two known ones throws.
	 */
	private void validatePublish()
	{
		if (// Course is archived
				Utils.isCurrentCourseArchive())
		{
			showInfoDialog(R.string.course_over_text, R.string.publish_activity_archived_course_error_msg);
		}
		else if (// Class is canceled, closed, a holiday or has no record
				classActivity != null && classActivity.realmGet$details() != null && classActivity.realmGet$details().realmGet$status() != null && (classActivity.realmGet$details().realmGet$status().equals("canceled") || classActivity.realmGet$details().realmGet$status().equals("closed") || classActivity.realmGet$details().realmGet$status().equals("holiday") || classActivity.realmGet$details().realmGet$status().equals("noRecord")))
		{
			showPublishErrorAlert(R.string.dialog_warning_publish_invalid_condition_over_class);
		}
		else if (// Activity is scheduled to be done at preclass
				quizActivity.realmGet$details().realmGet$toBeDone().equals("preClass"))
		{
			if (// Class activity publish time is over
					ClassUtils.isTimeOverForPreClassActivityPublishing(classActivity.realmGet$details().realmGet$scheStartTime(), true))
			{
				showPublish30MinErrorAlert(R.string.dialog_warning_publish_invalid_condition_preclass_activity);
			}
			else if (// Don't have any questions
					questions.isEmpty())
			{
				showPublishErrorAlert(R.string.quiz_unpub_fragment_no_question_added);
			}
			else
			{
				launchPreClassPublish();
			}
		}
		else if (// Activity is scheduled to be done during class
				quizActivity.realmGet$details().realmGet$toBeDone().equals("inClass"))
		{
			if (// Class activity publish time is over
					ClassUtils.isTimeOverForInClassActivityPublishing(classActivity.realmGet$details().realmGet$scheEndTime(), true))
			{
				showPublishErrorAlert(R.string.dialog_warning_publish_invalid_condition_inclass_activity_class_less_two_minutes);
			}
			else if (// Class have not started yet
					ClassUtils.hasClassNotStarted(classActivity.realmGet$details().realmGet$scheStartTime()))
			{
				// The early-schedule message is filled with the class date, its start time and its
				// end time, for example a date, then 10:00 AM, then 11:00 AM.
				String dateString = DateTimeExt.getFormattedDate(classActivity.realmGet$details().realmGet$scheStartTime(), AcadlyDateTimeFormat.DATE_STANDARD);
				String startTimeString = DateTimeExt.getFormattedDate(classActivity.realmGet$details().realmGet$scheStartTime(), AcadlyDateTimeFormat.TIME_12H);
				String endTimeString = DateTimeExt.getFormattedDate(classActivity.realmGet$details().realmGet$scheEndTime(), AcadlyDateTimeFormat.TIME_12H);

				showPublishErrorAlert(getString(R.string.dialog_warning_publish_invalid_condition_inclass_activity_early_schedule, dateString, startTimeString, endTimeString));
			}
			else if (// Don't have any questions
					questions.isEmpty())
			{
				showPublishErrorAlert(R.string.quiz_unpub_fragment_no_question_added);
			}
			else
			{
				launchPreClassPublish();
			}
		}
		else // Some new ToBeDone has been added
		{
			throw new IllegalStateException("Can't figure out publish state");
		}
	}

	/**
	 * Opens the publish screen with activitySaveDefaults false and request code 141.
	 * openPreClassPublishPop opens the same screen with true and 1441.
	 */
	private void launchPreClassPublish()
	{
		Intent intent = new Intent(context, QuizPreClassPublishPopActivity.class);
		intent.putExtra("quizIdintentkey", quizId);
		intent.putExtra("activitySaveDefaults", false);
		getActivity().startActivityForResult(intent, 141);
	}

	/**
	 * Method to downLoad attachment which is downloading from internet or invalidated
	 */
	private void downloadAttachment(AttachmentData attachment)
	{
		// For attachments that already come as AttachmentData from the instructions card. The
		// loader shown here is dismissed inside startAttachmentDownload.
		showLoader();
		startAttachmentDownload(attachment);
	}

	/**
	 * Method to downLoad an attachment stored in realm.
	 *
	 * @param attachment a {@link AttachmentDataRealm} object
	 */
	private void downloadRealmAttachment(AttachmentDataRealm attachment)
	{
		// Copies only name, originalName and extension into a plain AttachmentData. The request
		// sends name, and the downloaded file is saved under originalName.
		showLoader();
		AttachmentData attachmentData = new AttachmentData();
		attachmentData.name = attachment.realmGet$name();
		attachmentData.originalName = attachment.realmGet$originalName();
		attachmentData.extension = attachment.realmGet$extension();
		startAttachmentDownload(attachmentData);
	}

	/**
	 * open quiz reorder screen.
	 */
	private void openReorderScreen(View v)
	{
		// Opens the reorder screen with request code 41, without passing any extras.
		Intent intent = new Intent(context, QuizReorderActivity.class);
		getActivity().startActivityForResult(intent, 41);
	}

	/**
	 * open pre class quiz setting.
	 */
	private void openPreClassPublishPop()
	{
		// Opens the publish preferences screen with defaults saving on, using request code 1441.
		Intent intent = new Intent(context, QuizPreClassPublishPopActivity.class);
		intent.putExtra("quizIdintentkey", quizId);
		intent.putExtra("activitySaveDefaults", true);
		getActivity().startActivityForResult(intent, 1441);
	}

	/**
	 * open quiz scoring scheme screen.
	 */
	private void openScoringScheme()
	{
		Intent intent = new Intent(context, QuizScoringSchemeActivity.class);
		intent.putExtra("quizIdintentkey", quizId);
		// The current scoring value is sent only when it is stored, so the scoring screen gets no
		// value for a quiz without one.
		if (quizActivity != null && quizActivity.realmGet$details() != null && quizActivity.realmGet$details().realmGet$scoring() != null)
		{
			intent.putExtra("quizScoringIntentKey", quizActivity.realmGet$details().realmGet$scoring());
		}
		getActivity().startActivityForResult(intent, 115);
	}

	/**
	 * Edit instructions
	 */
	private void editInstructions()
	{

		// Raw instructions are converted to HTML, and an empty string is used when there are none.
		String instructions = quizActivity != null && quizActivity.realmGet$details() != null && quizActivity.realmGet$details().realmGet$instructions() != null ? AppUtil.convertRawToHtmlString(quizActivity.realmGet$details().realmGet$instructions()) : "";

		RichTextAndFileData richTextAndFileData = new RichTextAndFileData();
		richTextAndFileData.description = instructions;

		if (quizActivity.realmGet$details() != null && quizActivity.realmGet$details().realmGet$attachments() != null && quizActivity.realmGet$details().realmGet$attachments().size() > 0)
		{
			// copyFromRealm detaches the attachments, and the Gson round trip turns the Realm
			// model list into plain AttachmentData objects that share the same JSON fields. With
			// no attachments the field is left unset.
			richTextAndFileData.attachments = gson.fromJson(gson.toJson(realm.copyFromRealm(quizActivity.realmGet$details().realmGet$attachments())), new TypeToken<ArrayList<AttachmentData>>()
			{
			}.getType());
		}

		String instructionModelData = gson.toJson(richTextAndFileData);
		Intent intent = new Intent(context, RichTextInputActivity.class);
		intent.putExtra("richTextToolbarTitle", getResources().getString(R.string.edit_quiz_instructions));
		intent.putExtra("richTextRawData", instructionModelData);
		intent.putExtra("contextType", "quizzes");
		intent.putExtra("contextID", quizId);

		getActivity().startActivityForResult(intent, 185);
	}

	/**
	 * For create a new instance of QuizUnpubFragment
	 *
	 * @param quizId Quiz ID.
	 * @return This QuizUnpubFragment
	 */
	public static QuizUnpubFragment newInstance(String quizId)
	{

		// The id is stored under quizIdParams, the key onCreate reads. A fragment created without
		// this argument fails the quiz id check in onCreate.
		QuizUnpubFragment fragment = new QuizUnpubFragment();
		Bundle args = new Bundle();
		args.putString("quizIdParams", quizId);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Realm operation for updating quiz title.
	 *
	 * @param updatedTitle new quiz title.
	 * @param r            Realm of the running transaction
	 */
	private void updateQuizTitleInRealm(String updatedTitle, Realm r)
	{
		// Must run inside a write transaction, because it sets a field on the managed quiz object.
		// applyTitleUpdate supplies that transaction.
		quizActivity.realmGet$details().realmSet$title(updatedTitle);
		r.copyToRealmOrUpdate(quizActivity);
	}

	/**
	 * Updates the title views.
	 *
	 * @param quizTitle update quiz title.
	 */
	private void updateTitleDisplay(String quizTitle)
	{
		//when the stored title is empty
		if (quizActivity.realmGet$details().realmGet$title() == null || quizActivity.realmGet$details().realmGet$title().isEmpty())
		{
			quizTitle = getString(R.string.quiz_no_title);
		}
		// The fallback depends on the stored title, not the argument, so this must run after the
		// Realm write. For example, a stored "" shows quiz_no_title. The card is rebuilt with
		// editTitleFromCard as its edit action.
		if (canEdit)
		{
			titleCard.init(new HeaderCard.Builder().setHeading(getString(R.string.title_label)).setText(quizTitle).setEditClickListener(this::editTitleFromCard));
			quizInfoUneditable.setVisibility(View.GONE);
		}
		else
		{
			titleCard.setVisibility(View.GONE);
			quizTitleUneditable.setText(quizTitle);
			quizInfoUneditable.setVisibility(View.VISIBLE);
		}
	}

	private void editTitleFromCard()
	{
		showEditTitleDialog(quizActivity.realmGet$details().realmGet$title());
	}

	/**
	 * Realm operation for updating quiz title.
	 *
	 * @param quizTitle final updated quiz title.
	 */
	private void applyTitleUpdate(String quizTitle)
	{
		// The write happens first so that updateTitleDisplay reads the new stored title when it
		// chooses the fallback.
		realm.executeTransaction(r -> updateQuizTitleInRealm(quizTitle, r));
		updateTitleDisplay(quizTitle);
	}

	/**
	 * update quiz title.
	 *
	 * @param updatedTitle user update quiz title.
	 */
	private void updateQuizTitleRemote(String updatedTitle)
	{
		// Token, university slug and course id must all be non-blank; otherwise an error toast is
		// shown and nothing is sent.
		if (!AppUtil.checkStringsNotBlank(new String[]{userData.token, userData.univSlug, CurrentStateUtil.getCurrentCourseId()}))
		{
			showErrorToast(getString(R.string.error_server_req_invalid_req_error));
			return;
		}
		EditQuizRequestObject trueFalseRequestObject = new EditQuizRequestObject();
		trueFalseRequestObject.classId = classId;
		trueFalseRequestObject.title = updatedTitle;
		trueFalseRequestObject.instructions = quizActivity.realmGet$details().realmGet$instructions();
		trueFalseRequestObject.quizId = quizId;
		trueFalseRequestObject.scoring = quizActivity.realmGet$details().realmGet$scoring();


		//add attachments
		if (quizActivity.realmGet$details().realmGet$attachments() != null && !quizActivity.realmGet$details().realmGet$attachments().isEmpty())
		{
			// Attachments go through the same detach and Gson round trip as editInstructions. With
			// no attachments the field stays unset.
			trueFalseRequestObject.attachments = gson.fromJson(gson.toJson(realm.copyFromRealm(quizActivity.realmGet$details().realmGet$attachments())), new TypeToken<ArrayList<AttachmentData>>()
			{
			}.getType());
		}

		showLoader();
		// The edit request carries the current instructions, scoring and attachments along with
		// the new title. The local title changes only after a 200 response; otherwise the error is
		// shown.
		viewModel.editQuizRequest(trueFalseRequestObject).observe(getViewLifecycleOwner(), networkData ->
		{
			dismissLoader();
			// The observer is tied to the view's lifecycle, so a response that arrives after the
			// view is destroyed is not delivered here.
			if (networkData != null && networkData.getStatusCode() == 200)
			{
				applyTitleUpdate(updatedTitle);
			}
			else if (networkData != null && networkData.getResponse() != null)
			{
				AppUtil.showError(context, networkData.getResponse());
			}
			else
			{
				showErrorToast(getResources().getString(R.string.sorry_network_issues));
			}
		});
	}

	/**
	 * Get the latest attachment data.
	 *
	 * @param attachmentData the attachment itself
	 */
	private void startAttachmentDownload(AttachmentData attachmentData)
	{
		// Besides the user's token and slug and the course id, the quiz id must also be non-blank.
		// The loader is dismissed before the error toast.
		if (!AppUtil.checkStringsNotBlank(new String[]{userData.token, userData.univSlug, CurrentStateUtil.getCurrentCourseId(), quizId}))
		{
			dismissLoader();
			showErrorToast(getResources().getString(R.string.token_not_null));
			return;
		}
		QuizAttachmentRequestDownload attachmentRequestDownload = new QuizAttachmentRequestDownload();
		attachmentRequestDownload.quizId = quizId;
		attachmentRequestDownload.fileName = attachmentData.name;

		viewModel.downloadQuizFile(attachmentRequestDownload).observe(getViewLifecycleOwner(), new Observer<NetworkDataWrapper<QuizAttachmentResponseDownload>>()
		{
			@Override // when the attachment file link is received
			public void onChanged(NetworkDataWrapper<QuizAttachmentResponseDownload> networkDataWrapper)
			{
				dismissLoader();
				if (networkDataWrapper != null && networkDataWrapper.getResponse() != null)
				{
					// A 200 response with a body supplies a download link, which is passed on with
					// the original file name. Any other response with content is shown as an
					// error, and no response at all gives the network toast.
					if (networkDataWrapper.getStatusCode() == 200 && networkDataWrapper.getResponse().body() != null)
					{
						//here receiving the response to download the attachment from the link it gives
						//we are downLoading the file now , url of the file and file name are passed
						downloadFile(networkDataWrapper.getResponse().body().link, attachmentData.originalName);
					}
					else
					{
						AppUtil.showError(context, networkDataWrapper.getResponse());
					}
				}
				else
				{
					showErrorToast(getResources().getString(R.string.sorry_network_issues));
				}
			}
		});
	}

	/**
	 * download the file from link it has been given on response.
	 *
	 * @param link file download url.
	 * @param name file name.
	 */
	private void downloadFile(String link, String name)
	{
		// Hands the link and file name to DownloadFile with the current context.
		new DownloadFile().assgnFileDownload(context, link, name);
	}

	/**
	 * Sends the quiz id, the class id, and the class type as toBeDone. onDeleteResponse handles
	 * the result only while the fragment is still added.
	 */
	private void removeQuiz()
	{
		if (!AppUtil.checkStringsNotBlank(new String[]{userData.token, userData.univSlug, CurrentStateUtil.getCurrentCourseId()}))
		{
			dismissLoader();
			showErrorToast(context.getResources().getString(R.string.error_toast_auth_missing));
			return;
		}
		RemoveQuizRequestObject removeQuizRequestObject = new RemoveQuizRequestObject();
		removeQuizRequestObject.quizId = quizId;
		removeQuizRequestObject.classId = classId;
		removeQuizRequestObject.toBeDone = classType;
		viewModel.removeQuizRequest(removeQuizRequestObject).observe(getViewLifecycleOwner(), this::onDeleteResponse);
	}

	/**
	 * Logic to finishing after delete responses
	 */
	private void finishAfterDelete()
	{
		// Dismisses the loader from the delete request and closes the host activity.
		dismissLoader();
		requireActivity().finish();
	}

	/**
	 * Logic for after the quiz is deleted on the server.
	 */
	private void onQuizDeleted()
	{
		//first send event
		if (classType.equals("preClass"))
		{
			BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT", "DEL", "QZ", "PCLS"));
		}
		else if (classType.equals("inClass"))
		{
			BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT", "DEL", "QZ", "ICLS"));
		}
		//remove locally and close page
		realm.executeTransaction(this::removeQuizFromRealm);
		// The local delete runs in one transaction before the 1 s delayed close. The analytics
		// event above is sent only for the two known class types.
		new Handler().postDelayed(this::finishAfterDelete, 1000);
	}
	/**
	 * realm here is the transaction's instance. The counts are stored as strings, so each is
	 * parsed, lowered by one and written back; for example "5" becomes "4" and "0" becomes "-1".
	 * If anything throws, executeTransaction cancels the write. The final delete matches only on
	 * id, not on nodeType.
	 */
	private void removeQuizFromRealm(Realm realm)
	{
		//decrease quiz count of the course
		CourseDataRealm courseData = realm.where(CourseDataRealm.class).equalTo("_id", CurrentStateUtil.getCurrentCourseId()).findFirst();
		Utils.throwIfNull(courseData, "Course data not found in lcldb");
		courseData.realmGet$activities().realmGet$quizzes().realmSet$numTotal("" + (Integer.parseInt(courseData.realmGet$activities().realmGet$quizzes().realmGet$numTotal()) - 1));
		realm.copyToRealmOrUpdate(courseData);

		//decrease quiz count of this class
		CourseLiveActivityDataRealm activityData = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", classId).findFirst();
		Utils.throwIfNull(activityData, "Activity data not found in lcldb");
		// Only the count for this class type is lowered, either pre-class or in-class.
		if (classType.equals("preClass"))
		{
			activityData.realmGet$activities().realmGet$preClass().realmGet$quizzes().realmSet$numTotal("" + (Integer.parseInt(activityData.realmGet$activities().realmGet$preClass().realmGet$quizzes().realmGet$numTotal()) - 1));
		}
		if (classType.equals("inClass"))
		{
			activityData.realmGet$activities().realmGet$inClass().realmGet$quizzes().realmSet$numTotal("" + (Integer.parseInt(activityData.realmGet$activities().realmGet$inClass().realmGet$quizzes().realmGet$numTotal()) - 1));
		}
		realm.copyToRealmOrUpdate(activityData);

		//delete the quiz itself
		realm.where(CustomActivityDataRealm.class).equalTo("_id", quizId).findAll().deleteAllFromRealm();
	}
	/**
	 * Update UI after delete operation completed.
	 *
	 * @param networkDataWrapper load status data.
	 */
	private void onDeleteResponse(@Nullable NetworkDataWrapper networkDataWrapper)
	{
		// Responses that arrive after the fragment is detached are ignored. A 200 response runs
		// the local deletion; otherwise the loader is dismissed and the server error or a network
		// toast is shown.
		if (isAdded())
		{
			if (networkDataWrapper != null && networkDataWrapper.getStatusCode() == 200)
			{
				onQuizDeleted();
			}
			else if (networkDataWrapper != null && networkDataWrapper.getResponse() != null)
			{
				dismissLoader();
				AppUtil.showError(context, networkDataWrapper.getResponse());
			}
			else
			{
				dismissLoader();
				showErrorToast(getResources().getString(R.string.sorry_network_issues));
			}
		}
	}

	/**
	 * Adds a view for every question into the questions container
	 */
	public void addQuestionsViews()
	{
		// Numbering starts at 1 and follows the order of questions, which invalidateQuestionsView
		// sorts by details.order. This method only appends views, so calling it without clearing
		// the container first duplicates them.
		int count = 1;
		for (QuestionDataRealm question : questions)
		{
			ClickListener clickListener = null;

			QuestionView questionView;
			String questionType = question.realmGet$details().realmGet$type();
			// "mcq", "tf" and "reorder" map to question types 1, 0 and 3, and each builds its
			// options from its own fields. An edit listener is attached only when canEdit is true.
			// Any other type string throws IllegalArgumentException.
			switch (questionType)
			{
				case "mcq":
					if (canEdit)
					{
						clickListener = () -> openMcqQuestion(question);
					}
					questionView = QuestionView.Builder.newInstance(context).setQuestionType(1).setEnableEdit(canEdit).setEditListener(clickListener).setMultipleChoiceOptions(Utils.getMcqOptions(question.realmGet$details().realmGet$options(), question.realmGet$details().realmGet$answerKey())).setQuestionNum(count).setAnswerVisibility(1).setQuestionStatement(question.realmGet$details().realmGet$description().realmGet$text()).build();
					break;
				case "tf":
					if (canEdit)
					{
						clickListener = () -> openTrueFalseQuestion(question);
					}
					questionView = QuestionView.Builder.newInstance(context).setQuestionType(0).setEnableEdit(canEdit).setEditListener(clickListener).setTfAnswer(Utils.getTFOptionsFromAnswerkey(question.realmGet$details().realmGet$answerKey())).setQuestionNum(count).setAnswerVisibility(1).setQuestionStatement(question.realmGet$details().realmGet$description().realmGet$text()).build();
					break;
				case "reorder":
					if (canEdit)
					{
						clickListener = () -> openReorderQuestion(question);
					}
					questionView = QuestionView.Builder.newInstance(context).setQuestionType(3).setEnableEdit(canEdit).setEditListener(clickListener).setSortingTypeOptions(Utils.getOptionsList(question.realmGet$details().realmGet$options())).setQuestionNum(count).setAnswerVisibility(1).setQuestionStatement(question.realmGet$details().realmGet$description().realmGet$text()).build();
					break;
				default:
					throw new IllegalArgumentException("Invalid question type provided");
			}
			count++;
			// Each view spans the full width with margins of 16 dp left and right, 12 dp top and
			// none at the bottom.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			Utils.throwIfNull(context, "Context is null");
			params.setMargins(Utils.getPixelsOffDp(context, 16), Utils.getPixelsOffDp(context, 12), Utils.getPixelsOffDp(context, 16), 0);
			questionsContainer.addView(questionView, params);

		}

	}

	/**
	 * Opens the MCQ question editor.
	 *
	 * @param questionId chosen question.
	 */
	public void editMCQQuestion(String questionId)
	{
		// Opens the multiple-choice editor for the given id with request code 140, the same as
		// openMcqQuestion but taking an id instead of a record.
		Intent intent = new Intent(context, QuizMCQActivity.class);
		intent.putExtra("quizQuestionId", questionId);
		getActivity().startActivityForResult(intent, 140);
	}

	/**
	 * Opens the reorder question editor.
	 *
	 * @param questionId chosen question.
	 */
	public void editReorderQuestion(String questionId)
	{
		((BaseActivity) context).navigateToSortingQuestionScreen(1, questionId);
	}

	/**
	 * Opens the true/false question editor.
	 *
	 * @param questionId chosen question.
	 */
	public void editTrueFalseQuestion(String questionId)
	{
		// Opens the true/false editor for the given id with request code 140, like
		// openTrueFalseQuestion.
		Intent intent = new Intent(context, QuizTrueFalseActivity.class);
		intent.putExtra("quizQuestionId", questionId);
		getActivity().startActivityForResult(intent, 140);
	}

	/**
	 * Clears the container and the list before refilling them, so it can run again after questions
	 * change. It does not touch the reorder icon or the publish action; publishStateUpdater reads
	 * the new list only on its next run.
	 */
	public void invalidateQuestionsView()
	{
		questionsContainer.removeAllViews();
		// Matches questions by the quiz id and activity type "quiz", ordered by details.order. For
		// example, orders 3, 1 and 2 are listed as 1, 2, 3 and numbered 1 to 3.
		RealmResults<QuestionDataRealm> results = realm.where(QuestionDataRealm.class).equalTo("identifiers.activityId", quizId).equalTo("identifiers.activityType", "quiz").sort("details.order", Sort.ASCENDING).findAll();
		questions.clear();
		questions.addAll(results);
		if (questions.size() > 0)
		{
			// A new notifier replaces the old one on each rebuild. The icon is reset to inactive,
			// and its click handler is attached.
			optionsChangeNotifier = new ChangeNotifier<>();
			optionsChangeNotifier.setListener(this::onOptionsVisibilityChanged);
			hideShowOptions.setVisibility(View.VISIBLE);
			hideShowOptions.setActivated(false);
			hideShowOptions.setOnClickListener(this::onHideShowOptionsClicked);
			addQuestionsViews();
		}
		else
		{

			// With no questions, one InfoCard prompt is added using the same margins as the
			// question views, and the hide/show icon is hidden.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			params.setMargins(Utils.getPixelsOffDp(context, 16), Utils.getPixelsOffDp(context, 12), Utils.getPixelsOffDp(context, 16), 0);
			InfoCard infoCard = new InfoCard(context);
			infoCard.setInfoText(getString(R.string.no_questions_added_yet_tap_the_plus_icon_to_add_a_question_text));
			questionsContainer.addView(infoCard, params);
			hideShowOptions.setVisibility(View.GONE);
		}
	}
}
