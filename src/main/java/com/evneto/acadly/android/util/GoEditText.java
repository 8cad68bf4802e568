/*
 * An EditText that passes its text to registered TextChangeListeners on every change, and notifies
 * them after a paste from the context menu. onTextContextMenuItem lets the base class act first
 * and then calls the cut, copy or paste hook; only the paste hook notifies listeners.
 */
package com.evneto.acadly.android.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.evneto.acadly.android.custom_interface.TextChangeListener;

import java.util.ArrayList;

public class GoEditText extends EditText {

    /**
     * Raw list; iteration casts it to TextChangeListener, so only those should be added.
     */
    ArrayList textChangeListeners = new ArrayList();

    public GoEditText(Context context) {
        super(context);
    }

    public GoEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GoEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void addListener(TextChangeListener listener) {
        try {
            textChangeListeners.add(listener);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTextChanged(final CharSequence text, final int start,
                                 final int lengthBefore, final int lengthAfter) {
        // The base class constructor can set text before this field is initialized, so the list
        // may still be null here.
        if(textChangeListeners !=null && textChangeListeners.size()>0){
            for(TextChangeListener listener: (ArrayList<TextChangeListener>) textChangeListeners){
                // Each listener gets the full current text, not the changed range.
                listener.addTextChanged(text);
            }
        }

    }

    /// For custom copy, cut and paste handler

    public void onTextCopy() {

    }

    public void onTextCut() {

    }

    public void onTextPaste() {
        // Runs after the base class has pasted, so listeners see the text with the pasted content
        // already inserted.
        for(TextChangeListener listener: (ArrayList<TextChangeListener>) textChangeListeners){
            listener.addTextPaste();
        }
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // The base class handles the action first and its result is returned unchanged; the hooks
        // only add notification.
        boolean consumed = super.onTextContextMenuItem(id);
        switch (id) {
            case android.R.id.cut:
                onTextCut();
                break;
            case android.R.id.copy:
                onTextCopy();
                break;
            case android.R.id.paste:
                onTextPaste();
                break;
        }
        return consumed;
    }
}
