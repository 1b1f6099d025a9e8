/*
 * Read-only access to the repeated list field, shared by the message and its Builder so callers
 * can read entries the same way from either.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface BuyRedesignQueryCryptoRespOrBuilder extends MessageLiteOrBuilder {
    /**
     * The index must lie between zero and count minus one; the message's list lookup throws
     * otherwise.
     */
    BuyRedesignQueryCryptoListResp getBuyRedesignQueryCryptoListResp(int i);

    int getBuyRedesignQueryCryptoListRespCount();

    List<BuyRedesignQueryCryptoListResp> getBuyRedesignQueryCryptoListRespList();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
