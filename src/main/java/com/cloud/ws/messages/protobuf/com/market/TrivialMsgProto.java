/*
 * Groups a static extension-registration hook that registers nothing; the private constructor
 * blocks instantiation.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ExtensionRegistryLite;

public final class TrivialMsgProto {
    private TrivialMsgProto() {}
    /**
     * Returns with the given registry unchanged.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
