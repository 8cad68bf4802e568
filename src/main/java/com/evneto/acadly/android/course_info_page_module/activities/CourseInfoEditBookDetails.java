/*
 * Activity screen that adds a new book to the current course or edits or removes an existing one.
 * onCreate opens a Realm instance, loads the current user, course and BookViewModel, then picks
 * add or edit mode from a book id in the intent. Saving checks the title and author, the session
 * and the ISBN length, then posts a request through the view model. Only a 200 response with a
 * body writes the book to Realm, sets EditCourseBook.isBookChanged and finishes with resultCode.
 * Deleting goes through a warning dialog whose callback sends the remove request, and the Realm
 * instance is closed in onStop and reopened in onRestart.
 */
package com.evneto.acadly.android.course_info_page_module.activities;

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

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.Global.AcadlyInterfaces;
import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseInfoBookRealm;
import com.evneto.acadly.android.course_info_page_module.models.response_models.CourseInfoBook;
import com.evneto.acadly.android.fragments.bottom_sheets.global.WarningDialogFragment;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.syllabus_page_module.models.book_models.add_book_models.AddBookRequestObject;
import com.evneto.acadly.android.syllabus_page_module.models.book_models.add_book_models.AddBookResponseObject;
import com.evneto.acadly.android.syllabus_page_module.models.book_models.edit_book_models.EditBookRequestObject;
import com.evneto.acadly.android.syllabus_page_module.models.book_models.edit_book_models.EditBookResponseObject;
import com.evneto.acadly.android.syllabus_page_module.models.book_models.remove_book_models.RemoveBookRequestObject;
import com.evneto.acadly.android.syllabus_page_module.models.book_models.remove_book_models.RemoveBookResponseObject;
import com.evneto.acadly.android.syllabus_page_module.view_models.BookViewModel;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.saved_models.UserMainData;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

/**
 * <h1 style="color:blue;">Description</h1>
 * Screen for adding, editing or removing a book of the current course.
 *
 *<h1 style="color:blue;">Related Classes / Files To This Class</h1>
 *
 *  <br>
 *  -- Layout :R.layout.activity_edit_book_details<br>
 *  -- Button  :R.id.btnSave<br>
 *  -- Textfiled:R.id.etBookTitle<br>
 *  -- etBookAuthor:See XML File<br>
 *  -- etBookIsbn:See XML File<br>
 *
 */
public class CourseInfoEditBookDetails extends BaseActivity implements AcadlyInterfaces.WarningDialogCallBack {
    //views
    private Toolbar toolbar;
    private LinearLayout saveButton;
    private EditText titleEditText,authorEditText,isbnEditText;
    private ImageView deleteButton;
    private TextView characterCountTextView,cancelButton;
    private SwitchCompat recommendedSwitch;
    private String bookId;
    /**
     * Stays -1 until loadBookFromIntent runs, then acts as the mode flag (22 add, 21 edit) and is
     * also the code handed to setResult; after a removal it becomes 24.
     */
    private int resultCode = -1;
    private UserMainData userMainData;
    private String courseId;
    private Realm realm;
    private BookViewModel bookViewModel;
    private Context context;
    //Onfocus Changes
    private View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {

            switch (v.getId()){
                case R.id.etBookTitle:
                    if(hasFocus){
                        setTextViewText(R.id.tvKeyboardWarning,getResources().getString(R.string.title_input_box_alert));
                    }else{
                        setTextViewText(R.id.tvKeyboardWarning,"");

                    }
                    break;
                case R.id.etBookIsbn:
                    if(hasFocus){
                        setTextViewText(R.id.tvKeyboardWarning,getResources().getString(R.string.title_isbn_maximun));
                    }else{
                        setTextViewText(R.id.tvKeyboardWarning,"");

                    }
                    break;
            }

        }
    };

    //Model
    private CourseInfoBookRealm bookRealm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When CurrentStateUtil.getIsBundleStance() is true the flag is copied into isDestroyed
        // and the screen finishes at once, so no layout, Realm instance or view model is set up.
        if(CurrentStateUtil.getIsBundleStance()){
            isDestroyed = CurrentStateUtil.getIsBundleStance();
            finish();
        }else{
            setContentView(R.layout.activity_edit_book_details);
            context = this;
            // This instance is used by loadBookFromIntent and by the add, edit and remove Realm
            // writes; onStop closes it.
            realm = Realm.getDefaultInstance();
            // Order matters: loadBookFromIntent fills the fields and shows the delete icon, so the
            // views and the Realm instance must exist before it runs; setData supplies the view
            // model and session data that the listener actions use.
            initViews();
            setData();
            loadBookFromIntent();
            setListeners();
            showInputKeyboard(titleEditText);
            // Shows the title length against the 140 limit, e.g. a 12 character title gives
            // "12/140"; in edit mode this reflects the loaded title, and the text watcher keeps it
            // current afterwards.
            characterCountTextView.setText(titleEditText.getText().length() + "/140");
        }
    }

    /**
     * Initialize The Views,Using <b>ID</b>
     *<p>
     *    -- Textfield<br>
     *    -- Author<br>
     *    -- ISBN<br>
     *    -- Switch<br>
     *<p>
     */
    private void initViews() {

        titleEditText = (EditText)findViewById(R.id.etBookTitle);
        authorEditText = (EditText)findViewById(R.id.etBookAuthor);
        isbnEditText = (EditText)findViewById(R.id.etBookIsbn);

        //Switch
        recommendedSwitch = (SwitchCompat)findViewById(R.id.swRecommended);

        //Regular Fields
        saveButton = (LinearLayout) findViewById(R.id.btnSave);
        cancelButton = (TextView)findViewById(R.id.btnCancel);
        deleteButton = (ImageView)findViewById(R.id.ivDeleteBook);
        characterCountTextView = (TextView)findViewById(R.id.tvBookCharaterCount);

        toolbar =(Toolbar)findViewById(R.id.toolbar);
        setToolbar(toolbar,true,-1);

    }

    /**
     * Loads the book whose id was passed in the intent from the Realm database.
     * <p>
     *  If found, the fields are filled and the screen works in edit mode,
     *  otherwise it works in add mode.
     */
    private void loadBookFromIntent() {
        // Edit mode needs all three: intent extras, a non-empty "bookIdIntentKey" value and a
        // matching Realm row; missing extras, an empty id or an unknown id all fall through to add
        // mode.
        if(getIntent() != null && getIntent().getExtras() != null){

            bookId = getIntent().getStringExtra("bookIdIntentKey");
            if(bookId != null && !bookId.equals("")){
                // findFirst gives null when no stored book has this _id, which sends the flow to
                // add mode.
                bookRealm = realm.where(CourseInfoBookRealm.class).equalTo("_id",bookId).findFirst();
                if(bookRealm != null){
                    populateFields(bookRealm);
                    // edit mode
                    resultCode = 21;
                    // The delete icon is made visible only here, so in add mode it keeps whatever
                    // visibility the layout gives it.
                    deleteButton.setVisibility(View.VISIBLE);
                    return;
                }
            }
        }

        // add mode
        resultCode = 22;

    }

    /**
     * Checks that the user's token, university slug and the course id are present.
     * <p>
     * If Not
     * - Shows An Error And Returns False
     * If Yes
     * - Return True
     *<p>
     */
    private boolean isSessionValid(){
        // token and univSlug come from the user data and courseId from CurrentStateUtil, all
        // captured in setData; any one being null blocks the request with an error toast.
        if(userMainData.token == null || userMainData.univSlug == null || courseId == null){
            showErrorToast(getString(R.string.error_server_req_invalid_req_error));
            return false;
        }
        return true;
    }

    /**
     * Fills the input fields with the stored book
     *
     *  @param data CourseInfoBookRealm -- Object
     */
    private void populateFields(CourseInfoBookRealm data) {
        //SET THE DATA
        titleEditText.setText(data.realmGet$title());
        authorEditText.setText(data.realmGet$author());
        isbnEditText.setText(data.realmGet$isbn());
        // The stored flag is a string; only "1" turns the switch on, any other value leaves it
        // off.
        recommendedSwitch.setChecked(data.realmGet$recommended().equals("1"));
    }

    /**
     *
     * Fetch Data From Layout UI And Create A Book Object
     *<p>
     */
    private CourseInfoBook buildBookForSave() {
        // Values are read again from the screen, trimmed, and recommended is turned from the int
        // given by AppUtil.getRecommendedStatus into its decimal string, so the local Realm copy
        // matches what was sent.
        CourseInfoBook data = new CourseInfoBook();

        data.title = titleEditText.getText().toString().trim();
        data.author = authorEditText.getText().toString().trim();
        data.isbn = isbnEditText.getText().toString().trim();
        data.recommended = Integer.toString(AppUtil.getRecommendedStatus(recommendedSwitch));

        return data;
    }

    /**
     * Called on a click on the save button.
     * <p>
     * Validates the inputs and the ISBN length (10 or 13 when given),
     * then adds a new book or edits the existing one depending on the mode.
     */
    private void onSaveClicked() {

        // Checks run in this order: blank title or author, then session data, then the loader is
        // shown, then the ISBN length, which dismisses the loader again if it fails.
        if(!areRequiredFieldsFilled()) {
            showErrorToast(getResources().getString(R.string.fill_all_values_text));
            return;
        }

        if(!isSessionValid()){
            return;
        }

        // All Are Fine
        showLoader(R.string.loader_msg_fetching_data);
        if(resultCode == 22){
            //Add New Book
            String ISBN = isbnEditText.getText().toString().trim().replace(" ","");
            if (!ISBN.equals("")) {
                if (ISBN.length() != 10 && ISBN.length() != 13) {

                    dismissLoader();
                    showToast(getResources().getString(R.string.isbn_length_warning));
                    return;

                } else {
                    sendAddBookRequest();
                    return;
                }

            } else {
                sendAddBookRequest();
                return;
            }

        }else if(resultCode == 21){
            //Edit Book
            String ISBN = isbnEditText.getText().toString().trim().replace(" ","");
            if (!ISBN.equals("")) {
                if (ISBN.length() != 10 && ISBN.length() != 13) {

                    dismissLoader();
                    showToast(getResources().getString(R.string.isbn_length_warning));
                    return;

                } else {
                    sendEditBookRequest();
                    return;
                }

            } else {
                sendEditBookRequest();
                return;
            }
        }

    }

    /**
     * Builds the add request from the current field text with parent fixed to "course" and
     * recommended sent as an int, then observes the LiveData the view model returns, tied to this
     * activity's lifecycle.
     */
    private void sendAddBookRequest(){

        AddBookRequestObject addBookRequest = new AddBookRequestObject();
        addBookRequest.title = titleEditText.getText().toString().trim();
        addBookRequest.author = authorEditText.getText().toString().trim();
        addBookRequest.isbn = isbnEditText.getText().toString().trim();
        addBookRequest.parent = "course";
        addBookRequest.recommended = AppUtil.getRecommendedStatus(recommendedSwitch);

        bookViewModel.postAddBookRequest(addBookRequest).observe(this, new Observer() {
            @Override
            public void onChanged(Object responseDeepNetworkDataWrapper) {
                handleWrapper((NetworkDataWrapper) responseDeepNetworkDataWrapper);
            }

            // The loader is dismissed on every outcome; only status 200 with a non-null body
            // counts as success, a non-200 code or empty body is passed to AppUtil.showError, and
            // a null wrapper or response is shown as a network problem.
            private void handleWrapper(NetworkDataWrapper responseDeepNetworkDataWrapper) {
                dismissLoader();
                if(responseDeepNetworkDataWrapper != null && responseDeepNetworkDataWrapper.getResponse() != null){
                    if(responseDeepNetworkDataWrapper.getStatusCode() == 200 && responseDeepNetworkDataWrapper.getResponse().body() != null) {
                        onBookAdded((AddBookResponseObject) responseDeepNetworkDataWrapper.getResponse().body());
                    }else{
                        AppUtil.showError(context,responseDeepNetworkDataWrapper.getResponse());
                    }
                }else{
                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                }
            }
        });

    }

    /**
     * The edit request identifies the book by the id taken from the intent and carries no parent
     * field.
     */
    private void sendEditBookRequest(){

        EditBookRequestObject editBookRequest = new EditBookRequestObject();
        editBookRequest.bookId = bookId;
        editBookRequest.title = titleEditText.getText().toString().trim();
        editBookRequest.author = authorEditText.getText().toString().trim();
        editBookRequest.isbn = isbnEditText.getText().toString().trim();
        editBookRequest.recommended = AppUtil.getRecommendedStatus(recommendedSwitch);

        bookViewModel.postEditBookRequest(editBookRequest).observe(this, new Observer() {
            @Override
            public void onChanged(Object responseDeepNetworkDataWrapper) {
                handleWrapper((NetworkDataWrapper) responseDeepNetworkDataWrapper);
            }

            // Same outcome handling as the add request, but success leads to onBookEdited.
            private void handleWrapper(NetworkDataWrapper responseDeepNetworkDataWrapper) {
                dismissLoader();
                if(responseDeepNetworkDataWrapper != null && responseDeepNetworkDataWrapper.getResponse() != null){
                    if(responseDeepNetworkDataWrapper.getStatusCode() == 200 && responseDeepNetworkDataWrapper.getResponse().body() != null) {
                        onBookEdited((EditBookResponseObject) responseDeepNetworkDataWrapper.getResponse().body());
                    }else{
                        AppUtil.showError(context,responseDeepNetworkDataWrapper.getResponse());
                    }
                }else{
                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                }
            }
        });
    }

    //Check That Author And Title Are Not Blank
    private boolean areRequiredFieldsFilled(){
        // checkBlankEditTexts returns the blank fields among author and title; a null or empty
        // list means both are filled. ISBN is not required.
        List<EditText> EmptyList = AppUtil.checkBlankEditTexts(authorEditText, titleEditText);
        return !(EmptyList != null && EmptyList.size() != 0);


    }

    /**
     * Saves the newly added book in the database
     * <p>
     * If Data Present
     *  - Replace Old Data.
     * If Data Not Present
     *  - Add New Data
     *<p>
     *@param response AddBookResponseObject -- Data From Response
     *
     */
    private void onBookAdded(final AddBookResponseObject response) {

        // This static flag is set on every successful add, edit and removal.
        EditCourseBook.isBookChanged = true;
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The new row's primary key is the id returned by the server, while its fields are
                // read from the screen; copyToRealmOrUpdate inserts the row or replaces one with
                // the same _id.
                CourseInfoBookRealm e = new CourseInfoBookRealm();
                CourseInfoBook newBook = buildBookForSave();
                if(response.bookId != null) {
                    e.realmSet$_id(response.bookId);
                }

                if(newBook.author != null) {
                    e.realmSet$author(newBook.author);
                }

                if(newBook.isbn != null) {
                    e.realmSet$isbn(newBook.isbn);
                }

                if(newBook.recommended != null) {
                    e.realmSet$recommended(newBook.recommended);
                }

                if(newBook.title != null) {
                    e.realmSet$title(newBook.title);
                }

                // The course id is read from CurrentStateUtil at write time, not from the courseId
                // field.
                e.realmSet$courseId(CurrentStateUtil.getCurrentCourseId());
                realm.copyToRealmOrUpdate(e);
            }
        });

        // In add mode resultCode is 22, which is what the caller receives.
        Intent data = new Intent();
        setResult(resultCode,data);
        finish();

    }

    /**
     * Updates the edited book in the database
     *<p>
     *@param response EditBookResponseObject -- Data From Response
     *
     */
    private void onBookEdited(final EditBookResponseObject response) {
        EditCourseBook.isBookChanged = true;
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                CourseInfoBook data = buildBookForSave();
                // The book is looked up again by bookId inside the transaction; edit mode is only
                // entered when this row existed at load time.
                CourseInfoBookRealm e = realm.where(CourseInfoBookRealm.class).equalTo("_id",bookId).findFirst();
                if(data.author != null){
                    e.realmSet$author(data.author);
                }

                if(data.isbn != null) {
                    e.realmSet$isbn(data.isbn);
                }

                if(data.recommended != null) {
                    e.realmSet$recommended(data.recommended);
                }

                if(data.title != null) {
                    e.realmSet$title(data.title);
                }

                e.realmSet$courseId(CurrentStateUtil.getCurrentCourseId());
                realm.copyToRealmOrUpdate(e);
            }
        });

        // In edit mode resultCode is 21.
        Intent data = new Intent();
        setResult(resultCode,data);
        finish();

    }

    /**
     * Sends the remove request for the current book
     */
    private void sendRemoveBookRequest(){
        // The loader shown by performNextDeleteOps must be dismissed on this early exit too.
        if(bookId == null){
            dismissLoader();
            showErrorToast(getString(R.string.book_id_null_error_message));
            return;
        }

        RemoveBookRequestObject removeBookRequestObject = new RemoveBookRequestObject();
        removeBookRequestObject.bookId = bookId;

        bookViewModel.postRemoveBookRequest(removeBookRequestObject).observe(this, new Observer() {
            @Override
            public void onChanged(Object responseDeepNetworkDataWrapper) {
                handleWrapper((NetworkDataWrapper) responseDeepNetworkDataWrapper);
            }

            // Same outcome handling as the add and edit requests, but success leads to
            // onBookRemoved.
            private void handleWrapper(NetworkDataWrapper responseDeepNetworkDataWrapper) {
                dismissLoader();
                if(responseDeepNetworkDataWrapper != null && responseDeepNetworkDataWrapper.getResponse() != null){
                    if(responseDeepNetworkDataWrapper.getStatusCode() == 200 && responseDeepNetworkDataWrapper.getResponse().body() != null) {
                        onBookRemoved((RemoveBookResponseObject) responseDeepNetworkDataWrapper.getResponse().body());
                    }else{
                        AppUtil.showError(context,responseDeepNetworkDataWrapper.getResponse());
                    }
                }else{
                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                }
            }
        });
    }

    /**
     * Remove Book From Database
     * @param response
     */
    private void onBookRemoved(RemoveBookResponseObject response) {
        EditCourseBook.isBookChanged = true;
        // The query runs before the transaction and deleteFromRealm(0) removes the first matching
        // row; setting the result and finishing happen inside the transaction.
        final RealmResults<CourseInfoBookRealm> user = realm.where(CourseInfoBookRealm.class).equalTo("_id",bookId).findAll();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                user.deleteFromRealm(0);
                Intent data = new Intent();
                // book removed
                resultCode = 24;
                setResult(resultCode,data);
                finish();
            }
        });
    }

    /**
     * Sets the listeners of the save, cancel and delete buttons
     * <p>
     * And updates the title character count while typing
     */
    private void setListeners(){
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSaveClicked();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteWarningDialog();
            }
        });

        // Only onTextChanged is used; it refreshes the "n/140" counter on every change to the
        // title.
        titleEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                characterCountTextView.setText(titleEditText.getText().length() + "/140");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     *Show Warning Message
     * <p>
     * If User Clicks On The Delete Button.
     *<p>
     *<h1 style="color:blue;">Related Java Classes</h1>
     *<p>
     *     -- WarningDialogFragment Class<br>
     *<p>
     */
    private void showDeleteWarningDialog() {
        WarningDialogFragment warningDialogFragment = WarningDialogFragment.newInstance();
        // The last argument, 4, is the dialog type passed back to
        // globalWarningDialogOnContinuePressed and must match the check there.
        warningDialogFragment.setInitials(this, getString(R.string.alert_title_delete_book),getString(R.string.alert_message_delete_book),getString(R.string.remove_label),4);
        warningDialogFragment.show(getSupportFragmentManager(),"warning_dialog_delete_course_book");
    }

    /**
     * Loads the current user and course
     * <p>
     *  And initializes the view model
     */
    private void setData(){
        userMainData = CurrentStateUtil.getCurrentUserMainData();
        courseId = CurrentStateUtil.getCurrentCourseId();

        // The view model is scoped to this activity, and init runs once before any add, edit or
        // remove request.
        bookViewModel = new ViewModelProvider(this).get(BookViewModel.class);
        bookViewModel.init();

    }

    @Override
    public void globalWarningDialogOnContinuePressed(int type) {
        // type 4 is the remove book dialog
        if(type == 4){
            performNextDeleteOps();
        }
    }

    /**
     * Function to perform next delete step
     */
    public void performNextDeleteOps() {

        // The session is checked before the loader is shown, so a failed check leaves no loader to
        // dismiss.
        if(!isSessionValid()){
            return;
        }

        showLoader(R.string.loader_msg_fetching_data);
        sendRemoveBookRequest();
    }

    @Override
    protected void onRestart() {
        // Reopens the instance that onStop closed, so the Realm writes after returning to the
        // screen have an open instance.
        realm = Realm.getDefaultInstance();
        super.onRestart();
    }

    @Override
    protected void onStop() {
        // Exceptions from close are printed and swallowed so that super.onStop always runs.
        try{
            realm.close();
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onStop();
    }
}
