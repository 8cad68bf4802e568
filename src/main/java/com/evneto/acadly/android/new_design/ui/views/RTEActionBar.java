/*
 * A toolbar of seven icon buttons for a rich text editor. The constructors inflate the layout into
 * the bar and look up each button. init then binds every button's click to a handler that flips
 * that button's selected state and reports to one ActionListener. Bold, italic and underline pass
 * the new selected state to the listener; the formula, hyperlink, image and attachment buttons
 * also flip their state, but their listener methods take no arguments. This class sets no click
 * listeners until init runs, and a later init call replaces them with ones bound to the new
 * listener.
 */
package com.evneto.acadly.android.new_design.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;

public class RTEActionBar extends LinearLayout {

    /**
     * Receives taps from the bar. The three style callbacks get the button's selected state after
     * it has been flipped, so true means the button is now selected.
     */
    public interface ActionListener {
        void onBoldClick(boolean selected);
        void onItalicClick(boolean selected);
        void onUnderlineClick(boolean selected);
        void onFormulaClick();
        void onHyperLinkClick();
        void onImageClick();
        void onAttachmentClick();
    }

    private final ImageView boldButton;
    private final ImageView italicButton;
    private final ImageView underlineButton;
    private final ImageView formulaButton;
    private final ImageView hyperlinkButton;
    private final ImageView imageButton;
    private final ImageView attachmentButton;

    public RTEActionBar(Context context) {
        this(context, null);
    }

    public RTEActionBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflating with this bar as the attached root adds the layout's views as the bar's children
     * and returns the bar itself, so the lookups below search the bar's own subtree.
     */
    public RTEActionBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View root = inflate(context, R.layout.rte_action_bar, this);

        boldButton = root.findViewById(R.id.ivBoldAction);
        italicButton = root.findViewById(R.id.ivItalicAction);
        underlineButton = root.findViewById(R.id.ivUnderlineAction);
        formulaButton = root.findViewById(R.id.ivFormulaAction);
        hyperlinkButton = root.findViewById(R.id.ivHyperlinkAction);
        imageButton = root.findViewById(R.id.ivImageAction);
        attachmentButton = root.findViewById(R.id.ivAttachmentAction);
    }

    /**
     * The state is flipped before it is read back, so the listener sees the new value: a button
     * that was unselected reports true, and a second tap reports false.
     */
    private void handleBoldClick(@NonNull ActionListener listener, View v) {
        boldButton.setSelected(!boldButton.isSelected());
        listener.onBoldClick(boldButton.isSelected());
    }

    private void handleItalicClick(@NonNull ActionListener listener, View v) {
        italicButton.setSelected(!italicButton.isSelected());
        listener.onItalicClick(italicButton.isSelected());
    }

    private void handleUnderlineClick(@NonNull ActionListener listener, View v) {
        underlineButton.setSelected(!underlineButton.isSelected());
        listener.onUnderlineClick(underlineButton.isSelected());
    }

    /**
     * The formula button alternates between selected and unselected on every tap, but the listener
     * is told only that a tap happened, not the resulting state.
     */
    private void handleFormulaClick(@NonNull ActionListener listener, View v) {
        formulaButton.setSelected(!formulaButton.isSelected());
        listener.onFormulaClick();
    }

    private void handleHyperLinkClick(@NonNull ActionListener listener, View v) {
        hyperlinkButton.setSelected(!hyperlinkButton.isSelected());
        listener.onHyperLinkClick();
    }

    private void handleImageClick(@NonNull ActionListener listener, View v) {
        imageButton.setSelected(!imageButton.isSelected());
        listener.onImageClick();
    }

    private void handleAttachmentClick(@NonNull ActionListener listener, View v) {
        attachmentButton.setSelected(!attachmentButton.isSelected());
        listener.onAttachmentClick();
    }

    /**
     * A null listener is passed to Utils.throwIfNull. Each lambda captures the given listener, so
     * the handlers need no field to find it, and re-calling init rebinds all seven buttons.
     */
    public void init(@NonNull ActionListener listener) {
        Utils.throwIfNull(listener, "Provide a non-null action listener");

        boldButton.setOnClickListener(v -> handleBoldClick(listener, v));
        italicButton.setOnClickListener(v -> handleItalicClick(listener, v));
        underlineButton.setOnClickListener(v -> handleUnderlineClick(listener, v));
        formulaButton.setOnClickListener(v -> handleFormulaClick(listener, v));
        hyperlinkButton.setOnClickListener(v -> handleHyperLinkClick(listener, v));
        imageButton.setOnClickListener(v -> handleImageClick(listener, v));
        attachmentButton.setOnClickListener(v -> handleAttachmentClick(listener, v));
    }
}
