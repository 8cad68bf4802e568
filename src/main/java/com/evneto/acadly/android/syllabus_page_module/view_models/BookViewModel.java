/*
 * Wraps the book endpoints of the syllabus page for the UI. init caches the repository singleton
 * and the current user data. Each of the four request methods then builds a bearer header, reads
 * the institution slug and the current course id, delegates to BookRepository, and returns the
 * LiveData the repository produced for the caller to observe. init must run before any request
 * method, since they dereference the fields it sets. The token and slug come from the snapshot
 * taken in init, while the course id is read fresh on every call.
 */
package com.evneto.acadly.android.syllabus_page_module.view_models;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.syllabus_page_module.models.book_models.add_book_models.AddBookRequestObject;
import com.evneto.acadly.android.syllabus_page_module.models.book_models.add_book_models.AddBookResponseObject;
import com.evneto.acadly.android.syllabus_page_module.models.book_models.book_details_models.GetBookRequestObject;
import com.evneto.acadly.android.syllabus_page_module.models.book_models.book_details_models.GetBookResponseObject;
import com.evneto.acadly.android.syllabus_page_module.models.book_models.edit_book_models.EditBookRequestObject;
import com.evneto.acadly.android.syllabus_page_module.models.book_models.edit_book_models.EditBookResponseObject;
import com.evneto.acadly.android.syllabus_page_module.models.book_models.remove_book_models.RemoveBookRequestObject;
import com.evneto.acadly.android.syllabus_page_module.models.book_models.remove_book_models.RemoveBookResponseObject;
import com.evneto.acadly.android.syllabus_page_module.repositories.BookRepository;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.saved_models.UserMainData;

public class BookViewModel extends ViewModel {

    /**
     * Each of these four fields holds only the LiveData from the most recent call of its method. A
     * new call replaces the reference, so observers of an earlier result stay attached to that
     * earlier object.
     */
    @SuppressWarnings("unused")
    private MutableLiveData<NetworkDataWrapper<GetBookResponseObject>> booksListData;
    @SuppressWarnings("unused")
    private MutableLiveData<NetworkDataWrapper<AddBookResponseObject>> addBookData;
    @SuppressWarnings("unused")
    private MutableLiveData<NetworkDataWrapper<EditBookResponseObject>> editBookData;
    @SuppressWarnings("unused")
    private MutableLiveData<NetworkDataWrapper<RemoveBookResponseObject>> removeBookData;
    private BookRepository bookRepository;
    private UserMainData userMainData;

    public void init() {
        // Initialising required variables.
        bookRepository = BookRepository.getInstance();
        // Held for the life of this view model; the request methods read token and univSlug from
        // this reference rather than asking CurrentStateUtil again.
        userMainData = CurrentStateUtil.getCurrentUserMainData();
    }

    // To get the list of books.
    public LiveData<NetworkDataWrapper<GetBookResponseObject>> getBooksListData(GetBookRequestObject requestObject) {
        // The authorization value is built by prefixing the raw token, e.g. token abc gives
        // "Bearer abc".
        String bearerToken = "Bearer " + userMainData.token;
        String univSlug = userMainData.univSlug;
        // Read per call rather than cached, so switching course between calls targets the new
        // course.
        String courseId = CurrentStateUtil.getCurrentCourseId();
        booksListData = bookRepository.getBooksListData(bearerToken, univSlug, courseId, requestObject);
        return booksListData;
    }

    // To add book details.
    public LiveData<NetworkDataWrapper<AddBookResponseObject>> postAddBookRequest(AddBookRequestObject requestObject) {
        String bearerToken = "Bearer " + userMainData.token;
        String univSlug = userMainData.univSlug;
        String courseId = CurrentStateUtil.getCurrentCourseId();
        addBookData = bookRepository.postAddBookDetails(bearerToken, univSlug, courseId, requestObject);
        return addBookData;
    }

    // To edit book details.
    public LiveData<NetworkDataWrapper<EditBookResponseObject>> postEditBookRequest(EditBookRequestObject requestObject) {
        String bearerToken = "Bearer " + userMainData.token;
        String univSlug = userMainData.univSlug;
        String courseId = CurrentStateUtil.getCurrentCourseId();
        editBookData = bookRepository.postEditBookDetails(bearerToken, univSlug, courseId, requestObject);
        return editBookData;
    }

    // To remove book.
    public LiveData<NetworkDataWrapper<RemoveBookResponseObject>> postRemoveBookRequest(RemoveBookRequestObject requestObject) {
        String bearerToken = "Bearer " + userMainData.token;
        String univSlug = userMainData.univSlug;
        String courseId = CurrentStateUtil.getCurrentCourseId();
        removeBookData = bookRepository.postRemoveBookRequest(bearerToken, univSlug, courseId, requestObject);
        return removeBookData;
    }
}
