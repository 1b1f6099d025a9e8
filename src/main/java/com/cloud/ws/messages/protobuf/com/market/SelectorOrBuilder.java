package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view of one coin entry in a selection list, shared by Selector and its Builder. Unset
 * string fields read as an empty string, unset order as 0 and unset fiatTag as false, so use the
 * has methods to tell absent from empty.
 */
public interface SelectorOrBuilder extends MessageLiteOrBuilder {
  /**
   * Returns the shared empty Selector, whose getters give "", 0 and false.
   */
  @Override
  MessageLite getDefaultInstanceForType();

  /**
   * <pre>
   * 币种名称
   * </pre>
   *
   * <code>required string assetCode = 1;</code>
   */
  boolean hasAssetCode();
  /**
   * <pre>
   * 币种名称
   * </pre>
   *
   * <code>required string assetCode = 1;</code>
   */
  String getAssetCode();
  /**
   * <pre>
   * 币种名称
   * </pre>
   *
   * <code>required string assetCode = 1;</code>
   */
  ByteString
      getAssetCodeBytes();

  /**
   * <pre>
   * 币种描述
   * </pre>
   *
   * <code>optional string assetName = 2;</code>
   */
  boolean hasAssetName();
  /**
   * <pre>
   * 币种描述
   * </pre>
   *
   * <code>optional string assetName = 2;</code>
   */
  String getAssetName();
  /**
   * <pre>
   * 币种描述
   * </pre>
   *
   * <code>optional string assetName = 2;</code>
   */
  ByteString
      getAssetNameBytes();

  /**
   * <pre>
   * 币种log URL
   * </pre>
   *
   * <code>optional string logoUrl = 3;</code>
   */
  boolean hasLogoUrl();
  /**
   * <pre>
   * 币种log URL
   * </pre>
   *
   * <code>optional string logoUrl = 3;</code>
   */
  String getLogoUrl();
  /**
   * <pre>
   * 币种log URL
   * </pre>
   *
   * <code>optional string logoUrl = 3;</code>
   */
  ByteString
      getLogoUrlBytes();

  /**
   * <pre>
   * String   size 可获得的数量
   * </pre>
   *
   * <code>optional string size = 4;</code>
   */
  boolean hasSize();
  /**
   * <pre>
   * String   size 可获得的数量
   * </pre>
   *
   * <code>optional string size = 4;</code>
   */
  String getSize();
  /**
   * <pre>
   * String   size 可获得的数量
   * </pre>
   *
   * <code>optional string size = 4;</code>
   */
  ByteString
      getSizeBytes();

  /**
   * <pre>
   * int      order 币种位置
   * </pre>
   *
   * <code>required int32 order = 5;</code>
   */
  boolean hasOrder();
  /**
   * <pre>
   * int      order 币种位置
   * </pre>
   *
   * <code>required int32 order = 5;</code>
   */
  int getOrder();

  /**
   * <pre>
   * String   freeAsset
   * </pre>
   *
   * <code>required string freeAsset = 6;</code>
   */
  boolean hasFreeAsset();
  /**
   * <pre>
   * String   freeAsset
   * </pre>
   *
   * <code>required string freeAsset = 6;</code>
   */
  String getFreeAsset();
  /**
   * <pre>
   * String   freeAsset
   * </pre>
   *
   * <code>required string freeAsset = 6;</code>
   */
  ByteString
      getFreeAssetBytes();

  /**
   * <pre>
   * 是否是法币
   * </pre>
   *
   * <code>required bool fiatTag = 7;</code>
   */
  boolean hasFiatTag();
  /**
   * <pre>
   * 是否是法币
   * </pre>
   *
   * <code>required bool fiatTag = 7;</code>
   */
  boolean getFiatTag();

  /**
   * False until assetCode, order, freeAsset and fiatTag are all set, as they are required;
   * assetName, logoUrl and size may stay unset.
   */
  @Override
  boolean isInitialized();
}
