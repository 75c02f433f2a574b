package com.at.virbac.bh.helper.sliding.Animations;

import android.view.View;

import com.at.virbac.bh.R;

/**
 * Hides a slide's description strip (description_layout) while pages move and slides it up from
 * the bottom once the new slide has settled. Slides without that view are left alone.
 */
public class DescriptionAnimation {

    private static final long APPEAR_DURATION = 400;

    public void onPrepareCurrentItemLeaveScreen(View current) {
        hideDescription(current);
    }

    public void onPrepareNextItemShowInScreen(View next) {
        hideDescription(next);
    }

    public void onNextItemAppear(View view) {
        if (view == null) {
            return;
        }
        View description = view.findViewById(R.id.description_layout);
        if (description == null) {
            return;
        }
        description.animate().cancel();
        description.setVisibility(View.VISIBLE);
        // Starts one strip height lower, so it rises into place from the bottom edge.
        description.setTranslationY(description.getHeight());
        description.animate().translationY(0).setDuration(APPEAR_DURATION).start();
    }

    private void hideDescription(View view) {
        if (view == null) {
            return;
        }
        View description = view.findViewById(R.id.description_layout);
        if (description != null) {
            description.animate().cancel();
            description.setVisibility(View.INVISIBLE);
        }
    }
}
