/*
 * Decides whether a URL's host may have JavaScript enabled, returning 1001 on a match and -1
 * otherwise. When debug mode is on and jsEnableKey is stored false, it returns 2002 without
 * looking at the URL. A host matches if it is in the list joined from the whitelist prefixes and
 * suffixes, if UrlDispatchResolver reports it as a platform host, or if it is in the extra list.
 * The extra list always also holds the two fixed domains. Unparsable URLs and blank hosts give -1.
 */
package app.jsbridge;

import android.util.Log;

import androidx.compose.animation.core.u0_2;

import app.prefs.types.PreferenceUtilsKt;

import app.settings2.StorageManager;

import app.webview.UrlMatcher;

import com.landaza.base.tools.UrlDispatchResolver;
import com.landaza.util.AppConfig;
import com.landaza.util.CartesianJoiner;

import io.sentry.android.core.b1_2;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.text.StringsKt;

public final class JsEnableRule extends UrlMatcher {

    /**
     * These are always appended to the extra list, so these hosts match whatever the stored
     * preferences hold.
     */
    public final String communityDomain = "community.company.example";
    public final String docsDomain = "docs.maker.example";

    @Override
    public final int match(String url) {
        if (AppConfig.debugEnabled && !StorageManager.getInstance().kvStore.getBoolean("jsEnableKey", true)) {
            return 2002;
        } else {
            StorageManager.getInstance();
            List<String> companyList = PreferenceUtilsKt.getStringList("domainWhitelist.suffix");
            StorageManager.getInstance();
            List<String> companyPrefixList = PreferenceUtilsKt.getStringList("webviewDomainWhitelist.prefix");
            StorageManager.getInstance();
            List<String> extraDomainList = PreferenceUtilsKt.getStringList("webviewDomainWhitelist.extra");
            // Copied before appending so the fixed domains do not alter the list the preference
            // helper returned.
            extraDomainList = new ArrayList<>(extraDomainList);
            extraDomainList.add(communityDomain);
            extraDomainList.add(docsDomain);
            if (AppConfig.debugEnabled) {
                extraDomainList.addAll(Arrays.asList("", "", "", ""));
            }

            try {
                String host = (new URL(url)).getHost();
                if (host == null || StringsKt.isBlank(host)) {
                    return -1;
                } else {
                    List<String> allList = CartesianJoiner.join(companyPrefixList, companyList);
                    // Because && binds tighter than ||, the platform-host check runs even when the
                    // joined list is null or does not contain the host.
                    if (allList != null && allList.contains(host) || UrlDispatchResolver.INSTANCE.isPlatformHost(host)) {
                        if (AppConfig.debugEnabled) {
                            Log.d("AppLog", "JSEnableRule#check companyHosts true");
                        }

                        return 1001;
                    } else if (extraDomainList.contains(host)) {
                        if (AppConfig.debugEnabled) {
                            Log.d("AppLog", "JSEnableRule#check extraDomains true");
                        }

                        return 1001;
                    } else {
                        String log = u0_2.m("JSEnableRule#check return false, url: ", url);
                        if (AppConfig.debugEnabled) {
                            b1_2.e("AppLog", log);
                        }

                        return -1;
                    }
                }
            } catch (Exception e) {
                // Any exception from parsing or lookup is printed and treated as no match.
                e.printStackTrace();
                String log = u0_2.m("JSEnableRule#check return false, url: ", url);
                if (AppConfig.debugEnabled) {
                    b1_2.e("AppLog", log);
                }

                return -1;
            }
        }
    }
}
