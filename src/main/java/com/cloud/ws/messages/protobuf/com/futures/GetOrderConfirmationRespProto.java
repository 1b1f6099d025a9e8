/*
 * Static holder with an extension-registration hook whose empty body adds nothing to the registry.
 */
package com.cloud.ws.messages.protobuf.com.futures;

import com.google.protobuf.ExtensionRegistryLite;

public final class GetOrderConfirmationRespProto {
    /**
     * Private, so callers use only the static method.
     */
    private GetOrderConfirmationRespProto() {}
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

}
