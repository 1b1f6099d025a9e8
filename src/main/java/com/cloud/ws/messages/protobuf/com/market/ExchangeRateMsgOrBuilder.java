/*
 * Read-only view of a repeated list of ExchangeRateMsg.ExchangeRateMessage entries, readable by
 * index, by count or as a whole list.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ExchangeRateMsgOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * The index must be below getExchangeRateCount.
     */
    ExchangeRateMsg.ExchangeRateMessage getExchangeRate(int i);

    int getExchangeRateCount();

    List<ExchangeRateMsg.ExchangeRateMessage> getExchangeRateList();

    @Override
    boolean isInitialized();
}
