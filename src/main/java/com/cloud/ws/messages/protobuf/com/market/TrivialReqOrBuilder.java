/*
 * Read-only accessors shared by TrivialReq and its Builder, which forwards each call to the
 * message instance it wraps.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface TrivialReqOrBuilder extends MessageLiteOrBuilder {
    int getAge();

    /**
     * Presence flags, because the getters alone cannot tell an unset field from an empty name or
     * zero age.
     */
    boolean hasName();
    boolean hasAge();
    @Override
    MessageLite getDefaultInstanceForType();


    String getName();

    ByteString getNameBytes();

    @Override
    boolean isInitialized();
}
