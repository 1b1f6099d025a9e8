/*
 * Holder class that cannot be instantiated; its registerAllExtensions leaves the passed registry
 * unchanged.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ExtensionRegistryLite;

public final class BalanceValuationRespProto {
    private BalanceValuationRespProto() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
