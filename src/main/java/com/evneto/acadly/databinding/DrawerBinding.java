/*
 * Declares the drawer header's three bindable String variables, avatar, name and univName, and the
 * static factories that build a binding for home_navigation_header_layout. The plain inflate and
 * bind overloads supply DataBindingUtil's default component and then call the deprecated
 * overloads, which pass the layout id to ViewDataBinding. Getters read the protected fields
 * directly. Every setter is abstract, so whether a set refreshes any view depends on the subclass.
 */
package com.evneto.acadly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evneto.acadly.R;

/**
 * Typed holder for home_navigation_header_layout, the drawer header. The name and univName
 * variables supply its texts.
 */
public abstract class DrawerBinding extends ViewDataBinding {
  /**
   * Only setAvatar in the subclass writes this field; that setter stores the value but marks
   * nothing dirty.
   */
  @Bindable
  protected String mAvatar;

  /**
   * The subclass writes this field together with dirty bit 0x2, so a change reaches the first
   * TextView on the next binding pass.
   */
  @Bindable
  protected String mName;

  /**
   * The subclass writes this field together with dirty bit 0x4, so a change reaches the second
   * TextView on the next binding pass.
   */
  @Bindable
  protected String mUnivName;

  /**
   * Views arrive by position, in field order; the subclass passes each from its bindings slot.
   */
  protected DrawerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * DrawerBindingImpl implements this by storing the value. Its name and univName setters also set
   * a dirty bit and request a rebind.
   */
  public abstract void setAvatar(@Nullable String avatar);

  @Nullable
  public String getAvatar() {
    return mAvatar;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setUnivName(@Nullable String univName);

  @Nullable
  public String getUnivName() {
    return mUnivName;
  }

  @NonNull
  public static DrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then takes the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component, then takes the two-argument path, which uses no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id, so the caller gets a binding whose root is a newly inflated header
    // tree.
    return ViewDataBinding.<DrawerBinding>inflateInternal(inflater, R.layout.home_navigation_header_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching, so no parent layout
    // params are applied to the root.
    return ViewDataBinding.<DrawerBinding>inflateInternal(inflater, R.layout.home_navigation_header_layout, null, false, component);
  }

  public static DrawerBinding bind(@NonNull View view) {
    // Supplies the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated home_navigation_header_layout layout.
    return (DrawerBinding)bind(component, view, R.layout.home_navigation_header_layout);
  }
}
