/*
 * Bundles a book's details and creator with its id, recommended value and creation time.
 */
package com.evneto.acadly.android.syllabus_page_module.models.book_models.book_details_models;

public class GetBookObject {

    public GetBookDetails details;
    public String _id;
    public String recommended;
    public String createdOn;
    public GetBookCreatedBy createdBy;

}
