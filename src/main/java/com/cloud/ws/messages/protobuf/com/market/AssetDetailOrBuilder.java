/*
 * Read-only accessors for an asset-detail message with eleven string fields, each also offered as
 * a ByteString, and four boolean flags, plus a has method for every one of the fifteen fields.
 * isInitialized and getDefaultInstanceForType come from MessageLiteOrBuilder and are only
 * redeclared here.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AssetDetailOrBuilder extends MessageLiteOrBuilder {
    String getAssetName();

    ByteString getAssetNameBytes();

    /**
     * A flag read alone cannot tell an explicit false from an absent field, so check
     * hasBorrowEnabled first when that difference matters.
     */
    boolean getBorrowEnabled();

    String getBorrowed();

    ByteString getBorrowedBytes();

    String getCouponAmount();

    ByteString getCouponAmountBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    String getFree();

    ByteString getFreeBytes();

    String getInterest();

    ByteString getInterestBytes();

    String getLocked();

    ByteString getLockedBytes();

    String getNetAsset();

    ByteString getNetAssetBytes();

    String getNetAssetOfBtc();

    ByteString getNetAssetOfBtcBytes();

    boolean getRepayEnabled();

    String getTotal();

    ByteString getTotalBytes();

    boolean getTransferInEnabled();

    boolean getTransferOutEnabled();

    String getUserMinBorrow();

    ByteString getUserMinBorrowBytes();

    String getUserMinRepay();

    ByteString getUserMinRepayBytes();

    /**
     * Presence checks cover every field, the four booleans included, so an absent value can be
     * told apart from a default one.
     */
    boolean hasAssetName();

    boolean hasBorrowEnabled();

    boolean hasBorrowed();

    boolean hasCouponAmount();

    boolean hasFree();

    boolean hasInterest();

    boolean hasLocked();

    boolean hasNetAsset();

    boolean hasNetAssetOfBtc();

    boolean hasRepayEnabled();

    boolean hasTotal();

    boolean hasTransferInEnabled();

    boolean hasTransferOutEnabled();

    boolean hasUserMinBorrow();

    boolean hasUserMinRepay();

    @Override
    boolean isInitialized();
}
