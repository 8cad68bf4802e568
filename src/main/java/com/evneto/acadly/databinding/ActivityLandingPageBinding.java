/*
 * Exposes the landing-screen layout's 21 views as final fields, among them the app's own
 * SlidingTabLayout and EmptyListInfoView, and supplies static factories that inflate or bind that
 * layout. Overloads without a component use the default component and funnel into the deprecated
 * ones. Those pass the layout id to inflateInternal, and bind casts what the framework returns for
 * an existing view.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.ui.views.EmptyListInfoView;
import com.evneto.acadly.android.util.SlidingTabLayout;

/**
 * Typed holder for activity_landing_page: the drawer layout (its root), the course tabs, pager and
 * list, and the drawer's views.
 */
public abstract class ActivityLandingPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnTrialAccountMore;

  @NonNull
  public final ImageView fbAddButton;

  @NonNull
  public final ImageView ivCloseDrawer;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final LinearLayout llFeedBack;

  @NonNull
  public final LinearLayout llReferOthers;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llTrialAccount;

  /**
   * The layout's root view; the concrete binding fills it from slot 0.
   */
  @NonNull
  public final DrawerLayout myDrawerLayout;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RecyclerView rvCourses;

  /**
   * The app's own tab strip class, not a platform widget.
   */
  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvLabelTrialAccount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReferOthers;

  @NonNull
  public final TextView tvTrialAccountInfo;

  @NonNull
  public final TextView tvUnivName;

  @NonNull
  public final TextView tvUserImage;

  /**
   * The app's own view class, filled from slot 3 of the concrete binding.
   */
  @NonNull
  public final EmptyListInfoView vNoCoursesInfoMsg;

  /**
   * Views arrive by position, in field order; the subclass passes each from its bindings slot.
   */
  protected ActivityLandingPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnTrialAccountMore, ImageView fbAddButton, ImageView ivCloseDrawer, ImageView
      ivNavigation, ImageView ivUserImage, LinearLayout llFeedBack, LinearLayout llReferOthers,
      LinearLayout llSetting, LinearLayout llTrialAccount, DrawerLayout myDrawerLayout, ViewPager
      pager, RecyclerView rvCourses, SlidingTabLayout tabs, TextView tvAppVersion, TextView
      tvLabelTrialAccount, TextView tvName, TextView tvReferOthers, TextView tvTrialAccountInfo,
      TextView tvUnivName, TextView tvUserImage, EmptyListInfoView vNoCoursesInfoMsg) {
    // Parameters run alphabetically by field name, not in layout order. For example, ivNavigation
    // is the fourth argument but the first entry in the concrete binding's id table, so each
    // argument's position and type must line up with this list.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTrialAccountMore = btnTrialAccountMore;
    this.fbAddButton = fbAddButton;
    this.ivCloseDrawer = ivCloseDrawer;
    this.ivNavigation = ivNavigation;
    this.ivUserImage = ivUserImage;
    this.llFeedBack = llFeedBack;
    this.llReferOthers = llReferOthers;
    this.llSetting = llSetting;
    this.llTrialAccount = llTrialAccount;
    this.myDrawerLayout = myDrawerLayout;
    this.pager = pager;
    this.rvCourses = rvCourses;
    this.tabs = tabs;
    this.tvAppVersion = tvAppVersion;
    this.tvLabelTrialAccount = tvLabelTrialAccount;
    this.tvName = tvName;
    this.tvReferOthers = tvReferOthers;
    this.tvTrialAccountInfo = tvTrialAccountInfo;
    this.tvUnivName = tvUnivName;
    this.tvUserImage = tvUserImage;
    this.vNoCoursesInfoMsg = vNoCoursesInfoMsg;
  }

  @NonNull
  public static ActivityLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class; the component, when given, supplies binding
    // adapters in place of the default.
    return ViewDataBinding.<ActivityLandingPageBinding>inflateInternal(inflater, R.layout.activity_landing_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<ActivityLandingPageBinding>inflateInternal(inflater, R.layout.activity_landing_page, null, false, component);
  }

  public static ActivityLandingPageBinding bind(@NonNull View view) {
    // Fills in the default component and delegates to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLandingPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_landing_page layout.
    return (ActivityLandingPageBinding)bind(component, view, R.layout.activity_landing_page);
  }
}
