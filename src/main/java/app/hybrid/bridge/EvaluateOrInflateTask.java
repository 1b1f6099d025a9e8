/*
 * Runnable that carries one of two jobs in four untyped fields, chosen by the constructor used and
 * recorded in kind. Kind 0 evaluates a script in a WebView and hands the result to a
 * JsInjectionLogCallback built from the client and class name. Kind 1 attaches a view to an
 * AsyncInflateFragment, inflating one if none was supplied.
 */
package app.hybrid.bridge;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.landaza.base.ext.FragmentUtils;
import com.landaza.base.fragment.AsyncInflateFragment;
import com.landaza.util.AppConfig;

import io.sentry.android.core.b1_2;

/**
 * Runnable that either evaluates bridge JS in a WebView or attaches the view of an async-inflated fragment.
 */
public final class EvaluateOrInflateTask implements Runnable {
    public final Object target;
    public final Object content;
    public final Object container;
    public final Object extra;
    /**
     * Set to 0 by the WebView constructor and 1 by the fragment one; run treats any value other
     * than 0 as the fragment job. Each field must hold the type its constructor stored, or the
     * casts in run fail.
     */
    public final int kind;

    public EvaluateOrInflateTask(WebView webView, String script, BardWebViewClient bardWebViewClient, String javaClass) {
        this.kind = 0;
        this.target = webView;
        this.content = script;
        this.container = bardWebViewClient;
        this.extra = javaClass;
    }

    public EvaluateOrInflateTask(AsyncInflateFragment asyncInflateFragment, View view, LayoutInflater layoutInflater, FrameLayout frameLayout) {
        this.kind = 1;
        this.target = asyncInflateFragment;
        this.content = view;
        this.extra = layoutInflater;
        this.container = frameLayout;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                WebView webView = (WebView) target;
                String jsString = (String) content;
                BardWebViewClient client = (BardWebViewClient) container;
                String javaClass = (String) extra;
                webView.evaluateJavascript(jsString, new JsInjectionLogCallback(client, javaClass));
                break;
            default:
                AsyncInflateFragment fragment = (AsyncInflateFragment) target;
                View view = (View) content;
                LayoutInflater inflater = (LayoutInflater) extra;
                FrameLayout container = (FrameLayout) this.container;
                // If the fragment is no longer active, nothing is attached and at most a debug
                // message is passed on.
                if (!FragmentUtils.isFragmentActive(fragment)) {
                    String tag = fragment.getLogTag();
                    if (AppConfig.debugEnabled) {
                        b1_2.c(tag, "Fragment lifecycle was end.");
                    }
                } else {
                    if (view == null) {
                        // With no pre-inflated view, the layout is inflated against the container
                        // for its layout params but not added to it (attachToRoot false);
                        // attachContentView then receives the new view.
                        fragment.attachContentView(inflater.inflate(fragment.getLayoutId(), container, false));
                    } else {
                        fragment.attachContentView(view);
                    }
                }
                break;
        }
    }
}
