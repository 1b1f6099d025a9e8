/*
 * Read-only view shared by the WalletBalance message and its Builder, so callers can read fields
 * without knowing which one they hold. In WalletBalance, each has method tests a presence bit,
 * telling a field that was set apart from its default value.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface WalletBalanceOrBuilder extends MessageLiteOrBuilder {
    /**
     * WalletBalance returns AccountType.MAIN when the stored number matches no constant.
     */
    AccountType getAccountType();

    boolean getActivate();

    AssetBalance getAssetBalances(int i);

    int getAssetBalancesCount();

    /**
     * The Builder wraps this list as unmodifiable.
     */
    List<AssetBalance> getAssetBalancesList();

    String getBalance();

    ByteString getBalanceBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    long getTime();

    String getWalletIcon();

    ByteString getWalletIconBytes();

    String getWalletLink();

    ByteString getWalletLinkBytes();

    String getWalletName();

    ByteString getWalletNameBytes();

    boolean hasAccountType();

    boolean hasActivate();

    boolean hasBalance();

    boolean hasTime();

    boolean hasWalletIcon();

    boolean hasWalletLink();

    boolean hasWalletName();

    @Override
    boolean isInitialized();
}
