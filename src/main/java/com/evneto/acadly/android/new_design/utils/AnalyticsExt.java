package com.evneto.acadly.android.new_design.utils;

import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.utils.annotations.ExportOption;
import com.evneto.acadly.android.new_design.utils.annotations.SortOrder;

/**
 * Class holding utility methods for Analytics
 *
 */
public class AnalyticsExt {



  /**
   * A event param for analytics
   * whose type is {@link String}
   * and denotes the status of the submitted question
   */
  public static final String KEY_GRADING_STATUS = "grading_status";

  /**
   * A event param for analytics
   * whose type is {@link String}
   * and denotes the max score of the question
   */
  public static final String KEY_MAX_SCORE = "max_score";

  /**
   * A event param for analytics
   * whose type is {@link String}
   * and denotes the date on which the question was submitted
   */
  public static final String KEY_SUBMITTED_ON = "submitted_on";

  /**
   * Returns the provided export option as a server suitable string value
   *
   * @param option one of the values defined in {@link ExportOption}
   * @return the server suitable string
   */
  public static String getExportOptionString(@ExportOption int option) {
    // The returned string is the option's own digit, so 0 maps to "0" and 1 to "1". Any other
    // value throws rather than sending an unknown option.
    switch (option) {
      case 0:
        return "0";
      case 1:
        return "1";
      default:
        throw new IllegalArgumentException("Invalid export option selected");
    }
  }

  /**
   * Returns the provided sort order as a server suitable string value
   *
   * @param sortOrder one of the values defined in {@link SortOrder}
   * @return the server suitable string
   */
  public static String getSortOrder(@SortOrder int sortOrder) {
    // This must stay the exact inverse of getSortOrder(String). A new sort order needs a case in
    // both methods.
    switch (sortOrder) {
      case 0:
        return "sortAscFirstName";
      case 1:
        return "sortDescFirstName";
      case 2:
        return "sortAscLastName";
      case 3:
        return "sortDescLastName";
      default:
        throw new IllegalArgumentException("Invalid sort order provided");
    }
  }

  @SortOrder
  public static int getSortOrder(String sortOrder) {
    // Null, empty, "na" in any letter case and "defaultValue" are rejected before the switch. A
    // switch on a null string would throw a NullPointerException instead of this message.
    if (!Utils.nonEmpty(sortOrder) || sortOrder.equalsIgnoreCase("na")
        || sortOrder.equals("defaultValue")) {
      throw new IllegalArgumentException("Invalid sort order provided");
    }
    // Matching is case-sensitive, unlike the "na" check above. "sortascfirstname" falls to the
    // default and throws.
    switch (sortOrder) {
      case "sortAscFirstName":
        return 0;
      case "sortDescFirstName":
        return 1;
      case "sortAscLastName":
        return 2;
      case "sortDescLastName":
        return 3;
      default:
        throw new IllegalArgumentException("Invalid sort order provided");
    }
  }


}
