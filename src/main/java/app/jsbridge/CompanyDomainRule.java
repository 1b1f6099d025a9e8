/*
 * Decides whether a URL's host may use the JS bridge by checking it against domain lists read from
 * preferences, and returns 2002 on a match and -1 otherwise. Blank hosts and URLs that fail to
 * parse also give -1. When debug mode is on, a stored false under jsEnableKey makes every URL
 * match. Allowed hosts come from joining the verified-domain prefixes with the whitelist suffixes,
 * which fall back to three built-in suffixes when none are stored, plus an extra list of whole
 * host names.
 */
package app.jsbridge;

import android.util.Log;

import androidx.compose.animation.core.u0_2;

import app.prefs.types.PreferenceUtilsKt;

import app.settings2.StorageManager;

import app.webview.UrlMatcher;

import com.landaza.util.AppConfig;
import com.landaza.util.CartesianJoiner;

import io.sentry.android.core.b1_2;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

public final class CompanyDomainRule extends UrlMatcher {

    /**
     * These default suffixes are used only when the stored suffix list is empty.
     */
    public final String primaryDomain = "company-one.example";
    public final String topDomain = "company-two.example";
    public final String charityDomain = "company-three.example";

    @Override
    public final int match(String url) {
        if (AppConfig.debugEnabled && !StorageManager.getInstance().kvStore.getBoolean("jsEnableKey", true)) {
            return 2002;
        } else {
            StorageManager.getInstance();
            // Copied into a new list so the defaults can be added without changing the list the
            // preference helper returned.
            List<String> whiteSuffixList = new ArrayList<>(PreferenceUtilsKt.getStringList("domainWhitelist.suffix"));
            StorageManager.getInstance();
            List<String> whitePrefixList = PreferenceUtilsKt.getStringList("webviewVerifiedDomains.prefix");
            StorageManager.getInstance();
            List<String> extraDomainList = PreferenceUtilsKt.getStringList("webviewVerifiedDomains.extra");

            // For example, with no stored suffixes the list becomes the three fields above, in the
            // order they are declared.
            if (whiteSuffixList.isEmpty()) {
                whiteSuffixList.add(primaryDomain);
                whiteSuffixList.add(topDomain);
                whiteSuffixList.add(charityDomain);
            }

            try {
                // A malformed URL makes the URL constructor throw, and the catch below turns that
                // into -1; a URL without an authority can yield an empty host.
                String host = (new URL(url)).getHost();
                if (host == null || StringsKt.isBlank(host)) {
                    return -1;
                } else {
                    // The joined list may be null, so it is checked before lookup, and a host
                    // matches only if it equals an entry exactly.
                    List<String> companyHosts = CartesianJoiner.join(whitePrefixList, whiteSuffixList);
                    if (companyHosts != null && companyHosts.contains(host)) {
                        if (AppConfig.debugEnabled) {
                            Log.d("AppLog", "JSBridgeRule#check companyHosts true");
                        }

                        return 2002;
                    } else if (extraDomainList != null && extraDomainList.contains(host)) {
                        if (AppConfig.debugEnabled) {
                            Log.d("AppLog", "JSBridgeRule#check extraDomains true");
                        }

                        return 2002;
                    } else {
                        String log = u0_2.m("JSBridgeRule#check return false, url: ", url);

                        if (AppConfig.debugEnabled) {
                            b1_2.e("AppLog", log);
                        }

                        return -1;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();

                String log = u0_2.m("JSBridgeRule#check return false, url: ", url);
                if (AppConfig.debugEnabled) {
                    b1_2.e("AppLog", log);
                }

                return -1;
            }
        }
    }
}
