package com.at.virbac.bh.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Converts images for JSON requests.
 */
public class BitmapUtil {

    /**
     * The image at the given path as Base64 text of its JPEG encoding, or "" when it cannot be
     * decoded.
     */
    public static String getBase64ImageString(String imagePath) {
        if (!CommonUtil.checkIfNotNull(imagePath)) return "";
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        if (bitmap == null) return "";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
