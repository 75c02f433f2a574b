/*
 * Stand-in for com.google.android.gms.location.Priority (play-services-location needs Google Play
 * services on a device): how accurate a location request wants its fixes. High accuracy is served
 * by GPS, balanced power by the network provider (see FusedLocationProviderClient).
 */
package com.google.android.gms.location;

public final class Priority {

    public static final int PRIORITY_HIGH_ACCURACY = 100;

    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    private Priority() {
    }
}
