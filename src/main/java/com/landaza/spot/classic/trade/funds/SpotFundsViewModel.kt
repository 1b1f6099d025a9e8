/*
 * Supplies the zero-amount test used to filter funds and the shared routine that writes each
 * asset's display equity value, plus a subject that signals refreshes.
 */
package com.landaza.spot.classic.trade.funds

import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import com.landaza.base.ext.ViewExt
import com.landaza.common.R
import com.landaza.data.beans.Asset
import com.landaza.data.beans.CurrencyRate
import app.core2.CurrencyFormatter
import app.provider4.AssetConverter
import io.reactivex.subjects.PublishSubject
import java.math.BigDecimal
import java.util.Locale
import kotlin.jvm.internal.Ref
import bidi.LocaleTranslator

class SpotFundsViewModel(application: Application) : AndroidViewModel(application) {

    /** Fired on each non-empty balance event (DialogCallbackDispatcher kind 8), as SpotCostBasisViewModel's refreshSignal. */
    val refreshTrigger: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Compares by value, not scale, so "0" and "0.00" both count as zero. Any exception from
     * parsing also counts as zero, which keeps such assets out of the funds list.
     */
    fun isZeroAmount(str: String?): Boolean {
        return try {
            ViewExt.parseBigDecimal(str).compareTo(BigDecimal.ZERO) == 0
        } catch (e: Exception) {
            true
        }
    }

    companion object {

        /**
         * Sets asset.equityValue and, for a USDT asset, copies its free amount into usdtFree. The
         * first two rates are passed on in this order to the converter or formatter.
         */
        @JvmStatic
        fun updateEquityValue(
            marketPrice: CurrencyRate?,
            fiatCurrencyData: CurrencyRate,
            btc2Usd: Ref.ObjectRef<String>,
            usdtSymbol: String,
            usdtFree: Ref.ObjectRef<String>,
            context: Context,
            viewModel: SpotFundsViewModel,
            currentCurrency: String,
            asset: Asset,
            assetConverter: AssetConverter
        ) {
            // Non-ETF assets are valued by the converter from both rates and the BTC rate held in
            // btc2Usd at call time.
            if (!asset.etf) {
                asset.equityValue = assetConverter.formatAssetValue(
                    asset,
                    marketPrice,
                    fiatCurrencyData,
                    btc2Usd.element
                )
            } else {
                // An ETF with a zero or unparseable btcValue shows only the currency symbol
                // instead of a converted figure.
                val formattedValue = if (viewModel.isZeroAmount(asset.btcValue)) {
                    CurrencyFormatter.formatSymbolOnly(
                        context, currentCurrency, fiatCurrencyData
                    )
                } else {
                    CurrencyFormatter().formatRateChecked(
                        context,
                        currentCurrency,
                        asset.btcValue,
                        btc2Usd.element,
                        fiatCurrencyData, true
                    )
                }
                // Both ETF branches end up inside the approximately-equal string resource.
                val formatApproximatelyEqual = context.resources.getString(
                    R.string.format_approximately_equal,
                    formattedValue
                )
                // Layout direction 1 is Android's right-to-left value; in that case the text goes
                // through LocaleTranslator's wrap before it is stored.
                asset.equityValue = if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
                    LocaleTranslator.getInstance().wrap(formatApproximatelyEqual)
                } else {
                    formatApproximatelyEqual
                }
            }
            // Case-insensitive, and checked for ETF and non-ETF assets alike.
            if (usdtSymbol.equals(asset.asset, true)) {
                usdtFree.element = asset.free
            }
        }
    }
}
