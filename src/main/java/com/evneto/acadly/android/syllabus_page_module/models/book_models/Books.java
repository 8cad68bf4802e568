/*
 * Groups book items under one identifier, starting with an empty list.
 */
package com.evneto.acadly.android.syllabus_page_module.models.book_models;

import java.util.ArrayList;
import java.util.List;

public class Books {

    public String _id;
    public List<BookItem> details = new ArrayList<>();

}
