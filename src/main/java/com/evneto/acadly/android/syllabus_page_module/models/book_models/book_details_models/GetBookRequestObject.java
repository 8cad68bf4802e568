/*
 * Lists the book ids to fetch; the list starts null.
 */
package com.evneto.acadly.android.syllabus_page_module.models.book_models.book_details_models;

import java.util.List;

public class GetBookRequestObject {

    public List<String> bookIds;

}
