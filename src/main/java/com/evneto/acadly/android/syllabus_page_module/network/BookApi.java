/*
 * Declares the book endpoints of the syllabus page as a Retrofit service interface: fetch by id,
 * add, edit and remove. Every method sends the same three headers (an authorization token, a
 * university slug and a course id) plus a request model as body. Each returns an unstarted Call
 * whose reply is converted into the matching response model, and BookRepository enqueues these
 * calls.
 */
package com.evneto.acadly.android.syllabus_page_module.network;

import com.evneto.acadly.android.syllabus_page_module.models.book_models.add_book_models.AddBookRequestObject;
import com.evneto.acadly.android.syllabus_page_module.models.book_models.add_book_models.AddBookResponseObject;
import com.evneto.acadly.android.syllabus_page_module.models.book_models.book_details_models.GetBookRequestObject;
import com.evneto.acadly.android.syllabus_page_module.models.book_models.book_details_models.GetBookResponseObject;
import com.evneto.acadly.android.syllabus_page_module.models.book_models.edit_book_models.EditBookRequestObject;
import com.evneto.acadly.android.syllabus_page_module.models.book_models.edit_book_models.EditBookResponseObject;
import com.evneto.acadly.android.syllabus_page_module.models.book_models.remove_book_models.RemoveBookRequestObject;
import com.evneto.acadly.android.syllabus_page_module.models.book_models.remove_book_models.RemoveBookResponseObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface BookApi {

    /**
     * The lookup goes out as a POST so the request model can travel in the body. The leading slash
     * makes Retrofit resolve the path against the host of the base URL.
     */
    @POST("/books/id")
    Call<GetBookResponseObject> getBooksListData(@Header("Authorization") String token, @Header("univSlug") String univObject, @Header("courseid") String courseID, @Body GetBookRequestObject requestObject);

    @POST("/books/add")
    Call<AddBookResponseObject> postAddBookDetails(@Header("Authorization") String authorizationToken, @Header("univSlug") String universitySlug, @Header("courseid") String courseID, @Body AddBookRequestObject addBookRequestObject);

    @POST("/books/edit")
    Call<EditBookResponseObject> postEditBookDetails(@Header("Authorization") String authorizationToken, @Header("univSlug") String universitySlug, @Header("courseid") String courseID,@Body EditBookRequestObject editBookRequestObject);

    /**
     * Retrofit's plain DELETE annotation does not allow a body, so the generic HTTP annotation
     * with hasBody set is used to send the removal model.
     */
    @HTTP(method = "DELETE", path = "/books/remove", hasBody = true)
    Call<RemoveBookResponseObject> postRemoveBookRequest(@Header("Authorization") String authorizationToken, @Header("univSlug") String universitySlug, @Header("courseid") String courseID,@Body RemoveBookRequestObject removeBookRequestObject);

}
