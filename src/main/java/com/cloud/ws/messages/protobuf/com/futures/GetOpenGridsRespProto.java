/*
 * Extension hook for the grids response; registerAllExtensions has an empty body, adding nothing
 * to the registry.
 */
package com.cloud.ws.messages.protobuf.com.futures;

import com.google.protobuf.ExtensionRegistryLite;

public final class GetOpenGridsRespProto {
    private GetOpenGridsRespProto() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
