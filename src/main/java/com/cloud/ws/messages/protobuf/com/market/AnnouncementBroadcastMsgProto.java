/*
 * Holds extension registration for this message's schema; registerAllExtensions adds nothing to
 * the given registry.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ExtensionRegistryLite;

public final class AnnouncementBroadcastMsgProto {
  private AnnouncementBroadcastMsgProto() {
  }

  public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
  }
}
