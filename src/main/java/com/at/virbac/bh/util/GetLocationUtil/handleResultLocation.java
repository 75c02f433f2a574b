/*
 * Receives each location fix that GetLocation delivers.
 */
package com.at.virbac.bh.util.GetLocationUtil;

import android.location.Location;

public interface handleResultLocation {
    void getLocation(Location location);

}
