/*
 * Exposes an extension-registration entry point that leaves the passed registry unchanged.
 */
package com.cloud.ws.messages.protobuf.com.futures;

import com.google.protobuf.ExtensionRegistryLite;

public final class GetUserCommissionReqProto {
    /**
     * No instances exist; call the static method directly.
     */
    private GetUserCommissionReqProto() {}
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

}
