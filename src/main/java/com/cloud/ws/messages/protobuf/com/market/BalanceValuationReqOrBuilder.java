/*
 * Read-only accessors shared by BalanceValuationReq and its Builder, so code can read the asset
 * string, its UTF-8 bytes and the valuation flag from either one.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface BalanceValuationReqOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * Reports whether asset was explicitly set, which is separate from the asset value itself.
     */
    boolean hasAsset();

    String getAsset();

    ByteString
    getAssetBytes();

    boolean hasNeedBtcValuation();

    boolean getNeedBtcValuation();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
