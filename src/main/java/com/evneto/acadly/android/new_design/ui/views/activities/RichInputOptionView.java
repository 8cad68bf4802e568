/*
 * Builds one option row: a rich-text field plus formula, image, remove and reorder icons,
 * configured through init with an ActionsBuilder. Two ChangeNotifier objects hold its state. The
 * edit mode (STATE_INPUT_ACTIONS or STATE_CONTROLS, set with setState) picks between showing the
 * formula and image icons or the reorder and remove icons. The input state (CLEAR_TEXT,
 * DELETE_ITEM, HIDE_ICON) is derived from whether the text is blank and picks the remove icon's
 * picture and what tapping it does. Text edits pass through a TextWatcher that updates the input
 * state and, when enabled, hands the caller the option as a raw string converted from HTML. All
 * click and touch listeners are attached in init, so the icons do nothing before it runs.
 */
package com.evneto.acadly.android.new_design.ui.views.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.data.ChangeNotifier;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.formula_utils.RichTextUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RichInputOptionView extends LinearLayout {
    public static final int STATE_INPUT_ACTIONS = 0;
    public static final int STATE_CONTROLS = 1;
    private final EditText optionInput;
    private final ImageView formulaButton;
    /**
     * Not final: init removes this icon from the container and sets it to null when image actions
     * are disabled, so every later use checks for null.
     */
    private ImageView imageButton;
    private final ImageView removeButton;
    /**
     * Like imageButton, init sets this to null when dragging is disabled.
     */
    private ImageView reorderButton;
    private final LinearLayout container;
    /**
     * stateNotifier carries an InputState and editModeNotifier an Integer edit mode; both are
     * raw-typed here, so their values are cast back when read.
     */
    private final ChangeNotifier stateNotifier, editModeNotifier;

    public RichInputOptionView(Context context) {
        this(context, null);
    }

    public RichInputOptionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RichInputOptionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.rich_input_option_view, this, false);
        addView(view);
        container = (LinearLayout) view.findViewById(R.id.llContainer);
        optionInput = (EditText) view.findViewById(R.id.etOptionInput);
        formulaButton = (ImageView) view.findViewById(R.id.ivFormula);
        imageButton = (ImageView) view.findViewById(R.id.ivImage);
        removeButton = (ImageView) view.findViewById(R.id.ivRemove);
        reorderButton = (ImageView) view.findViewById(R.id.ivReorder);

        stateNotifier = new ChangeNotifier<InputState>();
        editModeNotifier = new ChangeNotifier<Integer>();
    }

    private void onFormulaButtonClicked(ActionsBuilder builder, View view) {
        optionInput.clearFocus();
        builder.formulaClickListener.onFormulaClicked();
    }

    private void onImageButtonClicked(ActionsBuilder builder, View view) {
        optionInput.clearFocus();
        builder.imageClickListener.onImageClicked();
    }

    /**
     * Focus is cleared on every touch event, but the drag listener is told only on ACTION_DOWN.
     * Returning false leaves the event unconsumed, so the view's own touch handling still runs.
     */
    private boolean onReorderTouched(ActionsBuilder builder, View view, MotionEvent event) {
        optionInput.clearFocus();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            builder.dragListener.onReorderClicked();
        }
        return false;
    }

    /**
     * Input-actions mode shows the formula and image icons and hides remove and reorder; controls
     * mode reverses this, except that the remove icon's visibility also depends on the input
     * state.
     */
    private void onEditModeChanged(Integer value) {
        if (value == STATE_INPUT_ACTIONS) {
            formulaButton.setVisibility(VISIBLE);
            if (imageButton != null) {
                imageButton.setVisibility(VISIBLE);
            }
            removeButton.setVisibility(GONE);
            if (reorderButton != null) {
                reorderButton.setVisibility(GONE);
            }
        } else if (value == STATE_CONTROLS) {
            formulaButton.setVisibility(GONE);
            if (imageButton != null) {
                imageButton.setVisibility(GONE);
            }
            // The current input state is applied again so that the remove icon's visibility is
            // recomputed for controls mode; for example, DELETE_ITEM now shows the trash icon that
            // input-actions mode had hidden.
            stateNotifier.setValue(((InputState) stateNotifier.getValue()));
            if (reorderButton != null) {
                reorderButton.setVisibility(VISIBLE);
            }
        } else {
            // Any value other than the two STATE_ constants throws.
            throw new IllegalArgumentException("Only ENABLED/DISABLED edit modes are allowed");
        }
    }

    /**
     * CLEAR_TEXT and DELETE_ITEM both show the remove icon only in controls mode. They differ in
     * picture: a red cross for clearing text, a trash icon for deleting the item. HIDE_ICON hides
     * the icon in either mode.
     */
    private void onInputStateChanged(InputState value) {
        if (value == InputState.CLEAR_TEXT) {
            // The edit mode is unboxed to int here, so it must hold a value before any CLEAR_TEXT
            // or DELETE_ITEM arrives. This is why init sets it first.
            int stateCurrentValue = (int) editModeNotifier.getValue();
            if (stateCurrentValue == STATE_CONTROLS) {
                removeButton.setVisibility(VISIBLE);
            } else {
                removeButton.setVisibility(GONE);
            }
            removeButton.setImageDrawable(ResourcesCompat.getDrawable(getResources(),
                    R.drawable.ic_cross_red, null));
        } else if (value == InputState.DELETE_ITEM) {
            int stateCurrentValue = (int) editModeNotifier.getValue();
            if (stateCurrentValue == STATE_CONTROLS) {
                removeButton.setVisibility(VISIBLE);
            } else {
                removeButton.setVisibility(GONE);
            }
            removeButton.setImageResource(R.mipmap.trash);
        } else if (value == InputState.HIDE_ICON) {
            removeButton.setVisibility(GONE);
        } else {
            throw new RuntimeException("Only CLEAR_TEXT/DELETE_ITEM states are permissible for the variable");
        }
    }

    /**
     * In CLEAR_TEXT the tap empties the field, which runs afterTextChanged and moves the state to
     * DELETE_ITEM or HIDE_ICON. In any other state the removal is delegated to the caller's
     * listener.
     */
    private void onRemoveButtonClicked(ActionsBuilder builder, View view) {
        optionInput.clearFocus();
        if (stateNotifier.getValue() == InputState.CLEAR_TEXT) {
            optionInput.setText("");
        } else {
            builder.removeClickListener.onRemoveItemClicked();
        }
    }

    /**
     * The width passed on is the AppUtil.getViewWidth result less the dimen35dp dimension, given
     * along with positionText and imageName.
     */
    public void addImageToText(String imageName, Drawable drawable, String positionText) {
        RichTextUtils.addImageBetweentext(AppUtil.getViewWidth(getContext()) - getResources().getDimension(R.dimen.dimen35dp),
                drawable, positionText, imageName, optionInput);
        AppUtil.hasImageSpan(optionInput);
    }

    /**
     * Returns the field's live Editable, which may hold image spans, not the raw option string
     * that TextChangedListener receives.
     */
    public Editable getText() {
        return optionInput.getText();
    }

    /**
     * Validates the builder as it wires listeners: the formula listener is always required, and
     * the image listener only when image actions are enabled. A disabled image or reorder icon is
     * removed from the container entirely.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void init(ActionsBuilder builder) {
        Utils.throwIfNull(builder.formulaClickListener, "Provide a non-null formula " +
                "click listener");
        this.formulaButton.setOnClickListener((View view) -> onFormulaButtonClicked(builder, view));
        if (builder.imageActionEnabled) {
            Utils.throwIfNull(builder.imageClickListener, "Provide a non-null image click listener");
            this.imageButton.setOnClickListener((View view) -> onImageButtonClicked(builder, view));
        } else {
            container.removeView(imageButton);
            imageButton = null;
        }

        if (builder.dragItemEnabled) {
            reorderButton.setOnTouchListener((View view, MotionEvent event) ->
                    onReorderTouched(builder, view, event));
        } else {
            container.removeView(reorderButton);
            reorderButton = null;
        }
        // The input state is derived from the text. Blank or whitespace-only text, such as "  ",
        // gives DELETE_ITEM when removal is enabled and HIDE_ICON otherwise; any other text, such
        // as "x", gives CLEAR_TEXT.
        optionInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().isEmpty()) {
                    if (builder.removeItemEnabled) {
                        stateNotifier.setValue(InputState.DELETE_ITEM);
                    } else {
                        stateNotifier.setValue(InputState.HIDE_ICON);
                    }
                } else {
                    stateNotifier.setValue(InputState.CLEAR_TEXT);
                }
                if (builder.textChangeCallbackEnabled) {
                    // The text listener is checked on each edit rather than up front, so a missing
                    // one fails only at the first text change.
                    Utils.throwIfNull(builder.textChangedListener, "Provide a non-null text watcher");
                    // Convert the edited HTML back to the raw option string
                    String optionString = AppUtil.convertHtmlToRawString(CurrentStateUtil.getRichInputImageData(), Html.toHtml(editable));
                    builder.textChangedListener.afterTextChanged(optionString);
                }
            }
        });
        editModeNotifier.setListener((ChangeNotifier.ChangeListener<Integer>) value -> onEditModeChanged(value));
        stateNotifier.setListener((value) -> onInputStateChanged((InputState) value));
        // The edit mode is set before the input state because onInputStateChanged reads it as an
        // int.
        editModeNotifier.setValue(STATE_INPUT_ACTIONS);
        // The starting state matches what the watcher derives for blank text: DELETE_ITEM when
        // removal is enabled, HIDE_ICON otherwise.
        if (builder.removeItemEnabled) {
            stateNotifier.setValue(InputState.DELETE_ITEM);
        } else {
            stateNotifier.setValue(InputState.HIDE_ICON);
        }
        removeButton.setOnClickListener((View view) -> onRemoveButtonClicked(builder, view));
    }

    /**
     * Marks the row as pressed while it is dragged, and unpressed afterwards, through the
     * container's pressed state.
     */
    public void setDragging(boolean dragging) {
        container.setPressed(dragging);
    }

    public void setEditTextHint(String editTextHint) {
        Utils.throwIfEmpty(editTextHint, "InputField hint is null");
        this.optionInput.setHint(editTextHint);
    }

    /**
     * Expects STATE_INPUT_ACTIONS or STATE_CONTROLS; onEditModeChanged throws for any other value.
     */
    public void setState(@State int state) {
        this.editModeNotifier.setValue(state);
    }

    /**
     * Turning the option string into field content is left to RichTextUtils.
     */
    public void setText(String optionText) {
        RichTextUtils.setTextViewWithRichText(
                getContext(),
                optionInput,
                optionText
        );
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface State {
    }

    /**
     * The role of the remove icon, set from the text by init's watcher and by init itself.
     */
    private enum InputState {
        CLEAR_TEXT, DELETE_ITEM, HIDE_ICON
    }

    public interface FormulaClickListener {
        void onFormulaClicked();
    }

    public interface ImageClickListener {
        void onImageClicked();
    }

    public interface RemoveItemClickListener {
        void onRemoveItemClicked();
    }

    public interface DragListener {
        void onReorderClicked();
    }


    public interface TextChangedListener {
        void afterTextChanged(String optionString);
    }

    /**
     * Collects the listeners and feature flags for init. Every flag defaults to false, so image,
     * drag, remove and text callbacks stay off unless enabled, and with removal off the remove
     * icon stays hidden for blank text.
     */
    public static class ActionsBuilder {
        private RichInputOptionView.FormulaClickListener formulaClickListener;
        private RichInputOptionView.ImageClickListener imageClickListener;
        private RichInputOptionView.RemoveItemClickListener removeClickListener;
        private RichInputOptionView.DragListener dragListener;
        private boolean imageActionEnabled;
        private boolean removeItemEnabled;
        private boolean dragItemEnabled;
        /**
         * Gates the TextChangedListener; when true, that listener must also be set or the first
         * edit throws.
         */
        private boolean textChangeCallbackEnabled;
        private RichInputOptionView.TextChangedListener textChangedListener;

        public ActionsBuilder setFormulaClickListener(RichInputOptionView.FormulaClickListener formulaClickListener) {
            this.formulaClickListener = formulaClickListener;
            return this;
        }

        public ActionsBuilder setImageClickListener(RichInputOptionView.ImageClickListener imageClickListener) {
            this.imageClickListener = imageClickListener;
            return this;
        }

        public ActionsBuilder setRemoveClickListener(RemoveItemClickListener removeClickListener) {
            this.removeClickListener = removeClickListener;
            return this;
        }

        public ActionsBuilder setDragListener(RichInputOptionView.DragListener dragListener) {
            this.dragListener = dragListener;
            return this;
        }

        public ActionsBuilder setImageActionEnabled(boolean imageActionEnabled) {
            this.imageActionEnabled = imageActionEnabled;
            return this;
        }

        public ActionsBuilder setRemoveItemEnabled(boolean removeItemEnabled) {
            this.removeItemEnabled = removeItemEnabled;
            return this;
        }

        public ActionsBuilder setDragItemEnabled(boolean dragItemEnabled) {
            this.dragItemEnabled = dragItemEnabled;
            return this;
        }

        public ActionsBuilder setTextChangeCallbackEnabled(boolean textChangeCallbackEnabled) {
            this.textChangeCallbackEnabled = textChangeCallbackEnabled;
            return this;
        }

        public ActionsBuilder setTextChangedListener(TextChangedListener textChangedListener) {
            this.textChangedListener = textChangedListener;
            return this;
        }
    }
}
