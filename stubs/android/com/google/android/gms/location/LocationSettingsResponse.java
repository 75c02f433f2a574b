/*
 * Stand-in for com.google.android.gms.location.LocationSettingsResponse (play-services-location
 * needs Google Play services on a device): the result of a settings check that passed.
 */
package com.google.android.gms.location;

public final class LocationSettingsResponse {

    private final LocationSettingsStates locationSettingsStates;

    LocationSettingsResponse(LocationSettingsStates locationSettingsStates) {
        this.locationSettingsStates = locationSettingsStates;
    }

    public LocationSettingsStates getLocationSettingsStates() {
        return locationSettingsStates;
    }
}
