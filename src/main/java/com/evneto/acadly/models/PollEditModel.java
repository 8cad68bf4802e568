/*
 * Edit data for a poll: class and poll ids, title and an int anonymity flag.
 */
package com.evneto.acadly.models;

public class PollEditModel {

    public String classId;

    public String pollId;

    public String title;

    public int isAnon;
}
