package com.evneto.acadly.android.new_design.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.IntDef;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.ui.dialogs.AcadlyAlertDialog;
import com.evneto.acadly.android.new_design.ui.listeners.ClickListener;
import com.evneto.acadly.android.new_design.utils.annotations.Permission;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A permission utility class to generalise and streamline common permission requesting and handling operations
 *
 */
@SuppressLint("InlinedApi")
public class PermissionUtil {

  /**
   * Results handed to RequestCallback.
   */
  @IntDef(value = {PermissionRequestResult.GRANTED, PermissionRequestResult.DENIED})
  @Retention(RetentionPolicy.RUNTIME)
  public @interface PermissionRequestResult {

    /**
     * The requested permission was granted
     */
    int GRANTED = 0;
    /**
     * The requested permission wasn't granted or not available
     */
    int DENIED = 1;


  }

  /**
   * A callback to inform client about the requested permission's result
   */
  public interface RequestCallback {

    /**
     * Callback indicating the result of requested permission
     *
     * @param result one of the {@link PermissionRequestResult}
     */
    void onPermissionResult(@PermissionRequestResult int result);
  }

  /**
   * Returns true if the permission is granted, false otherwise
   *
   * @param context The host context
   * @param permission The permission to check
   * @return true if granted, false otherwise
   */
  public static boolean isPermissionGranted(Context context, @Permission int permission) {

    // Permission 0 is POST_NOTIFICATIONS. Below Android 13 it is reported as granted without a
    // runtime check.
    if (permission == 0) {
      //Return true if sdk level lower than T as the functionality related to NOTIFICATION permission is granted
      // automatically without requiring user's permissions
      return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || isPermissionGrantedByName(
          context, getPermission(permission));
    } else {
      return isPermissionGrantedByName(context, getPermission(permission));
    }
  }

  /**
   * Opposite of {@link #isPermissionGranted(Context, int)}
   *
   * @param context The host context
   * @param permission The permission to check
   * @return true if the permission is not granted, false otherwise
   *
   * @see #isPermissionGranted(Context, int)
   */
  public static boolean ifPermissionNotGranted(Context context, @Permission int permission) {
    return !isPermissionGranted(context, permission);
  }

  /**
   * Returns true if every permission is granted, false otherwise
   *
   * @param context The host context
   * @param permissions The permissions to check
   * @return true if every permission is granted, false otherwise
   */
  public static boolean arePermissionsGranted(Context context, @Permission int... permissions) {
    // An empty list counts as all granted.
    for (int perm : permissions) {
      if (ifPermissionNotGranted(context, perm)) {
        return false;
      }
    }
    return true;
  }


  /**
   * Returns true if any of the permissions is not granted
   *
   * @param context The host context
   * @param permissions The permissions to check
   * @return boolean status, Opposite of {@link #arePermissionsGranted(Context, int...)}
   *
   * @see #arePermissionsGranted(Context, int...)
   */
  public static boolean arePermissionsNotGranted(Context context,
      @Permission int... permissions) {
    // An empty list gives false.
    for (int perm : permissions) {
      if (ifPermissionNotGranted(context, perm))
        return true;
    }
    return false;
  }

  /**
   * The exact permission string value defined in {@link android.Manifest.permission} is returned
   *
   * @param permission the permission defined declared in {@link Permission}
   * @return The string representation of permissions used throughout app like used in {@link ContextCompat#checkSelfPermission(Context, String)}
   * or {@link android.Manifest.permission}
   */
  public static String getPermission(@Permission int permission) {
    // Only 0 is mapped; any other value throws. This must stay the inverse of
    // getPermission(String).
    switch (permission) {
      case 0:
        //Use this only when build code is greater or equal to TIRAMISU
        return Manifest.permission.POST_NOTIFICATIONS;
      default:
        throw new IllegalArgumentException(
            "Invalid permission value passed. Please refer to @Permission annotation" + " for info on allowed values");
    }
  }

  @Permission
  public static int getPermission(String permission) {
    // Only POST_NOTIFICATIONS maps back; every other permission string throws.
    if (permission.equals(Manifest.permission.POST_NOTIFICATIONS)) {
      return 0;
    } else {
      throw new IllegalArgumentException(
          "Invalid permission provided. Please provide a permission string defined in android.Manifest.permission.");
    }
  }

  private static boolean isPermissionGrantedByName(Context context, String permission) {
    return ContextCompat.checkSelfPermission(context,
        permission) == PackageManager.PERMISSION_GRANTED;
  }

  private static final AtomicInteger requestCounter = new AtomicInteger();

  private static void launchForResult(ComponentActivity componentActivity, String permission,
      ActivityResultCallback<Boolean> callback) {
    AtomicReference<ActivityResultLauncher<String>> launcher = new AtomicReference<>();
    launcher.set(componentActivity.getActivityResultRegistry().register(
        "PermissionUtil#" + requestCounter.getAndIncrement(),
        new ActivityResultContracts.RequestPermission(), granted -> {
          launcher.get().unregister();
          callback.onActivityResult(granted);
        }));
    launcher.get().launch(permission);
  }

  /**
   * Shows a rationale dialog with a positive button text and click action which is also the trigger to initiate the permission request
   * this can be used to intimate user about why the permission is required before asking the permission
   *
   * @param context The host context
   * @param titleRes The title for the dialog
   * @param message The message for the dialog
   * @param buttonTextRes The text for the positive button
   * @param clickListener The listener  which handles the positive button's click and should also be used to trigger
   * the permission request.
   */
  public static void showPermissionRationale(Context context,
      @StringRes int titleRes, String message,
      @StringRes int buttonTextRes, ClickListener clickListener) {
    new AcadlyAlertDialog.Builder(context).setTitle(titleRes).setMessage(message)
        .setPositiveButton(buttonTextRes, clickListener).setCancelable(false).show();
  }

  /**
   * Calling activity or fragment needs to have opted in for the permission request results
   *
   * @param componentActivity The activity requesting the permission
   * @param permission The permission to request
   * @param requestCallback A callback for getting the result of the permission request
   */
  public static void requestPermission(ComponentActivity componentActivity,
      @Permission int permission, RequestCallback requestCallback) {

    // A new result launcher is registered on every call, and the request is launched right away.
    launchForResult(componentActivity, getPermission(permission),
        granted -> reportPermissionResult(requestCallback, granted));
  }

  /**
   * Form can be used to recursively request permission
   * If similar permission has been denied once, it would be re-requested after showing the user a rationale message
   *
   * @param componentActivity The componentActivity which would be the one to receive the granted result and show the rationale
   * @param permission The permission to request
   * @param rationaleTitleRes The resource for the rationale's dialog title
   * @param rationaleMessageRes The resource for the rationale's dialog message
   * @param requestCallback A callback for getting the result of the permission request
   */
  public static void requestPermissionRecursive(ComponentActivity componentActivity,
      @Permission int permission,@StringRes int rationaleTitleRes, @StringRes int rationaleMessageRes,
      RequestCallback requestCallback) {
    // The request is posted to the main looper, so registration and launch run on the main thread
    // even when called from elsewhere.
    new Handler(Looper.getMainLooper()).post(
        () -> launchPermissionRequest(requestCallback, componentActivity, permission, rationaleTitleRes, rationaleMessageRes));
  }

  private static void requestPermissionAgain(ComponentActivity componentActivity,
      int permission, int rationaleTitleRes, int rationaleMessageRes,
      RequestCallback requestCallback) {

    // Re-entering the public method posts again to the main looper and registers a fresh launcher
    // for each retry.
    PermissionUtil.requestPermissionRecursive(componentActivity, permission, rationaleTitleRes, rationaleMessageRes, requestCallback);

  }

  private static void reportPermissionDenied(RequestCallback requestCallback) {
    requestCallback.onPermissionResult(PermissionRequestResult.DENIED);
  }

  private static void reportPermissionResult(RequestCallback requestCallback, Boolean granted) {
    if (granted) {
      requestCallback.onPermissionResult(PermissionRequestResult.GRANTED);
    } else {
      requestCallback.onPermissionResult(PermissionRequestResult.DENIED);
    }
  }

  public static boolean shouldShowRationale(Activity activity, @Permission int permission) {
    return activity.shouldShowRequestPermissionRationale(getPermission(permission));
  }

  private static void launchPermissionRequest(RequestCallback requestCallback,
      ComponentActivity componentActivity, int permission, int rationaleTitleRes, int rationaleMessageRes) {
    // Each attempt has its own launcher, and its result routes through handlePermissionResult.
    launchForResult(componentActivity, getPermission(permission),
            (Boolean granted) ->
                handlePermissionResult(requestCallback, componentActivity, permission,
                    rationaleTitleRes,
                    rationaleMessageRes, granted));
  }

  private static void handlePermissionResult(RequestCallback requestCallback,
      ComponentActivity componentActivity, int permission, int rationaleTitleRes, int rationaleMessageRes,
      Boolean granted) {

    // On denial, a rationale is offered only when the system says one should be shown. Otherwise
    // DENIED is reported at once.
    if (granted) {
      requestCallback.onPermissionResult(PermissionRequestResult.GRANTED);
    } else {
      if (shouldShowRationale(componentActivity, permission)) {
        // One button re-requests through requestPermissionAgain and the other reports DENIED, so
        // the cycle ends only on a grant or a refusal.
        showPermissionRationale(componentActivity, rationaleTitleRes,
            rationaleMessageRes, () -> {
              PermissionUtil.reportPermissionDenied(requestCallback);
            }, () -> {
              PermissionUtil.requestPermissionAgain(componentActivity, permission,
                  rationaleTitleRes, rationaleMessageRes,
                  requestCallback);
            });
      } else {
        requestCallback.onPermissionResult(PermissionRequestResult.DENIED);
      }
    }
  }

  /**
   * Unlike the single-button variants, this dialog can be cancelled.
   */
  private static void showRationaleDialog(Context context, int title, String message,
      ClickListener negativeClickListener,
      ClickListener positiveClickListener) {
    new AcadlyAlertDialog.Builder(context).setTitle(title).setMessage(
            message)
        .setNegativeButton(R.string.no_thanks_text, negativeClickListener)
        .setPositiveButton(R.string.ok_text, positiveClickListener)
        .setCancelable(true).show();
  }

  public static void showPermissionRationale(Context context,
      @StringRes int title, String message, ClickListener negativeClickListener,
      ClickListener positiveClickListener) {

    // Posted to the main looper, so it may be called off the main thread. Nothing is returned
    // because the dialog is built later.
    new Handler(Looper.getMainLooper()).post(
        () -> showRationaleDialog(context, title, message, negativeClickListener,
            positiveClickListener));
  }

  public static void showPermissionRationale(Context context,
      @StringRes int title, @StringRes int message, ClickListener negativeClickListener,
      ClickListener positiveClickListener) {
    showPermissionRationale(context, title, context.getString(message), negativeClickListener,
        positiveClickListener);
  }

  public static AcadlyAlertDialog showPermissionRationale(Context context,
      @StringRes int title, String message, ClickListener clickListener) {
    // Shown at once on the calling thread and not cancelable. The dialog is returned so the caller
    // can dismiss it.
    return new AcadlyAlertDialog.Builder(context).setTitle(title).setMessage(message)
        .setPositiveButton(R.string.ok_text, clickListener).setCancelable(false).show();
  }

  public static AcadlyAlertDialog showPermissionRationale(Context context,
      @StringRes int title, @StringRes int message, ClickListener clickListener) {
    return showPermissionRationale(context, title, context.getString(message), clickListener);
  }

  public static AcadlyAlertDialog showPermissionRationale(Context context,
      @StringRes int title, @StringRes int message, @StringRes int buttonTextRes, ClickListener clickListener) {
    return new AcadlyAlertDialog.Builder(context).setTitle(title).setMessage(message)
        .setPositiveButton(buttonTextRes, clickListener).setCancelable(false).show();
  }

  public static void showErrorMsgForPermissionDenied(Context context,
      @Permission int permission) {

    // Only the notification permission has a denial message; any other value throws.
    if (permission == 0){
      Toast.makeText(context, R.string.notification_permission_denied_msg, Toast.LENGTH_SHORT).show();
    }else {
      throw new IllegalArgumentException("Invalid permission provided");
    }
  }

  public static void showErrorMsgForPermissionDenied(Context context,
      String permission) {
    // The string is mapped first, so any permission other than POST_NOTIFICATIONS throws in
    // getPermission.
    showErrorMsgForPermissionDenied(context, getPermission(permission));
  }

}
