/*
 * Gives typed access to the five views of the edit_teacher_item layout, either by inflating that
 * layout or by wrapping a view that is already inflated. Every inflate and bind overload ends in
 * the ViewDataBinding library with R.layout.edit_teacher_item. The library builds the concrete
 * subclass and hands the views it finds to the protected constructor. The view fields are final
 * and set once there, so a caller can read any of them as soon as inflate or bind returns.
 */
package com.evneto.acadly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evneto.acadly.R;

public abstract class AdapterEditTeacherBinding extends ViewDataBinding {
  @NonNull
  public final TextView instructorName;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivInvitationStatus;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvInstructorRole;

  /**
   * Only subclasses call this, passing views already found in the inflated tree; _localFieldCount
   * is how many observable fields the subclass watches.
   */
  protected AdapterEditTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView instructorName, ImageView ivAvatar, ImageView ivInvitationStatus, TextView tvAvatar,
      TextView tvInstructorRole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.instructorName = instructorName;
    this.ivAvatar = ivAvatar;
    this.ivInvitationStatus = ivInvitationStatus;
    this.tvAvatar = tvAvatar;
    this.tvInstructorRole = tvInstructorRole;
  }

  @NonNull
  public static AdapterEditTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not supply one, then takes the
    // four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterEditTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterEditTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned view itself.
    return (AdapterEditTeacherBinding)ViewDataBinding.<AdapterEditTeacherBinding>inflateInternal(inflater, R.layout.edit_teacher_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterEditTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no layout parameters from a container.
    return (AdapterEditTeacherBinding)ViewDataBinding.<AdapterEditTeacherBinding>inflateInternal(inflater, R.layout.edit_teacher_item, null, false, component);
  }

  /**
   * Wraps an existing edit_teacher_item view instead of inflating a new one.
   */
  public static AdapterEditTeacherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterEditTeacherBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterEditTeacherBinding)bind(component, view, R.layout.edit_teacher_item);
  }
}
