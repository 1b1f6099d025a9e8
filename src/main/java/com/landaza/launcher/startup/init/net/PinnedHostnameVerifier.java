/*
 * Verifies hostnames for TLS connections. It looks up the hostname in SmartHostResolver's real-IP
 * cache. On a hit, it takes the root domain from DomainConfig and checks the session against "*."
 * plus that root with OkHttp's default verifier. On a miss, or when no root domain is returned, it
 * checks the hostname itself.
 */
package com.landaza.launcher.startup.init.net;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import okhttp3.internal.tls.OkHostnameVerifier;

public final class PinnedHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        SmartHostResolver smartHostResolver = SmartHostResolver.INSTANCE;
        String realIp = SmartHostResolver.realIpCache.get(hostname);
        String rootDomain;
        if (realIp != null) {
            // The cached value, not the requested hostname, is what the root domain is computed
            // from.
            rootDomain = DomainConfig.rootDomain(realIp);
        } else {
            rootDomain = null;
        }
        OkHostnameVerifier defaultVerifier = OkHostnameVerifier.INSTANCE;
        // Hosts reached through a cached address are checked against their root-domain wildcard.
        if (rootDomain != null) {
            return defaultVerifier.verify("*.".concat(rootDomain), session);
        }
        return defaultVerifier.verify(hostname, session);
    }
}
