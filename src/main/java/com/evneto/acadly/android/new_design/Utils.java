/*
 * Static helpers shared across the app, holding no state of their own: null and empty checks, and
 * the throw-if guards built on them, back most of the other methods. Realm question, poll and
 * attachment records are turned into option lists, counts and plain models for the question views.
 * The user-interface helpers build text views, drawables, tints, snackbars and dialogs, set up a
 * WebView for YouTube playback, and create pending intents. The current user comes from
 * CurrentStateUtil, the clock offset from PreferenceService, and clearCourses is the only helper
 * here that writes, wiping the default Realm in one transaction.
 */
package com.evneto.acadly.android.new_design;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.CompoundButtonCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evneto.acadly.Global.API_KEYS;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassMemberRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AttachmentDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.OptionSelectedRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionOptionRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionStatsRealm;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.new_design.data.local.model.UserCourseInfo;
import com.evneto.acadly.android.new_design.data.local.model.UserRealm;
import com.evneto.acadly.android.new_design.ui.dialogs.AlertDialogFragment;
import com.evneto.acadly.android.new_design.ui.views.activities.QuestionViewBase;
import com.evneto.acadly.android.new_design.utils.annotations.OperationType;
import com.evneto.acadly.android.new_design.utils.annotations.TFAnswer;
import com.evneto.acadly.android.new_design.utils.annotations.UserType;
import com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models.QuizQuestionOption;
import com.evneto.acadly.android.services.PreferenceService;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.formula_utils.RichTextUtils;
import com.evneto.acadly.models.AttachmentModels.AttachmentData;
import com.evneto.acadly.models.ClassPageModels.EditClassTeamModels.EditClassTeamUserModel;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.QuestionDataModels.QuestionOptionModel;
import com.evneto.acadly.models.class_models.ClassTeam;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmQuery;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NonNls;

import retrofit2.Response;

import timber.log.Timber;

public class Utils {

    /**
     * Tints every given ImageView with one ColorStateList, which is resolved once from the colour
     * resource and shared by all the views. Below Lollipop the platform setter is unavailable, so
     * the compat helper is used there; from Lollipop on, the view's own setImageTintList is
     * called.
     */
    public static void applyTint(@NonNull Resources res, @ColorRes int colorRes, ImageView...
            imageView) {
        ColorStateList colorStateList = ColorStateList.valueOf(getColor(res, colorRes));

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            for (ImageView iv : imageView) {
                ImageViewCompat.setImageTintList(iv, colorStateList);
            }
        } else {
            for (ImageView iv : imageView) {
                iv.setImageTintList(colorStateList);
            }
        }
    }

    /**
     * A null element fails Boolean.TRUE::equals, so it counts as false. An empty collection
     * returns true, since allMatch holds over no elements.
     */
    public static boolean areAllTrue(Collection<Boolean> booleans) {
        return booleans.stream().allMatch(Boolean.TRUE::equals);
    }

    /**
     * The status is appended to the action name, so each status gets its own action, and a
     * receiver must register for the exact status it wants. The broadcast goes through
     * LocalBroadcastManager, so it stays inside this process, and the class id travels as the
     * "classId" extra.
     */
    public static void broadcastAttendanceMarked(Context context, String attendanceStatus, String classId) {
        Intent intent = new Intent("co.acetone.acadlydev.presentStatus" + attendanceStatus);
        intent.putExtra("classId", classId);
        intent.setPackage(context.getPackageName());
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Runs inside a single write transaction on the default Realm, and try-with-resources closes
     * the instance afterwards. The branch picks between a full wipe and a wipe that keeps the user
     * data.
     */
    public static void clearCourses() {
        try (final Realm realm = Realm.getDefaultInstance()) {
            realm.beginTransaction();
            // When avatars are due for a fresh fetch, every table is deleted, users included.
            // Otherwise the avatar timestamp is saved and users are kept, so their cached avatar
            // data lives on until the next fetch.
            if (CurrentStateUtil.shouldFetchAvatars())
                realm.deleteAll();
            else {
                CurrentStateUtil.saveAvatarTimestamp();

                // Clear everything except user records and their course info
                for (Class<? extends RealmModel> clazz : realm.getConfiguration().getRealmObjectClasses()) {
                    if (clazz != UserRealm.class && clazz != UserCourseInfo.class) realm.delete(clazz);
                }
            }
            realm.commitTransaction();
        }
    }

    /**
     * Finds the stats entry whose num matches the option's num and parses its count, so "3" gives
     * 3. It returns -1 when no entry matches or the matching entry has a null count. A count that
     * is not a number makes Integer.parseInt throw NumberFormatException.
     */
    private static int getNumSelected(QuestionOptionRealm option, RealmList<OptionSelectedRealm> optionSelected) {
        for (OptionSelectedRealm selected : optionSelected) {
            if (selected.realmGet$num().equals(option.realmGet$num())) {
                if (selected.realmGet$numSelected() != null) return Integer.parseInt(selected.realmGet$numSelected());
            }
        }

        return -1;
    }

    /**
     * This nested enum hides java.lang.Exception everywhere inside Utils, which is why
     * getMatchedGroup has to catch java.lang.Exception by its full name.
     */
    public enum Exception {
        NULL_POINTER,
        ILLEGAL_ARGUMENT,
        ILLEGAL_STATE,
        ILLEGAL_ACCESS,
        RUN_TIME,
        EXCEPTION
    }

    /**
     * The first argument must be non-null, or this throws NullPointerException. The second may be
     * null and then gives false.
     */
    public static boolean equals(String one, String two) {
        return one.equals(two);
    }

    /**
     * With no candidates passed, this returns false.
     */
    public static boolean equalsAny(int item, int... ints) {
        for (int item2 : ints) {
            if (item == item2) return true;
        }

        return false;
    }

    /**
     * The item is the receiver of equals, so a null item throws NullPointerException as soon as
     * there is a candidate to compare. A null candidate only gives false for that comparison.
     */
    public static boolean equalsAny(String item, String... strings) {
        for (String item2 : strings) {
            if (item.equals(item2)) return true;
        }

        return false;
    }

    /**
     * Null-safe: null gives false. The match is exact, so " 0" does not count.
     */
    public static boolean equalsString0(String item) {
        return nonNull(item) && item.equals("0");
    }

    public static boolean equalsString1(String item) {
        return nonNull(item) && item.equals("1");
    }

    /**
     * Blank strings count as empty, because isEmpty trims first. Calling this with no arguments
     * returns false.
     */
    public static boolean isAnyEmpty(String... strings) {
        for (String str : strings) {
            if (isEmpty(str)) return true;
        }
        return false;
    }

    /**
     * The array goes straight to the varargs nonNull, so each element is checked. For example,
     * isAnyNull("a", null) gives true.
     */
    public static boolean isAnyNull(Object... objs) {
        return !nonNull(objs);
    }

    /**
     * Any in-charge member is authorised. Failing that, an assistant whose user id matches the
     * current user is authorised too. The in-charge check reads the current user through
     * Objects.requireNonNull, so it throws when no user data is loaded, while the assistant loop
     * checks for null on each pass.
     */
    public static boolean isAuthorisedAttendanceTaker(CourseLiveActivityDataRealm activityData) {
        if (isInCharge(activityData.realmGet$info().realmGet$teamMembers().realmGet$inCharges()))
            return true;
        else if (!activityData.realmGet$info().realmGet$teamMembers().realmGet$assistants().isEmpty()) {
            RealmList<CourseLiveClassMemberRealm> assistants = activityData.realmGet$info().realmGet$teamMembers().realmGet$assistants();
            for (CourseLiveClassMemberRealm assistant : assistants) {
                if (CurrentStateUtil.getCurrentUserMainData() != null) {
                    if (assistant.realmGet$userId().equals(CurrentStateUtil.getCurrentUserMainData().userId))
                        return true;
                }
            }
        }

        return false;
    }

    /**
     * Uses exactly the same rule as attendance taking: the in-charges and assistants of the
     * activity.
     */
    public static boolean isAuthorisedParticipationMarksProvider(CourseLiveActivityDataRealm activityData) {
        return isAuthorisedAttendanceTaker(activityData);
    }

    /**
     * The archive flag is stored as a string, and only "1" means archived. Null or any other value
     * means not archived.
     */
    public static boolean isCurrentCourseArchive() {
        return equalsString1(CurrentStateUtil.getIsArchiveCourse());
    }

    /**
     * Despite its parameter name, this tests a stored value. Null, blank, or the sentinel
     * "defaultValue" in any letter case, such as "DEFAULTVALUE", all count as unset.
     */
    public static boolean isDefaultOrNullPreferenceValue(String preferenceKey) {
        return isEmpty(preferenceKey) || preferenceKey.equalsIgnoreCase("defaultValue");
    }

    /**
     * Whitespace-only strings such as "  " are treated as empty.
     */
    public static boolean isEmpty(String item) {
        return item == null || item.trim().isEmpty();
    }

    public static boolean isEmpty(List list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmpty(RealmList list) {
        return list == null || list.isEmpty();
    }

    public static boolean isFileInvalid(File file) {
        return !isFileValid(file);
    }

    /**
     * A blank path returns false before a File is created. Otherwise the file must exist and be
     * readable by this process.
     */
    public static boolean isFileValid(String filePath) {
        if (Utils.isEmpty(filePath)) return false;

        final File file = new File(filePath);
        return file.exists() && file.canRead();
    }

    public static boolean isFileValid(File file) {
        return file != null && file.exists() && file.canRead();
    }

    /**
     * Both single-argument overloads compare against the current user's id, which they get through
     * Objects.requireNonNull, so they throw NullPointerException when no user data is loaded.
     */
    public static boolean isInCharge(List<CourseLiveClassMemberRealm> inCharges) {
        return isInCharge(inCharges, Objects.requireNonNull(CurrentStateUtil.getCurrentUserMainData()).userId);
    }

    public static boolean isInCharge(RealmList<CourseLiveClassMemberRealm> inCharges) {
        return isInCharge(inCharges, Objects.requireNonNull(CurrentStateUtil.getCurrentUserMainData()).userId);
    }

    /**
     * Compares each member's id with userId by calling equals on the member id, so a member with a
     * null id throws. An empty list returns false.
     */
    public static boolean isInCharge(List<CourseLiveClassMemberRealm> inCharges, String userId) {
        for (CourseLiveClassMemberRealm member : inCharges)
            if (member.realmGet$userId().equals(userId)) return true;

        return false;
    }

    /**
     * RealmList is itself a List, so calling isInCharge with the RealmList would pick this same
     * overload again. Copying it into an ArrayList makes the call go to the List overload instead.
     */
    public static boolean isInCharge(RealmList<CourseLiveClassMemberRealm> inCharges, String userId) {
        return isInCharge(new ArrayList<>(inCharges), userId);
    }

    /**
     * Null entries are skipped. The current user is looked up again for every member, and it
     * throws when no user data is loaded.
     */
    public static boolean isInChargeMember(List<EditClassTeamUserModel> inCharges) {
        for (EditClassTeamUserModel member : inCharges) {
            if (member != null)
                if (member.userId.equals(Objects.requireNonNull(CurrentStateUtil.getCurrentUserMainData()).userId))
                    return true;
        }

        return false;
    }

    /**
     * Unlike isInChargeMember, a null team entry here throws NullPointerException.
     */
    public static boolean isInChargeTeam(List<ClassTeam> teams) {
        for (ClassTeam team : teams) {
            if (team.userId.equals(Objects.requireNonNull(CurrentStateUtil.getCurrentUserMainData()).userId)) return true;
        }

        return false;
    }

    /**
     * Throws NullPointerException when no current user data is loaded. A null userId just gives
     * false.
     */
    public static boolean isItYou(String userId) {
        return Objects.requireNonNull(CurrentStateUtil.getCurrentUserMainData()).userId.equals(userId);
    }

    public static boolean isNull(Object obj) {
        return obj == null;
    }

    /**
     * Only status 200 with a non-null body counts as success, so a 201 or a 204 is treated as
     * failure.
     */
    public static boolean isServerResponseSuccess(Response<?> response) {
        return nonNull(response) && response.code() == 200 && nonNull(response.body());
    }

    /**
     * The comparison is case-sensitive, so "Success" gives false.
     */
    public static boolean isSuccess(String status) {
        return nonNull(status) && status.equals("success");
    }

    /**
     * Reports whether the Wi-Fi radio is switched on, not whether a network is connected. A
     * missing WifiManager service gives false.
     */
    public static boolean isWifiEnabled(Context context) {
        final WifiManager wifiManager = ContextCompat.getSystemService(context, WifiManager.class);
        return nonNull(wifiManager) && wifiManager.isWifiEnabled();
    }

    /**
     * Picasso loads the image asynchronously and sets it on the view once the image arrives.
     */
    public static void loadImageIntoView(Context context, String remoteFilePath, ImageView iv) {
        Picasso.get().load(remoteFilePath).into(iv);
    }

    /**
     * Every string must be non-blank. Calling this with no arguments returns true.
     */
    public static boolean nonEmpty(String... strings) {
        for (String str : strings) {
            if (isEmpty(str)) return false;
        }
        return true;
    }

    /**
     * Unlike the varargs overload, this does not trim, so " " counts as non-empty here.
     */
    public static boolean nonEmpty(String str) {
        return nonNull(str) && !str.isEmpty();
    }

    public static boolean nonEmpty(List list) {
        return !isEmpty(list);
    }

    /**
     * The set must not be null, since it is dereferenced without a check.
     */
    public static boolean nonEmpty(Set set) {
        return !set.isEmpty();
    }

    public static boolean nonEmpty(RealmList list) {
        return !isEmpty(list);
    }

    public static void emptyStatement() {
    }

    /**
     * Calling this with exactly one argument resolves to the single-Object overload below, while
     * an array or several arguments land here. No arguments returns true.
     */
    public static boolean nonNull(Object... objects) {
        for (Object obj : objects) {
            if (isNull(obj)) return false;
        }

        return true;
    }

    public static boolean nonNull(Object obj) {
        return !isNull(obj);
    }

    /**
     * Clears the flag's bits and leaves the others alone. For example, value 11 (binary 1011) with
     * flag 2 (binary 0010) gives 9 (binary 1001).
     */
    public static int removeFlag(int value, int flag) {
        return value & ~flag;
    }

    /**
     * Loads an inline iframe whose base URL is the YouTube site, so the embed runs under that
     * origin. The controls=0 and fs=0 parameters hide the player controls and turn off fullscreen.
     * prepareVideoView enables the JavaScript that the embedded player runs.
     */
    public static void prepareVideo(WebView webView, String videoId) {
        throwIfNull(webView, "Provide a non-null WebView.");

        final String home = "https://www.youtube.com";
        // The id is encoded so it cannot break out of the src attribute
        final String video = "<iframe id='player' width='100%' height='100%' src='" +
                "https://www.youtube.com/embed/" + Uri.encode(videoId) + "?controls=0&fs=0' frameborder='0'></iframe>";
        // The final null is the history URL, so nothing is added for back navigation.
        webView.loadDataWithBaseURL(home, video, "text/html", "UTF-8", null);
    }

    /**
     * Call this before prepareVideo so the settings and the client are in place when the page
     * loads. Overview mode zooms the content out to fit the view's width.
     */
    public static void prepareVideoView(WebView webView) {
        final WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);

        // Keep the player from navigating to any other page
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true cancels every navigation the page starts, including taps on links
                // inside the player.
                return true;
            }
        });
        // The transparent background lets the container show through around the iframe.
        webView.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Answer 1 checks true and answer 2 checks false. Any other value, such as -1 from
     * getTFOptionsFromAnswerkey, leaves both buttons unchecked.
     */
    public static void setTrueFalseView(@TFAnswer int answer, RadioButton trueButton, RadioButton falseButton) {
        trueButton.setChecked(answer == 1);
        falseButton.setChecked(answer == 2);
    }

    public static void showToast(Context context, @StringRes int message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void throwIfEmpty(List list) {
        throwIfEmpty(list, null);
    }

    /**
     * A null or blank message is replaced with the default text. The list check is null-safe, and
     * a failure throws RuntimeException.
     */
    public static void throwIfEmpty(List list, @NonNls String exceptionBody) {
        if (isEmpty(exceptionBody))
            exceptionBody = "List is empty";
        if (isEmpty(list))
            throw new RuntimeException(exceptionBody);
    }

    /**
     * Unlike the list overloads, this keeps the message as given, even when it is null.
     */
    public static void throwIfEmpty(Map map, @NonNls String exceptionBody) {
        if (map == null || map.isEmpty())
            throw new RuntimeException(exceptionBody);
    }

    /**
     * Throws NullPointerException for both a null array and an empty one.
     */
    public static void throwIfEmpty(Object[] array) {
        if (array == null || array.length <= 0)
            throw new NullPointerException("Array provided is null/empty");
    }

    /**
     * The null message resolves to the RealmList overload, since that is more specific than the
     * List one, and it is then replaced by the default text.
     */
    public static void throwIfEmpty(RealmList list) {
        throwIfEmpty(list, null);
    }

    public static void throwIfEmpty(RealmList list, @NonNls String exceptionBody) {
        if (isEmpty(exceptionBody))
            exceptionBody = "List is empty";
        if (isEmpty(list))
            throw new RuntimeException(exceptionBody);
    }

    /**
     * A blank string counts as empty here too, and the failure is thrown as a
     * NullPointerException.
     */
    public static void throwIfEmpty(String str, @NonNls String exceptionBody) {
        if (isEmpty(str))
            throw new NullPointerException(exceptionBody);
    }

    public static void throwIfNonNull(Object obj, @NonNls String exceptionBody) {
        if (nonNull(obj))
            throw new RuntimeException(exceptionBody);
    }

    /**
     * Both boolean guards report failure as a NullPointerException, not an IllegalStateException,
     * so catch blocks must expect that type.
     */
    public static void throwIfNotTrue(boolean statement, @NonNls String exceptionBody) {
        if (!statement)
            throw new NullPointerException(exceptionBody);
    }

    public static void throwIfTrue(boolean statement, @NonNls String exceptionBody) {
        if (statement)
            throw new NullPointerException(exceptionBody);
    }

    /**
     * Resolves to the (Object, String) overload with a fixed message.
     */
    public static void throwIfNull(Object obj) {
        throwIfNull(obj, "Null obj provided");
    }

    /**
     * The message comes first and the objects to check follow. The first null aborts with that
     * message, and a null array fails the same way.
     */
    public static void throwIfNull(@NonNls String exceptionBody, Object... objs) {
        if (objs == null)
            throw new NullPointerException(exceptionBody);

        for (Object obj : objs) {
            if (obj == null)
                throw new NullPointerException(exceptionBody);
        }
    }

    /**
     * Uses different messages for a null array and for a null element inside it.
     */
    public static void throwIfNull(Object... objs) {
        if (objs == null)
            throw new NullPointerException("Null objects provided");

        for (Object obj : objs) {
            if (obj == null)
                throw new NullPointerException("Null obj found in the list");
        }
    }

    public static void throwIfNull(Object obj, @NonNls String exceptionBody) {
        if (isNull(obj))
            throw new NullPointerException(exceptionBody);
    }

    /**
     * The null theme means colour attributes that depend on a theme are not resolved.
     */
    @ColorInt
    public static int getColor(@NonNull Resources res, @ColorRes int colorRes) {
        return ResourcesCompat.getColor(res, colorRes, null);
    }

    public static Drawable getDrawable(@NonNull Resources res, @DrawableRes int drawableRes) {
        return ResourcesCompat.getDrawable(res, drawableRes, null);
    }

    /**
     * The corner radius is in pixels. The stroke is drawn only when its width is positive, so a
     * width of 0 leaves the shape unbordered.
     */
    public static GradientDrawable getBackgroundDrawable(int shape, int cornerRadius, @ColorInt int color,
                                                         int strokeWidth, @ColorInt int strokeColor) {
        final GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        drawable.setCornerRadius(cornerRadius);
        drawable.setColor(color);
        if (strokeWidth > 0) drawable.setStroke(strokeWidth, strokeColor);
        return drawable;
    }

    /**
     * Delegates with a stroke width of 0, so the shape has no border.
     */
    public static GradientDrawable getBackgroundDrawable(int shape, int cornerRadius, int color) {
        return getBackgroundDrawable(shape, cornerRadius, color, 0, 0);
    }

    /**
     * A blank token throws NullPointerException. For example, "abc" gives "Bearer abc".
     */
    public static String getBearerToken(String token) {
        throwIfEmpty(token, "Token provided is empty");
        return "Bearer " + token;
    }

    /**
     * Shifts the device clock by the stored server offset. For example, an offset of 5 adds 5000
     * ms, and a missing offset is read as whatever getLong returns for an absent key.
     */
    public static long getCurrentTimeMillis() {
        // The stored offset is in seconds
        final long offset = PreferenceService.getLong("currentTimeOffset") * 1000L;
        return System.currentTimeMillis() + offset;
    }

    /**
     * Works like the ImageView overload, but tints the button drawable of each compound button.
     */
    public static void applyTint(@NonNull Resources res, @ColorRes int colorRes, CompoundButton... compoundButton) {
        ColorStateList colorStateList = ColorStateList.valueOf(getColor(res, colorRes));

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            for (CompoundButton cb : compoundButton) {
                CompoundButtonCompat.setButtonTintList(cb, colorStateList);
            }
        } else {
            for (CompoundButton cb : compoundButton) {
                cb.setButtonTintList(colorStateList);
            }
        }
    }

    /**
     * Reads the per-device ANDROID_ID from secure settings. The lint suppression silences the
     * warning about hardware identifiers.
     */
    @SuppressLint("HardwareIds")
    public static String getAndroidId(ContentResolver contentResolver) {
        return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID);
    }

    /**
     * "t" maps to 1 and "f" maps to 2. Matching is case-sensitive, so "T", null or anything else
     * throws IllegalArgumentException.
     */
    @TFAnswer
    public static int getTFAnswerFromKey(String keyLetter) {
        if (keyLetter != null) {
            if (keyLetter.equals("t")) {
                return 1;
            } else if (keyLetter.equals("f")) {
                return 2;
            }
        }

        throw new IllegalArgumentException("Invalid answer key provided for true false question");
    }

    /**
     * Uses the same mapping as getTFAnswerFromKey, but returns -1 instead of throwing for an
     * unknown or null key.
     */
    public static int getTFOptionsFromAnswerkey(String tfAnswerKey) {
        if (tfAnswerKey != null) {
            if (tfAnswerKey.equals("t")) {
                return 1;
            } else if (tfAnswerKey.equals("f")) {
                return 2;
            }
        }

        return -1;
    }

    /**
     * No layout params are set, so the caller must give the line its height and width when adding
     * it.
     */
    public static View getHorizontalLine(Context context) {
        View v = new View(context);
        v.setBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.gray_200, null));
        return v;
    }

    /**
     * The pattern is compiled on every call. It returns the first match, or null when nothing
     * matches. A bad regex or a null text throws inside the try, so the error is logged and null
     * is returned.
     */
    public static String getMatchedGroup(String regex, String text) {
        try {
            final Pattern pattern = Pattern.compile(regex);

            final Matcher m = pattern.matcher(text);
            return m.find() ? m.group() : null;
        } catch (java.lang.Exception e) {
            Timber.e(e, "Error matching pattern");
            return null;
        }
    }

    /**
     * Builds exactly four options: the n-th character of selected marks option n as chosen when it
     * is '1'. For example, "0100" checks only the second option. Both selected and options need at
     * least four entries, or charAt or get throws.
     */
    public static List<QuestionViewBase.MultipleChoiceOption> getMcqOptions(RealmList<QuestionOptionRealm> options, String selected) {
        List<QuestionViewBase.MultipleChoiceOption> mcqOptions = new ArrayList<>();
        mcqOptions.add(new QuestionViewBase.MultipleChoiceOption(selected.charAt(0) == '1', options.get(0).realmGet$text()));
        mcqOptions.add(new QuestionViewBase.MultipleChoiceOption(selected.charAt(1) == '1', options.get(1).realmGet$text()));
        mcqOptions.add(new QuestionViewBase.MultipleChoiceOption(selected.charAt(2) == '1', options.get(2).realmGet$text()));
        mcqOptions.add(new QuestionViewBase.MultipleChoiceOption(selected.charAt(3) == '1', options.get(3).realmGet$text()));

        return mcqOptions;
    }

    /**
     * Works the same as the Realm overload, reading the text field of each quiz option.
     */
    public static List<QuestionViewBase.MultipleChoiceOption> getMcqOptions(List<QuizQuestionOption> options, String selected) {
        List<QuestionViewBase.MultipleChoiceOption> mcqOptions = new ArrayList<>();
        mcqOptions.add(new QuestionViewBase.MultipleChoiceOption(selected.charAt(0) == '1', options.get(0).text));
        mcqOptions.add(new QuestionViewBase.MultipleChoiceOption(selected.charAt(1) == '1', options.get(1).text));
        mcqOptions.add(new QuestionViewBase.MultipleChoiceOption(selected.charAt(2) == '1', options.get(2).text));
        mcqOptions.add(new QuestionViewBase.MultipleChoiceOption(selected.charAt(3) == '1', options.get(3).text));

        return mcqOptions;
    }

    /**
     * A null list gives an empty array. Otherwise the option texts are copied in list order.
     */
    public static String[] getOptions(RealmList<QuestionOptionRealm> options) {
        if (options == null) return new String[0];

        final String[] optionsArray = new String[options.size()];

        int index = 0;
        for (QuestionOptionRealm opt : options) {
            optionsArray[index++] = opt.realmGet$text();
        }

        return optionsArray;
    }

    /**
     * The list must not be null. Option order is kept.
     */
    public static List<String> getOptionsList(List<QuizQuestionOption> options) {
        List<String> optionsArray = new ArrayList<>();

        for (QuizQuestionOption opt : options) {
            optionsArray.add(opt.text);
        }

        return optionsArray;
    }

    public static List<String> getOptionsList(RealmList<QuestionOptionRealm> options) {
        List<String> optionsArray = new ArrayList<>();

        for (QuestionOptionRealm opt : options) {
            optionsArray.add(opt.realmGet$text());
        }

        return optionsArray;
    }

    public static List<String> getDraggableOptionsList(List<QuestionOptionModel> options) {
        List<String> optionsArray = new ArrayList<>();

        for (QuestionOptionModel opt : options) {
            optionsArray.add(opt.text);
        }

        return optionsArray;
    }

    /**
     * An endDate of 0 marks a course with no end date, which counts as ongoing. Otherwise the
     * course is ongoing while its endDate is after the current time, given in seconds. Both values
     * are passed as strings.
     */
    public static RealmQuery<CourseDataRealm> getOngoingCoursesQuery(Realm realm) {
        return realm.where(CourseDataRealm.class).rawPredicate("courseDates.endDate == $0 OR courseDates.endDate > $1", String.valueOf(0), String.valueOf(System.currentTimeMillis() / 1000));
    }

    /**
     * This is the exact complement of the ongoing query: a non-zero endDate that is at or before
     * the current time in seconds.
     */
    public static RealmQuery<CourseDataRealm> getPastCoursesQuery(Realm realm) {
        return realm.where(CourseDataRealm.class).rawPredicate("courseDates.endDate != $0 AND courseDates.endDate <= $1", String.valueOf(0), String.valueOf(System.currentTimeMillis() / 1000));
    }

    /**
     * Passes 0 to 3 through unchanged, so a plain int is checked into the OperationType range. Any
     * other value throws IllegalArgumentException.
     */
    @OperationType
    public static int getOperationType(int type) {
        if (type == 0) return 0;
        else if (type == 1) return 1;
        else if (type == 2) return 2;
        else if (type == 3)
            return 3;
        else throw new IllegalArgumentException("Invalid operation type provided. Please refer to OperationType @annotation for more info");
    }

    /**
     * The float result is truncated toward zero: 1 of 3 gives 33.33, which becomes 33. A zero
     * denominator gives Integer.MAX_VALUE when num is positive, and 0 when num is also 0, because
     * that case is NaN.
     */
    public static int getPercentage(int num, int den) {
        return (int) (((float) num / (float) den) * 100.0f);
    }

    /**
     * Multiplies by the screen density and truncates. For example, 16 dp gives 32 px at density
     * 2.0 and 24 px at density 1.5.
     */
    public static int getPixelsOffDp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Scales with the user's font size setting as well as density, following the SP unit.
     */
    public static int getPixelsOffSp(DisplayMetrics metrics, float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics);
    }

    /**
     * Returns null, not an empty list, when there are no models. Each option carries only its
     * text.
     */
    public static List<QuestionViewBase.PollOption> getPollOptions(List<QuestionOptionModel> pollModels) {
        if (Utils.isEmpty(pollModels)) return null;

        List<QuestionViewBase.PollOption> pollOptions = new ArrayList<>();

        for (QuestionOptionModel model : pollModels) {
            pollOptions.add(new QuestionViewBase.PollOption(model.text));
        }

        return pollOptions;
    }

    /**
     * Null or empty options give null. Until the user has responded, options carry text only.
     * After that, each option also gets its selection count (-1 when none is recorded) and the
     * total attempted count, which is parsed as an int, so stats must then be non-null.
     */
    public static List<QuestionViewBase.PollOption> getPollOptions(RealmList<QuestionOptionRealm> options, QuestionStatsRealm stats, boolean hasCurrentUserResponded) {
        if (options == null || options.isEmpty()) return null;

        List<QuestionViewBase.PollOption> pollOptions = new ArrayList<>();

        for (QuestionOptionRealm option : options) {
            pollOptions.add(hasCurrentUserResponded ?
                    new QuestionViewBase.PollOption(option.realmGet$text(),
                    getNumSelected(option, stats.realmGet$optionSelection()),
                    Integer.parseInt(stats.realmGet$numAttempted())) :
                    new QuestionViewBase.PollOption(option.realmGet$text()));
        }

        return pollOptions;
    }

    /**
     * Gives one count per option, in option order, with -1 where none is recorded. For example,
     * counts {2, 5} for two options give [2, 5]. Empty options give an empty array.
     */
    public static int[] getPollStats(RealmList<QuestionOptionRealm> options, QuestionStatsRealm stats) {
        if (options == null || options.isEmpty()) return new int[0];

        int[] pollStats = new int[options.size()];

        int index = 0;
        for (QuestionOptionRealm option : options) {
            pollStats[index++] = getNumSelected(option, stats.realmGet$optionSelection());
        }

        return pollStats;
    }

    /**
     * A new modifiable list is built on every call, so callers can change it without affecting one
     * another.
     */
    public static List<String> getProfileNameDesignationList() {
        return new ArrayList<>(Arrays.asList(
                "Mr.", "Ms.", "Mr", "Miss", "Dr.", "Dr", "Prof.", "Prof"
        ));
    }

    /**
     * A null or blank name gives null. Otherwise the name is appended to the avatar base URL.
     */
    public static String getRemoteFileUrl(String file) {
        return file == null || file.isBlank() ? null : API_KEYS.getAvatarUrl() + file;
    }

    /**
     * Takes the app's launcher intent and clears its flags and package, so it reopens the app
     * without forcing a fresh task. It returns null when the app has no launcher activity.
     */
    public static Intent getResumeAppIntent(Context context) {
        final Intent resumeAppIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (nonNull(resumeAppIntent)) {
            resumeAppIntent.setFlags(0);
            resumeAppIntent.setPackage(null);
        }

        return resumeAppIntent;
    }

    /**
     * Returns the position of the option whose num equals the given one. For example, nums
     * ["1","2","3"] and "2" give 1. It returns -1 when none matches, and a null options list
     * throws.
     */
    public static int getSelectedOption(RealmList<QuestionOptionRealm> options, String selectedOptionNum) {
        int index = 0;
        for (QuestionOptionRealm option : options) {
            if (option.realmGet$num().equals(selectedOptionNum)) return index;
            index++;
        }

        return -1;
    }

    /**
     * The text appearance is applied first, because it sets colour and size itself, and the
     * explicit colour and size that follow must override it. The padding is 16 dp on every side.
     */
    public static TextView getTextView(Context context, String text, int textSize, @StyleRes int textAppearance, @ColorRes int color) {
        final TextView textView = new TextView(context);
        TextViewCompat.setTextAppearance(textView, textAppearance);
        textView.setTextColor(Utils.getColor(context.getResources(), color));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

        final int padding = Utils.getPixelsOffDp(context, 16);
        textView.setPadding(padding, padding, padding, padding);

        RichTextUtils.setTextViewWithRichText(context, textView, text);

        return textView;
    }

    /**
     * The padding argument is in dp and is converted to pixels, while textSize is in sp.
     */
    public static TextView getTextView(Context context, String text, int textSize, Typeface tf, @ColorRes int textColor, int padding) {
        final TextView textView = new TextView(context);
        textView.setTextColor(getColor(context.getResources(), textColor));
        final int pixelsOffPadding = getPixelsOffDp(context, padding);
        textView.setPadding(pixelsOffPadding, pixelsOffPadding, pixelsOffPadding, pixelsOffPadding);
        textView.setText(text);
        textView.setTypeface(tf);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

        return textView;
    }

    /**
     * Works like the previous overload, plus a drawable background looked up from resources.
     */
    public static TextView getTextView(Context context, String text, int textSize, Typeface tf,
                                       @ColorRes int textColor, int padding, @DrawableRes int background) {
        final TextView textView = new TextView(context);
        textView.setTypeface(tf);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        textView.setTextColor(getColor(context.getResources(), textColor));
        textView.setBackground(getDrawable(context.getResources(), background));
        final int pixelsOffPadding = getPixelsOffDp(context, padding);
        textView.setPadding(pixelsOffPadding, pixelsOffPadding, pixelsOffPadding, pixelsOffPadding);
        textView.setText(text);
        return textView;
    }

    /**
     * Maps the enum to the UserType ints 0 to 3. A constant outside these four throws, and a null
     * argument throws NullPointerException from the switch.
     */
    @UserType
    public static int getUserType(User_Type userType) {
        switch (userType) {
            case Admin:
                return 0;
            case Instructor:
                return 1;
            case TA:
                return 2;
            case Student:
                return 3;
            default:
                throw new IllegalArgumentException("Invalid user type found");
        }
    }

    public static String YOUTUBE_VIDEO_ID_REGEX = "(?<=youtu.be/|watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*";

    /**
     * Copies the name, original name, extension and upload time of each record into a plain
     * AttachmentData. An empty or null list gives null, not an empty list.
     */
    public static List<AttachmentData> transform(RealmList<AttachmentDataRealm> attachmentDataRealms) {
        if (isEmpty(attachmentDataRealms)) return null;
        final List<AttachmentData> attachmentDataList = new ArrayList<>();
        for (AttachmentDataRealm realm : attachmentDataRealms) {
            final AttachmentData attachment = new AttachmentData();
            attachment.name = realm.realmGet$name();
            attachment.originalName = realm.realmGet$originalName();
            attachment.extension = realm.realmGet$extension();
            attachment.uploadedOn = realm.realmGet$uploadedOn();
            attachmentDataList.add(attachment);
        }
        return attachmentDataList;
    }

    /**
     * Same copy as the RealmList overload, for plain lists.
     */
    public static List<AttachmentData> transform(List<AttachmentDataRealm> attachmentDataRealms) {
        if (isEmpty(attachmentDataRealms)) return null;
        final List<AttachmentData> attachmentDataList = new ArrayList<>();
        for (AttachmentDataRealm realm : attachmentDataRealms) {
            final AttachmentData attachment = new AttachmentData();
            attachment.name = realm.realmGet$name();
            attachment.originalName = realm.realmGet$originalName();
            attachment.extension = realm.realmGet$extension();
            attachment.uploadedOn = realm.realmGet$uploadedOn();
            attachmentDataList.add(attachment);
        }
        return attachmentDataList;
    }

    /**
     * Each of these private helpers is bound as the Ok action of one showSnackbar overload and
     * dismisses its own snackbar.
     */
    private static void dismissActivitySnackbar(Snackbar snackbar, View v) {
        snackbar.dismiss();
    }

    private static void dismissSnackbar(Snackbar snackbar, View view) {
        snackbar.dismiss();
    }

    private static void dismissSnackbarFromActivityContent(Snackbar snackbar, View view) {
        snackbar.dismiss();
    }

    private static void dismissSnackbarOnClick(Snackbar snackbar, View v) {
        snackbar.dismiss();
    }

    /**
     * The bar uses the brand colour, light text and up to seven lines of message. With indefinite
     * set, the duration is then changed to 8000 ms, so the bar hides after eight seconds instead
     * of staying up.
     */
    public static void showSnackbar(View parent, @StringRes int message, boolean indefinite) {
        final Snackbar snackbar = Snackbar.make(parent, message, indefinite ? Snackbar.LENGTH_INDEFINITE :
                Snackbar.LENGTH_LONG);

        View view = snackbar.getView();
        view.setBackgroundColor(Utils.getColor(parent.getContext().getResources(), R.color.primary_500));
        TextView tv = view.findViewById(R.id.snackbar_text);
        tv.setTextColor(Utils.getColor(parent.getContext().getResources(), R.color.gray_50));
        tv.setMaxLines(7);

        snackbar.setAction("Ok",
                view1 -> dismissSnackbar(snackbar, view1)
        );
        snackbar.setActionTextColor(Utils.getColor(parent.getContext().getResources(), R.color.gray_50));

        if (indefinite) snackbar.setDuration(8000);
        snackbar.show();
    }

    /**
     * Works like the View overload, but colours are resolved through the activity's resources.
     */
    public static void showSnackbar(Activity activity, View view, @StringRes int message, boolean indefinite) {
        final Snackbar snackbar = Snackbar.make(view, message,
                indefinite ? Snackbar.LENGTH_INDEFINITE : Snackbar.LENGTH_LONG);

        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(Utils.getColor(activity.getResources(), R.color.primary_500));
        TextView tv = snackbarView.findViewById(R.id.snackbar_text);
        tv.setTextColor(Utils.getColor(activity.getResources(), R.color.gray_50));
        tv.setMaxLines(7);
        snackbar.setAction("Ok",
                view1 -> dismissActivitySnackbar(snackbar, view1)
        );
        snackbar.setActionTextColor(Utils.getColor(activity.getResources(), R.color.gray_50));

        if (indefinite) snackbar.setDuration(8000);
        snackbar.show();
    }

    /**
     * The resource is resolved to a string first, so this ends in the black-styled String overload
     * and not in the brand-coloured ones.
     */
    public static void showSnackbar(Activity activity, @StringRes int message) {
        showSnackbar(activity, activity.getString(message));
    }

    /**
     * The bar is anchored on the activity's content view, with a black background and a white Ok
     * action. It keeps the default line limit.
     */
    public static void showSnackbar(Activity activity, String message) {
        final Snackbar snackbar = Snackbar.make((ViewGroup) activity.findViewById(android.R.id.content), message,
                Snackbar.LENGTH_LONG);

        snackbar.setActionTextColor(Color.WHITE);
        snackbar.setAction(activity.getString(R.string.ok),
                v -> dismissSnackbarOnClick(snackbar, v));
        snackbar.getView().setBackgroundColor(ResourcesCompat.getColor(activity.getResources(), R.color.textcolor_black, null));
        snackbar.show();
    }

    /**
     * Works like the View overload, anchored on the activity's content view.
     */
    public static void showSnackbar(Activity activity, @StringRes int message, boolean indefinite) {
        final Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message,
                indefinite ? Snackbar.LENGTH_INDEFINITE : Snackbar.LENGTH_LONG);

        View view = snackbar.getView();
        view.setBackgroundColor(Utils.getColor(activity.getResources(), R.color.primary_500));
        TextView tv = view.findViewById(R.id.snackbar_text);
        tv.setTextColor(Utils.getColor(activity.getResources(), R.color.gray_50));
        tv.setMaxLines(7);
        snackbar.setAction("Ok",
                view1 -> dismissSnackbarFromActivityContent(snackbar, view1)
        );
        snackbar.setActionTextColor(Utils.getColor(activity.getResources(), R.color.gray_50));
        if (indefinite) snackbar.setDuration(8000);
        snackbar.show();
    }

    /**
     * The dialog can be dismissed by back or by an outside tap, and it is tagged with the
     * fragment's simple class name.
     */
    public static void showPublishErrorAlert(FragmentManager fragmentManager, String message) {
        final DialogFragment dialog = AlertDialogFragment.Builder
                .newInstance()
                .setTitle("Please Check!")
                .setMessage(message)
                .setActionType(1)
                .build();

        dialog.setCancelable(true);
        dialog.show(fragmentManager, AlertDialogFragment.class.getSimpleName());
    }

    /**
     * Uses request code 0, so every call made with an equal intent shares one PendingIntent, whose
     * extras are replaced.
     */
    public static PendingIntent getPendingIntent(Context context, Intent intent) {
        return getPendingIntent(context, intent, 0);
    }

    /**
     * The index is the request code, so different indexes keep separate PendingIntents.
     * FLAG_UPDATE_CURRENT swaps in the newest extras, and FLAG_IMMUTABLE is added from Android M
     * on. The application context is used so the intent does not hold on to an activity.
     */
    public static PendingIntent getPendingIntent(Context context, Intent intent, int index) {
        final PendingIntent pi;

        final int flags =
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;

        // From Android 14 on, the creator options explicitly allow the activity to start from the
        // background when the intent is sent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            final ActivityOptions options = ActivityOptions.makeBasic();
            options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
            pi = PendingIntent.getActivity(context.getApplicationContext(), index, intent, flags, options.toBundle());

        } else {
            pi = PendingIntent.getActivity(context.getApplicationContext(), index, intent, flags);
        }

        return pi;
    }
}
