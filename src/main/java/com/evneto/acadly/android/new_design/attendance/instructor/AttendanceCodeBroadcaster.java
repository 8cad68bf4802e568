/*
 * Broadcasts an attendance code over as many as three channels at once: Bluetooth LE advertising,
 * NSD service registration and Wi-Fi Direct service registration. The constructor builds each
 * channel's manager, and a manager that cannot be built stays null. startBroadcasting and
 * stopBroadcasting act only on the managers that exist. Every result callback handed to the
 * managers is empty, so whether a channel actually started is not reported back to callers.
 */
package com.evneto.acadly.android.new_design.attendance.instructor;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.util.ble_utils.PortUtils;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.saved_models.UserMainData;

/**
 * Instructors use this class to broadcast their attendance code over Bluetooth LE, NSD and
 * Wi-Fi Direct.
 *
 * The NSD service name is the attendance code prefixed with the first six characters of the
 * user id. Bluetooth LE advertising is only used on API 21 and up.
 */
public class AttendanceCodeBroadcaster
{

    /**
     * Null below Lollipop, so every use checks both null and the API level.
     */
    private BluetoothAdvertiseManager bluetoothAdvertiser;
    @Nullable
    private NsdConnectionManger nsdManager;
    @Nullable
    private WifiDirectManager wifiDirectManager;

    public AttendanceCodeBroadcaster(@NonNull Context context)
    {
        Utils.throwIfNull(context, "Can't proceed with a null context");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            // Advertising outcomes, including no support, are received and ignored.
            bluetoothAdvertiser = new BluetoothAdvertiseManager(new BluetoothAdvertiseManager.Callback()
            {
                @Override
                public void onStartedAdvertising()
                {
                }

                @Override
                public void onAdvertiseStartFailed()
                {
                }

                @Override
                public void onAdvertiseNotSupported()
                {
                }
            });
        }

        // A constructor that throws leaves its field null, so that channel is skipped later
        // instead of failing the whole broadcaster.
        try
        {
            nsdManager = new NsdConnectionManger(context);
        } catch (Exception ignored)
        {
        }

        try
        {
            wifiDirectManager = new WifiDirectManager(context);
        } catch (Exception ignored)
        {
        }
    }

    public void startBroadcasting(String attendanceCode)
    {
        // Throws before any channel starts, so no channel carries an empty code.
        Utils.throwIfEmpty(attendanceCode, "Can't proceed with an empty attendance code");

        if (Utils.nonNull(bluetoothAdvertiser) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP))
        {
            bluetoothAdvertiser.startAdvertising(attendanceCode);
        }

        if (Utils.nonNull(nsdManager))
        {
            // The user record is needed only for the NSD name, so it is read only when NSD is
            // available, and it throws if absent.
            UserMainData userMainData = CurrentStateUtil.getCurrentUserMainData();
            Utils.throwIfNull(userMainData, "UserMainData not found in local preferences");

            // userId must have at least six characters or substring throws. Example: id
            // "abcdef123" with code "XYZ" registers the name "abcdefXYZ".
            nsdManager.registerService(userMainData.userId.substring(0,
                                                                     6) + attendanceCode,
                                       PortUtils.getPort(),
                                       new ServiceRegistrationListener()
                                       {
                                           @Override
                                           public void onServiceRegister(boolean
                                                                                 registrationSuccess)
                                           {
                                           }

                                           @Override
                                           public void onServiceUnregister(boolean unregistrationSuccess)
                                           {
                                           }
                                       });
        }

        if (Utils.nonNull(wifiDirectManager))
        {
            // Wi-Fi Direct registers the bare code, without the user id prefix used for NSD.
            wifiDirectManager.registerService(attendanceCode,
                                              new ServiceRegistrationListener()
                                              {
                                                  @Override
                                                  public void onServiceRegister(boolean registrationSuccess)
                                                  {
                                                  }

                                                  @Override
                                                  public void onServiceUnregister(boolean unregistrationSuccess)
                                                  {
                                                  }
                                              });

        }
    }

    /**
     * Stops each channel whose manager exists, in this order: BLE, Wi-Fi Direct, NSD. Running it
     * without a prior start still calls the managers' stop methods.
     */
    public void stopBroadcasting()
    {
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) &&
            Utils.nonNull(bluetoothAdvertiser))
        { bluetoothAdvertiser.stopAdvertising(); }
        if (Utils.nonNull(wifiDirectManager))
        { wifiDirectManager.unregisterService(); }
        if (Utils.nonNull(nsdManager))
        { nsdManager.unregisterService(); }
    }
}
