/*
 * Read-only view shared by BuyRedesignCrypto and its Builder, so callers can read either a built
 * message or one still being filled; has-methods report set bits, getters return stored values or
 * empty defaults.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface BuyRedesignCryptoOrBuilder extends MessageLiteOrBuilder {
    String getAssetCode();

    ByteString getAssetCodeBytes();

    String getAssetName();

    ByteString getAssetNameBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * Returns 0 when unset, so check hasExpireTime to tell an explicit zero from absence.
     */
    int getExpireTime();

    String getLogoUrl();

    ByteString getLogoUrlBytes();

    String getSize();

    ByteString getSizeBytes();

    boolean hasAssetCode();

    boolean hasAssetName();

    boolean hasExpireTime();

    boolean hasLogoUrl();

    boolean hasSize();

    @Override
    boolean isInitialized();
}
