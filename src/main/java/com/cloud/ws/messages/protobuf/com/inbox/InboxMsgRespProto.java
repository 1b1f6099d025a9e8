/*
 * Holder class that cannot be instantiated; its registerAllExtensions adds nothing to the registry
 * it is given.
 */
package com.cloud.ws.messages.protobuf.com.inbox;

import com.google.protobuf.ExtensionRegistryLite;

public final class InboxMsgRespProto {
    private InboxMsgRespProto() {
    }

    static public void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
