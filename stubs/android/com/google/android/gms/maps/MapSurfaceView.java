/*
 * Part of the stand-in for play-services-maps (needs Google Play services on a device): the view
 * SupportMapFragment shows. It draws nothing; a tap reports a map click at the camera target
 * moved by the tap's offset from the view's centre, DEGREES_PER_PIXEL per pixel (north is up).
 */
package com.google.android.gms.maps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

@SuppressLint("ViewConstructor")
class MapSurfaceView extends View {

    private static final double DEGREES_PER_PIXEL = 0.001;

    private final GoogleMap map;

    MapSurfaceView(Context context, GoogleMap map) {
        super(context);
        this.map = map;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            LatLng target = map.getCameraPosition().target;
            map.click(new LatLng(target.latitude - (event.getY() - getHeight() / 2f) * DEGREES_PER_PIXEL,
                    target.longitude + (event.getX() - getWidth() / 2f) * DEGREES_PER_PIXEL));
        }
        return true;
    }
}
