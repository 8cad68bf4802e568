/*
 * Exposes five named views of course_archived_item and holds the courseDataRealm variable, whose
 * course details the subclass writes into two further views. Callers set the variable through the
 * abstract setter. AdapterCourseArchiveBindingImpl implements it to store the value, raise a dirty
 * flag and request a rebind. The getter only returns the stored field. The static inflate and bind
 * overloads fill in the default component and delegate to inflateInternal or bind with the
 * course_archived_item layout id.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evneto.acadly.R;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;

/**
 * Typed holder for course_archived_item. The courseDataRealm variable supplies the course code and
 * title.
 */
public abstract class AdapterCourseArchiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final LinearLayout llMainView;

  @NonNull
  public final TextView numUpdates;

  @NonNull
  public final TextView tvCreaterName;

  @NonNull
  public final TextView tvUserType;

  @Bindable
  protected CourseDataRealm mCourseDataRealm;

  /**
   * Views arrive by position, in field order; the subclass passes each from its bindings slot.
   */
  protected AdapterCourseArchiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUserImage, LinearLayout llMainView, TextView numUpdates, TextView tvCreaterName,
      TextView tvUserType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserImage = ivUserImage;
    this.llMainView = llMainView;
    this.numUpdates = numUpdates;
    this.tvCreaterName = tvCreaterName;
    this.tvUserType = tvUserType;
  }

  /**
   * An implementation must store the value in mCourseDataRealm and schedule a rebind, or the views
   * keep showing the old course.
   */
  public abstract void setCourseDataRealm(@Nullable CourseDataRealm courseDataRealm);

  @Nullable
  public CourseDataRealm getCourseDataRealm() {
    // Returns the last value set, or null if nothing has been set.
    return mCourseDataRealm;
  }

  @NonNull
  public static AdapterCourseArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the row is not attached to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterCourseArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCourseArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding subclass inflateInternal returns.
    return ViewDataBinding.<AdapterCourseArchiveBinding>inflateInternal(inflater, R.layout.course_archived_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterCourseArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterCourseArchiveBinding>inflateInternal(inflater, R.layout.course_archived_item, null, false, component);
  }

  public static AdapterCourseArchiveBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from course_archived_item, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCourseArchiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated course_archived_item layout.
    return (AdapterCourseArchiveBinding)bind(component, view, R.layout.course_archived_item);
  }
}
