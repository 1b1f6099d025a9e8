package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared by GetAccountUserConfigReq and its Builder, whose getters read its current instance, so
 * reads see edits made before build.
 */
public interface GetAccountUserConfigReqOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>optional string configType = 1;</code>
   */
  boolean hasConfigType();
  /**
   * <code>optional string configType = 1;</code>
   */
  String getConfigType();
  /**
   * <code>optional string configType = 1;</code>
   */
  ByteString
      getConfigTypeBytes();

  /**
   * <code>optional string exclude = 2;</code>
   */
  boolean hasExclude();
  /**
   * <code>optional string exclude = 2;</code>
   */
  String getExclude();
  /**
   * <code>optional string exclude = 2;</code>
   */
  ByteString
      getExcludeBytes();

  /**
   * <code>optional bool needLocalRecommend = 3;</code>
   */
  boolean hasNeedLocalRecommend();
  /**
   * <code>optional bool needLocalRecommend = 3;</code>
   */
  boolean getNeedLocalRecommend();

  @Override
  MessageLite getDefaultInstanceForType();

  /**
   * Always true here: every field is optional and the memoized value is 1.
   */
  @Override
  boolean isInitialized();
}
