/*
 * A chip showing an icon, a title and a count for one of three kinds: activity, query or message.
 * The kind is read from a styled attribute at construction, defaulting to ACTIVITY, and can be
 * changed later with setType. setType restyles the background, icon, icon tint, title text, title
 * color and count badge from one color family per kind. setCount changes only the count text, so
 * the count stays in place when the type changes.
 */
package com.evneto.acadly.android.new_design.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ImageViewCompat;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@SuppressLint("ViewConstructor")
public class RectangleChip extends LinearLayout {

    /**
     * The kinds are plain int constants that lint checks through IntDef. Values outside 0 to 2 are
     * rejected at runtime by validateType and setType.
     */
    @IntDef(value = {Type.ACTIVITY, Type.QUERY, Type.MESSAGE})
    @Retention(value = RetentionPolicy.RUNTIME)
    public @interface Type {
        int ACTIVITY = 0;
        int QUERY = 1;
        int MESSAGE = 2;
    }

    private final ImageView icon;
    private final TextView title;
    private final TextView count;

    public RectangleChip(@NonNull Context context) {
        this(context, null);
    }

    public RectangleChip(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RectangleChip(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The layout is attached to the chip, so these lookups find the chip's own children.
        View v = inflate(context, R.layout.rectangle_chip, this);

        icon = v.findViewById(R.id.ivIcon);
        title = v.findViewById(R.id.tvText);
        count = v.findViewById(R.id.tvCount);

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RectangleChip, defStyleAttr, 0);
        try {
            // Reads styleable index 0. An XML value other than 0, 1 or 2 makes construction throw
            // IllegalArgumentException through validateType.
            setType(validateType(a.getInt(0, Type.ACTIVITY)));
        } finally {
            a.recycle();
        }
    }

    @Type
    private int validateType(@Type int type) {
        // Returns a known value unchanged and throws for anything else; for example, 1 returns
        // QUERY and 5 throws.
        if (type == Type.ACTIVITY)
            return Type.ACTIVITY;
        else if (type == Type.QUERY)
            return Type.QUERY;
        else if (type == Type.MESSAGE)
            return Type.MESSAGE;
        else
            throw new IllegalArgumentException("Invalid type value provided");
    }

    /**
     * Set the chip count
     * @param count The count to display
     * */
    public void setCount(int count) {
        // Any int, including a negative one, is shown as its decimal text; for example, 12 is
        // shown as "12".
        this.count.setText(String.valueOf(count));
    }

    /**
     * Sets the view type
     * @param type The type of the view. Can be {@link Type#ACTIVITY}, {@link Type#QUERY} or {@link Type#MESSAGE}
     * */
    public void setType(@Type int type) {
        // All three branches make the same calls with a different color family: success colors for
        // ACTIVITY, danger for QUERY and primary for MESSAGE. The chip background passes a
        // transparent fill, 4, the 50 shade, 1 and the 200 shade to Utils.getBackgroundDrawable.
        // The count badge passes a transparent fill, 5 and the 500 shade. The icon tint and the
        // title color both use the 900 shade.
        if (type == Type.ACTIVITY) {
            setBackground(Utils.getBackgroundDrawable(
                    Color.TRANSPARENT, 4, Utils.getColor(getResources(), R.color.success_50), 1, Utils.getColor(getResources(), R.color.success_200)
            ));
            icon.setImageDrawable(Utils.getDrawable(getResources(), R.drawable.ic_activity));
            // The tint is a single-color ColorStateList, so the icon has the same color in every
            // view state.
            ImageViewCompat.setImageTintList(
                    icon, ColorStateList.valueOf(Utils.getColor(getResources(), R.color.success_900))
            );
            title.setText(R.string.activity);
            title.setTextColor(Utils.getColor(getResources(), R.color.success_900));
            count.setBackground(Utils.getBackgroundDrawable(
                    Color.TRANSPARENT, 5, Utils.getColor(getResources(), R.color.success_500)
            ));
        } else if (type == Type.QUERY) {
            setBackground(Utils.getBackgroundDrawable(
                    Color.TRANSPARENT, 4, Utils.getColor(getResources(), R.color.danger_50), 1, Utils.getColor(getResources(), R.color.danger_200)
            ));
            icon.setImageDrawable(Utils.getDrawable(getResources(), R.drawable.ic_queries));
            ImageViewCompat.setImageTintList(
                    icon, ColorStateList.valueOf(Utils.getColor(getResources(), R.color.danger_900))
            );
            title.setText(R.string.queries);
            title.setTextColor(Utils.getColor(getResources(), R.color.danger_900));
            count.setBackground(Utils.getBackgroundDrawable(
                    Color.TRANSPARENT, 5, Utils.getColor(getResources(), R.color.danger_500)
            ));
        } else if (type == Type.MESSAGE) {
            setBackground(Utils.getBackgroundDrawable(
                    Color.TRANSPARENT, 4, Utils.getColor(getResources(), R.color.primary_50), 1, Utils.getColor(getResources(), R.color.primary_200)
            ));
            icon.setImageDrawable(Utils.getDrawable(getResources(), R.drawable.ic_messages));
            ImageViewCompat.setImageTintList(
                    icon, ColorStateList.valueOf(Utils.getColor(getResources(), R.color.primary_900))
            );
            title.setText(R.string.messages);
            title.setTextColor(Utils.getColor(getResources(), R.color.primary_900));
            count.setBackground(Utils.getBackgroundDrawable(
                    Color.TRANSPARENT, 5, Utils.getColor(getResources(), R.color.primary_500)
            ));
        } else
            throw new IllegalArgumentException("Invalid type");
    }

}
