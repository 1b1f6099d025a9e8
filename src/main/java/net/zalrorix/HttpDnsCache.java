/*
 * Declares a host-keyed store of HostInfo entries with lookup, insert and delete.
 */
package net.zalrorix;

import httpdns.HostInfo;

public interface HttpDnsCache {
    HostInfo get(String host);

    void put(String host, HostInfo hostInfo);

    void remove(String host);
}
