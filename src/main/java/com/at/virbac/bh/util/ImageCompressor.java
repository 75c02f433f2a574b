package com.at.virbac.bh.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.at.virbac.bh._debug.DebugLog;
import com.at.virbac.bh.application.VirbacBH;
import com.at.virbac.bh.listeners.ImageCompressListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;

/**
 * Shrinks an image before upload. The work runs in the constructor, on the caller's thread, and
 * the listener gets the JPEG bytes and the file they were written to (in the app's cache, under
 * fileName with a ".jpg" extension) before the constructor returns. An image that cannot be
 * decoded is handed back unchanged.
 */
public class ImageCompressor {
    private static final String TAG = "VBH_ImageCompressor";
    // longest side of the uploaded image, in pixels
    private static final int MAX_SIZE = 1024;
    private static final int JPEG_QUALITY = 80;

    public ImageCompressor(String path, String fileName, ImageCompressListener listener) {
        File source = new File(path);
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);

            int sampleSize = 1;
            while (bounds.outWidth / (sampleSize * 2) >= MAX_SIZE || bounds.outHeight / (sampleSize * 2) >= MAX_SIZE) {
                sampleSize *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                handBackOriginal(source, listener);
                return;
            }

            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            if (width > MAX_SIZE || height > MAX_SIZE) {
                float scale = Math.min((float) MAX_SIZE / width, (float) MAX_SIZE / height);
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
                if (scaled != bitmap) bitmap.recycle();
                bitmap = scaled;
            }

            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, bytes);
            bitmap.recycle();

            File directory = new File(VirbacBH.getAppContext().getCacheDir(), "compressed");
            if (!directory.exists()) directory.mkdirs();
            File compressed = new File(directory, toJpegName(fileName));
            try (OutputStream out = new FileOutputStream(compressed)) {
                out.write(bytes.toByteArray());
            }
            if (listener != null) listener.onImageCompressed(bytes.toByteArray(), compressed);
        } catch (Exception e) {
            DebugLog.e(TAG, "compress: " + e.getMessage());
            handBackOriginal(source, listener);
        }
    }

    private static void handBackOriginal(File source, ImageCompressListener listener) {
        if (listener == null) return;
        try {
            listener.onImageCompressed(Files.readAllBytes(source.toPath()), source);
        } catch (Exception e) {
            DebugLog.e(TAG, "handBackOriginal: " + e.getMessage());
        }
    }

    private static String toJpegName(String fileName) {
        String name = CommonUtil.checkIfNotNull(fileName) ? fileName : "IMG_" + System.currentTimeMillis();
        String lower = name.toLowerCase();
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) return name;
        int dot = name.lastIndexOf('.');
        return (dot > 0 ? name.substring(0, dot) : name) + ".jpg";
    }
}
