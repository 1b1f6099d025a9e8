/*
 * Holder for the message file's extension hook; registerAllExtensions adds nothing to the given
 * registry.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ExtensionRegistryLite;

public final class BuyRedesignQueryCryptoListRespProto {
    private BuyRedesignQueryCryptoListRespProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }
}
