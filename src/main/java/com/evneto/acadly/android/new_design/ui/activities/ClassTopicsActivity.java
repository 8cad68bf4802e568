/*
 * Lets the user confirm topics for the current class and send them to the server. onCreate needs
 * the current user data and course id and throws if either is missing. It then sets up the toolbar
 * and fills the screen from the cached syllabus. Pressing done runs saveTopics, which reads the
 * chosen topic ids as a JSON string from preferences, decodes them with Gson and sends them with
 * the class id through JSONService. A successful reply returns RESULT_OK and closes the screen.
 * Any other outcome shows an error or toast and leaves the screen open.
 */
package com.evneto.acadly.android.new_design.ui.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.R;
import com.evneto.acadly.android.network.JSONService;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.services.PreferenceService;
import com.evneto.acadly.android.syllabus_page_module.models.topic_models.topic_details_models.Topic;
import com.evneto.acadly.android.syllabus_page_module.view_models.TopicViewModel;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.ClassPageModels.EditClassTopicModels.EditClassTopicRequestObject;
import com.evneto.acadly.models.ClassPageModels.EditClassTopicModels.EditClassTopicResponseObject;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClassTopicsActivity extends AppCompatActivity {

    private TopicViewModel topicViewModel;
    private UserMainData userMainData;
    private Gson gson;

    private boolean initialized = false;
    private TextView headingText, noTopicsText;
    private LinearLayout topicsLayout;
    private String courseId;

    private final Context activityContext = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_topics);

        userMainData = CurrentStateUtil.getCurrentUserMainData();

        // Fails fast, because saveTopics reads token and univSlug from this object without further
        // checks.
        Utils.throwIfNull(userMainData, "UserMainData not present");

        courseId = CurrentStateUtil.getCurrentCourseId();

        // courseId is part of every save request, so a missing value stops the screen here rather
        // than at save time.
        Utils.throwIfNull(courseId, "CourseId not present in preferences");

        topicViewModel = new ViewModelProvider(this).get(TopicViewModel.class);
        topicViewModel.init();

        gson = new Gson();

        // ui bindings
        Toolbar toolbar = findViewById(R.id.vToolbar);
        headingText = findViewById(R.id.tvSelectTopicsHeading);
        topicsLayout = findViewById(R.id.llTopics);
        noTopicsText = findViewById(R.id.tvNoTopicsMsg);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();

        Utils.throwIfNull(actionBar, "ActionBar should have been initialized already");

        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_cross_screen);

        toolbar.setNavigationOnClickListener(this::navigateBack);

        populateTopics();
    }

    private void populateTopics() {
        // A null syllabus hides the heading and the list and shows the no-topics message instead.
        List<Topic> topics = CurrentStateUtil.getCurrentSyllabus();
        List<Topic> childTopics = new ArrayList<>();

        if(topics != null) {
            // The scan runs only when there are two or more entries; a list with zero or one entry
            // leaves every view as the layout set it.
            if(topics.size() > 1) {


                for(int i=0, size=topics.size(); i<size; i++) {
                    Topic topic = topics.get(i);

                    // The null check comes first so equals is never called on a missing type. For
                    // example, entries typed "section", "topic" and "subTopic" put only the last
                    // two into childTopics.
                    if(topic.type != null &&
                            (topic.type.equals("topic") || topic.type.equals("subTopic"))) {
                        childTopics.add(topic);

                        if (topic.type.equals("topic")) {

                        }

                        if(topic.type.equals("subTopic")) {
                        }
                    }
                }
            }
        } else {
            headingText.setVisibility(View.GONE);
            topicsLayout.setVisibility(View.GONE);
            noTopicsText.setVisibility(View.VISIBLE);
        }
    }

    private void navigateBack(View v) {
        onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_quiz_question, menu);

        // The done item is made visible unconditionally on this screen, since it is the only way
        // to trigger saveTopics.
        menu.findItem(R.id.done_action).setVisible(true);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();

        if(itemId == R.id.done_action)
            saveTopics();

        return super.onOptionsItemSelected(item);
    }

    private void saveTopics() {
        String classId = CurrentStateUtil.getCurrentClassId();
        // The token, univSlug, courseId and classId must all be non-empty. If any is empty, the
        // user sees an invalid-request toast and no call is made.
        if (!Utils.nonEmpty(new String[]{userMainData.token, userMainData.univSlug, courseId, classId})) {
            Utils.showToast(activityContext, getString(R.string.error_server_req_invalid_req_error));
            return;
        }

        // The stored value must be non-empty and not the literal "defaultValue"; otherwise the
        // else branch at the end shows the validation toast.
        String topicIdArrayPreferenceString = PreferenceService.getString("classTopicsIdsPreferenceString");

        if (Utils.nonEmpty(topicIdArrayPreferenceString) &&
                !topicIdArrayPreferenceString.equals("defaultValue")) {
            // An anonymous TypeToken subclass keeps the generic type ArrayList<String> at runtime
            // so Gson can decode the JSON array into strings.
            Type type = new TypeToken<ArrayList<String>>() {
            }.getType();

            List<String> topicIds = gson.fromJson(topicIdArrayPreferenceString, type);

            // An empty or null decoded list gets the same validation toast as a missing
            // preference, so an empty selection is never sent.
            if (!Utils.nonEmpty(topicIds)) {
                Utils.showToast(activityContext, getString(R.string.edit_class_topic_save_btn_valid_toast));
                return;
            }

            EditClassTopicRequestObject requestObject = new EditClassTopicRequestObject();

            requestObject.classId = classId;
            requestObject.topicIds = topicIds;

            JSONService service = new JSONService();
            Call<EditClassTopicResponseObject> editClassTopicsCall = service.editClassTopicRequest(Utils.getBearerToken(userMainData.token), userMainData.univSlug, courseId,
                    requestObject);

            // enqueue runs the request off the main thread; Retrofit delivers these callbacks on
            // Android's main thread, which is why they can touch the activity.
            editClassTopicsCall.enqueue(new Callback<EditClassTopicResponseObject>() {
                @Override
                public void onResponse(@NonNull Call<EditClassTopicResponseObject> call, @NonNull Response<EditClassTopicResponseObject> response) {
                    int responseCode = response.code();
                    EditClassTopicResponseObject responseBody = response.body();

                    // Success needs all three: status 200, a non-null body, and a message that
                    // Utils.isSuccess accepts. For example, a 200 reply with no body goes to
                    // AppUtil.showError.
                    if (responseCode != 200 || !Utils.nonNull(responseBody) || !Utils.isSuccess(responseBody.message))
                        AppUtil.showError(activityContext, response);
                    else {
                        // The result is set before finish so the calling screen receives
                        // RESULT_OK.
                        setResult(RESULT_OK);
                        finish();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<EditClassTopicResponseObject> call, @NonNull Throwable t) {
                    // A transport failure only logs and shows a toast; the screen stays open so
                    // done can be pressed again.
                    t.printStackTrace();
                    Utils.showToast(activityContext, getString(R.string.sorry_network_issues));
                }
            });

        } else Utils.showToast(activityContext, getString(R.string.edit_class_topic_save_btn_valid_toast));
    }
}
