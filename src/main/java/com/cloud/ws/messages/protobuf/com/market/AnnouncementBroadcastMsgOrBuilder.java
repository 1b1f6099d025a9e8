/*
 * Read-only accessors shared by the message and its Builder, which forwards each call to its
 * wrapped instance.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface AnnouncementBroadcastMsgOrBuilder extends MessageLiteOrBuilder {
  List<AnnouncementDevice> getAnnouncementDevicesList();

  @Override
  MessageLite getDefaultInstanceForType();

  Announcement getAnnouncement();

  AnnouncementDevice getAnnouncementDevices(int i);

  int getAnnouncementDevicesCount();

  AnnouncementLanguage getAnnouncementLanguage();

  /**
   * Presence flags separate an unset field from one whose getter returns the default instance.
   */
  boolean hasAnnouncement();

  boolean hasAnnouncementLanguage();

  @Override
  boolean isInitialized();
}
