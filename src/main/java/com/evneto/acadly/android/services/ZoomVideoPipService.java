package com.evneto.acadly.android.services;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.android.util.StatusTypes;
import com.evneto.acadly.models.FcmNotificationModels.FcmNonFatalZoomErrorModel;

import us.zoom.sdk.MobileRTCVideoUnitRenderInfo;
import us.zoom.sdk.MobileRTCVideoView;

/**
 * Runs while the user is in a class's Zoom meeting away from the class page, and shows the
 * meeting's active video in a small window on top of every other view. Callers start it again with
 * "hidePipVideo" to hide or show that window (hidden while a screen shows the meeting itself) and
 * stop it when the meeting is left. Without the permission to draw overlays it keeps running but
 * shows nothing, so screens can still tell that the meeting is running.
 */
public class ZoomVideoPipService extends Service {

    private WindowManager windowManager;
    private MobileRTCVideoView videoView;
    private boolean hidePipVideo = false;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // This service is started only; binding is not supported.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A start without the extra keeps the current state.
        if (intent != null) {
            hidePipVideo = intent.getBooleanExtra("hidePipVideo", hidePipVideo);
        }
        if (hidePipVideo) {
            removeVideoView();
        } else {
            showVideoView();
        }
        return START_NOT_STICKY;
    }

    private boolean canDrawOverlays() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(this);
    }

    private void showVideoView() {
        if (videoView != null || !canDrawOverlays()) {
            return;
        }
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        int width = (int) (160 * getResources().getDisplayMetrics().density);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(width, width * 3 / 4,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ERROR,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.END;
        videoView = new MobileRTCVideoView(this);
        windowManager.addView(videoView, layoutParams);
        // One unit filling the window, in the SDK's percentage layout. It fails when no meeting is
        // in progress; that is reported as a non-fatal Zoom error.
        if (!videoView.getVideoViewManager().addActiveVideoUnit(new MobileRTCVideoUnitRenderInfo(0, 0, 100, 100))) {
            FcmNonFatalZoomErrorModel zoomErrorModel = new FcmNonFatalZoomErrorModel();
            zoomErrorModel.errorTitle = "Pip Video Rendering Failed";
            zoomErrorModel.errorMessage = "No meeting video to show";
            zoomErrorModel.activityType = StatusTypes.ZOOM_CUSTOM_ERROR_ACTIVITY_PIP_SERVICE;
            zoomErrorModel.meetingId = BaseApplication.meetingId;
            zoomErrorModel.errorCode = "";
            BaseApplication.sendZoomCustomError(zoomErrorModel);
        }
    }

    private void removeVideoView() {
        if (videoView != null && windowManager != null) {
            videoView.getVideoViewManager().removeAllVideoUnits();
            windowManager.removeView(videoView);
            videoView = null;
        }
    }

    @Override
    public void onDestroy() {
        removeVideoView();
        super.onDestroy();
    }
}
