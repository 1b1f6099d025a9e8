/*
 * Holder class that cannot be instantiated; its registerAllExtensions leaves the registry it is
 * given unchanged.
 */
package com.cloud.ws.messages.protobuf.com.inbox;

import com.google.protobuf.ExtensionRegistryLite;

public final class InboxNotificationMsgProto {
    private InboxNotificationMsgProto() {
    }

    static public void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
