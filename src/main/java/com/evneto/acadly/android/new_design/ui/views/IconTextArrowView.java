/*
 * Shows a row made of an icon, a label and a trailing arrow icon, filled either from XML
 * attributes at construction or from the setters afterwards. The constructor reads the styleable
 * attributes by index and routes them through setIcon, setText and setActionType, so XML values
 * pass the same checks as values set in code. An action type of 1 turns all three children to the
 * danger color.
 */
package com.evneto.acadly.android.new_design.ui.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.ImageViewCompat;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.utils.annotations.ActionType;

public class IconTextArrowView extends LinearLayout {

    private final ImageView icon;
    private final TextView  text;
    private final ImageView nextIcon;

    public IconTextArrowView(Context context) {this(context, null);}

    public IconTextArrowView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconTextArrowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated with attachToRoot false and then added, so the layout root becomes the single
        // child of this view.
        View view = layoutInflater.inflate(R.layout.icon_text_arrow_view, this, false);
        addView(view);
        icon = view.findViewById(R.id.ivIcon);
        text = view.findViewById(R.id.tvText);
        nextIcon = view.findViewById(R.id.ivNextIcon);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                                                               R.styleable.IconTextArrowView,
                                                               defStyleAttr,
                                                               0);
        // The outer finally recycles the TypedArray even when a setter throws.
        try{
            // An absent icon attribute yields resource id 0.
            int iconSrc = typedArray.getResourceId(1,
                                                   0);
            try{
                // A NotFoundException from the drawable lookup is only logged, so construction
                // goes on with whatever icon the layout itself shows.
                setIcon(Utils.getDrawable(getResources(), iconSrc));
            }catch(Resources.NotFoundException e){
                Log.e("IconTextArrowView", "IconTextArrowView: ", e);
            }
            String txt = typedArray.getString(2);
            // Absent or empty text is skipped because setText rejects empty strings.
            if(Utils.nonEmpty(txt))
                setText(txt);
            @ActionType int actionType =
                    typedArray.getInt(0, 0);
            setActionType(actionType);
        }finally{
            typedArray.recycle();
        }
    }

    /**
     * Only 1 changes anything, tinting both icons and the text with danger_600; other values leave
     * the current colors, so passing another value after 1 does not restore them.
     */
    public void setActionType(@ActionType int actionType) {
        if (actionType == 1) {
            ImageViewCompat.setImageTintList(icon,
                    ColorStateList.valueOf(Utils.getColor(getResources(), R.color.danger_600)));
            text.setTextColor(Utils.getColor(getResources(), R.color.danger_600));
            ImageViewCompat.setImageTintList(nextIcon,
                    ColorStateList.valueOf(Utils.getColor(getResources(), R.color.danger_600)));

        }
    }

    public void setIcon(Drawable drawable) {
        Utils.throwIfNull(drawable, "Provide a non-null icon drawable");
        icon.setImageDrawable(drawable);
    }

    public void setText(String s) {
        Utils.throwIfEmpty(s, "Text is empty");
        text.setText(s);
    }
}
