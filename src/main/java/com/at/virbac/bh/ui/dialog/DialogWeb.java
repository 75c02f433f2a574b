/*
 * Shows an HTML message in a dialog with a header, an OK button and, for the two-button type, a
 * Cancel button. Callers get an instance from getInstance, set texts through the chained setters
 * and then show it. onCreate inflates the layout and setUI copies the stored strings into the
 * views, so setters only take effect if called before the dialog is first created. A WebViewClient
 * sends mailto links to an e-mail app and loads other links in place. Button taps dismiss the
 * dialog and then report to the optional CallBack.
 */
package com.at.virbac.bh.ui.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.MailTo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import com.at.virbac.bh.R;

public class DialogWeb extends Dialog implements View.OnClickListener {

    private static final String TAG = "VBH_DialogWeb";

    private Context mContext = null;
    private CallBack mCallbackObj = null;

    private TextView dialogHeaderTV = null;
    private WebView webView = null;
    private Button dialogButtonOK = null;
    private Button dialogButtonCancel = null;

    private String headerStr = null;
    private String messageStr = null;
    private String okButtonText = null;
    private String cancelButtonText = null;

    /**
     * ONE_BUTTON makes setUI hide the Cancel button; TWO_BUTTONS leaves both buttons visible.
     */
    public enum DialogType {ONE_BUTTON, TWO_BUTTONS}

    ;
    private DialogType mDialogType = DialogType.ONE_BUTTON;

    /**
     * Private, so instances come only from the getInstance factories; a null listener is allowed
     * and leaves button taps doing nothing but dismissing.
     */
    private DialogWeb(Context context, DialogType dialogType, CallBack listener) {
        super(context);
        mContext = context;
        mDialogType = dialogType;
        mCallbackObj = listener;
    }

    public static DialogWeb getInstance(Context context, DialogWeb.DialogType dialogType, CallBack listener) {
        return new DialogWeb(context, dialogType, listener);
    }

    public static DialogWeb getInstance(Context context, DialogWeb.DialogType dialogType) {
        return new DialogWeb(context, dialogType, null);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_web);

        // Stretches the dialog to the full screen width, lets its height follow the content, and
        // clears the default window background so the layout's own background shows.
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        setUI();
    }

    private void setUI() {
        // The close icon only dismisses, without calling either callback.
        findViewById(R.id.imv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        dialogHeaderTV = (TextView) findViewById(R.id.dialog_header_tv);
        webView = (WebView) findViewById(R.id.dialog_msg_tv);
        dialogButtonOK = (Button) findViewById(R.id.dialog_button_ok);
        dialogButtonCancel = (Button) findViewById(R.id.dialog_button_cancel);

        dialogButtonOK.setOnClickListener(this);
        dialogButtonCancel.setOnClickListener(this);
        initWebView();

        // Each text is applied only when it was set, so a null keeps whatever the layout defines.
        if (headerStr != null) {
            dialogHeaderTV.setText(headerStr);
        }
        if (messageStr != null) {
            // Renders the message as inline HTML decoded as UTF-8 rather than as plain text.
            webView.loadDataWithBaseURL(null, messageStr, "text/html", "UTF-8", null);
        }
        if (okButtonText != null) {
            dialogButtonOK.setText(okButtonText);
        }
        if (cancelButtonText != null) {
            dialogButtonCancel.setText(cancelButtonText);
        }

        if (mDialogType.equals(DialogType.ONE_BUTTON)) {
            dialogButtonCancel.setVisibility(View.GONE);
        }
    }

    /**
     * Each set call replaces the client set before it, so the plain WebChromeClient and the
     * anonymous WebViewClient set last are the ones in effect; JavaScript is enabled and may open
     * windows on its own.
     */
    private void initWebView() {
        webView.setWebChromeClient(new MyWebChromeClient(mContext));
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // mailto links are handed to an e-mail app, everything else stays in the WebView
                if (url.startsWith("mailto:")) {
                    // With no context no intent can be started, so the link is just consumed.
                    if (mContext == null)
                        return true;
                    // MailTo splits the link into recipient, subject, body and cc; parts the link
                    // lacks come back null, and a null cc puts a null EXTRA_CC on the intent.
                    MailTo mt = MailTo.parse(url);
                    Intent i = newEmailIntent(mContext, mt.getTo(), mt.getSubject(), mt.getBody(), mt.getCc());
                    // If no app handles the intent, the exception is swallowed and the tap has no
                    // visible effect.
                    try {
                        mContext.startActivity(i);
                    } catch (ActivityNotFoundException e) {
                        return true;
                    }
                    // After handing off to the e-mail app, the current page is reloaded.
                    view.reload();
                    return true;
                } else {
                    // Returning true after loadUrl means this WebView loads the link itself, so
                    // navigation stays inside the dialog.
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

        });
    }


    private class MyWebChromeClient extends WebChromeClient {
        Context context;

        public MyWebChromeClient(Context context) {
            this.context = context;
        }
    }


    /**
     * The message/rfc822 type asks for apps that handle e-mail; the recipient and cc are wrapped
     * in one-element arrays because those extras take string arrays.
     */
    private Intent newEmailIntent(Context context, String address, String subject, String body, String cc) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{address});
        sendIntent.putExtra(Intent.EXTRA_TEXT, body);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        sendIntent.putExtra(Intent.EXTRA_CC, cc == null ? null : new String[]{cc});
        sendIntent.setType("message/rfc822");
        return sendIntent;
    }

    /**
     * Each setter only stores its value for setUI and returns this for chaining.
     */
    public DialogWeb setTitle(String headerStr) {
        this.headerStr = headerStr;
        return this;
    }

    public DialogWeb setMessage(String messageStr) {
        this.messageStr = messageStr;
        return this;
    }

    public DialogWeb setOKButtonText(String okButtonText) {
        this.okButtonText = okButtonText;
        return this;
    }

    public DialogWeb setCancelButtonText(String cancelButtonText) {
        this.cancelButtonText = cancelButtonText;
        return this;
    }

    @Override
    public void onClick(View view) {
        // Dismisses for any tapped view first, then picks the callback by view id; a null callback
        // leaves only the dismissal.
        dismiss();
        switch (view.getId()) {
            case R.id.dialog_button_ok:
                if (mCallbackObj != null) {
                    mCallbackObj.onOK();
                }
                break;
            case R.id.dialog_button_cancel:
                if (mCallbackObj != null) {
                    mCallbackObj.onCancel();
                }
                break;
        }
    }

    /**
     * Receives the button choice after the dialog has closed; the close icon triggers neither
     * method.
     */
    public interface CallBack {
        public void onOK();

        public void onCancel();
    }
}
