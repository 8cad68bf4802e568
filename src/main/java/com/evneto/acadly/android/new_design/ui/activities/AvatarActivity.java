/*
 * Lets the user pick a built-in avatar or supply a photo from the camera or gallery, crops that
 * photo square, and uploads the choice to the server. A photo goes from the add-photo dialog to a
 * camera or gallery launcher, then to startCrop; the crop result comes back through
 * onActivityResult, and onCroppedImageReady re-saves it, checks its size and hands the file to
 * avatarHelper. Tapping Done runs uploadAvatar, which reads avatarHelper and sends a multipart
 * request. After a successful upload the screen finishes, or goes on to the landing page when
 * toSetAvatar is set. onCreate assigns avatarHelper, doneAction and user, so the handlers depend
 * on it having run first.
 */
package com.evneto.acadly.android.new_design.ui.activities;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.android.landing_page_module.activities.LandingPageActivity;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.helpers.AvatarSelectionHelper;
import com.evneto.acadly.android.new_design.ui.views.AvatarSelectionView;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.soundcloud.android.crop.Crop;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class AvatarActivity extends BaseActivity {
    /**
     * Created in onCreate and holds the current selection, either a built-in avatar or a custom
     * file; onCroppedImageReady writes a custom file into it and uploadAvatar reads it.
     */
    private AvatarSelectionHelper avatarHelper;
    private TextView doneAction;

    /**
     * Read from the "toSetAvatar" extra; true selects the sign-up layout with a Skip action and
     * makes every successful exit open LandingPageActivity instead of just finishing.
     */
    private boolean toSetAvatar;
    /**
     * Saved data of the current user; uploadAvatar needs its token and univSlug, and the change
     * flow shows its avatarUrl.
     */
    private UserMainData user;

    /**
     * Activity Result launchers must be registered before the activity reaches STARTED, which is
     * why both are created as field initializers.
     */
    ActivityResultLauncher cameraLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onCameraResult);

    ActivityResultLauncher galleryLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onGalleryResult);

    /**
     * Only sets the Done view's activated state for its look; Done stays clickable either way, and
     * uploadAvatar makes its own selection check.
     */
    private void activateDoneAction() {
        doneAction.setActivated(true);
    }

    /**
     * Writes the bitmap as a PNG named after the current time in milliseconds. Any exception is
     * only logged, and null is returned in that case.
     */
    private File saveBitmapToFile(Bitmap finalBitmap, int quality) {
        File file = null;
        try {
            // From Android Q the PNG goes into an "images" subfolder of the app's external files
            // directory; below Q it goes into that directory's root.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                file = new File(getExternalFilesDir("images"), System.currentTimeMillis() + ".png");
            else
                file = new File(getExternalFilesDir(""), System.currentTimeMillis() + ".png");
            file.createNewFile();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // The bitmap is compressed into memory first and the bytes are written in one call;
            // try-with-resources closes the stream even when the write fails.
            finalBitmap.compress(Bitmap.CompressFormat.PNG, quality, bos);
            byte[] bitmapdata = bos.toByteArray();
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                fileOutputStream.write(bitmapdata);
                fileOutputStream.flush();
            }
        } catch (Exception e) {
            Timber.e(e);
            file = null;
        }
        return file;
    }

    /**
     * Storage permission is checked first, then on M and above the runtime camera permission; if
     * the camera permission is missing, request code 1 resumes the flow in
     * onRequestPermissionsResult.
     */
    private void checkCameraPermissionAndCapture() {
        if (AppUtil.isStoragePermissionGranted(this)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (AppUtil.checkUserPermission(Manifest.permission.CAMERA, AvatarActivity.this)) {
                    launchCameraIntent();
                } else {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
                }
            } else {
                launchCameraIntent();
            }
        } else showErrorSnackbar(R.string.storage_permission_not_granted_msg);
    }


    private void launchGalleryPicker() {
        if (AppUtil.isStoragePermissionGranted(this)) {
            Intent photoPickerIntent = AppUtil.getBrowseImageIntent();
            galleryLauncher.launch(photoPickerIntent);
        } else showErrorSnackbar(R.string.storage_permission_not_granted_msg);
    }

    /**
     * Without storage permission no dialog is shown and no message is given.
     */
    private void showAddPhotoDialog() {
        if (AppUtil.isStoragePermissionGranted(this)) {
            final String takePhoto = getString(R.string.change_avatar_alert_take_photo);
            final String chooseFromLibrary = getString(R.string.change_avatar_alert_choose_from_library);
            final String cancel = getString(R.string.cancel_label);
            final CharSequence[] items = new CharSequence[]{takePhoto, chooseFromLibrary, cancel};

            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.change_avatar_alert_add_photo))
                    .setItems(items, (dialog, item) ->
                            onAddPhotoOptionSelected(items, takePhoto, chooseFromLibrary, cancel, dialog, item)
                    ).show();
        }
    }

    private void onAddPhotoOptionSelected(CharSequence[] items, String takePhoto, String chooseFromLibrary,
                                          String cancel, DialogInterface dialog, int item) {
        // The tapped row is matched by its label text rather than by its position, so the three
        // labels must stay distinct.
        if (items[item].equals(takePhoto)) {
            checkCameraPermissionAndCapture();
        } else if (items[item].equals(chooseFromLibrary)) {
            launchGalleryPicker();
        } else if (items[item].equals(cancel)) {
            dialog.dismiss();
        }
    }

    /**
     * The capture intent sets no output location, so the photo is expected as a Bitmap under the
     * "data" extra; a cancelled result and a missing extra both show the same "no image captured"
     * message.
     */
    private void onCameraResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (Utils.nonNull(data) && Utils.nonNull(data.getExtras()) && Utils.nonNull(data.getExtras().get("data")))
                cropCapturedBitmap((Bitmap) data.getExtras().get("data"));
            else showErrorSnackbar(R.string.no_image_captured_error_msg);
        } else showErrorSnackbar(R.string.no_image_captured_error_msg);
    }

    /**
     * The picked image's Uri from getData goes straight to cropping.
     */
    private void onGalleryResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (Utils.nonNull(data)) startCrop(data.getData());
            else showErrorSnackbar(R.string.dialog_upload_image_blank_message);
        } else showErrorSnackbar(R.string.dialog_upload_image_blank_message);
    }

    private void onSkipClicked(View v) {
        finishOrGoToLanding();
    }

    private void onDoneClicked(View v) {
        uploadAvatar();
    }

    /**
     * Shared by Skip and by both successful upload callbacks.
     */
    private void finishOrGoToLanding() {
        if (toSetAvatar) {
            Intent intent = new Intent(this, LandingPageActivity.class);
            startActivity(intent);
            finish();
        } else finish();
    }

    private void uploadAvatar() {
        // A missing user, token or university slug ends the upload silently, before any loader is
        // shown.
        if (user == null || Utils.isAnyNull(user.token, user.univSlug)) return;

        if (avatarHelper.isAvatarNotSelected()) {
            showErrorSnackbar(R.string.avatar_not_selected_error_msg);
            return;
        }

        // Each callback of both requests dismisses this loader, whether the call succeeds or
        // fails.
        showLoader(R.string.loader_msg_uploading);

        if (avatarHelper.isAvatarCustomImage()) {
            // Starts as the raw name, so the raw name is used if UTF-8 encoding throws; otherwise
            // URLEncoder replaces, for example, a space with "+".
            String encodedName = avatarHelper.getSelectedCustomAvatarFile().getName();
            try {
                encodedName = URLEncoder.encode(avatarHelper.getSelectedCustomAvatarFile()
                        .getName(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                Timber.e(e);
            }

            // A custom upload sends the file under form field "file", the flag "true", and the
            // extension taken from the file's name.
            MultipartBody.Part filePart = MultipartBody.Part.createFormData(
                    "file", encodedName,
                    RequestBody.create(MediaType.parse("multipart/form-data"),
                            avatarHelper.getSelectedCustomAvatarFile()));

            RequestBody flagAvatarCustom = RequestBody.create
                    (MediaType.parse("multipart/form-data"), String.valueOf(true));

            RequestBody fileExtn = RequestBody.create
                    (MediaType.parse("multipart/form-data"),
                            AppUtil.getExtensionByFilename(avatarHelper.getSelectedCustomAvatarFile().getName()));

            jsonService.uploadAvatarRequest(generateBearerToken(user.token), user.univSlug,
                    filePart, flagAvatarCustom, fileExtn).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, Throwable e) {
                    dismissLoader();
                    showErrorToast(e.getLocalizedMessage());
                }

                @Override
                public void onResponse(Call call, Response response) {
                    dismissLoader();
                    // Only HTTP 200 with a non-null body counts as success; any other response
                    // goes to AppUtil.showError and the user stays on this screen.
                    if (response.code() == 200 && Utils.nonNull(response.body())) {
                        finishOrGoToLanding();
                    } else AppUtil.showError(AvatarActivity.this, response);
                }
            });
        } else {
            // A built-in avatar sends no file: only the flag "false", a fixed "png" extension and
            // the chosen avatar's file name.
            RequestBody flagAvatarCustom = RequestBody.create
                    (MediaType.parse("multipart/form-data"), String.valueOf(false));

            RequestBody fileExtn = RequestBody.create
                    (MediaType.parse("multipart/form-data"), "png");

            RequestBody avatarName = RequestBody.create
                    (MediaType.parse("multipart/form-data"),
                            avatarHelper.getSelectedDefaultAvatarFileName());

            jsonService.uploadNoAvatarRequest(generateBearerToken(user.token), user.univSlug,
                    flagAvatarCustom, fileExtn, avatarName).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, Throwable e) {
                    dismissLoader();
                    showErrorToast(e.getLocalizedMessage());
                }

                @Override
                public void onResponse(Call call, Response response) {
                    dismissLoader();
                    if (response.code() == 200 && Utils.nonNull(response.body())) {
                        finishOrGoToLanding();
                    } else AppUtil.showError(AvatarActivity.this, response);
                }
            });
        }
    }

    // ACTION HELPERS

    private void launchCameraIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraLauncher.launch(takePictureIntent);
    }

    /**
     * The captured bitmap is written to disk at quality 90 so the crop screen can open it by file
     * Uri. If the save returned null, Uri.fromFile throws NullPointerException, which shows the
     * corrupted-file toast; a missing crop activity shows the not-supported toast.
     */
    private void cropCapturedBitmap(Bitmap bitmap) {
        try {
            File capturedFile = saveBitmapToFile(bitmap, 90);
            Uri uri = Uri.fromFile(capturedFile);
            startCrop(uri);
        } catch (ActivityNotFoundException e) {
            showErrorToast(getString(R.string.change_avatar_activity_crop_not_supported_toast));
        } catch (NullPointerException e) {
            showErrorToast(getString(R.string.fileCorrupted));
        }
    }

    private void onCroppedImageReady(Uri result) {
        try {
            // Below P the older MediaStore.Images.Media.getBitmap reads the cropped Uri; from P on
            // ImageDecoder decodes it.
            Bitmap bitmap = android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.P ?
                    MediaStore.Images.Media.getBitmap(getContentResolver(), result) :
                    ImageDecoder.decodeBitmap(ImageDecoder.createSource(this.getContentResolver(), result));

            // The cropped image is written again, as a new timestamped PNG at quality 50; that
            // file, not the crop output, is what the helper keeps and what gets uploaded.
            File file = saveBitmapToFile(bitmap, 50);

            if (file != null) {
                // Integer division gives whole KiB, and only files under 5120 KiB pass. Example:
                // 5,242,879 bytes gives 5119 and is accepted; 5,242,880 bytes gives 5120 and is
                // rejected with a snackbar shown for 5000 ms.
                if ((file.length() / 1024) < 5120)
                    avatarHelper.onAvatarImageSelected(file);
                else
                    showErrorSnackbar(getString(R.string.uploaded_avatar_size_check_list), 5000);
            } else
                showErrorToast(getString(R.string.change_avatar_activity_next_btn_valid_empty_toast));
        } catch (Exception e) {
            // Decode and save failures are only logged, so the user gets no message and the
            // selection stays as it was.
            Timber.e(e);
        }
    }

    private void startCrop(Uri imageUri) {
        // Every crop writes to the same "cropped" file in the cache directory and overwrites the
        // previous result; asSquare fixes the crop to a 1:1 ratio.
        Uri destination = Uri.fromFile(new File(getCacheDir(), "cropped"));
        // Crop.start(Activity) starts the crop screen with request code Crop.REQUEST_CROP, so its
        // result arrives in onActivityResult and not through a launcher.
        Crop.of(imageUri, destination).asSquare().start(this);
    }

    // ACTIVITY RESULT

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Crop.REQUEST_CROP) {
            if (resultCode == RESULT_OK && data != null) {
                onCroppedImageReady(Crop.getOutput(data));
            } else {
                // When data is null, the NullPointerException is thrown here so that one catch
                // shows the generic message; when Crop.getError returns null, the resulting
                // exception reaches the same catch.
                try {
                    if (!Utils.nonNull(data)) throw new NullPointerException("Cropped image not found");
                    showErrorToast(Crop.getError(data).getMessage());
                } catch (Exception e) {
                    showErrorToast(getString(R.string.unknown_error_occurred_msg));
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_avatar);

        // With no extras toSetAvatar stays false, which selects the change-avatar layout.
        if (getIntent().getExtras() != null)
            toSetAvatar = getIntent().getExtras().getBoolean("toSetAvatar");

        user = CurrentStateUtil.getCurrentUserMainData();

        Toolbar toolbar = findViewById(R.id.vToolbar);
        setToolbar(toolbar, true, -1);
        TextView skipAction = findViewById(R.id.tvSkipAction);
        View signUpDivider = findViewById(R.id.vToolbarDividerSignUp);
        View afterLoginDivider = findViewById(R.id.vToolbarDividerAfterLogin);
        LinearLayout rootContent = findViewById(R.id.llRootContent);
        TextView header = findViewById(R.id.tvHeader);
        AvatarSelectionView oldAvatarView = findViewById(R.id.vOldAvatar);
        AvatarSelectionView selectedAvatarView = findViewById(R.id.vSelectedAvatar);

        // The helper receives the selected-avatar view, the upload label, four tone ImageViews and
        // twelve built-in avatar ImageViews. Its listener activates Done when an avatar is
        // selected and opens the add-photo dialog when upload is tapped.
        avatarHelper = new AvatarSelectionHelper(
                selectedAvatarView,
                findViewById(R.id.tvUploadAvatar),
                new ImageView[]{
                        findViewById(R.id.ivToneOriginal), findViewById(R.id.ivToneP),
                        findViewById(R.id.ivToneT), findViewById(R.id.ivToneD)
                },
                new ImageView[]{
                        findViewById(R.id.ivAcadlyAvatar1), findViewById(R.id.ivAcadlyAvatar2),
                        findViewById(R.id.ivAcadlyAvatar3), findViewById(R.id.ivAcadlyAvatar4),
                        findViewById(R.id.ivAcadlyAvatar5), findViewById(R.id.ivAcadlyAvatar6),
                        findViewById(R.id.ivAcadlyAvatar7), findViewById(R.id.ivAcadlyAvatar8),
                        findViewById(R.id.ivAcadlyAvatar9), findViewById(R.id.ivAcadlyAvatar10),
                        findViewById(R.id.ivAcadlyAvatar11), findViewById(R.id.ivAcadlyAvatar12)
                },
                new AvatarSelectionHelper.Listener() {
                    @Override
                    public void onAvatarSelected() {
                        AvatarActivity.this.activateDoneAction();
                    }

                    @Override
                    public void onUploadPhotoClick() {
                        showAddPhotoDialog();
                    }
                }
        );

        doneAction = findViewById(R.id.tvDoneAction);

        // Sign-up flow: Skip is wired, the old avatar is hidden, and the selected avatar is
        // centred.
        if (toSetAvatar) {
            skipAction.setOnClickListener(this::onSkipClicked);
            signUpDivider.setVisibility(View.VISIBLE);
            afterLoginDivider.setVisibility(View.GONE);

            oldAvatarView.setVisibility(View.GONE);
            selectedAvatarView.setGravity(Gravity.CENTER);
            selectedAvatarView.requestLayout();
        } else {
            toolbar.setTitle(R.string.change_avatar);
            skipAction.setVisibility(View.GONE);
            signUpDivider.setVisibility(View.GONE);
            afterLoginDivider.setVisibility(View.VISIBLE);

            // Change flow: 16 dp side margins go on the root content and on Done, plus 32 dp below
            // Done. The casts need the parents in activity_avatar to be a FrameLayout and a
            // LinearLayout.
            FrameLayout.LayoutParams rootLayoutParams = (FrameLayout.LayoutParams) rootContent.getLayoutParams();
            int sideMargins = Utils.getPixelsOffDp(this, 16.0F);
            rootLayoutParams.setMargins(sideMargins, 0, sideMargins, 0);
            rootContent.setLayoutParams(rootLayoutParams);

            LinearLayout.LayoutParams doneActionLayoutParams = (LinearLayout.LayoutParams) doneAction.getLayoutParams();
            doneActionLayoutParams.setMargins(sideMargins, 0, sideMargins, Utils.getPixelsOffDp(this, 32.0F));
            doneAction.setLayoutParams(doneActionLayoutParams);

            header.setVisibility(View.GONE);
            // The existing avatar is shown only in the change flow, loaded from the full URL that
            // Utils.getRemoteFileUrl builds.
            if (user.avatarUrl != null) {
                oldAvatarView.setAvatar(Utils.getRemoteFileUrl(user.avatarUrl));
            }
        }


        // Done is wired in both flows, while Skip is wired only in the sign-up flow.
        doneAction.setOnClickListener(this::onDoneClicked);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 is the camera request. A denial does nothing.
        if (requestCode == 1 && grantResults.length > 0) if (grantResults[0] == PackageManager.PERMISSION_GRANTED) launchCameraIntent();
    }
}
