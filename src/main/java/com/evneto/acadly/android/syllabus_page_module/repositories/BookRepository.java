/*
 * Turns each BookApi call into an asynchronous request whose result arrives through LiveData.
 * Every public method creates a fresh MutableLiveData, enqueues the Retrofit call and returns the
 * LiveData at once, before any value is set. The callback later stores a NetworkDataWrapper
 * holding either the HTTP response with its status code or, when no reply arrives, the Throwable
 * with code 0. The only shared state is the lazily created instance and its BookApi proxy.
 */
package com.evneto.acadly.android.syllabus_page_module.repositories;

import androidx.lifecycle.MutableLiveData;

import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.network.RetrofitService;
import com.evneto.acadly.android.syllabus_page_module.models.book_models.add_book_models.AddBookRequestObject;
import com.evneto.acadly.android.syllabus_page_module.models.book_models.add_book_models.AddBookResponseObject;
import com.evneto.acadly.android.syllabus_page_module.models.book_models.book_details_models.GetBookRequestObject;
import com.evneto.acadly.android.syllabus_page_module.models.book_models.book_details_models.GetBookResponseObject;
import com.evneto.acadly.android.syllabus_page_module.models.book_models.edit_book_models.EditBookRequestObject;
import com.evneto.acadly.android.syllabus_page_module.models.book_models.edit_book_models.EditBookResponseObject;
import com.evneto.acadly.android.syllabus_page_module.models.book_models.remove_book_models.RemoveBookRequestObject;
import com.evneto.acadly.android.syllabus_page_module.models.book_models.remove_book_models.RemoveBookResponseObject;
import com.evneto.acadly.android.syllabus_page_module.network.BookApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookRepository {

    /**
     * Filled lazily by getInstance on first use and null until then.
     */
    private static BookRepository sharedInstance;

    /**
     * Proxy created once per repository by RetrofitService; all four methods send through it.
     */
    private BookApi bookApi;

    /**
     * The constructor is public, so a caller can also build a separate repository with its own
     * proxy instead of the shared one.
     */
    public BookRepository() {
        this.bookApi = RetrofitService.createService(BookApi.class);
    }

    /**
     * Creates the repository on the first call and returns the same object on every later call.
     */
    public static BookRepository getInstance(){
        if (sharedInstance == null) {
            sharedInstance = new BookRepository();
        }
        return sharedInstance;
    }

    /**
     * Returns immediately with an empty LiveData, and observers receive one wrapper once the call
     * completes. Because LiveData keeps its latest value, an observer attached after completion
     * still gets it.
     */
    public MutableLiveData<NetworkDataWrapper<GetBookResponseObject>> getBooksListData(String token, String univSlug, String courseID, GetBookRequestObject requestObject){
        MutableLiveData<NetworkDataWrapper<GetBookResponseObject>> liveData = new MutableLiveData<>();
        // enqueue runs the request off the calling thread and invokes exactly one of the two
        // callbacks below.
        bookApi.getBooksListData(token,univSlug,courseID,requestObject).enqueue(new Callback<GetBookResponseObject>() {
            @Override
            public void onResponse(Call<GetBookResponseObject> call, Response<GetBookResponseObject> response) {
                // Retrofit calls onResponse for any HTTP reply, error statuses included, so the
                // wrapper keeps the raw response and its code. A 404 becomes (response, 404,
                // null), and callers must check the code before using the body.
                NetworkDataWrapper<GetBookResponseObject> customReturnObject = new NetworkDataWrapper<GetBookResponseObject>(response, response.code(), null);
                // setValue throws unless it is called on the main thread, so this depends on
                // Retrofit delivering callbacks there.
                liveData.setValue(customReturnObject);
            }

            @Override
            public void onFailure(Call<GetBookResponseObject> call, Throwable t) {
                // onFailure covers cases with no usable HTTP reply, such as a network error or a
                // body that could not be converted. Code 0 sets these apart from real statuses: a
                // timeout becomes (null, 0, t).
                NetworkDataWrapper<GetBookResponseObject> convertedError = new NetworkDataWrapper<>(null, 0, t);
                liveData.setValue(convertedError);
            }
        });
        return liveData;
    }

    /**
     * Follows the same pattern: a new LiveData per call, filled once with the response and its
     * code or with the Throwable and code 0.
     */
    public MutableLiveData<NetworkDataWrapper<AddBookResponseObject>> postAddBookDetails(String token, String univSlug, String courseID, AddBookRequestObject addBookRequestObject){
        MutableLiveData<NetworkDataWrapper<AddBookResponseObject>> liveData = new MutableLiveData<>();
        bookApi.postAddBookDetails(token, univSlug, courseID, addBookRequestObject).enqueue(new Callback<AddBookResponseObject>() {
            @Override
            public void onResponse(Call<AddBookResponseObject> call, Response<AddBookResponseObject> response) {
                NetworkDataWrapper<AddBookResponseObject> customReturnObject = new NetworkDataWrapper<>(response, response.code(), null);
                liveData.setValue(customReturnObject);
            }

            @Override
            public void onFailure(Call<AddBookResponseObject> call, Throwable t) {
                NetworkDataWrapper<AddBookResponseObject> convertedError = new NetworkDataWrapper<>(null, 0, t);
                liveData.setValue(convertedError);
            }
        });
        return liveData;
    }

    /**
     * Each edit gets its own LiveData, so the results of two overlapping edits never reach each
     * other's observers.
     */
    public MutableLiveData<NetworkDataWrapper<EditBookResponseObject>> postEditBookDetails(String token, String univSlug, String courseID, EditBookRequestObject editBookRequestObject){
        MutableLiveData<NetworkDataWrapper<EditBookResponseObject>> liveData = new MutableLiveData<>();
        bookApi.postEditBookDetails(token, univSlug, courseID, editBookRequestObject).enqueue(new Callback<EditBookResponseObject>() {
            @Override
            public void onResponse(Call<EditBookResponseObject> call, Response<EditBookResponseObject> response) {
                NetworkDataWrapper<EditBookResponseObject> customReturnObject = new NetworkDataWrapper<>(response, response.code(), null);
                liveData.setValue(customReturnObject);
            }

            @Override
            public void onFailure(Call<EditBookResponseObject> call, Throwable t) {
                NetworkDataWrapper<EditBookResponseObject> convertedError = new NetworkDataWrapper<>(null, 0, t);
                liveData.setValue(convertedError);
            }
        });
        return liveData;
    }

    /**
     * Goes out as an HTTP DELETE with a body. An error status still arrives through onResponse and
     * is wrapped with its code.
     */
    public MutableLiveData<NetworkDataWrapper<RemoveBookResponseObject>> postRemoveBookRequest(String token, String univSlug, String courseID, RemoveBookRequestObject removeBookRequestObject){
        MutableLiveData<NetworkDataWrapper<RemoveBookResponseObject>> liveData = new MutableLiveData<>();
        bookApi.postRemoveBookRequest(token, univSlug, courseID, removeBookRequestObject).enqueue(new Callback<RemoveBookResponseObject>() {
            @Override
            public void onResponse(Call<RemoveBookResponseObject> call, Response<RemoveBookResponseObject> response) {
                NetworkDataWrapper<RemoveBookResponseObject> customReturnObject = new NetworkDataWrapper<>(response, response.code(), null);
                liveData.setValue(customReturnObject);
            }

            @Override
            public void onFailure(Call<RemoveBookResponseObject> call, Throwable t) {
                NetworkDataWrapper<RemoveBookResponseObject> convertedError = new NetworkDataWrapper<>(null, 0, t);
                liveData.setValue(convertedError);
            }
        });
        return liveData;
    }

}
