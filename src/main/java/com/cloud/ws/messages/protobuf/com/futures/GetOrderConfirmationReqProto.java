/*
 * Extension hook for GetOrderConfirmationReq; registerAllExtensions has an empty body, so the
 * supplied registry stays unchanged.
 */
package com.cloud.ws.messages.protobuf.com.futures;

import com.google.protobuf.ExtensionRegistryLite;

public final class GetOrderConfirmationReqProto {
    private GetOrderConfirmationReqProto() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
