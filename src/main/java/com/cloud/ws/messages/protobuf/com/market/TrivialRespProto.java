/*
 * Extension registration hook for the response message; its body adds nothing to the registry it
 * is given.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ExtensionRegistryLite;

public final class TrivialRespProto {

    private TrivialRespProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
