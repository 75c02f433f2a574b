package com.at.virbac.bh.model;

import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * One terms and conditions section. The image view (expand arrow) and the layout holding the
 * content are attached by the screen that shows the entry, so it can open and close it.
 */
public class TermsConditionsModel {
    private String header = "";
    private String content = "";
    private ImageView imageView;
    private LinearLayout linearLayout;

    public TermsConditionsModel() {
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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
