/*
 * Groups a course's description with its book list and course team members.
 */
package com.evneto.acadly.models;

import com.evneto.acadly.android.syllabus_page_module.models.book_models.BookItem;

import java.util.List;

public class CourseInfo {

    public String description;

    public List<BookItem> books;

    public List<CourseTeam> courseTeam;
}
