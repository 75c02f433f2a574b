package com.at.virbac.bh.util;

import android.view.View;
import android.view.ViewParent;
import android.widget.ScrollView;

/**
 * Scrolls a ScrollView so that one of its descendants (e.g. an error message) comes into view.
 */
public class ScrollViewUtil {

    public static void scrollToView(ScrollView scrollView, View view) {
        scrollToView(scrollView, view, 0);
    }

    /**
     * Brings the view to the top of the scroll view, leaving offset pixels of room above it. Does
     * nothing when either is null or the view is not inside the scroll view.
     */
    public static void scrollToView(final ScrollView scrollView, final View view, final int offset) {
        if (scrollView == null || view == null) return;
        scrollView.post(() -> {
            int top = 0;
            View current = view;
            while (current != null && current != scrollView) {
                top += current.getTop();
                ViewParent parent = current.getParent();
                current = parent instanceof View ? (View) parent : null;
            }
            if (current == null) return;
            scrollView.smoothScrollTo(0, Math.max(0, top - offset));
        });
    }
}
