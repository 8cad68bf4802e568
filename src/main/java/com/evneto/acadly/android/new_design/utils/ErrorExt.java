package com.evneto.acadly.android.new_design.utils;

import android.content.Context;

import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.models.errors.ApiError;

/**
 * A utility class for common error handling operations
 *
 */
public class ErrorExt {

  /**
   * Default error handling util
   *
   * @param context The host context
   * @param apiError The provided error, if any
   */
  public static void handleError(Context context, ApiError apiError) {
    // Without a non-empty message, only the status code is forwarded (0 without an error).
    // Otherwise the server's message is passed along too.
    if (!Utils.nonNull(apiError) || !Utils.nonEmpty(apiError.message)) {
      AppUtil.performBadRequestOps(context, Utils.nonNull(apiError) ? apiError.statusCode : 0);
    } else {
      AppUtil.performBadRequestOps(context, apiError.statusCode, apiError.message);
    }
  }

}
