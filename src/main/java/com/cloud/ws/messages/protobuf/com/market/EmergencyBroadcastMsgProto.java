/*
 * Holder with a private constructor; registerAllExtensions has an empty body, so registries stay
 * unchanged.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ExtensionRegistryLite;

public final class EmergencyBroadcastMsgProto {
    private EmergencyBroadcastMsgProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }
}
