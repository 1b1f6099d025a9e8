/*
 * Static holder of an extension-registration hook; it cannot be instantiated.
 */
package com.cloud.ws.messages.protobuf.com.inbox;

import com.google.protobuf.ExtensionRegistryLite;

public final class InboxMsgReadRespProto {
    private InboxMsgReadRespProto() {
    }

    /**
     * Adds nothing, so any registry passed in stays as it was.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
