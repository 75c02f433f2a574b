/*
 * A WebView whose four constructors all apply the same settings, so the view is configured the
 * same way whether it is inflated from XML or built in code. JavaScript, DOM storage, zoom support
 * and automatic image loading are switched on, and the horizontal scroll bar is hidden. load
 * simply passes the URL to loadUrl.
 */
package com.at.virbac.bh.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebViewPro extends WebView {

    public WebViewPro(Context context) {
        super(context);
        initDefaultSetting();
    }

    public WebViewPro(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDefaultSetting();
    }

    public WebViewPro(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDefaultSetting();
    }

    public WebViewPro(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initDefaultSetting();
    }

    private void initDefaultSetting() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setJavaScriptEnabled(true);
        // In compatibility mode, a secure page may load some insecure subresources, such as
        // images, while the WebView blocks others.
        settings.setMixedContentMode( WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE );
        setHorizontalScrollBarEnabled(false);
    }

    public void load(String url){
        loadUrl(url);
    }

}
