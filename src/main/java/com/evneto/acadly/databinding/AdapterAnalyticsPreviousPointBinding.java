/*
 * Declares the row binding for R.layout.class_analytics_previous_point_item. The row holds a user
 * image, a point submission text and a participation label, plus a bindable
 * ClassParticipationPointModel. The subclass supplies the views to the constructor and implements
 * the setter that stores the model, and getClassParticipationPointModel reads the stored value
 * back. Static inflate and bind overloads create the binding or attach it to a view, and the
 * versions without a component forward DataBindingUtil.getDefaultComponent().
 */
package com.evneto.acadly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evneto.acadly.R;
import com.evneto.acadly.android.class_analytics_module.models.ClassParticipationPointModel;

public abstract class AdapterAnalyticsPreviousPointBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final TextView tvParticipationLabel;

  @NonNull
  public final TextView tvPointSubmission;

  @Bindable
  protected ClassParticipationPointModel mClassParticipationPointModel;

  protected AdapterAnalyticsPreviousPointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivUserImage, TextView tvParticipationLabel,
      TextView tvPointSubmission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserImage = ivUserImage;
    this.tvParticipationLabel = tvParticipationLabel;
    this.tvPointSubmission = tvPointSubmission;
  }

  /**
   * Implemented by the subclass; the same value can also arrive through setVariable by its
   * variable id.
   */
  public abstract void setClassParticipationPointModel(@Nullable ClassParticipationPointModel classParticipationPointModel);

  @Nullable
  public ClassParticipationPointModel getClassParticipationPointModel() {
    return mClassParticipationPointModel;
  }

  @NonNull
  public static AdapterAnalyticsPreviousPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterAnalyticsPreviousPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the row's root gets no layout params. For a list row, the overload taking
    // root and attachToRoot supplies them.
    return ViewDataBinding.<AdapterAnalyticsPreviousPointBinding>inflateInternal(inflater, R.layout.class_analytics_previous_point_item, null, false, component);
  }

  @NonNull
  public static AdapterAnalyticsPreviousPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterAnalyticsPreviousPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterAnalyticsPreviousPointBinding>inflateInternal(inflater, R.layout.class_analytics_previous_point_item, root, attachToRoot, component);
  }

  public static AdapterAnalyticsPreviousPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAnalyticsPreviousPointBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterAnalyticsPreviousPointBinding)bind(component, view, R.layout.class_analytics_previous_point_item);
  }
}
