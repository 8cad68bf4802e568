/*
 * Shows an instructor's screen for one assignment, mainly while it is unpublished: its title,
 * rich-text instructions, attachments and question list, with actions to edit, add questions,
 * publish, copy and delete. The assignment and its questions are read from the default Realm
 * instance, which onCreateView opens and onDestroyView closes, and the bound views are filled from
 * the managed CourseLiveActivityDataRealm row held in liveActivity. Title edits, removal and
 * attachment links go through AssignmentPageViewModel, whose LiveData results are observed here
 * and, on success, written back into Realm before the views are refreshed. onCreateView needs a
 * fixed order: open Realm, read the user and view model, bind views, populate, then wire
 * listeners, because the binders use the user id and the cached views. A one-step tip tour over
 * the add button is driven by the shared tips state in CurrentStateUtil.
 */
package com.evneto.acadly.android.assignment_page_module.fragments.instructor_fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.ANALYTICS_EVENTS_KEYS;
import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.Global.BaseFragment;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AttachmentDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDataRealm;
import com.evneto.acadly.android.activities.class_activities.CopyUnPublishActivity;
import com.evneto.acadly.android.assignment_page_module.activities.instructor_activities.AssgnProblemDetailsActivity;
import com.evneto.acadly.android.assignment_page_module.activities.instructor_activities.AssgnPublishWarningPopup;
import com.evneto.acadly.android.assignment_page_module.adapters.AssgnPrePubAdapter;
import com.evneto.acadly.android.assignment_page_module.models.download_link_models.DownloadAssgnLinkReqObject;
import com.evneto.acadly.android.assignment_page_module.models.download_link_models.DownloadAssgnLinkResObject;
import com.evneto.acadly.android.assignment_page_module.models.edit_assignment_instructions_models.EditAssgnInstructionRequestObject;
import com.evneto.acadly.android.assignment_page_module.models.remove_assignment_models.RemoveAssgnReqObject;
import com.evneto.acadly.android.assignment_page_module.view_models.AssignmentPageViewModel;
import com.evneto.acadly.android.customviews.NotificationDialogs;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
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
import com.evneto.acadly.android.util.richtext_utils.RichTextInputActivity;
import com.evneto.acadly.android.util.richtext_utils.utils.PicassoImagePlaceHolder;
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
import com.getbase.floatingactionbutton.AddFloatingActionButton;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Implements NotificationDialogs.NotificationCallbacks so the delete confirmation dialog, which is
 * built with this fragment, reports the user's answer through onYesPressed and onNoPressed.
 */
public class AssgnUnpubFragment extends BaseFragment implements NotificationDialogs.NotificationCallbacks{

    /**
     * Set in onAttach from the host activity and cleared in onDetach, so it is non-null only while
     * the fragment is attached.
     */
    private OnAssgnUnpubListener listener; //This is our listener that we will use to communicate with our activity

    /**
     * Bundle key written by newInstance and read back in onCreate.
     */
    private static final String ASSGN_ID_PAR_KEY = "assgnIdParams";

    /**
     * Id of the CourseLiveActivityDataRealm row shown here; it stays null when the bundle-stance
     * flag is set or no arguments exist, and populateData then loads nothing.
     */
    private String assignmentId;

    /**
     * Unmanaged RealmList used as a plain list: loadQuestions clears and refills it from a query,
     * and the publish handler checks its size before allowing publish.
     */
    private RealmList<QuestionDataRealm> questions = new RealmList<>();
    //Live Activty
    private CourseLiveActivityDataRealm liveActivity;

    private RecyclerView recyclerView;
    private AssgnPrePubAdapter adapter;
    private RecyclerView.LayoutManager layoutManager;

    /**
     * Inline title field; most actions that leave the screen first call saveTitle when this field
     * has focus, so a typed but unsaved title is sent.
     */
    private EditText titleInput;
    private LinearLayout editTitleLayout, withoutPublishLayout, fileAttachmentBlock, fileAttachmentLayout;
    private LinearLayout deleteLayout, copyLayout, moveLayout, publishLayout;
    private ImageView editInstructionsIcon, editDoneIcon, editTitleIcon;
    private TextView titleText, noTitleText,titleLengthText, instructionsText, noInstructionsText,
            publishInstructionText, problemHeaderText, publishText, noQuestionsText;
    private AddFloatingActionButton addButton;
    //
    private Context context;
    //User
    private UserMainData userData;
    //ViewModel
    private AssignmentPageViewModel viewModel;

    //Tips
    private List tipList = new ArrayList<>();
    /**
     * Built in initTourGuide during bindViews and shared by showTip and the three tip listeners
     * below.
     */
    private TourGuide tourGuide;
    /**
     * Tips state reloaded by getTourGuideModel on every call and written back by advanceTour after
     * a tip is marked seen.
     */
    private TipsModel tipsModel;

    private ImageView avatarImage;

    //DB
    private Realm realm;

    /**
     * Next button on a tip: removes the current overlay and shows the next unseen tip, if any;
     * exceptions are caught and printed so a tip failure does not end the click with a crash.
     */
    private View.OnClickListener onNextListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                tourGuide.cleanUp();
                advanceTour();
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Close button on a tip: hands the tour guide to the host's setTipsUpdate, which is why the
     * context must be a BaseActivity.
     */
    private View.OnClickListener onCloseListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ((BaseActivity) context).setTipsUpdate(tourGuide);
        }
    };

    /**
     * Turn-off button on a tip: removes the overlay, then passes the context to
     * setTipsTurnOffUpdate; exceptions are caught and printed.
     */
    private View.OnClickListener onTipOffListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                tourGuide.cleanUp();
                setTipsTurnOffUpdate(context);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Clears the host's isTipShowing flag first, then asks for the next qualifying tip; when none
     * qualifies the flag simply stays false.
     */
    private void advanceTour(){
        ((BaseActivity) context).isTipShowing = false;
        TourGuideViewModel t = getTourGuideModel();
        if(t != null) {
            showTip(t.tip, t.gravity, t.style, t.highlightView, t.toShowNext);
            // Marking the key seen as "1" and saving the whole model keeps getTourGuideModel from
            // picking the same tip again.
            tipsModel.status.get(t.tipKey).seen = "1";
            CurrentStateUtil.setTipsData(tipsModel);
        }
    }

    /**
     * Builds the list of tips that may be shown now and returns the first by priority, or null
     * when tips are turned off, the tips data is missing, or nothing qualifies.
     */
    private TourGuideViewModel getTourGuideModel() {
        List<TourGuideViewModel> tipsList = new ArrayList<>();

        tipsModel = CurrentStateUtil.getTipsData();
        if(tipsModel != null && tipsModel.turnOff != null) {
            // Tips are considered only when turnOff is exactly "0"; a null tipsModel or turnOff
            // yields no tips.
            if(tipsModel.turnOff.equals("0")) {
                for (Map.Entry<String, TipsKeyStatusModel> t : tipsModel.status.entrySet())
                    switch (t.getKey()) {
                        // The add-button tip is the only key handled; any other key in the status
                        // map is ignored.
                        case "assignmentMainFloatingButton":
                            // The tip qualifies only while unseen and while the add button exists
                            // and is VISIBLE, so for a non-creator, where bindActivityDetails
                            // hides the button, no tip is produced.
                            if (t.getValue().seen.equals("0") && addButton != null && addButton.getVisibility() == View.VISIBLE) {
                                TourGuideViewModel tourGuideViewModel = new TourGuideViewModel();
                                tourGuideViewModel.tipKey = t.getKey();
                                tourGuideViewModel.priority = t.getValue().priority;
                                tourGuideViewModel.tip = context.getResources().getString(R.string.tip_assignment_add_question);
                                tourGuideViewModel.highlightView = addButton;
                                tourGuideViewModel.gravity = Gravity.TOP;
                                tourGuideViewModel.style = Overlay.Style.CIRCLE;
                                tipsList.add(tourGuideViewModel);
                            }
                            break;
                        default:
                            break;
                    }
            }
        }
        //Sort the list by priority if there is more than one tip
        if(tipsList.size() > 0) {
            if(tipsList.size() > 1) {
                // Priorities are strings compared case-insensitively, so the order is lexical: for
                // example "10" sorts before "2".
                Collections.sort(tipsList, new Comparator<TourGuideViewModel>() {
                    @Override
                    public int compare(TourGuideViewModel o1, TourGuideViewModel o2) {
                        return o1.priority.compareToIgnoreCase(o2.priority);
                    }
                });

                // With more than one candidate the first is flagged toShowNext, telling the
                // tooltip that another tip follows; with a single candidate the flag is false.
                tipsList.get(0).toShowNext = true;
                return tipsList.get(0);
            }else {
                tipsList.get(0).toShowNext = false;
                return tipsList.get(0);
            }
        }

        return null;
    }

    public AssgnUnpubFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment AssgnUnpubFragment.
     */
    public static AssgnUnpubFragment newInstance(String assgnId) {
        // The id goes into the arguments bundle rather than a field, because the framework keeps
        // fragment arguments when it recreates the fragment.
        AssgnUnpubFragment fragment = new AssgnUnpubFragment();

        Bundle bundle = new Bundle();
        bundle.putString(ASSGN_ID_PAR_KEY, assgnId);
        fragment.setArguments(bundle);


        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Nothing is read when CurrentStateUtil reports a bundle stance; assignmentId and the
        // context field then stay null, and onCreateView skips its setup as well.
        super.onCreate(savedInstanceState);
        //Check if not bundle stance
        if(!CurrentStateUtil.getIsBundleStance()){
            if (getArguments() != null) {
                assignmentId = getArguments().getString(ASSGN_ID_PAR_KEY);
                // The context field is assigned only here; the parameter of onAttach shadows it
                // and does not set it.
                context = getContext();
            }
        }

    }

    /**
     * Returns the inflated layout in every case, but binds data only outside a bundle stance; the
     * steps below depend on each other's order as described in the overview.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_assgn_unpub, container, false);

        //Check if not bundle stance
        if(!CurrentStateUtil.getIsBundleStance()) {
            //DB
            realm = Realm.getDefaultInstance();

            // Must run before populateData, since bindActivityDetails compares the creator's id
            // with userData.userId.
            initViewModel();
            //Bind the views
            bindViews(rootView);
            //Show an example JSON code for Blank Title
            AppUtil.loadJSONFromAsset(context, "assignment-blank-title-incharge.json", noTitleText);
            //Populate the data
            populateData();
            //Add listeners
            setupListeners();

            //Bind creator info
            bindCreatorInfo(rootView);
            //Check if user is creator of the activity
            if (liveActivity != null && liveActivity.realmGet$details() != null && liveActivity.realmGet$details().realmGet$published() != null) {
                // For an unpublished activity the archive-style controls are set up when the user
                // is not the creator, and for the creator only in an archived course ("1"); for
                // any other published value they are always set up. If liveActivity, its details
                // or the published flag is null, no controls are set up.
                if (liveActivity.realmGet$details().realmGet$published().equals("0")) {
                    if (!isCreator()) {
                        //Setup the controls
                        setupInstructorControls(rootView);
                    } else {

                        //check if course is archive
                        if (CurrentStateUtil.getIsArchiveCourse().equals("1"))
                            //Setup the controls
                            setupInstructorControls(rootView);

                    }
                } else {
                    //Setup the controls
                    setupInstructorControls(rootView);
                }
            }

            //Set text view text
            setTextViewText(rootView, R.id.tvWarning, getString(R.string.activity_must_be_published_non_admin_warning_text));
        }
        // Also reached unchanged when the bundle-stance flag skipped all binding.
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnAssgnUnpubListener, otherwise attaching throws a
        // RuntimeException; the message names OnFragmentInteractionListener, not this interface.
        if(context instanceof OnAssgnUnpubListener) {
            listener = (OnAssgnUnpubListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        // Dropping the listener here makes onButtonPressed a no-op after detach.
        super.onDetach();
        listener = null;
    }

    @Override
    public void onDestroyView() {
        // Closes the Realm opened in onCreateView; the null check covers the bundle-stance path
        // where it was never opened.
        super.onDestroyView();
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    /**
     * Forwards a URI to the host through the listener, doing nothing while detached.
     */
    public void onButtonPressed(Uri uri) {
        if (listener != null) {
            listener.onAssgnUnpubInteraction(uri);
        }
    }

    /**
     * Caches every view used later; populateData and setupListeners dereference these fields, so
     * this must run first. It ends by building the question list and the tour guide.
     */
    private void bindViews(View rootView){
        titleInput = rootView.findViewById(R.id.etTitle);
        noTitleText = rootView.findViewById(R.id.tvNoAssgnTitle);
        titleText = rootView.findViewById(R.id.tvAssgnTitle);
        titleLengthText = rootView.findViewById(R.id.tvTitleLength);
        editDoneIcon = rootView.findViewById(R.id.ivEditDone);
        editInstructionsIcon = rootView.findViewById(R.id.ivEditAssgnInstructions);
        editTitleIcon = rootView.findViewById(R.id.ivEditAssgnTitle);
        editTitleLayout = rootView.findViewById(R.id.llEditTitle);
        deleteLayout = rootView.findViewById(R.id.llActivityDelete);
        copyLayout = rootView.findViewById(R.id.llActivityCopy);
        moveLayout = rootView.findViewById(R.id.llActivityMove);
        publishText = rootView.findViewById(R.id.tvPublish);
        publishLayout = rootView.findViewById(R.id.llActivityPublish);
        withoutPublishLayout = rootView.findViewById(R.id.llWithoutPublish);
        fileAttachmentLayout = rootView.findViewById(R.id.llFileAttachment);
        fileAttachmentBlock = rootView.findViewById(R.id.llFileAttachmentBlock);

        noInstructionsText = rootView.findViewById(R.id.tvNoAssignmentInstructions);
        instructionsText = rootView.findViewById(R.id.tvAssgnInstructions);
        problemHeaderText = rootView.findViewById(R.id.tvProblemHeader);
        noQuestionsText = rootView.findViewById(R.id.tvNoAssignmentQuestions);
        addButton = rootView.findViewById(R.id.fbAddAssgnProblem);
        avatarImage = rootView.findViewById(R.id.ivAvatar);

        publishInstructionText = rootView.findViewById(R.id.tvPubInstruction);

        setupQuestionList(rootView);
        initTourGuide();
    }

    /**
     * The adapter is created with this fragment and starts empty; its rows arrive later through
     * swap in loadQuestions.
     */
    private void setupQuestionList(View rootView){
        recyclerView = rootView.findViewById(R.id.rvAssgnQuestions);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new AssgnPrePubAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    private void initTourGuide(){
        // The tour guide is tied to the hosting activity and uses the CLICK technique.
        tourGuide = TourGuide.init(getActivity()).with(TourGuide.Technique.CLICK);
    }

    /**
     * Switches the screen to its archive-style controls: the publish section is hidden and the
     * archive section shown. Instructors and Admins see the control card with the copy, delete,
     * move and publish rows disabled and the archive copy row wired to copyClickListener; any
     * other or null role gets the card hidden.
     */
    private void setupInstructorControls(View rootView){
        CardView cvControls = rootView.findViewById(R.id.cvEditableStuffs);
        User_Type type = CurrentStateUtil.getCurrentUserRole();
        //Hide the with publish layout
        setViewsVisibility(rootView, View.GONE, R.id.llWithPublish);
        //Show the archive layout
        setViewsVisibility(rootView,View.VISIBLE, R.id.llArchiveLayout);
        if(type != null && (type.equals(User_Type.Instructor) || type.equals(User_Type.Admin))){

            //Show card
            cvControls.setVisibility(View.VISIBLE);

            //Disable the edit buttons
            setViewEnable(rootView, false,R.id.llActivityCopy, R.id.llActivityDelete, R.id.llActivityMove, R.id.llActivityPublish);
            //Set on click listener
            setViewOnClick(rootView, R.id.llActivityArchiveCopy, copyClickListener);
        }else{
            cvControls.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true only when every link from liveActivity to the creator's user id and the current
     * user's id is non-null and the two ids are equal; any missing link yields false.
     */
    private boolean isCreator() {
        boolean isCreator = false;

        if (liveActivity != null && liveActivity.realmGet$details() != null && liveActivity.realmGet$details().realmGet$createdBy() != null && liveActivity.realmGet$details().realmGet$createdBy().realmGet$userId() != null && userData != null && userData.userId != null) {
            isCreator = liveActivity.realmGet$details().realmGet$createdBy().realmGet$userId().equals(userData.userId);
        }

        return isCreator;
    }

    /**
     * Asks for confirmation; the answer comes back through onYesPressed, which starts the server
     * removal, or onNoPressed, which does nothing.
     */
    private View.OnClickListener deleteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            new NotificationDialogs(AssgnUnpubFragment.this).showDefaultAlertDialog(context,
                    getResources().getString(R.string.alert_title_delete_assgn),
                    getResources().getString(R.string.alert_message_delete_assgn), "","");
        }
    };

    /**
     * Shared by the copy row and the archive copy row: saves a pending title first, then opens
     * CopyUnPublishActivity with this id and the type "assignments".
     */
    private View.OnClickListener copyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (titleInput.hasFocus()){
                //Save  Assignment title
                saveTitle();
            }
            Intent intent = new Intent(context, CopyUnPublishActivity.class);
            intent.putExtra("classActivityIdIntentKey", assignmentId);
            intent.putExtra("classActivityTypeIntentKey", "assignments");
            startActivity(intent);
        }
    };

    /**
     * Wires the inline title editor, the title and instruction edit icons, and the delete, copy,
     * publish and add actions; it must run after bindViews.
     */
    private void setupListeners(){

        setViewOnFocus(context, titleInput);
        titleInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The done icon is enabled only for non-empty text, and the counter shows the
                // current length over 140, for example "Quiz" gives "4/140".
                if (titleInput.getText() != null && !titleInput.getText().toString().isEmpty()) {
                    editDoneIcon.setEnabled(true);
                    editDoneIcon.setImageResource(R.mipmap.done_grey);
                } else {
                    editDoneIcon.setEnabled(false);
                    editDoneIcon.setImageResource(R.mipmap.done);
                }
                titleLengthText.setText(titleInput.getText().length() + "/140");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });

        // Saves only when the inline field has focus; otherwise a tap does nothing.
        editDoneIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Save  Assignment title
                if(titleInput.hasFocus())
                    saveTitle();
            }
        });

        editTitleIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Seeds the dialog with the currently displayed title, trimmed.
                showEditTitleDialog(titleText.getText().toString().trim());
            }
        });

        editInstructionsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves a pending title before leaving for the instructions editor.
                if(titleInput.hasFocus())
                    saveTitle();
                openInstructionsEditor();
            }
        });

        deleteLayout.setOnClickListener(deleteClickListener);

        copyLayout.setOnClickListener(copyClickListener);

        // Outside an archived course publish is allowed only when instructions are not null and at
        // least one question exists, each failure showing its own alert; in an archived course the
        // same row instead opens the copy screen.
        publishLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Save  Assignment title
                if(titleInput.hasFocus())
                    saveTitle();
                //Check if course is archive
                if(!CurrentStateUtil.getIsArchiveCourse().equals("1")){
                    //Check if there is no instructions added
                    if (liveActivity == null || liveActivity.realmGet$details() == null || liveActivity.realmGet$details().realmGet$instructions() == null){
                        showPublishErrorAlert(R.string.assgn_unpub_fragment_pub_btn_instructions_empty_toast);
                    }
                    // Check if there is no question added
                    else if (questions == null || questions.size() <= 0){
                        showPublishErrorAlert(R.string.assgn_unpub_fragment_pub_btn_question_empty_toast);
                    }else {
                        Intent intent = new Intent(context, AssgnPublishWarningPopup.class);
                        intent.putExtra("assignmentIdIntentKey", assignmentId);
                        // Started through the activity, so result code 127 arrives in the host
                        // activity's onActivityResult, not in this fragment.
                        getActivity().startActivityForResult(intent, 127);
                    }
                }else {
                    Intent intent = new Intent(context, CopyUnPublishActivity.class);
                    intent.putExtra("classActivityIdIntentKey", assignmentId);
                    intent.putExtra("classActivityTypeIntentKey", "assignments");
                    startActivity(intent);
                }

            }
        });

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes a visible tip before leaving the screen.
                if (((BaseActivity) context).isTipShowing)
                    ((BaseActivity) context).setTipsUpdate(tourGuide);

                //Save  Assignment title
                if(titleInput.hasFocus())
                    saveTitle();
                //Open the question details screen
                Intent intent = new Intent(context, AssgnProblemDetailsActivity.class);
                // No question id is passed here, unlike gotoQuestionEdit; result code 128 goes to
                // the host activity.
                getActivity().startActivityForResult(intent, 128);
            }
        });
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnAssgnUnpubListener {
        void onAssgnUnpubInteraction(Uri uri);
    }

    /**
     * Does nothing without an id; otherwise it fetches the activity row, which stays live, so
     * later transactions on it change what the binders read.
     */
    private void populateData(){
        if(assignmentId != null) {
            liveActivity = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", assignmentId).findFirst();
            loadAssignmentData();
        }
    }

    private void loadAssignmentData(){
        bindTitle();
        bindActivityDetails();
        loadQuestions();

        // The tour is tried 1000 ms later on this thread's handler, after bindActivityDetails has
        // already set the add button's visibility, which decides whether its tip qualifies.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                advanceTour();
            }
        },1000);
    }

    private void saveTitle(){
        // The title is trimmed before sending, so "  Week 2 " is saved as "Week 2".
        updateAssignmentTitle(titleInput.getText().toString().trim());
    }

    /**
     * Sends the whole instructions record with the new title: current instructions, or the default
     * text when they are null or empty, plus the attachments. The loader is shown first and
     * dismissed on every path; the request needs a non-blank token, university slug and current
     * course id.
     */
    private void updateAssignmentTitle(String title) {
        showLoader();
        String currentCourseId = CurrentStateUtil.getCurrentCourseId();
        if (AppUtil.checkStringsNotBlank(userData.token, userData.univSlug, currentCourseId)){
            EditAssgnInstructionRequestObject object = new EditAssgnInstructionRequestObject();
            object.assignmentId = assignmentId;
            if(liveActivity.realmGet$details().realmGet$instructions() != null && !liveActivity.realmGet$details().realmGet$instructions().equals(""))
                object.instructions = liveActivity.realmGet$details().realmGet$instructions();
            else
                object.instructions = getResources().getString( R.string.assgn_instructions_default_text);
            object.title = title;
            if (liveActivity.realmGet$details() != null && liveActivity.realmGet$details().realmGet$attachments() != null && liveActivity.realmGet$details().realmGet$attachments().size() > 0) {
                // Attachments are copied out of Realm and passed through a JSON round trip with
                // gson to turn AttachmentDataRealm items into a list of AttachmentData for the
                // request.
                String attachmentObject = gson.toJson(realm.copyFromRealm(liveActivity.realmGet$details().realmGet$attachments()));
                object.attachments = gson.fromJson(attachmentObject, new TypeToken<ArrayList<AttachmentData>>(){}.getType());
            }
            viewModel.editAssignmentInstructions(object).observe(this, new Observer() {
                @Override
                public void onChanged(Object o) {
                    dismissLoader();
                    NetworkDataWrapper networkDataWrapper = (NetworkDataWrapper) o;
                    // The title is written to Realm only when the server accepts it with status 200.
                    if (networkDataWrapper != null && networkDataWrapper.getResponse() != null && networkDataWrapper.getStatusCode() == 200){
                        updateTitle(title);
                    }
                }
            });
        }else{
            dismissLoader();
            showErrorToast(getResources().getString(R.string.token_not_null));
        }
    }

    /**
     * Runs after the server accepts the title; in one transaction it stores the title and, when
     * instructions are empty, the same default text the request sent, so the local row matches the
     * server. It then leaves edit mode through showTitleState.
     */
    private void updateTitle(final String title){
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                liveActivity.realmGet$details().realmSet$title(title);
                if(liveActivity.realmGet$details().realmGet$instructions() == null || liveActivity.realmGet$details().realmGet$instructions().equals(""))
                    liveActivity.realmGet$details().realmSet$instructions(getResources().getString( R.string.assgn_instructions_default_text));
                realm.copyToRealmOrUpdate(liveActivity);
            }
        });
        showTitleState();
    }

    /**
     * Returns just "Assignment" when the two-digit form of the number is "00"; otherwise the
     * formatted number is appended after a space.
     */
    public String getAssignmentNo(){
        String no = AppUtil.getTwoDigitString(liveActivity.realmGet$details().realmGet$num());
        if(no.equals("00"))
            return "Assignment";
        return "Assignment " + no;
    }

    /**
     * Leaves inline edit mode by hiding the edit layout and done icon and showing the pencil, then
     * shows either the title or the blank-title placeholder.
     */
    private void showTitleState(){
        //Show views
        editTitleLayout.setVisibility(View.GONE);
        editDoneIcon.setVisibility(View.GONE);
        editTitleIcon.setVisibility(View.VISIBLE);
        if (liveActivity.realmGet$details().realmGet$title() != null && !liveActivity.realmGet$details().realmGet$title().isEmpty() && !liveActivity.realmGet$details().realmGet$title().equals("")){
            titleText.setText(liveActivity.realmGet$details().realmGet$title());
            titleText.setVisibility(View.VISIBLE);
            noTitleText.setVisibility(View.GONE);
        }else {
            titleText.setVisibility(View.GONE);
            noTitleText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Besides showing the title, preloads the inline input and its length counter with it; with no
     * title the input is left untouched and the placeholder shown.
     */
    private void bindTitle(){
        if (liveActivity != null && liveActivity.realmGet$details() != null && liveActivity.realmGet$details().realmGet$title() != null && !liveActivity.realmGet$details().realmGet$title().equals("")){
            noTitleText.setVisibility(View.GONE);
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(liveActivity.realmGet$details().realmGet$title());
            titleInput.setText(liveActivity.realmGet$details().realmGet$title());
            titleLengthText.setText(titleInput.getText().length() + "/140");
        }
        else {
            noTitleText.setVisibility(View.VISIBLE);
            titleText.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the publish text when the current time in seconds is past the course end date, which
     * is parsed from a string of seconds; for example a current value of 500 against an end of 400
     * hides it.
     */
    private void bindActivityDetails(){
        //Hide publish if the course end date has passed
        CourseDataRealm courseData = realm.where(CourseDataRealm.class).equalTo("_id", CurrentStateUtil.getCurrentCourseId()).findFirst();
        long currentDate = System.currentTimeMillis() / 1000L;
        long endDate = Long.parseLong(courseData.realmGet$courseDates().realmGet$endDate());
        if(currentDate > endDate)
            publishText.setVisibility(View.GONE);
        //check for publish action hide
        if(!liveActivity.realmGet$details().realmGet$createdBy().realmGet$userId().equals(userData.userId)){
            withoutPublishLayout.setVisibility(View.VISIBLE);
            if(liveActivity.realmGet$details().realmGet$createdBy().realmGet$avatar() != null){

                //Get user info
                new UserRepository().getUser(CurrentStateUtil.getCurrentCourseId(),
                        liveActivity.realmGet$details().realmGet$createdBy().realmGet$userId(),
                        liveActivity.realmGet$details().realmGet$createdBy().realmGet$avatar(),
                        true,
                        false,
                        new ResultCallback<User>() {
                            @Override
                            public void onSuccess(User data) {
                                onUserLoaded(data);
                            }

                            @Override
                            public void onFailure(Throwable throwable) {

                            }

                            // Writes the fetched avatar URL, name and, when course info exists,
                            // role into the creator record in one transaction, then loads the
                            // avatar into avatarImage.
                            public void onUserLoaded(User user) {
                                realm.executeTransaction(realm -> {
                                    //Update url
                                    liveActivity.realmGet$details().realmGet$createdBy().realmSet$url(user.getAvatarUrl());

                                    //Name
                                    liveActivity.realmGet$details().realmGet$createdBy().realmSet$name(user.getName());

                                    //Role
                                    if (user.getCourseInfo() != null)
                                        liveActivity.realmGet$details().realmGet$createdBy().realmSet$role(user.getCourseInfo().getCourseRole().getKey());

                                    AcadlyImageHelper.loadImage(Utils.getRemoteFileUrl(user.getAvatarUrl()), avatarImage);
                                });
                            }
                        });
            }

            publishInstructionText.setText(getString(R.string.unpublished_assignment_fragment_non_creator_publish_warning_text,liveActivity.realmGet$details().realmGet$createdBy().realmGet$name()));
            publishInstructionText.setGravity(Gravity.CENTER);
            editInstructionsIcon.setVisibility(View.INVISIBLE);
            editTitleIcon.setVisibility(View.INVISIBLE);
            deleteLayout.setEnabled(false);
            addButton.setVisibility(View.GONE);
        }
        //Title
        if (liveActivity.realmGet$details() != null && liveActivity.realmGet$details().realmGet$title() != null && !liveActivity.realmGet$details().realmGet$title().equals("")){
            titleText.setVisibility(View.VISIBLE);
            noTitleText.setVisibility(View.GONE);
            titleText.setText(liveActivity.realmGet$details().realmGet$title());
        }else {
            titleText.setVisibility(View.GONE);
            noTitleText.setVisibility(View.VISIBLE);
        }
        //Check if course activity is archive
        if(CurrentStateUtil.getIsArchiveCourse().equals("1")){
            editTitleIcon.setVisibility(View.GONE);
            editInstructionsIcon.setVisibility(View.GONE);
            deleteLayout.setEnabled(false);
            addButton.setVisibility(View.GONE);
            withoutPublishLayout.setVisibility(View.GONE);
            //check if no the creator
            if(!liveActivity.realmGet$details().realmGet$createdBy().realmGet$userId().equals(userData.userId)){
                publishText.setVisibility(View.GONE);
            }else {
                publishText.setVisibility(View.VISIBLE);
                publishText.setText(getResources().getString(R.string.copy));
            }
        }
        bindInstructions();
    }

    /**
     * Converts the raw instructions to HTML and parses them with a Picasso-backed image getter so
     * inline images load into the text view; the result is trimmed and links made clickable. The
     * attachment list is built afterwards whenever attachments exist.
     */
    private void bindInstructions(){
        if (liveActivity.realmGet$details().realmGet$instructions() != null && !liveActivity.realmGet$details().realmGet$instructions().equals("")){
            instructionsText.setVisibility(View.VISIBLE);
            noInstructionsText.setVisibility(View.GONE);
            String html = AppUtil.convertRawToHtmlString(liveActivity.realmGet$details().realmGet$instructions());

            Picasso picasso = Picasso.get();
            SpannableStringBuilder spannable = AppUtil.trimSpannable((SpannableStringBuilder) Html.fromHtml(html, new PicassoImagePlaceHolder(context,
                    instructionsText, getResources(),
                    picasso), null));

            instructionsText.setMovementMethod(LinkMovementMethod.getInstance());
            instructionsText.setText(spannable, TextView.BufferType.SPANNABLE);
            AppUtil.hasImageSpan(context, instructionsText, html, true);
        }else {
            instructionsText.setVisibility(View.GONE);
            noInstructionsText.setVisibility(View.VISIBLE);
        }

        //Now check if attachment exist then present the view
        if (liveActivity.realmGet$details().realmGet$attachments() != null && liveActivity.realmGet$details().realmGet$attachments().size() > 0){
            showAttachments();
        }
    }

    private void showAttachments(){
        fileAttachmentLayout.setVisibility(View.VISIBLE);
        // Clearing the block first means a rebind does not add duplicate rows; one row is then
        // added per attachment.
        fileAttachmentBlock.removeAllViews();
        for (final AttachmentDataRealm att : liveActivity.realmGet$details().realmGet$attachments()){
            downloadFileAt(att);
        }
    }

    /**
     * Builds one attachment row only; nothing is fetched until the row is tapped, which goes
     * through onAttachmentClick.
     */
    private void downloadFileAt(final AttachmentDataRealm attachmentData){
        View fileLayout = LayoutInflater.from(context).inflate(R.layout.cell_file_attachment_layout, null);
        TextView tvFileName = fileLayout.findViewById(R.id.tvAttachmentName);
        TextView tvFileExt = fileLayout.findViewById(R.id.tvAttachmentExt);
        View container = fileLayout.findViewById(R.id.llFileLayout);
        ImageView ivFileIcon = fileLayout.findViewById(R.id.ivDownloadFile);

        if (attachmentData.realmGet$originalName() != null) tvFileName.setText(attachmentData.realmGet$originalName());

        if (attachmentData.realmGet$extension() != null){
            TextView fileExt = fileLayout.findViewById(R.id.tvFileExt);
            // The extension is shown twice, bare and with a leading dot, for example "pdf" and
            // ".pdf".
            fileExt.setText(attachmentData.realmGet$extension() + "");
            tvFileExt.setText("." + attachmentData.realmGet$extension());
        }
        ivFileIcon.setVisibility(View.VISIBLE);
        container.setOnClickListener(v -> onAttachmentClick(attachmentData, v));
        fileAttachmentBlock.addView(fileLayout);
    }

    /**
     * Asks for a download link for an instruction attachment, with type "ia"; the loader shown by
     * onAttachmentClick is dismissed in onDownloadLinkResult or in the failure branch here.
     * Observing with the view lifecycle owner detaches the observer when the view is destroyed.
     */
    private void requestDownloadLink(AttachmentDataRealm attachment) {
        //Does not have any question
        String currentCourseId = CurrentStateUtil.getCurrentCourseId();
        if (AppUtil.checkStringsNotBlank(userData.token, userData.univSlug, currentCourseId, assignmentId)){
            DownloadAssgnLinkReqObject object = new DownloadAssgnLinkReqObject();
            object.assignmentId = assignmentId;
            object.fileName = attachment.realmGet$name();
            object.type = "ia";
            viewModel.downloadAssgnLink(object).observe(getViewLifecycleOwner(), (NetworkDataWrapper networkDataWrapper) -> onDownloadLinkResult(attachment, networkDataWrapper));
        }
        else{
            dismissLoader();
            showErrorToast(getResources().getString(R.string.token_not_null));
        }
    }

    private void onAttachmentClick(AttachmentDataRealm attachment, View v) {
        showLoader();
        requestDownloadLink(attachment);
    }

    /**
     * Packs the current instructions as HTML, or an empty string, together with detached
     * attachment copies into a RichTextAndFileData JSON extra; the editor's result comes back to
     * the host activity with request code 130.
     */
    private void openInstructionsEditor(){
        //Check for Instruction
        String instruction = "";
        if (liveActivity != null && liveActivity.realmGet$details() != null && liveActivity.realmGet$details().realmGet$instructions() != null)
            instruction = AppUtil.convertRawToHtmlString(liveActivity.realmGet$details().realmGet$instructions());

        //Now check if attachment exist then present the view
        RichTextAndFileData savedRawData = new RichTextAndFileData();
        savedRawData.description = instruction;
        if (liveActivity.realmGet$details() != null && liveActivity.realmGet$details().realmGet$attachments() != null && liveActivity.realmGet$details().realmGet$attachments().size() > 0){
            String attachmentObject = gson.toJson(realm.copyFromRealm(liveActivity.realmGet$details().realmGet$attachments()));
            savedRawData.attachments = gson.fromJson(attachmentObject, new TypeToken<ArrayList<AttachmentData>>(){}.getType());
        }

        String rawData = gson.toJson(savedRawData);
        Intent intent = new Intent(context, RichTextInputActivity.class);
        intent.putExtra("richTextToolbarTitle", getResources().getString(R.string.assignment_instructions_text));
        intent.putExtra("richTextRawData", rawData);
        intent.putExtra("contextType", "assignments instruction");
        intent.putExtra("contextID", assignmentId);
        getActivity().startActivityForResult(intent, 130);
    }

    /**
     * Opens an existing question for editing by passing its id; the result goes to the host
     * activity with request code 184.
     */
    public void gotoQuestionEdit(String assignmentQuestionId){

        if (titleInput.hasFocus())
            //Save  Assignment title
            saveTitle();
        //Start activity with result code
        Intent intent = new Intent(context, AssgnProblemDetailsActivity.class);
        intent.putExtra("assignmentQuestionIntentKey", assignmentQuestionId);
        getActivity().startActivityForResult(intent, 184);
    }

    private void showEmptyQuestions(){
        // The empty-list message is loaded from an asset JSON file into noQuestionsText.
        AppUtil.loadJSONFromAsset(context, "assignment-questions-admin.json", noQuestionsText);
        noQuestionsText.setVisibility(View.VISIBLE);
    }

    /**
     * Selects questions by identifiers.activityId and the activity type "assignment", copies them
     * into the questions list, and swaps them into the adapter only when there is at least one;
     * otherwise the placeholder is shown.
     */
    private void loadQuestions(){
        RealmResults<QuestionDataRealm> results = realm.where(QuestionDataRealm.class).equalTo("identifiers.activityId", assignmentId).equalTo("identifiers.activityType", "assignment").findAll();
        questions.clear();
        questions.addAll(results);

        if (questions.size() > 0){
            adapter.swap(questions);
        }else {
            showEmptyQuestions();
        }
    }

    /**
     * For a published activity ("1") shows who published it with the publish date and 12-hour
     * time; otherwise the creator with the creation date and time. When an avatar exists the
     * creator's profile is refreshed into Realm and shown in userImage.
     */
    private void bindCreatorInfo(View rootView){
        TextView userNameText = rootView.findViewById(R.id.tvUserName);
        TextView publishedAtText = rootView.findViewById(R.id.tvPublishedAt);
        ImageView userImage = rootView.findViewById(R.id.ivUserImage);
        if (liveActivity != null) {
            if (liveActivity.realmGet$details().realmGet$published().equals("1")) {
                userNameText.setText(context.getString(R.string.published_by_placeholder_text,
                        liveActivity.realmGet$details().realmGet$createdBy().realmGet$name()));
                publishedAtText.setText(context.getString(R.string.activity_timestamp_text,
                        DateTimeExt.getFormattedDate(liveActivity.realmGet$details().realmGet$publishedOn(), AcadlyDateTimeFormat.DATE_STANDARD),
                        DateTimeExt.getFormattedDate(liveActivity.realmGet$details().realmGet$publishedOn(), AcadlyDateTimeFormat.TIME_12H)));
            } else {
                userNameText.setText(getString(R.string.created_by_name_text,
                        liveActivity.realmGet$details().realmGet$createdBy().realmGet$name()));
                publishedAtText.setText(context.getString(R.string.activity_timestamp_text,
                        DateTimeExt.getFormattedDate(liveActivity.realmGet$details().realmGet$createdOn(), AcadlyDateTimeFormat.DATE_STANDARD),
                        DateTimeExt.getFormattedDate(liveActivity.realmGet$details().realmGet$createdOn(), AcadlyDateTimeFormat.TIME_12H)));
            }
            if (liveActivity.realmGet$details().realmGet$createdBy().realmGet$avatar() != null) {

                //Get user info
                new UserRepository().getUser(CurrentStateUtil.getCurrentCourseId(),
                        liveActivity.realmGet$details().realmGet$createdBy().realmGet$userId(),
                        liveActivity.realmGet$details().realmGet$createdBy().realmGet$avatar(),
                        true,
                        false,
                        new ResultCallback<User>() {
                            @Override
                            public void onSuccess(User data) {
                                onUserLoaded(data);
                            }

                            @Override
                            public void onFailure(Throwable throwable) {

                            }

                            public void onUserLoaded(User user) {
                                realm.executeTransaction(realm -> {
                                    //Update url
                                    liveActivity.realmGet$details().realmGet$createdBy().realmSet$url(user.getAvatarUrl());

                                    //Name
                                    liveActivity.realmGet$details().realmGet$createdBy().realmSet$name(user.getName());

                                    //Role
                                    if (user.getCourseInfo() != null)
                                        liveActivity.realmGet$details().realmGet$createdBy().realmSet$role(user.getCourseInfo().getCourseRole().getKey());

                                    AcadlyImageHelper.loadImage(Utils.getRemoteFileUrl(user.getAvatarUrl()), userImage);
                                });
                            }
                        });
            }
        }
    }

    /**
     * Decrements the course's assignment total stored as a string, with null read as "0": "5"
     * becomes "4", and null becomes "-1". It changes the managed object in place, so it must run
     * inside a write transaction, as deleteActivity does.
     */
    public CourseDataRealm performAssignmentLocalUpdateCourseDataRealm(CourseDataRealm courseDataRealm){
        int total = 0;
        String numTotalString = courseDataRealm.realmGet$activities().realmGet$assignments().realmGet$numTotal();
        total = Integer.parseInt(numTotalString == null?"0":numTotalString) - 1;
        courseDataRealm.realmGet$activities().realmGet$assignments().realmSet$numTotal(total + "");
        return courseDataRealm;
    }

    /**
     * Runs only after the server confirms removal: in one transaction it lowers the course's
     * assignment count and deletes the activity rows, then shows a toast, sets RESULT_OK on the
     * host activity and finishes it.
     */
    private void deleteActivity() {
        //Send analytics
        BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT", "DEL", "ASGMNT", "COURS"));

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                CourseDataRealm courseDataRealm = realm.where(CourseDataRealm.class).equalTo("_id", CurrentStateUtil.getCurrentCourseId()).findFirst();
                if (courseDataRealm != null)
                    performAssignmentLocalUpdateCourseDataRealm(courseDataRealm);
                realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", assignmentId).findAll().deleteAllFromRealm();
            }
        });

        dismissLoader();
        showToast(context.getResources().getString(R.string.assgn_removed_successfully_toast));

        Intent intent = new Intent();

        getActivity().setResult(Activity.RESULT_OK, intent);

        //Back out from the screen
        getActivity().finish();
    }

    /**
     * Sends the removal request; deletion happens only on status 200 with a body whose message is
     * "success". Any other response shows the server error, and a null wrapper or response shows a
     * network error. The isAdded check skips all UI work once the fragment is detached.
     */
    private void removeAssignment(){
        showLoader();
        RemoveAssgnReqObject object = new RemoveAssgnReqObject();
        object.assignmentId = assignmentId;

        viewModel.removeAssgnRequest(object).observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if (isAdded()) {
                    dismissLoader();
                    NetworkDataWrapper networkDataWrapper = (NetworkDataWrapper) o;
                    if (networkDataWrapper != null && networkDataWrapper.getResponse() != null) {
                        if (networkDataWrapper.getStatusCode() == 200 && networkDataWrapper.getResponse().body() != null) {
                            SuccessResponseObject successResponseObject = (SuccessResponseObject) networkDataWrapper.getResponse().body();
                            if(successResponseObject.message != null && successResponseObject.message.equals("success")) {
                                deleteActivity();
                            } else {
                                //Show error message
                                AppUtil.showError(context, networkDataWrapper.getResponse());
                            }
                        } else {
                            //Show error message
                            AppUtil.showError(context, networkDataWrapper.getResponse());
                        }
                    } else {
                        //Network error
                        showErrorToast(getResources().getString(R.string.sorry_network_issues));
                    }
                }
            }
        });
    }

    /**
     * Delete confirmed: shows a sending-request loader, then starts the removal.
     */
    @Override
    public void onYesPressed() {
        showLoader(R.string.loader_msg_sending_request);
        removeAssignment();
    }

    /**
     * Cancelling the delete dialog needs no action.
     */
    @Override
    public void onNoPressed() {

    }

    /**
     * On status 200 with a body, reads the link from DownloadAssgnLinkResObject and starts the
     * download under the attachment's original name; otherwise it shows the server error or a
     * network error.
     */
    private void onDownloadLinkResult(AttachmentDataRealm attachment, NetworkDataWrapper networkDataWrapper) {
        if (isAdded()) {
            dismissLoader();
            if (networkDataWrapper != null && networkDataWrapper.getResponse() != null) {
                if (networkDataWrapper.getStatusCode() == 200 && networkDataWrapper.getResponse().body() != null) {
                    String link = ((DownloadAssgnLinkResObject) networkDataWrapper.getResponse().body()).link;
                    //Start download
                    downloadFile(link, attachment.realmGet$originalName());
                } else {
                    //Show error message
                    AppUtil.showError(context, networkDataWrapper.getResponse());
                }
            } else {
                //Network error
                showErrorToast(getResources().getString(R.string.sorry_network_issues));
            }
        }
    }

    private void downloadFile(String url, String fileName){
        new DownloadFile().assgnFileDownload(context, url, fileName);
    }

    /**
     * Public entry for a question attachment: same flow as requestDownloadLink but with type "qa"
     * and the question id. It does not show a loader itself, though it dismisses one on result,
     * and a failed field check shows a short toast instead.
     */
    public void sendDownloadLinkRequest(String questionId, AttachmentDataRealm attachment) {
        String currentCourseId = CurrentStateUtil.getCurrentCourseId();
        if (AppUtil.checkStringsNotBlank(userData.token, userData.univSlug, currentCourseId, assignmentId)){
            DownloadAssgnLinkReqObject object = new DownloadAssgnLinkReqObject();
            object.assignmentId = assignmentId;
            object.fileName = attachment.realmGet$name();
            object.type = "qa";
            object.questionId = questionId;
            viewModel.downloadAssgnLink(object).observe(this, new Observer() {
                @Override
                public void onChanged(Object o) {
                    if (isAdded()) {
                        dismissLoader();
                        NetworkDataWrapper networkDataWrapper = (NetworkDataWrapper) o;
                        if (networkDataWrapper != null && networkDataWrapper.getResponse() != null) {
                            if (networkDataWrapper.getStatusCode() == 200 && networkDataWrapper.getResponse().body() != null) {
                                String link = ((DownloadAssgnLinkResObject) networkDataWrapper.getResponse().body()).link;
                                //Start download
                                downloadFile(link, attachment.realmGet$originalName());
                            } else {
                                //Show error message
                                AppUtil.showError(context, networkDataWrapper.getResponse());
                            }
                        } else {
                            //Network error
                            showErrorToast(getResources().getString(R.string.sorry_network_issues));
                        }
                    }
                }
            });
        }else{
            Toast.makeText(context, context.getResources().getString(R.string.error_server_req_invalid_req_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads the user once from the current state and gets a view model scoped to this fragment;
     * init runs on every onCreateView.
     */
    private void initViewModel(){
        //User
        userData = CurrentStateUtil.getCurrentUserMainData();

        viewModel = new ViewModelProvider(this).get(AssignmentPageViewModel.class);
        viewModel.init();
    }

    /**
     * The dialog is not cancelable, so only its two buttons close it; the positive button
     * dismisses it and sends the trimmed text. Its counter uses 160, for example "Week 1" shows
     * "6/160", while the inline field uses 140.
     */
    private void showEditTitleDialog(String title) {
        final Dialog dialog = new Dialog(context, AppUtil.getCustomDialogTheme());
        dialog.setContentView(R.layout.dialog_edit_title);
        dialog.setCancelable(false);

        //Button
        TextView positiveButton = dialog.findViewById(R.id.btnPositive);
        EditText input = dialog.findViewById(R.id.etTitle);
        TextView titleLength = dialog.findViewById(R.id.tvTitleLength);
        input.setText(title);
        titleLength.setText(input.getText().length() + "/160");
        TextView negativeButton = dialog.findViewById(R.id.btnNegative);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                updateAssignmentTitle(input.getText().toString().trim());
            }
        });

        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                titleLength.setText(input.getText().length() + "/160");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        dialog.show();
    }

    /**
     * Builds a tooltip wired to the next, close and turn-off listeners, plays the overlay on the
     * given view, and sets the host's isTipShowing flag, which the add button checks before
     * leaving the screen.
     */
    private void showTip(String tip, int gravity, Overlay.Style style, View view, boolean toShowNext){

        ToolTip toolTip = new ToolTip()
                .setDescription(tip)
                .setShadow(false)
                .setOnNextListener(onNextListener)
                .setOnCloseListener(onCloseListener)
                .setOnTipOffListener(onTipOffListener)
                .toShowNext(toShowNext)
                .setGravity(gravity);

        tourGuide.setOverlay(new Overlay(style))
                .setToolTip(toolTip)
                .playOn(view);

        ((BaseActivity) context).isTipShowing = true;
    }
}
