/*
 * Holder that ties together an HTTP DNS cache, an HTTP DNS config and a DNS resolver holder, all
 * set once in the constructor.
 */
package startup.hooks;

import net.zalrorix.HttpDnsCache;
import httpdns.HttpDnsConfig;
import network.dns.DnsResolverHolder;

public final class ServiceBundle {
    /**
     * The field names do not match their types: config holds the cache, provider holds the config,
     * and cache holds the resolver holder.
     */
    public final HttpDnsCache config;
    public final HttpDnsConfig provider;
    public final DnsResolverHolder cache;

    public ServiceBundle(HttpDnsCache httpDnsCache, HttpDnsConfig httpDnsConfig, DnsResolverHolder dnsResolverHolder) {
        this.config = httpDnsCache;
        this.provider = httpDnsConfig;
        this.cache = dnsResolverHolder;
    }
}
