/*
 * Declares the read-only accessors that BuyRedesignSortSubSelector and its Builder both implement,
 * so code can read the crypto field and fiat list from either one.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface BuyRedesignSortSubSelectorOrBuilder extends
        MessageLiteOrBuilder {
    /**
     * Needed to tell unset from set, because getCrypto returns a default instance, never null.
     */
    boolean hasCrypto();

    com.cloud.ws.messages.protobuf.com.market.BuyRedesignCrypto getCrypto();

    List<com.cloud.ws.messages.protobuf.com.market.BuyRedesignAppFiatResp>
    getFiatListList();

    com.cloud.ws.messages.protobuf.com.market.BuyRedesignAppFiatResp getFiatList(int index);

    int getFiatListCount();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
