/*
 * A loading spinner drawn as eight short arcs spaced 45° apart around a circle inside the bounds.
 * A ValueAnimator, created and started in the constructor, moves a shared angle from 0 to 360
 * every 2.4 seconds and invalidates the drawable on each step. draw reads that angle to place the
 * segments and fade them. start and stop resume or cancel that same animator.
 */
package com.evneto.acadly.android.new_design.ui.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;

public class CircularLoaderDrawable
    extends Drawable {

  /**
   * One paint serves all segments, and draw resets its colour and alpha for each one.
   */
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final int strokeWidth;
  private final int arcSpan;
  private final RectF bounds;
  private final int color;
  private float angle;
  private ValueAnimator animator;

  public CircularLoaderDrawable(Context context) {
    this(context, Utils.getColor(context.getResources(), R.color.gray_900));
  }

  private void onAnimationUpdate(ValueAnimator animation) {
    this.angle = (float) animation.getAnimatedValue();
    this.invalidateSelf();
  }

  private void startAnimator() {
    animator = ValueAnimator.ofFloat(0, 360);
    animator.setDuration(2400);
    animator.setInterpolator(new LinearInterpolator());
    animator.setRepeatCount(Animation.INFINITE);
    animator.addUpdateListener((animation) -> onAnimationUpdate(animation));
    animator.start();
  }

  @Override
  public void draw(@NonNull Canvas canvas) {
    float centerX = bounds.centerX();
    float centerY = bounds.centerY();
    // Half the stroke width is subtracted so the line stays inside the bounds, e.g. 100 by 100
    // bounds with an 8 px stroke give radius 46.
    float radius = Math.min(bounds.width(), bounds.height()) / 2f - strokeWidth / 2f;

    for (int i = 0; i < 8; i++) {
      float lineAngleDeg = angle + (i * 45f);
      double lineAngle = lineAngleDeg;
      double length = 180f * arcSpan;
      // we add length to start angle to create an constant arc that rotates with the start angle
      // it will also be the same length wherever there is rotation
      float startX = centerX + (float) Math
          .cos(Math.toRadians(lineAngle)) * radius;
      float startY = centerY + (float) Math
          .sin(Math.toRadians(lineAngle)) * radius;
      // Dividing by radius × π turns the arc length into degrees. With arcSpan 24 and radius 46,
      // 4320 / 144.5 puts the end about 29.9° past the start.
      double stopAngle = (float) (length / (radius * Math.PI) + lineAngle);
      float stopX = centerX + (float) Math
          .cos(Math.toRadians(stopAngle)) * radius;
      float stopY = centerY + (float) Math
          .sin(Math.toRadians(stopAngle)) * radius;
      // Taking the sine of three times the angle makes the brightness cycle three times per turn,
      // e.g. 30° gives alpha 255 and 90° gives 0.
      int alpha = (int) (255 * (0.5 + 0.5 * Math.sin(Math.toRadians(lineAngleDeg * 3))));
      // setColor resets the alpha to the colour's own value, so it must come before setAlpha.
      paint.setColor(color);
      paint.setAlpha(alpha);

      canvas.drawLine(startX, startY, stopX, stopY, paint);
    }
  }

  @Override
  public void setAlpha(int alpha) {
  }

  @Override
  public void setColorFilter(@Nullable ColorFilter colorFilter) {
    paint.setColorFilter(colorFilter);
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  @Override
  protected void onBoundsChange(@NonNull Rect bounds) {
    super.onBoundsChange(bounds);
    // The bounds are copied into the float rectangle that draw reads. Until this runs, that
    // rectangle is empty.
    this.bounds.set(bounds);
  }

  /**
   * Only a stopped animator is restarted. stop cancels it and leaves the angle where it was.
   */
  public void start() {
    if (animator != null && !animator.isRunning()) {
      animator.start();
    }
  }

  public void stop() {
    if (animator != null && animator.isRunning()) {
      animator.cancel();
    }
  }

  public CircularLoaderDrawable(Context context, @ColorInt int color) {
    paint.setStyle(Paint.Style.STROKE);
    paint.setColor(color);

    float density = context.getResources().getDisplayMetrics().density;
    // Adding 0.5 before the cast rounds to the nearest pixel, e.g. density 2 gives 8 px for the
    // stroke and 24 px for arcSpan.
    this.strokeWidth = (int) (4f * density + 0.5f);
    this.arcSpan = (int) (12f * density + 0.5f);
    paint.setStrokeWidth(strokeWidth);

    bounds = new RectF();
    angle = 0f;
    this.color = color;
    // The animation begins on construction, so a new drawable spins before start is ever called.
    startAnimator();
  }
}
