/*
 * Builds and shows the app's dialogs, bottom sheets, loaders and tooltips, and runs two file
 * uploads that show a progress dialog while they are in flight. The upload methods create a shown,
 * non-cancelable progress dialog, wrap the file in a ProgressRequestBody whose callbacks move the
 * progress bar, enqueue a Retrofit call, and in both the response and failure callbacks dismiss
 * the dialog before passing the result to a listener interface. The showDialog overloads resolve
 * string resources, then post the build-and-show step to the main looper so they can be called
 * from any thread. No state is kept between calls; each method works only on its arguments.
 */
package com.evneto.acadly.android.util;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.res.ResourcesCompat;

import com.evneto.acadly.Global.ImageFormula.ResponseImageUpload;
import com.evneto.acadly.R;
import com.evneto.acadly.android.network.JSONService;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.dialogs.AcadlyAlertDialog;
import com.evneto.acadly.android.new_design.ui.dialogs.LoaderView;
import com.evneto.acadly.android.new_design.ui.listeners.ClickListener;
import com.evneto.acadly.models.AttachmentModels.FileAttachmentResponseModel;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkResponse;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DialogUtils {

    /**
     * This method creates the bottom sheet dialog with the cancel button.
     * This dialog is used for when its necessary to give several option of information to the user to take some action.
     *
     * @param context              This is the Activity context where from this method is invoking.
     * @param title                This is title for the dialog which is displayed at the top of the dialog.
     * @param clickListenerHashMap This is the HashMap which contains the list of items for the dialog to be displayed in the dialog below the title.
     *                             When an item from this list is selected the value which is perceived from the hash map based on key,
     *                             gets triggered and that click is passed over to this method.
     * @return This method returns the created android.app.Dialog instance.
     */
    public static BottomSheetDialog createBottomDialogWithCancel(Context context, String title, HashMap<String, View.OnClickListener> clickListenerHashMap) {
        // The sheet's content is built in code: a vertical LinearLayout holding the title, one row
        // per map key, and a final cancel row.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setPadding(
                Utils.getPixelsOffDp(context, 16f),
                Utils.getPixelsOffDp(context, 18f),
                Utils.getPixelsOffDp(context, 16f),
                Utils.getPixelsOffDp(context, 16f)
        );
        bottomSheetDialog.setContentView(linearLayout);

        TextView tvTitle = Utils.getTextView(context, title, 22, R.style.TextAppearance_font_Medium_500, R.color.gray_800);
        linearLayout.addView(tvTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // HashMap keys come back in the map's hash order, not insertion order, so callers cannot
        // control the order of the option rows.
        Set<String> titleList = clickListenerHashMap.keySet();

        // this view is taken apart from the loop & saved reference to it's instance.
        // This is for that to be added at last as the loop only adds the elements above & below to each other but at last we also
        // need to show the cancel text
        TextView cancelTextView;

        for (String titleRef : titleList) {
            TextView textViewTitle = Utils.getTextView(context, titleRef, 16, R.style.TextAppearance_font_Medium_500, R.color.gray_800);
            // The listener is looked up when the row is tapped, not when it is built. If the key
            // maps to null at that moment, requireNonNull throws before dismiss runs, so the sheet
            // stays open.
            textViewTitle.setOnClickListener(v -> {
                View.OnClickListener clickListener = clickListenerHashMap.get(titleRef);
                Objects.requireNonNull(clickListener);
                clickListener.onClick(v);

                bottomSheetDialog.dismiss();
            });
            linearLayout.addView(textViewTitle);
        }

        // Added after the loop so the cancel row is always the last row, below every option; it
        // only dismisses the sheet and calls no listener.
        cancelTextView = Utils.getTextView(context, context.getString(R.string.cancel_label), 16, R.style.TextAppearance_font_Medium_500, R.color.danger_800);
        linearLayout.addView(cancelTextView);
        cancelTextView.setOnClickListener(v -> bottomSheetDialog.dismiss());

        return bottomSheetDialog;
    }

    /**
     * Uploads an image file as a multipart request along with its name and extension as separate
     * parts, showing upload progress, and hands the raw Retrofit response or the failure message
     * to the given interface.
     */
    public static void createImageUploadDialogRequest(final Context activitycontext, File file, String folderName
            , String fileCount, String fileType, final ProgressDialogInterface progress_Dialog_Interface) {
        // createProgressDialog already shows the dialog, so it is on screen before the request is
        // built or sent.
        final ProgressDialog progressDialog = createProgressDialog(activitycontext, activitycontext.getResources().getString(R.string.loader_msg_uploading));

        // The base name and the extension are split from the file name by AppUtil and sent as two
        // separate form parts next to the file itself.
        String name = AppUtil.getNameByFilename(file.getName());
        RequestBody fileNameBody = RequestBody.create(MediaType.parse("multipart/form-data"), name);
        String extension = AppUtil.getExtensionByFilename(file.getName());
        RequestBody extensionBody = RequestBody.create(MediaType.parse("multipart/form-data"), extension);

        // file body that reports the upload progress to the dialog
        ProgressRequestBody fileBody = new ProgressRequestBody(file, "multipart/form-data", new ProgressRequestBody.UploadCallbacks() {
            @Override
            public void onProgressUpdate(int percentage) {
                // Percentages go straight into the horizontal progress bar, whose default maximum
                // is 100.
                progressDialog.setProgress(percentage);
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onError() {
            }
        });

        String encodedFileName;
        try {
            // URL-encodes the name for the part's filename; for example "my photo.png" becomes
            // "my+photo.png". UTF-8 is always supported, so the catch branch, which keeps the raw
            // name, is a fallback required by the checked exception.
            encodedFileName = URLEncoder.encode(file.getName(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            encodedFileName = file.getName();
        }

        MultipartBody.Part filePart =
                MultipartBody.Part.createFormData("file",  // name
                        encodedFileName,  // filename, the selected file's name, url encoded
                        fileBody); // file, that is prepared above for upload


        // folderName, fileCount and fileType are passed through to the service unchanged; this
        // method does not check them.
        Call<ResponseImageUpload> responseImageUploadCall = new JSONService().uploadImages(folderName, fileCount, fileType, filePart, fileNameBody, extensionBody);

        responseImageUploadCall.enqueue(new Callback<ResponseImageUpload>() {
            @Override
            public void onResponse(@NonNull Call<ResponseImageUpload> call, @NonNull Response<ResponseImageUpload> response) {
                // The dialog is dismissed before the interface is called in both paths, so the
                // interface can open its own UI without the progress dialog in front.
                progressDialog.dismiss();
                // Every HTTP response reaches here, including error codes; the interface must
                // check the response's success itself.
                progress_Dialog_Interface.onImageUploadResponse(response);
            }

            @Override
            public void onFailure(@NonNull Call<ResponseImageUpload> call, @NonNull Throwable t) {
                progressDialog.dismiss();
                progress_Dialog_Interface.onImageUploadFailed(t.getLocalizedMessage());
            }

        });
    }

    /**
     * Returns a dialog that is already showing, uses a horizontal bar so setProgress values are
     * visible, and cannot be cancelled by back or outside touch, so the caller must dismiss it.
     */
    public static ProgressDialog createProgressDialog(Context context, String msg) {

        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(msg);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);

        progressDialog.show();
        return progressDialog;
    }

    public static void dismissLoader(LoaderView dialog) {
        // Does nothing for a null loader or one already hidden, so it can be called more than
        // once.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static void dismissProgressDialog(ProgressDialog dialog) {
        // Unlike dismissLoader, a null dialog is treated as a programming error and throws instead
        // of being ignored.
        if (dialog == null) {
            throw new IllegalStateException("Dialog is not expected to be null here");
        }

        dialog.dismiss();
    }

    /**
     * Does nothing if the window is null, according to Utils.nonNull.
     */
    public static void setCustomDialogWindowLayout(Window window) {
        if (Utils.nonNull(window)) {

            Resources res = window.getContext().getResources();
            Drawable dialogDrawable = Utils.getDrawable(res, R.drawable.acadly_alert_dialog_background);
            int pixelOffset16dp = Utils.getPixelsOffDp(window.getContext(), 16f);
            // Insets the dialog background by the 16dp pixel value on every side, which leaves a
            // margin around the visible card.
            InsetDrawable insetDrawable = new InsetDrawable(dialogDrawable, pixelOffset16dp);
            window.setBackgroundDrawable(insetDrawable);

            // make the dialog fill the screen width, minus the background inset.
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            // Copying the current attributes first keeps everything already set on the window;
            // only width and height are replaced.
            layoutParams.copyFrom(window.getAttributes());
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
    }

    /**
     * Builds and shows a one-button alert; it must run on the main thread, which showDialog
     * ensures by posting it.
     */
    private static void showAlertDialog(Context context
            , @StringRes int title
            , String message
            , @StringRes int positiveBtnResId
            , ClickListener positiveClickListener
            , boolean isCancelable
    ) {

        new AcadlyAlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveBtnResId, positiveClickListener)
                .setCancelable(isCancelable)
                .show();
    }

    public static void showDialog(Context context
            , boolean isCancelable
            , @StringRes int title
            , String message
            , @StringRes int positiveBtnResId
            , ClickListener positiveClickListener
    ) {

        // Posting to the main looper means the dialog appears after this method returns, even when
        // called on the main thread, and also lets background threads call it.
        new Handler(Looper.getMainLooper()).post(() -> showAlertDialog(context
                , title
                , message
                , positiveBtnResId
                , positiveClickListener
                , isCancelable
        ));
    }

    public static void showDialog(Context context
            , boolean isCancelable
            , @StringRes int title
            , @StringRes int message
            , @StringRes int positiveBtnResId
            , @StringRes int negativeBtnResId
            , ClickListener positiveClickListener
            , ClickListener negativeClickListener
    ) {

        // Both strings are resolved on the calling thread, then the String-title overload below
        // does the posting.
        showDialog(context
                , isCancelable
                , context.getString(title)
                , context.getString(message)
                , positiveBtnResId
                , negativeBtnResId
                , positiveClickListener
                , negativeClickListener
        );
    }

    public static void showDialog(Context context
            , boolean isCancelable
            , @StringRes int title
            , String message
            , @StringRes int positiveBtnResId
            , @StringRes int negativeBtnResId
            , ClickListener positiveClickListener
            , ClickListener negativeClickListener
    ) {

        // Resolves only the title; the message is already a String. Delegates to the String-title
        // overload.
        showDialog(context
                , isCancelable
                , context.getString(title)
                , message
                , positiveBtnResId
                , negativeBtnResId
                , positiveClickListener
                , negativeClickListener
        );
    }

    /**
     * Two-button version of showAlertDialog; like it, it must run on the main thread.
     */
    private static void showAlertDialogWithNegative(Context context
            , String title
            , String message
            , @StringRes int positiveBtnResId
            , ClickListener positiveClickListener
            , @StringRes int negativeBtnResId
            , ClickListener negativeClickListener
            , boolean isCancelable
    ) {

        new AcadlyAlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveBtnResId, positiveClickListener)
                .setNegativeButton(negativeBtnResId, negativeClickListener)
                .setCancelable(isCancelable)
                .show();
    }

    public static void showDialog(Context context
            , boolean isCancelable
            , String title
            , String message
            , @StringRes int positiveBtnResId
            , @StringRes int negativeBtnResId
            , ClickListener positiveClickListener
            , ClickListener negativeClickListener
    ) {

        // Posted to the main looper for the same reason as the one-button showDialog.
        new Handler(Looper.getMainLooper()).post(() -> showAlertDialogWithNegative(context
                , title
                , message
                , positiveBtnResId
                , positiveClickListener
                , negativeBtnResId
                , negativeClickListener
                , isCancelable
        ));
    }

    public static LoaderView showLoaderDialog(Context context, @StringRes int message) {
        return showLoaderDialog(context, context.getString(message));
    }

    public static LoaderView showLoaderDialog(Context context, String message) {
        // Differs from showLoader only in the type passed to LoaderView, 1 here and 0 there; the
        // loader is already shown when returned.
        return LoaderView.Builder.newInstance(context).setType(1).setMessage(message).show();
    }

    public static LoaderView showLoader(Context context, @StringRes int message) {
        return showLoader(context, context.getString(message));
    }

    public static LoaderView showLoader(Context context, String message) {
        return LoaderView.Builder.newInstance(context).setType(0).setMessage(message).show();
    }

    public static LoaderView showLoaderDialog(Context context) {
        // The String cast selects the String overload, so the loader is built with a null message.
        return showLoaderDialog(context, (String) null);
    }

    public static LoaderView showLoader(Context context) {
        return showLoader(context, (String) null);
    }

    /**
     * Shows a bottom sheet with three schedule actions and a cancel row, each wired to the given
     * listener.
     */
    public static void showEditScheduleDialog(Context context, ChangeScheduleListener changeScheduleListener) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        bottomSheetDialog.setContentView(R.layout.edit_schedule_dialog_view);
        TextView tvCancelClass = bottomSheetDialog.findViewById(R.id.tvCancelClass);
        TextView tvChangeSchedule = bottomSheetDialog.findViewById(R.id.tvChangeSchedule);
        TextView tvChangeClassMode = bottomSheetDialog.findViewById(R.id.tvChangeClassMode);
        TextView tvCancel = bottomSheetDialog.findViewById(R.id.tvCancel);

        // Fails fast if the inflated layout lacks any of the four expected views, instead of
        // failing later on the click setup.
        Utils.throwIfNull(tvCancelClass, "tvCancelClass is expected to be initialized here");
        Utils.throwIfNull(tvChangeSchedule, "tvChangeSchedule is expected to be initialized here");
        Utils.throwIfNull(tvChangeClassMode, "tvChangeClassMode is expected to be initialized here");
        //noinspection ConstantConditions
        Utils.throwIfNull(tvCancel, "tvCancel is expected to be initialized here");

        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.setDismissWithAnimation(true);
        // The three action rows only call the listener and do not dismiss the sheet; only the
        // cancel row and a touch outside close it.
        tvCancelClass.setOnClickListener(v -> changeScheduleListener.onCancelClass());
        tvChangeSchedule.setOnClickListener(v -> changeScheduleListener.onChangeSchedule());
        tvChangeClassMode.setOnClickListener(v -> changeScheduleListener.onChangeClassMode());
        tvCancel.setOnClickListener(v -> bottomSheetDialog.dismiss());
        bottomSheetDialog.show();
    }

    public static void showTooltipDialog(Context context, String message) {
        // Back presses call the default handler and then dismiss explicitly, so the dialog closes
        // on back whatever its cancelable setting.
        Dialog tooltipDialog = new Dialog(context) {
            @Override
            public void onBackPressed() {
                super.onBackPressed();
                dismiss();
            }
        };
        TextView tvTooltipView = new TextView(context);
        tvTooltipView.setText(message);
        // Converts 16dp to pixels with the display density; for example, density 2.0 gives 32, and
        // the int cast truncates any fraction.
        int pixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.getResources().getDisplayMetrics());
        tvTooltipView.setPadding(pixels, pixels, pixels, pixels);

        Drawable drawable = ResourcesCompat.getDrawable(context.getResources(),
                R.drawable.gradient_bg, null);
        tvTooltipView.setBackground(drawable);
        // The setTextAppearance(int) form exists only from API 23 (M); older devices need the form
        // that also takes a Context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tvTooltipView.setTextAppearance(R.style.TextAppearance_font_Medium_500);
        } else {
            //noinspection deprecation
            tvTooltipView.setTextAppearance(context, R.style.TextAppearance_font_Medium_500);
        }
        // Set after the text appearance so this size and the color below override whatever the
        // style defines.
        tvTooltipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvTooltipView.setTextColor(ResourcesCompat.getColor(context.getResources(),
                R.color.new_gray_800, null));
        // Tapping the tooltip or outside it closes it; no result is reported to the caller.
        tvTooltipView.setOnClickListener(view -> tooltipDialog.dismiss());

        // show tooltip dialog.
        tooltipDialog.setContentView(tvTooltipView);
        tooltipDialog.setCanceledOnTouchOutside(true);
        tooltipDialog.show();
    }

    // Uploads a file directly to the upload URL of the given link response.
    public static void uploadFile(final Context activitycontext, FileUploadLinkResponse fileUploadLinkResponse, File file, final FileUploadListener listener) {

        // The dialog is shown at once and is non-cancelable; both callbacks below dismiss it.
        final ProgressDialog progressDialog = createProgressDialog(activitycontext, activitycontext.getResources().getString(R.string.loader_msg_uploading));

        // The body's content type comes from the link response, so it matches whatever type the
        // upload URL was issued for.
        ProgressRequestBody fileBody = new ProgressRequestBody(file, fileUploadLinkResponse.contentType, new ProgressRequestBody.UploadCallbacks() {
            @Override
            public void onProgressUpdate(int percentage) {
                progressDialog.setProgress(percentage);
            }

            @Override
            public void onError() {
            }

            @Override
            public void onFinish() {
                // This toast comes from the request body when it finishes sending, before the
                // server has replied, so it can appear even if the server then rejects the upload.
                Utils.showToast(activitycontext, activitycontext.getString(R.string.file_uploaded_successfully_info_text));
            }
        });
        Call fileUploadCall = new JSONService().uploadFileUsingBody(fileUploadLinkResponse.url, fileBody);

        fileUploadCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, Response<ResponseBody> response) {
                dismissProgressDialog(progressDialog);
                // Only status 200 counts as success; any other code, such as 201 or 204, takes the
                // failure path with a retry toast.
                if (response.code() == 200) {
                    // The result is built from the link response's name and type, not from the
                    // server's reply body.
                    FileAttachmentResponseModel responseUploadedFile = new FileAttachmentResponseModel();
                    responseUploadedFile.name = fileUploadLinkResponse.name;
                    responseUploadedFile.type = fileUploadLinkResponse.type;

                    listener.onFileUploaded(responseUploadedFile);
                } else {
                    Utils.showToast(activitycontext, activitycontext.getString(R.string.please_try_again_error_text));
                    listener.onFileUploadFailed();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                dismissProgressDialog(progressDialog);
                Utils.showToast(activitycontext, activitycontext.getString(R.string.please_try_again_error_text));
                listener.onFileUploadFailed();
            }
        });
    }

    /**
     * Gets the outcome of uploadFile: a model carrying the uploaded file's name and type, or a
     * bare failure with no reason.
     */
    public interface FileUploadListener {
        void onFileUploaded(FileAttachmentResponseModel responseUploadedFile);

        void onFileUploadFailed();
    }

    /**
     * Receives the three action taps from showEditScheduleDialog; the sheet stays open after each
     * one.
     */
    public interface ChangeScheduleListener {
        void onCancelClass();

        void onChangeSchedule();

        void onChangeClassMode();
    }

    /**
     * Receives the outcome of createImageUploadDialogRequest: any HTTP response, or a network
     * failure's localized message.
     */
    public interface ProgressDialogInterface {
        void onImageUploadResponse(Response<ResponseImageUpload> response);

        void onImageUploadFailed(String localizedMessage);
    }
}
