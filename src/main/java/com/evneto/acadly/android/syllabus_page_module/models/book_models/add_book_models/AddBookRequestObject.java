/*
 * Carries a new book's fields plus its parent id; recommended here is an int.
 */
package com.evneto.acadly.android.syllabus_page_module.models.book_models.add_book_models;

public class AddBookRequestObject {

    public String author;
    public String isbn;
    public String parent;
    public int recommended;
    public String title;

}
