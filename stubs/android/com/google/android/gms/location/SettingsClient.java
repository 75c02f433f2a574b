/*
 * Stand-in for com.google.android.gms.location.SettingsClient (play-services-location needs Google
 * Play services on a device): checks Android's location settings against location requests.
 */
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;

import androidx.core.location.LocationManagerCompat;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

public class SettingsClient {

    private final Context context;

    SettingsClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Succeeds when location is on and every request has an enabled provider it can use. When
     * location or those providers are off, fails with a ResolvableApiException
     * (RESOLUTION_REQUIRED) whose resolution opens the system location settings; on a device
     * without GPS and network providers, with an ApiException (SETTINGS_CHANGE_UNAVAILABLE).
     */
    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationManager locationManager = FusedLocationProviderClient.locationManager(context);
        List<String> all = locationManager.getAllProviders();
        if (!all.contains(LocationManager.GPS_PROVIDER) && !all.contains(LocationManager.NETWORK_PROVIDER)) {
            return Tasks.forException(new ApiException(new Status(
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE, "No location provider on this device")));
        }

        boolean satisfied = LocationManagerCompat.isLocationEnabled(locationManager);
        for (LocationRequest locationRequest : request.getLocationRequests()) {
            boolean served = false;
            for (String provider : FusedLocationProviderClient.preferredProviders(locationRequest.getPriority())) {
                if (all.contains(provider) && locationManager.isProviderEnabled(provider)) {
                    served = true;
                    break;
                }
            }
            satisfied &= served;
        }
        if (satisfied) {
            return Tasks.forResult(new LocationSettingsResponse(new LocationSettingsStates()));
        }

        Intent settings = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;
        PendingIntent resolution = PendingIntent.getActivity(context, 0, settings, flags);
        return Tasks.forException(new ResolvableApiException(new Status(
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED, "Location settings are not satisfied", resolution)));
    }
}
