package com.at.virbac.bh.helper.sliding.SliderTypes;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.at.virbac.bh.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * One slide of a SliderLayout: an image given by URL or drawable resource, and the view that shows
 * it. Subclasses build the view in getView and pass it with its ImageView to bindEventAndShow,
 * which loads the image with Glide.
 */
public abstract class BaseSliderView {

    /**
     * Fit stretches the image over the whole slide; CenterInside shows it whole, scaled down
     * only when it is larger than the slide.
     */
    public enum ScaleType {
        CenterInside,
        Fit
    }

    protected Context mContext;

    private String mUrl;

    @DrawableRes
    private int mRes;

    private ScaleType mScaleType = ScaleType.Fit;

    protected BaseSliderView(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Image to load from a URL; replaces any image set before.
     */
    public BaseSliderView image(String url) {
        mUrl = url;
        mRes = 0;
        return this;
    }

    /**
     * Image to show from a drawable resource; replaces any image set before.
     */
    public BaseSliderView image(@DrawableRes int res) {
        mRes = res;
        mUrl = null;
        return this;
    }

    public BaseSliderView setScaleType(ScaleType type) {
        mScaleType = type;
        return this;
    }

    /**
     * A new view for this slide. The pager calls it each time the slide's page is created.
     */
    public abstract View getView();

    /**
     * Loads the image into targetImageView. The view's loading_bar, when it has one, is shown
     * until the image has loaded or failed.
     */
    protected void bindEventAndShow(final View v, ImageView targetImageView) {
        final View loadingBar = v.findViewById(R.id.loading_bar);
        if (loadingBar != null) {
            loadingBar.setVisibility(View.VISIBLE);
        }

        targetImageView.setScaleType(mScaleType == ScaleType.Fit
                ? ImageView.ScaleType.FIT_XY
                : ImageView.ScaleType.CENTER_INSIDE);

        RequestBuilder<Drawable> request;
        if (mUrl != null) {
            request = Glide.with(targetImageView).load(mUrl);
        } else if (mRes != 0) {
            request = Glide.with(targetImageView).load(mRes);
        } else {
            // Nothing to show.
            if (loadingBar != null) {
                loadingBar.setVisibility(View.INVISIBLE);
            }
            return;
        }

        request.listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
                        if (loadingBar != null) {
                            loadingBar.setVisibility(View.INVISIBLE);
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                        if (loadingBar != null) {
                            loadingBar.setVisibility(View.INVISIBLE);
                        }
                        return false;
                    }
                })
                .into(targetImageView);
    }
}
