/*
 * Static-only holder whose extension hook leaves any registry unchanged.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ExtensionRegistryLite;

public final class IsolatedMarginAccountRespProto {
    private IsolatedMarginAccountRespProto() {}
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

}
