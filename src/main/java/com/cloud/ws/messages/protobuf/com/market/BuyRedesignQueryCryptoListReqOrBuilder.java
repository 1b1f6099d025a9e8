/*
 * Read-only contract shared by the message and its Builder, which forwards each getter to its
 * wrapped instance, exposing the stable-token flag and version string with presence checks.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface BuyRedesignQueryCryptoListReqOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    boolean getRequireStableToken();

    String getVersion();

    ByteString getVersionBytes();

    /**
     * Presence checks tell an explicitly set field from an unset one, since the getters return
     * default values in both cases.
     */
    boolean hasRequireStableToken();

    boolean hasVersion();

    @Override
    boolean isInitialized();
}
