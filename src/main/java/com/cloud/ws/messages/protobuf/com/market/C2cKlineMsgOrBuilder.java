/*
 * Read-only access to a repeated list of nested kline entries, as the whole list, one entry by
 * index, or the count.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface C2cKlineMsgOrBuilder extends
    MessageLiteOrBuilder {

  List<C2cKlineMsg.C2cKlineMessage>
      getCoinKlineMessagesList();
  /**
   * Valid indexes run from zero to count minus one.
   */
  C2cKlineMsg.C2cKlineMessage getCoinKlineMessages(int index);
  int getCoinKlineMessagesCount();

  @Override
  MessageLite getDefaultInstanceForType();

  @Override
  boolean isInitialized();
}
