/*
 * Keeps the APIResolveService it is constructed with in a public final field.
 */
package network.dns;

import com.landaza.network.httpdns.service.APIResolveService;

/**
 * DNS 解析器持有者
 */
public final class DnsResolverHolder {
    public final APIResolveService resolveService;

    public DnsResolverHolder(APIResolveService resolveService) {
        this.resolveService = resolveService;
    }
}
