/*
 * Holds the identifier returned for a newly added book.
 */
package com.evneto.acadly.android.syllabus_page_module.models.book_models.add_book_models;

public class AddBookResponseObject {

    public String bookId;

}
