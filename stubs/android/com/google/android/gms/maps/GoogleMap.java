/*
 * Stand-in for com.google.android.gms.maps.GoogleMap (play-services-maps needs Google Play
 * services on a device). The map is plain state: camera position, markers, circles and the click
 * listener. SupportMapFragment's view turns taps into map clicks; markers are not dragged. Camera
 * changes take effect at once (animateCamera does not animate).
 */
package com.google.android.gms.maps;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

    public interface OnMapClickListener {
        void onMapClick(@NonNull LatLng latLng);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(@NonNull Marker marker);

        void onMarkerDrag(@NonNull Marker marker);

        void onMarkerDragEnd(@NonNull Marker marker);
    }

    /**
     * The whole world, as a new map shows it.
     */
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2f);
    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private OnMapClickListener onMapClickListener;

    @NonNull
    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(@NonNull CameraUpdate update) {
        cameraPosition = update.applyTo(cameraPosition);
    }

    public void animateCamera(@NonNull CameraUpdate update) {
        moveCamera(update);
    }

    @Nullable
    public Marker addMarker(@NonNull MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    @NonNull
    public Circle addCircle(@NonNull CircleOptions options) {
        Circle circle = new Circle(options);
        circles.add(circle);
        return circle;
    }

    /**
     * Removes every marker and circle; the camera and the click listener stay.
     */
    public void clear() {
        markers.clear();
        circles.clear();
    }

    public void setOnMapClickListener(@Nullable OnMapClickListener listener) {
        this.onMapClickListener = listener;
    }

    public void setOnMarkerDragListener(@Nullable OnMarkerDragListener listener) {
    }

    void click(LatLng latLng) {
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(latLng);
        }
    }
}
