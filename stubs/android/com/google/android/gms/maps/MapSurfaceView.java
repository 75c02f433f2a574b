/*
 * Part of the stand-in for play-services-maps (needs Google Play services on a device): the view
 * SupportMapFragment shows. It draws the GoogleMap's state in Web Mercator projection around the
 * camera target (plain background, circles, markers), pans the camera when dragged, reports a tap
 * as a map click at the tapped point, and drags a draggable marker after a long press on it.
 */
package com.google.android.gms.maps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

@SuppressLint("ViewConstructor")
class MapSurfaceView extends View {

    private static final int BACKGROUND = Color.rgb(229, 227, 223);
    private static final double EARTH_CIRCUMFERENCE_M = 40075016.686;
    private static final int PIN_RADIUS_DP = 8;
    private static final int TOUCH_SLOP_DP = 24;

    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private GoogleMap map;
    private Marker draggedMarker;

    MapSurfaceView(Context context) {
        super(context);
        density = getResources().getDisplayMetrics().density;
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(@NonNull MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(@NonNull MotionEvent e) {
                if (map != null) {
                    map.click(fromScreen(e.getX(), e.getY()));
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, @NonNull MotionEvent e2, float distanceX, float distanceY) {
                if (map != null) {
                    map.pan(fromScreen(getWidth() / 2f + distanceX, getHeight() / 2f + distanceY));
                }
                return true;
            }

            @Override
            public void onLongPress(@NonNull MotionEvent e) {
                if (map == null) {
                    return;
                }
                Marker marker = draggableMarkerAt(e.getX(), e.getY());
                if (marker != null) {
                    draggedMarker = marker;
                    map.dragStart(marker);
                }
            }
        });
    }

    void setMap(GoogleMap map) {
        this.map = map;
        invalidate();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Map gestures stay with the map, not a scrolling parent.
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        if (draggedMarker != null && map != null) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    map.drag(draggedMarker, fromScreen(event.getX(), event.getY()));
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    Marker marker = draggedMarker;
                    draggedMarker = null;
                    map.dragEnd(marker);
                    return true;
                default:
                    return true;
            }
        }
        return gestures.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(BACKGROUND);
        if (map == null) {
            return;
        }
        CameraPosition camera = map.getCameraPosition();
        double worldSize = worldSize(camera.zoom);

        paint.setStyle(Paint.Style.STROKE);
        for (Circle circle : map.circles()) {
            if (circle.getCenter() == null) {
                continue;
            }
            PointF center = toScreen(circle.getCenter());
            double metresPerPixel = EARTH_CIRCUMFERENCE_M
                    * Math.cos(Math.toRadians(circle.getCenter().latitude)) / worldSize;
            paint.setColor(circle.getStrokeColor());
            paint.setStrokeWidth(circle.getStrokeWidth());
            canvas.drawCircle(center.x, center.y, (float) (circle.getRadius() / metresPerPixel), paint);
        }

        for (Marker marker : map.markers()) {
            if (marker.getPosition() == null) {
                continue;
            }
            PointF point = toScreen(marker.getPosition());
            BitmapDescriptor icon = marker.getIcon();
            Bitmap bitmap = icon == null ? null : icon.getBitmap();
            if (bitmap != null) {
                // The image's bottom centre sits on the position.
                canvas.drawBitmap(bitmap, point.x - bitmap.getWidth() / 2f, point.y - bitmap.getHeight(), null);
            } else {
                float hue = icon == null ? 0f : icon.getHue();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.HSVToColor(new float[]{hue, 1f, 1f}));
                canvas.drawCircle(point.x, point.y - PIN_RADIUS_DP * density, PIN_RADIUS_DP * density, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(density);
                paint.setColor(Color.WHITE);
                canvas.drawCircle(point.x, point.y - PIN_RADIUS_DP * density, PIN_RADIUS_DP * density, paint);
            }
        }
    }

    private Marker draggableMarkerAt(float x, float y) {
        float slop = TOUCH_SLOP_DP * density;
        // The topmost (last added) marker wins.
        for (int i = map.markers().size() - 1; i >= 0; i--) {
            Marker marker = map.markers().get(i);
            if (!marker.isDraggable() || marker.getPosition() == null) {
                continue;
            }
            PointF point = toScreen(marker.getPosition());
            BitmapDescriptor icon = marker.getIcon();
            Bitmap bitmap = icon == null ? null : icon.getBitmap();
            float halfWidth = bitmap != null ? bitmap.getWidth() / 2f : PIN_RADIUS_DP * density;
            float height = bitmap != null ? bitmap.getHeight() : 2 * PIN_RADIUS_DP * density;
            if (x >= point.x - halfWidth - slop && x <= point.x + halfWidth + slop
                    && y >= point.y - height - slop && y <= point.y + slop) {
                return marker;
            }
        }
        return null;
    }

    /**
     * Pixels across the whole world at a zoom level: 256 dp at zoom 0, doubling per level.
     */
    private double worldSize(float zoom) {
        return 256.0 * density * Math.pow(2.0, zoom);
    }

    private static double worldX(double longitude, double worldSize) {
        return (longitude + 180.0) / 360.0 * worldSize;
    }

    private static double worldY(double latitude, double worldSize) {
        double sin = Math.sin(Math.toRadians(latitude));
        sin = Math.max(-0.9999, Math.min(0.9999, sin));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize;
    }

    private PointF toScreen(LatLng latLng) {
        CameraPosition camera = map.getCameraPosition();
        double worldSize = worldSize(camera.zoom);
        double x = getWidth() / 2.0 + worldX(latLng.longitude, worldSize) - worldX(camera.target.longitude, worldSize);
        double y = getHeight() / 2.0 + worldY(latLng.latitude, worldSize) - worldY(camera.target.latitude, worldSize);
        return new PointF((float) x, (float) y);
    }

    private LatLng fromScreen(float x, float y) {
        CameraPosition camera = map.getCameraPosition();
        double worldSize = worldSize(camera.zoom);
        double wx = worldX(camera.target.longitude, worldSize) + (x - getWidth() / 2.0);
        double wy = worldY(camera.target.latitude, worldSize) + (y - getHeight() / 2.0);
        double longitude = wx / worldSize * 360.0 - 180.0;
        double n = Math.PI - 2.0 * Math.PI * wy / worldSize;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(latitude, longitude);
    }
}
