/*
 * Relays location fixes, activity results and permission results from an activity to a fragment.
 * Each method mirrors one of the activity's own callbacks.
 */
package com.at.virbac.bh.util.GetLocationUtil;

import android.content.Intent;
import android.location.Location;

public interface sendLocationDataFromActivityToFragment {
    void getLocationFromActivity(Location location);
    void getActivityResultFromActivity(int requestCode, int resultCode, Intent data);
    void getActivityPermissionFromActivity(int requestCode, String[] permissions, int[] grantResults);

}
