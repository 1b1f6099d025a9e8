/*
 * Extension hook for the capital config response; registerAllExtensions leaves the given registry
 * unchanged.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ExtensionRegistryLite;

public final class CapitalConfigRespProto {
    private CapitalConfigRespProto() {}
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
