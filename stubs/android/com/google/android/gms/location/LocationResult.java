/*
 * Stand-in for com.google.android.gms.location.LocationResult (play-services-location needs
 * Google Play services on a device): the fixes delivered to a LocationCallback, oldest first.
 */
package com.google.android.gms.location;

import android.location.Location;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

public final class LocationResult {

    private final List<Location> locations;

    LocationResult(List<Location> locations) {
        this.locations = Collections.unmodifiableList(locations);
    }

    @NonNull
    public List<Location> getLocations() {
        return locations;
    }

    @NonNull
    @Override
    public String toString() {
        return "LocationResult" + locations;
    }
}
