/*
 * A badge that shows an unread message count and hides itself when nothing is unread.
 * setNumMessages controls both the text and the visibility; the constructors only inflate the
 * layout and find the number TextView.
 */
package com.evneto.acadly.android.new_design.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;

public class UnreadMessagesView extends LinearLayout {

    private final TextView numberView;

    public UnreadMessagesView(Context context) {
        this(context, null);
    }

    public UnreadMessagesView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnreadMessagesView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.unread_messages_view, this);

        numberView = findViewById(R.id.tvNum);


    }

    public void setNumMessages(int numMessages) {
        // Negative counts go to Utils.throwIfTrue before any view is changed.
        Utils.throwIfTrue(numMessages < 0, "Number of new messages cannot be a negative number");
        // GONE removes the badge from the layout; the old text stays but is not shown.
        if (numMessages == 0) {
            this.setVisibility(GONE);
        } else {
            // The count is capped at two digits: 42 shows as 42, while 100 or 250 show as 99+.
            String text = (numMessages < 100)? String.valueOf(numMessages) : "99+";
            numberView.setText(text);
            this.setVisibility(VISIBLE);
        }
    }
}
