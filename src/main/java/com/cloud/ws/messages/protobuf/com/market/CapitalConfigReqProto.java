/*
 * Extension hook for the capital config request; registerAllExtensions leaves the given registry
 * unchanged.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ExtensionRegistryLite;

public final class CapitalConfigReqProto {
    private CapitalConfigReqProto() {}
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
