/*
 * Read-only contract shared by the request message and its builder; it declares no field getters.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetAssetPortfolioReqOrBuilder extends
    MessageLiteOrBuilder {

    @Override
    boolean isInitialized();
    @Override
    MessageLite getDefaultInstanceForType();
}
