/*
 * Gives typed access to twenty-two views of the course_code_live_item layout: eleven text views,
 * three image views and eight linear layouts. Instances come only from the static inflate and bind
 * methods. These pass R.layout.course_code_live_item to the ViewDataBinding library, which builds
 * the concrete subclass, finds each view and hands them to the protected constructor. Every field
 * is final and non-null, so a caller can use any view as soon as inflate or bind returns.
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

public abstract class AdapterLandingPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityUpdated;

  @NonNull
  public final ImageView ivRecordingEnabled;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final ImageView ivZoomEnabled;

  /**
   * The eight LinearLayout fields are separate views from the text and image fields even where the
   * names pair up. For example, llActivityUpdated comes from slot 15 and activityUpdated from slot
   * 16.
   */
  @NonNull
  public final LinearLayout llActivityUpdated;

  @NonNull
  public final LinearLayout llCourseCode;

  @NonNull
  public final LinearLayout llDate;

  /**
   * llMainView is the slot 1 view, not the layout root; only the concrete subclass keeps the root.
   */
  @NonNull
  public final LinearLayout llMainView;

  @NonNull
  public final LinearLayout llMessageUpdated;

  @NonNull
  public final LinearLayout llNewUpdate;

  @NonNull
  public final LinearLayout llQueryUpdated;

  @NonNull
  public final LinearLayout llUnPublished;

  @NonNull
  public final TextView messageUpdated;

  @NonNull
  public final TextView queryUpdated;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvCourseCode;

  @NonNull
  public final TextView tvCourseDate;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvCreaterName;

  @NonNull
  public final TextView tvNowPlaying;

  @NonNull
  public final TextView tvQueryHeading;

  @NonNull
  public final TextView tvUserType;

  /**
   * This list must stay in the same order as the casts in the concrete subclass. Views of the same
   * type, such as the eleven TextViews, can be swapped here without any compile error, and the
   * wrong view would then land in a field.
   */
  protected AdapterLandingPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityUpdated, ImageView ivRecordingEnabled, ImageView ivUserImage,
      ImageView ivZoomEnabled, LinearLayout llActivityUpdated, LinearLayout llCourseCode,
      LinearLayout llDate, LinearLayout llMainView, LinearLayout llMessageUpdated,
      LinearLayout llNewUpdate, LinearLayout llQueryUpdated, LinearLayout llUnPublished,
      TextView messageUpdated, TextView queryUpdated, TextView tvAvatar, TextView tvCourseCode,
      TextView tvCourseDate, TextView tvCourseTitle, TextView tvCreaterName, TextView tvNowPlaying,
      TextView tvQueryHeading, TextView tvUserType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityUpdated = activityUpdated;
    this.ivRecordingEnabled = ivRecordingEnabled;
    this.ivUserImage = ivUserImage;
    this.ivZoomEnabled = ivZoomEnabled;
    this.llActivityUpdated = llActivityUpdated;
    this.llCourseCode = llCourseCode;
    this.llDate = llDate;
    this.llMainView = llMainView;
    this.llMessageUpdated = llMessageUpdated;
    this.llNewUpdate = llNewUpdate;
    this.llQueryUpdated = llQueryUpdated;
    this.llUnPublished = llUnPublished;
    this.messageUpdated = messageUpdated;
    this.queryUpdated = queryUpdated;
    this.tvAvatar = tvAvatar;
    this.tvCourseCode = tvCourseCode;
    this.tvCourseDate = tvCourseDate;
    this.tvCourseTitle = tvCourseTitle;
    this.tvCreaterName = tvCreaterName;
    this.tvNowPlaying = tvNowPlaying;
    this.tvQueryHeading = tvQueryHeading;
    this.tvUserType = tvUserType;
  }

  @NonNull
  public static AdapterLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library created for it, cast
    // to this type; with attachToRoot false, the caller must add the view to root itself.
    return (AdapterLandingPageBinding)ViewDataBinding.<AdapterLandingPageBinding>inflateInternal(inflater, R.layout.course_code_live_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no layout parameters from a container.
    return (AdapterLandingPageBinding)ViewDataBinding.<AdapterLandingPageBinding>inflateInternal(inflater, R.layout.course_code_live_item, null, false, component);
  }

  public static AdapterLandingPageBinding bind(@NonNull View view) {
    // Wraps a course_code_live_item view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterLandingPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterLandingPageBinding)bind(component, view, R.layout.course_code_live_item);
  }
}
