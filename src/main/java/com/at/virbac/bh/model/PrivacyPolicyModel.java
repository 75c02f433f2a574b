package com.at.virbac.bh.model;

import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * One privacy policy section. The image view (expand arrow) and the layout holding the
 * description are attached by the screen that shows the entry, so it can open and close it.
 */
public class PrivacyPolicyModel {
    private String privacy_policy_id = "";
    private String title = "";
    private String description = "";
    private ImageView imageView;
    private LinearLayout linearLayout;

    public PrivacyPolicyModel() {
    }

    public void setPrivacy_policy_id(String privacy_policy_id) {
        this.privacy_policy_id = privacy_policy_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public LinearLayout getLinearLayout() {
        return linearLayout;
    }

    public void setLinearLayout(LinearLayout linearLayout) {
        this.linearLayout = linearLayout;
    }
}
