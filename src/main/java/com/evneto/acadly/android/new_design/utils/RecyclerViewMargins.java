/*
 * Spaces the items of a vertical list by giving every item except the first a top offset of the
 * configured dp value, converted to pixels, with zero on all other sides. The dp value is stored
 * once and converted on each layout pass with the list's own context.
 */
package com.evneto.acadly.android.new_design.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.android.new_design.Utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Item decoration class to declare margins for rec view items
 *
 */
public class RecyclerViewMargins extends RecyclerView.ItemDecoration {

  /**
   * Top margin in dp applied to every item except the first
   */
  private final int margin;

  public RecyclerViewMargins(@MarginRange int margin){
    this.margin = margin;
  }

  /**
   * The 0 to 20 range is only checked by lint where the annotation is applied; the constructor
   * accepts any int.
   */
  @IntRange(from = 0, to = 20)
  @Retention(RetentionPolicy.RUNTIME)
  public @interface MarginRange{}

  @Override
  public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
      @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
      // While an item is being removed this can return RecyclerView.NO_POSITION, which is not 0,
      // so such an item still gets the margin.
      int position = parent.getChildLayoutPosition(view);
      outRect.right = 0;
      outRect.left = 0;

      if(position == 0){
        outRect.top = 0;
      }else{
        outRect.top = Utils.getPixelsOffDp(parent.getContext(), margin);
      }

      outRect.bottom = 0;
  }


}
