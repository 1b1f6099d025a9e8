/*
 * Declares no extensions, so registerAllExtensions leaves the registry unchanged; the private
 * constructor prevents instances.
 */
package com.cloud.ws.messages.protobuf.com.futures;

import com.google.protobuf.ExtensionRegistryLite;

public final class GetUserCommissionRespProto {
    private GetUserCommissionRespProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
