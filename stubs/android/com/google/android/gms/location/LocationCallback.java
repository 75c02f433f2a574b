/*
 * Stand-in for com.google.android.gms.location.LocationCallback (play-services-location needs
 * Google Play services on a device): receives the fixes of a request made with
 * FusedLocationProviderClient.requestLocationUpdates.
 */
package com.google.android.gms.location;

import androidx.annotation.NonNull;

public abstract class LocationCallback {

    public void onLocationResult(@NonNull LocationResult result) {
    }
}
