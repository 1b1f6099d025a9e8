/*
 * Read-only accessors shared by TrivialResp and its Builder, which forwards each call to the
 * message instance it wraps.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface TrivialRespOrBuilder extends MessageLiteOrBuilder {
    /**
     * Yields Children when the stored number matches no AgeCategory constant, so it never returns
     * null.
     */
    AgeCategory getCategory();
    @Override
    MessageLite getDefaultInstanceForType();

    boolean hasHello();
    boolean hasCategory();


    String getHello();

    ByteString getHelloBytes();

    @Override
    boolean isInitialized();

}
