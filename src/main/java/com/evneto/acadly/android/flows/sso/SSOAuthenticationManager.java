/*
 * Drives one sign-on attempt to a single outcome callback. start watches the activity's lifecycle,
 * opens the browser and polls the status on a background thread; a resume after a stop adds one
 * more check on the same executor, and checkStatus is synchronized so the two never overlap. The
 * first decisive result calls finish, setting the flag every loop and check tests, so later
 * results are dropped. Network calls run on the executor, while callbacks and UI steps are posted
 * to the main thread and skipped once the activity is destroyed.
 */
package com.evneto.acadly.android.flows.sso;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.evneto.acadly.Global.API_KEYS;
import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.signup_activities.CompleteProfileActivity;
import com.evneto.acadly.android.landing_page_module.activities.LandingPageActivity;
import com.evneto.acadly.android.network.JSONService;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.services.PreferenceService;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.SignInModels.LoginModels.LoginResponseModels.LoginAllCourses;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.evneto.acadly.models.sso.SSOLoginRequestModel;
import com.evneto.acadly.models.sso.SSOLoginResponseModel;
import com.evneto.acadly.models.sso.SSOStatusResponseModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Response;

/**
 * Single sign-on: opens the identity provider's page (authUrl) in the browser, then asks the
 * server for the session's status (GET /sso-status) until it is "success" or "failed". On success
 * it switches to the cluster the server names, signs in with the session (POST /login-sso), stores
 * the user as the password sign-in does and opens home or profile completion. Coming back to the
 * screen while the status is still "waiting" counts as a cancelled sign-in.
 */
public class SSOAuthenticationManager implements DefaultLifecycleObserver {

    /**
     * With a 2 s interval and a 5 min limit, at most about 150 checks run, fewer since each
     * request also takes time.
     */
    private static final long POLL_INTERVAL_MS = 2000L;
    private static final long WAIT_TIMEOUT_MS = 5 * 60 * 1000L;

    private final BaseActivity activity;
    private final String authUrl;
    private final String sessionId;
    private final SSOCallback callback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Two threads, so the return check need not queue behind the sleeping poll loop; the
     * synchronized checkStatus still runs them one at a time.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    /** Whether the browser page has been left and the screen is showing again. */
    private final StateChangeNotifier<Boolean> returnedNotifier;
    /**
     * Only set and read in lifecycle callbacks on the main thread; it keeps an onResume before the
     * browser was left from counting as a return.
     */
    private boolean leftScreen;
    /**
     * Volatile because the poll loop, the return check and finish run on different threads.
     */
    private volatile boolean finished;

    public SSOAuthenticationManager(BaseActivity activity, String authUrl, String sessionId, SSOCallback callback) {
        this.activity = activity;
        this.authUrl = authUrl;
        this.sessionId = sessionId;
        this.callback = callback;
        this.returnedNotifier = new StateChangeNotifier<>(false, this::onReturned);
    }

    public void start() {
        // Registered before the browser opens so the onStop that follows is seen.
        activity.getLifecycle().addObserver(this);
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(authUrl)));
        } catch (Exception e) {
            finish();
            callback.onUnknownError(e);
            return;
        }
        long deadline = System.currentTimeMillis() + WAIT_TIMEOUT_MS;
        executor.execute(() -> poll(deadline));
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        leftScreen = true;
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        if (leftScreen) {
            returnedNotifier.setValue(true);
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        finish();
    }

    /** Back on the screen: one last status check decides between sign-in and cancel. */
    private void onReturned(Boolean returned) {
        // Ignored once finished, so a return after a result starts no further check.
        if (returned && !finished) {
            executor.execute(() -> checkStatus(true));
        }
    }

    private void poll(long deadline) {
        while (!finished) {
            // Past the deadline the attempt ends with a timeout, even while the status is still
            // waiting.
            if (System.currentTimeMillis() > deadline) {
                finish();
                post(callback::onStatusWaitTimeout);
                return;
            }
            checkStatus(false);
            // A decisive check has already called finish; leaving here skips the sleep.
            if (finished) {
                return;
            }
            try {
                Thread.sleep(POLL_INTERVAL_MS);
            } catch (InterruptedException e) {
                // An interrupt ends polling with no finish and no callback.
                return;
            }
        }
    }

    /** Runs on the executor, so the calls are made synchronously; one check at a time. */
    private synchronized void checkStatus(boolean returned) {
        // Another check may have decided while this one waited for the lock.
        if (finished) {
            return;
        }
        try {
            Response<SSOStatusResponseModel> response = new JSONService().getSSOStatus(sessionId).execute();
            if (!response.isSuccessful() || response.body() == null) {
                finish();
                post(() -> callback.onSSOStatusCallUnsuccessful(response));
                return;
            }
            SSOStatusResponseModel status = response.body();
            // 0 signs in and 2 fails; any other value means still waiting and keeps polling,
            // except on the return check, where it counts as cancelled.
            switch (status.getStatus()) {
                case 0:
                    finish();
                    // finish comes before signIn, so no further check starts; signIn keeps running
                    // on this executor thread, since shutdown lets running tasks complete.
                    signIn(status.getCluster());
                    break;
                case 2:
                    finish();
                    post(callback::onSSOStatusFailed);
                    break;
                default:
                    if (returned) {
                        finish();
                        post(callback::onUserCancelledProcess);
                    }
            }
        } catch (IOException e) {
            // Network failure and any other runtime error also end the attempt, each with its own
            // callback.
            finish();
            post(() -> callback.onSSOCallException(e));
        } catch (RuntimeException e) {
            finish();
            post(() -> callback.onUnknownError(e));
        }
    }

    private void signIn(String cluster) throws IOException {
        // Without a cluster nothing is signed in; only onClusterNotFound is reported.
        if (cluster == null || cluster.isEmpty()) {
            post(callback::onClusterNotFound);
            return;
        }
        // The cluster becomes the server URL and the base of the pusher auth path, e.g. cluster C
        // gives C + "/pusher/auth"; both are stored before the new JSONService is created and the
        // login request sent.
        CurrentStateUtil.putServerUrl(cluster);
        PreferenceService.putString("pusherAuthUrl", cluster + "/pusher/auth");
        activity.jsonService = new JSONService();
        post(() -> activity.showLoader(R.string.loader_msg_fetching_data));
        // Blocking call on the executor thread; the loader is shown and hidden around it through
        // posts to the main thread.
        Response<SSOLoginResponseModel> response = activity.jsonService.postSSOLoginRequest(new SSOLoginRequestModel(sessionId)).execute();
        post(activity::dismissLoader);
        if (!response.isSuccessful() || response.body() == null) {
            post(() -> callback.onSSOLoginCallUnsuccessful(response));
            return;
        }
        SSOLoginResponseModel login = response.body();
        post(() -> onSignedIn(login));
    }

    /**
     * Runs on the main thread. Updates the stored user, or a new one when none is stored: token
     * and userId are always replaced, while email, name, avatars and university change only when
     * the response carries them.
     */
    private void onSignedIn(SSOLoginResponseModel login) {
        UserMainData user = CurrentStateUtil.getCurrentUserMainData();
        if (user == null) {
            user = new UserMainData();
        }
        user.token = login.token;
        user.userId = login.userId;
        if (login.emailId != null) user.emailId = login.emailId;
        if (login.name != null) user.name = login.name;
        if (login.avatar != null) user.avatar = login.avatar;
        if (login.avatarUrl != null) user.avatarUrl = login.avatarUrl;
        if (login.university != null) {
            user.univName = login.university.univName;
            user.univSlug = login.university.univSlug;
        }
        user.canCreateCourses = String.valueOf(login.canCreateCourses);
        user.profileCompleted = String.valueOf(login.profileCompleted);
        CurrentStateUtil.putCurrentUserMainData(user);
        if (login.socket != null) {
            if (login.socket.cluster != null) API_KEYS.setPusherCluster(login.socket.cluster);
            if (login.socket.key != null) API_KEYS.setPusherApiKey(login.socket.key);
        }

        Intent intent;
        // A PROFILE_NOT_COMPLETED next step records only the user id and opens profile completion;
        // anything else records profile and course-role pairs and opens home in a fresh task.
        if (SSOLoginResponseModel.Next.PROFILE_NOT_COMPLETED.equals(login.next)) {
            new UserRepository().updateCurrentUser(login.userId, null, null, null, null);
            intent = new Intent(activity, CompleteProfileActivity.class);
        } else {
            List<Pair<String, String>> courses = new ArrayList<>();
            if (login.allCourses != null) {
                for (LoginAllCourses course : login.allCourses) courses.add(new Pair<>(course.courseId, course.role));
            }
            new UserRepository().updateCurrentUser(login.userId, login.avatar, login.name, login.emailId, courses);
            intent = new Intent(activity, LandingPageActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * May run more than once; the flag is set first so loops stop at their next test. Observer
     * removal is posted because lifecycle observers must be changed on the main thread, and
     * shutdown lets running tasks finish but accepts no new ones.
     */
    private void finish() {
        finished = true;
        returnedNotifier.onDestroy();
        mainHandler.post(() -> activity.getLifecycle().removeObserver(this));
        executor.shutdown();
    }

    private void post(Runnable r) {
        // A runnable that reaches the main thread after the activity is destroyed is dropped.
        mainHandler.post(() -> {
            if (!activity.isDestroyed()) r.run();
        });
    }
}
