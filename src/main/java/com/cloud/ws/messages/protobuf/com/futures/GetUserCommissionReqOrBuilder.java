package com.cloud.ws.messages.protobuf.com.futures;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetUserCommissionReqOrBuilder extends
        MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * <code>required string symbol = 1;</code>
     */

    boolean hasSymbol();
    /**
     * <code>required string symbol = 1;</code>
     */

    String getSymbol();
    /**
     * <code>required string symbol = 1;</code>
     */

    ByteString
    getSymbolBytes();

    /**
     * False while the required symbol is unset; hasSymbol tracks whether a setter ran, so an empty
     * symbol still counts as set.
     */
    @Override
    boolean isInitialized();
}
