/*
 * Read-only accessors shared by the request message and its builder, so code can read either one
 * the same way.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetBuyAndSellSelectorReqOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    boolean getIsApp();

    boolean getIsPreTest();

    String getLang();

    ByteString getLangBytes();

    String getPayType();

    ByteString getPayTypeBytes();

    /**
     * Presence checks tell an explicitly set field apart from one still holding its default value.
     */
    boolean hasIsApp();

    boolean hasIsPreTest();

    boolean hasLang();

    boolean hasPayType();

    @Override
    boolean isInitialized();
}
