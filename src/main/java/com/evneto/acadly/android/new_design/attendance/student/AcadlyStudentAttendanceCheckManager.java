/*
 * Decides whether to launch the student attendance processing service, and launches it. There are
 * two entry points. handleAttendanceServerCheck asks the server whether any class has attendance
 * in progress. onStartAttendanceEvent takes a start event, and first re-checks with the server
 * when the event came from an FCM notification. Both paths end in startAttendanceProcessing, which
 * asks canStartAttendance whether an ongoing attendance blocks the new one or must be replaced,
 * then starts the service with the start data as an extra. pendingStartData holds data stored by
 * setAttendanceStartPusherInBackgroundData and is cleared once a service start has been attempted.
 */
package com.evneto.acadly.android.new_design.attendance.student;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evneto.acadly.android.network.JSONService;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.service.AttendanceStudentService;
import com.evneto.acadly.android.services.AttendanceProxyService;
import com.evneto.acadly.android.util.TimeUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.AttendanceModels.AttendanceClassCheckResponseModel;
import com.evneto.acadly.models.PusherModels.PusherTakeAttendance;
import com.evneto.acadly.models.saved_models.UserMainData;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class AcadlyStudentAttendanceCheckManager {

  /**
   * Start data saved for later use; isAttendanceCheckNeeded reports true while it is set.
   */
  @Nullable private AttendanceStartDataModel pendingStartData;
  private final Context context;

  public AcadlyStudentAttendanceCheckManager(Context context) {
    this.context = context;
  }

  public boolean isAttendanceCheckNeeded() {
    return Utils.nonNull(pendingStartData);
  }

  /**
   * Returns false only when the stored ongoing attendance still has time left and matches both the
   * class id and the attendance time of the new data. Any other ongoing attendance (expired, in
   * another class, or another session in the same class) is torn down through
   * stopAttendanceServices before returning true. With no ongoing info it returns true straight
   * away. Example: class A with 30 s left and a new event for class B stops the services and
   * returns true.
   */
  private boolean canStartAttendance(@NonNull final AttendanceStartDataModel newAttendanceData) {
    final OngoingAttendanceInfoModel ongoingAttendanceInfo =
        AttendanceUtils.getOngoingAttendanceInfo();
    if (Utils.nonNull(ongoingAttendanceInfo)) {
      if (AttendanceUtils.getAttendanceTimeLeftSecs(ongoingAttendanceInfo.attendanceTime()) > 0) {
        if (ongoingAttendanceInfo.classId().equals(newAttendanceData.getClassId())) {
          if (ongoingAttendanceInfo.attendanceTime().equals(newAttendanceData.getAttendanceTime())) {
            Timber.i("This attendance started by instructor is already ongoing.");
            return false;
          } else {
            stopAttendanceServices();
            Timber.i("Some other attendance in the same class is running");
          }
        } else {
          stopAttendanceServices();
          Timber.i("Attendance is already ongoing for some other class");
        }
      } else {
        stopAttendanceServices();
      }
    }

    return true;
  }

  /**
   * Stops all three attendance-related services, then records the stop through AttendanceUtils.
   */
  private void stopAttendanceServices() {
    context.stopService(new Intent(context, AttendanceProcessingService.class));
    context.stopService(new Intent(context, AttendanceStudentService.class));
    context.stopService(new Intent(context, AttendanceProxyService.class));
    AttendanceUtils.setAttendanceStopped();
  }

  /**
   * Receives the result of the server check; null means there is nothing to start, whether because
   * none is running, the request failed, or the response carried no attendance data.
   */
  public interface AttendanceCheckListener {
    void onAttendanceInProgress(@Nullable final PusherTakeAttendance attendance);
  }

  private void checkOngoingAttendance(final AttendanceCheckListener listener) {
    // The listener is only used later from the network callback, so a null one is rejected here,
    // before the request is sent.
    Utils.throwIfNull(listener, "Can't proceed with a null listener obj");

    final UserMainData userMainData = CurrentStateUtil.getCurrentUserMainData();
    // Without a signed-in user there is no token to send, so the check ends silently and the
    // listener is never called.
    if (Utils.isNull(userMainData)) {
      return;
    }

    final Call<AttendanceClassCheckResponseModel> call =
        new JSONService()
            .checkClassesForAttendance(
                Utils.getBearerToken(userMainData.token), userMainData.univSlug);
    // enqueue runs the request asynchronously. On every path below, the listener is called exactly
    // once per request.
    call.enqueue(
        new Callback<AttendanceClassCheckResponseModel>() {
          @Override
          public void onFailure(Call<AttendanceClassCheckResponseModel> call, Throwable t) {
            Timber.e(t, "Error fetching ongoing attendance.");

            listener.onAttendanceInProgress(null);
          }

          @Override
          public void onResponse(
              Call<AttendanceClassCheckResponseModel> call,
              Response<AttendanceClassCheckResponseModel> response) {
            if (!Utils.isServerResponseSuccess(response)) {
              // 402: the course is unpaid
              if (response.code() == 402) {
                listener.onAttendanceInProgress(null);

                Timber.e(
                    "Fetch ongoing attendance server response error: code=%s reason: %s",
                    response.code(), "Unpaid course");
                return;
              }

              // Reading the error body can throw; the finally block makes sure the listener still
              // receives null even then.
              try {
                String reason = "";
                if (Utils.nonNull(response.errorBody())) {
                  reason = response.errorBody().string();
                }
                Timber.e(
                    "Fetch ongoing attendance server response error: code=%s, reason=%s",
                    response.code(), reason);
              } catch (Exception ignored) {
              } finally {
                listener.onAttendanceInProgress(null);
              }

              return;
            }

            // A successful response is expected to carry a body; requireNonNull throws rather than
            // passing on a missing one.
            final AttendanceClassCheckResponseModel responseBody = Objects.requireNonNull(response.body());
            // A start needs both the flag accepted by Utils.equalsString1 and non-null
            // attendanceData; every other combination reports null.
            if (Utils.equalsString1(responseBody.attendanceInProgress)) {
              if (Utils.nonNull(responseBody.attendanceData)) {
                listener.onAttendanceInProgress(responseBody.attendanceData);
              } else {
                listener.onAttendanceInProgress(null);
              }
            } else {
              listener.onAttendanceInProgress(null);
            }
          }
        });
  }

  /**
   * Builds start data with the manual-check discovery type and the current timestamp; a null
   * attendance starts nothing.
   */
  private void startAttendanceFromManualCheck(@Nullable final PusherTakeAttendance attendance) {
    if (Utils.nonNull(attendance)) {
      startAttendanceProcessing(
          DataUtils.getAttendanceStartDataModel(
              attendance,
              StartAttendanceDiscoveryType.APP_START_MANUAL_CHECK,
              TimeUtil.getCurrentTimeStamp()));
    }
  }

  /**
   * Keeps the discovery type and time from the FCM event but takes the attendance details from the
   * server's answer, so a notification for which the server reports no attendance in progress
   * starts nothing.
   */
  private void startAttendanceFromFcm(@NonNull final AttendanceStartDataModel androidDataModel,
      @Nullable final PusherTakeAttendance attendance) {
    if (Utils.nonNull(attendance)) {
      startAttendanceProcessing(
          DataUtils.getAttendanceStartDataModel(
              attendance, androidDataModel.getDiscoveryType(), androidDataModel.getDiscoveryTime()));
    }
  }

  private void startAttendanceProcessing(@NonNull final AttendanceStartDataModel attendanceData) {
    if (canStartAttendance(attendanceData)) {
      final Intent attendanceServiceIntent = new Intent(context, AttendanceProcessingService.class);
      attendanceServiceIntent.putExtra("attendance_data", attendanceData);
      // From Android O onward, the service is started as a foreground service; the failures below
      // are only logged and not rethrown.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        try {
          context.startForegroundService(attendanceServiceIntent);
        } catch (SecurityException e) {
          Timber.e(
              e, "Doesn't have the permissions to start a foreground service");
        } catch (Exception e) {
          // On Android S and later, ForegroundServiceStartChecker identifies the exception raised
          // when a foreground service may not be started from the background, so it gets its own
          // log message.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ForegroundServiceStartChecker.isStartNotAllowedException(e)) {
            Timber.e(
                e,
                "Error starting foreground service=OngoingAttendanceProcessingService from background");
          } else {
            Timber.e(
                e,
                "Error starting foreground service=OngoingAttendanceProcessingService");
          }
        }
      } else {
        context.startService(attendanceServiceIntent);
      }

      // Cleared even when the start threw, so isAttendanceCheckNeeded turns false once any start
      // has been attempted.
      pendingStartData = null;
    } else {
      Timber.i(
          "Start attendance command received, but new instance of attendance is not started, "
              + "because an attendance instance is already running.");
    }
  }

  /**
   * Requires both a user and a user id before asking the server; otherwise it returns without a
   * callback.
   */
  public void handleAttendanceServerCheck() {
    final UserMainData userMainData = CurrentStateUtil.getCurrentUserMainData();
    if (Utils.isNull(userMainData)
        || Utils.isNull(userMainData.userId)) {
      return;
    }

    checkOngoingAttendance((attendance)->startAttendanceFromManualCheck(attendance));
  }

  public void onStartAttendanceEvent(AttendanceStartDataModel model) {
    // FCM events are verified with the server before anything starts; other discovery types start
    // directly with the given data.
    if (model.getDiscoveryType() == StartAttendanceDiscoveryType.FCM_NOTIFICATION) {
      checkOngoingAttendance((attendance -> startAttendanceFromFcm(model, attendance)));
    } else {
      startAttendanceProcessing(model);
    }
  }

  /**
   * Only stores the data and starts nothing; isAttendanceCheckNeeded lets a caller find it later.
   */
  public void setAttendanceStartPusherInBackgroundData(
      @NonNull final AttendanceStartDataModel attendanceStartDataModel) {
    pendingStartData = attendanceStartDataModel;
  }
}
