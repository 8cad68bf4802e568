/*
 * Names, by id, the book to remove.
 */
package com.evneto.acadly.android.syllabus_page_module.models.book_models.remove_book_models;

public class RemoveBookRequestObject {

    public String bookId;

}
