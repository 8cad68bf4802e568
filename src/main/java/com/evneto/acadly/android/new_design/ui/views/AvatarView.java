/*
 * A text view styled as an avatar: the constructor sets a semibold asset font, all caps, and
 * centred primary-colour text at 16sp. The setAvatar overloads choose one of three displays: a
 * name avatar drawn by AppUtil on the avatar background, an image loaded by URL through
 * AvatarTarget, or the app logo with no text.
 */
package com.evneto.acadly.android.new_design.ui.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.helpers.AcadlyImageHelper;
import com.evneto.acadly.android.new_design.ui.helpers.AvatarTarget;
import com.evneto.acadly.android.util.AppUtil;

public class AvatarView extends AppCompatTextView {

  public AvatarView(@NonNull Context context) {
    this(context, null);
  }

  /**
   * A null, empty or whitespace-only URL, e.g. "  ", takes the name-only path. Any other URL is
   * loaded into an AvatarTarget that wraps this view and the name.
   */
  public void setAvatar(String name, String imageUrl) {
    if (imageUrl == null || imageUrl.isBlank())
      setAvatar(name);
    else
      AcadlyImageHelper.loadImage(getContext(), imageUrl, new AvatarTarget(this, name));

  }

  public AvatarView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AvatarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // The font is read from assets on every construction, so each instance creates its own
    // Typeface.
    setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Inter-SemiBold.ttf"));
    setAllCaps(true);
    setTextColor(Utils.getColor(getResources(), R.color.primary_600));
    setGravity(Gravity.CENTER);
    setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
  }

  public void setAvatar(String fullName) {
    AppUtil.setNameAvatar(fullName, this);
    this.setBackground(Utils.getDrawable(getResources(), R.drawable.avatar_bg));
  }

  /**
   * The text is cleared before the logo becomes the background, so letters from an earlier name
   * avatar do not show over it.
   */
  public void setAvatar(String fullName, boolean setAvatarLogo) {
    if (setAvatarLogo) {
      super.setText("");
      setBackground(Utils.getDrawable(getResources(), R.mipmap.onboarding_logo));
    } else {
      setAvatar(fullName);
    }
  }

}
