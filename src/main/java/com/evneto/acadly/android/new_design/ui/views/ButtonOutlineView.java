/*
 * An outlined button inflated from a layout that puts an icon and a label inside a clickable root.
 * The Style constants pick a blue or red background and tint the icon and label to match. XML
 * attributes set the style, icon and text at construction. Clicks on the root are forwarded to a
 * ClickListener, which must be set with setListener before the first click.
 */
package com.evneto.acadly.android.new_design.ui.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.widget.ImageViewCompat;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.listeners.ClickListener;

import timber.log.Timber;

public class ButtonOutlineView extends LinearLayout {

  /**
   * These values match the integer style attribute read at index 2 in the constructor, so XML and
   * code share one numbering.
   */
  @IntDef(value = {Style.NORMAL, Style.WARNING,})
  public @interface Style {
    int NORMAL = 0;
    int WARNING = 1;
  }

  private final LinearLayout root;
  private final ImageView icon;
  private final TextView text;
  private ClickListener listener;

  public ButtonOutlineView(Context context) {
    this(context, null);
  }

  /**
   * With no listener set, the throwIfNull check fails on the first click, so every instance needs
   * setListener before it can be tapped.
   */
  private void onRootClick(View v) {
    Utils.throwIfNull(listener, "Click listener not set");
    listener.onClick();
  }

  /**
   * An id that does not resolve raises NotFoundException, which is logged and ignored, so the
   * earlier icon stays.
   */
  public void setIcon(@DrawableRes int drawableRes) {
    try {
      setIcon(Utils.getDrawable(getResources(), drawableRes));
    } catch (Resources.NotFoundException e) {
      Timber.e(e, "setIcon: invalid drawableRes id provided");
    }
  }

  public void setListener(ClickListener listener) {
    this.listener = listener;
  }

  /**
   * Only NORMAL selects the blue look. Any other value, not just WARNING, gets the red background
   * and the danger colour.
   */
  public void setStyle(@Style int style) {
    if (style == Style.NORMAL) {
      root.setBackground(Utils.getDrawable(getResources(), R.drawable.button_outline_blue_bg));
      ImageViewCompat.setImageTintList(
          icon, ColorStateList.valueOf(Utils.getColor(getResources(), R.color.primary_600)));
      text.setTextColor(Utils.getColor(getResources(), R.color.primary_600));
    } else {
      root.setBackground(Utils.getDrawable(getResources(), R.drawable.button_outline_red_bg));
      ImageViewCompat.setImageTintList(
          icon, ColorStateList.valueOf(Utils.getColor(getResources(), R.color.danger_600)));
      text.setTextColor(Utils.getColor(getResources(), R.color.danger_600));
    }
  }

  public void setText(@StringRes int text) {
    this.text.setText(text);
  }

  public void setText(String text) {
    Utils.throwIfEmpty(text, "Text is empty");
    this.text.setText(text);
  }

  public ButtonOutlineView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ButtonOutlineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inflate(context, R.layout.button_outline_view, this);

    root = findViewById(R.id.llRoot);
    icon = findViewById(R.id.ivIcon);
    text = findViewById(R.id.tvButtonText);

    // Attribute index 0 is the icon, 1 the text and 2 the style.
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ButtonOutlineView, defStyleAttr, 0);
    try {
      // An unset style defaults to NORMAL. Values other than 0 or 1 stop inflation with an
      // exception.
      int styleValue = a.getInt(2, Style.NORMAL);
      if (styleValue == Style.NORMAL) {
        setStyle(Style.NORMAL);
      } else if (styleValue == Style.WARNING) {
        setStyle(Style.WARNING);
      } else {
        throw new IllegalArgumentException("Invalid style found");
      }

      // With no icon attribute the id is 0. A NotFoundException from loading it is logged so the
      // view still inflates.
      int drawable = a.getResourceId(0, 0);
      try {
        setIcon(Utils.getDrawable(getResources(), drawable));
      } catch (Resources.NotFoundException e) {
        Timber.e(e, "ButtonOutlineView: ");
      }

      String s = a.getString(1);

      // Missing or empty text is skipped, because setText(String) rejects empty input.
      if (Utils.nonEmpty(s))
        setText(s);


    } finally {
      a.recycle();
    }

    // The click handler sits on the inner root, not on this outer layout.
    root.setOnClickListener(v -> onRootClick(v));
  }

  public void setIcon(Drawable drawable) {
    Utils.throwIfNull(drawable, "Icon drawable is null");
    icon.setImageDrawable(drawable);
  }
}
