/*
 * Offers only an extension-registration hook, which leaves the given registry unchanged.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ExtensionRegistryLite;

public final class GetAccountUserConfigReqProto {
  /**
   * Private constructor keeps this holder from being instantiated.
   */
  private GetAccountUserConfigReqProto() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
