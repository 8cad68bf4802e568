/*
 * Pairs option text with its type; the only constructor requires both, so no no-argument form
 * exists.
 */
package com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models;

public class ReorderQuizOption {

    public String text;
    public String type;
    
    public ReorderQuizOption(String text, String type){
        this.text = text;
        this.type = type;
    }
}
