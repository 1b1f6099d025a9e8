/*
 * Offers a non-instantiable holder whose extension-registration hook leaves the given registry
 * unchanged.
 */
package com.cloud.ws.messages.protobuf.com;

import com.google.protobuf.ExtensionRegistryLite;

public final class ServiceReqKeyProto {
  private ServiceReqKeyProto() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
