package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AssetDetail extends
        GeneratedMessageLite<AssetDetail, AssetDetail.Builder> implements
        AssetDetailOrBuilder {
    private AssetDetail() {
        assetName_ = "";
        free_ = "";
        locked_ = "";
        borrowed_ = "";
        interest_ = "";
        netAsset_ = "";
        netAssetOfBtc_ = "";
        total_ = "";
        userMinBorrow_ = "";
        userMinRepay_ = "";
        couponAmount_ = "";
    }

    private int bitField0_;
    public static final int ASSETNAME_FIELD_NUMBER = 1;
    private String assetName_;

    /**
     * <code>optional string assetName = 1;</code>
     *
     * @return Whether the assetName field is set.
     */
    @Override
    public boolean hasAssetName() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * <code>optional string assetName = 1;</code>
     *
     * @return The assetName.
     */
    @Override
    public String getAssetName() {
        return assetName_;
    }

    /**
     * <code>optional string assetName = 1;</code>
     *
     * @return The bytes for assetName.
     */
    @Override
    public ByteString getAssetNameBytes() {
        return ByteString.copyFromUtf8(assetName_);
    }

    /**
     * <code>optional string assetName = 1;</code>
     *
     * @param assetName The assetName to set.
     */
    private void setAssetName(
            String assetName) {
        assetName.getClass();
        bitField0_ |= 0x00000001;
        assetName_ = assetName;
    }

    /**
     * <code>optional string assetName = 1;</code>
     */
    private void clearAssetName() {
        bitField0_ = (bitField0_ & ~0x00000001);
        assetName_ = getDefaultInstance().getAssetName();
    }

    /**
     * <code>optional string assetName = 1;</code>
     *
     * @param value The bytes for assetName to set.
     */
    private void setAssetNameBytes(
            ByteString value) {
        assetName_ = value.toStringUtf8();
        bitField0_ |= 0x00000001;
    }

    public static final int FREE_FIELD_NUMBER = 2;
    private String free_;

    /**
     * <code>optional string free = 2;</code>
     *
     * @return Whether the free field is set.
     */
    @Override
    public boolean hasFree() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    /**
     * <code>optional string free = 2;</code>
     *
     * @return The free.
     */
    @Override
    public String getFree() {
        return free_;
    }

    /**
     * <code>optional string free = 2;</code>
     *
     * @return The bytes for free.
     */
    @Override
    public ByteString getFreeBytes() {
        return ByteString.copyFromUtf8(free_);
    }

    /**
     * <code>optional string free = 2;</code>
     *
     * @param free The free to set.
     */
    private void setFree(
            String free) {
        free.getClass();
        bitField0_ |= 0x00000002;
        free_ = free;
    }

    /**
     * <code>optional string free = 2;</code>
     */
    private void clearFree() {
        bitField0_ = (bitField0_ & ~0x00000002);
        free_ = getDefaultInstance().getFree();
    }

    /**
     * <code>optional string free = 2;</code>
     *
     * @param value The bytes for free to set.
     */
    private void setFreeBytes(
            ByteString value) {
        free_ = value.toStringUtf8();
        bitField0_ |= 0x00000002;
    }

    public static final int LOCKED_FIELD_NUMBER = 3;
    private String locked_;

    /**
     * <code>optional string locked = 3;</code>
     *
     * @return Whether the locked field is set.
     */
    @Override
    public boolean hasLocked() {
        return ((bitField0_ & 0x00000004) != 0);
    }

    /**
     * <code>optional string locked = 3;</code>
     *
     * @return The locked.
     */
    @Override
    public String getLocked() {
        return locked_;
    }

    /**
     * <code>optional string locked = 3;</code>
     *
     * @return The bytes for locked.
     */
    @Override
    public ByteString getLockedBytes() {
        return ByteString.copyFromUtf8(locked_);
    }

    /**
     * <code>optional string locked = 3;</code>
     *
     * @param locked The locked to set.
     */
    private void setLocked(
            String locked) {
        locked.getClass();
        bitField0_ |= 0x00000004;
        locked_ = locked;
    }

    /**
     * <code>optional string locked = 3;</code>
     */
    private void clearLocked() {
        bitField0_ = (bitField0_ & ~0x00000004);
        locked_ = getDefaultInstance().getLocked();
    }

    /**
     * <code>optional string locked = 3;</code>
     *
     * @param value The bytes for locked to set.
     */
    private void setLockedBytes(
            ByteString value) {
        locked_ = value.toStringUtf8();
        bitField0_ |= 0x00000004;
    }

    public static final int BORROWED_FIELD_NUMBER = 4;
    private String borrowed_;

    /**
     * <code>optional string borrowed = 4;</code>
     *
     * @return Whether the borrowed field is set.
     */
    @Override
    public boolean hasBorrowed() {
        return ((bitField0_ & 0x00000008) != 0);
    }

    /**
     * <code>optional string borrowed = 4;</code>
     *
     * @return The borrowed.
     */
    @Override
    public String getBorrowed() {
        return borrowed_;
    }

    /**
     * <code>optional string borrowed = 4;</code>
     *
     * @return The bytes for borrowed.
     */
    @Override
    public ByteString getBorrowedBytes() {
        return ByteString.copyFromUtf8(borrowed_);
    }

    /**
     * <code>optional string borrowed = 4;</code>
     *
     * @param borrowed The borrowed to set.
     */
    private void setBorrowed(
            String borrowed) {
        borrowed.getClass();
        bitField0_ |= 0x00000008;
        borrowed_ = borrowed;
    }

    /**
     * <code>optional string borrowed = 4;</code>
     */
    private void clearBorrowed() {
        bitField0_ = (bitField0_ & ~0x00000008);
        borrowed_ = getDefaultInstance().getBorrowed();
    }

    /**
     * <code>optional string borrowed = 4;</code>
     *
     * @param value The bytes for borrowed to set.
     */
    private void setBorrowedBytes(
            ByteString value) {
        borrowed_ = value.toStringUtf8();
        bitField0_ |= 0x00000008;
    }

    public static final int INTEREST_FIELD_NUMBER = 5;
    private String interest_;

    /**
     * <code>optional string interest = 5;</code>
     *
     * @return Whether the interest field is set.
     */
    @Override
    public boolean hasInterest() {
        return ((bitField0_ & 0x00000010) != 0);
    }

    /**
     * <code>optional string interest = 5;</code>
     *
     * @return The interest.
     */
    @Override
    public String getInterest() {
        return interest_;
    }

    /**
     * <code>optional string interest = 5;</code>
     *
     * @return The bytes for interest.
     */
    @Override
    public ByteString getInterestBytes() {
        return ByteString.copyFromUtf8(interest_);
    }

    /**
     * <code>optional string interest = 5;</code>
     *
     * @param interest The interest to set.
     */
    private void setInterest(
            String interest) {
        interest.getClass();
        bitField0_ |= 0x00000010;
        interest_ = interest;
    }

    /**
     * <code>optional string interest = 5;</code>
     */
    private void clearInterest() {
        bitField0_ = (bitField0_ & ~0x00000010);
        interest_ = getDefaultInstance().getInterest();
    }

    /**
     * <code>optional string interest = 5;</code>
     *
     * @param value The bytes for interest to set.
     */
    private void setInterestBytes(
            ByteString value) {
        interest_ = value.toStringUtf8();
        bitField0_ |= 0x00000010;
    }

    public static final int NETASSET_FIELD_NUMBER = 6;
    private String netAsset_;

    /**
     * <code>optional string netAsset = 6;</code>
     *
     * @return Whether the netAsset field is set.
     */
    @Override
    public boolean hasNetAsset() {
        return ((bitField0_ & 0x00000020) != 0);
    }

    /**
     * <code>optional string netAsset = 6;</code>
     *
     * @return The netAsset.
     */
    @Override
    public String getNetAsset() {
        return netAsset_;
    }

    /**
     * <code>optional string netAsset = 6;</code>
     *
     * @return The bytes for netAsset.
     */
    @Override
    public ByteString getNetAssetBytes() {
        return ByteString.copyFromUtf8(netAsset_);
    }

    /**
     * <code>optional string netAsset = 6;</code>
     *
     * @param netAsset The netAsset to set.
     */
    private void setNetAsset(
            String netAsset) {
        netAsset.getClass();
        bitField0_ |= 0x00000020;
        netAsset_ = netAsset;
    }

    /**
     * <code>optional string netAsset = 6;</code>
     */
    private void clearNetAsset() {
        bitField0_ = (bitField0_ & ~0x00000020);
        netAsset_ = getDefaultInstance().getNetAsset();
    }

    /**
     * <code>optional string netAsset = 6;</code>
     *
     * @param value The bytes for netAsset to set.
     */
    private void setNetAssetBytes(
            ByteString value) {
        netAsset_ = value.toStringUtf8();
        bitField0_ |= 0x00000020;
    }

    public static final int NETASSETOFBTC_FIELD_NUMBER = 7;
    private String netAssetOfBtc_;

    /**
     * <code>optional string netAssetOfBtc = 7;</code>
     *
     * @return Whether the netAssetOfBtc field is set.
     */
    @Override
    public boolean hasNetAssetOfBtc() {
        return ((bitField0_ & 0x00000040) != 0);
    }

    /**
     * <code>optional string netAssetOfBtc = 7;</code>
     *
     * @return The netAssetOfBtc.
     */
    @Override
    public String getNetAssetOfBtc() {
        return netAssetOfBtc_;
    }

    /**
     * <code>optional string netAssetOfBtc = 7;</code>
     *
     * @return The bytes for netAssetOfBtc.
     */
    @Override
    public ByteString getNetAssetOfBtcBytes() {
        return ByteString.copyFromUtf8(netAssetOfBtc_);
    }

    /**
     * <code>optional string netAssetOfBtc = 7;</code>
     *
     * @param netAssetOfBtc The netAssetOfBtc to set.
     */
    private void setNetAssetOfBtc(
            String netAssetOfBtc) {
        netAssetOfBtc.getClass();
        bitField0_ |= 0x00000040;
        netAssetOfBtc_ = netAssetOfBtc;
    }

    /**
     * <code>optional string netAssetOfBtc = 7;</code>
     */
    private void clearNetAssetOfBtc() {
        bitField0_ = (bitField0_ & ~0x00000040);
        netAssetOfBtc_ = getDefaultInstance().getNetAssetOfBtc();
    }

    /**
     * <code>optional string netAssetOfBtc = 7;</code>
     *
     * @param value The bytes for netAssetOfBtc to set.
     */
    private void setNetAssetOfBtcBytes(
            ByteString value) {
        netAssetOfBtc_ = value.toStringUtf8();
        bitField0_ |= 0x00000040;
    }

    public static final int TOTAL_FIELD_NUMBER = 8;
    private String total_;

    /**
     * <code>optional string total = 8;</code>
     *
     * @return Whether the total field is set.
     */
    @Override
    public boolean hasTotal() {
        return ((bitField0_ & 0x00000080) != 0);
    }

    /**
     * <code>optional string total = 8;</code>
     *
     * @return The total.
     */
    @Override
    public String getTotal() {
        return total_;
    }

    /**
     * <code>optional string total = 8;</code>
     *
     * @return The bytes for total.
     */
    @Override
    public ByteString getTotalBytes() {
        return ByteString.copyFromUtf8(total_);
    }

    /**
     * <code>optional string total = 8;</code>
     *
     * @param total The total to set.
     */
    private void setTotal(
            String total) {
        total.getClass();
        bitField0_ |= 0x00000080;
        total_ = total;
    }

    /**
     * <code>optional string total = 8;</code>
     */
    private void clearTotal() {
        bitField0_ = (bitField0_ & ~0x00000080);
        total_ = getDefaultInstance().getTotal();
    }

    /**
     * <code>optional string total = 8;</code>
     *
     * @param value The bytes for total to set.
     */
    private void setTotalBytes(
            ByteString value) {
        total_ = value.toStringUtf8();
        bitField0_ |= 0x00000080;
    }

    public static final int USERMINBORROW_FIELD_NUMBER = 9;
    private String userMinBorrow_;

    /**
     * <code>optional string userMinBorrow = 9;</code>
     *
     * @return Whether the userMinBorrow field is set.
     */
    @Override
    public boolean hasUserMinBorrow() {
        return ((bitField0_ & 0x00000100) != 0);
    }

    /**
     * <code>optional string userMinBorrow = 9;</code>
     *
     * @return The userMinBorrow.
     */
    @Override
    public String getUserMinBorrow() {
        return userMinBorrow_;
    }

    /**
     * <code>optional string userMinBorrow = 9;</code>
     *
     * @return The bytes for userMinBorrow.
     */
    @Override
    public ByteString getUserMinBorrowBytes() {
        return ByteString.copyFromUtf8(userMinBorrow_);
    }

    /**
     * <code>optional string userMinBorrow = 9;</code>
     *
     * @param userMinBorrow The userMinBorrow to set.
     */
    private void setUserMinBorrow(
            String userMinBorrow) {
        userMinBorrow.getClass();
        bitField0_ |= 0x00000100;
        userMinBorrow_ = userMinBorrow;
    }

    /**
     * <code>optional string userMinBorrow = 9;</code>
     */
    private void clearUserMinBorrow() {
        bitField0_ = (bitField0_ & ~0x00000100);
        userMinBorrow_ = getDefaultInstance().getUserMinBorrow();
    }

    /**
     * <code>optional string userMinBorrow = 9;</code>
     *
     * @param value The bytes for userMinBorrow to set.
     */
    private void setUserMinBorrowBytes(
            ByteString value) {
        userMinBorrow_ = value.toStringUtf8();
        bitField0_ |= 0x00000100;
    }

    public static final int USERMINREPAY_FIELD_NUMBER = 10;
    private String userMinRepay_;

    /**
     * <code>optional string userMinRepay = 10;</code>
     *
     * @return Whether the userMinRepay field is set.
     */
    @Override
    public boolean hasUserMinRepay() {
        return ((bitField0_ & 0x00000200) != 0);
    }

    /**
     * <code>optional string userMinRepay = 10;</code>
     *
     * @return The userMinRepay.
     */
    @Override
    public String getUserMinRepay() {
        return userMinRepay_;
    }

    /**
     * <code>optional string userMinRepay = 10;</code>
     *
     * @return The bytes for userMinRepay.
     */
    @Override
    public ByteString getUserMinRepayBytes() {
        return ByteString.copyFromUtf8(userMinRepay_);
    }

    /**
     * <code>optional string userMinRepay = 10;</code>
     *
     * @param userMinRepay The userMinRepay to set.
     */
    private void setUserMinRepay(
            String userMinRepay) {
        userMinRepay.getClass();
        bitField0_ |= 0x00000200;
        userMinRepay_ = userMinRepay;
    }

    /**
     * <code>optional string userMinRepay = 10;</code>
     */
    private void clearUserMinRepay() {
        bitField0_ = (bitField0_ & ~0x00000200);
        userMinRepay_ = getDefaultInstance().getUserMinRepay();
    }

    /**
     * <code>optional string userMinRepay = 10;</code>
     *
     * @param value The bytes for userMinRepay to set.
     */
    private void setUserMinRepayBytes(
            ByteString value) {
        userMinRepay_ = value.toStringUtf8();
        bitField0_ |= 0x00000200;
    }

    public static final int TRANSFERINENABLED_FIELD_NUMBER = 11;
    private boolean transferInEnabled_;

    /**
     * <code>optional bool transferInEnabled = 11;</code>
     *
     * @return Whether the transferInEnabled field is set.
     */
    @Override
    public boolean hasTransferInEnabled() {
        return ((bitField0_ & 0x00000400) != 0);
    }

    /**
     * <code>optional bool transferInEnabled = 11;</code>
     *
     * @return The transferInEnabled.
     */
    @Override
    public boolean getTransferInEnabled() {
        return transferInEnabled_;
    }

    /**
     * <code>optional bool transferInEnabled = 11;</code>
     *
     * @param transferInEnabled The transferInEnabled to set.
     */
    private void setTransferInEnabled(
            boolean transferInEnabled) {
        bitField0_ |= 0x00000400;
        transferInEnabled_ = transferInEnabled;
    }

    /**
     * <code>optional bool transferInEnabled = 11;</code>
     */
    private void clearTransferInEnabled() {
        bitField0_ = (bitField0_ & ~0x00000400);
        transferInEnabled_ = false;
    }

    public static final int TRANSFEROUTENABLED_FIELD_NUMBER = 12;
    private boolean transferOutEnabled_;

    /**
     * <code>optional bool transferOutEnabled = 12;</code>
     *
     * @return Whether the transferOutEnabled field is set.
     */
    @Override
    public boolean hasTransferOutEnabled() {
        return ((bitField0_ & 0x00000800) != 0);
    }

    /**
     * <code>optional bool transferOutEnabled = 12;</code>
     *
     * @return The transferOutEnabled.
     */
    @Override
    public boolean getTransferOutEnabled() {
        return transferOutEnabled_;
    }

    /**
     * <code>optional bool transferOutEnabled = 12;</code>
     *
     * @param transferOutEnabled The transferOutEnabled to set.
     */
    private void setTransferOutEnabled(
            boolean transferOutEnabled) {
        bitField0_ |= 0x00000800;
        transferOutEnabled_ = transferOutEnabled;
    }

    /**
     * <code>optional bool transferOutEnabled = 12;</code>
     */
    private void clearTransferOutEnabled() {
        bitField0_ = (bitField0_ & ~0x00000800);
        transferOutEnabled_ = false;
    }

    public static final int BORROWENABLED_FIELD_NUMBER = 13;
    private boolean borrowEnabled_;

    /**
     * <code>optional bool borrowEnabled = 13;</code>
     *
     * @return Whether the borrowEnabled field is set.
     */
    @Override
    public boolean hasBorrowEnabled() {
        return ((bitField0_ & 0x00001000) != 0);
    }

    /**
     * <code>optional bool borrowEnabled = 13;</code>
     *
     * @return The borrowEnabled.
     */
    @Override
    public boolean getBorrowEnabled() {
        return borrowEnabled_;
    }

    /**
     * <code>optional bool borrowEnabled = 13;</code>
     *
     * @param borrowEnabled The borrowEnabled to set.
     */
    private void setBorrowEnabled(
            boolean borrowEnabled) {
        bitField0_ |= 0x00001000;
        borrowEnabled_ = borrowEnabled;
    }

    /**
     * <code>optional bool borrowEnabled = 13;</code>
     */
    private void clearBorrowEnabled() {
        bitField0_ = (bitField0_ & ~0x00001000);
        borrowEnabled_ = false;
    }

    public static final int REPAYENABLED_FIELD_NUMBER = 14;
    private boolean repayEnabled_;

    /**
     * <code>optional bool repayEnabled = 14;</code>
     *
     * @return Whether the repayEnabled field is set.
     */
    @Override
    public boolean hasRepayEnabled() {
        return ((bitField0_ & 0x00002000) != 0);
    }

    /**
     * <code>optional bool repayEnabled = 14;</code>
     *
     * @return The repayEnabled.
     */
    @Override
    public boolean getRepayEnabled() {
        return repayEnabled_;
    }

    /**
     * <code>optional bool repayEnabled = 14;</code>
     *
     * @param repayEnabled The repayEnabled to set.
     */
    private void setRepayEnabled(
            boolean repayEnabled) {
        bitField0_ |= 0x00002000;
        repayEnabled_ = repayEnabled;
    }

    /**
     * <code>optional bool repayEnabled = 14;</code>
     */
    private void clearRepayEnabled() {
        bitField0_ = (bitField0_ & ~0x00002000);
        repayEnabled_ = false;
    }

    public static final int COUPONAMOUNT_FIELD_NUMBER = 15;
    private String couponAmount_;

    /**
     * <code>optional string couponAmount = 15;</code>
     *
     * @return Whether the couponAmount field is set.
     */
    @Override
    public boolean hasCouponAmount() {
        return ((bitField0_ & 0x00004000) != 0);
    }

    /**
     * <code>optional string couponAmount = 15;</code>
     *
     * @return The couponAmount.
     */
    @Override
    public String getCouponAmount() {
        return couponAmount_;
    }

    /**
     * <code>optional string couponAmount = 15;</code>
     *
     * @return The bytes for couponAmount.
     */
    @Override
    public ByteString getCouponAmountBytes() {
        return ByteString.copyFromUtf8(couponAmount_);
    }

    /**
     * <code>optional string couponAmount = 15;</code>
     *
     * @param couponAmount The couponAmount to set.
     */
    private void setCouponAmount(
            String couponAmount) {
        couponAmount.getClass();
        bitField0_ |= 0x00004000;
        couponAmount_ = couponAmount;
    }

    /**
     * <code>optional string couponAmount = 15;</code>
     */
    private void clearCouponAmount() {
        bitField0_ = (bitField0_ & ~0x00004000);
        couponAmount_ = getDefaultInstance().getCouponAmount();
    }

    /**
     * <code>optional string couponAmount = 15;</code>
     *
     * @param value The bytes for couponAmount to set.
     */
    private void setCouponAmountBytes(
            ByteString value) {
        couponAmount_ = value.toStringUtf8();
        bitField0_ |= 0x00004000;
    }

    // Static entry points through which the Builder modifies its wrapped instance.
    public static void assignLocked(AssetDetail detail, String value) {
        detail.setLocked(value);
    }

    public static void assignLockedBytes(AssetDetail detail, ByteString value) {
        detail.setLockedBytes(value);
    }

    public static void assignNetAsset(AssetDetail detail, String value) {
        detail.setNetAsset(value);
    }

    public static void assignNetAssetBytes(AssetDetail detail, ByteString value) {
        detail.setNetAssetBytes(value);
    }

    public static void assignNetAssetOfBtc(AssetDetail detail, String value) {
        detail.setNetAssetOfBtc(value);
    }

    public static void assignNetAssetOfBtcBytes(AssetDetail detail, ByteString value) {
        detail.setNetAssetOfBtcBytes(value);
    }

    public static void assignRepayEnabled(AssetDetail detail, boolean value) {
        detail.setRepayEnabled(value);
    }

    public static void assignTotal(AssetDetail detail, String value) {
        detail.setTotal(value);
    }

    public static void assignTotalBytes(AssetDetail detail, ByteString value) {
        detail.setTotalBytes(value);
    }

    public static void assignTransferInEnabled(AssetDetail detail, boolean value) {
        detail.setTransferInEnabled(value);
    }

    public static void assignTransferOutEnabled(AssetDetail detail, boolean value) {
        detail.setTransferOutEnabled(value);
    }

    public static void assignUserMinBorrow(AssetDetail detail, String value) {
        detail.setUserMinBorrow(value);
    }

    public static void assignUserMinBorrowBytes(AssetDetail detail, ByteString value) {
        detail.setUserMinBorrowBytes(value);
    }

    public static void assignUserMinRepay(AssetDetail detail, String value) {
        detail.setUserMinRepay(value);
    }

    public static void assignUserMinRepayBytes(AssetDetail detail, ByteString value) {
        detail.setUserMinRepayBytes(value);
    }

    public static AssetDetail defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void resetAssetName(AssetDetail detail) {
        detail.clearAssetName();
    }

    public static void resetBorrowEnabled(AssetDetail detail) {
        detail.clearBorrowEnabled();
    }

    public static void resetBorrowed(AssetDetail detail) {
        detail.clearBorrowed();
    }

    public static void resetCouponAmount(AssetDetail detail) {
        detail.clearCouponAmount();
    }

    public static void resetFree(AssetDetail detail) {
        detail.clearFree();
    }

    public static void resetInterest(AssetDetail detail) {
        detail.clearInterest();
    }

    public static void resetLocked(AssetDetail detail) {
        detail.clearLocked();
    }

    public static void resetNetAsset(AssetDetail detail) {
        detail.clearNetAsset();
    }

    public static void resetNetAssetOfBtc(AssetDetail detail) {
        detail.clearNetAssetOfBtc();
    }

    public static void resetRepayEnabled(AssetDetail detail) {
        detail.clearRepayEnabled();
    }

    public static void resetTotal(AssetDetail detail) {
        detail.clearTotal();
    }

    public static void resetTransferInEnabled(AssetDetail detail) {
        detail.clearTransferInEnabled();
    }

    public static void resetTransferOutEnabled(AssetDetail detail) {
        detail.clearTransferOutEnabled();
    }

    public static void resetUserMinBorrow(AssetDetail detail) {
        detail.clearUserMinBorrow();
    }

    public static void resetUserMinRepay(AssetDetail detail) {
        detail.clearUserMinRepay();
    }

    public static void assignAssetName(AssetDetail detail, String value) {
        detail.setAssetName(value);
    }

    public static void assignAssetNameBytes(AssetDetail detail, ByteString value) {
        detail.setAssetNameBytes(value);
    }

    public static void assignBorrowEnabled(AssetDetail detail, boolean value) {
        detail.setBorrowEnabled(value);
    }

    public static void assignBorrowed(AssetDetail detail, String value) {
        detail.setBorrowed(value);
    }

    public static void assignBorrowedBytes(AssetDetail detail, ByteString value) {
        detail.setBorrowedBytes(value);
    }

    public static void assignCouponAmount(AssetDetail detail, String value) {
        detail.setCouponAmount(value);
    }

    public static void assignCouponAmountBytes(AssetDetail detail, ByteString value) {
        detail.setCouponAmountBytes(value);
    }

    public static void assignFree(AssetDetail detail, String value) {
        detail.setFree(value);
    }

    public static void assignFreeBytes(AssetDetail detail, ByteString value) {
        detail.setFreeBytes(value);
    }

    public static void assignInterest(AssetDetail detail, String value) {
        detail.setInterest(value);
    }

    public static void assignInterestBytes(AssetDetail detail, ByteString value) {
        detail.setInterestBytes(value);
    }

    public static AssetDetail parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AssetDetail parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AssetDetail parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AssetDetail parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AssetDetail parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AssetDetail parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AssetDetail parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AssetDetail parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AssetDetail parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AssetDetail parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AssetDetail parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AssetDetail parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AssetDetail prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    AssetDetail, Builder> implements
            AssetDetailOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>optional string assetName = 1;</code>
         *
         * @return Whether the assetName field is set.
         */
        @Override
        public boolean hasAssetName() {
            return instance.hasAssetName();
        }

        /**
         * <code>optional string assetName = 1;</code>
         *
         * @return The assetName.
         */
        @Override
        public String getAssetName() {
            return instance.getAssetName();
        }

        /**
         * <code>optional string assetName = 1;</code>
         *
         * @return The bytes for assetName.
         */
        @Override
        public ByteString getAssetNameBytes() {
            return instance.getAssetNameBytes();
        }

        /**
         * <code>optional string assetName = 1;</code>
         *
         * @param value The assetName to set.
         */
        public Builder setAssetName(
                String value) {
            copyOnWrite();
            assignAssetName(instance, value);
            return this;
        }

        /**
         * <code>optional string assetName = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearAssetName() {
            copyOnWrite();
            resetAssetName(instance);
            return this;
        }

        /**
         * <code>optional string assetName = 1;</code>
         *
         * @param value The bytes for assetName to set.
         */
        public Builder setAssetNameBytes(
                ByteString value) {
            copyOnWrite();
            assignAssetNameBytes(instance, value);
            return this;
        }

        /**
         * <code>optional string free = 2;</code>
         *
         * @return Whether the free field is set.
         */
        @Override
        public boolean hasFree() {
            return instance.hasFree();
        }

        /**
         * <code>optional string free = 2;</code>
         *
         * @return The free.
         */
        @Override
        public String getFree() {
            return instance.getFree();
        }

        /**
         * <code>optional string free = 2;</code>
         *
         * @return The bytes for free.
         */
        @Override
        public ByteString getFreeBytes() {
            return instance.getFreeBytes();
        }

        /**
         * <code>optional string free = 2;</code>
         *
         * @param value The free to set.
         */
        public Builder setFree(
                String value) {
            copyOnWrite();
            assignFree(instance, value);
            return this;
        }

        /**
         * <code>optional string free = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearFree() {
            copyOnWrite();
            resetFree(instance);
            return this;
        }

        /**
         * <code>optional string free = 2;</code>
         *
         * @param value The bytes for free to set.
         */
        public Builder setFreeBytes(
                ByteString value) {
            copyOnWrite();
            assignFreeBytes(instance, value);
            return this;
        }

        /**
         * <code>optional string locked = 3;</code>
         *
         * @return Whether the locked field is set.
         */
        @Override
        public boolean hasLocked() {
            return instance.hasLocked();
        }

        /**
         * <code>optional string locked = 3;</code>
         *
         * @return The locked.
         */
        @Override
        public String getLocked() {
            return instance.getLocked();
        }

        /**
         * <code>optional string locked = 3;</code>
         *
         * @return The bytes for locked.
         */
        @Override
        public ByteString getLockedBytes() {
            return instance.getLockedBytes();
        }

        /**
         * <code>optional string locked = 3;</code>
         *
         * @param value The locked to set.
         */
        public Builder setLocked(
                String value) {
            copyOnWrite();
            assignLocked(instance, value);
            return this;
        }

        /**
         * <code>optional string locked = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearLocked() {
            copyOnWrite();
            resetLocked(instance);
            return this;
        }

        /**
         * <code>optional string locked = 3;</code>
         *
         * @param value The bytes for locked to set.
         */
        public Builder setLockedBytes(
                ByteString value) {
            copyOnWrite();
            assignLockedBytes(instance, value);
            return this;
        }

        /**
         * <code>optional string borrowed = 4;</code>
         *
         * @return Whether the borrowed field is set.
         */
        @Override
        public boolean hasBorrowed() {
            return instance.hasBorrowed();
        }

        /**
         * <code>optional string borrowed = 4;</code>
         *
         * @return The borrowed.
         */
        @Override
        public String getBorrowed() {
            return instance.getBorrowed();
        }

        /**
         * <code>optional string borrowed = 4;</code>
         *
         * @return The bytes for borrowed.
         */
        @Override
        public ByteString getBorrowedBytes() {
            return instance.getBorrowedBytes();
        }

        /**
         * <code>optional string borrowed = 4;</code>
         *
         * @param value The borrowed to set.
         */
        public Builder setBorrowed(
                String value) {
            copyOnWrite();
            assignBorrowed(instance, value);
            return this;
        }

        /**
         * <code>optional string borrowed = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearBorrowed() {
            copyOnWrite();
            resetBorrowed(instance);
            return this;
        }

        /**
         * <code>optional string borrowed = 4;</code>
         *
         * @param value The bytes for borrowed to set.
         */
        public Builder setBorrowedBytes(
                ByteString value) {
            copyOnWrite();
            assignBorrowedBytes(instance, value);
            return this;
        }

        /**
         * <code>optional string interest = 5;</code>
         *
         * @return Whether the interest field is set.
         */
        @Override
        public boolean hasInterest() {
            return instance.hasInterest();
        }

        /**
         * <code>optional string interest = 5;</code>
         *
         * @return The interest.
         */
        @Override
        public String getInterest() {
            return instance.getInterest();
        }

        /**
         * <code>optional string interest = 5;</code>
         *
         * @return The bytes for interest.
         */
        @Override
        public ByteString getInterestBytes() {
            return instance.getInterestBytes();
        }

        /**
         * <code>optional string interest = 5;</code>
         *
         * @param value The interest to set.
         */
        public Builder setInterest(
                String value) {
            copyOnWrite();
            assignInterest(instance, value);
            return this;
        }

        /**
         * <code>optional string interest = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearInterest() {
            copyOnWrite();
            resetInterest(instance);
            return this;
        }

        /**
         * <code>optional string interest = 5;</code>
         *
         * @param value The bytes for interest to set.
         */
        public Builder setInterestBytes(
                ByteString value) {
            copyOnWrite();
            assignInterestBytes(instance, value);
            return this;
        }

        /**
         * <code>optional string netAsset = 6;</code>
         *
         * @return Whether the netAsset field is set.
         */
        @Override
        public boolean hasNetAsset() {
            return instance.hasNetAsset();
        }

        /**
         * <code>optional string netAsset = 6;</code>
         *
         * @return The netAsset.
         */
        @Override
        public String getNetAsset() {
            return instance.getNetAsset();
        }

        /**
         * <code>optional string netAsset = 6;</code>
         *
         * @return The bytes for netAsset.
         */
        @Override
        public ByteString getNetAssetBytes() {
            return instance.getNetAssetBytes();
        }

        /**
         * <code>optional string netAsset = 6;</code>
         *
         * @param value The netAsset to set.
         */
        public Builder setNetAsset(
                String value) {
            copyOnWrite();
            assignNetAsset(instance, value);
            return this;
        }

        /**
         * <code>optional string netAsset = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearNetAsset() {
            copyOnWrite();
            resetNetAsset(instance);
            return this;
        }

        /**
         * <code>optional string netAsset = 6;</code>
         *
         * @param value The bytes for netAsset to set.
         */
        public Builder setNetAssetBytes(
                ByteString value) {
            copyOnWrite();
            assignNetAssetBytes(instance, value);
            return this;
        }

        /**
         * <code>optional string netAssetOfBtc = 7;</code>
         *
         * @return Whether the netAssetOfBtc field is set.
         */
        @Override
        public boolean hasNetAssetOfBtc() {
            return instance.hasNetAssetOfBtc();
        }

        /**
         * <code>optional string netAssetOfBtc = 7;</code>
         *
         * @return The netAssetOfBtc.
         */
        @Override
        public String getNetAssetOfBtc() {
            return instance.getNetAssetOfBtc();
        }

        /**
         * <code>optional string netAssetOfBtc = 7;</code>
         *
         * @return The bytes for netAssetOfBtc.
         */
        @Override
        public ByteString getNetAssetOfBtcBytes() {
            return instance.getNetAssetOfBtcBytes();
        }

        /**
         * <code>optional string netAssetOfBtc = 7;</code>
         *
         * @param value The netAssetOfBtc to set.
         */
        public Builder setNetAssetOfBtc(
                String value) {
            copyOnWrite();
            assignNetAssetOfBtc(instance, value);
            return this;
        }

        /**
         * <code>optional string netAssetOfBtc = 7;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearNetAssetOfBtc() {
            copyOnWrite();
            resetNetAssetOfBtc(instance);
            return this;
        }

        /**
         * <code>optional string netAssetOfBtc = 7;</code>
         *
         * @param value The bytes for netAssetOfBtc to set.
         */
        public Builder setNetAssetOfBtcBytes(
                ByteString value) {
            copyOnWrite();
            assignNetAssetOfBtcBytes(instance, value);
            return this;
        }

        /**
         * <code>optional string total = 8;</code>
         *
         * @return Whether the total field is set.
         */
        @Override
        public boolean hasTotal() {
            return instance.hasTotal();
        }

        /**
         * <code>optional string total = 8;</code>
         *
         * @return The total.
         */
        @Override
        public String getTotal() {
            return instance.getTotal();
        }

        /**
         * <code>optional string total = 8;</code>
         *
         * @return The bytes for total.
         */
        @Override
        public ByteString getTotalBytes() {
            return instance.getTotalBytes();
        }

        /**
         * <code>optional string total = 8;</code>
         *
         * @param value The total to set.
         */
        public Builder setTotal(
                String value) {
            copyOnWrite();
            assignTotal(instance, value);
            return this;
        }

        /**
         * <code>optional string total = 8;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTotal() {
            copyOnWrite();
            resetTotal(instance);
            return this;
        }

        /**
         * <code>optional string total = 8;</code>
         *
         * @param value The bytes for total to set.
         */
        public Builder setTotalBytes(
                ByteString value) {
            copyOnWrite();
            assignTotalBytes(instance, value);
            return this;
        }

        /**
         * <code>optional string userMinBorrow = 9;</code>
         *
         * @return Whether the userMinBorrow field is set.
         */
        @Override
        public boolean hasUserMinBorrow() {
            return instance.hasUserMinBorrow();
        }

        /**
         * <code>optional string userMinBorrow = 9;</code>
         *
         * @return The userMinBorrow.
         */
        @Override
        public String getUserMinBorrow() {
            return instance.getUserMinBorrow();
        }

        /**
         * <code>optional string userMinBorrow = 9;</code>
         *
         * @return The bytes for userMinBorrow.
         */
        @Override
        public ByteString getUserMinBorrowBytes() {
            return instance.getUserMinBorrowBytes();
        }

        /**
         * <code>optional string userMinBorrow = 9;</code>
         *
         * @param value The userMinBorrow to set.
         */
        public Builder setUserMinBorrow(
                String value) {
            copyOnWrite();
            assignUserMinBorrow(instance, value);
            return this;
        }

        /**
         * <code>optional string userMinBorrow = 9;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearUserMinBorrow() {
            copyOnWrite();
            resetUserMinBorrow(instance);
            return this;
        }

        /**
         * <code>optional string userMinBorrow = 9;</code>
         *
         * @param value The bytes for userMinBorrow to set.
         */
        public Builder setUserMinBorrowBytes(
                ByteString value) {
            copyOnWrite();
            assignUserMinBorrowBytes(instance, value);
            return this;
        }

        /**
         * <code>optional string userMinRepay = 10;</code>
         *
         * @return Whether the userMinRepay field is set.
         */
        @Override
        public boolean hasUserMinRepay() {
            return instance.hasUserMinRepay();
        }

        /**
         * <code>optional string userMinRepay = 10;</code>
         *
         * @return The userMinRepay.
         */
        @Override
        public String getUserMinRepay() {
            return instance.getUserMinRepay();
        }

        /**
         * <code>optional string userMinRepay = 10;</code>
         *
         * @return The bytes for userMinRepay.
         */
        @Override
        public ByteString getUserMinRepayBytes() {
            return instance.getUserMinRepayBytes();
        }

        /**
         * <code>optional string userMinRepay = 10;</code>
         *
         * @param value The userMinRepay to set.
         */
        public Builder setUserMinRepay(
                String value) {
            copyOnWrite();
            assignUserMinRepay(instance, value);
            return this;
        }

        /**
         * <code>optional string userMinRepay = 10;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearUserMinRepay() {
            copyOnWrite();
            resetUserMinRepay(instance);
            return this;
        }

        /**
         * <code>optional string userMinRepay = 10;</code>
         *
         * @param value The bytes for userMinRepay to set.
         */
        public Builder setUserMinRepayBytes(
                ByteString value) {
            copyOnWrite();
            assignUserMinRepayBytes(instance, value);
            return this;
        }

        /**
         * <code>optional bool transferInEnabled = 11;</code>
         *
         * @return Whether the transferInEnabled field is set.
         */
        @Override
        public boolean hasTransferInEnabled() {
            return instance.hasTransferInEnabled();
        }

        /**
         * <code>optional bool transferInEnabled = 11;</code>
         *
         * @return The transferInEnabled.
         */
        @Override
        public boolean getTransferInEnabled() {
            return instance.getTransferInEnabled();
        }

        /**
         * <code>optional bool transferInEnabled = 11;</code>
         *
         * @param value The transferInEnabled to set.
         */
        public Builder setTransferInEnabled(
                boolean value) {
            copyOnWrite();
            assignTransferInEnabled(instance, value);
            return this;
        }

        /**
         * <code>optional bool transferInEnabled = 11;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTransferInEnabled() {
            copyOnWrite();
            resetTransferInEnabled(instance);
            return this;
        }

        /**
         * <code>optional bool transferOutEnabled = 12;</code>
         *
         * @return Whether the transferOutEnabled field is set.
         */
        @Override
        public boolean hasTransferOutEnabled() {
            return instance.hasTransferOutEnabled();
        }

        /**
         * <code>optional bool transferOutEnabled = 12;</code>
         *
         * @return The transferOutEnabled.
         */
        @Override
        public boolean getTransferOutEnabled() {
            return instance.getTransferOutEnabled();
        }

        /**
         * <code>optional bool transferOutEnabled = 12;</code>
         *
         * @param value The transferOutEnabled to set.
         */
        public Builder setTransferOutEnabled(
                boolean value) {
            copyOnWrite();
            assignTransferOutEnabled(instance, value);
            return this;
        }

        /**
         * <code>optional bool transferOutEnabled = 12;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTransferOutEnabled() {
            copyOnWrite();
            resetTransferOutEnabled(instance);
            return this;
        }

        /**
         * <code>optional bool borrowEnabled = 13;</code>
         *
         * @return Whether the borrowEnabled field is set.
         */
        @Override
        public boolean hasBorrowEnabled() {
            return instance.hasBorrowEnabled();
        }

        /**
         * <code>optional bool borrowEnabled = 13;</code>
         *
         * @return The borrowEnabled.
         */
        @Override
        public boolean getBorrowEnabled() {
            return instance.getBorrowEnabled();
        }

        /**
         * <code>optional bool borrowEnabled = 13;</code>
         *
         * @param value The borrowEnabled to set.
         */
        public Builder setBorrowEnabled(
                boolean value) {
            copyOnWrite();
            assignBorrowEnabled(instance, value);
            return this;
        }

        /**
         * <code>optional bool borrowEnabled = 13;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearBorrowEnabled() {
            copyOnWrite();
            resetBorrowEnabled(instance);
            return this;
        }

        /**
         * <code>optional bool repayEnabled = 14;</code>
         *
         * @return Whether the repayEnabled field is set.
         */
        @Override
        public boolean hasRepayEnabled() {
            return instance.hasRepayEnabled();
        }

        /**
         * <code>optional bool repayEnabled = 14;</code>
         *
         * @return The repayEnabled.
         */
        @Override
        public boolean getRepayEnabled() {
            return instance.getRepayEnabled();
        }

        /**
         * <code>optional bool repayEnabled = 14;</code>
         *
         * @param value The repayEnabled to set.
         */
        public Builder setRepayEnabled(
                boolean value) {
            copyOnWrite();
            assignRepayEnabled(instance, value);
            return this;
        }

        /**
         * <code>optional bool repayEnabled = 14;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearRepayEnabled() {
            copyOnWrite();
            resetRepayEnabled(instance);
            return this;
        }

        /**
         * <code>optional string couponAmount = 15;</code>
         *
         * @return Whether the couponAmount field is set.
         */
        @Override
        public boolean hasCouponAmount() {
            return instance.hasCouponAmount();
        }

        /**
         * <code>optional string couponAmount = 15;</code>
         *
         * @return The couponAmount.
         */
        @Override
        public String getCouponAmount() {
            return instance.getCouponAmount();
        }

        /**
         * <code>optional string couponAmount = 15;</code>
         *
         * @return The bytes for couponAmount.
         */
        @Override
        public ByteString getCouponAmountBytes() {
            return instance.getCouponAmountBytes();
        }

        /**
         * <code>optional string couponAmount = 15;</code>
         *
         * @param value The couponAmount to set.
         */
        public Builder setCouponAmount(
                String value) {
            copyOnWrite();
            assignCouponAmount(instance, value);
            return this;
        }

        /**
         * <code>optional string couponAmount = 15;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCouponAmount() {
            copyOnWrite();
            resetCouponAmount(instance);
            return this;
        }

        /**
         * <code>optional string couponAmount = 15;</code>
         *
         * @param value The bytes for couponAmount to set.
         */
        public Builder setCouponAmountBytes(
                ByteString value) {
            copyOnWrite();
            assignCouponAmountBytes(instance, value);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AssetDetail();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "assetName_",
                        "free_",
                        "locked_",
                        "borrowed_",
                        "interest_",
                        "netAsset_",
                        "netAssetOfBtc_",
                        "total_",
                        "userMinBorrow_",
                        "userMinRepay_",
                        "transferInEnabled_",
                        "transferOutEnabled_",
                        "borrowEnabled_",
                        "repayEnabled_",
                        "couponAmount_",
                };
                String info =
                        "\u0001\u000f\0\u0001\u0001\u000f\u000f\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1008\u0005\u0007\u1008\u0006\b\u1008\u0007\t\u1008\b\n\u1008\t\u000b\u1007\n\f\u1007\u000b\r\u1007\f\u000e\u1007\r\u000f\u1008\u000e";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<AssetDetail> parser = PARSER;
                if (parser == null) {
                    synchronized (AssetDetail.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<AssetDetail>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final AssetDetail DEFAULT_INSTANCE;

    static {
        AssetDetail defaultInstance = new AssetDetail();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(AssetDetail.class, defaultInstance);
    }

    public static AssetDetail getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AssetDetail> PARSER;

    public static Parser<AssetDetail> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
