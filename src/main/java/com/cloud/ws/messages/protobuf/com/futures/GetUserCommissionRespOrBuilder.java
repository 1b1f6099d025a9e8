/*
 * Read-only accessors shared by the commission response message and its builder, so either can be
 * read the same way.
 */
package com.cloud.ws.messages.protobuf.com.futures;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetUserCommissionRespOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    int getFeeTier();

    int getMakerCommission();

    int getTakerCommission();

    /**
     * Has methods tell an explicitly set zero from an unset field, since both getters return 0.
     */
    boolean hasFeeTier();

    boolean hasMakerCommission();

    boolean hasTakerCommission();

    @Override
    boolean isInitialized();
}
