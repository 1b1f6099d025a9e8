package com.bard.android.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import jsbridge.JsBridgeChannel;

/**
 * The app's web view for H5 pages: a thin loading bar along its top edge, file access switched
 * per screen, and the JS bridge channel the page talks to. {@link #jsBridgeAllowed} says whether
 * pages may reach the bridge at all, {@link #loadInAppEnabled} whether links open inside this view,
 * and needVerify whether a page must be on the allow list before the bridge answers it.
 */
public class BardWebView extends WebView {
    public boolean jsBridgeAllowed = true;
    public boolean loadInAppEnabled = true;

    private final ProgressBar progressBar;
    private boolean progressBarEnabled = true;
    private boolean needVerify = true;
    private JsBridgeChannel bridge;

    public BardWebView(Context context) {
        this(context, null);
    }

    public BardWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        progressBar.setVisibility(View.GONE);
        float density = context.getResources().getDisplayMetrics().density;
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, (int) (2 * density)), 0, 0));
        getSettings().setAllowFileAccess(false);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                onLoadProgress(newProgress);
            }
        });
    }

    /** Shows the loading bar while a page loads, hides it at 100. */
    public void onLoadProgress(int progress) {
        progressBar.setProgress(progress);
        progressBar.setVisibility(progressBarEnabled && progress < 100 ? View.VISIBLE : View.GONE);
    }

    public void setEnableProgressBar(boolean enabled) {
        progressBarEnabled = enabled;
        if (!enabled) {
            progressBar.setVisibility(View.GONE);
        }
    }

    public void setFileAccessEnabled(boolean enabled) {
        getSettings().setAllowFileAccess(enabled);
    }

    public void setNeedVerify(boolean needVerify) {
        this.needVerify = needVerify;
    }

    public boolean isNeedVerify() {
        return needVerify;
    }

    public void setBridge(JsBridgeChannel bridge) {
        this.bridge = bridge;
    }

    public JsBridgeChannel getBridge() {
        return bridge;
    }
}
