/*
 * Read-only view of a coin price message's repeated CoinPriceMessage entries, which can be read as
 * the whole list, one entry by index, or just the count.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface CoinPriceMsgOrBuilder extends
        MessageLiteOrBuilder {

    List<CoinPriceMsg.CoinPriceMessage>
    getCoinPriceMessagesList();

    CoinPriceMsg.CoinPriceMessage getCoinPriceMessages(int index);

    int getCoinPriceMessagesCount();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
