/*
 * Declares the view handles for the student performance screen, plus the static factories that
 * create a binding for R.layout.activity_student_performance or attach one to it. The constructor
 * copies each view the subclass hands in into a final public field. Callers fill the header,
 * attendance, assignment, quiz, poll, participation and delete sections by writing to these views
 * directly; the class declares no bindable variable. The inflate overloads without a component
 * argument fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads,
 * which call ViewDataBinding.inflateInternal. bind works the same way over an already inflated
 * view.
 */
package com.evneto.acadly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evneto.acadly.R;

/**
 * Every view field is final and set once in the constructor, so a binding keeps referring to the
 * views of the one tree it was built from.
 */
public abstract class ActivityStudentPerformanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDeleteStudent;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final LinearLayout llDeleteStudent;

  @NonNull
  public final RelativeLayout llMainView;

  @NonNull
  public final TextView scores;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvAssgnAvgScore;

  @NonNull
  public final TextView tvAssgnSubmittedLate;

  @NonNull
  public final TextView tvAssgnSubmittedOn;

  @NonNull
  public final TextView tvAssgnUngradedSubmissions;

  @NonNull
  public final TextView tvAttendenceValue;

  @NonNull
  public final TextView tvAveragePoints;

  @NonNull
  public final TextView tvAvgAssgnGradedSubmissions;

  @NonNull
  public final TextView tvAvgQuizSubmission;

  @NonNull
  public final TextView tvClassesCheckedInValue;

  @NonNull
  public final TextView tvClassesLateCheckInValue;

  @NonNull
  public final TextView tvClassesPresentInValue;

  @NonNull
  public final TextView tvInitiated;

  @NonNull
  public final TextView tvInstances;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNonActive;

  @NonNull
  public final TextView tvParticipatedIn;

  @NonNull
  public final TextView tvPollSubmittedLate;

  @NonNull
  public final TextView tvPollSubmittedOntime;

  @NonNull
  public final TextView tvQuizAvgScore;

  @NonNull
  public final TextView tvQuizSubmittedLate;

  @NonNull
  public final TextView tvQuizSubmittedOn;

  @NonNull
  public final TextView tvUserImage;

  @NonNull
  public final TextView tvemail;

  @NonNull
  public final TextView tvlastActive;

  /**
   * Parameters follow the field order, which is alphabetical. Most of them are TextView, so a
   * subclass that passes two of them in swapped positions still compiles but wires the wrong
   * views. _localFieldCount goes straight to the base class as the number of observed fields.
   */
  protected ActivityStudentPerformanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnDeleteStudent, ImageView ivUserImage,
      LinearLayout llDeleteStudent, RelativeLayout llMainView, TextView scores, Toolbar toolbar,
      TextView tvActive, TextView tvAssgnAvgScore, TextView tvAssgnSubmittedLate,
      TextView tvAssgnSubmittedOn, TextView tvAssgnUngradedSubmissions, TextView tvAttendenceValue,
      TextView tvAveragePoints, TextView tvAvgAssgnGradedSubmissions, TextView tvAvgQuizSubmission,
      TextView tvClassesCheckedInValue, TextView tvClassesLateCheckInValue,
      TextView tvClassesPresentInValue, TextView tvInitiated, TextView tvInstances, TextView tvName,
      TextView tvNonActive, TextView tvParticipatedIn, TextView tvPollSubmittedLate,
      TextView tvPollSubmittedOntime, TextView tvQuizAvgScore, TextView tvQuizSubmittedLate,
      TextView tvQuizSubmittedOn, TextView tvUserImage, TextView tvemail, TextView tvlastActive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteStudent = btnDeleteStudent;
    this.ivUserImage = ivUserImage;
    this.llDeleteStudent = llDeleteStudent;
    this.llMainView = llMainView;
    this.scores = scores;
    this.toolbar = toolbar;
    this.tvActive = tvActive;
    this.tvAssgnAvgScore = tvAssgnAvgScore;
    this.tvAssgnSubmittedLate = tvAssgnSubmittedLate;
    this.tvAssgnSubmittedOn = tvAssgnSubmittedOn;
    this.tvAssgnUngradedSubmissions = tvAssgnUngradedSubmissions;
    this.tvAttendenceValue = tvAttendenceValue;
    this.tvAveragePoints = tvAveragePoints;
    this.tvAvgAssgnGradedSubmissions = tvAvgAssgnGradedSubmissions;
    this.tvAvgQuizSubmission = tvAvgQuizSubmission;
    this.tvClassesCheckedInValue = tvClassesCheckedInValue;
    this.tvClassesLateCheckInValue = tvClassesLateCheckInValue;
    this.tvClassesPresentInValue = tvClassesPresentInValue;
    this.tvInitiated = tvInitiated;
    this.tvInstances = tvInstances;
    this.tvName = tvName;
    this.tvNonActive = tvNonActive;
    this.tvParticipatedIn = tvParticipatedIn;
    this.tvPollSubmittedLate = tvPollSubmittedLate;
    this.tvPollSubmittedOntime = tvPollSubmittedOntime;
    this.tvQuizAvgScore = tvQuizAvgScore;
    this.tvQuizSubmittedLate = tvQuizSubmittedLate;
    this.tvQuizSubmittedOn = tvQuizSubmittedOn;
    this.tvUserImage = tvUserImage;
    this.tvemail = tvemail;
    this.tvlastActive = tvlastActive;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityStudentPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStudentPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_student_performance and returns the binding that
    // the data binding library creates for it, cast to this type.
    return ViewDataBinding.<ActivityStudentPerformanceBinding>inflateInternal(inflater, R.layout.activity_student_performance, null, false, component);
  }

  /**
   * root supplies the layout params for the inflated view, and attachToRoot decides whether that
   * view is also added to root.
   */
  @NonNull
  public static ActivityStudentPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStudentPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentPerformanceBinding>inflateInternal(inflater, R.layout.activity_student_performance, root, attachToRoot, component);
  }

  /**
   * Meant for a view already inflated from this layout. Data binding bind returns the existing
   * binding for that root, or creates one if none exists.
   */
  public static ActivityStudentPerformanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentPerformanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because bind is given this layout's id, so the binding produced is the one
    // for activity_student_performance.
    return (ActivityStudentPerformanceBinding)bind(component, view, R.layout.activity_student_performance);
  }
}
