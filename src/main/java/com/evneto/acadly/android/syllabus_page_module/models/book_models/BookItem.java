/*
 * Holds one book's title, id, author, ISBN and recommended value as strings, and can be
 * serialized.
 */
package com.evneto.acadly.android.syllabus_page_module.models.book_models;

import java.io.Serializable;

public class BookItem implements Serializable {

    public String title;
    public String _id;
    public String author;
    public String isbn;
    public String recommended;

    public BookItem(){}
    /**
     * Copies all five fields from item; a null item throws NullPointerException.
     */
    public BookItem(BookItem item){
        this.title = item.title;
        this._id = item._id;
        this.author = item.author;
        this.isbn = item.isbn;
        this.recommended = item.recommended;
    }
}
