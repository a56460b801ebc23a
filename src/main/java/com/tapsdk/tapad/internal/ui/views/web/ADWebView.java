/*
 * Every constructor runs init after super, so the view gets the same settings and clients however
 * it is created. Load events reach the callback by two paths. The view client reports start and
 * finish with the URL, and the chrome client reports progress 0 and 100 without one. A callback
 * can therefore see one load reported twice. The callback field is read at each event, so it can
 * be set or replaced at any time, and null silences both paths.
 */
package com.tapsdk.tapad.internal.ui.views.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The web view that shows an ad's page. Scripts and DOM storage are on, links stay inside the view,
 * and the page's load progress goes to the registered WebCallback.
 */
public class ADWebView extends WebView {

    /**
     * Read by both inner clients each time an event fires. While it is null, events are dropped.
     */
    private WebCallback webCallback;

    public ADWebView(Context context) {
        super(context);
        init();
    }

    public ADWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ADWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport with overview mode lets a page laid out for a wider screen fit the view's
        // width on first load.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads the URL itself and returns true, so the system does not hand the link to
                // another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Checked at each event, because the callback may be set after init or cleared.
                if (webCallback != null) {
                    webCallback.onLoadStarted(url);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (webCallback != null) {
                    webCallback.onLoadFinished(url);
                }
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (webCallback == null) {
                    return;
                }
                // Progress from 1 to 99 is ignored. A page that reports 100 more than once calls
                // onLoadFinished() each time.
                if (newProgress == 0) {
                    webCallback.onLoadStarted();
                } else if (newProgress == 100) {
                    webCallback.onLoadFinished();
                }
            }
        });
    }

    public void setWebViewClientDelegate(WebCallback callback) {
        // Sets only the callback. The WebViewClient made in init stays in place.
        this.webCallback = callback;
    }

    /**
     * Load progress of the shown page. The remaining events have no handling unless a callback
     * overrides them.
     */
    public interface WebCallback {
        void onLoadStarted();

        void onLoadStarted(String url);

        void onLoadFinished();

        void onLoadFinished(String url);

        default void onWebEvent() {
        }

        default void onReady() {
        }

        default void onResult(String value) {
        }

        default void onMessage(String message) {
        }
    }

    /**
     * Asked to pick a file for a page's file input.
     */
    public interface ChooserCallback {
        void onFileChooser(ValueCallback<Uri> callback, String acceptType, String capture);
    }
}
