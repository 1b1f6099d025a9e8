/*
 * Offers a static extension registration hook that adds nothing to the given registry.
 */
package com.cloud.ws.messages.protobuf.com.market;

public final class C2cQuotePriceMsgProto {
  /**
   * Private constructor keeps this static-only holder from being instantiated.
   */
  private C2cQuotePriceMsgProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
