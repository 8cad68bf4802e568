/*
 * A checkbox built from an inflated root, icon and label, where the checked state is the icon's
 * selected flag. A click on the root flips that flag, and setChecked and getChecked write and read
 * it directly. XML attributes supply the label and the enabled state, and setColor tints the icon
 * and the label together.
 */
package com.evneto.acadly.android.new_design.ui.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.widget.ImageViewCompat;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.util.formula_utils.RichTextUtils;

public class CheckboxCustom extends LinearLayout {
  private final LinearLayout root;
  private final ImageView icon;
  private final TextView text;

  public CheckboxCustom(Context context) {
    this(context, null);
  }

  /**
   * Only the icon's selected flag changes and no listener is told, so callers learn the new state
   * through getChecked.
   */
  private void toggle(View v) {
    icon.setSelected(!icon.isSelected());
  }

  public boolean getChecked() {
    return icon.isSelected();
  }

  public void setChecked(boolean checked) {
    this.icon.setSelected(checked);
  }

  /**
   * A colour of 0 removes the icon tint and sets the label back to gray_900.
   */
  public void setColor(@ColorRes int colorRes) {
    if (colorRes != 0) {
      int color = Utils.getColor(getResources(), colorRes);
      ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(color));
      text.setTextColor(color);
    } else {
      ImageViewCompat.setImageTintList(icon, null);
      text.setTextColor(Utils.getColor(getResources(), R.color.gray_900));
    }
  }

  /**
   * The enabled flag goes to the inner root only. This outer layout's own flag is not changed.
   */
  @Override public void setEnabled(boolean enabled) {
    root.setEnabled(enabled);
  }

  /**
   * This replaces the root's toggle handler, so clicks no longer flip the checked state unless the
   * new listener does it, e.g. by calling setChecked(!getChecked()).
   */
  @Override public void setOnClickListener(@Nullable OnClickListener l) {
    root.setOnClickListener(l);
    icon.setOnClickListener(l);
    text.setOnClickListener(l);
  }

  public void setText(String text) {
    Utils.throwIfEmpty(text, "Checkbox text provided is empty");
    RichTextUtils.setTextViewWithRichText(getContext(), this.text, text);
  }

  /**
   * The resource string gets no emptiness check, unlike the String overload.
   */
  public void setText(@StringRes int textRes) {
    RichTextUtils.setTextViewWithRichText(getContext(), text, getContext().getString(textRes));
  }

  public CheckboxCustom(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CheckboxCustom(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater inflater = LayoutInflater.from(context);
    View v = inflater.inflate(R.layout.checkbox_custom, this, false);
    addView(v);

    root = v.findViewById(R.id.llRoot);
    icon = v.findViewById(R.id.ivIcon);
    text = v.findViewById(R.id.tvText);

    root.setOnClickListener((view) -> toggle(view));
    icon.setSelected(false);

    // Attribute index 0 is the enabled flag and 1 is the label text.
    TypedArray a = context.obtainStyledAttributes(
        attrs, R.styleable.CheckboxCustom, defStyleAttr, 0);
    try {
      String s = a.getString(1);
      if (Utils.nonEmpty(s))
        setText(s);

      // With the attribute absent, the default false disables the root, and a disabled root does
      // not run its click handler.
      setEnabled(a.getBoolean(0, false));
    } finally {
      a.recycle();
    }
  }
}
