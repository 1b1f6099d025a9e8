/*
 * Uninstantiable holder for the response; registerAllExtensions has an empty body and leaves any
 * registry unchanged.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ExtensionRegistryLite;

public final class GetAssetPortfolioRespProto {
  private GetAssetPortfolioRespProto() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
