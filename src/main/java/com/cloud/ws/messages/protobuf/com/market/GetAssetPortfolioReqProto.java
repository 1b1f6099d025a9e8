/*
 * Uninstantiable holder for the request; registerAllExtensions has an empty body and adds nothing
 * to the registry.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ExtensionRegistryLite;

public final class GetAssetPortfolioReqProto {
  private GetAssetPortfolioReqProto() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
