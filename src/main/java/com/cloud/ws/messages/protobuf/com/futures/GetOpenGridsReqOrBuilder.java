/*
 * Read-only accessors shared by GetOpenGridsReq and its Builder, whose getters forward to the
 * message instance it wraps.
 */
package com.cloud.ws.messages.protobuf.com.futures;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetOpenGridsReqOrBuilder extends
        MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * True only once the symbol has been set, not merely left at its default.
     */
    boolean hasSymbol();

    java.lang.String getSymbol();

    com.google.protobuf.ByteString
    getSymbolBytes();

    @Override
    boolean isInitialized();
}
