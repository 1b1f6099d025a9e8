/*
 * Static holder with an empty registerAllExtensions, so registering it adds no extensions.
 */
package com.cloud.ws.messages.protobuf.com.market;

public  final class GetBuyAndSellSubSelectorRespProto {
  private GetBuyAndSellSubSelectorRespProto() {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
