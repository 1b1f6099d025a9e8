/*
 * Non-instantiable holder whose extension registration leaves any given registry unchanged.
 */
package com.cloud.ws.messages.protobuf.com.inbox;

import com.google.protobuf.ExtensionRegistryLite;

public final class InboxMsgReqProto {

    private InboxMsgReqProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
