/*
 * Holds the avatar, name and user id of a book's creator.
 */
package com.evneto.acadly.android.syllabus_page_module.models.book_models.book_details_models;

public class GetBookCreatedBy {

    public String avatar;
    public String name;
    public String userId;

}
