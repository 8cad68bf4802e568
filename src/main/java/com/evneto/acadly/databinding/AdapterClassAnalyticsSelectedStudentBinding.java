/*
 * Declares the selected-student row binding for R.layout.class_analytics_selected_student_item. It
 * holds the user image, the row and participation-score containers, and text views for the name,
 * award instances, participation instances and presence status. It also holds a bindable
 * ClassAnalyticsUserItem. The subclass passes the views into the constructor, which stores each
 * one in a final field, and implements setClassAnalyticsUserItem; the getter returns what was
 * stored. The static inflate and bind overloads create the binding by inflating the layout or
 * attach it to an existing view, and the versions without a component supply
 * DataBindingUtil.getDefaultComponent().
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
import com.evneto.acadly.android.class_analytics_module.models.ClassAnalyticsUserItem;

public abstract class AdapterClassAnalyticsSelectedStudentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final LinearLayout llMainRowView;

  @NonNull
  public final LinearLayout llParticipationScore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumAwardInstance;

  @NonNull
  public final TextView tvParticipationInstances;

  @NonNull
  public final TextView tvPresentStatus;

  /**
   * Null until a subclass setter assigns it; it is read back through getClassAnalyticsUserItem.
   */
  @Bindable
  protected ClassAnalyticsUserItem mClassAnalyticsUserItem;

  /**
   * llMainRowView and llParticipationScore are both LinearLayout, and four of the parameters are
   * TextView. A subclass must pass them in this exact order, because swapped arguments of the same
   * type compile but wire the wrong views.
   */
  protected AdapterClassAnalyticsSelectedStudentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivUserImage, LinearLayout llMainRowView,
      LinearLayout llParticipationScore, TextView tvName, TextView tvNumAwardInstance,
      TextView tvParticipationInstances, TextView tvPresentStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserImage = ivUserImage;
    this.llMainRowView = llMainRowView;
    this.llParticipationScore = llParticipationScore;
    this.tvName = tvName;
    this.tvNumAwardInstance = tvNumAwardInstance;
    this.tvParticipationInstances = tvParticipationInstances;
    this.tvPresentStatus = tvPresentStatus;
  }

  /**
   * Each subclass decides whether setting the item also marks the layout dirty and requests a
   * rebind.
   */
  public abstract void setClassAnalyticsUserItem(@Nullable ClassAnalyticsUserItem classAnalyticsUserItem);

  @Nullable
  public ClassAnalyticsUserItem getClassAnalyticsUserItem() {
    return mClassAnalyticsUserItem;
  }

  @NonNull
  public static AdapterClassAnalyticsSelectedStudentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the row's root gets no layout params from
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterClassAnalyticsSelectedStudentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterClassAnalyticsSelectedStudentBinding>inflateInternal(inflater, R.layout.class_analytics_selected_student_item, null, false, component);
  }

  @NonNull
  public static AdapterClassAnalyticsSelectedStudentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the row's layout params, and attachToRoot decides whether the inflated row is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterClassAnalyticsSelectedStudentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterClassAnalyticsSelectedStudentBinding>inflateInternal(inflater, R.layout.class_analytics_selected_student_item, root, attachToRoot, component);
  }

  public static AdapterClassAnalyticsSelectedStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterClassAnalyticsSelectedStudentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because bind is given this row layout's id, so the binding it returns belongs
    // to class_analytics_selected_student_item.
    return (AdapterClassAnalyticsSelectedStudentBinding)bind(component, view, R.layout.class_analytics_selected_student_item);
  }
}
