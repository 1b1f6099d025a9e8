/*
 * Read-only view of a sub-selector record covering asset identity, forex rate, fee settings,
 * per-time and daily limits, size, expiry, ordering, a market flag and a logo URL. Every field has
 * a has method beside its getter, and each text field also has a ByteString form.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface SubSelectorOrBuilder extends MessageLiteOrBuilder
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

	public abstract boolean hasForexRate();

	public abstract String getForexRate();

	public abstract ByteString getForexRateBytes();

	/**
	 * The fee type is an int code, while fixFee and feeRate are strings, and this interface gives
	 * no meaning to its values.
	 */
	public abstract boolean hasFeeType();

	public abstract int getFeeType();

	public abstract boolean hasFixFee();

	public abstract String getFixFee();

	public abstract ByteString getFixFeeBytes();

	public abstract boolean hasFeeRate();

	public abstract String getFeeRate();

	public abstract ByteString getFeeRateBytes();

	/**
	 * Amounts and limits are declared as String rather than a numeric type, so callers must parse
	 * them before comparing or adding them.
	 */
	public abstract boolean hasPerTimeMinLimit();

	public abstract String getPerTimeMinLimit();

	public abstract ByteString getPerTimeMinLimitBytes();

	public abstract boolean hasPerTimeMaxLimit();

	public abstract String getPerTimeMaxLimit();

	public abstract ByteString getPerTimeMaxLimitBytes();

	public abstract boolean hasDailyMaxLimit();

	public abstract String getDailyMaxLimit();

	public abstract ByteString getDailyMaxLimitBytes();

	public abstract boolean hasHadDailyLimit();

	public abstract String getHadDailyLimit();

	public abstract ByteString getHadDailyLimitBytes();

	public abstract boolean hasSize();

	public abstract String getSize(); 

	public abstract ByteString getSizeBytes();

	public abstract boolean hasExpireTime();

	public abstract int getExpireTime();

	/**
	 * getOrder and getExpireTime return int values, and whether each was set is asked through
	 * hasOrder and hasExpireTime.
	 */
	public abstract boolean hasOrder();

	public abstract int getOrder();

	public abstract boolean hasNeedMarket();

	public abstract boolean getNeedMarket();
	
	public abstract boolean hasLogoUrl();

	public abstract String getLogoUrl();

	public abstract ByteString getLogoUrlBytes();
}
