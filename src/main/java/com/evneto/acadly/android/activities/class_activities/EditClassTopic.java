/*
 * Lists the current course's syllabus as a flat run of topics and subtopics and saves a set of
 * topic ids for the current class. The syllabus is taken from the copy cached in CurrentStateUtil.
 * If that copy holds too little, it is fetched once through TopicViewModel, flattened by
 * buildTopicList, cached back and shown again through refreshTopicList. The topics list and the
 * topicLevels map are handed to ClassEditTopicAdapter. The ids sent on save come from a stored
 * preference string, not from the list.
 */
package com.evneto.acadly.android.activities.class_activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.android.adapters.class_adapters.ClassEditTopicAdapter;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.ui.views.FadingNegativePositiveView;
import com.evneto.acadly.android.services.PreferenceService;
import com.evneto.acadly.android.syllabus_page_module.models.syllabus_models.SyllabusObject;
import com.evneto.acadly.android.syllabus_page_module.models.topic_models.topic_details_models.Topic;
import com.evneto.acadly.android.syllabus_page_module.models.topic_models.topic_details_models.TopicDetails;
import com.evneto.acadly.android.syllabus_page_module.models.topic_models.topic_details_models.TopicItems;
import com.evneto.acadly.android.syllabus_page_module.view_models.TopicViewModel;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.ClassPageModels.EditClassTopicModels.EditClassTopicRequestObject;
import com.evneto.acadly.models.ClassPageModels.EditClassTopicModels.EditClassTopicResponseObject;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditClassTopic extends BaseActivity {


    private Context context;
    private Toolbar toolbar;

    UserMainData userData;

    /**
     * Flat display list of Topic entries, each typed "topic" or "subTopic" after refreshTopicList
     * filters it; it is created once in initViews and only mutated afterwards, so the instance
     * given to the adapter is the one being filled.
     */
    private List topics;
    /**
     * Maps topicId to nesting depth: 0 for a topic, and 1, 2, ... for the subtopics that follow it
     * in order.
     */
    private Map topicLevels;

    private String courseId;
    private TopicViewModel topicViewModel;

    private ClassEditTopicAdapter topicAdapter;

    private TextView noTopicsMsgView;
    private LinearLayout topicsRootView;
    private FadingNegativePositiveView actionsView;

    /**
     * Set only after a successful fetch, so refreshTopicList shows the empty state instead of
     * fetching again when the fetched syllabus is still too short.
     */
    private boolean syllabusLoaded = false;



    private void setData(){
        userData= CurrentStateUtil.getCurrentUserMainData();
        courseId=CurrentStateUtil.getCurrentCourseId();
        topicViewModel= new ViewModelProvider(EditClassTopic.this ).get(TopicViewModel.class);
        topicViewModel.init();
    }

    private void initViews(){
        context=EditClassTopic.this;
        topics=new ArrayList();
        topicLevels=new HashMap();

        topicsRootView=(LinearLayout)findViewById(R.id.llTopicsListRootView);
        noTopicsMsgView=(TextView)findViewById(R.id.tvNoTopicsMsg);
        actionsView=(FadingNegativePositiveView)findViewById(R.id.vNegativePositiveActions);

        RecyclerView recyclerView= (RecyclerView) findViewById(R.id.rvTopicItems);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext());
        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets the same list and map objects that refreshTopicList later fills, which
        // is why notifyDataSetChanged is enough to redraw.
        topicAdapter=new ClassEditTopicAdapter(EditClassTopic.this,topics,topicLevels);
        recyclerView.setAdapter(topicAdapter);

        toolbar=(Toolbar)findViewById(R.id.toolbar);
        setBackButton(toolbar);

        actionsView.setPositiveActionText(getString(R.string.save_label));
        actionsView.setNegativeActionText(getString(R.string.cancel_label));
        // Cancel behaves like the back button; Save runs saveTopics.
        actionsView.setNegativeListener(this::onBackPressed);
        actionsView.setPositiveListener(()-> saveTopics());
    }

    private void refreshTopicList(){
        topics.clear();
        List<Topic> syllabusTopics=CurrentStateUtil.getCurrentSyllabus();
        // More than one cached entry counts as a usable syllabus; anything less is either fetched
        // or shown as empty, depending on syllabusLoaded.
        if (syllabusTopics!=null && syllabusTopics.size()>1){

            topicsRootView.setVisibility(View.VISIBLE);
            noTopicsMsgView.setVisibility(View.GONE);

            int subTopicNumber=0;
            for (Topic item:syllabusTopics){
                // Only real topics and subtopics are kept; untyped entries and the
                // "AddNewSubtopic" markers from buildTopicList are skipped. Example: topic A,
                // subTopic a1, subTopic a2, AddNewSubtopic, topic B gives levels A=0, a1=1, a2=2,
                // B=0.
                if (item.type!=null && (item.type.equals("topic") || item.type.equals("subTopic"))){
                    topics.add(item);
                    if (item.type.equals("topic")){
                        subTopicNumber=0;
                    }
                    else if (item.type.equals("subTopic")){
                        subTopicNumber+=1;
                    }
                    // Keyed by topicId, so an id seen again overwrites its earlier level; the map
                    // is not cleared between refreshes.
                    topicLevels.put(item.topicId,subTopicNumber);
                }
            }

            topicAdapter.notifyDataSetChanged();
        }
        else if (!syllabusLoaded){
            loadSyllabus();
        }
        else{
            //syllabus already loaded, indicating that the class has no topics added
            actionsView.setVisibility(View.GONE);
            noTopicsMsgView.setVisibility(View.VISIBLE);
            topicsRootView.setVisibility(View.GONE);
        }
    }
    private void loadSyllabus() {

        showLoader();

        // The observer is bound to this activity's lifecycle; every value it receives dismisses
        // the loader before it is checked.
        topicViewModel.getCourseTopics().observe(EditClassTopic.this, new Observer<NetworkDataWrapper>() {
            @Override
            public void onChanged(@Nullable NetworkDataWrapper success) {
                dismissLoader();
                // A null wrapper or a missing Response counts as a network failure; a Response
                // with a non-200 code or a null body goes to AppUtil.showError.
                if (success != null && success.getResponse() != null ) {

                    if (success.getStatusCode()==200 && success.getResponse().body()!=null

                    ){
                        // Set before building, because buildTopicList calls refreshTopicList, and
                        // an empty result must then show the no-topics state rather than start
                        // another fetch.
                        syllabusLoaded=true;
                        buildTopicList((SyllabusObject) success.getResponse().body());
                    }
                    else{
                        AppUtil.showError(context,success.getResponse());
                    }
                }else{
                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                }
            }


        });
    }

    private void buildTopicList(SyllabusObject responseData){
        // Each TopicItems group becomes its first self-parented member (parentId equal to topicId)
        // typed "topic", then every other member typed "subTopic" in original order, then a
        // synthetic "AddNewSubtopic" entry. Example: group [S1, T, S2] with T self-parented yields
        // T, S1, S2, AddNewSubtopic.
        for (TopicItems item: responseData.topics) {
            for (Topic topic : item.topics) {
                if (topic.parentId.equals(topic.topicId)) {
                    topic.type = "topic";
                    topics.add(topic);
                    // Only the first self-parented member becomes the heading; a later
                    // self-parented member is neither heading nor subtopic.
                    break;
                }

            }

            for (Topic topic : item.topics) {
                if (!topic.parentId.equals(topic.topicId)) {
                    topic.type = "subTopic";
                    topics.add(topic);
                }

            }

            Topic topic =new Topic();
            topic.type="AddNewSubtopic";
            topic.details=new TopicDetails();
            // get(0) requires each group to hold at least one topic; an empty group throws
            // IndexOutOfBoundsException. The marker carries the parentId of the group's first
            // member.
            topic.parentId=item.topics.get(0).parentId;
            topics.add(topic);
        }
        //setting the data in model
        CurrentStateUtil.putCurrentSyllabus(topics);
        refreshTopicList();
    }

    private void saveTopics(){
        String classId=CurrentStateUtil.getCurrentClassId();

        // Checked before anything else, so no preference is read when these are missing.
        if (userData.token==null || userData.univSlug==null || courseId==null){
            dismissLoader();
            showErrorToast(getString(R.string.error_server_req_invalid_req_error));
            return;
        }

        List syllabus = new ArrayList();
        Type type = new TypeToken<ArrayList<String>>() {}.getType();
        // The ids come from a stored JSON string array, not from topics; "defaultValue" and the
        // empty string both mean nothing was stored.
        String topicsString= PreferenceService.getString("classTopicsIdsPreferenceString");

        if (topicsString.equals("defaultValue") || topicsString.equals("")){
            dismissLoader();
            showErrorToast(context.getResources().getString(R.string.edit_class_topic_save_btn_valid_toast));
            return;
        }
        // Parses into a List of String ids with the inherited gson instance; an empty JSON array
        // passes the check above but fails the one below.
        syllabus=gson.fromJson(topicsString,type);

        if (syllabus==null || syllabus.size()==0){
            dismissLoader();
            showErrorToast(context.getResources().getString(R.string.edit_class_topic_save_btn_valid_toast));
            return;
        }

        String authTokenString=generateBearerToken(userData.token);
        EditClassTopicRequestObject body=new EditClassTopicRequestObject();
        body.classId=classId;
        body.topicIds=syllabus;

        jsonService.editClassTopicRequest(authTokenString,userData.univSlug,courseId,body).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                dismissLoader();
                t.printStackTrace();
                showErrorToast(getResources().getString(R.string.sorry_network_issues));
            }

            @Override
            public void onResponse(Call call, Response response) {
                dismissLoader();
                // Success needs both HTTP 200 and a body message of exactly "success"; otherwise
                // AppUtil.showError handles the response and the screen stays open.
                if (response.code() == 200  && ((EditClassTopicResponseObject)response.body()).message.equals("success")
                ){
                    // RESULT_OK lets the caller tell a saved edit from a cancel, which leaves the
                    // default result.
                    setResult(RESULT_OK);
                    finish();
                }else{
                    AppUtil.showError(context,response);
                }
            }

        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When CurrentStateUtil reports a bundle-restore state, the activity closes at once
        // without building any views.
        if (CurrentStateUtil.getIsBundleStance()){
            isDestroyed = CurrentStateUtil.getIsBundleStance();
            finish();
        }
        else {
            setContentView(R.layout.activity_edit_class_topic);
            // Order matters: initViews creates the list, map and adapter, setData creates
            // topicViewModel, and refreshTopicList needs both.
            initViews();
            setData();
            refreshTopicList();
        }
    }
}
