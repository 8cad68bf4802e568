/*
 * A CardView subclass whose constructors pass straight to CardView, adding no behaviour. It
 * declares a classroom-modality enum, a user-type enum and a Builder class with no members.
 */
package com.evneto.acadly.android.new_design.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

public class ClassCard extends CardView {

  public ClassCard(@NonNull Context context) {
    super(context);
  }

  public ClassCard(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public ClassCard(@NonNull Context context, @Nullable AttributeSet attrs,
                   int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public enum ClassroomModality {
    ONLINE,
    IN_PERSON
  }

  public enum UserType {
    admin,
    student
  }

  public static class Builder {

  }


}
