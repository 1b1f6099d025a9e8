/*
 * Read-only accessors for a fiat buy response. It carries per-time minimum and maximum limits for
 * one-time fiat, recurring fiat and crypto currency, with each limit readable as a string, as
 * UTF-8 bytes or through a presence check. It also carries asset code, name, logo and size, a
 * repeated list of payment entries, repeated channel names and an integer expiry time.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface BuyRedesignAppFiatRespOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * Limits are strings, so the has-methods tell an unset limit apart from any value it could
     * hold.
     */
    boolean hasFiatOneTimePerTimeMinLimit();

    String getFiatOneTimePerTimeMinLimit();

    ByteString
    getFiatOneTimePerTimeMinLimitBytes();

    boolean hasFiatOneTimePerTimeMaxLimit();

    String getFiatOneTimePerTimeMaxLimit();

    ByteString
    getFiatOneTimePerTimeMaxLimitBytes();

    boolean hasFiatRecurringPerTimeMinLimit();

    String getFiatRecurringPerTimeMinLimit();

    ByteString
    getFiatRecurringPerTimeMinLimitBytes();

    boolean hasFiatRecurringPerTimeMaxLimit();

    String getFiatRecurringPerTimeMaxLimit();

    ByteString
    getFiatRecurringPerTimeMaxLimitBytes();

    boolean hasCryptoCurrencyPerTimeMinLimit();

    String getCryptoCurrencyPerTimeMinLimit();

    ByteString
    getCryptoCurrencyPerTimeMinLimitBytes();

    boolean hasCryptoCurrencyPerTimeMaxLimit();

    String getCryptoCurrencyPerTimeMaxLimit();

    ByteString
    getCryptoCurrencyPerTimeMaxLimitBytes();

    boolean hasAssetCode();

    String getAssetCode();

    ByteString
    getAssetCodeBytes();

    /**
     * Repeated BuyRedesignSupportPayment entries; the doubled List suffix comes from the field
     * name itself ending in List.
     */
    List<BuyRedesignSupportPayment>
    getSupportPaymentRespListList();

    BuyRedesignSupportPayment getSupportPaymentRespList(int index);

    int getSupportPaymentRespListCount();

    /**
     * Repeated strings have no has-method, so an absent list shows up as a count of zero.
     */
    List<String>
    getRecurringChannelsList();

    int getRecurringChannelsCount();

    String getRecurringChannels(int index);

    /**
     * UTF-8 bytes of the channel name at the given index.
     */
    ByteString
    getRecurringChannelsBytes(int index);

    boolean hasAssetName();

    String getAssetName();

    ByteString
    getAssetNameBytes();

    boolean hasLogoUrl();

    String getLogoUrl();

    ByteString
    getLogoUrlBytes();

    boolean hasSize();

    String getSize();

    ByteString
    getSizeBytes();

    /**
     * The expiry is an int with its own presence check, unlike the string fields around it.
     */
    boolean hasExpireTime();

    int getExpireTime();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
