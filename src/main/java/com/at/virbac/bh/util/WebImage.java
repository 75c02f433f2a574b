/*
 * Loads remote images into ImageViews through Picasso, showing the app placeholder while loading
 * and on error. downloadImage only fetches into Picasso's cache so a later load can be served from
 * there.
 */
package com.at.virbac.bh.util;

import android.content.Context;
import android.widget.ImageView;

import com.at.virbac.bh.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class WebImage {

    private static Context _context;

    public static void LoadWebImage(Context context, String url, ImageView view) {
        LoadWebImage(context, url, view, null);
    }

    public static void LoadWebImage(Context context, String url, ImageView view, Callback userCallback) {
        _context = context;
// When the check fails Picasso is not called at all, so the view keeps whatever it already showed
// and gets no placeholder.
if(url != null && CommonUtil.checkIfNotNull(url)) {
    Picasso.get()
            .load(url)
            .placeholder(R.drawable.virbac_placeholder)
            .error(R.drawable.virbac_placeholder)
            .into(view, new Callback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(Exception e) {
                    if (userCallback != null)
                        userCallback.onError(e);
                }
            });
}
    }

    public static void downloadImage(Context context, String url){
        _context = context;
        if(url != null && CommonUtil.checkIfNotNull(url))
         Picasso.get().load(url).fetch();

    }
}
