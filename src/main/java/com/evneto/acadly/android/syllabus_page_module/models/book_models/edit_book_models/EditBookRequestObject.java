/*
 * Carries a book id and its new title, author, ISBN and int recommended value.
 */
package com.evneto.acadly.android.syllabus_page_module.models.book_models.edit_book_models;

public class EditBookRequestObject {

    public String author;
    public String bookId;
    public String isbn;
    public int recommended;
    public String title;

}
