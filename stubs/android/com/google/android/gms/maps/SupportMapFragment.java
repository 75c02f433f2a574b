/*
 * Stand-in for com.google.android.gms.maps.SupportMapFragment (play-services-maps needs Google
 * Play services on a device): a Fragment whose view shows a GoogleMap (see MapSurfaceView).
 * getMapAsync hands the map to the callback on the main thread once the view exists.
 */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {

    private final List<OnMapReadyCallback> pendingCallbacks = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private GoogleMap map;

    public SupportMapFragment() {
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        map = new GoogleMap();
        return new MapSurfaceView(inflater.getContext(), map);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        for (OnMapReadyCallback callback : pendingCallbacks) {
            deliver(callback);
        }
        pendingCallbacks.clear();
    }

    @Override
    public void onDestroyView() {
        map = null;
        super.onDestroyView();
    }

    /**
     * The callback runs later on the main thread, never during this call. Before the view exists
     * it waits for it.
     */
    public void getMapAsync(@NonNull OnMapReadyCallback callback) {
        if (map != null && getView() != null) {
            deliver(callback);
        } else {
            pendingCallbacks.add(callback);
        }
    }

    private void deliver(final OnMapReadyCallback callback) {
        final GoogleMap current = map;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Skipped when the view (and its map) went away meanwhile.
                if (current != null && map == current) {
                    callback.onMapReady(current);
                }
            }
        });
    }
}
