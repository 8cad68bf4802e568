/*
 * Holds a fetched book's author, ISBN and title strings.
 */
package com.evneto.acadly.android.syllabus_page_module.models.book_models.book_details_models;

public class GetBookDetails {

    public String author;
    public String isbn;
    public String title;

}
