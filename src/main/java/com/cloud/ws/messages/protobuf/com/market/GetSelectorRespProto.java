/*
 * Holder class that cannot be instantiated; its registerAllExtensions leaves the given registry
 * unchanged.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ExtensionRegistryLite;

public final class GetSelectorRespProto {
   private GetSelectorRespProto() {
   }

   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }
}
