/*
 * Declares no extensions, so registerAllExtensions leaves the registry unchanged; the private
 * constructor blocks instances.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ExtensionRegistryLite;

public final class C2cAllQuotePriceMsgProto {
  private C2cAllQuotePriceMsgProto() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
