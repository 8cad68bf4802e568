/*
 * Lets the user create a new syllabus topic or subtopic, or edit or delete an existing one,
 * including its title and its attached books and links. It reads shared state from
 * CurrentStateUtil: user data, course id, the current reading object and the current syllabus. The
 * intent's itemType picks the mode. onCreate must call initViews, then setData, then
 * readIntentExtras, because mode setup touches the views and adapters and reads readingObject.
 * Books and links arrive from EditBookDetails and EditLinkDetails through onActivityResult. Each
 * change updates both readingObject's full item lists and the topic's id lists, which are what
 * save sends through TopicViewModel. Success returns JSON of the topic and reading object with
 * result code 14 for an add or 11 for an edit, while delete returns 15.
 */
package com.evneto.acadly.android.syllabus_page_module.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.AcadlyInterfaces;
import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.android.fragments.bottom_sheets.global.WarningDialogFragment;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.adapters.LinkListAdapter;
import com.evneto.acadly.android.new_design.ui.dialogs.AlertDialogFragment;
import com.evneto.acadly.android.syllabus_page_module.adapters.EditTopicBooksAdapter;
import com.evneto.acadly.android.syllabus_page_module.models.book_models.BookItem;
import com.evneto.acadly.android.syllabus_page_module.models.link_models.LinkItem;
import com.evneto.acadly.android.syllabus_page_module.models.link_models.remove_link_models.RemoveLinkRequestObject;
import com.evneto.acadly.android.syllabus_page_module.models.link_models.remove_link_models.RemoveLinkResponseObject;
import com.evneto.acadly.android.syllabus_page_module.models.topic_models.add_topic_models.AddTopicRequestObject;
import com.evneto.acadly.android.syllabus_page_module.models.topic_models.add_topic_models.AddTopicResponseObject;
import com.evneto.acadly.android.syllabus_page_module.models.topic_models.edit_topic_models.EditTopicRequestObject;
import com.evneto.acadly.android.syllabus_page_module.models.topic_models.edit_topic_models.EditTopicResponseObject;
import com.evneto.acadly.android.syllabus_page_module.models.topic_models.remove_topic_models.RemoveTopicRequestObject;
import com.evneto.acadly.android.syllabus_page_module.models.topic_models.remove_topic_models.RemoveTopicResponseObject;
import com.evneto.acadly.android.syllabus_page_module.models.topic_models.topic_details_models.Topic;
import com.evneto.acadly.android.syllabus_page_module.models.topic_models.topic_details_models.TopicDetails;
import com.evneto.acadly.android.syllabus_page_module.view_models.LinkViewModel;
import com.evneto.acadly.android.syllabus_page_module.view_models.TopicViewModel;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.TopicModels.ReadingObject;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * Implements WarningDialogCallBack so that the delete-confirmation dialog, opened with purpose 6,
 * reports back through globalWarningDialogOnContinuePressed.
 */
public class EditTopicDetails extends BaseActivity implements AcadlyInterfaces.WarningDialogCallBack {

    /**
     * Shared reading object from CurrentStateUtil holding full BookItem and LinkItem lists; the
     * adapters display these lists, add and remove flows change them in place, and the whole
     * object is returned as JSON on a successful save.
     */
    private ReadingObject readingObject;

    private EditTopicBooksAdapter booksAdapter;
    private LinearLayout addLinkLayout;
    private LinearLayout addBookLayout;
    private LinkListAdapter linksAdapter;
    /**
     * Topic being edited, found in the current syllabus by id in edit mode or a fresh Topic in add
     * mode; its details.books and details.links hold only ids, kept in step with readingObject.
     */
    private Topic topic;
    private LinearLayout saveButton;

    private Context context;

    private String courseId;

    private String topicId = null;
    /**
     * Mode selector read from the intent: "topic" or "subTopic" edit an existing item,
     * "AddNewTopic" or "AddNewSubtopic" create one; saveTopic's switch handles exactly these four
     * values.
     */
    private String itemType;
    private String parentId;

    private TextView charCountView,
            toolbarTitle;

    private EditText titleEditText;

    private Gson gson;

    private UserMainData userData;

    private ImageView deleteButton;

    private TopicViewModel topicViewModel;

    /**
     * Result code for a successful edit: stays -1 until readIntentExtras sets 11 for edit mode or
     * 14 for add mode; finishWithEditedTopicResult passes it to setResult.
     */
    private int resultCode = -1;

    private TextView cancelButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When CurrentStateUtil reports the bundle-stance flag, the activity marks itself
        // destroyed with that flag and finishes without inflating the layout, so none of the setup
        // below runs.
        if (CurrentStateUtil.getIsBundleStance()) {
            isDestroyed = CurrentStateUtil.getIsBundleStance();
            finish();
        } else {
            setContentView(R.layout.activity_edit_topic_details);

            context = this;

            // Views and adapters must exist before readIntentExtras, which sets the toolbar title
            // and the delete button and fills the adapters.
            initViews();

            // Loads readingObject and the view model, which populateExistingTopic and the save
            // path rely on.
            setData();

            readIntentExtras();

            setClickListeners();
        }

    }

    /**
     * Only an empty string fails, so a title of just spaces counts as filled.
     */
    private boolean isTitleFilled(){
        return !titleEditText.getText().toString().equals("");
    }

    private void readIntentExtras(){
        if(getIntent().getExtras() != null){
            // All extras are read from one nested bundle under "edittipicbundleextra", not from
            // the intent's top-level extras.
            Bundle bundle = getIntent().getBundleExtra("edittipicbundleextra");
            topicId = bundle.getString("topicIdIntentKey");
            itemType = bundle.getString("topicItemTypeIntentKey");
            parentId = bundle.getString("topicParentIdIntentKey");



            // With no itemType, neither branch runs, so resultCode stays -1 and the toolbar title
            // and delete button keep their layout defaults.
            if(itemType != null) {
                // Edit mode: only existing items can be deleted, so the delete button is shown
                // here and hidden in add mode.
                if (itemType.equals("topic") || itemType.equals("subTopic")) {
                    resultCode = 11;
                    populateExistingTopic();


                    deleteButton.setVisibility(View.VISIBLE);
                    if(itemType.equals("topic")) {
                        toolbarTitle.setText(getResources().getString(R.string.toolbar_title_edit_topic));
                    }else{
                        toolbarTitle.setText(getResources().getString(R.string.toolbar_title_edit_subtopic));
                    }
                } else {
                    // Any add-mode value other than "AddNewTopic" gets the subtopic title, for
                    // example "AddNewSubtopic".
                    if(itemType.equals("AddNewTopic")) {
                        toolbarTitle.setText(getResources().getString(R.string.toolbar_title_add_new_topic));
                    }else{
                        toolbarTitle.setText(getResources().getString(R.string.toolbar_title_add_new_subtopic));
                    }



                    deleteButton.setVisibility(View.GONE);
                    // Starts with an empty Topic; onActivityResult creates its details and id
                    // lists when the first book or link is attached.
                    topic = new Topic();

                    resultCode = 14;
                }
            }

        }else{
            System.out.println("No intent in EditTopicDetails.java ");
        }
    }

    /**
     * Checks that the token, university slug and course id are present, shows an invalid-request
     * toast otherwise, and guards removeTopic.
     */
    private boolean hasRequiredData(){
        boolean dataValid = true;

        if(userData.token == null || userData.univSlug == null || courseId == null){
            dataValid = false;
            showErrorToast(getString(R.string.error_server_req_invalid_req_error));
        }

        return dataValid;
    }

    /**
     * Finds the topic by id in the shared syllabus, fills the title and counter, then loads both
     * adapters with the complete lists from readingObject.
     */
    private void populateExistingTopic(){
        if(topicId != null){
            List<Topic> topicList = CurrentStateUtil.getCurrentSyllabus();
            if(Utils.nonNull(topicList)){
                for(Topic topic : topicList){
                    // The loop has no break, so if two entries share the id the later one is kept.
                    if(topic.topicId != null && topic.topicId.equals(topicId)){
                        this.topic = topic;
                    }
                }
            }
        }

        if(topic.details != null) {
            titleEditText.setText(topic.details.title);
            // Counter uses a two-number format string: a 12-character title passes 12 and 140.
            charCountView.setText(getString(R.string.numerical_fraction_text, titleEditText.getText().length(),140));
        }

        //populate list data;
        booksAdapter.swap(readingObject.books.details);
        linksAdapter.setItems(readingObject.links.details);
    }

    /**
     * Returns the position of the first book whose _id equals the given id, or -1 when none
     * matches, including when the list is empty.
     */
    private int findBookIndex(String bookId) {
        int bookIndex = 0;
        for (BookItem book : readingObject.books.details) {
            if (book._id.equals(bookId)) {
                return bookIndex;
            }
            bookIndex++;
        }

        return -1;
    }

    /**
     * Same linear search as findBookIndex, over readingObject's link list; -1 means not found.
     */
    private int findLinkIndex(String linkId) {
        int linkIndex = 0;
        for (LinkItem link : readingObject.links.details) {
            if (link._id.equals(linkId)) {
                return linkIndex;
            }
            linkIndex++;
        }

        return -1;
    }

    /**
     * Binds the layout's views and sets up both lists; the link adapter starts with no items and
     * routes each remove tap to showRemoveLinkDialog.
     */
    private void initViews(){
        gson = new Gson();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbarTitle = (TextView) findViewById(R.id.tvSaveToolBarTitle);
        saveButton = (LinearLayout) findViewById(R.id.btnSave);
        charCountView = (TextView) findViewById(R.id.tvCharaterCount);
        titleEditText = (EditText) findViewById(R.id.etTopicTitle);
        RecyclerView booksList = (RecyclerView) findViewById(R.id.rvBooks);
        addLinkLayout = (LinearLayout) findViewById(R.id.llAddNewLink);
        addBookLayout = (LinearLayout) findViewById(R.id.llAddNewBook);
        deleteButton = (ImageView) findViewById(R.id.ivDeleteTopic);
        cancelButton = (TextView) findViewById(R.id.btnCancel);


        booksList.setLayoutManager(new LinearLayoutManager(this));
        booksAdapter = new EditTopicBooksAdapter(this,topic,titleEditText);
        booksList.setAdapter(booksAdapter);


        RecyclerView linkList = (RecyclerView) findViewById(R.id.rvLinks);
        linkList.setLayoutManager(new LinearLayoutManager(this));
        // Items are set later by populateExistingTopic or after a link is added or removed.
        linksAdapter = new LinkListAdapter(null, this::showRemoveLinkDialog);
        linkList.setAdapter(linksAdapter);


        // Configures the toolbar through BaseActivity's helper.
        setToolbar(toolbar,true,-1);
    }

    /**
     * Runs when the remove-link request reports back. Success requires status 200, a non-null body
     * and the message "success". The link is then dropped from readingObject's list and its id
     * from the topic's link ids, and the adapter is refreshed. A response that fails the check
     * goes to AppUtil.showError, and a missing wrapper or response shows the network toast.
     */
    private void onRemoveLinkResponse(LinkItem linkItem, NetworkDataWrapper linkRemoveDataWrapper) {
        dismissLoader();

        Response linkRemoveResponse = linkRemoveDataWrapper.getResponse();

        if (Utils.nonNull(linkRemoveDataWrapper, linkRemoveResponse)) {
            if (linkRemoveDataWrapper.getStatusCode() == 200 && Utils.nonNull(linkRemoveDataWrapper.getResponse().body()) && Utils.nonNull(((RemoveLinkResponseObject) linkRemoveDataWrapper.getResponse().body()).message) && ((RemoveLinkResponseObject) linkRemoveDataWrapper.getResponse().body()).message.equals("success")) {
                //success

                //find and remove link
                int linkIndex = findLinkIndex(linkItem._id);
                // A link missing from readingObject only shows a toast; its id is still removed
                // from the topic below.
                if(linkIndex == -1){
                    Toast.makeText(context, R.string.edit_topic_details_link_not_found_error_msg, Toast.LENGTH_SHORT).show();
                }else{
                    readingObject.links.details.remove(linkIndex);
                }

                //remove id from topic object:
                int intermediateTopicLinkIndex = -1;
                if(this.topic != null && this.topic.details != null && this.topic.details.links != null){
                    int position = 0;
                    for(String linkId : this.topic.details.links){
                        if(linkId.equals(linkItem._id)){
                            intermediateTopicLinkIndex = position;
                            break;
                        }
                        position++;
                    }
                }

                if(intermediateTopicLinkIndex != -1) {
                    this.topic.details.links.remove(intermediateTopicLinkIndex);
                }

                linksAdapter.setItems(readingObject.links.details);
            } else {
                AppUtil.showError(context, linkRemoveDataWrapper.getResponse());
            }
        } else {
            showErrorToast(getString(R.string.sorry_network_issues));
        }
    }

    /**
     * Shows the loader and posts the removal through a LinkViewModel scoped to this activity's
     * store. It observes the result with the activity as lifecycle owner, and the lambda carries
     * linkItem so the response handler knows which link to drop.
     */
    private void requestRemoveLink(LinkItem linkItem) {
        showLoader();

        RemoveLinkRequestObject linkRequestReqObj = new RemoveLinkRequestObject();
        linkRequestReqObj.linkId = linkItem._id;

        LinkViewModel linkViewModel = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory()).get(LinkViewModel.class);
        linkViewModel.init();
        linkViewModel.postRemoveLinkRequest(linkRequestReqObj).observe(this, linkRemoveDataWrapper -> onRemoveLinkResponse(linkItem, linkRemoveDataWrapper));
    }

    /**
     * Asks for confirmation first; only the positive action calls requestRemoveLink, and cancel
     * sends no request.
     */
    private void showRemoveLinkDialog(LinkItem linkItem) {
        AlertDialogFragment
                .Builder
                .newInstance()
                .setTitle(getString(R.string.alert_title_delete_link))
                .setMessage(getString(R.string.alert_message_delete_link))
                .setActionType(2)
                .setStyle(0)
                .setPositiveActionText(getString(R.string.remove_label))
                .setNegativeActionText(getString(R.string.cancel_label))
                .setPositiveClickListener(() -> requestRemoveLink(linkItem))
                .build()
                .show(getSupportFragmentManager(), "DeleteLinkAlert");
    }

    /**
     * Add succeeds on status 200 with a non-null body, with no message check, unlike link removal;
     * the body is handed to finishWithNewTopic.
     */
    private void onAddTopicResponse(NetworkDataWrapper addTopicDataWrapper) {
        dismissLoader();

        if (addTopicDataWrapper != null && addTopicDataWrapper.getResponse() != null) {
            if (addTopicDataWrapper.getStatusCode() == 200 && addTopicDataWrapper.getResponse().body() != null) {
                //success
                AddTopicResponseObject addTopicResponseObject = (AddTopicResponseObject) addTopicDataWrapper.getResponse().body();
                finishWithNewTopic(addTopicResponseObject);
            } else {
                //failed
                AppUtil.showError(context, addTopicDataWrapper.getResponse());
            }
        } else {
            showErrorToast(getResources().getString(R.string.sorry_network_issues));
        }
    }

    /**
     * Same status and body test as onAddTopicResponse, ending in finishWithRemovedTopic on
     * success.
     */
    private void onRemoveTopicResponse(NetworkDataWrapper removeTopicDataWrapper) {
        dismissLoader();

        if (removeTopicDataWrapper != null && removeTopicDataWrapper.getResponse() != null) {
            if (removeTopicDataWrapper.getStatusCode() == 200 && removeTopicDataWrapper.getResponse().body() != null) {
                //success
                RemoveTopicResponseObject removeTopicResponse = (RemoveTopicResponseObject) removeTopicDataWrapper.getResponse().body();

                finishWithRemovedTopic(removeTopicResponse);
            } else {
                //failed
                AppUtil.showError(context, removeTopicDataWrapper.getResponse());
            }
        } else {
            showErrorToast(getResources().getString(R.string.sorry_network_issues));
        }
    }

    /**
     * Fills in the new topic's identity from the server's topicId before returning it. A subtopic
     * keeps the intent's parentId. A new top-level topic uses the server id as both parent and own
     * id: if the server returns "t9", parentId and topicId both become "t9".
     */
    private void finishWithNewTopic(AddTopicResponseObject addTopicResponse){
        Intent resultIntent = new Intent();


        if(itemType.equals("AddNewSubtopic")){
            topic.type = "subTopic";
            topic.parentId = parentId;
            topic.topicId = addTopicResponse.topicId;
        }else if(itemType.equals("AddNewTopic")){
            topic.type = "topic";
            topic.parentId = addTopicResponse.topicId;
            topic.topicId = topic.parentId;
        }

        resultIntent.putExtra("topicObjectStringINtentkey", gson.toJson(topic));
        resultIntent.putExtra("readingObjectStringINtentkey", gson.toJson(readingObject));
        // topicId is the value read from the intent; the server-assigned id reaches the caller
        // inside the topic JSON.
        resultIntent.putExtra("topicIdIntentKey",topicId);

        // Fixed code 14 marks a newly added topic for the caller.
        setResult(14,resultIntent);
        finish();
    }

    /**
     * The response body is not read; the caller gets the locally edited topic and reading object
     * under the resultCode field, which is 11 in edit mode.
     */
    private void finishWithEditedTopicResult(EditTopicResponseObject editTopicResponse){
        Intent resultIntent = new Intent();
        resultIntent.putExtra("topicObjectStringINtentkey", gson.toJson(topic));
        resultIntent.putExtra("readingObjectStringINtentkey", gson.toJson(readingObject));
        resultIntent.putExtra("topicIdIntentKey",topicId);

        setResult(resultCode,resultIntent);
        finish();
    }

    /**
     * Opens the confirmation dialog with purpose 6; pressing continue leads to
     * globalWarningDialogOnContinuePressed(6) and then removeTopic.
     */
    private void performNextDeleteOps(){
        WarningDialogFragment warningDialogFragment = WarningDialogFragment.newInstance();
        warningDialogFragment.setInitials(EditTopicDetails.this,
                getString(R.string.alert_title_delete_topic),
                getString(R.string.alert_message_delete_topic),
                getString(R.string.remove_label), 6);

        warningDialogFragment.show(getSupportFragmentManager(), "warning_dialog_delete_course_book");
    }

    /**
     * Rejects an empty title with a toast. Otherwise it shows the loader and dispatches on
     * itemType: the edit modes call editTopic and the add modes call addTopic.
     */
    private void saveTopic(){
        if(isTitleFilled()) {
            showLoader(R.string.loader_msg_fetching_data);

            switch (itemType){
                case "subTopic":
                case "topic":
                    editTopic();
                    break;

                case "AddNewTopic":
                case "AddNewSubtopic":
                    addTopic();
                    break;
            }


        }else{
            showErrorToast(getResources().getString(R.string.fill_all_values_text));
        }
    }

    /**
     * Code 15 tells the caller the topic was removed; only its id is sent back, and the response
     * body is not read.
     */
    private void finishWithRemovedTopic(RemoveTopicResponseObject removeTopicResponse){
        Intent resultIntent = new Intent();
        resultIntent.putExtra("topicIdIntentKey",topicId);

        setResult(15,resultIntent);
        finish();
    }


    /**
     * Pulls shared state from CurrentStateUtil and creates a TopicViewModel scoped to this
     * activity; init runs once here before any of its post methods.
     */
    private void setData(){
        userData = CurrentStateUtil.getCurrentUserMainData();
        courseId = CurrentStateUtil.getCurrentCourseId();


        readingObject = CurrentStateUtil.getCurrentReadingObject();
        topicViewModel = new ViewModelProvider(this).get(TopicViewModel.class);
        topicViewModel.init();

    }

    /**
     * Copies the title into both the request and topic.details so the returned topic matches what
     * was sent. books and links are the topic's id lists, so request and topic refer to the same
     * list objects.
     */
    private void addTopic(){
        AddTopicRequestObject topicRequestObject = new AddTopicRequestObject();
        topicRequestObject.title = titleEditText.getText().toString();
        topic.details.title = titleEditText.getText().toString();
        topicRequestObject.parentId = parentId;
        topicRequestObject.books = topic.details.books;
        topicRequestObject.links = topic.details.links;



        // The result arrives through onAddTopicResponse, observed with this activity as lifecycle
        // owner.
        topicViewModel
                .postAddTopicRequest(topicRequestObject)
                .observe(this, EditTopicDetails.this::onAddTopicResponse);
    }

    /**
     * Updates the local title first, then posts the edit under the intent's topicId with the
     * topic's current book and link id lists.
     */
    private void editTopic(){
        topic.details.title = titleEditText.getText().toString();

        EditTopicRequestObject editTopicRequestObject = new EditTopicRequestObject();
        editTopicRequestObject.title = titleEditText.getText().toString();
        editTopicRequestObject.topicId = topicId;
        editTopicRequestObject.books = topic.details.books;
        editTopicRequestObject.links = topic.details.links;


        topicViewModel.postEditTopicRequest(editTopicRequestObject)
                .observe(EditTopicDetails.this, new Observer<NetworkDataWrapper>() {
                    // LiveData delivers each update here, and it is passed to handleResponse.
                    public void onChanged(NetworkDataWrapper editTopicDataWrapper) {
                        handleResponse(editTopicDataWrapper);
                    }

                    // Hides the loader, then on status 200 with a body finishes with the edited
                    // topic; otherwise it shows the server error or the network toast.
                    public void handleResponse(NetworkDataWrapper editTopicDataWrapper) {
                        dismissLoader();



                        if (editTopicDataWrapper != null && editTopicDataWrapper.getResponse() != null) {
                            if (editTopicDataWrapper.getStatusCode() == 200 && editTopicDataWrapper.getResponse().body() != null) {
                                //success

                                EditTopicResponseObject responseObject = (EditTopicResponseObject) editTopicDataWrapper.getResponse().body();

                                finishWithEditedTopicResult(responseObject);
                            } else {
                                //failed
                                AppUtil.showError(context, editTopicDataWrapper.getResponse());
                            }
                        } else {
                            showErrorToast(getResources().getString(R.string.sorry_network_issues));
                        }

                    }


                });
    }

    /**
     * Sends itemType as the removal type; the delete button is shown only in edit mode, so that is
     * "topic" or "subTopic".
     */
    private void removeTopic(){
        if(hasRequiredData()){
            showLoader();

            RemoveTopicRequestObject removeTopicRequestObject = new RemoveTopicRequestObject();
            removeTopicRequestObject.topicId = topicId;
            removeTopicRequestObject.type = itemType;


            topicViewModel
                    .postRemoveTopicRequest(removeTopicRequestObject)
                    .observe(this, this::onRemoveTopicResponse);
        }
    }

    @Override
    public void globalWarningDialogOnContinuePressed(int purpose) {
        switch (purpose){
            case 6:
                removeTopic();
                break;
        }
    }

    /**
     * Wires the add-link, add-book, save, cancel and delete controls and the title counter. Adding
     * a link starts EditLinkDetails with request code 13 and adding a book starts EditBookDetails
     * with request code 12, and onActivityResult matches on these codes.
     */
    private void setClickListeners(){
        addLinkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent addNewLinkIntent = new Intent(EditTopicDetails.this.context, EditLinkDetails.class);
                // Tells the link editor its parent is a topic.
                addNewLinkIntent.putExtra("linkParent","topic");

                startActivityForResult(addNewLinkIntent, 13);
            }
        });

        addBookLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent addNewLinkIntent = new Intent(EditTopicDetails.this.context, EditBookDetails.class);

                startActivityForResult(addNewLinkIntent, 12);
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveTopic();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel routes through onBackPressed, so it leaves the same way as the system
                // back action.
                EditTopicDetails.this.onBackPressed();
            }
        });

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                performNextDeleteOps();
            }
        });

        titleEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Redraws the counter on every change, for example "37/140" for a 37-character
                // title.
                charCountView.setText(titleEditText.getText().length() + "/140");

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Applies child-activity results. For books (request 12), result 21 replaces an edited book in
     * place, 22 appends a new book and its id, and 24 removes a book and its id. For links
     * (request 13), result 32 appends a new link and its id. Other combinations are ignored. This
     * resultCode parameter shadows the field of the same name, which is left untouched here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == 12){
            if(resultCode == 21){
                // An edited book is located by the id the editor returns, then its JSON is parsed
                // into a fresh BookItem.
                int bookIndex = findBookIndex(data.getStringExtra("bookIdIntentKey"));
                String bookStringExtra = data.getStringExtra("bookObjectStringIntentKey");


                BookItem bookExtra = gson.fromJson(bookStringExtra, BookItem.class);

                // When the id is not found nothing is replaced, but the adapter is still refreshed
                // with the unchanged list.
                if(bookIndex != -1){ //replace with new book data;
                    readingObject.books.details.set(bookIndex,bookExtra);
                }

                booksAdapter.swap(readingObject.books.details);
            }else if(resultCode == 22){
                String bookStringExtra = data.getStringExtra("bookObjectStringIntentKey");


                BookItem bookExtra = gson.fromJson(bookStringExtra, BookItem.class);

                (readingObject.books.details).add(bookExtra);
                // A new topic has no details yet, so details and the id list are created on first
                // use before appending the id.
                if(topic.details == null){
                    topic.details = new TopicDetails();
                }

                if(topic.details.books == null){
                    topic.details.books = new ArrayList<String>();
                }
                topic.details.books.add(bookExtra._id);

                booksAdapter.swap(readingObject.books.details);
            }else if(resultCode == 24){
                //find and update books list, if needed
                String bookRemoveId = data.getStringExtra("bookIdIntentKey");
                int bookRemoveIndex = findBookIndex(bookRemoveId);

                // A book missing from readingObject only shows a toast; its id is still removed
                // from the topic's book ids below.
                if(bookRemoveIndex == -1){
                    Toast.makeText(context, R.string.edit_topic_details_no_book_found_error_msg, Toast.LENGTH_SHORT).show();
                }else{
                    readingObject.books.details.remove(bookRemoveIndex);
                }


                //remove from book list of topic
                int intermediateTopicBookRemoveIndex = -1;
                // Finds the first matching id in the topic's book ids; stays -1 if the topic,
                // details or list is absent or holds no match.
                if(this.topic != null && this.topic.details != null && this.topic.details.books != null){
                    int position = 0;
                    for(String bookId : this.topic.details.books){
                        if(bookId.equals(bookRemoveId)){
                            intermediateTopicBookRemoveIndex = position;
                            break;
                        }
                        position++;
                    }
                }

                if(intermediateTopicBookRemoveIndex != -1){
                    this.topic.details.books.remove(intermediateTopicBookRemoveIndex);
                }


                booksAdapter.swap(readingObject.books.details);
            }
        }else if(requestCode == 13){
            // New link: the full item is appended to readingObject and its id to the topic's link
            // ids, creating details and the list when absent, then the list is redrawn.
            if(resultCode == 32){
                String linkStringExtra = data.getStringExtra("linkObjectStirngINtentKey");


                LinkItem linkExtra = gson.fromJson(linkStringExtra, LinkItem.class);

                readingObject.links.details.add(linkExtra);

                if(topic.details == null) {
                    topic.details = new TopicDetails();
                }

                if(topic.details.links == null){
                    topic.details.links = new ArrayList<String>();
                }
                topic.details.links.add(linkExtra._id);

                linksAdapter.setItems(readingObject.links.details);
            }
        }
    }
}
