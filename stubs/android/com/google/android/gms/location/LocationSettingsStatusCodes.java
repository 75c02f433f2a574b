/*
 * Stand-in for com.google.android.gms.location.LocationSettingsStatusCodes (play-services-location
 * needs Google Play services on a device): status codes of a failed settings check, carried by the
 * ApiException the check fails with.
 */
package com.google.android.gms.location;

import com.google.android.gms.common.api.CommonStatusCodes;

public final class LocationSettingsStatusCodes {

    /**
     * Location is off, or the provider the request needs is off; the exception is a
     * ResolvableApiException whose resolution opens the location settings.
     */
    public static final int RESOLUTION_REQUIRED = CommonStatusCodes.RESOLUTION_REQUIRED;

    /**
     * The device has no location provider, so no settings change can help.
     */
    public static final int SETTINGS_CHANGE_UNAVAILABLE = 8502;

    private LocationSettingsStatusCodes() {
    }
}
