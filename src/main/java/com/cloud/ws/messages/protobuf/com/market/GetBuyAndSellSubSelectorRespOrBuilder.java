/*
 * Read-only view of the repeated subSelectors field, implemented by both the message and its
 * Builder, so callers can read the whole list, its size or one element by index from either one.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetBuyAndSellSubSelectorRespOrBuilder extends
    MessageLiteOrBuilder {

  @Override
  MessageLite getDefaultInstanceForType();

  /**
   * <code>repeated SortSubSelector subSelectors = 1;</code>
   */
  java.util.List<SortSubSelector> 
      getSubSelectorsList();
  /**
   * <code>repeated SortSubSelector subSelectors = 1;</code>
   */
  int getSubSelectorsCount();
  /**
   * <code>repeated SortSubSelector subSelectors = 1;</code>
   */
  SortSubSelector getSubSelectors(int index);

  @Override
  boolean isInitialized();
}
