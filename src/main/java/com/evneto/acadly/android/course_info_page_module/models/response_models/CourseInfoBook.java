/*
 * Book entry in a course reading list, with a no-argument constructor and a copy constructor.
 */
package com.evneto.acadly.android.course_info_page_module.models.response_models;

public class CourseInfoBook {

    public String title;
    public String author;
    public String isbn;
    public String _id;
    public String recommended;

    /**
     * Copies all five string fields from the given book one by one; a null argument throws
     * NullPointerException.
     */
    public CourseInfoBook(CourseInfoBook copy){

        title = copy.title;
        _id = copy._id;
        author = copy.author;
        isbn = copy.isbn;
        recommended = copy.recommended;


    }

    public CourseInfoBook(){

    }
}
