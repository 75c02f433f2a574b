/*
 * Stand-in for com.google.android.gms.location.FusedLocationProviderClient (play-services-location
 * needs Google Play services on a device): hands location requests on to Android's
 * LocationManager. High-accuracy requests use GPS, falling back to the network provider; other
 * priorities use the network provider, falling back to GPS (an enabled provider before a disabled
 * one). Each fix reaches the LocationCallback as a one-location LocationResult on the given
 * looper. Registrations are shared by all clients, so any client removes a callback.
 */
package com.google.android.gms.location;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FusedLocationProviderClient {

    private static final Map<LocationCallback, LocationListener> REGISTRATIONS =
            Collections.synchronizedMap(new HashMap<LocationCallback, LocationListener>());

    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Starts delivering fixes to callback, replacing an earlier registration of the same
     * callback. A null looper means the calling thread's looper. The task fails when the device
     * has no GPS or network provider.
     */
    @RequiresPermission(anyOf = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    public Task<Void> requestLocationUpdates(@NonNull final LocationRequest request,
                                             @NonNull final LocationCallback callback,
                                             @Nullable Looper looper) {
        final LocationManager locationManager = locationManager(context);
        String provider = chooseProvider(locationManager, request.getPriority());
        if (provider == null) {
            return Tasks.forException(new ApiException(new Status(
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE, "No location provider on this device")));
        }
        removeLocationUpdates(callback);

        LocationListener listener = new LocationListener() {
            private int delivered = 0;

            @Override
            public void onLocationChanged(@NonNull Location location) {
                delivered++;
                if (delivered >= request.getMaxUpdates()) {
                    // The last fix wanted: the request ends before the callback runs.
                    REGISTRATIONS.remove(callback);
                    locationManager.removeUpdates(this);
                }
                callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
            }

            // Abstract before API 30, so they are implemented here.
            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(@NonNull String provider) {
            }

            @Override
            public void onProviderDisabled(@NonNull String provider) {
            }
        };
        REGISTRATIONS.put(callback, listener);
        locationManager.requestLocationUpdates(provider, request.getIntervalMillis(), 0f, listener, looper);
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(@NonNull LocationCallback callback) {
        LocationListener listener = REGISTRATIONS.remove(callback);
        if (listener != null) {
            locationManager(context).removeUpdates(listener);
        }
        return Tasks.forResult(null);
    }

    static LocationManager locationManager(Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Providers that can serve a priority, best first.
     */
    static List<String> preferredProviders(int priority) {
        if (priority == Priority.PRIORITY_HIGH_ACCURACY) {
            return Arrays.asList(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER);
        }
        return Arrays.asList(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER);
    }

    /**
     * The first enabled preferred provider, else the first one the device has (it serves fixes
     * once switched on), else null.
     */
    @Nullable
    static String chooseProvider(LocationManager locationManager, int priority) {
        List<String> all = locationManager.getAllProviders();
        for (String provider : preferredProviders(priority)) {
            if (all.contains(provider) && locationManager.isProviderEnabled(provider)) {
                return provider;
            }
        }
        for (String provider : preferredProviders(priority)) {
            if (all.contains(provider)) {
                return provider;
            }
        }
        return null;
    }
}
