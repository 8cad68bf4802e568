package com.evneto.acadly.android.zoom_video_sdk.video_full_screen;

import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.Rational;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.evneto.acadly.Global.API_KEYS;
import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.android.events.PipEvents;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/*
    Full screen ExoPlayer activity for recordings, with picture in picture support
 */

public class FullScreenMediaPlayerActivity extends BaseActivity {

    //Speed controls and PiP button
    private TextView speedMinusView,speedText,speedPlusView;
    private ImageView pipButton;

    //IntentExtras
    private String recordingDownloadLink,recordingDownloadId,recordingDownloadName,
            courseRecordingId,classRecordingId;

    //Speed Controller
    private float playbackSpeed = 1.0f;

    //Picture In Picture Variables
    private PlayerView playerView;
    private BroadcastReceiver pipReceiver;
    private PictureInPictureParams.Builder pipParamsBuilder;
	private String logTag = "EXOPLAYER_FULL";
    private boolean closeOnPipExit = false;

    // Called when activity starts
	@Override
    protected void onCreate(Bundle savedInstanceState) {

		//Calling super and setting content View
        super.onCreate(savedInstanceState);
        // Order matters below. Extras and course/class ids are read before playback because
        // initializePlayer copies them into BaseApplication. Views are bound before playback and
        // listeners because both use them.
        setContentView(R.layout.activity_full_screen_media_player);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        //Keep the screen on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		//Declare full screen window and read intent extras
		enableFullScreenWindow();
        readIntentExtras();

		//Declare Global Variables, Bind views and Setup video player
		setData();
		bindViews();
		startPlayback();

		//Setup Click Listeners
		setupClickListeners();
	}

	//Enable the full screen mode of window
	private void enableFullScreenWindow() {
        Window currentWindow = this.getWindow();
        int uiOptions;
        // FLAG_LAYOUT_NO_LIMITS lets the video draw under the system bars. IMMERSIVE_STICKY keeps
        // the bars hidden, and a swipe shows them only briefly.
        currentWindow.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        currentWindow.getDecorView().setSystemUiVisibility(uiOptions);
    }

	//Read data from intent extras
	private void readIntentExtras(){
        if(getIntent()!=null){
            recordingDownloadLink = getIntent().getStringExtra("zoomRecordingDownloadLink");
            recordingDownloadId = getIntent().getStringExtra("zoomRecordingDownloadId");
            recordingDownloadName = getIntent().getStringExtra("zoomRecordingDownloadName");
        }
    }

	//Bind the views of the activity
	private void bindViews(){
        playerView = findViewById(R.id.videoFullScreenPlayer);
        speedMinusView =  findViewById(R.id.btnSpeedMinus);
        speedText =  findViewById(R.id.tvCurrentSpeed);
        speedPlusView =  findViewById(R.id.btnSpeedPlus);
        pipButton = findViewById(R.id.ivEnterInPip);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            pipParamsBuilder = new PictureInPictureParams.Builder();
        }
    }

	/*
		Setup the Click Listeners
	 */
	private void setupClickListeners(){
		speedPlusView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				increaseSpeed();
			}
		});

		speedMinusView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				decreaseSpeed();
			}
		});

		pipButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
					enterPipMode();
				}
			}
		});
	}

	/*
		Exoplayer event listener
	 */
	private class PlayerEventListener implements Player.Listener {
		/**
		 * On STATE_READY the PiP window gets a pause action (control type 2), so playback can be
		 * paused from there.
		 */
		@Override
		public void onPlaybackStateChanged(@Player.State int playbackState) {
			Player.Listener.super.onPlaybackStateChanged(playbackState);
			String stateString;
			switch (playbackState) {
				case Player.STATE_IDLE:
					stateString = "ExoPlayer.STATE_IDLE      -";
					break;
				case Player.STATE_BUFFERING:// The player is not able to immediately play the
					// media, but is doing work toward being able to do so.
					stateString = "ExoPlayer.STATE_BUFFERING -";
					break;
				case Player.STATE_READY:
					stateString = "ExoPlayer.STATE_READY     -";
					//Show the pause action while playing is possible
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
						updatePipActions(
								R.drawable.ic_pause_24dp,
								getString(R.string.pause_text), 2,
								2);
					}
					break;
				case Player.STATE_ENDED:
					stateString = "ExoPlayer.STATE_ENDED     -";
					break;
				default:
					stateString = "UNKNOWN_STATE             -";
					break;
			}
			log(stateString);
		}
	}

	//Start playback of video
	private void startPlayback(){

		//Initialize the player
		initializePlayer();

		//log video url and set media source
		log("Video Url: "+recordingDownloadLink);
		// The link must be present in the intent extras, because it is parsed and played without a
		// check.
		setMediaSource(Uri.parse(recordingDownloadLink));
	}

	/*
		Initialize the exo player instance
	 */
	private void initializePlayer(){

		// The player is shared through BaseApplication, which also records the recording being
		// played. Without a player the view stays unbound.
		if (BaseApplication.getExoPlayerInstance()!=null){

			BaseApplication.currentCourseRecordingId = courseRecordingId;
			BaseApplication.currentClassRecordingId = classRecordingId;
			BaseApplication.currentRecordingId = recordingDownloadId;
			BaseApplication.currentRecordingName = recordingDownloadName;

			//Set event for getting play back state changes
			BaseApplication.getExoPlayerInstance().addListener(new PlayerEventListener());
			playerView.setPlayer(BaseApplication.getExoPlayerInstance());
		}
	}

    /*
       Method to increase the speed of video
     */
	private void increaseSpeed(){
        // Speed moves in whole steps from 1x to 5x. For example 4→5, and a further tap keeps 5
        // while still reapplying it and refreshing the text.
        if (playbackSpeed+1<=5)
            playbackSpeed=playbackSpeed+1;

        updateSpeedText();
    }

    /*
       Method to decrease the speed of video
     */
    private void decreaseSpeed(){

        // Lower bound is 1x, so 2→1 and then stays at 1.
        if (playbackSpeed-1>=1)
            playbackSpeed=playbackSpeed-1;

        updateSpeedText();
    }

	/*
		Apply the playback speed and update its text
	 */
	private void updateSpeedText(){

		// The text is updated even when no player exists; only the parameters are skipped.
		final PlaybackParameters playbackParameters = new PlaybackParameters(playbackSpeed);

		if (BaseApplication.getExoPlayerInstance()!=null){
			BaseApplication.getExoPlayerInstance().setPlaybackParameters(playbackParameters);
		}

		speedText.setText(getString(R.string.video_speed_view_text, playbackSpeed));
    }


    //Set the URL given as mediasource
    private void setMediaSource(Uri uri) {
		BaseApplication.getExoPlayerInstance().setMediaItem(MediaItem.fromUri(uri));
		BaseApplication.getExoPlayerInstance().prepare();
    }

    //Method to close the activity
    private void closeActivity(){
        log("close activity");
        unregisterPipReceiver();
        finish();
    }

    //Function to enable the picture in picture mode
	private void enterPipMode(){
		if (!isInPictureInPictureMode()) {
			if (BaseApplication.getExoPlayerInstance()==null){
				return;
			}
			playerView.hideController();
			if (Build.VERSION.SDK_INT >=
					Build.VERSION_CODES.O) {
				// The PiP window uses the player's current size. For example 1920×1080 gives 16:9.
				Rational aspectRatio = new Rational(playerView.getWidth(), playerView.getHeight());
				pipParamsBuilder
						.setAspectRatio(aspectRatio)
						.build();
				enterPictureInPictureMode(pipParamsBuilder.build());
			} else {
				enterPictureInPictureMode();
			}
		}
	}

	//method to pause player
	private void pausePlayer(){
		// The player is paused, the controller is hidden inside PiP, and the PiP action is swapped
		// to "play" (control type 1).
		if (BaseApplication.getExoPlayerInstance()!=null) {
			BaseApplication.getExoPlayerInstance().setPlayWhenReady(false);
			BaseApplication.getExoPlayerInstance().getPlaybackState();
			if (Build.VERSION.SDK_INT >=
					Build.VERSION_CODES.O) {
				if (isInPictureInPictureMode())
					playerView.hideController();
				updatePipActions(
						R.drawable.ic_play_arrow_24dp,
						getString(R.string
								.play_text), 1,
						1);
			}
		}
	}

	//method to play player
	private void resumePlayer(){
		if (BaseApplication.getExoPlayerInstance()!=null) {
			if (Build.VERSION.SDK_INT >=
					Build.VERSION_CODES.O) {
				if (isInPictureInPictureMode())
					playerView.hideController();
				// This mirrors pausePlayer: the action becomes "pause" (type 2) before playback
				// resumes.
				updatePipActions(R.drawable.ic_pause_24dp, getString(R.string.pause_text), 2,
						2);
			}
			BaseApplication.getExoPlayerInstance().setPlayWhenReady(true);
			BaseApplication.getExoPlayerInstance().getPlaybackState();
		}
	}

	//method to release player instance
	private void releasePlayer(){
		if (BaseApplication.getExoPlayerInstance()!=null){
			BaseApplication.getExoPlayerInstance().release();
			// The shared instance is cleared after release so other screens see that no player
			// exists. Listeners are told all recording PiP closed only when the app is in the
			// foreground.
			BaseApplication.setExoPlayerNull();

			if (((BaseApplication) getApplication()).isAppForeground()) {
				EventBus.getDefault().post(new PipEvents("","closedAllRecordingPip"));
			}

		}
	}

    /*
        Method to un-register receiver
     */
    private void unregisterPipReceiver(){
		// The field is nulled after unregistering, so a second call (closeActivity then onDestroy)
		// does nothing. Failures while unregistering are only printed.
		if (pipReceiver != null) {
			try {
				unregisterReceiver(pipReceiver);
				pipReceiver = null;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	//Log function
	private void log(String log){
		// Logs are written only outside production mode.
		if (!API_KEYS.isProductionMode()){
			Log.d(logTag,log);
		}
	}

	//Get current class and course ID
    private void setData() {
		courseRecordingId = CurrentStateUtil.getCurrentCourseId();
		classRecordingId = CurrentStateUtil.getCurrentClassId();
	}

	// Called when activity is destroyed
	@Override
	protected void onDestroy() {

		log("On Destroy");

		unregisterPipReceiver();

		releasePlayer();
		super.onDestroy();
 
	}
 
	// On back of Android is pressed
	@Override
	public void onBackPressed() {

		log("On Back Pressed");
		// Back does not call super. It enters PiP instead of finishing the activity.
		onUserLeaveHint();
	}

	//Call when activity is stopped
	@Override
	protected void onStop() {
		log("On Stop");
		super.onStop();

		// Stop followed by leaving PiP closes the activity (see onPictureInPictureModeChanged).
		// onResume clears this when the window returns to full screen.
		closeOnPipExit = true;
	}

	//Called after stop
	@Override
	protected void onRestart() {
		log("On Restart");
		super.onRestart();

		// Playback resumes whenever the activity restarts after being stopped.
		resumePlayer();
	}

	@Override
	protected void onResume() {
		log("On Resume");
		super.onResume();

		closeOnPipExit = false;
	}

	//Callback for pip mode changed
	@Override
	public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
		super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
		if (isInPictureInPictureMode) {
			// Starts receiving events from action items in PiP mode.
			log("IN PIP Mode");
			pipButton.setVisibility(View.GONE);
			// The receiver exists only while in PiP. "closeAllOpenPip" closes this screen.
			// "media_control" with type 1 resumes and type 2 pauses. Missing or other types
			// (default 0) are ignored.
			pipReceiver = new BroadcastReceiver() {
				@Override
				public void onReceive(Context context, Intent intent) {
					if (intent == null
							|| !"media_control".equals(intent.getAction())) {
						if (intent != null && "closeAllOpenPip".equals(intent.getAction())){
							log("CLOSE_ALL_PIP");
							closeActivity();
						}
						return;
					}
					final int controlType = intent.getIntExtra("control_type", 0);
					switch (controlType) {
						case 1:
							resumePlayer();
							break;
						case 2:
							pausePlayer();
							break;
					}
				}
			};
			IntentFilter broadcastFilter = new IntentFilter();
			broadcastFilter.addAction("media_control");
			broadcastFilter.addAction("closeAllOpenPip");
			registerReceiver(pipReceiver, broadcastFilter);
		} else {
			// We are out of PiP mode. We can stop receiving events from it.
			log("OUT PIP MODE");
			unregisterPipReceiver();
			pipReceiver = null;
			pipButton.setVisibility(View.VISIBLE);
			// Leaving PiP after onStop means the PiP window was dismissed rather than expanded, so
			// the activity finishes.
			if (closeOnPipExit){
				log("Activity closed");
				closeActivity();
			}
		}
	}

	//Enter picture in picture mode when the user leaves the activity
	@Override
	public void onUserLeaveHint() {
		log("On User Leave Hint");
		super.onUserLeaveHint();
		if (Build.VERSION.SDK_INT >=
				Build.VERSION_CODES.N) {
			enterPipMode();
		}
	}

	//Method to update picture in picture action
	void updatePipActions(int iconId, String title, int controlType,
						  int requestCode) {
		// Control type must match the receiver's switch: 1 resumes, 2 pauses. Distinct request
		// codes keep the play and pause PendingIntents separate. Extras alone do not distinguish
		// them, so a matching intent would otherwise return the earlier one with its old control
		// type.
		final ArrayList<RemoteAction> actions = new ArrayList<>();
		PendingIntent intent;
		// FLAG_IMMUTABLE exists from API 23, so earlier versions pass 0.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			intent =
					PendingIntent.getBroadcast(
							this,
							requestCode,
							new Intent("media_control").putExtra("control_type",
									controlType),
							PendingIntent.FLAG_IMMUTABLE);
		} else {
			intent = PendingIntent.getBroadcast(
					this,
					requestCode,
					new Intent("media_control").putExtra("control_type",
							controlType),
					0);
		}
		Icon icon = Icon.createWithResource(this, iconId);
		actions.add(new RemoteAction(icon, title, title, intent));
		if (pipParamsBuilder == null)
			pipParamsBuilder = new PictureInPictureParams.Builder();
		pipParamsBuilder.setActions(actions);
		try {
			// Exceptions from applying the PiP params are only printed.
			setPictureInPictureParams(pipParamsBuilder.build());
		}catch (Exception e){
            e.printStackTrace();
        }
	}
}
