/*
 * Exposes the five views of course_info_bookitem, four text views and one plain View, as public
 * final fields. It offers static inflate and bind entry points for the course_info_bookitem
 * layout. Overloads without a component forward to ones that take
 * DataBindingUtil.getDefaultComponent(), and those call inflateInternal or bind.
 * AdapterCourseInfoBookBindingImpl finds the views and passes them to the constructor.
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

/**
 * Typed holder for course_info_bookitem, one book of the course info page.
 */
public abstract class AdapterCourseInfoBookBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBookAuthor;

  @NonNull
  public final TextView tvBookIsbn;

  @NonNull
  public final TextView tvBookRecommended;

  @NonNull
  public final TextView tvBookTitle;

  /**
   * The field is typed only as View, so callers can use just the general View methods, such as
   * visibility, without a cast.
   */
  @NonNull
  public final View vwLastElement;

  /**
   * Views arrive by position, in field order; the subclass passes each from its bindings slot.
   */
  protected AdapterCourseInfoBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBookAuthor, TextView tvBookIsbn, TextView tvBookRecommended, TextView tvBookTitle,
      View vwLastElement) {
    // The local field count is passed through. The subclass passes 0 because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBookAuthor = tvBookAuthor;
    this.tvBookIsbn = tvBookIsbn;
    this.tvBookRecommended = tvBookRecommended;
    this.tvBookTitle = tvBookTitle;
    this.vwLastElement = vwLastElement;
  }

  @NonNull
  public static AdapterCourseInfoBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the item is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterCourseInfoBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCourseInfoBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes the binding type returned. Changing it would yield another layout's
    // binding.
    return ViewDataBinding.<AdapterCourseInfoBookBinding>inflateInternal(inflater, R.layout.course_info_bookitem, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterCourseInfoBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterCourseInfoBookBinding>inflateInternal(inflater, R.layout.course_info_bookitem, null, false, component);
  }

  public static AdapterCourseInfoBookBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from course_info_bookitem, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCourseInfoBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated course_info_bookitem layout.
    return (AdapterCourseInfoBookBinding)bind(component, view, R.layout.course_info_bookitem);
  }
}
