/*
 * Static holder whose registerAllExtensions is empty, leaving the registry unchanged.
 */
package com.cloud.ws.messages.protobuf.com.market;

public  final class GetSelectorReqProto {
  private GetSelectorReqProto() {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
