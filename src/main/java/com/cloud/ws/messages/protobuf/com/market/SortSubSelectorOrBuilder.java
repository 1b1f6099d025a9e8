/*
 * Read-only view of a sort sub-selector record: the scalar fields of SortSelectorOrBuilder plus
 * repeated support payments, other channel codes with their details, and per-time crypto limits.
 * Each repeated field can be read three ways: as a whole list, as one element by index, or as a
 * count.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public abstract interface SortSubSelectorOrBuilder extends MessageLiteOrBuilder
{
	@Override
	public abstract MessageLite getDefaultInstanceForType();

	@Override
	public abstract boolean isInitialized();

	public abstract boolean hasAssetCode();

	public abstract String getAssetCode();

	public abstract ByteString getAssetCodeBytes();

	public abstract boolean hasAssetName();

	public abstract String getAssetName();

	public abstract ByteString getAssetNameBytes();

	public abstract boolean hasLogoUrl();

	public abstract String getLogoUrl();

	public abstract ByteString getLogoUrlBytes();

	public abstract boolean hasSize();

	public abstract String getSize();

	public abstract ByteString getSizeBytes();

	public abstract boolean hasCheckoutCountrySupport();

	public abstract boolean getCheckoutCountrySupport();

	/**
	 * Repeated fields have no has method, so whether a list is present shows only through its
	 * count.
	 */
	public abstract List<SupportPayment> getSupportPaymentsList();

	public abstract SupportPayment getSupportPayments(int paramInt);

	public abstract int getSupportPaymentsCount();

	public abstract boolean hasExpireTime();

	public abstract int getExpireTime();

	public abstract List<String> getOtherChannelsList();

	public abstract int getOtherChannelsCount();

	public abstract String getOtherChannels(int paramInt);

	/**
	 * Takes the same index as getOtherChannels and returns that element as a ByteString instead of
	 * a String.
	 */
	public abstract ByteString getOtherChannelsBytes(int paramInt);

	public abstract List<ChannelDetails> getOtherChannelDetailsList();

	public abstract ChannelDetails getOtherChannelDetails(int paramInt);

	public abstract int getOtherChannelDetailsCount();

	/**
	 * These limits are strings, each with a has method and a ByteString form, like the other text
	 * fields.
	 */
	public abstract boolean hasCryptoCurrencyPerTimeMinLimit();

	public abstract String getCryptoCurrencyPerTimeMinLimit();

	public abstract ByteString getCryptoCurrencyPerTimeMinLimitBytes();

	public abstract boolean hasCryptoCurrencyPerTimeMaxLimit();

	public abstract String getCryptoCurrencyPerTimeMaxLimit();

	public abstract ByteString getCryptoCurrencyPerTimeMaxLimitBytes();
}
