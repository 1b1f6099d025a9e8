/*
 * Lists network connection kinds in declared ordinal order, from ETHERNET to NO.
 */
package com.misanor.apm.e2e.http;

public enum NetworkUtil$NetworkType {
    NETWORK_ETHERNET,
    NETWORK_WIFI,
    NETWORK_5G,
    NETWORK_4G,
    NETWORK_3G,
    NETWORK_2G,
    NETWORK_UNKNOWN,
    NETWORK_NO
}
