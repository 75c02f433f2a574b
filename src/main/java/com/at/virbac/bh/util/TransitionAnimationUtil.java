package com.at.virbac.bh.util;

import android.app.Activity;

/**
 * Window animations for moving between activities, taken from the framework's own animations.
 */
public class TransitionAnimationUtil {

    /**
     * Call right after startActivity: the new screen fades in over the old one.
     */
    public static void animateNewActivity(Activity activity) {
        if (activity == null) return;
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Call when leaving a screen with back: the previous screen slides in from the left.
     */
    public static void animateOnBackButtonPressed(Activity activity) {
        if (activity == null) return;
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
}
