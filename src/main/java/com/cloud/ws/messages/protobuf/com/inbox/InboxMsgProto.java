/*
 * Non-instantiable holder whose registerAllExtensions leaves the given registry unchanged.
 */
package com.cloud.ws.messages.protobuf.com.inbox;

import com.google.protobuf.ExtensionRegistryLite;

public final class InboxMsgProto {
    private InboxMsgProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }
}
