/*
 * Stand-in for com.google.android.gms.location.LocationSettingsStates (play-services-location
 * needs Google Play services on a device): part of a successful settings check; the app reads
 * nothing from it.
 */
package com.google.android.gms.location;

public final class LocationSettingsStates {

    LocationSettingsStates() {
    }
}
