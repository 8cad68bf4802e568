/*
 * Prepares Wi-Fi Direct (Wi-Fi P2P) for subclasses. The constructor checks device support and
 * system services, then opens a channel, leaving mWifiP2pManager and mChannel ready for use. Each
 * failed check is logged and thrown as an AcadlyException with its own error code, so a
 * constructed instance always has both fields non-null.
 */
package com.evneto.acadly.android.new_design.attendance;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Build;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.evneto.acadly.android.new_design.Utils;

import timber.log.Timber;

public class WifiDirectManagerBase {
    protected final WifiP2pManager mWifiP2pManager;
    protected final WifiP2pManager.Channel mChannel;
    /**
     * DNS-SD service type in the "_name._tcp" form; the next constant is a TXT record key, and
     * both are shared with subclasses.
     */
    protected static final String WIFI_DIRECT_SERVICE_TYPE = "_acadlyp2p._tcp";
    protected static final String TXTRECORD_PROP_ATTENDANCE = "attendance";
    public WifiDirectManagerBase(Context context) {
        Utils.throwIfNull(context, "Can't proceed with a null context");

        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WIFI_DIRECT)) {
            String errorMessage = "Wi-Fi Direct is not supported by this device.";
            Timber.e(errorMessage);
            throw new AcadlyException(AcadlyError.WIFI_DIRECT_UNSUPPORTED);
        }

        WifiManager wifiManager = ContextCompat.getSystemService(context, WifiManager.class);
        if (Utils.isNull(wifiManager)) {
            String errorMessage = "Cannot get Wi-Fi system service.";
            Timber.e(errorMessage);
            throw new AcadlyException(AcadlyError.SYSTEM_SERVICE_INACCESSIBLE, "Cannot get Wi-Fi system service");
        }

        // isP2pSupported exists only from API 21. When it returns false, the error is
        // WIFI_DIRECT_UNSUPPORTED if Wi-Fi is on and WIFI_DISABLED otherwise.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !wifiManager.isP2pSupported()) {
            String errorMessage = "Wi-Fi Direct is not supported by this hardware or Wi-Fi is off.";
            Timber.e(errorMessage);
            if (wifiManager.isWifiEnabled())
                throw new AcadlyException(AcadlyError.WIFI_DIRECT_UNSUPPORTED, "Wi-Fi Direct not supported by this device.");
            else
                throw new AcadlyException(AcadlyError.WIFI_DISABLED);
        }

        mWifiP2pManager = ContextCompat.getSystemService(context, WifiP2pManager.class);
        if (Utils.isNull(mWifiP2pManager)) {
            String errorMessage = "Cannot get Wi-Fi Direct system service.";
            Timber.e(errorMessage);
            throw new AcadlyException(AcadlyError.SYSTEM_SERVICE_INACCESSIBLE, "Cannot get Wi-Fi Direct system service.");
        }

        // Callbacks for this channel run on the main looper, and because no ChannelListener is
        // passed, loss of the channel is not reported.
        mChannel = mWifiP2pManager.initialize(context, Looper.getMainLooper(), null);
        if (Utils.isNull(mChannel)) {
            String errorMessage = "Cannot initialize Wi-Fi Direct.";
            Timber.e(errorMessage);
            throw new AcadlyException(AcadlyError.INITIALIZATION_FAILED, "Cannot initialize Wi-Fi Direct.");
        }
    }
}
