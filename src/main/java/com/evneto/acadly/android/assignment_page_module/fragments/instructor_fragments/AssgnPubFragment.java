/*
 * Shows one assignment to an instructor or admin from the local Realm database: its title,
 * rich-text instructions, attachments, late-submission rule, dates, creator details and questions.
 * newInstance stores the assignment id in the arguments, onCreate opens Realm and reads the id
 * back, and onCreateView then runs initState, initViews, populateData and bindCreatorInfo, in that
 * order, before choosing which controls to show from the published flag. The binders share the
 * realm, activityData, userMainData and view fields, so the views and user state must be set
 * before populateData runs. Taps on an attachment ask the view model for a download link through
 * LiveData and pass the returned link to DownloadFile.
 */
package com.evneto.acadly.android.assignment_page_module.fragments.instructor_fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.BaseFragment;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AttachmentDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDataRealm;
import com.evneto.acadly.android.activities.class_activities.CopyUnPublishActivity;
import com.evneto.acadly.android.assignment_page_module.activities.instructor_activities.AssignmentPubEditActivity;
import com.evneto.acadly.android.assignment_page_module.adapters.AssgnPostPubAdapter;
import com.evneto.acadly.android.assignment_page_module.models.download_link_models.DownloadAssgnLinkReqObject;
import com.evneto.acadly.android.assignment_page_module.models.download_link_models.DownloadAssgnLinkResObject;
import com.evneto.acadly.android.assignment_page_module.view_models.AssignmentPageViewModel;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.ResultCallback;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.new_design.data.model.User;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.new_design.ui.helpers.AcadlyImageHelper;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.DownloadFile;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.richtext_utils.utils.PicassoImagePlaceHolder;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.squareup.picasso.Picasso;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * The host activity must implement OnAssgnPubListener, which onAttach checks. All setup is skipped
 * when CurrentStateUtil reports the bundle-stance flag.
 */
public class AssgnPubFragment extends BaseFragment {

    private RecyclerView questionsRecycler;
    private RecyclerView.LayoutManager layoutManager;
    private AssgnPostPubAdapter questionsAdapter;
    private List questionList = new ArrayList<>();
    /**
     * Filled by loadQuestions from a Realm query. bindDates sums marks over this list, so
     * loadQuestions must run before it.
     */
    private RealmList<QuestionDataRealm> questionsRealmList = new RealmList<>();
    /**
     * Set by populateData from the Realm lookup by id. The binders read it through details, so
     * they expect it to be set before they run.
     */
    private CourseLiveActivityDataRealm activityData;

    // realm config
    private Realm realm;

    /**
     * Read from CurrentStateUtil in initState. isAdmin reads it afterwards.
     */
    private User_Type userRole;
    private UserMainData userMainData;

    // view model
    private AssignmentPageViewModel viewModel;

    /**
     * Set in onAttach and cleared in onDetach, so onButtonPressed does nothing once the fragment
     * is detached.
     */
    private OnAssgnPubListener listener;
    /**
     * Assigned in onCreate only when arguments exist and the bundle-stance flag is off.
     */
    private Context context;
    private View contentView;
    /**
     * Read from the "assgnIdParams" argument written by newInstance. Used both as the Realm key
     * and in download requests.
     */
    private String assignmentId;

    // instruction related views
    private TextView instructionPubView, publishView;

    // attachment related views
    private LinearLayout attachmentsContainer, attachmentsBlock;

    // main content and questions related views
    private TextView titleView, instructionsView, publishedOnView, dueDateView;

    /**
     * Returns false when no role has been loaded; only an exact Admin role gives true.
     */
    private boolean isAdmin() {
        if (userRole != null && userRole.equals(User_Type.Admin))
            return true;

        return false;
    }

    /**
     * Makes the publish label open CopyUnPublishActivity for this assignment. It sends the same
     * extras as copyClickListener.
     */
    private void setupCopyClick() {
        publishView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CopyUnPublishActivity.class);
                intent.putExtra("classActivityIdIntentKey", assignmentId);
                intent.putExtra("classActivityTypeIntentKey", "assignments");
                startActivity(intent);
            }
        });
    }

    /**
     * Acts only when the course's archive flag equals "1"; otherwise the publish label and
     * instruction text keep their layout defaults. In an archived course, a viewer who did not
     * create the activity loses the copy button and sees a centred message naming the creator. The
     * creator instead gets a Copy button and a warning.
     */
    private void setupCopyOrWarning() {
        if (CurrentStateUtil.getIsArchiveCourse() != null && CurrentStateUtil.getIsArchiveCourse().equals("1")) {
            // Compares the creator's user id with the signed-in user's id from userMainData, so
            // initState must already have run.
            if (!activityData.realmGet$details().realmGet$createdBy().realmGet$userId().equals(userMainData.userId)) {
                publishView.setVisibility(View.GONE);
                // A null or empty title falls back to getAssignmentNo; a non-empty title is shown
                // wrapped in double quotes after the message text.
                if (activityData.realmGet$details().realmGet$title() != null && !activityData.realmGet$details().realmGet$title().equals(""))
                    instructionPubView.setText(activityData.realmGet$details().realmGet$createdBy().realmGet$name() + getResources().getString(R.string.copy_activity_other_instructor) + "\"" + activityData.realmGet$details().realmGet$title() + "\"");
                else
                    instructionPubView.setText(activityData.realmGet$details().realmGet$createdBy().realmGet$name() + getResources().getString(R.string.copy_activity_other_instructor) + getAssignmentNo());
                instructionPubView.setGravity(Gravity.CENTER);
            } else {
                publishView.setVisibility(View.VISIBLE);
                publishView.setText(getResources().getString(R.string.copy));
                instructionPubView.setText(context.getResources().getString(R.string.copyAssignmentWarning));
                setupCopyClick();
            }
        }
    }

    public interface OnAssgnPubListener {
        void onAssgnPubInteraction(Uri uri);
    }

    private void downloadFile(String link, String fileName) {
        new DownloadFile().assgnFileDownload(context, link, fileName);
    }

    /**
     * Turns the stored raw instructions into HTML and then into spans, with images loaded through
     * Picasso into placeholders. Leading and trailing space is trimmed before the text is set.
     * When there are no instructions, the view is filled from the bundled asset
     * assignment-main-student.json. Title, attachments and the late-submit rule are bound here as
     * well.
     */
    private void bindInstructions() {
        if (activityData != null && activityData.realmGet$details() != null && activityData.realmGet$details().realmGet$instructions() != null && !activityData.realmGet$details().realmGet$instructions().equals("")) {

            String html = AppUtil.convertRawToHtmlString(activityData.realmGet$details().realmGet$instructions());
            Picasso picasso = Picasso.get();

            // The cast lets the result of Html.fromHtml be kept as a SpannableStringBuilder for
            // trimSpannable.
            SpannableStringBuilder spanned = (SpannableStringBuilder) Html.fromHtml(html, new PicassoImagePlaceHolder(context, instructionsView, getResources(), picasso), null);

            SpannableStringBuilder content = AppUtil.trimSpannable(spanned);

            // Without LinkMovementMethod, links inside the instructions would display but not
            // respond to taps.
            instructionsView.setMovementMethod(LinkMovementMethod.getInstance());
            instructionsView.setText(content, TextView.BufferType.SPANNABLE);

            AppUtil.hasImageSpan(context, instructionsView, html, true);
        } else
            AppUtil.loadJSONFromAsset(context, "assignment-main-student.json", instructionsView);

        // set title
        if (activityData.realmGet$details() != null && activityData.realmGet$details().realmGet$title() != null && !activityData.realmGet$details().realmGet$title().equals(""))
            titleView.setText(activityData.realmGet$details().realmGet$title());
        else
            titleView.setText(context.getResources().getString(R.string.untitled_label));

        // bind attachments
        if (activityData.realmGet$details() != null && activityData.realmGet$details().realmGet$attachments() != null && activityData.realmGet$details().realmGet$attachments().size() > 0)
            bindAttachments();

        // The late-submit row is bound here, so it is refreshed whenever the instructions are
        // bound.
        bindLateSubmit();
    }

    /**
     * Finds the questions whose identifiers match this assignment id with activity type
     * "assignment". The adapter is swapped only when at least one question exists; otherwise the
     * blank-questions message is shown.
     */
    private void loadQuestions() {
        RealmResults<QuestionDataRealm> questions = realm.where(QuestionDataRealm.class).equalTo("identifiers.activityId", assignmentId).equalTo("identifiers.activityType", "assignment").findAll();

        // Clearing first keeps a repeated call from appending the same questions twice.
        questionsRealmList.clear();
        questionsRealmList.addAll(questions);

        if (questionsRealmList.size() > 0) {
            setViewVisibility(contentView, View.GONE, R.id.tvBlankQuestions);

            questionsAdapter.swap(questionsRealmList);
        } else
            setViewVisibility(contentView, View.VISIBLE, R.id.tvBlankQuestions);
    }


    /**
     * Writes the published date and the due date-time. When maxMarks is unset, it stores the total
     * of the loaded questions' marks as a string. For example, marks "5", "10" and "0" are saved
     * as "15".
     */
    private void bindDates() {
        // publishedon and due date
        publishedOnView.setText(DateTimeExt.getFormattedDate(activityData.realmGet$details().realmGet$publishedOn(), AcadlyDateTimeFormat.DATE_STANDARD));
        dueDateView.setText(DateTimeExt.getFormattedDate(activityData.realmGet$details().realmGet$dueDateTime(), AcadlyDateTimeFormat.DATE_TIME));

        // if the max marks is null
        if (activityData.realmGet$details().realmGet$maxMarks() == null) {
            // The sum is written inside a transaction because Realm only allows changes to managed
            // objects during a write transaction.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    int sum = 0;
                    for (QuestionDataRealm questionsRealmList : questionsRealmList) {
                        // Each question's marks string must parse as an int for the total to be
                        // computed.
                        sum += Integer.parseInt(questionsRealmList.realmGet$details().realmGet$marks());
                    }
                    activityData.realmGet$details().realmSet$maxMarks(sum + "");
                    realm.copyToRealmOrUpdate(activityData);
                }
            });
        }
    }

    /**
     * Requests a download link for an instructions attachment, using request type "ia". If the
     * token, university slug, course id or assignment id is blank, it clears the loader and shows
     * an error toast without sending anything. On a 200 response with a body, the file is saved
     * under the attachment's original name.
     */
    private void requestAttachmentLink(AttachmentDataRealm attachment) {
        if (!AppUtil.checkStringsNotBlank(userMainData.token, userMainData.univSlug, CurrentStateUtil.getCurrentCourseId(), this.assignmentId)) {
            // The loader was shown by the attachment row's click handler, so every exit path has
            // to dismiss it.
            dismissLoader();
            showErrorToast(getResources().getString(R.string.token_not_null));
            return;
        }
        DownloadAssgnLinkReqObject reqObject = new DownloadAssgnLinkReqObject();
        reqObject.assignmentId = assignmentId;
        reqObject.fileName = attachment.realmGet$name();
        reqObject.type = "ia";

        // Each tap creates a new LiveData and a new observer. A second tap therefore sends a
        // second request.
        LiveData<NetworkDataWrapper<DownloadAssgnLinkResObject>> dataWrapperLiveData = viewModel.downloadAssgnLink(reqObject);

        // Observing with the fragment as lifecycle owner means no callbacks arrive after the
        // fragment is destroyed.
        dataWrapperLiveData.observe(this, new Observer<NetworkDataWrapper<DownloadAssgnLinkResObject>>() {
            @Override
            public void onChanged(@Nullable NetworkDataWrapper<DownloadAssgnLinkResObject> data) {

                // Skipping the callback when the fragment is not added avoids calling getResources
                // without a host.
                if (!isAdded())
                    return;
                dismissLoader();

                if (data == null || data.getResponse() == null) {
                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                    return;
                }

                int statusCode = data.getStatusCode();

                Response<DownloadAssgnLinkResObject> response = data.getResponse();

                if (statusCode == 200 && response.body() != null) {
                    // The request sends the stored name, but the local file takes originalName,
                    // which is what the user sees.
                    downloadFile(response.body().link, attachment.realmGet$originalName());
                } else {
                    AppUtil.showError(context, data.getResponse());
                }
            }
        });
    }


    /**
     * Shows "published by" with the publish timestamp when published equals "1". Any other value
     * shows "created by" with the creation timestamp. If the creator has an avatar, the user is
     * fetched from UserRepository. On success, the fetched avatar URL, name and course role are
     * written back into the creator record, and the image is loaded. Failures leave the header
     * unchanged.
     */
    private void bindCreatorInfo(View view){
        TextView userNameTextView = view.findViewById(R.id.tvUserName);
        TextView publishedAtTextView = view.findViewById(R.id.tvPublishedAt);
        ImageView userImageView = view.findViewById(R.id.ivUserImage);

        if(activityData != null){
            if(activityData.realmGet$details().realmGet$published().equals("1")){
                userNameTextView.setText(getString(R.string.published_by_placeholder_text,
                        activityData.realmGet$details().realmGet$createdBy().realmGet$name()));
                publishedAtTextView.setText(getString(R.string.activity_timestamp_text,
                        DateTimeExt.getFormattedDate(activityData.realmGet$details().realmGet$publishedOn(), AcadlyDateTimeFormat.DATE_STANDARD),
                        DateTimeExt.getFormattedDate(activityData.realmGet$details().realmGet$publishedOn(), AcadlyDateTimeFormat.TIME_12H)));
            }else {
                userNameTextView.setText(getString(R.string.created_by_name_text,
                        activityData.realmGet$details().realmGet$createdBy().realmGet$name()));
                publishedAtTextView.setText(getString(R.string.activity_timestamp_text,
                        DateTimeExt.getFormattedDate(activityData.realmGet$details().realmGet$createdOn(), AcadlyDateTimeFormat.DATE_STANDARD),
                        DateTimeExt.getFormattedDate(activityData.realmGet$details().realmGet$createdOn(), AcadlyDateTimeFormat.TIME_12H)));
            }

            // bind image
            if(activityData.realmGet$details().realmGet$createdBy().realmGet$avatar() != null) {
                new UserRepository().getUser(CurrentStateUtil.getCurrentCourseId(),
                        activityData.realmGet$details().realmGet$createdBy().realmGet$userId(),
                        activityData.realmGet$details().realmGet$createdBy().realmGet$avatar(),
                        true, false, new ResultCallback() {
                            @Override
                            public void onSuccess(Object result) {
                                onUserLoaded((User)result);
                            }

                            // Sets fields on the managed creator object, so it is called only from
                            // inside the transaction in onUserLoaded. The role is updated only
                            // when the fetched user has course info.
                            private void applyUser(User user, ImageView userImageView, Realm transactionRealm) {
                                activityData.realmGet$details().realmGet$createdBy().realmSet$url(user.getAvatarUrl());
                                activityData.realmGet$details().realmGet$createdBy().realmSet$name(user.getName());
                                if (user.getCourseInfo() != null)
                                    activityData.realmGet$details().realmGet$createdBy().realmSet$role(user.getCourseInfo().getCourseRole().getKey());
                                AcadlyImageHelper.loadImage(Utils.getRemoteFileUrl(user.getAvatarUrl()), userImageView);
                            }

                            public void onUserLoaded(User user) {
                                // Uses the fragment's realm field as it stands when the callback
                                // arrives, which onResume and onStop reassign and close.
                                realm.executeTransaction(transactionRealm -> {
                                    applyUser(user, userImageView, transactionRealm);
                                });
                            }

                            @Override
                            public void onFailure(Throwable t) {
                                // Don't do anything now
                            }
                        });
            }
        }
    }


    /**
     * All the initialisations of view model, current user main data and user role will be done here
     * */
    private void initState(){

        // Clear image urls left over from rich input
        if(CurrentStateUtil.getRichInputImageData() != null && CurrentStateUtil.getRichInputImageData().richTextImageUrl != null)
            CurrentStateUtil.getRichInputImageData().richTextImageUrl.clear();

        // Initialize current user data
        userMainData = CurrentStateUtil.getCurrentUserMainData();

        // Initialize user role
        userRole = CurrentStateUtil.getCurrentUserRole();

        // Initialize view model
        viewModel = new ViewModelProvider(this).get(AssignmentPageViewModel.class);
        viewModel.init();

    }


    /**
     * Shows the attachment section and removes earlier rows before adding one row per attachment,
     * so binding again does not duplicate rows.
     */
    private void bindAttachments() {
        // ensure visibility
        attachmentsContainer.setVisibility(View.VISIBLE);
        attachmentsBlock.removeAllViews();

        for (AttachmentDataRealm attachment : activityData.realmGet$details().realmGet$attachments()){
            addAttachmentView(attachment);
        }
    }

    /**
     * A missing details object, a missing flag or "0" all show "not allowed"; any other value
     * shows "allowed".
     */
    private void bindLateSubmit() {
        TextView lateSubmit = contentView.findViewById(R.id.tvLateSubmit);
        if (activityData.realmGet$details() == null || activityData.realmGet$details().realmGet$allowLate() == null)
            lateSubmit.setText(context.getResources().getString(R.string.not_allowed_text));
        else if (activityData.realmGet$details().realmGet$allowLate().equals("0"))
            lateSubmit.setText(context.getResources().getString(R.string.not_allowed_text));
        else
            lateSubmit.setText(context.getResources().getString(R.string.allowed_text));
    }

    /**
     * The order matters: bindDates totals the marks of the questions that loadQuestions has just
     * loaded.
     */
    private void bindContent() {
        bindInstructions();
        loadQuestions();
        bindDates();
    }

    /**
     * The id stored under "assgnIdParams" is read back in onCreate, so the fragment must be
     * created through this method to get an assignment.
     */
    public static AssgnPubFragment newInstance(String idParam) {
        AssgnPubFragment fragment = new AssgnPubFragment();
        Bundle args = new Bundle();
        args.putString("assgnIdParams", idParam);
        fragment.setArguments(args);
        return fragment;
    }

    public AssgnPubFragment() {
        // Required empty public constructor
    }

    /**
     * Inflates an attachment row without a parent and fills in whichever of the name and extension
     * are present. For extension "pdf", the icon label reads "pdf" and the suffix reads ".pdf". A
     * tap shows the loader, and requestAttachmentLink dismisses it later.
     */
    private void addAttachmentView(AttachmentDataRealm attachment){

        View itemView = LayoutInflater.from(context).inflate(R.layout.cell_file_attachment_layout, null);

        TextView attachmentName = itemView.findViewById(R.id.tvAttachmentName);
        TextView attachmentExt = itemView.findViewById(R.id.tvAttachmentExt);
        LinearLayout fileLayout = itemView.findViewById(R.id.llFileLayout);
        ImageView downloadIcon = itemView.findViewById(R.id.ivDownloadFile);

        if(attachment.realmGet$originalName() != null)
            attachmentName.setText(attachment.realmGet$originalName());
        if(attachment.realmGet$extension() != null) {
            ((TextView) itemView.findViewById(R.id.tvFileExt)).setText(attachment.realmGet$extension()+"");
            attachmentExt.setText("."+attachment.realmGet$extension());
        }

        downloadIcon.setVisibility(View.VISIBLE);
        fileLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoader();
                requestAttachmentLink(attachment);
            }
        });

        attachmentsBlock.addView(itemView);
    }

    /**
     * Does nothing without an id. The lookup by "_id" can return null when the record is absent
     * locally.
     */
    private void populateData(){
        if(assignmentId != null) {
            activityData = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", assignmentId).findFirst();
            setupCopyOrWarning();
            bindContent();
        }
    }

    /**
     * The root is kept as contentView because loadQuestions and bindLateSubmit find their views
     * through it later.
     */
    private void initViews(View view) {
        contentView = view;
        instructionPubView = view.findViewById(R.id.tvInstructionPub);
        publishView = view.findViewById(R.id.tvPublish);
        attachmentsBlock = view.findViewById(R.id.llFileAttachmentBlock);
        attachmentsContainer = view.findViewById(R.id.llFileAttachment);

        titleView = view.findViewById(R.id.tvAssgnTitle);
        instructionsView = view.findViewById(R.id.tvAssgnInstructions);
        publishedOnView = view.findViewById(R.id.tvPublishedOnValue);
        dueDateView = view.findViewById(R.id.tvSubmissionDueOn);

        initRecycler(view);
    }

    /**
     * The adapter starts empty and receives data only when loadQuestions swaps in a non-empty
     * list.
     */
    private void initRecycler(View view) {
        questionsRecycler = view.findViewById(R.id.rvAssgnQuestions);
        layoutManager = new LinearLayoutManager(context);

        questionsRecycler.setLayoutManager(layoutManager);

        questionsAdapter = new AssgnPostPubAdapter(this);
        questionsRecycler.setAdapter(questionsAdapter);
    }

    /**
     * Attached to the copy row by setupEditableStuffs. It sends the same extras as setupCopyClick.
     */
    private View.OnClickListener copyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent copyActivity = new Intent(context, CopyUnPublishActivity.class);
            copyActivity.putExtra("classActivityIdIntentKey", assignmentId);
            copyActivity.putExtra("classActivityTypeIntentKey", "assignments");
            startActivity(copyActivity);
        }
    };

    /**
     * Opens the edit screen for this assignment. When the stats show one or more submissions, it
     * adds editActivityCanEditQuestion=false; otherwise that extra is left out.
     */
    private View.OnClickListener editClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent editActivity = new Intent(context, AssignmentPubEditActivity.class);

            // numSubmitted is stored as a string and parsed, so it must be numeric when present.
            if (activityData != null && activityData.realmGet$stats() != null &&
                    activityData.realmGet$stats().realmGet$numSubmitted() != null &&
                    Integer.parseInt(activityData.realmGet$stats().realmGet$numSubmitted()) > 0) {
                editActivity.putExtra("editActivityCanEditQuestion", false);
            }

            editActivity.putExtra("assignmentIdIntentKey", assignmentId);

            // Started from the host activity with request code 550, so the result goes to the
            // activity's onActivityResult and not to this fragment.
            getActivity().startActivityForResult(editActivity, 550);
        }

    };
    
    /**
     * Shows the action card only to instructors and admins. Copy is enabled, while delete, move
     * and publish are disabled and greyed. Admins also get an enabled edit row in place of publish
     * when AppUtil's archive end-date condition is false. All other roles have the card hidden.
     */
    private void setupEditableStuffs(View currentView) {
        CardView copyEditCardView = currentView.findViewById(R.id.cvEditableStuffs);
        User_Type currentUserRole = CurrentStateUtil.getCurrentUserRole();
        if (currentUserRole != null && (currentUserRole.equals(User_Type.Instructor) || currentUserRole.equals(User_Type.Admin))) {
            copyEditCardView.setVisibility(View.VISIBLE);

            // ensure enable
            setViewEnable(currentView, true, R.id.llActivityCopy);
            setViewEnable(currentView, false, R.id.llActivityDelete, R.id.llActivityMove, R.id.llActivityPublish);

            // change color of text to grey
            setTextViewsColor(currentView, context.getResources().getColor(R.color.textcolor_grey), R.id.tvMoveText, R.id.tvDeleteText, R.id.tvPublish);

            // set click listener to copy activity
            setViewOnClick(currentView, R.id.llActivityCopy, copyClickListener);

            if (isAdmin() && !AppUtil.isArchiveConditionForEndDate()) {
                setViewVisibility(currentView, View.GONE, R.id.llActivityPublish);
                setViewVisibility(currentView, View.VISIBLE, R.id.llActivityEdit);
                setViewEnable(currentView, true, R.id.llActivityEdit);
                setViewOnClick(currentView, R.id.llActivityEdit, editClickListener);
            }
        } else
            copyEditCardView.setVisibility(View.GONE);
    }

    /**
     * Formats the activity number as two digits. A result of "00" falls back to the plain
     * assignment label; any other value fills the numbered label.
     */
    public String getAssignmentNo(){
        String formattedUnitNumber = AppUtil.getTwoDigitString(activityData.realmGet$details().realmGet$num());
        return formattedUnitNumber.equals("00") ? getString(R.string.assignment_label) : getString(R.string.assignment_num, formattedUnitNumber);
    }

    // lifecycle methods
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement OnAssgnPubListener fails immediately with a
        // RuntimeException.
        if (context instanceof OnAssgnPubListener) {
            listener = (OnAssgnPubListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Forwards the URI to the host only while attached.
     */
    public void onButtonPressed(Uri uri) {
        if (listener != null) {
            listener.onAssgnPubInteraction(uri);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the bundle-stance flag is set, neither Realm, the id nor the context is set up
        // here, and onCreateView skips all binding as well.
        if (!CurrentStateUtil.getIsBundleStance()) {
            realm = Realm.getDefaultInstance();
            if (getArguments() != null) {
                assignmentId = getArguments().getString("assgnIdParams");

                context = getContext();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_assgn_pub, container, false);

        if (!CurrentStateUtil.getIsBundleStance()) {
            // initialisations
            initState();

            // initialise views
            initViews(view);

            // Runs after initState and initViews because setupCopyOrWarning and the binders need
            // userMainData and the views.
            populateData();

            bindCreatorInfo(view);

            // With published equal to "0", the late-submit and due rows are hidden. Non-admins
            // also get a warning and the action card, while admins get neither. Any other non-null
            // value shows both rows and the card. A null flag changes nothing.
            if(activityData != null && activityData.realmGet$details() != null && activityData.realmGet$details().realmGet$published() != null)
                if(activityData.realmGet$details().realmGet$published().equals("0")){
                    setViewVisibility(view, View.GONE, R.id.llLateSubmit, R.id.llDueOn);
                    if(!isAdmin()) {
                        setTextViewText(view, R.id.tvWarning, getString(R.string.activity_must_be_published_non_admin_warning_text));
                        setViewVisibility(view, View.VISIBLE, R.id.llWarningViews);
                        setupEditableStuffs(view);
                    }
                }else{
                    setViewVisibility(view, View.VISIBLE, R.id.llLateSubmit, R.id.llDueOn);
                    setupEditableStuffs(view);
                }
        }

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onResume() {
        // Each resume stores a newly opened default instance in the field, to pair with the close
        // in onStop.
        realm = Realm.getDefaultInstance();
        super.onResume();
    }

    @Override
    public void onStop() {
        try {
            // The close is wrapped in a try block so that an exception is only printed and
            // super.onStop still runs.
            realm.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the instance opened in onCreate; onResume and onStop pair their own.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    /**
     * Public entry point for downloading a question attachment, using type "qa" and the question
     * id. On a blank token, slug, course id or assignment id, it shows a toast and returns without
     * touching the loader. Once a response arrives, it dismisses the loader and follows the same
     * success and error handling as requestAttachmentLink.
     */
    public void sendDownloadLinkRequest(String questionId, AttachmentDataRealm attachmentData) {

        if (!AppUtil.checkStringsNotBlank(userMainData.token, userMainData.univSlug, CurrentStateUtil.getCurrentCourseId(), this.assignmentId)) {
            Toast.makeText(context, context.getResources().getString(R.string.error_server_req_invalid_req_error), Toast.LENGTH_SHORT).show();
            return;
        }

        DownloadAssgnLinkReqObject reqObject = new DownloadAssgnLinkReqObject();
        reqObject.assignmentId = assignmentId;
        reqObject.fileName = attachmentData.realmGet$name();
        reqObject.type = "qa";
        reqObject.questionId = questionId;

        LiveData<NetworkDataWrapper<DownloadAssgnLinkResObject>> dataWrapperLiveData = viewModel.downloadAssgnLink(reqObject);

        dataWrapperLiveData.observe(this, new Observer<NetworkDataWrapper<DownloadAssgnLinkResObject>>() {
            @Override
            public void onChanged(@Nullable NetworkDataWrapper<DownloadAssgnLinkResObject> data) {

                if (!isAdded())
                    return;

                dismissLoader();

                if (data == null || data.getResponse() == null) {
                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                    return;
                }

                int statusCode = data.getStatusCode();
                Response<DownloadAssgnLinkResObject> response = data.getResponse();

                if (statusCode == 200 && response.body() != null) {
                    // success logic here... use link data
                    downloadFile(response.body().link, attachmentData.realmGet$originalName());
                } else {
                    AppUtil.showError(context, data.getResponse());
                }
            }
        });
    }
}
