package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its builder. A get* method returns "" or 0 for an unset
 * field, so only has* tells unset from empty or zero.
 */
public interface AnnouncementDeviceOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * 公告id
   * </pre>
   *
   * <code>required int64 announcementId = 1;</code>
   */
  boolean hasAnnouncementId();
  /**
   * <pre>
   * 公告id
   * </pre>
   *
   * <code>required int64 announcementId = 1;</code>
   */
  long getAnnouncementId();

  /**
   * <pre>
   * 设备
   * </pre>
   *
   * <code>required string device = 2;</code>
   */
  boolean hasDevice();
  /**
   * <pre>
   * 设备
   * </pre>
   *
   * <code>required string device = 2;</code>
   */
  java.lang.String getDevice();
  /**
   * <pre>
   * 设备
   * </pre>
   *
   * <code>required string device = 2;</code>
   */
  com.google.protobuf.ByteString
      getDeviceBytes();

  /**
   * <pre>
   * 业务
   * </pre>
   *
   * <code>required string business = 3;</code>
   */
  boolean hasBusiness();
  /**
   * <pre>
   * 业务
   * </pre>
   *
   * <code>required string business = 3;</code>
   */
  java.lang.String getBusiness();
  /**
   * <pre>
   * 业务
   * </pre>
   *
   * <code>required string business = 3;</code>
   */
  com.google.protobuf.ByteString
      getBusinessBytes();

  /**
   * <pre>
   * 范围
   * </pre>
   *
   * <code>required string scope = 4;</code>
   */
  boolean hasScope();
  /**
   * <pre>
   * 范围
   * </pre>
   *
   * <code>required string scope = 4;</code>
   */
  java.lang.String getScope();
  /**
   * <pre>
   * 范围
   * </pre>
   *
   * <code>required string scope = 4;</code>
   */
  com.google.protobuf.ByteString
      getScopeBytes();

  /**
   * <pre>
   * 链接地址
   * </pre>
   *
   * <code>required string url = 5;</code>
   */
  boolean hasUrl();
  /**
   * <pre>
   * 链接地址
   * </pre>
   *
   * <code>required string url = 5;</code>
   */
  java.lang.String getUrl();
  /**
   * <pre>
   * 链接地址
   * </pre>
   *
   * <code>required string url = 5;</code>
   */
  com.google.protobuf.ByteString
      getUrlBytes();

  /**
   * Typed as MessageLite, so callers must cast to reach the fields.
   */
  @Override
  MessageLite getDefaultInstanceForType();

  /**
   * Because all five fields are required, this is false until every has* method returns true;
   * building or parsing a message with any field unset fails.
   */
  @Override
  boolean isInitialized();
}
