/*
 * Adjusts one BardWebView's JavaScript settings per URL. configureForUrl gets an action code from
 * the urlActions cache or as the highest UrlMatcher score, and uses 1001 instead unless the view's
 * jsBridgeAllowed is set. It then applies the code through setJavaScriptEnabled, updateUserAgent
 * and updateJavascriptInterface and caches it. webView and urlActions must be set first; bridge
 * may be null, in which case the interface is only removed.
 */
package app.webview;

import android.annotation.SuppressLint;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.webkit.WebView;

import jsbridge.JsBridgeChannel;

import com.bard.android.webview.BardWebView;
import com.bumptech.glide.load.engine.p_2;

import java.util.ArrayList;

import settings.ApiAuthenticationOptions;

public final class WebViewConfigurator {
    public androidx.collection.ArrayMap<String, Integer> urlActions;
    public BardWebView webView;
    public JsBridgeChannel bridge;

    public final void updateJavascriptInterface(boolean enable) {
        WebView bardWebView = this.webView;
        // Without a bridge, even an enable request removes the interface name rather than adding
        // it.
        if (enable && this.bridge != null) {
            bardWebView.addJavascriptInterface(this.bridge, "BardMagicalJourney");
        } else {
            bardWebView.removeJavascriptInterface("BardMagicalJourney");
        }
    }

    public final void updateUserAgent(boolean enable) {
        BardWebView bardWebView = this.webView;
        ApiAuthenticationOptions options = ApiAuthenticationOptions.Holder.INSTANCE;
        String business = options.config.business;
        if (business == null || TextUtils.isEmpty(business)) {
            business = "CLOUD";
        }
        String userAgentString = bardWebView.getSettings().getUserAgentString();
        // Strip a previously appended product token before optionally adding it again
        int i = userAgentString.indexOf(business);
        // A match at i > 0 cuts from the space before the token to the end: for "X CLOUD/v
        // (Android n)" i is 2, and substring(0, 1) leaves "X"; a match at index 0 is kept.
        if (i > 0) {
            userAgentString = userAgentString.substring(0, i - 1);
            bardWebView.getSettings().setUserAgentString(userAgentString);
        }
        // Stripping first keeps repeated enabled calls from stacking the token; the suffix has the
        // form " business/businessVersion (Android versionName)".
        if (enable) {
            StringBuilder sb = new StringBuilder(bardWebView.getSettings().getUserAgentString());
            sb.append(" " + business + "/");
            sb.append(options.config.businessVersion);
            try {
                PackageInfo packageInfo = bardWebView.getContext().getPackageManager().getPackageInfo(bardWebView.getContext().getPackageName(), 0);
                sb.append(" (Android");
                sb.append(" ");
                sb.append(packageInfo.versionName);
                sb.append(")");
            } catch (PackageManager.NameNotFoundException e) {
                sb.append(" (Android UNKNOWN)");
            }
            bardWebView.getSettings().setUserAgentString(sb.toString());
        }
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    public final void configureForUrl(String url) {
        int action;
        BardWebView bardWebView = this.webView;
        androidx.collection.ArrayMap<String, Integer> urlActions = this.urlActions;
        if (!TextUtils.isEmpty(url) && !url.equals("about:blank")) {
            int i = 1001;
            // javascript: URLs change nothing and are not cached.
            if (url.startsWith("javascript:")) {
                return;
            }
            Integer num = urlActions.get(url);
            if (num == null) {
                action = -1;
                if (!url.startsWith("file://")) {
                    p_2 matchers = ApiAuthenticationOptions.Holder.INSTANCE.matchers;
                    if (matchers != null) {
                        for (UrlMatcher matcher : (ArrayList<UrlMatcher>) matchers.a) {
                            int score = matcher.match(url);
                            // Keeps the maximum: scores 5 and 2002 give 2002, so with
                            // jsBridgeAllowed set the page gets JavaScript, the user agent token
                            // and the bridge.
                            if (score > action) {
                                action = score;
                            }
                        }
                    }
                }
            } else {
                action = num.intValue();
            }
            if (bardWebView.jsBridgeAllowed) {
                i = action;
            }
            // 1001: JavaScript only, 2002: JavaScript with bridge, anything else: no JavaScript
            switch (i) {
                case 1001:
                    bardWebView.getSettings().setJavaScriptEnabled(true);
                    updateUserAgent(false);
                    updateJavascriptInterface(false);
                    break;
                case 2002:
                    bardWebView.getSettings().setJavaScriptEnabled(true);
                    updateUserAgent(true);
                    updateJavascriptInterface(true);
                    break;
                default:
                    bardWebView.getSettings().setJavaScriptEnabled(false);
                    updateUserAgent(false);
                    updateJavascriptInterface(false);
                    break;
            }
            // The final code i is cached, not the matched action, so a URL first seen while
            // jsBridgeAllowed was false stays at 1001 on later calls even after the flag is set.
            urlActions.put(url, Integer.valueOf(i));
            return;
        }
        // Empty and about:blank URLs only disable JavaScript and strip the token; they are not
        // cached, and the JavaScript interface stays as it was.
        bardWebView.getSettings().setJavaScriptEnabled(false);
        updateUserAgent(false);
    }
}
