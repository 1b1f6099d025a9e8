/*
 * Registers nothing: registerAllExtensions leaves the registry as given, and no instances exist.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ExtensionRegistryLite;

public final class C2cKlineMsgProto {
  private C2cKlineMsgProto() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
