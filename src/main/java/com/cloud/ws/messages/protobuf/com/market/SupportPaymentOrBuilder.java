/*
 * Read-only view of one payment channel: code, name, order, test flag, per-time and daily limits,
 * exchange rate, a symbol-usage flag and a list of nested payments. Each scalar field pairs a has
 * method with its getter.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public abstract interface SupportPaymentOrBuilder extends MessageLiteOrBuilder
{
	@Override
	public abstract MessageLite getDefaultInstanceForType();

	@Override
	public abstract boolean isInitialized();

	public abstract boolean hasChannelCode();

	public abstract String getChannelCode();

	public abstract ByteString getChannelCodeBytes();

	public abstract boolean hasChannelName();

	public abstract String getChannelName();

	public abstract ByteString getChannelNameBytes();

	public abstract boolean hasOrder();

	public abstract int getOrder();

	public abstract boolean hasIsTest();

	public abstract boolean getIsTest();

	public abstract boolean hasPerTimeMinLimit();

	public abstract String getPerTimeMinLimit();

	public abstract ByteString getPerTimeMinLimitBytes();

	public abstract boolean hasPerTimeMaxLimit();

	public abstract String getPerTimeMaxLimit();

	public abstract ByteString getPerTimeMaxLimitBytes();

	public abstract boolean hasDailyMaxLimit();

	public abstract String getDailyMaxLimit();

	public abstract ByteString getDailyMaxLimitBytes();

	/**
	 * The exchange rate and the limits are strings, so any numeric use needs parsing by the
	 * caller.
	 */
	public abstract boolean hasExchangeRate();

	public abstract String getExchangeRate();

	public abstract ByteString getExchangeRateBytes();

	public abstract boolean hasCanUseForSymbol();

	public abstract boolean getCanUseForSymbol();

	/**
	 * Nested entries are of the same SupportPayment type, so the list can nest as deep as the data
	 * holds.
	 */
	public abstract List<SupportPayment> getSubSupportPaymentsList();

	public abstract SupportPayment getSubSupportPayments(int paramInt);

	public abstract int getSubSupportPaymentsCount();
}
