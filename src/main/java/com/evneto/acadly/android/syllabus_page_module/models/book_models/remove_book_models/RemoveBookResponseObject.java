/*
 * Holds the message string returned after removing a book.
 */
package com.evneto.acadly.android.syllabus_page_module.models.book_models.remove_book_models;

public class RemoveBookResponseObject {

    public String message;

}
