/*
 * Extension registration hook for this message's proto file; its only method leaves the given
 * registry unchanged.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ExtensionRegistryLite;

public final class GetBuyAndSellSelectorReqProto {
    private GetBuyAndSellSelectorReqProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
