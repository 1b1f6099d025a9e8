/*
 * Read-only accessors shared by the sub-selector request message and its Builder, so either can be
 * passed where only reading is needed.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetSubSelectorReqOrBuilder extends MessageLiteOrBuilder {
    String getAssetCode();

    ByteString getAssetCodeBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    String getPreTest();

    ByteString getPreTestBytes();

    /**
     * True once a set call or a parse supplies the field; a clear call resets it.
     */
    boolean hasAssetCode();

    boolean hasPreTest();

    @Override
    boolean isInitialized();
}
