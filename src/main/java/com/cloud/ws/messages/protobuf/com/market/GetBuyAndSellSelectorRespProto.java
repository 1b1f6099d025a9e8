/*
 * Cannot be instantiated, and registerAllExtensions returns without adding anything to the
 * registry it is given.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ExtensionRegistryLite;

public final class GetBuyAndSellSelectorRespProto {
    private GetBuyAndSellSelectorRespProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
