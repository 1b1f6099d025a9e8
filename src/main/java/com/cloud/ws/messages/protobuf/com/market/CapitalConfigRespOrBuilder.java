/*
 * Read-only view that both CapitalConfigResp and its Builder implement; it declares no message
 * fields.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CapitalConfigRespOrBuilder extends
        MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
