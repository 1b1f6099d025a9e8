/*
 * Read-only accessors for one isolated margin account: base and quote AssetDetail entries, an
 * IsolatedMarginCoeff, level, ratio and status strings with UTF-8 bytes forms, three flags, a
 * ladder number and a delist time.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface IsolatedMarginAccountDetailOrBuilder extends MessageLiteOrBuilder {
    AssetDetail getBase();

    IsolatedMarginCoeff getCoeff();

    boolean getCreated();

    @Override
    MessageLite getDefaultInstanceForType();

    long getDelistTime();

    int getLadder();

    boolean getLadderLocked();

    String getMarginLevel();

    ByteString getMarginLevelBytes();

    String getMarginLevelStatus();

    ByteString getMarginLevelStatusBytes();

    String getMarginRatio();

    ByteString getMarginRatioBytes();

    AssetDetail getQuote();

    String getStatus();

    ByteString getStatusBytes();

    boolean getTradeEnabled();

    /**
     * Message-typed fields such as base, quote and coeff need these checks, because a getter
     * cannot show whether the value was set.
     */
    boolean hasBase();

    boolean hasCoeff();

    boolean hasCreated();

    boolean hasDelistTime();

    boolean hasLadder();

    boolean hasLadderLocked();

    boolean hasMarginLevel();

    boolean hasMarginLevelStatus();

    boolean hasMarginRatio();

    boolean hasQuote();

    boolean hasStatus();

    boolean hasTradeEnabled();

    @Override
    boolean isInitialized();
}
