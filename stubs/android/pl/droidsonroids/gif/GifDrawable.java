/*
 * Stand-in for pl.droidsonroids.gif.GifDrawable (android-gif-drawable; its native decoder runs on
 * Android devices only): decodes the GIF resource with BitmapFactory and shows it as a still
 * bitmap drawable (the first frame).
 */
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.RawRes;

import java.io.IOException;
import java.io.InputStream;

public class GifDrawable extends BitmapDrawable {

    /**
     * @throws Resources.NotFoundException when the resource does not exist
     * @throws IOException                 when it cannot be read or is not an image
     */
    public GifDrawable(@NonNull Resources res, @RawRes @DrawableRes int id)
            throws Resources.NotFoundException, IOException {
        super(res, decode(res, id));
    }

    private static Bitmap decode(Resources res, int id) throws IOException {
        InputStream in = res.openRawResource(id);
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Resource " + id + " could not be decoded as an image");
            }
            return bitmap;
        } finally {
            in.close();
        }
    }
}
