package com.google.zxing.client.android;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.zipow.videobox.SimpleActivity;

import us.zoom.uicommon.fragment.ZMFragment;

/**
 * scan qr code fragment for permissions
 */
public final class ScanQrCodeWithPermissionFragment extends ZMFragment {

    public static ScanQrCodeWithPermissionFragment newInstance() {
        return new ScanQrCodeWithPermissionFragment();
    }

    /**
     * 扫描二维码。
     *
     * @param fragment host fragment
     * @param requestCode response request code
     */
    public static void show(@NonNull Fragment fragment, int requestCode) {
        // No argument bundle is passed, so no title text is set. The result returns to fragment
        // under requestCode.
        SimpleActivity.show(fragment, ScanQrCodeWithPermissionFragment.class.getName(), null, requestCode, 3, false, 0);
    }

}
