/*
 * Screen for adding, editing or deleting a book entry, which returns the outcome to the launching
 * activity through setResult. On creation it reads the user and course, then picks the mode from
 * the intent. A parsable book JSON means edit mode, with result code 21 and a visible delete
 * button; anything else means add mode, with code 22. Saving checks the required fields, the
 * session values and the ISBN length before calling the matching BookViewModel request. Deletion
 * goes through a warning dialog whose continue callback triggers the remove request. Each
 * successful reply finishes the activity with an intent carrying the book id and, for add and
 * edit, the book as JSON.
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

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.Global.AcadlyInterfaces;
import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.android.fragments.bottom_sheets.global.WarningDialogFragment;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.syllabus_page_module.models.book_models.BookItem;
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

/**
 * Implements the warning-dialog callback so the delete confirmation dialog can report back to this
 * activity.
 */
public class EditBookDetails extends BaseActivity implements AcadlyInterfaces.WarningDialogCallBack{

    private ImageView deleteButton;
    private EditText authorInput, isbnInput, titleInput;
    private TextView toolbarTitle, cancelButton, charCountView;
    private LinearLayout saveButton;
    private SwitchCompat recommendedSwitch;
    private Context context;
    private Toolbar toolbar;
    private BookViewModel viewModel;
    private UserMainData userData;
    private String bookId, courseId;
    private BookItem book;
    /**
     * resultCode also acts as the mode flag. It is 21 after a book is loaded from the intent and
     * 22 otherwise, and becomes 24 only just before finishing after a removal. It holds -1 only
     * until loadBookFromIntent runs. bookPosition stays -1 when the intent carries none.
     */
    private int resultCode = -1, bookPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the flag is set, the activity closes at once. Returning before setContentView keeps
        // the later steps from touching views that were never inflated.
        if(CurrentStateUtil.getIsBundleStance()){
            isDestroyed = CurrentStateUtil.getIsBundleStance();
            finish();
            return;
        }
        setContentView(R.layout.activity_edit_book_details);
        context = this;
        // Order matters: views must be bound before loadBookFromIntent fills them, and setData
        // creates the view model that the listeners later use.
        bindViews();
        setData();
        loadBookFromIntent();
        bindListeners();
        hideSoftKeyboard();
        showInputKeyboard(titleInput);
        // The counter is set after loading, so edit mode starts with the loaded title's length; a
        // 12-character title shows 12/140.
        charCountView.setText(titleInput.getText().length() + "/140");
    }

    /**
     * Any missing piece leaves add mode (22): no extras, an empty JSON string, or JSON that parses
     * to null. bookId and bookPosition are read even in those cases.
     */
    private void loadBookFromIntent(){
        if(getIntent() != null && getIntent().getExtras() != null){

            bookPosition = getIntent().getIntExtra("bookPosition", -1);
            bookId = getIntent().getStringExtra("bookIdIntentKey");

            String book_string = getIntent().getStringExtra("bookObjectStringIntentKey");
            if(book_string != null && !book_string.equals("")){
                book = gson.fromJson(book_string, BookItem.class);
                if(book != null){
                    populateFields(book);
                    resultCode = 21;
                    deleteButton.setVisibility(View.VISIBLE);
                }
                else {
                    resultCode = 22;
                }
            }
            else {
                resultCode = 22;
            }
        }
        else {
            resultCode = 22;
        }
    }

    @Override
    public void globalWarningDialogOnContinuePressed(int identifier){
        // Only identifier 5, the value passed to setInitials in showDeleteWarning, starts
        // deletion; any other identifier is ignored.
        if(identifier == 5){
            performNextDeleteOps();
        }
    }

    private void bindViews(){
        titleInput = findViewById(R.id.etBookTitle);
        authorInput = findViewById(R.id.etBookAuthor);
        toolbarTitle = findViewById(R.id.tvSaveToolBarTitle);
        charCountView = findViewById(R.id.tvBookCharaterCount);
        isbnInput = findViewById(R.id.etBookIsbn);
        saveButton = findViewById(R.id.btnSave);
        recommendedSwitch = findViewById(R.id.swRecommended);
        cancelButton = findViewById(R.id.btnCancel);
        deleteButton = findViewById(R.id.ivDeleteBook);
        toolbar = findViewById(R.id.toolbar);
        setToolbar(toolbar, true, -1);
    }

    private void setData(){
        userData = CurrentStateUtil.getCurrentUserMainData();
        courseId = CurrentStateUtil.getCurrentCourseId();
        // A ViewModelProvider scoped to this activity returns the same BookViewModel across
        // configuration changes, yet init is still called on each creation.
        viewModel = new ViewModelProvider(this).get(BookViewModel.class);
        viewModel.init();
    }

    private void populateFields(BookItem book){
        toolbarTitle.setText(getResources().getString(R.string.title_activity_book_details_edit));
        titleInput.setText(book.title);
        authorInput.setText(book.author);
        isbnInput.setText(book.isbn);
        // The switch is on only when recommended is exactly the string "1"; any other value, such
        // as "0", leaves it off.
        recommendedSwitch.setChecked(book.recommended.equals("1"));
    }

    /**
     * Rebuilds a BookItem from the current inputs for the result intent. Text is taken untrimmed,
     * and recommended is stored as a string (1 becomes "1"), matching the format populateFields
     * reads.
     */
    private BookItem collectBookFromFields(){
        BookItem item = new BookItem();
        item.title = titleInput.getText().toString();
        item.author = authorInput.getText().toString();
        item.isbn = isbnInput.getText().toString();
        item.recommended = Integer.toString(AppUtil.getRecommendedStatus(recommendedSwitch));
        return item;
    }

    private void bindListeners(){
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitBook();
            }
        });
        cancelButton.setOnClickListener(onBackListener);

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDeleteWarning();
            }
        });
        // Only onTextChanged does work here: it recomputes the counter from the field itself after
        // every edit.
        titleInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                charCountView.setText(titleInput.getText().length() + "/140");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Validation runs in this order: required fields, then session values, then ISBN. The loader
     * is shown before the ISBN check, so a rejected ISBN has to dismiss it again.
     */
    private void submitBook(){
        if(!hasRequiredFields()){
            showErrorToast(getResources().getString(R.string.fill_all_values_text));
            return;
        }
        boolean canCont = isSessionValid();
        if(!canCont){
            return;
        }
        showLoader(R.string.loader_msg_fetching_data);

        if(resultCode == 22){
            // Spaces are removed only for the length check: "978 0 13 468599 1" becomes 13
            // characters and passes. The request later sends the trimmed text with inner spaces
            // kept. An empty ISBN skips the check, because the field is optional.
            String isbn = isbnInput.getText().toString().trim().replace(" ","");
            if(!isbn.equals("")){
                if(isbn.length() != 10 && isbn.length() != 13){
                    dismissLoader();
                    showToast(getResources().getString(R.string.isbn_length_warning));
                }
                else{
                    createBook();
                }
            }
            else{
                createBook();
            }
        }
        else if(resultCode == 21){
            // Edit mode applies the same 10-or-13-character ISBN rule before sending the update.
            String isbn = isbnInput.getText().toString().trim().replace(" ","");
            if(!isbn.equals("")){
                if(isbn.length() != 10 && isbn.length() != 13){
                    dismissLoader();
                    showToast(getResources().getString(R.string.isbn_length_warning));
                }
                else{
                    updateBook();
                }
            }
            else{
                updateBook();
            }
        }
    }

    private void showDeleteWarning(){
        WarningDialogFragment warningDialogFragment = WarningDialogFragment.newInstance();
        String title = getString(R.string.alert_title_delete_book);
        String msg = getString(R.string.alert_message_delete_book);
        String btn = getString(R.string.remove_label);
        // Passes this activity as the callback along with identifier 5, which
        // globalWarningDialogOnContinuePressed checks before starting removal.
        warningDialogFragment.setInitials(this, title,msg, btn, 5);
        warningDialogFragment.show(getSupportFragmentManager(), "warning_dialog_delete_course_book");
    }

    /**
     * Runs only after the user confirms. The session check happens here rather than before the
     * dialog, so an invalid session is reported only after confirmation.
     */
    private void performNextDeleteOps(){
        boolean canCont = isSessionValid();
        if(!canCont){
            return;
        }
        showLoader(R.string.loader_msg_fetching_data);
        removeBook();
    }

    /**
     * Title and author must contain non-whitespace text; ISBN and the recommended switch are
     * optional.
     */
    private boolean hasRequiredFields(){
        String title = titleInput.getText().toString().trim();
        String auth = authorInput.getText().toString().trim();
        if(title.equals("") || auth.equals("")){
            return false;
        }
        return true;
    }

    private void createBook(){
        AddBookRequestObject object = new AddBookRequestObject();

        object.title = titleInput.getText().toString().trim();
        object.author = authorInput.getText().toString().trim();
        object.isbn = isbnInput.getText().toString().trim();
        // New books are always created with parent "topic".
        object.parent = "topic";
        object.recommended = AppUtil.getRecommendedStatus(recommendedSwitch);

        // Observed with this activity as the owner, so the result is delivered only while the
        // activity is at least started. Only status 200 with a body counts as success. Other
        // statuses go to AppUtil.showError, and a null wrapper or response is reported as a
        // network problem.
        viewModel.postAddBookRequest(object).observe(this, networkDataWrapper -> {
            dismissLoader();
            if(networkDataWrapper != null && networkDataWrapper.getResponse() != null){
                if(networkDataWrapper.getStatusCode() == 200 && networkDataWrapper.getResponse().body() != null){
                    returnCreatedBook(networkDataWrapper.getResponse().body());
                }
                else{//sent error code
                    AppUtil.showError(context,networkDataWrapper.getResponse());
                }
            }
            else {//connection error
                showErrorToast(getResources().getString(R.string.sorry_network_issues));
            }
        });
    }

    private void updateBook(){

        EditBookRequestObject object = new EditBookRequestObject();
        // Identifies the book by the id taken from the bookIdIntentKey extra.
        object.bookId = bookId;
        object.title = titleInput.getText().toString().trim();
        object.author = authorInput.getText().toString().trim();
        object.isbn = isbnInput.getText().toString().trim();
        object.recommended = AppUtil.getRecommendedStatus(recommendedSwitch);
        // Same success rule as createBook: status 200 with a body returns the edited book, and
        // anything else is reported.
        viewModel.postEditBookRequest(object).observe(this, new Observer<NetworkDataWrapper<EditBookResponseObject>>() {
            @Override
            public void onChanged(NetworkDataWrapper<EditBookResponseObject> networkDataWrapper) {
                dismissLoader();
                if(networkDataWrapper != null && networkDataWrapper.getResponse() != null){
                    if(networkDataWrapper.getStatusCode() == 200 && networkDataWrapper.getResponse().body() != null){
                        returnEditedBook(networkDataWrapper.getResponse().body());
                    }
                    else{//sent error code
                        AppUtil.showError(context,networkDataWrapper.getResponse());
                    }
                }
                else {//connection error
                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                }
            }
        });
    }

    private void removeBook(){
        // Without an id there is nothing to remove. The loader shown by performNextDeleteOps must
        // be dismissed before returning.
        if(bookId == null){
            dismissLoader();
            showErrorToast(getString(R.string.book_id_null_error_message));
            return;
        }
        RemoveBookRequestObject object = new RemoveBookRequestObject();
        object.bookId = bookId;
        viewModel.postRemoveBookRequest(object).observe(this, networkDataWrapper -> {
            dismissLoader();
            if(networkDataWrapper != null && networkDataWrapper.getResponse() != null){
                if(networkDataWrapper.getStatusCode() == 200 && networkDataWrapper.getResponse().body() != null){
                    returnRemovedBook(networkDataWrapper.getResponse().body());
                }
                else{//sent error code
                    AppUtil.showError(context,networkDataWrapper.getResponse());
                }
            }
            else {//connection error
                showErrorToast(getResources().getString(R.string.sorry_network_issues));
            }
        });
    }

    private boolean isSessionValid(){
        // Any of the three values being null blocks the request with a generic error toast; empty
        // strings still pass.
        if(userData.token == null || userData.univSlug == null || courseId == null){
            showErrorToast(getString(R.string.error_server_req_invalid_req_error));
            return false;
        }
        return true;
    }

    /**
     * The reply supplies only the new id; the rest of the book is rebuilt from the inputs. bookId
     * is updated so that the JSON and the id extra agree, and the result code is 22 from add mode.
     */
    private void returnCreatedBook(AddBookResponseObject object){
        Intent i = new Intent();
        BookItem book = collectBookFromFields();
        book._id = object.bookId;
        bookId = book._id;
        i.putExtra("bookObjectStringIntentKey", gson.toJson(book));
        i.putExtra("bookIdIntentKey", bookId);
        setResult(resultCode, i);
        finish();
    }

    /**
     * Echoes back the position from the launching intent, or -1 if none was given, together with
     * result code 21.
     */
    private void returnEditedBook(EditBookResponseObject object){
        Intent i = new Intent();
        i.putExtra("bookPosition", bookPosition);
        BookItem book = collectBookFromFields();
        book._id = bookId;
        i.putExtra("bookObjectStringIntentKey", gson.toJson(book));
        i.putExtra("bookIdIntentKey", bookId);
        setResult(resultCode, i);
        finish();
    }

    /**
     * Removal returns only the id and position, with no book JSON, under code 24. resultCode is
     * set to the same value.
     */
    private void returnRemovedBook(RemoveBookResponseObject object){
        Intent i = new Intent();
        i.putExtra("bookPosition", bookPosition);
        i.putExtra("bookIdIntentKey", bookId);
        resultCode = 24;
        setResult(24, i);
        finish();
    }
}
