/*
 * Shows a loading dialog whose body is an inflated layout with a GifImageView playing the loader
 * GIF. The view is built in onCreate and passed to setView before the base AlertDialog creates its
 * content, so the custom layout becomes the dialog body.
 */
package com.at.virbac.bh.ui.progress;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.at.virbac.bh.R;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class ProgressDialogCustomGIF extends AlertDialog
{
    private static final String TAG = ProgressDialogCustomGIF.class.getSimpleName();
    /**
     * Context from the constructor, used by onCreate to inflate the layout and read the GIF
     * resource.
     */
    private Context mContext;
    public ProgressDialogCustomGIF(Context context, int themeResId)
    {
        super(context, themeResId);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate: ");
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.layout_custom_progressbar, null);

        try {
            GifImageView gifImageView = (GifImageView) dialogView.findViewById(R.id.giv_demo);
            GifDrawable gifDrawable = new GifDrawable( mContext.getResources(), R.drawable.loader);

            gifImageView.setImageDrawable(gifDrawable);

            setView(dialogView);


        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Called after setView because AlertDialog builds its content here; if loading the GIF
        // threw, setView was skipped and the dialog is created without the custom layout.
        super.onCreate(savedInstanceState);
    }
}
