/*
 * Declares read access to eight optional text fields: a payment channel's name and code plus six
 * limits, split into one-off and recurring daily maximum, per-time maximum and per-time minimum.
 * Each field has a presence check, a String getter and a ByteString getter.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface BuyRedesignSupportPaymentOrBuilder extends
        MessageLiteOrBuilder {
    boolean hasChannelName();

    String getChannelName();

    /**
     * Gives the same value as encoded bytes, skipping the String conversion.
     */
    ByteString
    getChannelNameBytes();

    boolean hasChannelCode();

    String getChannelCode();

    ByteString
    getChannelCodeBytes();

    /**
     * Limits are held as strings, so callers must parse them before comparing amounts.
     */
    boolean hasDailyMaxLimit();

    String getDailyMaxLimit();

    ByteString
    getDailyMaxLimitBytes();

    boolean hasPerTimeMaxLimit();

    String getPerTimeMaxLimit();

    ByteString
    getPerTimeMaxLimitBytes();

    boolean hasPerTimeMinLimit();

    String getPerTimeMinLimit();

    ByteString
    getPerTimeMinLimitBytes();

    boolean hasFiatRecurringDailyMaxLimit();

    String getFiatRecurringDailyMaxLimit();

    ByteString
    getFiatRecurringDailyMaxLimitBytes();

    boolean hasFiatRecurringPerTimeMaxLimit();

    String getFiatRecurringPerTimeMaxLimit();

    ByteString
    getFiatRecurringPerTimeMaxLimitBytes();

    boolean hasFiatRecurringPerTimeMinLimit();

    String getFiatRecurringPerTimeMinLimit();

    ByteString
    getFiatRecurringPerTimeMinLimitBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
