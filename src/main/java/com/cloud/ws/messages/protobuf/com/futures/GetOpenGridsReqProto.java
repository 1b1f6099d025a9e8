/*
 * Extension hook for GetOpenGridsReq; registerAllExtensions has an empty body and leaves the
 * registry unchanged.
 */
package com.cloud.ws.messages.protobuf.com.futures;

import com.google.protobuf.ExtensionRegistryLite;

public final class GetOpenGridsReqProto {
    private GetOpenGridsReqProto() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
