/*
 * Renders one editable or read-only option row for a sorting-type question: a title, an input
 * field, and formula, clear/delete and reorder buttons inflated from a layout. A caller builds a
 * Builder with a text mode, a reorder state and the listeners those modes require, then passes it
 * to initialize, which validates it and wires the buttons. In editable mode the text watcher and
 * the clear button share deleteButtonState: non-blank text makes the button clear the text, and
 * blank text makes it delete the option. setOptionInput loads stored raw text into the field as
 * HTML with images, and edits are reported to the EditModeListener in raw form.
 */
package com.evneto.acadly.android.quiz_page_module.custom_views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evneto.acadly.R;
import com.evneto.acadly.android.quiz_page_module.SortingTypeQuestionUtils;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.formula_utils.RichTextUtils;
import com.evneto.acadly.android.util.richtext_utils.utils.PicassoImagePlaceHolder;
import com.squareup.picasso.Picasso;

public class SortingTypeOptionView extends LinearLayout {
    private TextView optionTitleView;
    private ImageView formulaButton, clearButton, reorderButton;
    private EditText optionInputView;
    /**
     * Decides what a clear-button tap does; the text watcher writes it and the click listener
     * reads it, and it stays null until initialize runs.
     */
    private DELETE_BUTTON_STATE deleteButtonState;

    public SortingTypeOptionView(Context context) {
        super(context);
        bindViews(context);
    }

    public SortingTypeOptionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        bindViews(context);
    }

    public SortingTypeOptionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindViews(context);
    }

    /**
     * Inflates the row layout attached to this view, so the children found here live inside this
     * LinearLayout; every constructor calls it, so the fields are set before initialize or any
     * setter is used.
     */
    private void bindViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_reorder_option, this, true);
        optionTitleView = view.findViewById(R.id.tvOptionTitle);
        formulaButton = view.findViewById(R.id.ivFormulaButton);
        clearButton = view.findViewById(R.id.ivClearButton);
        optionInputView = view.findViewById(R.id.etOptionInput);
        reorderButton = view.findViewById(R.id.ivReorderItem);
    }

    /**
     * Trims before checking, so whitespace-only input such as "   " counts as empty.
     */
    private boolean isInputEmpty() {
        return optionInputView.getText().toString().trim().isEmpty();
    }

    @SuppressLint("ClickableViewAccessibility")
    public void initialize(@NonNull final Builder builder) {
        // Both values are checked here even though the Builder constructor marks them non-null, so
        // a missing value fails before any view is changed.
        if (builder.getTextMode() == null) {
            throw new NullPointerException("Mode{EDITABLE/READ_ONLY} is not set for the view");
        } else if (builder.getReorderState() == null) {
            throw new NullPointerException("Reorder state{ENABLED/DISABLED} is not set for the view");
        }

        // Starts in delete mode; the text watcher switches it to clear mode only once the input
        // holds non-blank text.
        deleteButtonState = DELETE_BUTTON_STATE.DELETE_OPTION;
        if (builder.getTextMode() == SortingTypeQuestionUtils.TEXT_MODE.EDITABLE) {
            // Editable mode needs the edit listener because the formula, delete and text callbacks
            // all call it without a null check.
            if (builder.getEditModeListener() == null) {
                throw new NullPointerException("EditModeListener not set in the EDITABLE state");
            }

            formulaButton.setVisibility(VISIBLE);
            clearButton.setVisibility(VISIBLE);

            // Callback for formula button
            formulaButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    builder.getEditModeListener().addFormulaClicked();
                }
            });

            // Callback for delete/clear button
            clearButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With text present the tap only empties the field; setOptionInput(null)
                    // clears the Editable, which fires the watcher below, so the listener gets
                    // null and the state returns to DELETE_OPTION.
                    if (deleteButtonState == DELETE_BUTTON_STATE.CLEAR_TEXT) {
                        setOptionInput(null);
                    } else if (deleteButtonState == DELETE_BUTTON_STATE.DELETE_OPTION) {
                        builder.getEditModeListener().onDeleteClicked();
                    } else {
                        throw new IllegalStateException("Invalid state of delete button; state=" + deleteButtonState);
                    }
                }
            });

            optionInputView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Runs after every edit, including programmatic ones from setOptionInput, so
                    // loading stored text in editable mode also reports it to the listener.
                    if (isInputEmpty()) {
                        clearButton.setImageResource(R.mipmap.trash);
                        builder.getEditModeListener().onTextChanged(null);
                        deleteButtonState = DELETE_BUTTON_STATE.DELETE_OPTION;
                    } else {
                        // Turns the edited spans into HTML and then into the raw string form,
                        // using the current rich-input image data for any images, before passing
                        // it to the listener.
                        String formattedText = AppUtil.convertHtmlToRawString(CurrentStateUtil.getRichInputImageData(), Html.toHtml(editable));
                        builder.getEditModeListener().onTextChanged(formattedText);
                        clearButton.setImageResource(R.mipmap.remove);
                        deleteButtonState = DELETE_BUTTON_STATE.CLEAR_TEXT;
                    }
                }
            });
        } else if (builder.getTextMode() == SortingTypeQuestionUtils.TEXT_MODE.READ_ONLY) {
            // Read-only mode hides both edit buttons, disables the field and adds no text watcher,
            // so no edit callbacks fire and no edit listener is needed.
            formulaButton.setVisibility(GONE);
            clearButton.setVisibility(GONE);
            optionInputView.setEnabled(false);
        } else {
            throw new IllegalArgumentException("Only EDITABLE and READ_ONLY text modes are permissible for the view");
        }

        // Validates and sets the state of reorder button and its click behaviour
        if (builder.getReorderState() == SortingTypeQuestionUtils.REORDER_STATE.ENABLED) {
            // The reorder state is checked apart from the text mode, so a read-only row can still
            // show a working reorder handle.
            if (builder.getReorderListener() == null) {
                throw new NullPointerException("ReorderListener not set for reorder ENABLED state");
            }

            reorderButton.setVisibility(VISIBLE);
            reorderButton.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    // Reports only the initial press; returning false leaves the event unconsumed
                    // so the view's own touch handling still runs.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        builder.getReorderListener().onReorderClicked();
                    }
                    return false;
                }
            });
        } else if (builder.getReorderState() == SortingTypeQuestionUtils.REORDER_STATE.DISABLED) {
            reorderButton.setVisibility(GONE);
        } else {
            throw new IllegalArgumentException("Only ENABLED/DISABLED states are permissible for the view");
        }
    }

    public void setInputFieldFocus(boolean focused) {
        if (focused) {
            optionInputView.requestFocus();
        } else {
            optionInputView.clearFocus();
        }
    }

    public void setOptionInput(@Nullable String data) {
        // Null or empty input just clears the field, which in editable mode also fires the text
        // watcher with an empty result.
        if (data == null || data.isEmpty()) {
            optionInputView.getText().clear();
            return;
        }
        final String convertedString = AppUtil.convertRawToHtmlString(data);
        // If the conversion yields null or empty text, the field is cleared the same way as for
        // empty input.
        if (convertedString == null || convertedString.isEmpty()) {
            optionInputView.getText().clear();
            return;
        }
        Picasso mPicasso = Picasso.get();
        // Html.fromHtml resolves images through PicassoImagePlaceHolder, which is given the input
        // view and the shared Picasso instance; the result is cast to SpannableStringBuilder for
        // trimSpannable.
        optionInputView.setText(AppUtil.trimSpannable((SpannableStringBuilder) Html.fromHtml(convertedString, new PicassoImagePlaceHolder(getContext(), optionInputView, getContext().getResources(), mPicasso), null)));
        AppUtil.hasImageSpan(getContext(), optionInputView, convertedString, false);
    }

    public void setOptionTitle(String title) {
        // The check is not trimmed: null or "" throw, but " " is accepted as a title.
        if (title == null || title.isEmpty()) {
            throw new IllegalArgumentException("Provide a non-null, non-empty string for option title");
        }
        optionTitleView.setText(title);
    }

    public void setOptionTitleColor(@ColorInt int color) {
        optionTitleView.setTextColor(color);
    }

    public void updateOptionInput(float start , Drawable drawable, String optionAlphabet, String otherOption){
        RichTextUtils.addImageBetweentext(start, drawable, optionAlphabet, otherOption, optionInputView);
        AppUtil.hasImageSpan(optionInputView);
    }

    public interface ReorderListener {
        void onReorderClicked();
    }

    public interface EditModeListener {
        void onDeleteClicked();

        void addFormulaClicked();

        void onTextChanged(@Nullable String plainText);
    }

    /**
     * CLEAR_TEXT goes with the remove icon and DELETE_OPTION with the trash icon, as the text
     * watcher sets them.
     */
    public enum DELETE_BUTTON_STATE {
        CLEAR_TEXT,
        DELETE_OPTION
    }

    /**
     * Holds the settings that initialize reads; mode and reorder state are fixed at construction,
     * while the listeners are optional setters required only by the modes that use them, so set
     * them before calling initialize.
     */
    public static class Builder {
        private final SortingTypeQuestionUtils.TEXT_MODE textMode;
        private final SortingTypeQuestionUtils.REORDER_STATE reorderState;
        private ReorderListener reorderListener;
        private EditModeListener editModeListener;

        public Builder(@NonNull SortingTypeQuestionUtils.TEXT_MODE textMode, @NonNull SortingTypeQuestionUtils.REORDER_STATE reorderState) {
            this.textMode = textMode;
            this.reorderState = reorderState;
        }

        public SortingTypeQuestionUtils.REORDER_STATE getReorderState() {
            return reorderState;
        }

        public SortingTypeQuestionUtils.TEXT_MODE getTextMode() {
            return textMode;
        }

        public ReorderListener getReorderListener() {
            return reorderListener;
        }

        public Builder setReorderListener(ReorderListener reorderListener) {
            this.reorderListener = reorderListener;
            return this;
        }

        public EditModeListener getEditModeListener() {
            return editModeListener;
        }

        public Builder setEditModeListener(EditModeListener editModeListener) {
            this.editModeListener = editModeListener;
            return this;
        }
    }
}
