package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Implemented by both TradingPairsMsg and its Builder, so readers can take either. The Builder's
 * list is an unmodifiable view. getTradingPairBytes re-encodes the element as UTF-8 on every call,
 * and an out-of-range index throws.
 */
public interface TradingPairsMsgOrBuilder extends
        MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * <code>repeated string tradingPair = 1;</code>
     * @return A list containing the tradingPair.
     */
    List<String>
    getTradingPairList();
    /**
     * <code>repeated string tradingPair = 1;</code>
     * @return The count of tradingPair.
     */
    int getTradingPairCount();
    /**
     * <code>repeated string tradingPair = 1;</code>
     * @param index The index of the element to return.
     * @return The tradingPair at the given index.
     */
    String getTradingPair(int index);
    /**
     * <code>repeated string tradingPair = 1;</code>
     * @param index The index of the value to return.
     * @return The bytes of the tradingPair at the given index.
     */
    ByteString
    getTradingPairBytes(int index);

    @Override
    boolean isInitialized();
}
