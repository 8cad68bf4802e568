/*
 * Supplies static factories that inflate or bind activity_app_settings, a layout whose name
 * differs from this class's, through the data-binding framework. Overloads without a component
 * fill in the default component and delegate to the deprecated ones, which call inflateInternal
 * with that layout id.
 */
package com.evneto.acadly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evneto.acadly.R;
import com.evneto.acadly.models.saved_models.UserMainData;

/**
 * Typed holder for activity_app_settings: the settings container, the toolbar and the userMainData
 * variable.
 */
public abstract class ActivitySettingPageBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers get only View methods from it.
   */
  @NonNull
  public final View layoutSettings;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected and never assigned in this class; it stays null unless a subclass sets it, and
   * getUserMainData returns it as is.
   */
  @Bindable
  protected UserMainData mUserMainData;

  /**
   * Views arrive by position, in field order; the subclass passes each from its bindings slot.
   */
  protected ActivitySettingPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutSettings, Toolbar toolbar) {
    // Parameters follow alphabetical field order, layoutSettings before toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSettings = layoutSettings;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so storing the value and refreshing any views is left to the concrete subclass.
   */
  public abstract void setUserMainData(@Nullable UserMainData userMainData);

  @Nullable
  public UserMainData getUserMainData() {
    return mUserMainData;
  }

  @NonNull
  public static ActivitySettingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingPageBinding>inflateInternal(inflater, R.layout.activity_app_settings, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller places the returned root view.
    return ViewDataBinding.<ActivitySettingPageBinding>inflateInternal(inflater, R.layout.activity_app_settings, null, false, component);
  }

  public static ActivitySettingPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_app_settings layout.
    return (ActivitySettingPageBinding)bind(component, view, R.layout.activity_app_settings);
  }
}
