/*
 * Shows a recording in a floating window drawn over other apps, playing through the
 * application-wide ExoPlayer held by BaseApplication. onStartCommand reads the link and recording
 * extras and saves the current class and course ids on BaseApplication. initOverlay then checks
 * overlay permission and opens the landscape layout. The collapse and expand buttons swap between
 * that layout and a smaller draggable portrait layout: each swap inflates fresh views, moves the
 * same player into them, removes the other container and adds the new one with shared window
 * params. The speed buttons step playback speed by 0.5 within 0.5–3. EventBus events "appOnStop"
 * or "closeAllOpenPip" stop the service, and onDestroy removes the views, releases and clears the
 * shared player, and posts "closedAllRecordingPip".
 */
package com.evneto.acadly.android.services;

import android.app.Service;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.android.events.CourseTimelineEvent;
import com.evneto.acadly.android.events.PipEvents;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.ui.PlayerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A service that displays a recording video
 * on top of every other view by utilising android WindowManager
 **/
public class MediaPlayerPipService extends Service {

    private WindowManager windowManager;
    private LayoutInflater layoutInflater;
    /**
     * At most one container is attached to the window at a time; each is set to null once removed.
     */
    private FrameLayout portraitContainer;
    private FrameLayout landscapeContainer;
    /**
     * Player views are never reset to null on removal, and switchToLandscapePlayer and
     * switchToPortraitPlayer use their nullness to tell the first attach apart from a swap.
     */
    private PlayerView portraitPlayerView;
    private PlayerView landscapePlayerView;

    /**
     * One params object is used for both containers, so orientation and the position set by
     * dragging carry over between layouts.
     */
    private WindowManager.LayoutParams layoutParams;
    private GestureDetector gestureDetector;
    private String downloadLink,recordingId,recordingName;
    /**
     * The URI string last loaded into the player, compared with downloadLink to avoid reloading
     * the same recording.
     */
    private String playingLink;
    /**
     * Kept across layout swaps and applied to the shared player, starting at normal speed.
     */
    private float playbackSpeed = 1.0f;
    /**
     * These point at whichever layout was inflated last, so the speed handlers always update the
     * visible view.
     */
    private TextView speedText,speedMinusButton,speedPlusButton;
    private ImageView landscapeCloseButton,portraitCloseButton,collapseButton,expandButton;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    /**
     * Initialize the services and show the overlay view
     **/
    private void initOverlay() {
        // The services and detector are set up before any view is shown, since both show methods
        // depend on them.
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        gestureDetector = new GestureDetector(MediaPlayerPipService.this, new SingleTapListener());
        // Android versions 6 and above requires permission to draw overlays, so check for permission
        // For version 5, no runtime permission is required
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (AppUtil.canDrawOverlays(this)) {
                showLandscapeView();
            } else {
                stopSelf();
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            showLandscapeView();
        } else {
            stopSelf();
        }
    }

    private void increaseSpeed(){
        // Caps speed at 3: for example, 2.5 becomes 3.0, and at 3.0 it stays. The text and player
        // are refreshed either way.
        if(playbackSpeed+0.5f<=3){
            playbackSpeed = playbackSpeed + 0.5f;
        }
        updateSpeedText();
    }

    private void playMedia(Uri mediaUri) {
        // Recorded so a later swap can tell whether downloadLink still matches what is loaded.
        playingLink = mediaUri.toString();
        BaseApplication.getExoPlayerInstance().setMediaItem(MediaItem.fromUri(mediaUri));
        BaseApplication.getExoPlayerInstance().prepare();
    }

    private void setupDragListener() {
        try {
            // Only the portrait container is draggable; the landscape layout gets no touch
            // listener.
            portraitContainer
                    .setOnTouchListener(new View.OnTouchListener() {
                        // layout param object which will provide the new position
                        WindowManager.LayoutParams intentParam = layoutParams;
                        private int initialX,initialY;
                        private float touchDownRawX,touchDownRawY;

                        @Override
                        public boolean onTouch(View v, MotionEvent event) {

                            // The detector returns true only when onSingleTapUp fires; on
                            // ACTION_DOWN it returns false because onDown is not overridden, so
                            // the start point below is still recorded.
                            if (gestureDetector.onTouchEvent(event)) {
                                // single tap detected
                                return true;
                            }

                            switch (event.getAction()) {
                                case MotionEvent.ACTION_DOWN:
                                    // get the initial Coordinates
                                    initialX = intentParam.x;
                                    initialY = intentParam.y;

                                    // Where users touched
                                    touchDownRawX = event.getRawX();
                                    touchDownRawY = event.getRawY();

                                    break;
                                case MotionEvent.ACTION_UP:

                                    break;
                                case MotionEvent.ACTION_MOVE:

                                    // Calculate the X and Y coordinates to move the view
                                    intentParam.x = initialX
                                            + (int) (event.getRawX() - touchDownRawX);
                                    intentParam.y = initialY
                                            + (int) (event.getRawY() - touchDownRawY);

                                    windowManager.updateViewLayout(portraitContainer, intentParam);
                                    break;

                            }
                            // Returning false leaves the event to the container's own touch
                            // handling as well.
                            return false;
                        }
                    });
        } catch (Exception e) {
        }
    }

    /**
     * initialize the layout params only if not available
     **/
    private void initLayoutParams() {
        // Created only once. On Android 8+ it uses TYPE_APPLICATION_OVERLAY, earlier versions use
        // TYPE_SYSTEM_ERROR, and FLAG_NOT_FOCUSABLE leaves key input with the app underneath.
        if (layoutParams == null) {
            layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ERROR,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    , PixelFormat.TRANSLUCENT);
        }
        if (gestureDetector == null) {
            gestureDetector = new GestureDetector(MediaPlayerPipService.this, new SingleTapListener());
        }
    }

    /**
     * uses for removing the video view from the view
     */
    private void removeLandscapeView() {
        // The guard and the null reset make repeated removal a no-op instead of a call to
        // removeView on a view that is not attached.
        if (landscapeContainer != null && windowManager != null) {
            windowManager.removeView(landscapeContainer);
            landscapeContainer = null;
        }
    }

    private void removePortraitView() {
        if (portraitContainer != null && windowManager != null) {
            windowManager.removeView(portraitContainer);
            portraitContainer = null;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        downloadLink = intent.getStringExtra("zoomRecordingDownloadLink");
        recordingId = intent.getStringExtra("zoomRecordingDownloadId");
        recordingName = intent.getStringExtra("zoomRecordingDownloadName");
        // Saves which class and course the recording belongs to in static fields on
        // BaseApplication.
        BaseApplication.currentClassRecordingId = CurrentStateUtil.getCurrentClassId();
        BaseApplication.currentCourseRecordingId = CurrentStateUtil.getCurrentCourseId();
        initOverlay();
        // START_NOT_STICKY means the system does not restart the service after killing it.
        return START_NOT_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered here and unregistered in onDestroy, so timeline events reach the service for
        // its whole lifetime.
        subscribeBus(this);
    }

    // removes the overlay views and releases the player
    @Override
    public void onDestroy() {
        // The windows are taken down before the player they display is released.
        removeLandscapeView();
        removePortraitView();
        // The close event is posted only when a player was present to release.
        if(BaseApplication.getExoPlayerInstance() != null){
            BaseApplication.getExoPlayerInstance().release();
            BaseApplication.setExoPlayerNull();
            EventBus.getDefault().post(new PipEvents("","closedAllRecordingPip"));
        }
        unSubscribeBus(this);
        super.onDestroy();
    }

    /**
     * Simple on tap listener to detect single tap
     **/
    private class SingleTapListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Returning true here is what makes gestureDetector.onTouchEvent report a single tap
            // to the drag listener.
            return true;
        }
    }

    private void showLandscapeView(){
        initLayoutParams();
        // Orientation is set on the shared params before they are used in addView below.
        layoutParams.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        // Drops any landscape container left from an earlier start, so a repeated start never adds
        // a second window.
        removeLandscapeView();
        landscapeContainer = (FrameLayout) layoutInflater
                .inflate(R.layout.media_service_video_view_lm, null);
        landscapePlayerView = landscapeContainer
                .findViewById(R.id.pwlScreenPlayer);
        landscapeCloseButton = landscapeContainer
                .findViewById(R.id.ivlCloseService);
        speedText = landscapeContainer.findViewById(R.id.tvCurrentSpeed);
        speedMinusButton = landscapeContainer.findViewById(R.id.btnSpeedMinus);
        speedPlusButton = landscapeContainer.findViewById(R.id.btnSpeedPlus);
        speedMinusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                decreaseSpeed();
            }
        });
        speedPlusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                increaseSpeed();
            }
        });
        landscapeCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopService();
            }
        });
        collapseButton = landscapeContainer
                .findViewById(R.id.ivCollapse);
        collapseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPortraitView();
            }
        });
        // The player is moved into the new view before the portrait view is removed, so the old
        // view is still attached while switchTargetView runs.
        switchToLandscapePlayer();
        removePortraitView();
        windowManager.addView(landscapeContainer, layoutParams);
    }
    private void showPortraitView(){
        initLayoutParams();
        layoutParams.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        // portraitContainer is already null here, because this is reached only from the landscape
        // collapse button, and showLandscapeView removed the portrait view.
        portraitContainer = (FrameLayout) layoutInflater
                .inflate(R.layout.media_service_video_view, null);
        portraitPlayerView = portraitContainer
                .findViewById(R.id.pwpScreenPlayer);
        portraitCloseButton = portraitContainer
                .findViewById(R.id.ivpCloseService);
        speedText = portraitContainer.findViewById(R.id.tvCurrentSpeed);
        speedMinusButton = portraitContainer.findViewById(R.id.btnSpeedMinus);
        speedPlusButton = portraitContainer.findViewById(R.id.btnSpeedPlus);
        speedMinusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                decreaseSpeed();
            }
        });
        speedPlusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                increaseSpeed();
            }
        });
        portraitCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopService();
            }
        });
        expandButton = portraitContainer
                .findViewById(R.id.ivExpand);
        expandButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLandscapeView();
            }
        });
        switchToPortraitPlayer();
        // A new container is inflated on each collapse, so the drag listener must be attached
        // again every time.
        setupDragListener();
        removeLandscapeView();
        windowManager.addView(portraitContainer, layoutParams);
    }

    private void switchToLandscapePlayer(){
        // When either player view has not been created yet, the player is attached directly and
        // the recording is loaded. After that, switchTargetView moves the same player between the
        // views, and the recording is reloaded only when a new start brought another link.
        if(landscapePlayerView == null || portraitPlayerView == null){
            landscapePlayerView.setPlayer(BaseApplication.getExoPlayerInstance());
            playMedia(Uri.parse(downloadLink));
        }else{
            PlayerView.switchTargetView( BaseApplication.getExoPlayerInstance(), portraitPlayerView, landscapePlayerView);
            if(!downloadLink.equals(playingLink)){
                playMedia(Uri.parse(downloadLink));
            }
        }
    }
    private void switchToPortraitPlayer(){
        // Unlike the landscape path, a swap into portrait never compares links or reloads the
        // recording.
        if(landscapePlayerView == null || portraitPlayerView == null){
            portraitPlayerView.setPlayer(BaseApplication.getExoPlayerInstance());
            playMedia(Uri.parse(downloadLink));
        }else{
            PlayerView.switchTargetView(BaseApplication.getExoPlayerInstance(), landscapePlayerView,  portraitPlayerView);
        }
    }

    private void stopService(){
        // stopSelf leads to onDestroy, which removes the windows and releases the player.
        stopSelf();
    }

    private void decreaseSpeed(){
        // Floors speed at 0.5: 1.0 becomes 0.5, and at 0.5 it stays.
        if(playbackSpeed - 0.5f >= 0.5f){
            playbackSpeed = playbackSpeed - 0.5f;
        }
        updateSpeedText();
    }
    private void updateSpeedText()
    {
        // If the shared player is already gone, only the label is updated.
        PlaybackParameters param = new PlaybackParameters(playbackSpeed);
        if(BaseApplication.getExoPlayerInstance()!=null){
            BaseApplication.getExoPlayerInstance().setPlaybackParameters(param);
        }

        // The float speed is formatted into the video speed string resource.
        speedText.setText(getString(R.string.video_speed_view_text,playbackSpeed));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCourseTimelineEvent(CourseTimelineEvent coursePage) {
        if (coursePage != null && coursePage.getCourseEventName() != null) {
            String courseEventName = coursePage.getCourseEventName();
            // Event names are matched case-insensitively; any other name is ignored.
            if (courseEventName.equalsIgnoreCase("appOnStop") || courseEventName.equalsIgnoreCase("closeAllOpenPip")) {
                stopService();
            }
        }
    }

    /**
     * The isRegistered check keeps EventBus from rejecting a second registration of the same
     * subscriber.
     */
    public void subscribeBus(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber))
            EventBus.getDefault().register(subscriber);
    }


    /**
     * Unregistering only when registered avoids EventBus complaining about an unknown subscriber.
     */
    public void unSubscribeBus(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber))
            EventBus.getDefault().unregister(subscriber);
    }
}
