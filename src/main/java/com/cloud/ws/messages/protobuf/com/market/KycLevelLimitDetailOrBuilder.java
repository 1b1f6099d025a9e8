package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by KycLevelLimitDetail and its builder. Every limit is a string rather
 * than a number, so callers must parse it and handle text that does not parse. The fiat limits are
 * declared after fiatCurrency and come in daily, monthly, yearly and lifetime forms for both
 * deposit and withdraw. The crypto limits are declared after cryptoCurrency and only have a daily
 * form. Each field has its own has* method, and a getter alone cannot distinguish an unset limit
 * from one set to its default. Check has* before treating a value as a real limit, so that an
 * unset limit is not read as zero or as unlimited.
 */
public interface KycLevelLimitDetailOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * @return Whether the fiatCurrency field is set.
     */
    boolean hasFiatCurrency();
    /**
     * @return The fiatCurrency.
     */
    String getFiatCurrency();
    /**
     * @return The bytes for fiatCurrency.
     */
    ByteString
    getFiatCurrencyBytes();

    /**
     * <pre>
     * 日
     * </pre>
     *
     * @return Whether the depositFiatDailyLimit field is set.
     */
    boolean hasDepositFiatDailyLimit();
    /**
     * <pre>
     * 日
     * </pre>
     *
     * @return The depositFiatDailyLimit.
     */
    String getDepositFiatDailyLimit();
    /**
     * <pre>
     * 日
     * </pre>
     *
     * @return The bytes for depositFiatDailyLimit.
     */
    ByteString
    getDepositFiatDailyLimitBytes();

    /**
     * <pre>
     * 月
     * </pre>
     *
     * @return Whether the depositFiatMonthlyLimit field is set.
     */
    boolean hasDepositFiatMonthlyLimit();
    /**
     * <pre>
     * 月
     * </pre>
     *
     * @return The depositFiatMonthlyLimit.
     */
    String getDepositFiatMonthlyLimit();
    /**
     * <pre>
     * 月
     * </pre>
     *
     * @return The bytes for depositFiatMonthlyLimit.
     */
    ByteString
    getDepositFiatMonthlyLimitBytes();

    /**
     * <pre>
     * 年
     * </pre>
     *
     * @return Whether the depositFiatYearlyLimit field is set.
     */
    boolean hasDepositFiatYearlyLimit();
    /**
     * <pre>
     * 年
     * </pre>
     *
     * @return The depositFiatYearlyLimit.
     */
    String getDepositFiatYearlyLimit();
    /**
     * <pre>
     * 年
     * </pre>
     *
     * @return The bytes for depositFiatYearlyLimit.
     */
    ByteString
    getDepositFiatYearlyLimitBytes();

    /**
     * <pre>
     * 终身
     * </pre>
     *
     * @return Whether the depositFiatLifeTimeLimit field is set.
     */
    boolean hasDepositFiatLifeTimeLimit();
    /**
     * <pre>
     * 终身
     * </pre>
     *
     * @return The depositFiatLifeTimeLimit.
     */
    String getDepositFiatLifeTimeLimit();
    /**
     * <pre>
     * 终身
     * </pre>
     *
     * @return The bytes for depositFiatLifeTimeLimit.
     */
    ByteString
    getDepositFiatLifeTimeLimitBytes();

    /**
     * <pre>
     * 日
     * </pre>
     *
     * @return Whether the withdrawFiatDailyLimit field is set.
     */
    boolean hasWithdrawFiatDailyLimit();
    /**
     * <pre>
     * 日
     * </pre>
     *
     * @return The withdrawFiatDailyLimit.
     */
    String getWithdrawFiatDailyLimit();
    /**
     * <pre>
     * 日
     * </pre>
     *
     * @return The bytes for withdrawFiatDailyLimit.
     */
    ByteString
    getWithdrawFiatDailyLimitBytes();

    /**
     * <pre>
     * 月
     * </pre>
     *
     * @return Whether the withdrawFiatMonthlyLimit field is set.
     */
    boolean hasWithdrawFiatMonthlyLimit();
    /**
     * <pre>
     * 月
     * </pre>
     *
     * @return The withdrawFiatMonthlyLimit.
     */
    String getWithdrawFiatMonthlyLimit();
    /**
     * <pre>
     * 月
     * </pre>
     *
     * @return The bytes for withdrawFiatMonthlyLimit.
     */
    ByteString
    getWithdrawFiatMonthlyLimitBytes();

    /**
     * <pre>
     * 年
     * </pre>
     *
     * @return Whether the withdrawFiatYearlyLimit field is set.
     */
    boolean hasWithdrawFiatYearlyLimit();
    /**
     * <pre>
     * 年
     * </pre>
     *
     * @return The withdrawFiatYearlyLimit.
     */
    String getWithdrawFiatYearlyLimit();
    /**
     * <pre>
     * 年
     * </pre>
     *
     * @return The bytes for withdrawFiatYearlyLimit.
     */
    ByteString
    getWithdrawFiatYearlyLimitBytes();

    /**
     * <pre>
     * 终身
     * </pre>
     *
     * @return Whether the withdrawFiatLifeTimeLimit field is set.
     */
    boolean hasWithdrawFiatLifeTimeLimit();
    /**
     * <pre>
     * 终身
     * </pre>
     *
     * @return The withdrawFiatLifeTimeLimit.
     */
    String getWithdrawFiatLifeTimeLimit();
    /**
     * <pre>
     * 终身
     * </pre>
     *
     * @return The bytes for withdrawFiatLifeTimeLimit.
     */
    ByteString
    getWithdrawFiatLifeTimeLimitBytes();

    /**
     * @return Whether the cryptoCurrency field is set.
     */
    boolean hasCryptoCurrency();
    /**
     * @return The cryptoCurrency.
     */
    String getCryptoCurrency();
    /**
     * @return The bytes for cryptoCurrency.
     */
    ByteString
    getCryptoCurrencyBytes();

    /**
     * @return Whether the depositCryptoDailyLimit field is set.
     */
    boolean hasDepositCryptoDailyLimit();
    /**
     * @return The depositCryptoDailyLimit.
     */
    String getDepositCryptoDailyLimit();
    /**
     * @return The bytes for depositCryptoDailyLimit.
     */
    ByteString
    getDepositCryptoDailyLimitBytes();

    /**
     * @return Whether the withdrawCryptoDailyLimit field is set.
     */
    boolean hasWithdrawCryptoDailyLimit();
    /**
     * @return The withdrawCryptoDailyLimit.
     */
    String getWithdrawCryptoDailyLimit();
    /**
     * @return The bytes for withdrawCryptoDailyLimit.
     */
    ByteString
    getWithdrawCryptoDailyLimitBytes();

    /**
     * Returns the KycLevelLimitDetail default, in which no field is set.
     */
    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
