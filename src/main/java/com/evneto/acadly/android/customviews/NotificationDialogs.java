/*
 * Builds and shows the app's confirmation, input and notice dialogs, and passes button presses to
 * listener interfaces supplied by the caller. Each constructor stores one listener type, so an
 * instance must be built with the listener that the dialog it will show calls. Most methods
 * inflate a layout, fill the title and message views, wire the buttons, then show. The plain
 * Dialog versions dismiss themselves after calling back, while the AlertDialog versions rely on
 * the builder's automatic close. The text-input dialogs expose their views through public fields,
 * so the caller can read the entered text inside onYesPressed.
 */
package com.evneto.acadly.android.customviews;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.ui.helpers.AcadlyImageHelper;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.TimeUtil;
import com.evneto.acadly.android.util.email_utils.EmailValidator;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

public class NotificationDialogs {

    /**
     * Set by the matching constructor; read by the yes/no dialogs and by both input dialogs.
     */
    public NotificationCallbacks notificationCallbacks;
    /**
     * Receives the notification choice from showPublishedActivitySaveDialog.
     */
    public PublishActivitySaveDialog publishActivitySaveDialog;
    /**
     * Receives the chosen pre-class or in-class status, and the hide confirmation, from the two
     * suggested-activity dialogs.
     */
    public SuggestedActivityUserCallBack suggestedActivityUserCallBack;
    public SortingStudentListCallBack sortingStudentListCallBack;
    /**
     * The input dialogs reassign these each time one is built, so they point at the most recently
     * shown input dialog; a caller reads etInput here, typically in onYesPressed.
     */
    public TextView textMessage;
    public EditText etInput;
    public Button dialogButtonOK, dialogButtonCancel;
    public TextView titleView;

    /**
     * Leaves every callback null, which suits only showAlertMessageDialog and
     * addTeamAddedConfirmationDialog, since neither calls one.
     */
    public NotificationDialogs() {

    }

    public NotificationDialogs(NotificationCallbacks notificationCallbacks) {
        this.notificationCallbacks = notificationCallbacks;
    }

    public NotificationDialogs(PublishActivitySaveDialog publishActivitySaveDialog) {
        this.publishActivitySaveDialog = publishActivitySaveDialog;
    }

    public NotificationDialogs(SuggestedActivityUserCallBack suggestedActivityUserCallBack) {
        this.suggestedActivityUserCallBack = suggestedActivityUserCallBack;
    }

    public NotificationDialogs(SortingStudentListCallBack sortingStudentListCallBack) {
        this.sortingStudentListCallBack = sortingStudentListCallBack;
    }

    /**
     * Single-button notice: message fills the title view, text fills the body, and the negative
     * button is hidden. A null or empty label falls back to the platform's yes string.
     */
    public void showDefaultPosiveAlertDialog(Context context, String message, String text, String yesPositiveBtnLabel) {
        if (yesPositiveBtnLabel == null || yesPositiveBtnLabel.equals(""))
            yesPositiveBtnLabel = context.getResources().getString(android.R.string.yes);

        final Dialog globalDialog = new Dialog(context, AppUtil.getCustomDialogTheme());
        globalDialog.setContentView(R.layout.dialog_warning_global);
        globalDialog.setCancelable(true);

        final TextView btnPositive = (TextView) globalDialog.findViewById(R.id.btnPositive);
        TextView btnNegative = (TextView) globalDialog.findViewById(R.id.btnNegative);
        TextView tvMessage = (TextView) globalDialog.findViewById(R.id.tvMessage);
        TextView tvTitle = (TextView) globalDialog.findViewById(R.id.tvTitle);

        btnPositive.setText(yesPositiveBtnLabel);
        tvMessage.setText(text);
        tvTitle.setText(message);
        btnNegative.setVisibility(View.GONE);

        // onYesPressed runs before the dismiss, so the callback still sees the dialog open; a back
        // press closes the cancelable dialog with no callback.
        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notificationCallbacks.onYesPressed();

                if (globalDialog != null && globalDialog.isShowing()) {
                    globalDialog.dismiss();
                }
            }
        });

        globalDialog.show();
    }

    /**
     * Same layout as the single-button version but with both buttons; blank labels fall back to
     * the app's own yes and no strings rather than the platform ones.
     */
    public void showDefaultAlertDialog(Context context, String message, String text, String yesPositiveBtnLabel, String noNegativeBtnLabel) {
        if (yesPositiveBtnLabel == null || yesPositiveBtnLabel.equals(""))
            yesPositiveBtnLabel = context.getResources().getString(R.string.yes_label);

        if (noNegativeBtnLabel == null || noNegativeBtnLabel.equals(""))
            noNegativeBtnLabel = context.getResources().getString(R.string.no_label);

        final Dialog globalDialog = new Dialog(context, AppUtil.getCustomDialogTheme());
        globalDialog.setContentView(R.layout.dialog_warning_global);
        globalDialog.setCancelable(true);

        TextView btnPositive = (TextView) globalDialog.findViewById(R.id.btnPositive);
        TextView btnNegative = (TextView) globalDialog.findViewById(R.id.btnNegative);
        TextView tvMessage = (TextView) globalDialog.findViewById(R.id.tvMessage);
        TextView tvTitle = (TextView) globalDialog.findViewById(R.id.tvTitle);

        btnPositive.setText(yesPositiveBtnLabel);
        btnNegative.setText(noNegativeBtnLabel);
        tvMessage.setText(text);
        tvTitle.setText(message);

        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notificationCallbacks.onYesPressed();

                if (globalDialog != null && globalDialog.isShowing()) {
                    globalDialog.dismiss();
                }
            }
        });

        btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notificationCallbacks.onNoPressed();

                if (globalDialog != null && globalDialog.isShowing()) {
                    globalDialog.dismiss();
                }
            }
        });

        globalDialog.show();
    }

    /**
     * Builds a framework AlertDialog instead of the custom layout, with a title view built in code
     * so it can be centered, black, 20sp, with 10/20/10/0 pixel padding.
     */
    public void showDefaultAlertDialogGavityCenterView(final Context context, String message, String text, String yesPositiveBtnLabel, String noNegativeBtnLabel) {
        if (yesPositiveBtnLabel == null || yesPositiveBtnLabel.equals(""))
            yesPositiveBtnLabel = context.getResources().getString(android.R.string.yes);

        if (noNegativeBtnLabel == null || noNegativeBtnLabel.equals(""))
            noNegativeBtnLabel = context.getResources().getString(android.R.string.no);

        TextView title = new TextView(context);
        title.setText(message);
        title.setPadding(10, 20, 10, 0);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.BLACK);
        title.setTextSize(20);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setCustomTitle(title);
        alertDialogBuilder.setMessage(text);

        // No dismiss call here: AlertDialog closes itself after either button's listener returns.
        alertDialogBuilder.setPositiveButton(yesPositiveBtnLabel, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                notificationCallbacks.onYesPressed();
            }
        });
        alertDialogBuilder.setNegativeButton(noNegativeBtnLabel, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                notificationCallbacks.onNoPressed();
            }
        });

        // The message view exists only once the dialog is shown, so the lookup and centering must
        // come after show().
        AlertDialog alertDialog = alertDialogBuilder.show();
        TextView messageText = (TextView) alertDialog.findViewById(android.R.id.message);
        messageText.setGravity(Gravity.CENTER);
    }

    /**
     * Shows a title, an optional message and a text field; the button labels are used as given,
     * with no fallback.
     */
    public void showDefaultAlertEditInputDialog(final Context context, String message, String text, String yesPositiveBtnLabel, String noNegativeBtnLabel) {
        LayoutInflater li = LayoutInflater.from(context);
        View promptsView = li.inflate(R.layout.alert_edit_input_dialog, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setView(promptsView);

        titleView = (TextView) promptsView.findViewById(R.id.title);
        titleView.setText(message);

        textMessage = (TextView) promptsView.findViewById(R.id.text);
        etInput = (EditText) promptsView.findViewById(R.id.etInput);

        // A title equal to the edit-venue string switches to edit mode, where text pre-fills the
        // field instead of being shown as a message. message must be non-null here.
        if (message.equals(context.getResources().getString(R.string.edit_venue_label))) {
            textMessage.setVisibility(View.GONE);
            etInput.setText(text);
        } else {
            // Outside the venue case, non-empty text is shown in the message view.
            if (text != null && !text.equals("")) {
                textMessage.setText(text);
                textMessage.setVisibility(View.VISIBLE);
            } else {
                textMessage.setVisibility(View.GONE);
            }
        }

        alertDialogBuilder.setPositiveButton(yesPositiveBtnLabel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Only a visible, non-empty field reaches onYesPressed; otherwise a toast appears,
                // and the dialog still closes because AlertDialog buttons dismiss by default.
                if (etInput != null && etInput.getVisibility() == View.VISIBLE && !etInput.getText().toString().equals("")) {
                    notificationCallbacks.onYesPressed();
                } else {
                    Toast.makeText(context, context.getResources().getString(R.string.notification_dialog_input_empty_toast), Toast.LENGTH_SHORT).show();
                }
            }

        });
        alertDialogBuilder.setNegativeButton(noNegativeBtnLabel, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                notificationCallbacks.onNoPressed();
            }
        });

        alertDialogBuilder.show();
    }

    /**
     * Works like the edit-input dialog but for an email address, with its own layout, and text is
     * always set as the message.
     */
    public void showDefaultAlertEmailInputDialog(final Context context, String message, String text, String yesPositiveBtnLabel, String noNegativeBtnLabel) {
        LayoutInflater li = LayoutInflater.from(context);
        View promptsView = li.inflate(R.layout.default_alert_input_box, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

        alertDialogBuilder.setView(promptsView);

        titleView = (TextView) promptsView.findViewById(R.id.title);
        titleView.setText(message);

        textMessage = (TextView) promptsView.findViewById(R.id.text);
        textMessage.setText(text);

        etInput = (EditText) promptsView.findViewById(R.id.etInput);

        alertDialogBuilder.setPositiveButton(yesPositiveBtnLabel, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The address must be non-empty and pass EmailValidator; any failure shows the
                // validation toast, and the dialog closes without a callback.
                if (etInput != null && etInput.getVisibility() == View.VISIBLE && !etInput.getText().toString().equals("") && new EmailValidator().validate(etInput.getText().toString())) {
                    notificationCallbacks.onYesPressed();
                } else {
                    Toast.makeText(context, context.getResources().getString(R.string.notification_dialog_input_email_validation_toast), Toast.LENGTH_SHORT).show();
                }
            }

        });
        alertDialogBuilder.setNegativeButton(noNegativeBtnLabel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                notificationCallbacks.onNoPressed();
            }
        });
        alertDialogBuilder.show();

    }

    /**
     * Maps the switch to the string flag the callback expects, "1" when checked and "0" otherwise,
     * then closes the sheet.
     */
    private void confirmPublishedActivitySave(SwitchCompat sendNotification, final BottomSheetDialog dialog, View v) {
        if (sendNotification.isChecked()) {
            publishActivitySaveDialog.onSavePublishedActivity("1");
        } else {
            publishActivitySaveDialog.onSavePublishedActivity("0");
        }
        dialog.dismiss();
    }

    private static void dismissDialog(final BottomSheetDialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * The sheet is not cancelable, so it closes only through its two actions, and only the
     * positive one reports back.
     */
    public void showPublishedActivitySaveDialog(Context context) {
        final BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        dialog.setContentView(R.layout.dialog_warning_published_activity_save);
        dialog.setCancelable(false);

        // BottomSheetDialog lookups may return null; requireNonNull throws a NullPointerException
        // at once if the layout lacks one of these views.
        SwitchCompat swSendNotification = Objects.requireNonNull(dialog.findViewById(R.id.swSendNotification));
        TextView tvNegativeAction = Objects.requireNonNull(dialog.findViewById(R.id.tvNegativeAction));
        TextView tvPositiveAction = Objects.requireNonNull(dialog.findViewById(R.id.tvPositiveAction));

        tvPositiveAction.setOnClickListener(v -> confirmPublishedActivitySave(swSendNotification, dialog, v));
        tvNegativeAction.setOnClickListener(v -> dismissDialog(dialog, v));
        dialog.show();
    }

    /**
     * Asks whether a suggested activity is used pre-class or in-class. sessionStatus preselects
     * one radio button, and any other value keeps the layout's default; starTime is a numeric
     * start timestamp held as text.
     */
    public void showSuggestedActivityUseDialog(Context context, String sessionStatus, String starTime) {
        final Dialog useDialog = new Dialog(context, AppUtil.getCustomDialogTheme());
        useDialog.setContentView(R.layout.dialog_warning_suggested_activity_use);
        useDialog.setCancelable(true);
        final RadioButton preClassButton = (RadioButton) useDialog.findViewById(R.id.rbSelectPreClass);
        final RadioButton inClassButton = (RadioButton) useDialog.findViewById(R.id.rbSelectInClass);
        TextView positive = (TextView) useDialog.findViewById(R.id.btnPositive);
        TextView negative = (TextView) useDialog.findViewById(R.id.btnNegative);
        if (sessionStatus.equals("preClass")) {
            preClassButton.setChecked(true);
            inClassButton.setChecked(false);
        } else if (sessionStatus.equals("inClass")) {
            preClassButton.setChecked(false);
            inClassButton.setChecked(true);
        }
        try {
            // Example: a start of 10000 with a current value of 9000 gives 9000 + 1800 = 10800,
            // which is above 10000, so pre-class is hidden and in-class is forced. A null or
            // non-numeric starTime throws, is printed, and leaves the preselection as it was.
            int startTime = Integer.parseInt(starTime);
            long currentTimeStampInInt = TimeUtil.getExactCurrentTimeStampInInt();
            // Pre-class is no longer possible within 30 minutes of the start
            if (startTime < currentTimeStampInInt + 30 * 60) {
                preClassButton.setChecked(false);
                inClassButton.setChecked(true);
                preClassButton.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If neither button is checked, no callback fires, but the dialog still closes.
                if (preClassButton.isChecked()) {
                    suggestedActivityUserCallBack.onSuggestedActivityStatusType("preClass");
                } else if (inClassButton.isChecked()) {
                    suggestedActivityUserCallBack.onSuggestedActivityStatusType("inClass");
                }

                if (useDialog != null && useDialog.isShowing()) {
                    useDialog.dismiss();
                }
            }
        });
        // Cancel closes the dialog without telling the callback.
        negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (useDialog != null && useDialog.isShowing()) {
                    useDialog.dismiss();
                }
            }
        });
        useDialog.show();
    }

    /**
     * Confirms hiding a suggested activity; only the positive button calls back.
     */
    public void hideSuggestedActivityDialog(Context context) {
        final Dialog hideDialog = new Dialog(context, AppUtil.getCustomDialogTheme());
        hideDialog.setContentView(R.layout.dialog_warning_suggested_activity_hide);
        hideDialog.setCancelable(true);
        TextView positive = (TextView) hideDialog.findViewById(R.id.btnPositive);
        TextView negative = (TextView) hideDialog.findViewById(R.id.btnNegative);
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                suggestedActivityUserCallBack.onHideSuggestedActivityStatusType();

                if (hideDialog != null && hideDialog.isShowing()) {
                    hideDialog.dismiss();
                }
            }
        });
        negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (hideDialog != null && hideDialog.isShowing()) {
                    hideDialog.dismiss();
                }
            }
        });
        hideDialog.show();
    }

    /**
     * Informational dialog with no callback, where the positive button only dismisses. The image
     * appears only for a non-empty link and is loaded through AcadlyImageHelper; a blank label
     * falls back to the platform yes string.
     */
    public void addTeamAddedConfirmationDialog(Context context, String title, String message, String imageLink, String positiveLabel) {
        if (positiveLabel == null || positiveLabel.equals(""))
            positiveLabel = context.getResources().getString(android.R.string.yes);
        final Dialog teamConfirmationDialog = new Dialog(context, AppUtil.getCustomDialogTheme());
        teamConfirmationDialog.setContentView(R.layout.dialog_warning_team_add_confirmation);
        teamConfirmationDialog.setCancelable(true);
        TextView positive = (TextView) teamConfirmationDialog.findViewById(R.id.btnPositive);
        TextView negative = (TextView) teamConfirmationDialog.findViewById(R.id.btnNegative);
        TextView tvMessage = (TextView) teamConfirmationDialog.findViewById(R.id.tvMessage);
        TextView titleV = (TextView) teamConfirmationDialog.findViewById(R.id.tvTitle);
        ImageView ivImage = (ImageView) teamConfirmationDialog.findViewById(R.id.ivImage);
        if (imageLink != null && !imageLink.isEmpty()) {
            ivImage.setVisibility(View.VISIBLE);
            AcadlyImageHelper.loadImage(imageLink, ivImage);
        } else {
            ivImage.setVisibility(View.GONE);
        }
        positive.setText(positiveLabel);
        tvMessage.setText(message);
        titleV.setText(title);
        negative.setVisibility(View.GONE);
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (teamConfirmationDialog != null && teamConfirmationDialog.isShowing()) {
                    teamConfirmationDialog.dismiss();
                }
            }
        });
        teamConfirmationDialog.show();
    }

    /**
     * Notice with a title, a body and one button. The empty listener means the button does nothing
     * beyond AlertDialog's automatic close, so no callback field is needed.
     */
    public void showAlertMessageDialog(Context context, String message, String text, String yesPositiveBtnLabel) {
        LayoutInflater li = LayoutInflater.from(context);
        View promptsView = li.inflate(R.layout.alert_notification_dialog, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

        alertDialogBuilder.setView(promptsView);

        TextView textMessage = (TextView) promptsView.findViewById(R.id.text);
        textMessage.setText(text);

        TextView titleText = (TextView) promptsView.findViewById(R.id.title);
        titleText.setText(message);

        alertDialogBuilder.setPositiveButton(yesPositiveBtnLabel, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

            }

        });

        alertDialogBuilder.show();
    }

    /**
     * Answers from the yes/no and input dialogs; the single-button showDefaultPosiveAlertDialog
     * calls only onYesPressed.
     */
    public interface NotificationCallbacks {
        void onYesPressed();

        void onNoPressed();
    }

    public interface SuggestedActivityUserCallBack {
        void onSuggestedActivityStatusType(String sessionStatus);

        void onHideSuggestedActivityStatusType();
    }

    /**
     * sendNotification is "1" when the notify switch was on and "0" when it was off.
     */
    public interface PublishActivitySaveDialog {
        void onSavePublishedActivity(String sendNotification);
    }

    public interface SortingStudentListCallBack {
        void onSetSortingStudentList(String key, boolean sortingType);
    }
}
