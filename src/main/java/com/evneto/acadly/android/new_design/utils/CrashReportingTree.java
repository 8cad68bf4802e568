package com.evneto.acadly.android.new_design.utils;

import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Objects;

import timber.log.Timber;

/**
 * Custom Logging tree which reports logs above the debug priority to CrashLytics Service
 *
 */
public class CrashReportingTree extends Timber.Tree {

  @Override
  protected void log(int priority, @Nullable String tag, @NonNull String message, Throwable t) {
    // INFO, WARN, ERROR and ASSERT are reported. Any other priority also passes this check.
    if(priority != Log.VERBOSE && priority != Log.DEBUG) {
      //No crash analytics for verbose and debug priorities
      FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
      // A failure to resolve the user is recorded but does not stop the message from being logged.
      try{
        final UserMainData userMainData = CurrentStateUtil.getCurrentUserMainData();
        Objects.requireNonNull(userMainData);

        // The id is sent Base64-encoded. With Base64.DEFAULT the encoded text ends with a newline.
        final byte[] idInBytes = Base64.encode(userMainData.userId.getBytes(), Base64.DEFAULT);

        //Set user id
        crashlytics.setUserId(new String(idInBytes));
      }catch (Exception  e) {
        crashlytics.recordException(e);
      }

      //Set log msg to be showed
      crashlytics.log(message);
      if(t != null) {
        //Record exception
        crashlytics.recordException(t);
      }

    }
  }
}
