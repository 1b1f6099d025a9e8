/*
 * Non-instantiable holder for extension registration for these messages.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ExtensionRegistryLite;

public final class BuyRedesignQueryCryptoRespProto {
    private BuyRedesignQueryCryptoRespProto() {
    }

    /**
     * Empty body: nothing is added to the given registry.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }
}
