/*
 * Decides whether a class has started and whether the windows for publishing pre-class and
 * in-class activities have closed, using second-based timestamp strings compared with TimeUtil's
 * current time. For time-based classes the pre-class window closes 30 minutes before the timestamp
 * and the in-class window 2 minutes before; otherwise both close at the timestamp. The millis
 * methods apply the same offsets, turn seconds into milliseconds and go negative once the moment
 * has passed.
 */
package com.evneto.acadly.android.new_design.utils;

import com.evneto.acadly.android.util.TimeUtil;

public class ClassUtils {
  public static boolean hasClassNotStarted(String timeStamp) {
    return TimeUtil.getExactCurrentTimeStampInLong() < Long.parseLong(timeStamp);
  }

  public static boolean isTimeOverForPreClassActivityPublishing(String timeStamp, boolean isTimeBaseClass) {
    final long currentTimeStamp = TimeUtil.getExactCurrentTimeStampInLong();
    final long timeStampSecs = Long.parseLong(timeStamp);

    if (isTimeBaseClass)
      return currentTimeStamp > timeStampSecs - 30 * 60;
    else
      return currentTimeStamp > timeStampSecs;
  }

  public static boolean isTimeOverForInClassActivityPublishing(String timeStamp, boolean isTimeBaseClass) {
    final long currentTimeStamp = TimeUtil.getExactCurrentTimeStampInLong();
    final long timeStampSecs = Long.parseLong(timeStamp);
    if (isTimeBaseClass)
      return currentTimeStamp > timeStampSecs - 2 * 60;
    else
      return currentTimeStamp > timeStampSecs;
  }

  public static long classStartTimeLeftMillis(String startTimeStamp) {
    return (Long.parseLong(startTimeStamp) - TimeUtil.getExactCurrentTimeStampInLong()) * 1000;
  }

  /**
   * Example: timestamp 10000, now 8000, time-based class gives (10000 - 8000 - 1800) * 1000 =
   * 200000 ms; the same inputs make isTimeOverForPreClassActivityPublishing false, since 8000 is
   * not above 8200.
   */
  public static long preClassActivityPublishTimeLeftMillis(String timeStamp, boolean isTimeBaseClass) {
    final long timeStampSec = Long.parseLong(timeStamp);
    return (timeStampSec - TimeUtil.getExactCurrentTimeStampInLong() - (isTimeBaseClass ? 30 * 60 : 0)) * 1000;
  }

  public static long inClassActivityPublishTimeLeftMillis(String timeStamp, boolean isTimeBaseClass) {
    final long timeStampSec = Long.parseLong(timeStamp);
    return (timeStampSec - TimeUtil.getExactCurrentTimeStampInLong() - (isTimeBaseClass ? 2 * 60 : 0)) * 1000;
  }

}
