/*
 * Wraps a labeled EditText with an error icon and error message, configured from XML attributes or
 * setters. Error state is kept in the EditText's selected flag: setError sets it and shows both
 * error views, clearError hides them and resets it, and noError reads the flag back. The
 * constructor applies label, hint, size, text type and char limit from the styleable attributes,
 * then clears the error so the box starts error-free.
 */
package com.evneto.acadly.android.new_design.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.utils.ViewExt;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class InputBox extends LinearLayout {

    private final TextView  label;
    private final EditText  inputField;
    private final ImageView errorIcon;
    private final TextView  errorMessage;

    public InputBox(Context context) {
        this(context, null);
    }

    public InputBox(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputBox(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // inflate attaches the layout directly to this view, so the findViewById calls below
        // search it.
        inflate(context, R.layout.input_box, this);

        label = findViewById(R.id.tvLabel);
        inputField = findViewById(R.id.etInputField);
        errorIcon = findViewById(R.id.ivErrorIcon);
        errorMessage = findViewById(R.id.tvErrorMessage);

        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                                                               R.styleable.InputBox,
                                                               defStyleAttr,
                                                               0);
        try{
            // Optional attributes are applied only when present and non-empty, since setLabel and
            // setHint reject empty strings.
            String labelText = typedArray.getString(3);
            if(Utils.nonEmpty(labelText))
                setLabel(labelText);
            String hint = typedArray.getString(1);
            if(Utils.nonEmpty(hint))
                setHint(hint);
            // Absent size and text type attributes fall back to 0, which are SMALL and REGULAR.
            @InputBoxType
            final int size = typedArray.getInt(2, 0);
            setSize(size);

            @TextType final int textType = typedArray.getInt(4, 0);
            setTextType(textType);

            // A limit of 0, the default when the attribute is absent, installs no length filter.
            final int charLimit = typedArray.getInt(0, 0);
            if(charLimit > 0)
                setCharLimit(charLimit);
        }finally{
            typedArray.recycle();
        }
        // Runs last so every box starts with hidden error views and an unselected field.
        clearError();
    }

    public void clearError() {
        errorIcon.setVisibility(GONE);
        errorMessage.setVisibility(GONE);
        inputField.setSelected(false);
    }

    public void focus() {
        inputField.requestFocus();
    }

    public String getText() {
        return inputField.getText()
                         .toString();
    }

    /**
     * True until setError runs and again after clearError, because the selected flag holds the
     * error state.
     */
    public boolean noError() {
        return !inputField.isSelected();
    }

    /**
     * Replaces all existing input filters with one LengthFilter; with a limit of 10, typed or
     * pasted text is cut to its first 10 characters.
     */
    public void setCharLimit(int charLimit) {
        Utils.throwIfNotTrue(charLimit > 0, "Char limit must be greater than zero");
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(charLimit);
        inputField.setFilters(filterArray);
    }

    /**
     * Marking the field selected is what makes noError return false.
     */
    public void setError(String error) {
        Utils.throwIfEmpty(error, "Provide a non-empty error msg");
        errorIcon.setVisibility(VISIBLE);
        errorMessage.setText(error);
        errorMessage.setVisibility(VISIBLE);
        inputField.setSelected(true);
    }

    public void setHint(String hint) {
        Utils.throwIfEmpty(hint, "Provide a non-empty hint");
        inputField.setHint(hint);
    }

    public void setLabel(String label) {
        Utils.throwIfEmpty(label, "Label can't be empty");
        this.label.setText(label);
    }

    public void setSize(@InputBoxType int size) {
        ViewExt.makeInputBox(getContext(), inputField, size);
    }

    public void setText(String text) {
        inputField.setText(text);
    }

    /**
     * Watchers are added, never replaced, so each call registers one more listener; it fires after
     * every edit, including ones made by setText.
     */
    public void setTextChangeListener(TextChangeListener listener) {
        Utils.throwIfNull(listener, "Provide a non-null text change listener");
        inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                listener.onTextChanged();
            }
        });
    }

    /**
     * Each call replaces the previous input type; any value outside the three TextType constants
     * throws IllegalArgumentException.
     */
    public void setTextType(@TextType int textType) {
        if(textType == TextType.REGULAR){
            inputField.setInputType(InputType.TYPE_CLASS_TEXT);
        }else if(textType == TextType.PASSWORD){
            inputField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }else if(textType == TextType.RICH){
            inputField.setInputType(
                    InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            );
        }else{
            throw new IllegalArgumentException("Invalid text type selected");
        }
    }

    public interface TextChangeListener {
        void onTextChanged();
    }

    /**
     * Plain int constant holders used as annotations; values coming from XML are checked only by
     * setTextType.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface TextType {
        int REGULAR  = 0;
        int PASSWORD = 1;
        int RICH     = 2;
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface InputBoxType {
        int SMALL  = 0;
        int MEDIUM = 1;
        int LARGE  = 2;
    }
}
