/*
 * Holds the message string returned after editing a book.
 */
package com.evneto.acadly.android.syllabus_page_module.models.book_models.edit_book_models;

public class EditBookResponseObject {

    public String message;

}
