/*
 * Reports the active network's type and whether it offers internet, and pushes connectivity
 * changes to one registered NetworkStateCallback. Both query methods branch on API level: from
 * Marshmallow they read the active network's NetworkCapabilities, and below it they use the older
 * NetworkInfo. registerCallback stores the callback in a field that its listeners read on every
 * event. From Nougat the listener is a ConnectivityManager.NetworkCallback; below that it is a
 * CONNECTIVITY_ACTION broadcast receiver. unregisterCallback clears the field and removes the
 * listener from the same API branch, so it pairs with a prior registerCallback on the same
 * instance.
 */
package com.evneto.acadly.android.new_design.attendance.instructor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.evneto.acadly.android.new_design.Utils;

import java.util.HashSet;
import java.util.Set;

/**
 * Offers methods to monitor internet connection state.
 *
 * The following are considered states that have internet connection
 * {@link Network} types:
 * {@link NetworkType#CELLULAR}
 * {@link NetworkType#WIFI}
 * {@link NetworkType#UNKNOWN} - A validated, internet capable network that is neither
 *                               Wi-Fi nor cellular.
 */
public class AcadlyNetworkStateMonitor
{
    /**
     * Kept for registering and unregistering the broadcast receiver on API levels below Nougat.
     */
    private final Context context;
    @NonNull
    private final ConnectivityManager connectivityManager;
    /**
     * Read afresh by the listeners on every event, so setting it to null in unregisterCallback
     * stops delivery even if a system event is already queued.
     */
    @Nullable
    private NetworkStateCallback stateCallback;

    /**
     * Assigned only on Nougat and above; unregisterCallback hands this same instance back to the
     * ConnectivityManager.
     */
    @Nullable
    private ConnectivityManager.NetworkCallback networkCallback;
    /**
     * Assigned only below Nougat, where broadcasts replace the network callback API.
     */
    @Nullable
    private BroadcastReceiver connectivityReceiver;

    public AcadlyNetworkStateMonitor(@NonNull Context context)
    {
        this.context = context;

        // Throws for a null context before the system service lookup; the next check throws if no
        // ConnectivityManager comes back, so later code can use the field without null checks.
        Utils.throwIfNull(context, "Can't proceed with a null context");
        this.connectivityManager =
                ContextCompat.getSystemService(context, ConnectivityManager.class);
        Utils.throwIfNull(connectivityManager, "Cannot get ConnectivityManager.");
    }

    public NetworkType getNetworkType()
    {
        // Maps the active network to one of the NetworkType values; WIFI is tested before
        // CELLULAR, so a network that reports both transports counts as WIFI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            Network network = connectivityManager.getActiveNetwork();

            // Capabilities are null when there is no active network, and the check below then
            // yields UNAVAILABLE.
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
            // INTERNET and VALIDATED are both required, so a network that claims internet but has
            // not passed the system's validation is reported as UNAVAILABLE rather than as a type.
            if (Utils.nonNull(capabilities) &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))
            {
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
                {
                    return NetworkType.WIFI;
                } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                {
                    return NetworkType.CELLULAR;
                } else
                {
                    return NetworkType.UNKNOWN;
                }
            } else
            { return NetworkType.UNAVAILABLE; }


        } else
        {
            // No capability or validation check is made on this path; any active network whose
            // type is neither Wi-Fi nor mobile maps to UNKNOWN, and no active network maps to
            // UNAVAILABLE.
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (Utils.nonNull(networkInfo))
            {
                if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI)
                {
                    return NetworkType.WIFI;
                } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE)
                {
                    return NetworkType.CELLULAR;
                } else
                {
                    return NetworkType.UNKNOWN;
                }
            } else
            {
                return NetworkType.UNAVAILABLE;
            }
        }
    }

    /**
     * Looser than getNetworkType: from Marshmallow only NET_CAPABILITY_INTERNET is needed, not
     * VALIDATED, so this can return true while getNetworkType says UNAVAILABLE. Below Marshmallow
     * a network that is still connecting also counts. Null capabilities or info leave the false
     * default.
     */
    public boolean isInternetAvailable()
    {
        boolean isConnected = false;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M)
        {

            Network network = connectivityManager.getActiveNetwork();

            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
            if (Utils.nonNull(capabilities))
            {
                isConnected =
                        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            }

        } else
        {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (Utils.nonNull(networkInfo))
            {
                isConnected = networkInfo.isConnectedOrConnecting();
            }

        }
        return isConnected;
    }

    public void registerCallback(@NonNull NetworkStateCallback stateCallback)
    {
        // Each call replaces the stored callback and builds and registers a new listener,
        // overwriting the field that held the previous one.
        Utils.throwIfNull(stateCallback, "Provide a non-null NetworkStateCallback");
        this.stateCallback = stateCallback;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            networkCallback = new ConnectivityManager.NetworkCallback()
            {
                // Tracks the networks currently reported available, so losing one network reports
                // false only when none remain. Example: Wi-Fi and cellular both available, Wi-Fi
                // lost, the set still holds cellular and the callback receives true.
                private final Set<Network> connectedNetworks = new HashSet<>();

                @Override
                public void onAvailable(@NonNull Network network)
                {
                    connectedNetworks.add(network);
                    // Read through the outer field instead of a captured copy, so
                    // unregisterCallback's null silences this listener.
                    NetworkStateCallback callback = AcadlyNetworkStateMonitor.this.stateCallback;
                    if (Utils.nonNull(callback))
                    { callback.onInternetStateChange(true); }
                }

                @Override
                public void onLost(@NonNull Network network)
                {
                    connectedNetworks.remove(network);
                    NetworkStateCallback callback = AcadlyNetworkStateMonitor.this.stateCallback;
                    if (Utils.nonNull(callback))
                    { callback.onInternetStateChange(!connectedNetworks.isEmpty()); }
                }
            };
            // Only the INTERNET capability is requested, not VALIDATED, so onAvailable can fire
            // for a network that getNetworkType would call UNAVAILABLE.
            NetworkRequest networkRequest =
                    new NetworkRequest.Builder()
                            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                            .build();
            connectivityManager.registerNetworkCallback(networkRequest, networkCallback);
        } else
        {
            //noinspection deprecation
            connectivityReceiver = new BroadcastReceiver()
            {
                @Override
                public void onReceive(Context context, Intent intent)
                {
                    // Ignores any other action, and on a connectivity broadcast recomputes
                    // availability through isInternetAvailable instead of reading extras from the
                    // Intent.
                    if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction()))
                    {
                        //noinspection deprecation
                        if (Utils.nonNull(AcadlyNetworkStateMonitor.this.stateCallback))
                        { AcadlyNetworkStateMonitor.this.stateCallback.onInternetStateChange(isInternetAvailable()); }
                    }
                }
            };
            @SuppressWarnings("deprecation")
            IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            // Registered on the constructor's context; unregisterCallback removes it through that
            // same context.
            context.registerReceiver(connectivityReceiver, intentFilter);
        }
    }

    public void unregisterCallback()
    {
        // Cleared before the listener is removed, so an event delivered while removal is in
        // progress finds no callback and is dropped.
        stateCallback = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            connectivityManager.unregisterNetworkCallback(networkCallback);
            networkCallback = null;
        } else
        {
            context.unregisterReceiver(connectivityReceiver);
            connectivityReceiver = null;
        }
    }

    /**
     * Receives true when an internet-capable network is present and false when the last one is
     * gone; on Nougat and above it is called once per network gained or lost.
     */
    public interface NetworkStateCallback
    {
        void onInternetStateChange(boolean internetAvailable);
    }
}
