/*
 * Shows full-screen RFID scanner instructions as HTML in a WebView, with a header, OK and optional
 * Cancel buttons and a close icon. As in DialogGeneric, the setters only store values and setUI
 * applies them in onCreate, so they must be called before show(). Links in the HTML are handled by
 * the WebViewClient: mailto links open an email app through a send intent, and other links load
 * inside the same WebView. The buttons dismiss the dialog before telling the optional CallBack.
 */
package com.at.virbac.bh.ui.dialog;

import android.app.Dialog;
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

import androidx.annotation.Nullable;

import com.at.virbac.bh.R;

public class DialogRfidScannerInstructions extends Dialog implements View.OnClickListener
{
    private static final String TAG = "VBH_" + DialogRfidScannerInstructions.class.getSimpleName();

    public interface CallBack
    {
        void onOK();

        void onCancel();
    }

    public enum DialogType
    {
        ONE_BUTTON,
        TWO_BUTTONS
    }

    private TextView dialogHeaderTV = null;
    private WebView  webView        = null;
    private Button   dialogButtonOK         = null;
    private Button   dialogButtonCancel     = null;
    private String   headerStr              = null;
    private String   messageStr             = null;
    private String   okButtonText           = null;
    private String   cancelButtonText       = null;

    private Context      mContext    = null;
    private CallBack     mCallbackObj   = null;
    private DialogType   mDialogType  = null;

    /**
     * Instances come only through getInstance; dialogType must not be null because setUI calls
     * equals on it.
     */
    private DialogRfidScannerInstructions(Context context, DialogType dialogType, final CallBack callBack)
    {
        super(context);
        mContext        = context;
        mDialogType     = dialogType;
        mCallbackObj    = callBack;
    }

    public static DialogRfidScannerInstructions getInstance(Context context, DialogType dialogType, @Nullable final CallBack callBack)
    {
        return new DialogRfidScannerInstructions(context, dialogType, callBack);
    }

    public static DialogRfidScannerInstructions getInstance(Context context, DialogType dialogType)
    {
        return new DialogRfidScannerInstructions(context, dialogType, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rfid_scanner_instructions);
        Window window = this.getWindow();
        if (window != null)
        {
            // Makes the dialog window fill the screen and clears the default dialog background, so
            // only the layout's own drawing shows.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        setUI();
    }

    private void setUI()
    {
        findViewById(R.id.imv_close).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Closing with this icon skips the callback entirely.
                dismiss();
            }
        });

        dialogHeaderTV      = (TextView)findViewById(R.id.dialog_header_tv);
        // In this layout the view with id dialog_msg_tv is a WebView, so the cast to WebView
        // relies on the dialog_rfid_scanner_instructions layout.
        webView             = (WebView)findViewById(R.id.dialog_msg_tv);
        dialogButtonOK      = (Button)findViewById(R.id.dialog_button_ok);
        dialogButtonCancel  = (Button)findViewById(R.id.dialog_button_cancel);

        dialogButtonOK.setOnClickListener(this);
        dialogButtonCancel.setOnClickListener(this);
        // The WebView is set up before any content is loaded, so the link handling is already in
        // place when the message HTML renders.
        initWebView();
        if (headerStr != null)
        {
            dialogHeaderTV.setText(headerStr);
        }

        if (messageStr != null)
        {
            // The message is treated as an HTML document, so markup and links in it render rather
            // than showing as text.
            webView.loadData(messageStr, "text/html", "UTF-8");
        }

        if (okButtonText != null)
        {
            dialogButtonOK.setText(okButtonText);
        }

        if (cancelButtonText != null)
        {
            dialogButtonCancel.setText(cancelButtonText);
        }

        if (mDialogType.equals(DialogType.ONE_BUTTON))
        {
            dialogButtonCancel.setVisibility(View.GONE);
        }
    }

    private void initWebView(){
        webView.setWebChromeClient(new DialogRfidScannerInstructions.MyWebChromeClient(mContext));
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setJavaScriptEnabled(true);
        // This client decides how taps on links in the instructions behave; its other overrides
        // only call the default behaviour.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon)
            {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // A mailto link such as one with a subject and body query is parsed by MailTo into
                // recipient, subject, body and cc, which become extras on the send intent. The
                // page is then reloaded and true is returned, so the WebView does not try to open
                // the mailto address itself.
                if (url.startsWith("mailto:"))
                {
                    if (mContext != null)
                    {
                        MailTo mt = MailTo.parse(url);
                        Intent i = newEmailIntent(mContext, mt.getTo(), mt.getSubject(), mt.getBody(), mt.getCc());
                        mContext.startActivity(i);
                        view.reload();
                        return true;
                    }
                }
                else
                {
                    // Any non-mailto link is loaded into this same WebView rather than handed to
                    // an outside browser.
                    view.loadUrl(url);
                }
                // Returning true means the WebView never handles the URL on its own; when mContext
                // is null, a mailto link is simply ignored.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url)
            {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error)
            {
                super.onReceivedError(view, request, error);
            }

        });
    }

    /**
     * Uses ACTION_SEND with type message/rfc822, so the system offers email apps. The address goes
     * into a one-element array because EXTRA_EMAIL expects an array, and a null cc puts a null CC
     * extra instead of an array.
     */
    private Intent newEmailIntent(Context context, String address, String subject, String body, String cc)
    {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{ address });
        intent.putExtra(Intent.EXTRA_TEXT, body);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_CC, cc == null ? null : new String[]{ cc });
        intent.setType("message/rfc822");
        return intent;
    }

    /**
     * Because its parameter is a String, a call with a String picks this overload instead of
     * Dialog's setTitle(CharSequence); it stores the text for the header view rather than setting
     * the window title.
     */
    public DialogRfidScannerInstructions setTitle(String header)
    {
        headerStr = header;
        return this;
    }

    public DialogRfidScannerInstructions setMessage(String message)
    {
        messageStr = message;
        return this;
    }

    public DialogRfidScannerInstructions setOKButtonText(String text)
    {
        okButtonText = text;
        return this;
    }

    public DialogRfidScannerInstructions setCancelButtonText(String text)
    {
        cancelButtonText = text;
        return this;
    }

    @Override
    public void onClick(View v)
    {
        // Dismisses before calling back, as DialogGeneric does, so the callback runs while the
        // dialog is already closing.
        this.dismiss();
        switch (v.getId())
        {
            case R.id.dialog_button_ok:
                if (mCallbackObj != null)
                {
                    mCallbackObj.onOK();
                }
                break;

            case R.id.dialog_button_cancel:
                if (mCallbackObj != null)
                {
                    mCallbackObj.onCancel();
                }

                break;
        }
    }

    private class MyWebChromeClient extends WebChromeClient
    {
        Context context;

        public MyWebChromeClient(Context context)
        {
            this.context = context;
        }
    }
}
