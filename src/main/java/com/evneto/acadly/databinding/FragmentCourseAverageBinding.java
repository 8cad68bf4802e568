/*
 * Exposes the five value TextViews of fragment_course_average as public final fields and offers
 * static factories that inflate the layout or bind an existing view. The subclass finds the views
 * and hands them to the protected constructor, which only stores them. The non-deprecated inflate
 * and bind overloads add DataBindingUtil's default component and delegate to the deprecated ones,
 * which pass R.layout.fragment_course_average to ViewDataBinding. No variables are declared, so
 * callers fill these views themselves.
 */
package com.evneto.acadly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evneto.acadly.R;

/**
 * Typed holder for fragment_course_average: the five course average values.
 */
public abstract class FragmentCourseAverageBinding extends ViewDataBinding {
  /**
   * Public and final: callers set text directly on this view, and nothing in the binding writes
   * data to it.
   */
  @NonNull
  public final TextView tvAssignmentScoreValue;

  @NonNull
  public final TextView tvAttendenceValue;

  @NonNull
  public final TextView tvCheckInsValue;

  @NonNull
  public final TextView tvOverallValue;

  @NonNull
  public final TextView tvQuizScoreValue;

  /**
   * Views arrive by position, in field order; the subclass passes each from its bindings slot.
   */
  protected FragmentCourseAverageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAssignmentScoreValue, TextView tvAttendenceValue, TextView tvCheckInsValue,
      TextView tvOverallValue, TextView tvQuizScoreValue) {
    // Parameter order, not layout order, decides which view lands in which field, so the subclass
    // must pass the views in exactly this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAssignmentScoreValue = tvAssignmentScoreValue;
    this.tvAttendenceValue = tvAttendenceValue;
    this.tvCheckInsValue = tvCheckInsValue;
    this.tvOverallValue = tvOverallValue;
    this.tvQuizScoreValue = tvQuizScoreValue;
  }

  @NonNull
  public static FragmentCourseAverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then takes the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCourseAverageBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component, then takes the two-argument path with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseAverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by the fragment_course_average layout id, so the root of the returned binding is a
    // newly inflated tree for that layout.
    return ViewDataBinding.<FragmentCourseAverageBinding>inflateInternal(inflater, R.layout.fragment_course_average, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCourseAverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<FragmentCourseAverageBinding>inflateInternal(inflater, R.layout.fragment_course_average, null, false, component);
  }

  public static FragmentCourseAverageBinding bind(@NonNull View view) {
    // Supplies the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseAverageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_course_average layout.
    return (FragmentCourseAverageBinding)bind(component, view, R.layout.fragment_course_average);
  }
}
