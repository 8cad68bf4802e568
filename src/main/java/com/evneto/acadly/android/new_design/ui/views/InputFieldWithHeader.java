/*
 * Combines a header label with a Material TextInputLayout and its EditText, set up from XML
 * attributes for header, hint and input type. Errors are shown through the TextInputLayout:
 * setErrorMsg styles and shows a message and tries to raise the keyboard, while disableError or an
 * edit seen by an after-change watcher hides it. An optional no-spaces mode, switched by
 * setDontAllowSpaces, strips spaces inside that same watcher before its listener sees the text.
 */
package com.evneto.acadly.android.new_design.ui.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.google.android.material.textfield.TextInputLayout;

public class InputFieldWithHeader extends LinearLayout {

    private final EditText inputField;
    private final TextInputLayout inputLayout;
    private boolean dontAllowSpaces;

    public InputFieldWithHeader(Context context) {
        this(context, null);
    }

    public InputFieldWithHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputFieldWithHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.input_field_with_header, this, false);
        addView(view);

        // The header is set only here, so it stays a local rather than a field.
        TextView header = view.findViewById(R.id.tvHeader);
        inputLayout = view.findViewById(R.id.textInputLayout);
        inputField = view.findViewById(R.id.etInputField);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                                                                    R.styleable.InputFieldWithHeader,
                                                                    defStyleAttr,
                                                                    0);

        header.setText(
                typedArray.getString(1));
        setHint(typedArray.getString(2));
        // Without an input type attribute the field falls back to TYPE_CLASS_TEXT.
        inputField.setInputType(typedArray.getInt(0,
                                                  InputType.TYPE_CLASS_TEXT));

        typedArray.recycle();
    }

    public String getText() {
        return inputField.getText().toString();
    }

    public void requestInputFieldFocus(boolean shouldRequestFocus) {
        if (shouldRequestFocus)
            inputField.requestFocus();
        else
            inputField.clearFocus();
    }

    /**
     * Each call adds another watcher; space stripping and the error reset happen only in watchers
     * added here.
     */
    public void setAfterTextChangedListener(AfterTextChangedListener listener) {
        Utils.throwIfNull(listener, "Provide a non-null text changed listener");
        inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Replacing the text fires this watcher again with the stripped text, which then
                // takes the else branch; typing "ab c" becomes "abc" and the listener is called
                // once, with "abc".
                if (dontAllowSpaces && text.contains(" ")) {
                    inputField.setText(text.replace(" ", ""));
                    // setText moves the cursor, so it is put back at the end of the shortened
                    // text.
                    inputField.setSelection(inputField.getText().length());
                }
                else {
                    // Any shown error is hidden as soon as the text changes.
                    inputLayout.setErrorEnabled(false);
                    listener.afterTextChanged(s.toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
    }

    /**
     * Read on every change by the after-change watchers, so toggling takes effect on the next edit
     * without adding a watcher again; defaults to false.
     */
    public void setDontAllowSpaces(boolean dontAllowSpaces) {
        this.dontAllowSpaces = dontAllowSpaces;
    }

    public void setErrorMsg(String msg, Window window) {
        Utils.throwIfEmpty(msg, "Provide a non-empty error msg");
        // Turning errors off first clears any earlier error before the icon and colors are set;
        // setError then shows the new message.
        inputLayout.setErrorEnabled(false);
        inputLayout.setErrorIconDrawable(ResourcesCompat.getDrawable(getResources(),
                                                                     R.drawable.ic_baseline_error_24,
                                                                     null));
        inputLayout.setErrorIconTintList(ColorStateList.valueOf(
                ResourcesCompat.getColor(getResources(), R.color.danger_700, null)));
        inputLayout.setErrorTextColor(ColorStateList.valueOf(
                ResourcesCompat.getColor(getResources(), R.color.danger_700, null)));
        inputLayout.setError(msg);
        // The keyboard mode is changed only when the field actually gains focus.
        if (inputField.requestFocus())
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    public void setHint(String hint) {
        inputField.setHint(hint);
    }

    /**
     * Called on every change, before the after-change watchers; it receives no text, so callers
     * read it through getText.
     */
    public void setOnTextChangedListener(OnTextChangedListener listener) {
        Utils.throwIfNull(listener, "Provide a non-null on text changed listener");
        inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                listener.onTextChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void setText(String text) {
        inputField.setText(text);
    }

    public void disableError() {
        inputLayout.setErrorEnabled(false);
    }

    public interface OnTextChangedListener {
        void onTextChanged();
    }

    public interface AfterTextChangedListener {
        void afterTextChanged(String text);
    }

}
