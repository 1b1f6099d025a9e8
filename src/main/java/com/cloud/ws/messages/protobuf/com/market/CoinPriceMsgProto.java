/*
 * Extension hook for coin price messages; registerAllExtensions leaves the given registry
 * unchanged.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ExtensionRegistryLite;

public final class CoinPriceMsgProto {
    private CoinPriceMsgProto() {}
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
