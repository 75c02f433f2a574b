package com.at.virbac.bh.helper.webview

fun setValue(mWebView: AdvancedWebView, id: String) {
    // Escape the id so it stays inside the JavaScript string literal
    val safeId = id.replace("\\", "\\\\").replace("'", "\\'")
    // Runs in whatever page is loaded at call time. The id a'b is sent as 'a\'b'.
    mWebView.loadUrl("javascript:(function() {document.getElementById('" + safeId + "').click();})()")
}
