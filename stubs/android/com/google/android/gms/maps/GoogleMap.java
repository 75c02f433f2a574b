/*
 * Stand-in for com.google.android.gms.maps.GoogleMap (play-services-maps needs Google Play
 * services on a device). The map is plain state: camera position, markers, circles and the click
 * and marker-drag listeners. SupportMapFragment's view draws that state and turns taps into map
 * clicks and long-press drags of draggable markers into marker drags. Camera changes take effect
 * at once (animateCamera does not animate).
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
import java.util.Collections;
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
    private OnMarkerDragListener onMarkerDragListener;
    private final Runnable onChanged;

    /**
     * onChanged runs after every change of the state (the view redraws).
     */
    GoogleMap(Runnable onChanged) {
        this.onChanged = onChanged;
    }

    @NonNull
    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(@NonNull CameraUpdate update) {
        cameraPosition = update.applyTo(cameraPosition);
        onChanged.run();
    }

    public void animateCamera(@NonNull CameraUpdate update) {
        moveCamera(update);
    }

    @Nullable
    public Marker addMarker(@NonNull MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        onChanged.run();
        return marker;
    }

    @NonNull
    public Circle addCircle(@NonNull CircleOptions options) {
        Circle circle = new Circle(options);
        circles.add(circle);
        onChanged.run();
        return circle;
    }

    /**
     * Removes every marker and circle; the camera and listeners stay.
     */
    public void clear() {
        markers.clear();
        circles.clear();
        onChanged.run();
    }

    public void setOnMapClickListener(@Nullable OnMapClickListener listener) {
        this.onMapClickListener = listener;
    }

    public void setOnMarkerDragListener(@Nullable OnMarkerDragListener listener) {
        this.onMarkerDragListener = listener;
    }

    List<Marker> markers() {
        return Collections.unmodifiableList(markers);
    }

    List<Circle> circles() {
        return Collections.unmodifiableList(circles);
    }

    void click(LatLng latLng) {
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(latLng);
        }
    }

    void dragStart(Marker marker) {
        if (onMarkerDragListener != null) {
            onMarkerDragListener.onMarkerDragStart(marker);
        }
    }

    void drag(Marker marker, LatLng position) {
        marker.setPosition(position);
        onChanged.run();
        if (onMarkerDragListener != null) {
            onMarkerDragListener.onMarkerDrag(marker);
        }
    }

    void dragEnd(Marker marker) {
        if (onMarkerDragListener != null) {
            onMarkerDragListener.onMarkerDragEnd(marker);
        }
    }

    void pan(LatLng target) {
        cameraPosition = new CameraPosition(target, cameraPosition.zoom);
        onChanged.run();
    }
}
