/*
 * Gives typed access to the three views of the cellitem_notification_setting layout and holds the
 * NotificationSettingModel that the layout's expressions read. The inflate and bind methods hand
 * R.layout.cellitem_notification_setting to the ViewDataBinding library, which creates the
 * concrete subclass. A caller then passes a model through setNotificationSettingModel, and the
 * subclass copies values from the model into the views on its next binding pass.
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
import com.evneto.acadly.android.manage_notification_module.models.NotificationSettingModel;

public abstract class AdapterNotificationSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmailNotification;

  @NonNull
  public final ImageView ivMobileNotification;

  @NonNull
  public final TextView tvNotificationTitle;

  @Bindable
  protected NotificationSettingModel mNotificationSettingModel;

  /**
   * Only the three views are passed in; the model is set later through the setter.
   */
  protected AdapterNotificationSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEmailNotification, ImageView ivMobileNotification,
      TextView tvNotificationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmailNotification = ivEmailNotification;
    this.ivMobileNotification = ivMobileNotification;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  @NonNull
  public static AdapterNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and the default component.
   */
  @NonNull
  public static AdapterNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // row itself.
    return (AdapterNotificationSettingBinding)ViewDataBinding.<AdapterNotificationSettingBinding>inflateInternal(inflater, R.layout.cellitem_notification_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AdapterNotificationSettingBinding)ViewDataBinding.<AdapterNotificationSettingBinding>inflateInternal(inflater, R.layout.cellitem_notification_setting, null, false, component);
  }

  public static AdapterNotificationSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterNotificationSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated cellitem_notification_setting view with its binding.
    return (AdapterNotificationSettingBinding)bind(component, view, R.layout.cellitem_notification_setting);
  }

  /**
   * Abstract so the subclass can mark a dirty flag and schedule a rebind each time the model
   * changes.
   */
  public abstract void setNotificationSettingModel(
      @Nullable NotificationSettingModel notificationSettingModel);

  @Nullable
  public NotificationSettingModel getNotificationSettingModel() {
    // Returns the model last passed to the setter, or null if none was set.
    return mNotificationSettingModel;
  }
}
