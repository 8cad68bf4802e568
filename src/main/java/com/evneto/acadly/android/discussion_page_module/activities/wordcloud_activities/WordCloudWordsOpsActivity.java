/*
 * Lets the user switch each word of a word cloud between active and removed, then saves the
 * removed set to the server. onCreate reads the cloud as JSON from the launching intent, tags each
 * word with a status and shows the list through the adapter. updateAdapter applies a status change
 * by position and enables save on the first change. Saving gathers every removed word and posts it
 * with the discussion id through the view model. On success it returns the server's updated cloud
 * JSON to the caller and finishes.
 */
package com.evneto.acadly.android.discussion_page_module.activities.wordcloud_activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.android.adapters.wordcloud_adapters.WordCloudWordAdapter;
import com.evneto.acadly.android.discussion_page_module.view_models.DiscussionPageViewModel;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.WordCloudModels.WordCloudGenerateReqModel;
import com.evneto.acadly.models.WordCloudModels.WordCloudResponseModel;
import com.evneto.acadly.models.WordCloudModels.WordCloudWordModel;
import com.evneto.acadly.models.saved_models.UserMainData;

import java.util.ArrayList;
import java.util.List;

public class WordCloudWordsOpsActivity extends BaseActivity {

    private String courseId;
    private String discussionId;
    private UserMainData userMainData;
    private DiscussionPageViewModel viewModel;
    /**
     * Raw list of WordCloudWordModel objects that is passed to the adapter; collectRemovedWords
     * and updateAdapter cast its elements, so nothing else may be added.
     */
    private List wordItems = new ArrayList();
    private WordCloudResponseModel responseModel = new WordCloudResponseModel();
    /**
     * Rebuilt from wordItems on every save click and sent as the request's removed words.
     */
    private List<String> removedWords = new ArrayList();
    /**
     * Set by the first status change and never cleared, so save stays enabled even if words are
     * toggled back.
     */
    private boolean hasChanges = false;

    private RecyclerView wordsRecyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private WordCloudWordAdapter adapter;

    private ImageButton saveButton;
    private Toolbar toolbar;
    private Context context = this;

    private void disableSaveButton(){
        saveButton.setEnabled(false);
        saveButton.setImageResource(R.mipmap.done_grey);
    }

    /**
     * Needs the view model created by setData; a loader stays up until the observer gets a result.
     */
    private void submitWordList(){
        showLoader();
        WordCloudGenerateReqModel requestModel = new WordCloudGenerateReqModel();
        requestModel.discussionId = discussionId;
        requestModel.removedWords = removedWords;

        viewModel.editWordList(requestModel).observe(this, new Observer<NetworkDataWrapper>() {
            @Override
            public void onChanged(NetworkDataWrapper wrapper) {
                dismissLoader();
                // A null wrapper or null response is reported as a network problem; a non-200
                // status, or a 200 with no body, goes to AppUtil.showError.
                if (wrapper == null || wrapper.getResponse()==null)
                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                else if (wrapper.getStatusCode() ==  200 && wrapper.getResponse().body() != null) {
                    AppUtil.setWordCloudOpened(1);
                    // The body is serialized back to JSON and returned under wordCloudDataKey, the
                    // same extra readIntentExtras reads, so the caller receives the updated cloud.
                    String wordCloudData = gson.toJson(wrapper.getResponse().body());
                    Intent wordCloudIntent = new Intent();
                    wordCloudIntent.putExtra("wordCloudDataKey", wordCloudData);
                    setResult(Activity.RESULT_OK, wordCloudIntent);
                    finish();
                }
                else
                    AppUtil.showError(context,wrapper.getResponse());
            }
        });
    }

    private void enableSaveButton(){
        saveButton.setEnabled(true);
        saveButton.setImageResource(R.mipmap.done_white);
    }

    /**
     * If the extra is absent, Gson returns null for a null string and responseModel becomes null;
     * loadWords checks for that and shows nothing.
     */
    private void readIntentExtras(){
        discussionId = getIntent().getStringExtra("discussionId");
        String wordCloudData = getIntent().getStringExtra("wordCloudDataKey");
        responseModel = gson.fromJson(wordCloudData,WordCloudResponseModel.class);
    }

    private void initViews(){
        saveButton = findViewById(R.id.ivToolbarSave);
        toolbar = findViewById(R.id.toolbar);
        wordsRecyclerView = findViewById(R.id.rvWords);
        layoutManager = new LinearLayoutManager(this);
        wordsRecyclerView.setLayoutManager(layoutManager);
        adapter = new WordCloudWordAdapter(this);
        wordsRecyclerView.setAdapter(adapter);
        setToolbar(toolbar,true,-1);
        toolbar.setNavigationIcon(R.mipmap.cancel);
        // Save starts disabled until updateAdapter reports a change.
        disableSaveButton();
    }

    /**
     * Marks each word against the response's removedWords: for wordList [a, b, c] and removedWords
     * [b], the statuses become active, removed, active. The status is written onto the response's
     * own model objects, and an empty or missing word list leaves the adapter without data.
     */
    private void loadWords(){
        List<WordCloudWordModel> wordModels = new ArrayList<>();
        wordItems = new ArrayList<>();

        if (responseModel != null && responseModel.wordList != null
                && responseModel.wordList.size() > 0 ){
            if (responseModel.removedWords != null && responseModel.removedWords.size() > 0){
                for (WordCloudWordModel wordModel : responseModel.wordList){
                    if (responseModel.removedWords.contains(wordModel.word))
                        wordModel.status = "removed";
                    else wordModel.status = "active";
                    wordModels.add(wordModel);
                }
            }else {
                for (WordCloudWordModel wordModel : responseModel.wordList){
                    wordModel.status = "active";
                    wordModels.add(wordModel);
                }
            }

            wordItems.addAll(wordModels);

            if (wordItems != null && wordItems.size() >0){
                adapter.swap(wordItems);
            }
        }
    }

    private void setSaveClickListener(){
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removed words must be gathered first, because submitWordList sends the
                // removedWords field as it stands.
                collectRemovedWords();
                submitWordList();
            }
        });
    }

    /**
     * Walks wordItems in order and keeps the word text of each entry whose status equals
     * "removed".
     */
    private void collectRemovedWords(){
        removedWords = new ArrayList<>();
        for (WordCloudWordModel wordModel : (List<WordCloudWordModel>)wordItems){
            if (wordModel.status.equals("removed"))
                removedWords.add(wordModel.word);
        }
    }

    private void setData() {
        userMainData = CurrentStateUtil.getCurrentUserMainData();
        courseId = CurrentStateUtil.getCurrentCourseId();
        viewModel = new ViewModelProvider(this).get(DiscussionPageViewModel.class);
        viewModel.init();
    }

    public void checkEnableSave(){
        if (hasChanges)
            enableSaveButton();
        else disableSaveButton();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word_cloud_words_ops);
        // Order matters: the view model and intent data must be ready, and initViews must create
        // the adapter before loadWords swaps data into it.
        setData();
        readIntentExtras();
        initViews();
        setSaveClickListener();
        loadWords();
    }

    /**
     * itemIndex must be a valid position in wordItems. The whole list is swapped back into the
     * adapter after each change, and only the first change calls checkEnableSave, which then
     * enables save.
     */
    public void updateAdapter(String status, int itemIndex){
        ((WordCloudWordModel)wordItems.get(itemIndex)).status = status;
        adapter.swap(wordItems);
        if (!hasChanges){
            hasChanges = true;
            checkEnableSave();
        }
    }

}
