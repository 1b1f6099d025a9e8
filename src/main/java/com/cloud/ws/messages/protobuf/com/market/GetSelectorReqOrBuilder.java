package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Both GetSelectorReq and its Builder implement this; the has methods tell an unset field from one
 * set to its default.
 */
public interface GetSelectorReqOrBuilder extends
    MessageLiteOrBuilder {

  @Override
  MessageLite getDefaultInstanceForType();

  /**
   * <code>optional string preTest = 1;</code>
   */
  boolean hasPreTest();
  /**
   * <code>optional string preTest = 1;</code>
   */
  String getPreTest();
  /**
   * <code>optional string preTest = 1;</code>
   */
  com.google.protobuf.ByteString
      getPreTestBytes();

  /**
   * <code>optional bool includeFiat = 2;</code>
   */
  boolean hasIncludeFiat();
  /**
   * <code>optional bool includeFiat = 2;</code>
   */
  boolean getIncludeFiat();

  @Override
  boolean isInitialized();
}
