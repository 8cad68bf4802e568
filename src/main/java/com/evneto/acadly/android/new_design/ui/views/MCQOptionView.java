/*
 * Edits one multiple-choice option that may hold text or inline images, inside a layout with
 * formula, image and clear icons. A text watcher works out which icons to show after every edit,
 * using a raw-string form of the field's HTML. Formula and image taps go to a Callback, which the
 * host must register with setCallback before any icon is tapped. The host later returns an
 * inserted formula through onFormulaAdded, which places it as an image in the field, and that edit
 * runs the watcher again.
 */
package com.evneto.acadly.android.new_design.ui.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.formula_utils.RichTextUtils;

public class MCQOptionView extends LinearLayout {

    private final LinearLayout rootLayout;
    private final EditText optionField;
    private final ImageView addFormulaIcon;
    private final ImageView addImageIcon;
    private final ImageView clearIcon;

    /**
     * Host listener for formula and image requests. All three icon click handlers check it with
     * Utils.throwIfNull, so even clearing needs it set.
     */
    private Callback callback;

    public interface Callback {
        void onAddFormulaClick();
        void onAddImageClick();
    }

    public MCQOptionView(Context context) {
        this(context, null);
    }

    public MCQOptionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MCQOptionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.mcq_option_view, this);

        rootLayout = findViewById(R.id.llRoot);
        optionField = findViewById(R.id.etOptionField);
        addFormulaIcon = findViewById(R.id.ivAddFormulaAction);
        addImageIcon = findViewById(R.id.ivAddImageAction);
        clearIcon = findViewById(R.id.ivClearContent);
        // Starts hidden because the field starts empty; the watcher shows it once the raw text is
        // non-empty.
        clearIcon.setVisibility(View.GONE);

        optionField.setOnFocusChangeListener((v, hasFocus) -> handleFocusChange(v, hasFocus));
        optionField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The field's spans are turned into HTML and then into a raw string using the
                // current rich-input image data, so inserted images are seen as markup rather than
                // as placeholder characters.
                String textString = AppUtil.convertHtmlToRawString(CurrentStateUtil.getRichInputImageData(),Html.toHtml(s));
                if (Utils.nonEmpty(textString)) {
                    clearIcon.setVisibility(VISIBLE);
                    // Content with an image tag leaves only the image action and makes this
                    // container (not the field) non-focusable; plain text leaves only the formula
                    // action. Empty content restores both actions and focusability, and hides the
                    // clear icon.
                    if (textString.contains("<img src=")) {
                        addFormulaIcon.setVisibility(GONE);
                        addImageIcon.setVisibility(VISIBLE);
                        setFocusable(false);
                    } else {
                        addFormulaIcon.setVisibility(VISIBLE);
                        addImageIcon.setVisibility(GONE);
                        setFocusable(true);
                    }
                } else {
                    clearIcon.setVisibility(GONE);
                    addFormulaIcon.setVisibility(VISIBLE);
                    addImageIcon.setVisibility(VISIBLE);
                    setFocusable(true);
                }

            }
        });
        addFormulaIcon.setOnClickListener(v -> onAddFormulaTapped(v));
        addImageIcon.setOnClickListener(v -> onAddImageTapped(v));
        clearIcon.setOnClickListener(v -> onClearTapped(v));
    }

    private void handleFocusChange(View view, boolean focus) {
        // Mirrors the field's focus on the root layout's activated state, so state-list drawables
        // keyed on activation can mark the option being edited.
        rootLayout.setActivated(focus);
    }

    private void onAddFormulaTapped(View view) {
        // Focus is dropped before handing off, so the field is not left active while the formula
        // is being added; onFormulaAdded requests it back.
        optionField.clearFocus();
        Utils.throwIfNull(callback, "Provide a non-null callback listener");
        callback.onAddFormulaClick();
    }

    private void onAddImageTapped(View view) {
        Utils.throwIfNull(callback, "Provide a non-null callback listener");
        callback.onAddImageClick();
    }

    private void onClearTapped(View view) {
        Utils.throwIfNull(callback, "Provide a non-null callback listener");
        // Setting empty text fires the watcher, which hides the clear icon and shows both add
        // actions again.
        optionField.setText("");
    }

    public void onFormulaAdded(String formulaString, Drawable drawable, String localPath) {
        // The image is sized against the view width less the 35dp dimension and inserted into
        // optionField through RichTextUtils.
        RichTextUtils.addImageBetweentext(AppUtil.getViewWidth(getContext()) - getResources().getDimension(R.dimen.dimen35dp),drawable, localPath, formulaString, optionField);
        AppUtil.hasImageSpan(optionField);
        optionField.requestFocus();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setHint(String hint) {
        Utils.throwIfEmpty(hint, "Option hint provided is empty");
        optionField.setHint(hint);
    }

    /**
     * Rejects empty input, then renders the stored rich text into the field, which also runs the
     * watcher.
     */
    public void setOption(String option) {
        Utils.throwIfEmpty(option, "Option text provided is empty");
        RichTextUtils.setTextViewWithRichText(getContext(), optionField, option);
    }

    /**
     * Returns the live Editable with its spans, not the HTML or raw-string form used by the
     * watcher.
     */
    public Editable getText() {
        return optionField.getText();
    }
}
