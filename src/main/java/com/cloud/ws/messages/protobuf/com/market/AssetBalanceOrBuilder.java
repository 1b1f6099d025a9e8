/*
 * Read-only accessors that both AssetBalance and its Builder implement, so callers can read the
 * eight string fields and their presence bits from either one; the Builder answers each call by
 * delegating to its wrapped message.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AssetBalanceOrBuilder extends MessageLiteOrBuilder {
    String getAsset();
    ByteString getAssetBytes();
    String getAssetName();
    ByteString getAssetNameBytes();
    @Override
    MessageLite getDefaultInstanceForType();
    /**
     * When unset this returns "0" rather than an empty string, as do locked, freeze, withdrawing
     * and transferBtc, so use hasFree() to tell an absent value from an explicit "0".
     */
    String getFree();

    ByteString getFreeBytes();

    String getFreeze();

    ByteString getFreezeBytes();

    String getLocked();

    ByteString getLockedBytes();

    String getLogoUrl();

    ByteString getLogoUrlBytes();

    String getTransferBtc();

    ByteString getTransferBtcBytes();

    String getWithdrawing();

    ByteString getWithdrawingBytes();

    boolean hasAsset();

    boolean hasAssetName();

    boolean hasFree();

    boolean hasFreeze();

    boolean hasLocked();

    boolean hasLogoUrl();

    boolean hasTransferBtc();

    boolean hasWithdrawing();

    @Override
    boolean isInitialized();
}
