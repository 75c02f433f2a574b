/*
 * Tints each given ImageView with the color resource colorVal, resolved through the Context; a
 * null array returns without changes.
 */
package com.at.virbac.bh.util;

import android.content.Context;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

public class DrawableUtil {
	private static final String TAG="VBH_DrawableUtil";

	public static final void setColorFilter(Context context,int colorVal, ImageView ...imageset){
		if(imageset==null){
			return;
		}
		for (ImageView setimage : imageset) {
			setimage.setColorFilter(ContextCompat.getColor(context, colorVal));
		}
	}





}
