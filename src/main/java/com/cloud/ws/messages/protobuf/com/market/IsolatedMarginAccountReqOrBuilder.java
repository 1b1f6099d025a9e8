/*
 * Read-only view of the request's single boolean, shared by IsolatedMarginAccountReq and its
 * Builder.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface IsolatedMarginAccountReqOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    boolean getRequireCoupon();

    /**
     * Tells an unset flag from an explicit false, since clearing also stores false.
     */
    boolean hasRequireCoupon();

    @Override
    boolean isInitialized();
}
