// Stand-in for the rich-text editor library com.onegravity.rteditor (not served): an EditText whose text
// keeps its character styles (bold, italic, underline) and which reports the style at the cursor to the
// RTManager it is registered with.
package com.onegravity.rteditor;

import android.content.Context;
import android.util.AttributeSet;

import com.onegravity.rteditor.effects.Effects;

public class RTEditText extends android.widget.EditText {
    private RTManager mManager;
    private boolean mUseRTFormatting = true;

    public RTEditText(Context context) {
        super(context);
    }

    public RTEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RTEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    void register(RTManager manager) {
        mManager = manager;
    }

    /** With rich-text editing off, toolbar effects leave this editor's text alone. */
    public void setRichTextEditing(boolean useRTFormatting) {
        mUseRTFormatting = useRTFormatting;
    }

    public boolean usesRTFormatting() {
        return mUseRTFormatting;
    }

    /** Sets or clears the effect on the current selection. */
    public void applyEffect(Effects.Effect effect, boolean value) {
        if (!mUseRTFormatting || getText() == null) return;
        int start = Math.max(0, Math.min(getSelectionStart(), getSelectionEnd()));
        int end = Math.max(0, Math.max(getSelectionStart(), getSelectionEnd()));
        effect.apply(getText(), start, end, value);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (mManager != null) mManager.onSelectionChanged(this);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused && mManager != null) mManager.onSelectionChanged(this);
    }
}
