/*
 * Decides whether a URL's host appears on one of several allow lists. Suffix, prefix and
 * extra-domain lists are read once from the key-value store when the class loads. verifyUrl checks
 * the host, in order, against combinations of prefixes and suffixes, then the extra set, which it
 * tops up from DomainList on each call, then hosts registered at runtime through addHosts.
 * logUnverified only reports the stored lists.
 */
package rule;

import android.util.Log;

import androidx.compose.animation.core.u0_2;

import com.landaza.util.AppConfig;
import com.landaza.util.CartesianJoiner;

import app.domain.Domain;
import app.domain.DomainList;

import io.sentry.android.core.b1_2;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.d0_2;
import kotlin.text.StringsKt;

import app.settings2.StorageManager;

public final class ApiVerifiedDomainsRule {

    public static List<String> suffixWhitelist;
    public static List<String> prefixDomains;
    public static Set<String> extraDomains;
    /**
     * Filled only by addHosts and never cleared here. It is the last set verifyUrl checks.
     */
    public final static HashSet<String> verifiedHosts = new HashSet<>();

    static {
        // These lists are read once at class load, so later changes to the store are not seen. A
        // missing key gives an empty list rather than null.
        Set<String> domains = StorageManager.getInstance().kvStore.getStringSet("domainWhitelist.suffix", null);
        suffixWhitelist = domains != null ? CollectionsKt.toList(domains) : EmptyList.INSTANCE;
        Set<String> apiVerifiedDomains = StorageManager.getInstance().kvStore.getStringSet("apiVerifiedDomains.prefix", null);
        prefixDomains = apiVerifiedDomains != null ? CollectionsKt.toList(apiVerifiedDomains) : EmptyList.INSTANCE;
        Set<String> apiVerifiedDomains1 = StorageManager.getInstance().kvStore.getStringSet("apiVerifiedDomains.extra", null);
        // Copied into a mutable set because verifyUrl adds DomainList API hosts to it on every
        // call.
        extraDomains = CollectionsKt.toMutableSet(apiVerifiedDomains1 != null ? CollectionsKt.toList(apiVerifiedDomains1) : EmptyList.INSTANCE);
    }

    /**
     * Entries for which StringsKt.isBlank returns true are skipped; duplicates collapse in the set.
     */
    public static void addHosts(ArrayList<String> list) {
        ArrayList arrayList = d0_2.G(list);
        ArrayList<String> nonBlank = new ArrayList<>();
        for (Object host : arrayList) {
            if (!StringsKt.isBlank((String) host)) {
                nonBlank.add((String) host);
            }
        }
        verifiedHosts.addAll(nonBlank);
    }

    public static boolean verifyUrl(String url) {
        String verifyLog = u0_2.m("ApiVerifiedDomainsRule#verify url: ", url);
        if (AppConfig.debugEnabled) Log.d("AsterLog", verifyLog);

        // Runs on every call; the set absorbs repeats, so DomainList entries added later also
        // count.
        // The built-in domains count by their API host.
        for (Domain domain : DomainList.domains) extraDomains.add(domain.getApiHost());
        if (AppConfig.debugEnabled) extraDomains.addAll(Arrays.asList("", "", "", ""));

        try {
            // new URL throws for a string with no protocol or an unknown one. The catch below then
            // falls through to return false.
            URL httpUrl = new URL(url);
            final String host = httpUrl.getHost();
            if (host == null || StringsKt.isBlank(host)) {
                return false;
            }
            // contains uses String.equals, so the host must equal one whole joined entry. Case is
            // not normalized, and a subdomain of an entry does not match.
            List<String> companyHosts = CartesianJoiner.join(prefixDomains, suffixWhitelist);
            if (companyHosts != null && companyHosts.contains(host)) {
                if (AppConfig.debugEnabled) Log.d("AsterLog", "ApiVerifiedDomainsRule#verify companyHosts true");
                return true;
            }
            if (extraDomains.contains(host)) {
                if (AppConfig.debugEnabled) Log.d("AsterLog", "ApiVerifiedDomainsRule#verify extraDomains true");
                return true;
            }
            if (verifiedHosts.contains(host)) return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when no list matches the host or when parsing threw. A blank host has already
        // returned false above.
        String message = u0_2.m("ApiVerifiedDomainsRule#verify false, url: ", url);
        if (AppConfig.debugEnabled) b1_2.e("AsterLog", message);
        return false;
    }

    /**
     * Logs nothing unless AppConfig.debugEnabled is set. suffixWhitelist and verifiedHosts are
     * left out of the message.
     */
    public static void logUnverified(String url) {
        List<String> list = prefixDomains;
        Set<String> set = extraDomains;
        String message = "jsCallNative : " + url + " is not verified , prefixDomains" + list + ", extraDomains: " + set;
        if (AppConfig.debugEnabled) Log.d("AsterLog", message);
    }
}
