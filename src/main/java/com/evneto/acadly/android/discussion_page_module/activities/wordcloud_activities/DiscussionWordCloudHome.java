/*
 * Shows and manages a discussion's word cloud. On creation it reads the discussion id and a fetch
 * flag from the intent, loads the discussion's cached record from Realm, then either fetches word
 * cloud details from the server, renders a cached copy, or leaves the empty state. Server
 * responses, results returned by the word list screen and bus events all end in a Realm
 * transaction that writes the serialized model into the record's details. loadSavedWordCloud then
 * parses that string back and renderWordCloud fills the text and image views. The two boolean
 * flags and the user's role decide which panels updateViewVisibility shows.
 */
package com.evneto.acadly.android.discussion_page_module.activities.wordcloud_activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.android.discussion_page_module.view_models.DiscussionPageViewModel;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.events.ClassActivitiesEvent;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.PusherModels.WordCloudModels.PusherWordCloudGeneratedModel;
import com.evneto.acadly.models.PusherModels.WordCloudModels.PusherWordCloudWordAvailableModel;
import com.evneto.acadly.models.WordCloudModels.WordCloudGenerateReqModel;
import com.evneto.acadly.models.WordCloudModels.WordCloudResponseModel;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.squareup.picasso.Picasso;

import io.realm.Realm;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiscussionWordCloudHome extends BaseActivity
{
    private Toolbar             toolbar;
    private TextView            generateButton,
            wordsDetailsButton,
            blankWordCloudText,
            lastGeneratedDateText,
            totalCommentsText,
            totalCommentsUsedText,
            totalWordsText;
    private ImageView           wordCloudImage;
    private UserMainData        userMainData;
    /**
     * Opened in loadActivityData, reopened by the handlers below when closed, and closed in
     * onDestroy; activityData is a managed object read through this instance.
     */
    private Realm               realm;
    private CustomActivityDataRealm activityData;
    /**
     * The activity kept as a Context so the anonymous listeners can build intents and show errors
     * without qualifying this.
     */
    private Context             homeContext;
    private User_Type           userRole;
    private String              discussionId, courseId;
    private LinearLayout        lastGeneratedView, totalCommentsView, totalCommentsUsedView,
                                totalWordsView, wordsDetailsView, regenerateView;
    /**
     * wordCloudAvailable mirrors the record's availability flag and gates the generate button and
     * its colour. shouldFetchWordCloud comes from the intent and, while true, keeps the details
     * hidden; it is cleared after a successful generate or a generated event.
     */
    private boolean             wordCloudAvailable = false,
                                shouldFetchWordCloud = false;
    private DiscussionPageViewModel viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Bus subscription is skipped when the current state reports a bundle instance, while
        // onDestroy calls unSubscribeBus in both cases.
        if (!CurrentStateUtil.getIsBundleStance())
        {
            subscribeBus(this);
        }

        setContentView(R.layout.activity_discussion_word_cloud_home);
        homeContext = (Context) this;

        // Order matters: readIntentExtras must set discussionId before setData queries Realm with
        // it, and bindViews must run before bindListeners and before any render or visibility call
        // touches the views.
        readIntentExtras();
        setData();
        bindViews();
        bindListeners();

        // Example: available true, fetch flag false and opened flag 0 gives a network fetch;
        // opened flag 1 renders the cached string with no request. Any other flag combination
        // skips both and leaves the empty state to updateViewVisibility.
        if (wordCloudAvailable && !shouldFetchWordCloud)
        {
            if (AppUtil.getWordCloudOpened() == 0)
                fetchWordCloudDetails();
            else
                loadSavedWordCloud();
        }

        //hide details if user is students / generation not done
        updateViewVisibility();
    }

    @Override
    protected void onDestroy()
    {
        //bus subscription
        unSubscribeBus(this);
        // activityData is live on this instance, so it must not be read after the close.
        if (realm != null && !realm.isClosed())
            realm.close();
        super.onDestroy();
    }

    private void readIntentExtras()
    {
        discussionId = getIntent().getStringExtra("discussionId");
        // A missing extra defaults to true, which makes updateViewVisibility hide the details and
        // show the not-generated image.
        shouldFetchWordCloud = getIntent().getBooleanExtra("wordCloudFetchOrNot", true);
    }

    private void setData()
    {
        userMainData = CurrentStateUtil.getCurrentUserMainData();
        courseId = CurrentStateUtil.getCurrentCourseId();
        userRole = CurrentStateUtil.getCurrentUserRole();

        //view model
        viewModel = new ViewModelProvider(this).get(DiscussionPageViewModel.class);
        // Initialised here, before generateWordCloud or fetchWordCloudDetails observe results from
        // it.
        viewModel.init();

        loadActivityData();
    }

    private void bindViews()
    {
        toolbar                 = findViewById(R.id.toolbar);
        generateButton          = findViewById(R.id.btnGenerateWC);
        wordCloudImage          = findViewById(R.id.ivWordCloud);
        blankWordCloudText      = findViewById(R.id.tvBlankWC);
        wordsDetailsButton      = findViewById(R.id.tvWordsDetailsButton);
        lastGeneratedDateText   = findViewById(R.id.tvLastGeneratedDate);
        totalCommentsText       = findViewById(R.id.tvTotalComments);
        totalCommentsUsedText   = findViewById(R.id.tvTotalCommentsUsed);
        totalWordsText          = findViewById(R.id.tvTotalWords);
        lastGeneratedView       = findViewById(R.id.llLastGeneratedView);
        totalCommentsView       = findViewById(R.id.llTotalCommentsView);
        totalCommentsUsedView   = findViewById(R.id.llTotalCommentsUsedView);
        totalWordsView          = findViewById(R.id.llTotalWordsView);
        wordsDetailsView        = findViewById(R.id.llWordsDetails);
        regenerateView          = findViewById(R.id.llRegenerate);

        //set toolbar
        Toolbar     toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Guards the three ActionBar calls below, which dereference the bar returned by
        // getSupportActionBar.
        Utils.throwIfNull(getSupportActionBar(), "ActionBar is already initialized");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_gray);
        // The navigation arrow behaves exactly like the back button.
        toolbar.setNavigationOnClickListener(view -> DiscussionWordCloudHome.this.onNavigationClicked(view));
    }

    private void bindListeners()
    {
        wordsDetailsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current serialized model travels to the word list screen under
                // wordCloudDataKey, and an edited copy comes back under the same key.
                Intent  intent = new Intent(homeContext, WordCloudWordsOpsActivity.class);
                intent.putExtra("discussionId", discussionId);
                intent.putExtra("wordCloudDataKey", activityData.realmGet$details().realmGet$wordCloudDataString());
                // 3791 is the request code onActivityResult matches to accept the returned model.
                startActivityForResult(intent, 3791);
            }
        });

        generateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //generate word cloud
                if (isWordCloudAvailable())
                {
                    generateWordCloud();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK result with data for the request code used by the words button is
        // applied; a cancel or a null intent leaves the stored model unchanged.
        if (
                requestCode == 3791 &&
                        resultCode == RESULT_OK &&
                        data != null
        )
        {
            String  wordCloudSaveData = data.getStringExtra("wordCloudDataKey");
            // A null or empty string is ignored so a blank result cannot overwrite the stored
            // model; otherwise it is parsed and saved like a server response.
            if (wordCloudSaveData != null && !wordCloudSaveData.equals(""))
            {
                WordCloudResponseModel save = gson.fromJson(wordCloudSaveData, WordCloudResponseModel.class);
                saveWordCloudResponse(save);
            }
        }
    }

    //region helper methods

    private void loadActivityData()
    {
        //custom activity data
        realm = Realm.getDefaultInstance();
        // findFirst returns null when no discussion node with this id is cached; the event
        // handlers, saveWordCloudResponse and loadSavedWordCloud check activityData for null
        // before using it.
        activityData = realm
                        .where(CustomActivityDataRealm.class)
                        .equalTo("_id", discussionId)
                        .equalTo("nodeType", "discussion")
                        .findFirst();

        // Availability is stored as a string, so only the exact value "1" counts; null details, a
        // null flag or any other value leaves the field false.
        if (activityData != null && activityData.realmGet$details() != null && activityData.realmGet$details().realmGet$wordCloudAvailable() != null && activityData.realmGet$details().realmGet$wordCloudAvailable().equals("1"))
            wordCloudAvailable = true;
    }

    private void onNavigationClicked(View view)
    {
        onBackPressed();
    }

    private boolean isWordCloudAvailable()
    {
        return wordCloudAvailable;
    }

    private void onWordCloudAvailableEvent(String classData)
    {
        // The instance may be closed or never opened, so a default one is obtained before the
        // transaction below.
        if (realm == null || realm.isClosed())
            realm = Realm.getDefaultInstance();
        PusherWordCloudWordAvailableModel   wordAvailable = gson.fromJson(classData, PusherWordCloudWordAvailableModel.class);

        // An event for another course or discussion, or one arriving when no record was found, is
        // dropped before any state changes.
        if (!wordAvailable.courseId.equals(courseId) ||
                !wordAvailable.activityId.equals(discussionId) ||
                activityData == null)
            return;     //not for this course or this discussion

        this.wordCloudAvailable = true;

        // Persisting the flag lets the next onCreate see availability through loadActivityData
        // without waiting for another event.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                activityData.realmGet$details().realmSet$wordCloudAvailable("1");
                realm.copyToRealmOrUpdate(activityData);
            }
        });

        // Only recolours the button; the details stay as they are because shouldFetchWordCloud is
        // not changed here.
        updateGenerateButton();
    }

    private void onWordCloudGeneratedEvent(String classData)
    {
        if (realm == null || realm.isClosed())
            realm = Realm.getDefaultInstance();
        PusherWordCloudGeneratedModel   generatedModel = gson.fromJson(classData, PusherWordCloudGeneratedModel.class);

        if (!generatedModel.courseId.equals(courseId) ||
                !generatedModel.activityId.equals(discussionId) ||
                activityData == null)
            return;     //not for this course or this discussion

        // Clearing the fetch flag lets updateViewVisibility show the details for non-students, and
        // setting the opened flag to 1 makes later launches render the cached copy instead of
        // fetching.
        this.shouldFetchWordCloud = false;
        this.wordCloudAvailable = true;

        AppUtil.setWordCloudOpened(1);

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Copies the event's fields into a response model so the stored string has the
                // same shape as fetched, generated and edited results, and loadSavedWordCloud
                // parses every source alike.
                WordCloudResponseModel  model = new WordCloudResponseModel();
                model.generatedAt = generatedModel.generatedAt;
                model.image = generatedModel.image;
                model.totalWords = generatedModel.totalWords;
                model.totalComments = generatedModel.totalComments;
                model.wordList = generatedModel.wordList;
                model.removedWords = generatedModel.removedWords;
                model.commentsUsed = generatedModel.commentsUsed;

                activityData.realmGet$details().realmSet$wordCloudGenerated("1");
                activityData.realmGet$details().realmSet$wordCloudDataString(gson.toJson(model));
                realm.copyToRealmOrUpdate(activityData);
            }
        });

        // Renders from the string just written rather than from the event object.
        loadSavedWordCloud();

        //hide details if user is students / generation not done
        updateViewVisibility();
    }

    /**
     * Common sink for fetched, generated and edited results. The UI is rebuilt from the stored
     * string rather than from the argument, so when activityData is null the model is neither
     * saved nor shown, though visibility is still updated.
     */
    private void saveWordCloudResponse(WordCloudResponseModel model)
    {
        if (realm == null || realm.isClosed())
            realm = Realm.getDefaultInstance();
        if (activityData != null)
        {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    activityData.realmGet$details().realmSet$wordCloudDataString(gson.toJson(model));
                    realm.copyToRealmOrUpdate(activityData);
                }
            });
        }

        loadSavedWordCloud();

        //hide details if user is students / generation not done
        updateViewVisibility();
    }

    /**
     * Renders only when a non-empty serialized model exists; a string that gson parses to null is
     * skipped.
     */
    private void loadSavedWordCloud()
    {
        //update data to ui
        if (activityData != null &&
                activityData.realmGet$details() != null &&
                activityData.realmGet$details().realmGet$wordCloudDataString() != null &&
                !activityData.realmGet$details().realmGet$wordCloudDataString().equals(""))
        {
            WordCloudResponseModel  model =
                    gson.fromJson(activityData.realmGet$details().realmGet$wordCloudDataString(),
                            WordCloudResponseModel.class);
            if (model != null)
                renderWordCloud(model);
        }
    }

    /**
     * Each field is applied only when present, so a missing value leaves whatever the view already
     * shows, except the word count, which falls back to "--". The image URL is loaded by Picasso
     * with the generating placeholder shown until it arrives.
     */
    private void renderWordCloud(WordCloudResponseModel model)
    {
        //date
        if (model.generatedAt != null &&
            !model.generatedAt.equals(""))
        {
            lastGeneratedDateText.setText(formatTimestamp(model.generatedAt));
        }

        //total comments
        if (activityData != null &&
                activityData.realmGet$activities() != null &&
                activityData.realmGet$activities().realmGet$numCommentsTotal() != null)
        {
            // The total comment count comes from the cached activity record, not from the word
            // cloud model, whose commentsUsed fills the next row.
            totalCommentsText.setText(activityData.realmGet$activities().realmGet$numCommentsTotal());
        }

        //total comments used
        if (model.commentsUsed != null)
        {
            totalCommentsUsedText.setText(model.commentsUsed);
        }

        //total words
        if (model.wordList != null &&
                model.wordList.size() > 0)
        {
            // The count is the list size, e.g. three words shows "3"; the concatenation passes a
            // String, since setText with an int would look up a resource id.
            totalWordsText.setText("" + model.wordList.size());
        }
        else
        {
            totalWordsText.setText("--");
        }

        //set image
        if (model.image != null &&
                !model.image.equals(""))
        {
            //set image
            Picasso.get()
                    .load(model.image)
                    .placeholder(R.mipmap.wc_generating)
                    .into(wordCloudImage);
        }
    }

    /**
     * Blue text marks a usable button and grey an unavailable one; when unavailable, the detail
     * rows are hidden too, but regenerateView is left untouched.
     */
    private void updateGenerateButton()
    {
        if (isWordCloudAvailable())
        {
            generateButton.setTextColor(getResources().getColor(R.color.textcolor_blue));
        }
        else
        {
            generateButton.setTextColor(getResources().getColor(R.color.textcolor_grey));

            lastGeneratedView.setVisibility(View.GONE);
            totalCommentsView.setVisibility(View.GONE);
            totalCommentsUsedView.setVisibility(View.GONE);
            totalWordsView.setVisibility(View.GONE);
            wordsDetailsView.setVisibility(View.GONE);
        }
    }

    private void generateWordCloud()
    {
        // The loader stays up until the observer's callback, which dismisses it on every outcome.
        showLoader();

        WordCloudGenerateReqModel   genReq = new WordCloudGenerateReqModel();
        genReq.discussionId = this.discussionId;

        // The result is observed with this activity as lifecycle owner, so callbacks arrive only
        // while it is active and are removed on destroy.
        viewModel.generateWordCloud(genReq).observe(
                DiscussionWordCloudHome.this,
                new Observer<NetworkDataWrapper>()
                {
                    @Override
                    public void onChanged(NetworkDataWrapper networkDataWrapper)
                    {
                        dismissLoader();

                        // A null wrapper or response means no reply arrived; a non-200 status or
                        // empty body is a server reply passed to AppUtil.showError. Both return,
                        // leaving the stored model and flags unchanged.
                        if (networkDataWrapper == null ||
                                networkDataWrapper.getResponse() == null)
                        {
                            //error
                            showErrorToast(getResources().getString(R.string.sorry_network_issues));
                            return;
                        }
                        else if (
                                networkDataWrapper.getStatusCode() != 200 ||
                                networkDataWrapper.getResponse().body() == null)
                        {
                            AppUtil.showError(homeContext, networkDataWrapper.getResponse());
                            return;
                        }

                        //success
                        shouldFetchWordCloud = false;
                        AppUtil.setWordCloudOpened(1);
                        saveWordCloudResponse((WordCloudResponseModel) networkDataWrapper.getResponse().body());
                    }
                }
        );
    }

    private void fetchWordCloudDetails()
    {
        // The generating image shows while loading and is replaced by the not-available image on
        // either failure branch, or by Picasso once a model with an image is rendered.
        wordCloudImage.setImageResource(R.mipmap.wc_generating);

        showLoader();

        viewModel.getWordCloudDetails(discussionId).observe(
                DiscussionWordCloudHome.this,
                new Observer<NetworkDataWrapper>()
                {
                    @Override
                    public void onChanged(NetworkDataWrapper networkDataWrapper)
                    {
                        dismissLoader();

                        if (networkDataWrapper == null ||
                                networkDataWrapper.getResponse() == null)
                        {
                            //error
                            wordCloudImage.setImageResource(R.mipmap.wc_na);
                            showErrorToast(getResources().getString(R.string.sorry_network_issues));
                            return;
                        }
                        else if (
                                networkDataWrapper.getStatusCode() != 200 ||
                                        networkDataWrapper.getResponse().body() == null)
                        {
                            wordCloudImage.setImageResource(R.mipmap.wc_na);
                            AppUtil.showError(homeContext, networkDataWrapper.getResponse());
                            return;
                        }

                        //success
                        AppUtil.setWordCloudOpened(1);
                        saveWordCloudResponse((WordCloudResponseModel) networkDataWrapper.getResponse().body());
                    }
                }
        );
    }

    /**
     * Role takes precedence: students never see counts, word details or regenerate, whatever the
     * flags say. For others, a true fetch flag hides the details and shows the not-generated
     * image; otherwise every panel is shown and updateGenerateButton may hide the detail rows
     * again when the cloud is unavailable.
     */
    private void updateViewVisibility()
    {
        if (userRole != null && userRole.equals(User_Type.Student))
        {
            totalCommentsView.setVisibility(View.GONE);
            totalCommentsUsedView.setVisibility(View.GONE);
            totalWordsView.setVisibility(View.GONE);
            wordsDetailsView.setVisibility(View.GONE);
            regenerateView.setVisibility(View.GONE);
        }
        else if (shouldFetchWordCloud)
        {
            lastGeneratedView.setVisibility(View.GONE);
            totalCommentsView.setVisibility(View.GONE);
            totalCommentsUsedView.setVisibility(View.GONE);
            totalWordsView.setVisibility(View.GONE);
            wordsDetailsView.setVisibility(View.GONE);
            wordCloudImage.setImageResource(R.mipmap.wc_not_generated);
        }
        else
        {
            lastGeneratedView.setVisibility(View.VISIBLE);
            totalCommentsView.setVisibility(View.VISIBLE);
            totalCommentsUsedView.setVisibility(View.VISIBLE);
            totalWordsView.setVisibility(View.VISIBLE);
            wordsDetailsView.setVisibility(View.VISIBLE);
            regenerateView.setVisibility(View.VISIBLE);

            updateGenerateButton();
        }
    }

    /**
     * Fills the activity_timestamp_text resource with a standard date and a 12-hour time, both
     * derived from the same timestamp string.
     */
    private String formatTimestamp(String timestamp)
    {
        return getString(R.string.activity_timestamp_text,
                DateTimeExt.getFormattedDate(timestamp, AcadlyDateTimeFormat.DATE_STANDARD),
                DateTimeExt.getFormattedDate(timestamp, AcadlyDateTimeFormat.TIME_12H)
        );
    }
    //endregion

    //region bus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClassActivitiesEvent(ClassActivitiesEvent event)
    {
        // EventBus delivers this on the main thread, so both handlers can update views directly;
        // any other event name is ignored.
        switch (event.getClassEventName())
        {
            case "wordCloudAvailable":
                onWordCloudAvailableEvent(event.getClassData());
                break;
            case "wordCloudGenerated":
                onWordCloudGeneratedEvent(event.getClassData());
            default:
                break;
        }
    }

    //endregion
}
