/*
 * Uninstantiable holder whose only method leaves the given extension registry unchanged.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ExtensionRegistryLite;

public  final class OtcGetQuoteReqProto {
  private OtcGetQuoteReqProto() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
