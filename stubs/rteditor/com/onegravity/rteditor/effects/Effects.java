// Stand-in for the rich-text editor library com.onegravity.rteditor (not served): the character styles a
// toolbar can switch on the editor's selection.
package com.onegravity.rteditor.effects;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

public class Effects {
    public static final Effect BOLD = new Effect(Typeface.BOLD);
    public static final Effect ITALIC = new Effect(Typeface.ITALIC);
    public static final Effect UNDERLINE = new Effect(-1);

    /** A bold or italic StyleSpan (by its Typeface style) or, for style -1, an UnderlineSpan. */
    public static final class Effect {
        private final int mStyle;

        private Effect(int style) {
            mStyle = style;
        }

        private CharacterStyle newSpan() {
            return mStyle < 0 ? new UnderlineSpan() : new StyleSpan(mStyle);
        }

        private boolean isSpan(Object span) {
            return mStyle < 0 ? span instanceof UnderlineSpan
                    : span instanceof StyleSpan && ((StyleSpan) span).getStyle() == mStyle;
        }

        /** Whether the text from start to end (or the character before an empty selection) has this style. */
        public boolean existsInSelection(Editable text, int start, int end) {
            for (Object span : text.getSpans(Math.max(0, start == end ? start - 1 : start), end, CharacterStyle.class)) {
                if (isSpan(span)) return true;
            }
            return false;
        }

        /**
         * Sets or clears the style from start to end. With an empty selection, text typed at the cursor
         * takes the style when it is set.
         */
        public void apply(Editable text, int start, int end, boolean value) {
            for (Object span : text.getSpans(start, end, CharacterStyle.class)) {
                if (!isSpan(span)) continue;
                int spanStart = text.getSpanStart(span), spanEnd = text.getSpanEnd(span);
                text.removeSpan(span);
                if (spanStart < start) text.setSpan(newSpan(), spanStart, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (spanEnd > end) text.setSpan(newSpan(), end, spanEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            if (value) {
                text.setSpan(newSpan(), start, end,
                        start == end ? Spanned.SPAN_INCLUSIVE_INCLUSIVE : Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
    }
}
