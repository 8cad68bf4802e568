/*
 * Exposes the feedback-form layout's three views as final fields and supplies static factories
 * that inflate or bind that layout through the data-binding framework. The overloads without a
 * component argument fill in the default component and delegate to the deprecated overloads. Those
 * call inflateInternal with the layout id, and bind casts what the framework returns for an
 * existing view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;

/**
 * Typed holder for activity_feed_back_dynamic_ops: the form title, its info text and the question
 * list.
 */
public abstract class ActivityFeedBackDynamicOpsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFeedBack;

  @NonNull
  public final TextView tvQuestionInfo;

  @NonNull
  public final TextView tvToolBarTitle;

  /**
   * Views arrive by position, in field order; the subclass passes each from its bindings slot.
   */
  protected ActivityFeedBackDynamicOpsBinding(Object _bindingComponent, View _root, int
      _localFieldCount, RecyclerView rvFeedBack, TextView tvQuestionInfo, TextView tvToolBarTitle) {
    // Parameters are ordered alphabetically by field name, so the subclass must read its slots in
    // that order rather than in layout order.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFeedBack = rvFeedBack;
    this.tvQuestionInfo = tvQuestionInfo;
    this.tvToolBarTitle = tvToolBarTitle;
  }

  @NonNull
  public static ActivityFeedBackDynamicOpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // supplies layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedBackDynamicOpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedBackDynamicOpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedBackDynamicOpsBinding>inflateInternal(inflater, R.layout.activity_feed_back_dynamic_ops, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFeedBackDynamicOpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityFeedBackDynamicOpsBinding>inflateInternal(inflater, R.layout.activity_feed_back_dynamic_ops, null, false, component);
  }

  public static ActivityFeedBackDynamicOpsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedBackDynamicOpsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_feed_back_dynamic_ops layout.
    return (ActivityFeedBackDynamicOpsBinding)bind(component, view, R.layout.activity_feed_back_dynamic_ops);
  }
}
