/*
 * Read-only view of the eight fields, shared by the lite message and its Builder so callers can
 * read from either; the Builder answers each call by delegating to the message it is building.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface BuyRedesignQueryCryptoListRespOrBuilder extends MessageLiteOrBuilder {
    String getAssetCode();

    ByteString getAssetCodeBytes();

    String getAssetName();

    ByteString getAssetNameBytes();

    boolean getCheckoutCountrySupport();

    String getConvertedAssetCode();

    ByteString getConvertedAssetCodeBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    int getExpireTime();

    String getLogoUrl();

    ByteString getLogoUrlBytes();

    String getSize();

    ByteString getSizeBytes();

    String getTargetTransaction();

    ByteString getTargetTransactionBytes();

    /**
     * Each has method checks the field's presence bit, so a field explicitly set to its default
     * differs from an unset one, which the getter reports identically.
     */
    boolean hasAssetCode();

    boolean hasAssetName();

    boolean hasCheckoutCountrySupport();

    boolean hasConvertedAssetCode();

    boolean hasExpireTime();

    boolean hasLogoUrl();

    boolean hasSize();

    boolean hasTargetTransaction();

    @Override
    boolean isInitialized();
}
