package com.at.virbac.bh.util;

import android.text.Html;
import android.text.Spanned;

/**
 * Turns HTML from the server into styled text for TextViews.
 */
public class HTMLUtil {

    /**
     * Styled text for the given HTML; null gives empty text.
     */
    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * Replaces escaped markup such as "&lt;b&gt;" with the characters it stands for, so that
     * fromHtml renders it instead of showing the tags as text. "&amp;" is replaced last, so
     * "&amp;lt;" becomes "&lt;" and not "<". Null gives "".
     */
    public static String unescapeHTML(String source) {
        if (source == null) return "";
        return source.replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&quot;", "\"")
                .replace("&#39;", "'")
                .replace("&#039;", "'")
                .replace("&apos;", "'")
                .replace("&amp;", "&");
    }
}
