/*
 * Extension registration hook for these request messages; its body adds nothing to the registry it
 * is given.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ExtensionRegistryLite;

public final class TrivialReqProto {

    private TrivialReqProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
