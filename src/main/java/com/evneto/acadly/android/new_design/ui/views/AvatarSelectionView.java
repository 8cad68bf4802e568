/*
 * A composite view that inflates a layout holding a header label and an avatar image, then fills
 * the header from an XML attribute. Callers load the avatar by URL through AcadlyImageHelper and
 * may replace the header text from code.
 */
package com.evneto.acadly.android.new_design.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.helpers.AcadlyImageHelper;

public class AvatarSelectionView extends LinearLayout {

  private final TextView header;
  private final ImageView avatar;

  public AvatarSelectionView(Context context) {
    this(context, null);
  }

  /**
   * The URL is handed to AcadlyImageHelper together with the image view, and nothing about the URL
   * is checked here.
   */
  public void setAvatar(String url) {
    AcadlyImageHelper.loadImage(url, avatar);
  }

  /**
   * Text goes through Utils.throwIfEmpty before the label is touched, so a rejected value leaves
   * the previous header in place.
   */
  public void setHeader(String text) {
    Utils.throwIfEmpty(text, "Empty header provided");
    this.header.setText(text);
  }

  public AvatarSelectionView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AvatarSelectionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Inflating with this view as root attaches the layout's children directly, so the
    // findViewById calls below can reach them.
    View.inflate(context, R.layout.avatar_selection_view, this);

    header = findViewById(R.id.tvHeader);
    avatar = findViewById(R.id.ivAvatar);

    // Attribute index 0 is the header. When present it goes through setHeader, so layout text gets
    // the same emptiness check as text set from code.
    TypedArray a = getContext().obtainStyledAttributes(
        attrs, R.styleable.AvatarSelectionView, defStyleAttr, 0);

    try {
      String text = a.getString(0);
      if (text != null) {
        setHeader(text);
      }
    } finally {
      a.recycle();
    }
  }
}
