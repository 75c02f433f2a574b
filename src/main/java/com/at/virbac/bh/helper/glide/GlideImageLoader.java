/*
 * Loads remote images into an AppCompatImageView with Glide, optionally reporting download
 * progress on a CircularProgressBar. Each tracked load first shows the bar and registers a per-URL
 * progress listener with VirbacBHGlideModule. Glide then runs, and its success and failure
 * callbacks both unregister that URL and hide the bar. loadSave also writes the fetched bitmap
 * into the image directory and notifies an OnLoadListener. Instances come from Builder, or from
 * with(context), which sets only the context.
 */
package com.at.virbac.bh.helper.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.at.virbac.bh.R;
import com.at.virbac.bh.helper.CircularProgressBar;
import com.at.virbac.bh.util.CommonUtil;
import com.at.virbac.bh.util.ImageUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

public class GlideImageLoader {
    /**
     * Optional; every use is null-checked, so loads run without a progress bar.
     */
    private CircularProgressBar mProgressBar;

    private AppCompatImageView mImageView;

    /**
     * Called only by loadSave, after the bitmap is saved. It receives the image directory, not the
     * written file.
     */
    public interface OnLoadListener {
        public void onLoaded(File file);
    }

    private OnLoadListener mListener = null;

    private Context context;

    /**
     * Leaves mListener null, so loadSave skips the callback for instances built this way.
     */
    private GlideImageLoader(final AppCompatImageView imageView,
                             final CircularProgressBar progressBar,
                             Context context) {
        this.mImageView = imageView;
        this.mProgressBar = progressBar;
        this.context = context;
    }

    private GlideImageLoader(final AppCompatImageView imageView,
                             final CircularProgressBar progressBar,
                             Context context,
                             final OnLoadListener listener) {
        this.mImageView = imageView;
        this.mProgressBar = progressBar;
        this.context = context;
        this.mListener = listener;
    }

    /**
     * Only the context is set here; the image view, progress bar and listener stay null.
     */
    public static GlideImageLoader with(Context context) {
        return new Builder(context).build();
    }

    /**
     * Collects optional parts; build hands every field to the four-argument constructor, null for
     * any not set.
     */
    public static class Builder {
        private Context mContext;

        private CircularProgressBar mProgressBar;

        private AppCompatImageView mImageView;

        private OnLoadListener mListener = null;

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder imageview(final AppCompatImageView imageView) {
            this.mImageView = imageView;
            return this;
        }

        /**
         * Switches the bar to determinate mode because onProgress sets percentages on it.
         * progressBar must be non-null, since setIndeterminate is called on it at once.
         */
        public Builder progress(final CircularProgressBar progressBar) {
            this.mProgressBar = progressBar;
            this.mProgressBar.setIndeterminate(false);
            return this;
        }

        public Builder listener(final OnLoadListener listener) {
            this.mListener = listener;
            return this;
        }

        public GlideImageLoader build() {
            return new GlideImageLoader(this.mImageView, this.mProgressBar, this.mContext, this.mListener);
        }
    }

    /**
     * Does nothing for a null url, the literal text "null", or null options. A URL that
     * java.net.URL accepts gets progress tracking and an error drawable. Otherwise the string
     * still goes to Glide, but with neither.
     */
    public void load(final String url, RequestOptions o) {

        if (url == null || url.equals("null") || o == null) {
            return;
        }

        try {
            // Only validates the URL; a malformed one falls back to a plain load
            new URL(url);

            // Shows the bar before registering, so it is visible before the first progress event
            // arrives.
            onConnecting();

            VirbacBHGlideModule.expect(url, new VirbacBHGlideModule.UIonProgressListener() {
                @Override
                public float getGranualityPercentage() {
                    return 1.0f;
                }

                @Override
                public void onProgress(long bytesRead, long expectedLength) {
                    if (mProgressBar != null) {
                        // The multiply runs in long before dividing, so large byte counts cannot
                        // overflow int; for 512 of 2048 bytes it gives 512*100/2048 = 25. Integer
                        // division truncates, and an expectedLength of 0 would throw
                        // ArithmeticException.
                        mProgressBar.setProgress((int) (bytesRead * 100 / expectedLength));
                    }
                }
            });

            Glide.with(mImageView.getContext())
                    .load(url)
                    .apply(o)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Unregistering on failure as well as success keeps a listener from
                            // staying registered under this URL. Returning false lets Glide go on
                            // to apply the error drawable.
                            VirbacBHGlideModule.forget(url);
                            onFinished();
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            VirbacBHGlideModule.forget(url);
                            onFinished();
                            return false;
                        }
                    })
                    .error(R.drawable.notivication)
                    .into(mImageView);
        } catch (MalformedURLException e) {
            // No progress listener is registered and onConnecting is not called, so the bar is
            // left as it was.
            Glide
                    .with(mImageView.getContext())
                    .load(url)
                    .apply(o)
                    .into(mImageView);
        }

    }

    /**
     * Unlike load, only nulls are rejected: neither the text "null" nor a malformed URL is
     * screened out, and progress is always registered. The image is fetched as a Bitmap so it can
     * be written to disk.
     */
    public void loadSave(final String url, RequestOptions id) {

        if (url == null || id == null) {
            return;
        }

        onConnecting();

        VirbacBHGlideModule.expect(url, new VirbacBHGlideModule.UIonProgressListener() {
            @Override
            public float getGranualityPercentage() {
                return 1.0f;
            }

            @Override
            public void onProgress(long bytesRead, long expectedLength) {
                if (mProgressBar != null) {
                    mProgressBar.setProgress((int) (bytesRead * 100 / expectedLength));
                }
            }
        });

        // Clears the previous image, so a stale picture is not shown while the new one loads.
        mImageView.setImageBitmap(null);
        Glide.with(mImageView.getContext())
                .asBitmap()
                .load(url)
                .apply(id)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        VirbacBHGlideModule.forget(url);
                        onFinished();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // Saves only when an image directory is available. If it is null, nothing
                        // is written and the listener is not called, though the URL is still
                        // forgotten and the bar hidden.
                        File imageDirectory = CommonUtil.getImageDirectory();
                        if (imageDirectory != null) {
                            ImageUtil.getLocalPathFromBitmap(imageDirectory.getAbsolutePath(), context, resource);
                            if (mListener != null) {
                                mListener.onLoaded(imageDirectory);
                            }
                        }
                        VirbacBHGlideModule.forget(url);
                        onFinished();
                        return false;
                    }
                })
                .into(mImageView);
    }


    /**
     * Same checks and tracking as load, but a low-resolution thumbnail is requested too. A
     * malformed URL loads the placeholder drawable instead of the string.
     */
    public void loadThumb(final String url, RequestOptions o) {

        if (url == null || url.equals("null") || o == null) {
            return;
        }

        try {
            // Only validates the URL; a malformed one shows the placeholder drawable
            new URL(url);

            onConnecting();

            VirbacBHGlideModule.expect(url, new VirbacBHGlideModule.UIonProgressListener() {
                @Override
                public float getGranualityPercentage() {
                    return 1.0f;
                }

                @Override
                public void onProgress(long bytesRead, long expectedLength) {
                    if (mProgressBar != null) {
                        mProgressBar.setProgress((int) (bytesRead * 100 / expectedLength));
                    }
                }
            });

            // thumbnail(0.15f) asks Glide for a version at 15% of the target size, shown until the
            // full image is ready.
            Glide.with(mImageView.getContext())
                    .load(url)
                    .apply(o)
                    .thumbnail(0.15f)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            VirbacBHGlideModule.forget(url);
                            onFinished();
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            VirbacBHGlideModule.forget(url);
                            onFinished();
                            return false;
                        }
                    })
                    .error(R.drawable.notivication)
                    .into(mImageView);
        } catch (MalformedURLException e) {
            Glide
                    .with(mImageView.getContext())
                    .load(R.drawable.notivication)
                    .apply(o)
                    .into(mImageView);
        }

    }

    /**
     * Only shows the bar; hiding it is left to onFinished, which the Glide callbacks run.
     */
    private void onConnecting() {
        if (this.mProgressBar != null) {
            this.mProgressBar.setVisibility(CircularProgressBar.VISIBLE);
        }
    }

    /**
     * Needs both views. The bar is set to GONE so it stops taking layout space, and the image view
     * is made visible in case it was hidden.
     */
    private void onFinished() {
        if (this.mProgressBar != null && this.mImageView != null) {
            this.mProgressBar.setVisibility(CircularProgressBar.GONE);
            this.mImageView.setVisibility(CircularProgressBar.VISIBLE);
        }
    }
}
