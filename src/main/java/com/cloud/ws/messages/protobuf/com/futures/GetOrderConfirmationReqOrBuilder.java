/*
 * No field accessors, since GetOrderConfirmationReq has no fields and always reports its memoized
 * initialization state as 1.
 */
package com.cloud.ws.messages.protobuf.com.futures;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetOrderConfirmationReqOrBuilder extends
        MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
