/*
 * A text label whose background and text colour come from one of three tints. The XML tint
 * attribute is checked by validateTint, which rejects unknown values, and then applied by setTint.
 * setTint can also be called later to switch colours.
 */
package com.evneto.acadly.android.new_design.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;

public class ChipView extends AppCompatTextView {

  @IntDef({Tint.SUCCESS, Tint.PRIMARY, Tint.WARNING})
  public @interface Tint {
    int SUCCESS = 0;
    int PRIMARY = 1;
    int WARNING = 2;
  }

  public ChipView(@NonNull Context context) {
    this(context, null);
  }

  /**
   * Returns its input unchanged for 0, 1 or 2 and throws for anything else, e.g. 3, so a bad XML
   * value fails at inflation.
   */
  private int validateTint(int tint) {
    if (tint == Tint.SUCCESS) {
      return Tint.SUCCESS;
    } else if (tint == Tint.PRIMARY) {
      return Tint.PRIMARY;
    } else if (tint == Tint.WARNING) {
      return Tint.WARNING;
    } else {
      throw new IllegalArgumentException("Invalid tintValue provided. Please refer to {@link ChipView.Tint} for allowed values");
    }
  }

  /**
   * Each branch passes the same 40 dp and 1 dp sizes, converted to pixels for this screen, with
   * the light 50 shade and the stronger 500 shade of its colour family. The text uses the 500
   * shade, and values outside the three tints throw.
   */
  public void setTint(@Tint int tint) {
    if (tint == Tint.SUCCESS) {
      setBackground(Utils.getBackgroundDrawable(Color.TRANSPARENT,
          Utils.getPixelsOffDp(getContext(), 40), Utils.getColor(getResources(), R.color.success_50),
          Utils.getPixelsOffDp(getContext(), 1), Utils.getColor(getResources(), R.color.success_500)));
      setTextColor(Utils.getColor(getResources(), R.color.success_500));
    } else if (tint == Tint.PRIMARY) {
      setBackground(Utils.getBackgroundDrawable(Color.TRANSPARENT,
          Utils.getPixelsOffDp(getContext(), 40), Utils.getColor(getResources(), R.color.primary_50),
          Utils.getPixelsOffDp(getContext(), 1), Utils.getColor(getResources(), R.color.primary_500)));
      setTextColor(Utils.getColor(getResources(), R.color.primary_500));
    } else if (tint == Tint.WARNING) {
      setBackground(Utils.getBackgroundDrawable(Color.TRANSPARENT,
          Utils.getPixelsOffDp(getContext(), 40), Utils.getColor(getResources(), R.color.warning_50),
          Utils.getPixelsOffDp(getContext(), 1), Utils.getColor(getResources(), R.color.warning_500)));
      setTextColor(Utils.getColor(getResources(), R.color.warning_500));
    } else {
      throw new IllegalArgumentException("Invalid tint");
    }
  }

  public ChipView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ChipView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TypedArray a = context.obtainStyledAttributes(
        attrs, R.styleable.ChipView, defStyleAttr, 0);

    try {
      // An unset attribute falls back to SUCCESS.
      setTint(validateTint(a.getInt(0, Tint.SUCCESS)));
    } finally {
      a.recycle();
    }
  }
}
