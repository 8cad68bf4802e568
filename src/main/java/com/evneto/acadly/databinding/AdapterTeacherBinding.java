/*
 * Exposes the three views of teacher_item, an AvatarView and two text views, as public final
 * fields. Static inflate overloads without a component add DataBindingUtil.getDefaultComponent()
 * and reach inflateInternal with the teacher_item layout id. The bind overloads wrap a view that
 * is already inflated. The subclass finds the views and passes them to the constructor.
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
import com.evneto.acadly.android.new_design.ui.views.AvatarView;

/**
 * Typed holder for teacher_item, one member of the course team.
 */
public abstract class AdapterTeacherBinding extends ViewDataBinding {
  /**
   * The field keeps the AvatarView type, so callers reach its own methods without a cast.
   */
  @NonNull
  public final AvatarView ivUserImage;

  @NonNull
  public final TextView tvBottomInfo;

  @NonNull
  public final TextView tvName;

  /**
   * Views arrive by position, in field order; the subclass passes each from its bindings slot.
   */
  protected AdapterTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView ivUserImage, TextView tvBottomInfo, TextView tvName) {
    // The local field count is passed through. AdapterTeacherBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserImage = ivUserImage;
    this.tvBottomInfo = tvBottomInfo;
    this.tvName = tvName;
  }

  @NonNull
  public static AdapterTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the item is left unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The teacher_item id determines that the result is this binding type.
    return ViewDataBinding.<AdapterTeacherBinding>inflateInternal(inflater, R.layout.teacher_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterTeacherBinding>inflateInternal(inflater, R.layout.teacher_item, null, false, component);
  }

  public static AdapterTeacherBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from teacher_item, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTeacherBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated teacher_item layout.
    return (AdapterTeacherBinding)bind(component, view, R.layout.teacher_item);
  }
}
