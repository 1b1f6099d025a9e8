/*
 * Holder class that cannot be instantiated; registerAllExtensions leaves the given registry
 * unchanged because its body is empty.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ExtensionRegistryLite;

public final class BuyRedesignQueryCryptoListReqProto {
    private BuyRedesignQueryCryptoListReqProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
