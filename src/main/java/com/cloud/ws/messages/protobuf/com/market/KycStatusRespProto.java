/*
 * Holds an extension-registration hook that adds nothing to the registry; the class cannot be
 * instantiated.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ExtensionRegistryLite;

public final class KycStatusRespProto {
  private KycStatusRespProto() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
