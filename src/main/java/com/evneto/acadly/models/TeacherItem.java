/*
 * Teacher display data: a name and an image URL.
 */
package com.evneto.acadly.models;

public class TeacherItem {

    public String name;

    public String imgUrl;
}
