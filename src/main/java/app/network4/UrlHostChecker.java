package app.network4;

import com.landaza.util.AppConfig;

import app.webview.UrlMatcher;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.text.StringsKt;

import app.domain.Domain;
import app.domain.DomainList;

public final class UrlHostChecker extends UrlMatcher {
    public static final UrlHostChecker instance = new UrlHostChecker();
    public static final int RESULT_ALLOWED = 2002;
    public static final int RESULT_DEFAULT = 1001;

    @Override
    public final int match(String url) {
        ArrayList domains = DomainList.domains;
        // This is a copy, so debug entries are never added to DomainList.domains. The list holds
        // Domain entries; their API hosts are what a URL's host is compared with.
        ArrayList<String> hosts = new ArrayList<>();
        for (Object domain : domains) hosts.add(((Domain) domain).getApiHost());
        if (AppConfig.debugEnabled) {
            hosts.addAll(Arrays.asList(new String[]{"", "", "", ""}));
        }
        try {
            // A malformed URL throws here and falls through to RESULT_DEFAULT.
            String host = new URL(url).getHost();
            // Exact string match: subdomains and case variants are not allowed.
            if (host != null && !StringsKt.isBlank(host) && hosts.contains(host)) {
                return RESULT_ALLOWED;
            }
            return RESULT_DEFAULT;
        } catch (Exception e) {
            e.printStackTrace();
            return RESULT_DEFAULT;
        }
    }
}
