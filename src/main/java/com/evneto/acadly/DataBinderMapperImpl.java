/*
 * Maps Android layout resource ids and root-view tags to data-binding classes for seventeen
 * layouts, and maps binding-variable ids to their names. A layout id is first turned into a small
 * local number through INTERNAL_LAYOUT_ID_LOOKUP. The switch in getDataBinder then checks the root
 * view's tag against the one string expected for that layout before building the binding.
 * getLayoutId runs the other way, from a tag string back to a layout id, and convertBrIdToString
 * turns a BR constant into its name. All three lookup tables are static, filled once in static
 * initializers, and only read afterwards.
 */
package com.evneto.acadly;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evneto.acadly.databinding.ActivityFeedBackDynamicOpsBindingImpl;
import com.evneto.acadly.databinding.ActivityLandingPageBindingImpl;
import com.evneto.acadly.databinding.ActivityMainBindingImpl;
import com.evneto.acadly.databinding.ActivitySettingPageBindingImpl;
import com.evneto.acadly.databinding.ActivityStudentPerformanceBindingImpl;
import com.evneto.acadly.databinding.AdapterAnalyticsPreviousPointBindingImpl;
import com.evneto.acadly.databinding.AdapterClassAnalyticsSelectedStudentBindingImpl;
import com.evneto.acadly.databinding.AdapterClassAnalyticsStudentBindingImpl;
import com.evneto.acadly.databinding.AdapterCourseArchiveBindingImpl;
import com.evneto.acadly.databinding.AdapterCourseInfoBookBindingImpl;
import com.evneto.acadly.databinding.AdapterEditTeacherBindingImpl;
import com.evneto.acadly.databinding.AdapterLandingPageBindingImpl;
import com.evneto.acadly.databinding.AdapterNotificationSettingBindingImpl;
import com.evneto.acadly.databinding.AdapterStudentAnalyticBindingImpl;
import com.evneto.acadly.databinding.AdapterTeacherBindingImpl;
import com.evneto.acadly.databinding.DrawerBindingImpl;
import com.evneto.acadly.databinding.FragmentCourseAverageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0
   * means an unknown layout; each value must stay unique and match exactly one case in the switch
   * below.
   */
  private static final int LAYOUT_ACTIVITYAPPSETTINGS = 1;

  private static final int LAYOUT_ACTIVITYFEEDBACKDYNAMICOPS = 2;

  private static final int LAYOUT_ACTIVITYLANDINGPAGE = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYSTUDENTPERFORMANCE = 5;

  private static final int LAYOUT_CELLITEMNOTIFICATIONSETTING = 6;

  private static final int LAYOUT_CLASSANALYTICSPREVIOUSPOINTITEM = 7;

  private static final int LAYOUT_CLASSANALYTICSSELECTEDSTUDENTITEM = 8;

  private static final int LAYOUT_CLASSANALYTICSSTUDENTITEM = 9;

  private static final int LAYOUT_COURSEARCHIVEDITEM = 10;

  private static final int LAYOUT_COURSECODELIVEITEM = 11;

  private static final int LAYOUT_COURSEINFOBOOKITEM = 12;

  private static final int LAYOUT_COURSESTUDENTANALYTICSITEM = 13;

  private static final int LAYOUT_EDITTEACHERITEM = 14;

  private static final int LAYOUT_FRAGMENTCOURSEAVERAGE = 15;

  private static final int LAYOUT_HOMENAVIGATIONHEADERLAYOUT = 16;

  private static final int LAYOUT_TEACHERITEM = 17;

  /**
   * Sized for the 17 entries put in the static block below; keys are R.layout ids and values are
   * the local numbers above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Adding a layout needs a constant, a put here, a case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup; without the put or the case getDataBinder returns null for it, and
    // without the tag entry getLayoutId returns 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_settings, LAYOUT_ACTIVITYAPPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back_dynamic_ops, LAYOUT_ACTIVITYFEEDBACKDYNAMICOPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_landing_page, LAYOUT_ACTIVITYLANDINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_performance, LAYOUT_ACTIVITYSTUDENTPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cellitem_notification_setting, LAYOUT_CELLITEMNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.class_analytics_previous_point_item, LAYOUT_CLASSANALYTICSPREVIOUSPOINTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.class_analytics_selected_student_item, LAYOUT_CLASSANALYTICSSELECTEDSTUDENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.class_analytics_student_item, LAYOUT_CLASSANALYTICSSTUDENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_archived_item, LAYOUT_COURSEARCHIVEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_code_live_item, LAYOUT_COURSECODELIVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_info_bookitem, LAYOUT_COURSEINFOBOOKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_student_analytics_item, LAYOUT_COURSESTUDENTANALYTICSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_teacher_item, LAYOUT_EDITTEACHERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_average, LAYOUT_FRAGMENTCOURSEAVERAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_navigation_header_layout, LAYOUT_HOMENAVIGATIONHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teacher_item, LAYOUT_TEACHERITEM);
  }

  /**
   * Returns a one-element list holding the data binding library's base-adapters mapper as this
   * mapper's single dependency.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single-root layout: an unknown layout id gives null, a known id whose
   * root view has no tag throws RuntimeException, and a tag other than the one expected for that
   * layout throws IllegalArgumentException naming the layout and the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // An id missing from the table reads back as 0, for example any layout outside the 17 above,
    // so the check below skips straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so a tagless view from an unknown layout
      // returns null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, compared with equals: for activity_main only
      // "layout/activity_main_0" yields ActivityMainBindingImpl, while any other non-null tag, say
      // "layout/activity_main_1", reaches the throw.
      switch(localizedLayoutId) {
        // Binding class names do not follow layout names, for example activity_app_settings builds
        // ActivitySettingPageBindingImpl, so this switch is the place to look up which class a
        // layout gets.
        case  LAYOUT_ACTIVITYAPPSETTINGS: {
          if ("layout/activity_app_settings_0".equals(tag)) {
            return new ActivitySettingPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKDYNAMICOPS: {
          if ("layout/activity_feed_back_dynamic_ops_0".equals(tag)) {
            return new ActivityFeedBackDynamicOpsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back_dynamic_ops is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANDINGPAGE: {
          if ("layout/activity_landing_page_0".equals(tag)) {
            return new ActivityLandingPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_landing_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTPERFORMANCE: {
          if ("layout/activity_student_performance_0".equals(tag)) {
            return new ActivityStudentPerformanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_student_performance is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLITEMNOTIFICATIONSETTING: {
          if ("layout/cellitem_notification_setting_0".equals(tag)) {
            return new AdapterNotificationSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cellitem_notification_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSANALYTICSPREVIOUSPOINTITEM: {
          if ("layout/class_analytics_previous_point_item_0".equals(tag)) {
            return new AdapterAnalyticsPreviousPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for class_analytics_previous_point_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSANALYTICSSELECTEDSTUDENTITEM: {
          if ("layout/class_analytics_selected_student_item_0".equals(tag)) {
            return new AdapterClassAnalyticsSelectedStudentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for class_analytics_selected_student_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSANALYTICSSTUDENTITEM: {
          if ("layout/class_analytics_student_item_0".equals(tag)) {
            return new AdapterClassAnalyticsStudentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for class_analytics_student_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEARCHIVEDITEM: {
          if ("layout/course_archived_item_0".equals(tag)) {
            return new AdapterCourseArchiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_archived_item is invalid. Received: " + tag);
        }
        // course_code_live_item is bound by AdapterLandingPageBindingImpl, not by a class named
        // after the layout.
        case  LAYOUT_COURSECODELIVEITEM: {
          if ("layout/course_code_live_item_0".equals(tag)) {
            return new AdapterLandingPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_code_live_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEINFOBOOKITEM: {
          if ("layout/course_info_bookitem_0".equals(tag)) {
            return new AdapterCourseInfoBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_info_bookitem is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSESTUDENTANALYTICSITEM: {
          if ("layout/course_student_analytics_item_0".equals(tag)) {
            return new AdapterStudentAnalyticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_student_analytics_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITTEACHERITEM: {
          if ("layout/edit_teacher_item_0".equals(tag)) {
            return new AdapterEditTeacherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_teacher_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEAVERAGE: {
          if ("layout/fragment_course_average_0".equals(tag)) {
            return new FragmentCourseAverageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_average is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMENAVIGATIONHEADERLAYOUT: {
          if ("layout/home_navigation_header_layout_0".equals(tag)) {
            return new DrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_navigation_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TEACHERITEM: {
          if ("layout/teacher_item_0".equals(tag)) {
            return new AdapterTeacherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for teacher_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Multi-root variant: it returns null for a null or empty array and for every other input as
   * well, since no branch builds a binding; it throws RuntimeException only when the layout id is
   * known and views[0] has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that reading views[0] below cannot go out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the binder lookup: turns a root tag into its R.layout id, so
   * "layout/teacher_item_0" gives R.layout.teacher_item, while null or an unlisted tag such as
   * "layout/teacher_item_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also miss and lead to 0, so this early return only short-cuts that
    // case.
    if (tag == null) {
      return 0;
    }
    // Referencing InnerLayoutIdLookup here triggers its class initialization, so the tag table is
    // built on the first call rather than when this mapper class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a BR id, so 4 gives "courseDataRealm"; ids outside 0 to 8 give null
   * because SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class whose static block runs on first access from convertBrIdToString; its keys must
   * mirror the constants in BR, since a BR value with no entry here converts to null.
   */
  private abstract static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "avatar");
      sKeys.put(2, "classAnalyticsUserItem");
      sKeys.put(3, "classParticipationPointModel");
      sKeys.put(4, "courseDataRealm");
      sKeys.put(5, "name");
      sKeys.put(6, "notificationSettingModel");
      sKeys.put(7, "univName");
      sKeys.put(8, "userMainData");
    }
  }

  /**
   * Holder for the tag-to-layout table, initialized on first use from getLayoutId; its keys must
   * be the same strings that getDataBinder compares, so that a tag accepted there maps back to the
   * same layout here.
   */
  private abstract static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Each key is "layout/" plus the layout name plus "_0", and must match the corresponding
      // string in the switch above character for character.
      sKeys.put("layout/activity_app_settings_0", com.evneto.acadly.R.layout.activity_app_settings);
      sKeys.put("layout/activity_feed_back_dynamic_ops_0", com.evneto.acadly.R.layout.activity_feed_back_dynamic_ops);
      sKeys.put("layout/activity_landing_page_0", com.evneto.acadly.R.layout.activity_landing_page);
      sKeys.put("layout/activity_main_0", com.evneto.acadly.R.layout.activity_main);
      sKeys.put("layout/activity_student_performance_0", com.evneto.acadly.R.layout.activity_student_performance);
      sKeys.put("layout/cellitem_notification_setting_0", com.evneto.acadly.R.layout.cellitem_notification_setting);
      sKeys.put("layout/class_analytics_previous_point_item_0", com.evneto.acadly.R.layout.class_analytics_previous_point_item);
      sKeys.put("layout/class_analytics_selected_student_item_0", com.evneto.acadly.R.layout.class_analytics_selected_student_item);
      sKeys.put("layout/class_analytics_student_item_0", com.evneto.acadly.R.layout.class_analytics_student_item);
      sKeys.put("layout/course_archived_item_0", com.evneto.acadly.R.layout.course_archived_item);
      sKeys.put("layout/course_code_live_item_0", com.evneto.acadly.R.layout.course_code_live_item);
      sKeys.put("layout/course_info_bookitem_0", com.evneto.acadly.R.layout.course_info_bookitem);
      sKeys.put("layout/course_student_analytics_item_0", com.evneto.acadly.R.layout.course_student_analytics_item);
      sKeys.put("layout/edit_teacher_item_0", com.evneto.acadly.R.layout.edit_teacher_item);
      sKeys.put("layout/fragment_course_average_0", com.evneto.acadly.R.layout.fragment_course_average);
      sKeys.put("layout/home_navigation_header_layout_0", com.evneto.acadly.R.layout.home_navigation_header_layout);
      sKeys.put("layout/teacher_item_0", com.evneto.acadly.R.layout.teacher_item);
    }
  }
}
