/*
 * Uninstantiable holder class whose extension hook leaves the given registry unchanged.
 */
package com.cloud.ws.messages.protobuf.com.market;

public final class GetBuyAndSellSubSelectorReqProto {
    private GetBuyAndSellSubSelectorReqProto() {}
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
