/*
 * Registration hook for the request schema's extensions. It adds nothing to the registry.
 */
package com.cloud.ws.messages.protobuf.com;

import com.google.protobuf.ExtensionRegistryLite;

public final class WsReqProto {
  private WsReqProto() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
