/*
 * Extension-registration hook for the response schema; its body is empty, so calling it changes
 * nothing.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ExtensionRegistryLite;

public final class GetSubSelectorRespProto {
    private GetSubSelectorRespProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
