package com.landaza.network.util;

/** Checks request urls: a url whose path holds an empty segment ("//") is illegal. */
public final class UrlValidator {
    private static final UrlValidator INSTANCE = new UrlValidator();

    private UrlValidator() {
    }

    public static UrlValidator getInstance() {
        return INSTANCE;
    }

    /** Whether the url's path (after the host, before any query or fragment) has no doubled slash. */
    public boolean isValid(String url) {
        if (url == null) {
            return false;
        }
        int schemeEnd = url.indexOf("://");
        int hostStart = schemeEnd < 0 ? 0 : schemeEnd + 3;
        int pathStart = url.indexOf('/', hostStart);
        int queryStart = url.indexOf('?', hostStart);
        int fragmentStart = url.indexOf('#', hostStart);
        if (pathStart < 0 || (queryStart >= 0 && queryStart < pathStart)
                || (fragmentStart >= 0 && fragmentStart < pathStart)) {
            return true;
        }
        int pathEnd = url.length();
        int query = url.indexOf('?', pathStart);
        if (query >= 0) {
            pathEnd = query;
        }
        int fragment = url.indexOf('#', pathStart);
        if (fragment >= 0 && fragment < pathEnd) {
            pathEnd = fragment;
        }
        return !url.substring(pathStart, pathEnd).contains("//");
    }
}
