package com.cloud.ws.messages.protobuf.com;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-side view shared by ServiceReqKey and its Builder, so code can take either. Unset string
 * fields read as "" and unset numbers as 0, the same as values set that way. Only the has* methods
 * show whether a field is present. Each get*Bytes call encodes the string to UTF-8 again.
 */
public interface ServiceReqKeyOrBuilder extends
    MessageLiteOrBuilder {

  @Override
  MessageLite getDefaultInstanceForType();

  @Override
  boolean isInitialized();

  /**
   * @return Whether the wsReqId field is set.
   */
  boolean hasWsReqId();
  /**
   * @return The wsReqId.
   */
  String getWsReqId();
  /**
   * @return The bytes for wsReqId.
   */
  ByteString
      getWsReqIdBytes();

  /**
   * @return Whether the sessionId field is set.
   */
  boolean hasSessionId();
  /**
   * @return The sessionId.
   */
  long getSessionId();

  /**
   * @return Whether the ackTopic field is set.
   */
  boolean hasAckTopic();
  /**
   * @return The ackTopic.
   */
  String getAckTopic();
  /**
   * @return The bytes for ackTopic.
   */
  ByteString
      getAckTopicBytes();

  /**
   * @return Whether the userId field is set.
   */
  boolean hasUserId();
  /**
   * @return The userId.
   */
  long getUserId();

  /**
   * @return Whether the clientIp field is set.
   */
  boolean hasClientIp();
  /**
   * @return The clientIp.
   */
  String getClientIp();
  /**
   * @return The bytes for clientIp.
   */
  ByteString
      getClientIpBytes();

  /**
   * @return Whether the lang field is set.
   */
  boolean hasLang();
  /**
   * @return The lang.
   */
  String getLang();
  /**
   * @return The bytes for lang.
   */
  ByteString
      getLangBytes();

  /**
   * @return Whether the reqUuid field is set.
   */
  boolean hasReqUuid();
  /**
   * @return The reqUuid.
   */
  String getReqUuid();
  /**
   * @return The bytes for reqUuid.
   */
  ByteString
      getReqUuidBytes();

  /**
   * @return Whether the origin field is set.
   */
  boolean hasOrigin();
  /**
   * @return The origin.
   */
  String getOrigin();
  /**
   * @return The bytes for origin.
   */
  ByteString
      getOriginBytes();
}
