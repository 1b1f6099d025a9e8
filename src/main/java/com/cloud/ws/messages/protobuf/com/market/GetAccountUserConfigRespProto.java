/*
 * Registration hook for this message file; registerAllExtensions leaves the given registry
 * unchanged.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ExtensionRegistryLite;

public final class GetAccountUserConfigRespProto {
   private GetAccountUserConfigRespProto() {
   }

   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }
}
