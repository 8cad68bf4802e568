/*
 * Shows one class's outline and topic list, and shows or hides the edit icons by the user's role
 * and the class status. onCreateView opens a Realm instance and finds the class record by the
 * current class id. It copies that record's info into a detached ClassPageInfo, and
 * renderClassInfo fills the outline. fetchTopics then asks the server for topic details, and
 * populateTopics fills the list that the adapter shares. Edit icons start the rich-text editor
 * (request 112) and the topic editor (request 114), whose results onActivityResult applies.
 * Event-bus messages about in-charges and assistants update the Realm records and the edit icons.
 */
package com.evneto.acadly.android.activities.class_activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.BaseFragment;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassMemberRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassTopicIdsRealm;
import com.evneto.acadly.android.adapters.class_adapters.ClassTopicAdapter;
import com.evneto.acadly.android.course_info_page_module.models.response_models.CourseInfoResponseObject;
import com.evneto.acadly.android.course_info_page_module.models.response_models.CourseInfoTeam;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.events.ClassInfoEvent;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.services.PreferenceService;
import com.evneto.acadly.android.syllabus_page_module.models.topic_models.topic_details_models.Topic;
import com.evneto.acadly.android.syllabus_page_module.models.topic_models.topic_details_models.TopicItems;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.richtext_utils.RichTextInputActivity;
import com.evneto.acadly.android.util.richtext_utils.utils.PicassoImagePlaceHolder;
import com.evneto.acadly.models.ClassPageModels.EditClassTeamModels.EditClassTeamUserModel;
import com.evneto.acadly.models.ClassPageModels.GetClassTopicModels.GetClassTopicRequestObject;
import com.evneto.acadly.models.ClassPageModels.GetClassTopicModels.GetClassTopicResponseObject;
import com.evneto.acadly.models.PusherModels.PusherAddClassTAModel;
import com.evneto.acadly.models.PusherModels.PusherSetClassInchargeModel;
import com.evneto.acadly.models.RichTextAndFileModels.RichTextAndFileData;
import com.evneto.acadly.models.class_models.ClassMainPageModels.ClassPageInfo;
import com.evneto.acadly.models.class_models.ClassTeam;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import io.realm.Realm;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClassInfoMainActivity extends BaseFragment {

    private Context context;
    private String courseId;
    /**
     * Managed Realm object for the current class, found by "_id". The outline click listener reads
     * it, and pusherLocalUpdateClassInChargeSet writes to it inside a transaction.
     */
    private CourseLiveActivityDataRealm courseLiveActivityData;
    private ImageView editOutlineIcon;
    private ImageView editTopicsIcon;
    private String classId;
    /**
     * Detached copy of the class info, made through a Gson round trip so it can be read outside a
     * transaction. It is rebuilt after in-charge updates and when the fragment becomes visible.
     */
    private ClassPageInfo classPageInfo;
    /**
     * Set after the first render so that a recreated view does not query and render again.
     * setUserVisibleHint refreshes only once this is true.
     */
    private boolean dataLoaded = false;
    private ClassTopicAdapter topicAdapter;
    /**
     * The same list instance is handed to ClassTopicAdapter in initializeValues, so populateTopics
     * must clear and refill it in place rather than replace it.
     */
    private List topicList;
    private TextView outlineText;
    private TextView topicsText;
    private TextView warningText;
    /**
     * Opened in onCreateView, onResume or onActivityResult, whichever runs first with no open
     * instance, and closed in onDestroy.
     */
    private Realm realm;
    private User_Type userType;
    private UserMainData userMainData;


    /**
     * Used for an open class when the user is in the in-charge team, so both edit icons show and
     * the warning hides.
     */
    private void showEditControls() {
        this.warningText.setVisibility(View.GONE);
        this.editOutlineIcon.setVisibility(View.VISIBLE);
        this.editTopicsIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Used for an open class when the user is neither a student nor in charge: the warning
     * explains the restriction and both icons stay hidden.
     */
    private void showChangeOutlineWarning() {
        this.warningText.setVisibility(View.VISIBLE);
        this.warningText.setText(this.context.getResources().getString(R.string.class_info_warning_change_outline));
        this.editOutlineIcon.setVisibility(View.GONE);
        this.editTopicsIcon.setVisibility(View.GONE);
    }

    private void hideEditControls() {
        this.editOutlineIcon.setVisibility(View.GONE);
        this.editTopicsIcon.setVisibility(View.GONE);
        this.warningText.setVisibility(View.GONE);
    }

    /**
     * A non-empty agenda is rendered as HTML, with images fetched through a Picasso placeholder.
     * Otherwise the text depends on the class status and, for an open class, on whether the user
     * is in charge. Topics, listeners and edit icons are then set up on every branch.
     */
    private void renderClassInfo(ClassPageInfo info) {
        if (info.agenda != null && !info.agenda.equals("")) {
            String htmlString = AppUtil.convertRawToHtmlString(info.agenda);
            Picasso picasso = Picasso.get();
            SpannableStringBuilder ssb = AppUtil.trimSpannable((SpannableStringBuilder) Html.fromHtml(htmlString, new PicassoImagePlaceHolder(this.context, this.outlineText, getResources(), picasso), null));
            // LinkMovementMethod makes links inside the rendered outline respond to taps.
            this.outlineText.setMovementMethod(LinkMovementMethod.getInstance());
            this.outlineText.setText(ssb, TextView.BufferType.SPANNABLE);
            this.outlineText.setTextColor(ContextCompat.getColor(this.context, R.color.black));
            // Passes the raw HTML as well, so the helper can act on image spans in the outline
            // view.
            AppUtil.hasImageSpan(this.context, this.outlineText, htmlString, true);
        } else if (CurrentStateUtil.getCurrentClassStatus().equals("open")) {
            if (Utils.isInChargeTeam(info.teamMembers.inCharges)) {
                this.outlineText.setText(R.string.class_info_no_description_incharge_msg);
            } else {
                this.outlineText.setText(R.string.class_info_no_description_non_incharge_msg);
            }
        } else {
            this.outlineText.setText(this.context.getResources().getString(R.string.class_info_main_fragment_past_desc_empty_text));
        }
        // Runs even when the agenda is empty, because topics are fetched independently of the
        // outline.
        fetchTopics(info.topicIds);
        setClickListeners();
        updateEditControls(info);
    }

    /**
     * Ignores events for another course or class, and events sent by this user, whose own screen
     * already made the change. Otherwise, inside one transaction, it merges each new assistant
     * into the cached course team and into the class record's assistants list.
     */
    private void handleAssistantsAdded(String eventData) {
        PusherAddClassTAModel newAssistants = this.gson.fromJson(eventData, PusherAddClassTAModel.class);
        if (newAssistants.courseId.equals(CurrentStateUtil.getCurrentCourseId()) && newAssistants.classId.equals(this.classId) && !newAssistants.sender.userId.equals(this.userMainData.userId)) {
            this.realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    CourseInfoResponseObject currentCourseInfo = CurrentStateUtil.getCurrentCourseInfo();
                    // With no cached course info, a fresh object is used, so the new assistants
                    // become its whole team.
                    if (currentCourseInfo == null) {
                        currentCourseInfo = new CourseInfoResponseObject();
                    }
                    CourseLiveActivityDataRealm classDetails = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", ClassInfoMainActivity.this.classId).findFirst();
                    // Creates a record when none matches this class id, so the loop below has an
                    // object to append to.
                    if (classDetails == null) {
                        classDetails = realm.createObject(CourseLiveActivityDataRealm.class);
                    }
                    Iterator it = newAssistants.newAssistants.iterator();
                    while (it.hasNext()) {
                        ClassTeam newAssistant = (ClassTeam) it.next();
                        CourseInfoTeam newTAInfoObject = new CourseInfoTeam();
                        newTAInfoObject.userId = newAssistant.userId;
                        newTAInfoObject.role = newAssistant.role;
                        newTAInfoObject.name = newAssistant.name;
                        newTAInfoObject.avatar = newAssistant.avatar;
                        // Assistants already listed by userId are not appended again.
                        boolean inCourseTeam = false;
                        for (Object member : currentCourseInfo.team) {
                            if (Objects.equals(newAssistant.userId, ((CourseInfoTeam) member).userId)) {
                                inCourseTeam = true;
                            }
                        }
                        if (!inCourseTeam) {
                            currentCourseInfo.team.add(newTAInfoObject);
                        }
                        // Membership is checked by userId, the same way as for the course team.
                        // Example: an event listing users u1 and u2 while the class already holds
                        // u1 appends only u2.
                        boolean inClassTeam = false;
                        for (Object member : classDetails.realmGet$info().realmGet$teamMembers().realmGet$assistants()) {
                            if (Objects.equals(newAssistant.userId, ((CourseLiveClassMemberRealm) member).realmGet$userId())) {
                                inClassTeam = true;
                            }
                        }
                        if (inClassTeam) {
                            continue;
                        }
                        CourseLiveClassMemberRealm newClassTA = realm.createObject(CourseLiveClassMemberRealm.class);
                        newClassTA.realmSet$userId(newAssistant.userId);
                        newClassTA.realmSet$role(newAssistant.role);
                        newClassTA.realmSet$name(newAssistant.name);
                        newClassTA.realmSet$avatar(newAssistant.avatar);
                        classDetails.realmGet$info().realmGet$teamMembers().realmGet$assistants().add(newClassTA);
                    }
                    // Writes the class record back, then stores the merged course info so other
                    // screens read the updated team.
                    realm.copyToRealmOrUpdate(classDetails);
                    CurrentStateUtil.putCurrentCourseInfo(currentCourseInfo);
                }
            });
        }
    }

    /**
     * Must run before anything reads userType, courseId or classId; onCreateView calls it right
     * after initializeValues.
     */
    private void loadCurrentState() {
        this.userMainData = CurrentStateUtil.getCurrentUserMainData();
        this.userType = CurrentStateUtil.getCurrentUserRole();
        this.courseId = CurrentStateUtil.getCurrentCourseId();
        this.classId = CurrentStateUtil.getCurrentClassId();
    }

    /**
     * The outline icon sends the current agenda to the editor as HTML, or an empty description
     * when there is no record or no agenda. The topics icon opens EditClassTopic. Both results
     * come back through onActivityResult, under codes 112 and 114.
     */
    private void setClickListeners() {
        this.editOutlineIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String descriptionString;
                if (ClassInfoMainActivity.this.courseLiveActivityData == null || ClassInfoMainActivity.this.courseLiveActivityData.realmGet$info().realmGet$agenda() == null || ClassInfoMainActivity.this.courseLiveActivityData.realmGet$info().realmGet$agenda().equals("")) {
                    descriptionString = "";
                } else {
                    descriptionString = AppUtil.convertRawToHtmlString(ClassInfoMainActivity.this.courseLiveActivityData.realmGet$info().realmGet$agenda());
                }
                RichTextAndFileData data = new RichTextAndFileData();
                data.description = descriptionString;
                // The editor gets its data as a Gson-serialised RichTextAndFileData in the
                // "richTextRawData" extra.
                String rawString = ClassInfoMainActivity.this.gson.toJson(data);
                Intent richTextIntent = new Intent(ClassInfoMainActivity.this.context, RichTextInputActivity.class);
                richTextIntent.putExtra("richTextToolbarTitle", ClassInfoMainActivity.this.getResources().getString(R.string.edit_description));
                richTextIntent.putExtra("richTextRawData", rawString);
                richTextIntent.putExtra("contextType", "class");
                richTextIntent.putExtra("contextID", ClassInfoMainActivity.this.classId);
                ClassInfoMainActivity.this.startActivityForResult(richTextIntent, 112);
            }
        });
        this.editTopicsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent addTopicActivity = new Intent(ClassInfoMainActivity.this.context, EditClassTopic.class);
                ClassInfoMainActivity.this.startActivityForResult(addTopicActivity, 114);
            }
        });
    }

    /**
     * Any class that is not open hides both icons for everyone. For an open class, students see
     * nothing, in-charge members see the icons, and other members see the warning.
     */
    private void updateEditControls(ClassPageInfo classInfo) {
        if (CurrentStateUtil.getCurrentClassStatus().equals("open")) {
            if (this.userType.equals(User_Type.Student)) {
                hideEditControls();
            } else if (Utils.isInChargeTeam(classInfo.teamMembers.inCharges)) {
                showEditControls();
            } else {
                showChangeOutlineWarning();
            }
        } else {
            hideEditControls();
        }
    }

    /**
     * Blank credentials or ids end with an error toast and no request. An empty id list shows the
     * empty-topics text without a request. Otherwise the ids are posted, and the callback hands
     * the body to populateTopics.
     */
    private void fetchTopics(List topicsIds) {
        List<String> topicIdsForRequest = topicsIds;
        if (!AppUtil.checkStringsNotBlank(this.userMainData.token, this.userMainData.univSlug, this.courseId, this.classId)) {
            showErrorToast(getString(R.string.error_server_req_invalid_req_error));
            dismissLoader();
            return;
        }
        // The in-charge check here reads the field classPageInfo, not the argument, so that field
        // must already be set.
        if (topicIdsForRequest.size() == 0) {
            if (CurrentStateUtil.getCurrentClassStatus().equals("open")) {
                if (Utils.isInChargeTeam(this.classPageInfo.teamMembers.inCharges)) {
                    this.topicsText.setText(R.string.class_info_no_topics_incharge_msg);
                } else {
                    this.topicsText.setText(R.string.class_info_no_topics_non_incharge_msg);
                }
            } else {
                this.topicsText.setText(this.context.getResources().getString(R.string.class_info_main_fragment_past_empty_topic));
            }
            // The loader is dismissed on every exit path, because callers may have shown it before
            // calling.
            dismissLoader();
            return;
        }
        String token = generateBearerToken(this.userMainData.token);
        GetClassTopicRequestObject classTopicRequestObject = new GetClassTopicRequestObject();
        classTopicRequestObject.topicIds = topicIdsForRequest;
        this.jsonService.getClassTopicRequest(token, this.userMainData.univSlug, this.courseId, classTopicRequestObject).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                ClassInfoMainActivity.this.dismissLoader();
                t.printStackTrace();
                ClassInfoMainActivity.this.showErrorToast(ClassInfoMainActivity.this.getResources().getString(R.string.sorry_network_issues));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Only HTTP 200 counts as success; populateTopics then dismisses the loader
                // itself. Any other code dismisses it here and shows the server error.
                if (response.code() == 200) {
                    ClassInfoMainActivity.this.populateTopics((GetClassTopicResponseObject) response.body());
                    return;
                }
                ClassInfoMainActivity.this.dismissLoader();
                AppUtil.showError(ClassInfoMainActivity.this.context, response);
            }
        });
    }

    /**
     * Flattens the grouped response: the first topic of each group is typed "topic" and the rest
     * "subTopic". Example: groups [A, B] and [C] give A(topic), B(subTopic), C(topic), and the
     * saved id list ["A", "B", "C"].
     */
    private void populateTopics(GetClassTopicResponseObject getClassTopicResponseObject) {
        this.topicList.clear();
        List<String> newTopicIdsList = new ArrayList<>();
        String topicListTemplate = "\n";
        for (TopicItems topicItems : getClassTopicResponseObject.topics) {
            int i = 0;
            for (Topic topic : topicItems.topics) {
                if (i == 0) {
                    topic.type = "topic";
                    this.topicList.add(topic);
                    topicListTemplate = topicListTemplate + "\t-" + topic.details.title + "\n\n";
                } else {
                    topic.type = "subTopic";
                    this.topicList.add(topic);
                    topicListTemplate = topicListTemplate + "\t\t--" + topic.details.title + "\n\n";
                }
                i++;
                newTopicIdsList.add(topic.topicId);
            }
        }
        // The adapter is notified only when at least one topic was added.
        if (this.topicList.size() > 0) {
            this.topicAdapter.notifyDataSetChanged();
        }
        if (getClassTopicResponseObject.topics.size() > 0) {
            this.topicsText.setVisibility(View.GONE);
            // The ids are saved as a JSON array under "classTopicsIdsPreferenceString", the key
            // that onActivityResult reads after the topic editor returns.
            PreferenceService.putString("classTopicsIdsPreferenceString", this.gson.toJson(newTopicIdsList));
        } else {
            this.topicsText.setVisibility(View.VISIBLE);
            if (CurrentStateUtil.getCurrentClassStatus().equals("open")) {
                if (Utils.isInChargeTeam(this.classPageInfo.teamMembers.inCharges)) {
                    this.topicsText.setText(R.string.class_info_no_topics_incharge_msg);
                } else {
                    this.topicsText.setText(R.string.class_info_no_topics_non_incharge_msg);
                }
            } else {
                this.topicsText.setText(this.context.getResources().getString(R.string.class_info_main_fragment_past_empty_topic));
            }
            // An empty response stores an empty string under the same key.
            PreferenceService.putString("classTopicsIdsPreferenceString", "");
        }
        dismissLoader();
    }

    /**
     * Creates the topic list and the adapter that shares it; this must happen before fetchTopics
     * or populateTopics can run. The outline views are bound in onCreateView instead.
     */
    public void initializeValues(View v) {
        this.topicList = new ArrayList();
        this.editTopicsIcon = (ImageView) v.findViewById(R.id.ivEditTopics);
        this.topicsText = (TextView) v.findViewById(R.id.tvTopicsText);
        this.warningText = (TextView) v.findViewById(R.id.warningInfo);
        RecyclerView topicsRecyclerView = (RecyclerView) v.findViewById(R.id.rvTopics);
        topicsRecyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        this.topicAdapter = new ClassTopicAdapter(this.context, this.topicList);
        topicsRecyclerView.setAdapter(this.topicAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Opens a default instance when none is open; onDestroy closes it.
        if (this.realm == null || this.realm.isClosed()) {
            this.realm = Realm.getDefaultInstance();
        }
        // Code 112 only redisplays the returned "classDescription"; it is not written to the Realm
        // record here.
        if (requestCode == 112) {
            if (resultCode == Activity.RESULT_OK) {
                String classDescription = AppUtil.convertRawToHtmlString(data.getStringExtra("classDescription"));
                Picasso picasso = Picasso.get();
                SpannableStringBuilder ssb = AppUtil.trimSpannable((SpannableStringBuilder) Html.fromHtml(classDescription, new PicassoImagePlaceHolder(this.context, this.outlineText, getResources(), picasso), null));
                this.outlineText.setMovementMethod(LinkMovementMethod.getInstance());
                this.outlineText.setText(ssb, TextView.BufferType.SPANNABLE);
                AppUtil.hasImageSpan(this.context, this.outlineText, classDescription, true);
                this.outlineText.setTextColor(ContextCompat.getColor(this.context, R.color.black));
                // Left gravity keeps the edited outline aligned like a normal description.
                this.outlineText.setGravity(Gravity.LEFT);
            }
        } else if (requestCode == 114 && resultCode == Activity.RESULT_OK) {
            final Type topicIdsListType = new TypeToken<ArrayList<String>>() {
            }.getType();
            final String topicListJson = PreferenceService.getString("classTopicsIdsPreferenceString");
            List topicIdsForRequest = (List) this.gson.fromJson(topicListJson, topicIdsListType);
            this.realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    List<String> topicIdsList = new ArrayList<>();
                    // The stored JSON is parsed again inside the transaction, so the record and
                    // the request are built from the same stored value.
                    List<String> topicIdsFromPreference = (List) ClassInfoMainActivity.this.gson.fromJson(topicListJson, topicIdsListType);
                    CourseLiveActivityDataRealm oldTopicDetails = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", ClassInfoMainActivity.this.classId).findFirst();
                    // Clearing first makes the saved list exactly the stored ids, in their stored
                    // order, rather than adding them to the old list.
                    oldTopicDetails.realmGet$info().realmGet$topicIdList().clear();
                    for (String topicId : topicIdsFromPreference) {
                        CourseLiveClassTopicIdsRealm newTopicId = realm.createObject(CourseLiveClassTopicIdsRealm.class);
                        newTopicId.realmSet$topicId(topicId);
                        oldTopicDetails.realmGet$info().realmGet$topicIdList().add(newTopicId);
                    }
                    realm.copyToRealmOrUpdate(oldTopicDetails);
                }
            });
            showLoader(R.string.loader_msg_sending_request);
            fetchTopics(topicIdsForRequest);
        }
    }

    /**
     * Delivered on the main thread, so the handlers can change views directly; event names other
     * than the two below are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClassInfoEvent(ClassInfoEvent eventObj) {
        String eventName = eventObj.getClassInfoEventName();
        if (eventName.equals("classInChargeSet")) {
            pusherLocalUpdateClassInChargeSet(eventObj.getClassInfoData());
        } else if (eventName.equals("classAssistantsAdded")) {
            handleAssistantsAdded(eventObj.getClassInfoData());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = getContext();
        // The bus subscription is skipped when getIsBundleStance is true; onCreateView skips its
        // whole setup under the same flag.
        if (!CurrentStateUtil.getIsBundleStance()) {
            subscribeBus(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_class_info, container, false);
        this.editOutlineIcon = (ImageView) v.findViewById(R.id.ivEditOutline);
        this.outlineText = (TextView) v.findViewById(R.id.tvOutline);
        if (!CurrentStateUtil.getIsBundleStance()) {
            // In this branch the flag is false, so isDestroyed becomes false and onDestroy will
            // unsubscribe from the bus.
            this.isDestroyed = CurrentStateUtil.getIsBundleStance();
            // One instance is held from here to onDestroy; a recreated view reuses it.
            if (this.realm == null || this.realm.isClosed()) {
                this.realm = Realm.getDefaultInstance();
            }
            initializeValues(v);
            loadCurrentState();
            // Students lose the icons at once, before the data has loaded.
            if (this.userType.equals(User_Type.Student)) {
                hideEditControls();
            }
            if (!this.dataLoaded) {
                showLoader(R.string.loader_msg_fetching_data);
                this.courseLiveActivityData = this.realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", this.classId).findFirst();
                // copyFromRealm detaches the info, and the Gson round trip turns it into the
                // ClassPageInfo model.
                this.classPageInfo = this.gson.fromJson(this.gson.toJson(this.realm.copyFromRealm(this.courseLiveActivityData.realmGet$info())), ClassPageInfo.class);
                // Each wrapped topicId from the record is appended to classPageInfo.topicIds,
                // which renderClassInfo passes on to fetchTopics.
                if (this.courseLiveActivityData.realmGet$info().realmGet$topicIdList() != null && this.courseLiveActivityData.realmGet$info().realmGet$topicIdList().size() > 0) {
                    Iterator it = this.courseLiveActivityData.realmGet$info().realmGet$topicIdList().iterator();
                    while (it.hasNext()) {
                        this.classPageInfo.topicIds.add(((CourseLiveClassTopicIdsRealm) it.next()).realmGet$topicId());
                    }
                }
                renderClassInfo(this.classPageInfo);
                this.dataLoaded = true;
            }
        }
        return v;
    }

    @Override
    public void onDestroy() {
        // Unsubscribes only when onCreateView ran its setup and reset isDestroyed to false.
        if (!this.isDestroyed) {
            unSubscribeBus(this);
        }
        // Releases the one instance this fragment holds.
        if (this.realm != null) {
            this.realm.close();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Opened here only when onCreateView has not opened one; onDestroy closes it.
        if (this.realm == null || this.realm.isClosed()) {
            this.realm = Realm.getDefaultInstance();
        }
        super.onResume();
    }

    /**
     * Uses the same filter as assistant events: other courses or classes, and the user's own
     * events, are ignored. When teamMembers is null or has no in-charges, the single inCharge
     * field is used if its userId is not blank; otherwise every listed member is appended. Both
     * branches that add someone set classInchargeSet to "1".
     */
    public void pusherLocalUpdateClassInChargeSet(String eventData) {

        PusherSetClassInchargeModel newInCharges = this.gson.fromJson(eventData, PusherSetClassInchargeModel.class);
        if (!newInCharges.courseId.equals(CurrentStateUtil.getCurrentCourseId()) || !newInCharges.classId.equals(this.classId) || newInCharges.sender.userId.equals(this.userMainData.userId)) {
            return;
        }
        // An explicit begin and commit wrap all writes to courseLiveActivityData, which must
        // already be set by onCreateView.
        this.realm.beginTransaction();
        if (newInCharges.teamMembers == null || newInCharges.teamMembers.inCharges.isEmpty()) {
            if (!(newInCharges.inCharge == null || newInCharges.inCharge.userId == null || newInCharges.inCharge.userId.isBlank())) {
                CourseLiveClassMemberRealm inChargeTeam = new CourseLiveClassMemberRealm();
                inChargeTeam.realmSet$userId(newInCharges.inCharge.userId);
                inChargeTeam.realmSet$avatar(newInCharges.inCharge.avatar);
                inChargeTeam.realmSet$name(newInCharges.inCharge.name);
                inChargeTeam.realmSet$role(newInCharges.inCharge.role);
                this.courseLiveActivityData.realmGet$info().realmGet$teamMembers().realmGet$inCharges().add(inChargeTeam);
                this.courseLiveActivityData.realmGet$details().realmSet$classInchargeSet("1");
            }
        } else {
            for (EditClassTeamUserModel inChargeUser : newInCharges.teamMembers.inCharges) {
                CourseLiveClassMemberRealm inChargeTeam = new CourseLiveClassMemberRealm();
                inChargeTeam.realmSet$userId(inChargeUser.userId);
                inChargeTeam.realmSet$avatar(inChargeUser.avatar);
                inChargeTeam.realmSet$name(inChargeUser.name);
                inChargeTeam.realmSet$role(inChargeUser.role);
                this.courseLiveActivityData.realmGet$info().realmGet$teamMembers().realmGet$inCharges().add(inChargeTeam);
            }
            this.courseLiveActivityData.realmGet$details().realmSet$classInchargeSet("1");
        }
        this.realm.commitTransaction();
        // The info is copied again after the commit, so updateEditControls sees the new
        // in-charges.
        this.classPageInfo = this.gson.fromJson(this.gson.toJson(this.realm.copyFromRealm(this.courseLiveActivityData.realmGet$info())), ClassPageInfo.class);
        updateEditControls(this.classPageInfo);
        if (newInCharges.courseId.equals(CurrentStateUtil.getCurrentCourseId()) && newInCharges.classId.equals(this.classId) && Utils.isInCharge(this.courseLiveActivityData.realmGet$info().realmGet$teamMembers().realmGet$inCharges()) && !newInCharges.sender.userId.equals(this.userMainData.userId)) {
            updateEditControls(this.classPageInfo);
        }
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // Refreshes only after the first load; the record is looked up by the current class id
        // from CurrentStateUtil, not by the stored classId.
        if (!CurrentStateUtil.getIsBundleStance() && visible && this.dataLoaded && this.classPageInfo != null) {
            this.courseLiveActivityData = this.realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", CurrentStateUtil.getCurrentClassId()).findFirst();
            this.classPageInfo = this.gson.fromJson(this.gson.toJson(this.realm.copyFromRealm(this.courseLiveActivityData.realmGet$info())), ClassPageInfo.class);
            updateEditControls(this.classPageInfo);
        }
    }
}
