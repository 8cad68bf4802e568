/*
 * Groups a Books object and a Links object, and creates both eagerly so neither field starts out
 * null.
 */
package com.evneto.acadly.models.TopicModels;

import com.evneto.acadly.android.syllabus_page_module.models.book_models.Books;
import com.evneto.acadly.android.syllabus_page_module.models.link_models.Links;

public class ReadingObject {
    public Books books=new Books();
    public Links links=new Links();
}
