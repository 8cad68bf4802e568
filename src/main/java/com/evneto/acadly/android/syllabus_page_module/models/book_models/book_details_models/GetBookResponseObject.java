/*
 * Holds the list of fetched books, null until assigned.
 */
package com.evneto.acadly.android.syllabus_page_module.models.book_models.book_details_models;

import java.util.List;

public class GetBookResponseObject {

    public List<GetBookObject> books;

}
