/*
 * Plain string holder for an option's file, num, text and type.
 */
package com.evneto.acadly.android.poll_page_module.models.get_poll_models;

public class GetPollOptions {

    public String file;

    public String num;

    public String text;

    public String type;


}
