/*
 * Decides for each navigation whether the WebView loads a URL: returning false lets it load,
 * returning true stops it. The scheme is lowercased with Locale.ROOT before matching, so HTTPS and
 * https are treated alike regardless of device locale. tg and tgapp links are sent out as a VIEW
 * intent in a new task, and every other non-web scheme is stopped.
 */
package lanvira;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import io.lanvira.sdk.oAuth.LanviraRedirectActivity;

import java.util.Locale;

import kotlin.Result;

/**
 * WebViewClient that lets http(s) pages load, opens Telegram links externally and hands
 * redirects carrying a Lanvira oauth code to the redirect activity.
 */
public final class LanviraWebViewClient extends WebViewClient {
    public final LanviraRedirectActivity activity;

    public LanviraWebViewClient(LanviraRedirectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();

        String scheme = uri.getScheme();
        String lowerScheme = null;
        if (scheme != null) {
            lowerScheme = scheme.toLowerCase(Locale.ROOT);
        }

        // A URI with no scheme, such as a relative reference, loads normally.
        if (lowerScheme == null) {
            return false;
        }

        // The hash only narrows the case; equals confirms the match because different strings can
        // share a hash, and a collision falls through to the blocking path.
        switch (lowerScheme.hashCode()) {
            case 3699:
                if (lowerScheme.equals("tg")) {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    } catch (Exception e) {
                    }

                    return true;
                }
                break;
            case 3213448:
                if (lowerScheme.equals("http")) {
                    return false;
                }
                break;
            case 99617003:
                if (lowerScheme.equals("https")) {
                    return false;
                }
                break;
            case 110293710:
                if (lowerScheme.equals("tgapp")) {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    } catch (Exception e) {
                    }

                    return true;
                }
        }

        // Any other scheme is blocked; an oauth code in it is delivered first.
        String code = uri.getQueryParameter("lanvira_oauth_code");
        if (code != null) {
            // The whole URI string, not just the code, is wrapped as a successful Result and
            // passed to T.
            activity.T(kotlin.ResultImpls.constructor_impl(uri.toString()));
            return true;
        }
        return true;
    }
}
