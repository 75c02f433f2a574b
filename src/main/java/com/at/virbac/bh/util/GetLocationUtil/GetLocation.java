/*
 * Gets the device location from the Google Play services fused provider, with all state held in
 * static fields, so a later initialize replaces the context, handler and client of an earlier one.
 * The chain is initialize, then a permission check, then building a 1-second high-accuracy
 * request, then a location settings check, then registering for updates. Two steps leave the class
 * and need the host activity to forward its callbacks. A missing permission resumes through
 * onRequestPermissionsResultGetLocation, and a settings dialog resumes through
 * onActivityResultGetLocation. Each non-null fix goes to the handleResultLocation handler.
 */
package com.at.virbac.bh.util.GetLocationUtil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public class GetLocation {

    static private FusedLocationProviderClient mFusedLocationClient;
    static private LocationCallback mLocationCallback;
    static private Context parentContext;
    static private LocationRequest mLocationRequest;
    static private handleResultLocation handleResultLocationHandler;
    /**
     * When false, updates are removed at the first non-null fix, making the request one-shot. When
     * true, fixes keep arriving until disableLocationUpdates is called. It is unboxed in the
     * callback, so it must not be null.
     */
    static private Boolean getGPSEnableControl;

    /**
     * Both values are milliseconds, as setInterval and setFastestInterval expect.
     */
    final static private int INTERVAL = 1000; // 1 sec
    final static private int FASTEST_INTERVAL = 1000; // 1 sec

    /**
     * Request codes the host activity receives in its own permission and activity-result callbacks
     * for the two steps that leave this class.
     */
    final private static int MY_PERMISSIONS_REQUEST_LOCATION = 999;
    final private static int MY_PERMISSIONS_REQUEST_LOCATION_SETTINGS = 998;



    /**
     * The context must be an Activity that implements handleResultLocation, because it is cast to
     * both. All shared state is stored before permissionCheck, which may start the request chain
     * at once.
     */
    public static void initialize(Context context, Boolean getGPSEnableControl) {
        GetLocation.getGPSEnableControl = getGPSEnableControl;
        GetLocation.parentContext = context;
        GetLocation.handleResultLocationHandler = (handleResultLocation) context;
        GetLocation.mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        GetLocation.permissionCheck();
    }

    private static void permissionCheck() {
        // The flow goes on if either fine or coarse permission is held. Only when both are missing
        // does it ask for both and wait for the forwarded result.
        if (ActivityCompat.checkSelfPermission(parentContext, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(parentContext, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) parentContext, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION}, MY_PERMISSIONS_REQUEST_LOCATION);
        } else {
            gettingLocationProcess();
        }
    }

    /**
     * The request must exist before the settings check, because checkingLocationSettings reads
     * mLocationRequest.
     */
    private static void gettingLocationProcess() {
        createLocationRequest();
        checkingLocationSettings();
    }

    private static void createLocationRequest() {
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(INTERVAL);
        mLocationRequest.setFastestInterval(FASTEST_INTERVAL);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    private static void checkingLocationSettings() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);
        // Asks Play services whether the current device settings can satisfy the request. The
        // listeners are bound to the activity, so they are dropped when it stops.
        Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(parentContext).checkLocationSettings(builder.build());

        task.addOnSuccessListener((Activity) parentContext, new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                settingLocation();
            }
        });

        task.addOnFailureListener((Activity) parentContext, new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // Only RESOLUTION_REQUIRED is handled. Any other status ends the flow with no
                // location and no message.
                int statusCode = ((ApiException) e).getStatusCode();
                switch (statusCode) {
                    case CommonStatusCodes.RESOLUTION_REQUIRED:
                        // Location settings are not satisfied, but this can be fixed by showing the user a dialog.
                        try {
                            // Show the dialog by calling startResolutionForResult(), and check the result in onActivityResult().
                            ResolvableApiException resolvable = (ResolvableApiException) e;
                            // The user's choice returns to the activity's onActivityResult with
                            // code 998, which the host must pass on to
                            // onActivityResultGetLocation.
                            resolvable.startResolutionForResult((Activity) parentContext, MY_PERMISSIONS_REQUEST_LOCATION_SETTINGS);
                        } catch (IntentSender.SendIntentException sendEx) {
                            // Ignore the error.
                        }
                        break;
                }
            }
        });
    }

    private static void settingLocation() {
        // This is also reached from onActivityResultGetLocation, so permission is checked again.
        // Without either permission it returns without registering.
        if (ActivityCompat.checkSelfPermission(parentContext, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(parentContext, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // A new callback replaces the stored one on every call, so disableLocationUpdates removes
        // only the most recent registration.
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                Log.d("locations", "s" + locationResult.toString());
                for (Location location : locationResult.getLocations()) {
                    if (location != null) {
                        // In one-shot mode updates are removed before delivery, but the loop
                        // continues, so every location already in this batch is still delivered.
                        if (!getGPSEnableControl) {
                            disableLocationUpdates();
                        }
                        handleResultLocationHandler.getLocation(location);
                    }
                }
            }
        };

        Log.d("setting", "location");


        // A null looper makes the callback run on the calling thread's looper, here the main
        // thread reached from the task listener.
        mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, null);
    }
    public static void onActivityResultGetLocation(int requestCode, int resultCode, Intent data) {
        // Only resultCode is examined. OK resumes at settingLocation because the request is
        // already built, and cancel shows a toast and ends the flow.
        switch (resultCode) {
            case Activity.RESULT_OK:
                // All required changes were successfully made
                settingLocation();
                    break;
                case Activity.RESULT_CANCELED:
                    // The user was asked to change settings, but chose not to
                    Toast.makeText(parentContext, "Please enable location in settings", Toast.LENGTH_SHORT).show();
                    break;
                default:
                        break;
            }
        }

    /**
     * Either grant, fine or coarse location, is enough. An empty array from a cancelled
     * request counts as denied.
     */
    public static void onRequestPermissionsResultGetLocation(int[] grantResults) {
        // Index 0 is fine and index 1 is coarse, matching the array in permissionCheck. For
        // example, a result of denied then granted passes through index 1 and the flow proceeds
        // with coarse location.
        if (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED || (grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED))) {
            gettingLocationProcess();
        } else {
            Toast.makeText(parentContext, "Please give permissions to access location", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Uses the callback stored by the latest settingLocation, so that method must have run at
     * least once.
     */
    public static void disableLocationUpdates() {
        Log.d("removed", "updates");
        mFusedLocationClient.removeLocationUpdates(mLocationCallback);
    }

}
