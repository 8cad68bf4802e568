/*
 * An icon with a counter badge set through setLabel. The badge starts hidden.
 */
package com.evneto.acadly.android.new_design.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evneto.acadly.R;

public class ChatIconView extends LinearLayout {
  private final TextView superscript;

  public ChatIconView(Context context) {
    this(context, null);
  }

  /**
   * Negative counts clamp to 0, which hides the badge but keeps its space. Counts from 1 to 99
   * show as digits, e.g. 42 shows "42", and 100 or more, e.g. 150, show "99+".
   */
  public void setLabel(int label) {
    int labelInt = Math.max(label, 0);
    if (labelInt == 0) {
      superscript.setVisibility(View.INVISIBLE);
    } else {
      String content = labelInt < 100 ? String.valueOf(labelInt) : "99+";
      superscript.setText(content);
      superscript.setVisibility(View.VISIBLE);
    }
  }

  public ChatIconView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ChatIconView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inflate(context, R.layout.chat_icon_view, this);

    superscript = findViewById(R.id.tvSuperscript);
    setLabel(0);
  }
}
