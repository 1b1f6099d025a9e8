/*
 * Read-only accessors for the buy and sell lists of SortSelector, implemented by both the message
 * and its Builder so either can be read alike.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface GetBuyAndSellSelectorRespOrBuilder extends MessageLiteOrBuilder {
    /**
     * Index must lie between zero and getBuySelectorsCount() minus one; other values throw from
     * the backing list.
     */
    SortSelector getBuySelectors(int index);

    int getBuySelectorsCount();

    List<SortSelector> getBuySelectorsList();

    @Override
    MessageLite getDefaultInstanceForType();

    SortSelector getSellSelectors(int index);

    int getSellSelectorsCount();

    List<SortSelector> getSellSelectorsList();

    @Override
    boolean isInitialized();
}
