/*
 * Converts dp to pixels using the display density, so 8dp at density 2.0 gives 16px.
 */
package com.at.virbac.bh.util;

import android.content.Context;

public class DPPX {

	 public static float getPxFromDp(Context context, float dp){
		 float scale = context.getResources().getDisplayMetrics().density;
		 return dp * scale;
	 }
}
