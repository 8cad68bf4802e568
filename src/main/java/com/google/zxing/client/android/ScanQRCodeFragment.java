/*
 * Offers two ways to open the QR code scanning screen so that its result returns to the calling
 * fragment. Both pass the localized scan title under ARG_TITLE_TEXT. show launches this fragment
 * class directly through SimpleActivity. shows goes through a SimpleActivityService looked up from
 * ServiceBridge and uses a route path.
 */
package com.google.zxing.client.android;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.zipow.videobox.SimpleActivity;
import com.zipow.videobox.service.SimpleActivityService;

import us.zoom.bridge.core.ServiceBridge;
import us.zoom.proguard.RouteRequest;
import us.zoom.uicommon.fragment.BaseFragment2;
import us.zoom.videomeetings.R;

/**
 * scan qr code fragment.
 */
public class ScanQRCodeFragment extends BaseFragment2 {

    public static final String ARG_TITLE_TEXT = "ARG_TITLE_TEXT";
    public static final String ARG_RESULT_URL = "ARG_RESULT_URL";
    public static final int REQUEST_CAMERA_FOR_SCAN_QR = 2007;

    public static void show(@NonNull Fragment fragment, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_TITLE_TEXT, fragment.getResources().getString(R.string.zm_qr_scan_code_289199));
        SimpleActivity.show(fragment, ScanQRCodeFragment.class.getName(), bundle, requestCode, 3, false,  0);
    }

    public static void shows(@NonNull Fragment fragment, int requestCode) {
        // Without a context, getResources would fail and no route request could be built, so the
        // method returns without opening anything.
        if(fragment.getContext()==null){
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(ARG_TITLE_TEXT, fragment.getResources().getString(R.string.zm_qr_scan_code_289199));
        //加入router
        SimpleActivityService simpleActivityService = ServiceBridge.getService(SimpleActivityService.class);

        // If no SimpleActivityService is registered, shows opens nothing and reports nothing.
        if (simpleActivityService != null) {
            simpleActivityService.show(new RouteRequest(fragment.getContext(),fragment,"/ui_common/fragment/scanQRCode",bundle,3,requestCode));
        }
    }
}
