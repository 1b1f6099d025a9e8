/*
 * Prepares a user's asset list for display. transformAssets returns a new list in four sorted
 * groups. formatAssetValue and formatApproximately turn amounts into currency text through
 * CurrencyFormatter and CurrencyRate data. convertUserAssets rewrites the busd and BTC values of
 * legal-money assets in place from a rate table. Only convertUserAssets writes the public totalBtc
 * and totalBusd fields, which it accumulates as decimal strings through DecimalMath2.
 */
package app.assets;

import android.text.TextUtils;

import app.core2.CurrencyFormatter;
import app.format.FormatUtils;

import com.landaza.base.ext.GsonThreadLocal;
import com.landaza.base.ext.ViewExt;
import com.landaza.data.beans.Asset;
import com.landaza.data.beans.CurrencyRate;
import com.landaza.data.beans.UserAssets;
import com.landaza.base.ext.AppContextHolder;

import decimal.DecimalMath2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import bidi.LocaleTranslator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * totalBtc and totalBusd are reset at the start of every convertUserAssets call, so they only reflect the latest
 * call.
 */
public final class AssetConverter implements app.provider4.AssetConverter {
    /**
     * Sum of the new BTC values of the legal-money assets that convertUserAssets converted; assets
     * it skips add nothing.
     */
    @NotNull
    public String totalBtc = "0";
    @NotNull
    public String totalBusd = "0";

    @NotNull
    public static String formatApproximately(@NotNull String fiatValue, @NotNull CurrencyRate currencyRate, @NotNull String isoCurrencyCode) {
        String formatted;
        int i = com.landaza.common.R.string.format_approximately_equal;
        boolean isZero;
        // An amount that cannot be parsed is shown like a zero amount.
        try {
            BigDecimal value = new BigDecimal(fiatValue);
            isZero = value.compareTo(BigDecimal.ZERO) == 0;
        } catch (Exception e) {
            isZero = true;
        }
        // A zero amount such as "0" or "0.00" counts as zero because BigDecimal.compareTo ignores
        // scale, and such an amount shows only the currency symbol instead of a formatted number.
        if (isZero) {
            formatted = CurrencyFormatter.formatSymbolOnly(AppContextHolder.getAppContext(), currencyRate.getCurrency(), currencyRate);
        } else {
            formatted = CurrencyFormatter.instance.formatRateChecked(AppContextHolder.getAppContext(), currencyRate.getCurrency(), fiatValue, isoCurrencyCode, currencyRate, true);
        }
        String approximateText = ViewExt.getFormattedString(i, formatted);
        // getLayoutDirectionFromLocale returns 1 (View.LAYOUT_DIRECTION_RTL) for right-to-left
        // locales, and in that case the finished text is passed through LocaleTranslator.
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
            approximateText = LocaleTranslator.getInstance().translate(approximateText);
        }
        return approximateText;
    }

    /**
     * Makes four passes over the input; each keeps one group's assets and sorts them with that
     * group's comparator. Values are compared as doubles from FormatUtils.parseDoubleOrZero. The
     * groups are appended in order, and the input list itself is never modified.
     */
    @Override // app.provider4.AssetConverter
    @NotNull
    public final ArrayList<Asset> transformAssets(@NotNull ArrayList<Asset> fiatAssetList) {
        ArrayList<Asset> result = new ArrayList<>();
        ArrayList legalMoneyAssets = new ArrayList();
        for (Object item : fiatAssetList) {
            Asset asset = (Asset) item;
            if (asset.isLegalMoney()) {
                FormatUtils.DecimalFormatThreadLocal decimalFormatThreadLocal = FormatUtils.wholeNumberFormat;
                if (FormatUtils.parseDoubleOrZero(asset.getBtcValue()) > 0.0d) {
                    legalMoneyAssets.add(item);
                }
            }
        }
        List localMoneyList = CollectionsKt.sortedWith(legalMoneyAssets, new LegalMoneyComparator());
        ArrayList cryptoAssets = new ArrayList();
        for (Object item : fiatAssetList) {
            Asset asset = (Asset) item;
            if (!asset.isLegalMoney()) {
                FormatUtils.DecimalFormatThreadLocal decimalFormatThreadLocal2 = FormatUtils.wholeNumberFormat;
                if (FormatUtils.parseDoubleOrZero(asset.getBtcValue()) > 0.0d) {
                    cryptoAssets.add(item);
                }
            }
        }
        List cryptoList = CollectionsKt.sortedWith(cryptoAssets, new CryptoValueComparator());
        ArrayList zeroValueAssets = new ArrayList();
        for (Object item : fiatAssetList) {
            Asset asset = (Asset) item;
            FormatUtils.DecimalFormatThreadLocal decimalFormatThreadLocal3 = FormatUtils.wholeNumberFormat;
            // Third group: a zero BTC value but a positive total amount, tested whether or not the
            // asset is legal money.
            if (FormatUtils.parseDoubleOrZero(asset.getBtcValue()) == 0.0d) {
                if (FormatUtils.parseDoubleOrZero(asset.getTotalAmount()) > 0.0d) {
                    zeroValueAssets.add(item);
                }
            }
        }
        List zeroList = CollectionsKt.sortedWith(zeroValueAssets, new TotalAmountComparator());
        ArrayList zeroAmountAssets = new ArrayList();
        for (Object item : fiatAssetList) {
            Asset asset = (Asset) item;
            FormatUtils.DecimalFormatThreadLocal decimalFormatThreadLocal5 = FormatUtils.wholeNumberFormat;
            // Fourth group: a total amount of zero, whatever the BTC value, ordered by asset code.
            if (FormatUtils.parseDoubleOrZero(asset.getTotalAmount()) == 0.0d) {
                zeroAmountAssets.add(item);
            }
        }
        List zeroAmountList = CollectionsKt.sortedWith(zeroAmountAssets, new AssetNameComparator());
        result.clear();
        result.addAll(localMoneyList);
        result.addAll(cryptoList);
        result.addAll(zeroList);
        result.addAll(zeroAmountList);
        return result;
    }

    /**
     * Non-legal-money assets, and legal-money assets when currencyRate is null, are formatted by
     * CurrencyFormatter.formatRate from their BTC value. A non-null currencyRate is only tested
     * for null; in that case the text is built from the asset's busd value and displayRate alone.
     */
    @Override // app.provider4.AssetConverter
    @NotNull
    public final String formatAssetValue(@NotNull Asset asset, @Nullable CurrencyRate currencyRate, @NotNull CurrencyRate displayRate, @NotNull String isoCurrencyCode) {
        String symbol;
        if (asset.isLegalMoney()) {
            if (currencyRate == null) {
                symbol = CurrencyFormatter.instance.formatRate(AppContextHolder.getAppContext(), displayRate.getCurrency(), asset.getBtcValue(), isoCurrencyCode, displayRate, true);
            } else {
                String currency = displayRate.getCurrency();
                Double it = displayRate.getRates().get(currency);
                double parseDoubleOrZero = it != null ? it.doubleValue() : 0.0d;
                FormatUtils.DecimalFormatThreadLocal decimalFormatThreadLocal = FormatUtils.wholeNumberFormat;
                double parseDoubleOrZero2 = FormatUtils.parseDoubleOrZero(asset.getBusdValue());
                GsonThreadLocal gsonThreadLocal = ViewExt.gsonHolder;
                // The busd value is multiplied by displayRate's rate for its own currency; a
                // missing or non-positive rate gives "0.00".
                String scaledAmount = parseDoubleOrZero > 0.0d ? String.valueOf(parseDoubleOrZero2 * parseDoubleOrZero) : "0.00";
                boolean small = FormatUtils.parseDoubleOrZero(scaledAmount) >= 1.0d;
                // Amounts of at least 1 keep 2 decimals and smaller ones keep 6. For example, busd
                // 0.5 at rate 7.2 gives 3.6 with scale 2, and busd 0.01 at rate 0.5 gives 0.005
                // with scale 6. The currency's entry from the symbols map is prefixed.
                int scale = small ? 2 : 6;
                Map<String, String> symbols = displayRate.getSymbols();
                symbol = symbols.get(currency) + FormatUtils.formatWithGrouping(scale, scaledAmount);
            }
        } else {
            symbol = CurrencyFormatter.instance.formatRate(AppContextHolder.getAppContext(), displayRate.getCurrency(), asset.getBtcValue(), isoCurrencyCode, displayRate, true);
        }
        return symbol;
    }

    /**
     * Only legal-money assets whose code is a key in rates are converted, with value = total
     * amount / that asset's rate. When value and the parsed btcRate are both above zero, the
     * asset's busd value becomes value and its BTC value becomes value / btcRate at 8 decimals,
     * and both totals grow. Assets are mutated in place, and the same userAssets is returned.
     */
    @Override // app.provider4.AssetConverter
    @NotNull
    public final UserAssets convertUserAssets(@NotNull CurrencyRate rates, @NotNull UserAssets userAssets, @NotNull String btcRate) {
        String busdValue;
        List<Asset> assets = userAssets.getAssets();
        String totalToBtcValue = userAssets.getTotalToBtcValue();
        this.totalBtc = "0";
        this.totalBusd = "0";
        String currency = rates.getCurrency();
        Double cnyRate = rates.getRates().get(currency);
        if (assets != null) {
            for (Asset asset : assets) {
                if (asset.isLegalMoney() && rates.getRates().containsKey(asset.getAsset())) {
                    Double assetValue = rates.getRates().get(asset.getAsset());
                    double parseDoubleOrZero = 0.0d;
                    GsonThreadLocal gsonThreadLocal = ViewExt.gsonHolder;
                    if (assetValue != null && assetValue.doubleValue() > 0.0d) {
                        FormatUtils.DecimalFormatThreadLocal decimalFormatThreadLocal = FormatUtils.wholeNumberFormat;
                        parseDoubleOrZero = FormatUtils.parseDoubleOrZero(asset.getTotalAmount()) / assetValue.doubleValue();
                    }
                    FormatUtils.DecimalFormatThreadLocal decimalFormatThreadLocal2 = FormatUtils.wholeNumberFormat;
                    if (FormatUtils.parseDoubleOrOne(btcRate) > 0.0d && parseDoubleOrZero > 0.0d) {
                        if (cnyRate == null || !(cnyRate.doubleValue() > 0.0d)) {
                            busdValue = "0.00";
                        } else {
                            busdValue = String.valueOf(cnyRate.doubleValue() * parseDoubleOrZero);
                        }
                        BigDecimal bigDecimal = DecimalMath2.zero;
                        this.totalBusd = DecimalMath2.add(this.totalBusd, busdValue);
                        // This is taken before setBtcValue replaces the asset's old BTC value, so
                        // the account total loses the old value and then gains the new one.
                        // Example: total 1.5 and old value 0.0019; total amount 700 at rate 7
                        // gives 100, and with btcRate 50000 the new value is 0.002, so the total
                        // becomes 1.4981 + 0.002 = 1.5001.
                        String subValue = DecimalMath2.subtract(totalToBtcValue, asset.getBtcValue());
                        // The stored busd value is the unscaled value, while totalBusd gained
                        // value times the own-currency rate: with that rate at 7, value 100 stores
                        // 100 and adds 700.
                        asset.setBusdValue(String.valueOf(parseDoubleOrZero));
                        asset.setBtcValue(FormatUtils.formatWithGrouping(8, String.valueOf(parseDoubleOrZero / FormatUtils.parseDoubleOrOne(btcRate))));
                        this.totalBtc = DecimalMath2.add(this.totalBtc, asset.getBtcValue());
                        totalToBtcValue = DecimalMath2.add(subValue, asset.getBtcValue());
                    }
                }
            }
        }
        userAssets.setTotalToBtcValue(totalToBtcValue);
        return userAssets;
    }
}
