/*
 * Gives typed access to the six views of the course_student_analytics_item layout: three text
 * views, two image views and one linear layout. Each inflate and bind overload passes
 * R.layout.course_student_analytics_item to the ViewDataBinding library. The library builds the
 * concrete subclass, finds the views and hands them to the protected constructor, which stores
 * them once in final fields. No bound variables are declared here, so callers fill the views
 * directly.
 */
package com.evneto.acadly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evneto.acadly.R;

public abstract class AdapterStudentAnalyticBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRemoveStudent;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final LinearLayout llMainView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserImage;

  @NonNull
  public final TextView tvlastActive;

  /**
   * Parameters follow the field declaration order, and the subclass must pass each view in the
   * matching position. The two ImageViews, or any two of the three TextViews, could be swapped
   * without a compile error.
   */
  protected AdapterStudentAnalyticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRemoveStudent, ImageView ivUserImage, LinearLayout llMainView, TextView tvName,
      TextView tvUserImage, TextView tvlastActive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRemoveStudent = ivRemoveStudent;
    this.ivUserImage = ivUserImage;
    this.llMainView = llMainView;
    this.tvName = tvName;
    this.tvUserImage = tvUserImage;
    this.tvlastActive = tvlastActive;
  }

  @NonNull
  public static AdapterStudentAnalyticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterStudentAnalyticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterStudentAnalyticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned view itself.
    return (AdapterStudentAnalyticBinding)ViewDataBinding.<AdapterStudentAnalyticBinding>inflateInternal(inflater, R.layout.course_student_analytics_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterStudentAnalyticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no layout parameters from a container.
    return (AdapterStudentAnalyticBinding)ViewDataBinding.<AdapterStudentAnalyticBinding>inflateInternal(inflater, R.layout.course_student_analytics_item, null, false, component);
  }

  public static AdapterStudentAnalyticBinding bind(@NonNull View view) {
    // Wraps an existing course_student_analytics_item view instead of inflating a new one, using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterStudentAnalyticBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterStudentAnalyticBinding)bind(component, view, R.layout.course_student_analytics_item);
  }
}
