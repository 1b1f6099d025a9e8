/*
 * Read-only view of the six SortSelector fields, implemented by both the message and its Builder,
 * so callers can read either one the same way.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface SortSelectorOrBuilder extends MessageLiteOrBuilder
{
	@Override
	public abstract MessageLite getDefaultInstanceForType();

	@Override
	public abstract boolean isInitialized();
	
	/**
	 * In SortSelector each has method tests its own bit of bitField0_, so a field set to its
	 * default value still reports true.
	 */
	public abstract boolean hasAssetCode();

	public abstract String getAssetCode();

	/**
	 * In SortSelector each Bytes form builds a new UTF-8 ByteString from the stored string on
	 * every call.
	 */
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

	public abstract boolean hasExpireTime();

	public abstract int getExpireTime();
}
