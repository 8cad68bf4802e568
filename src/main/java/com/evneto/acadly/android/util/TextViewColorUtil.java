/*
 * Maps string keys of the form kind_colour to Android colour resource IDs. Each of five kinds
 * (quiz, poll, discussion, resource, query) gets the same six colours, so the prefix does not
 * change the result. The constructor fills the map once, and getTextColorId reads it.
 */
package com.evneto.acadly.android.util;

import com.evneto.acadly.R;

import java.util.HashMap;
import java.util.Map;

public class TextViewColorUtil {
    /**
     * Public and mutable, so entries other code adds here are also visible to getTextColorId.
     */
    public Map<String, Integer> textViewColor;
    public TextViewColorUtil(){
        textViewColor = new HashMap<String, Integer>();


        textViewColor.put("quiz_blue", R.color.blueColor);
        textViewColor.put("quiz_cyan", R.color.cyanColor);
        textViewColor.put("quiz_grey", R.color.greyColor);
        textViewColor.put("quiz_pink", R.color.pinkColor);
        // Red maps to textcolor_red and green to appgreenColor, unlike the other four colours,
        // whose resources share their names.
        textViewColor.put("quiz_red", R.color.textcolor_red);
        textViewColor.put("quiz_green", R.color.appgreenColor);

        textViewColor.put("poll_blue", R.color.blueColor);
        textViewColor.put("poll_cyan", R.color.cyanColor);
        textViewColor.put("poll_grey", R.color.greyColor);
        textViewColor.put("poll_pink", R.color.pinkColor);
        textViewColor.put("poll_red", R.color.textcolor_red);
        textViewColor.put("poll_green", R.color.appgreenColor);

        textViewColor.put("discussion_blue", R.color.blueColor);
        textViewColor.put("discussion_cyan", R.color.cyanColor);
        textViewColor.put("discussion_grey", R.color.greyColor);
        textViewColor.put("discussion_pink", R.color.pinkColor);
        textViewColor.put("discussion_red", R.color.textcolor_red);
        textViewColor.put("discussion_green", R.color.appgreenColor);

        textViewColor.put("resource_blue", R.color.blueColor);
        textViewColor.put("resource_cyan", R.color.cyanColor);
        textViewColor.put("resource_grey", R.color.greyColor);
        textViewColor.put("resource_pink", R.color.pinkColor);
        textViewColor.put("resource_red", R.color.textcolor_red);
        textViewColor.put("resource_green", R.color.appgreenColor);


        textViewColor.put("query_blue", R.color.blueColor);
        textViewColor.put("query_cyan", R.color.cyanColor);
        textViewColor.put("query_grey", R.color.greyColor);
        textViewColor.put("query_pink", R.color.pinkColor);
        textViewColor.put("query_red", R.color.textcolor_red);
        textViewColor.put("query_green", R.color.appgreenColor);
    }

    /**
     * Example: "poll_cyan" gives R.color.cyanColor. An unknown or null key makes get return null,
     * and unboxing that to int throws NullPointerException.
     */
    public int getTextColorId(String textString){
        return textViewColor.get(textString);
    }
}
