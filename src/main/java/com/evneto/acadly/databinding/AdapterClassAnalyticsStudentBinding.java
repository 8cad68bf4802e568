/*
 * Exposes the nine views of class_analytics_student_item as public final fields, with static
 * inflate and bind entry points that return an instance of a subclass. Each overload without a
 * component forwards to one that takes DataBindingUtil.getDefaultComponent(). That overload then
 * calls inflateInternal or bind with the class_analytics_student_item layout id. The abstract
 * class declares no variables. Finding the views is left to the subclass constructor, which passes
 * them in here.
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

/**
 * Typed holder for class_analytics_student_item, one student row of the class analytics list.
 */
public abstract class AdapterClassAnalyticsStudentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheckedThumb;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final LinearLayout llMainRowView;

  @NonNull
  public final LinearLayout llParticipationScore;

  @NonNull
  public final TextView tvBottomInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameBold;

  @NonNull
  public final TextView tvNumAwardInstance;

  @NonNull
  public final TextView tvParticipationInstances;

  /**
   * Views arrive by position, in field order; the subclass passes each from its bindings slot.
   */
  protected AdapterClassAnalyticsStudentBinding(Object _bindingComponent, View _root, int
      _localFieldCount, ImageView ivCheckedThumb, ImageView ivUserImage, LinearLayout llMainRowView,
      LinearLayout llParticipationScore, TextView tvBottomInfo, TextView tvName, TextView
      tvNameBold, TextView tvNumAwardInstance, TextView tvParticipationInstances) {
    // The local field count is passed through unchanged. AdapterClassAnalyticsStudentBindingImpl
    // passes 0, because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckedThumb = ivCheckedThumb;
    this.ivUserImage = ivUserImage;
    this.llMainRowView = llMainRowView;
    this.llParticipationScore = llParticipationScore;
    this.tvBottomInfo = tvBottomInfo;
    this.tvName = tvName;
    this.tvNameBold = tvNameBold;
    this.tvNumAwardInstance = tvNumAwardInstance;
    this.tvParticipationInstances = tvParticipationInstances;
  }

  @NonNull
  public static AdapterClassAnalyticsStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the row is not added to it.
    // With true, the row is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterClassAnalyticsStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterClassAnalyticsStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must stay class_analytics_student_item, so that the binding returned is of
    // this type rather than another layout's binding.
    return ViewDataBinding.<AdapterClassAnalyticsStudentBinding>inflateInternal(inflater, R.layout.class_analytics_student_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterClassAnalyticsStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and the false attach flag match the single-argument inflate, now with a
    // caller-chosen component.
    return ViewDataBinding.<AdapterClassAnalyticsStudentBinding>inflateInternal(inflater, R.layout.class_analytics_student_item, null, false, component);
  }

  public static AdapterClassAnalyticsStudentBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterClassAnalyticsStudentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated class_analytics_student_item layout.
    return (AdapterClassAnalyticsStudentBinding)bind(component, view, R.layout.class_analytics_student_item);
  }
}
