/*
 * Maps string keys to RichImageData; the map starts empty, and toString prints it in HashMap's
 * format, which calls each entry's toString.
 */
package com.evneto.acadly.models.RichTextAndFileModels;

import java.util.HashMap;
import java.util.Map;

public class RichTextImageData {
    public Map<String, RichImageData> richTextImageUrl = new HashMap<>();

    @Override
    public String toString() {
        return "RichTextImageData{" +
                "richTextImageUrl=" + richTextImageUrl +
                '}';
    }
}
