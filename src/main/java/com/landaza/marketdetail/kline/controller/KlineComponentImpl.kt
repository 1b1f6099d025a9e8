/*
 * Implements the KLineController hooks for the market detail page. It builds the depth and skyline
 * chart fragments from host values passed as Bundle arguments, creates the trade variant of the
 * extra setting dialog, starts LandMarketActivity with the pair and margin mode, and passes
 * interval changes to an attached skyline fragment. provider must be set first: setKlineVisible
 * throws without it, while updateKlineInterval just returns.
 */
package com.landaza.marketdetail.kline.controller

import android.os.Parcelable
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.landaza.data.beans.MarketPair
import com.landaza.marketdetail.activity.MarketDetailActivity
import com.landaza.marketdetail.activityland.LandMarketActivity
import com.landaza.marketdetail.component.KlineComponentFragment
import com.landaza.marketdetail.depth.KDepthFragment
import com.landaza.marketdetail.kline.KLineTypeControllerView
import com.landaza.marketdetail.kline.dialog.KlineExtraSettingDialog
import com.landaza.marketdetail.kline.setting.vm.AbstractSettingViewModel
import com.landaza.marketdetail.kline.skyline.BaseSkylineFragment
import com.landaza.marketdetail.kline.skyline.SkylineFragment
import com.landaza.trade.api.bean.MarginType
import com.landaza.util.model.DialogController

class KlineComponentImpl : KLineController() {
    /**
     * Unlike createKlineFragment, this does no checks, so a null symbol is stored in the arguments
     * unchanged.
     */
    override fun createDepthFragment(host: KlineComponentFragment.KlineHost): Fragment {
        val bundle = Bundle().apply {
            putString("bundle_symbol", host.getSymbol())
            putString("bundle_language", host.getPageName())
            putInt("bundle_depth_tick_size", host.getPricePrecision())
            putInt("bundle_min_trade", host.getQuantityPrecision())
        }
        return KDepthFragment().apply {
            arguments = bundle
        }
    }

    override fun createKlineFragment(host: KlineComponentFragment.KlineHost): SkylineFragment? {
        // An empty interval or a null or empty symbol returns null, and no fragment is created.
        val skylineInterval = host.getKlineParam().takeIf { it.isNotEmpty() } ?: return null
        val symbol = host.getSymbol()?.takeIf { it.isNotEmpty() } ?: return null
        val tickSize = host.getPricePrecision()
        val from = host.tradType

        val bundle = Bundle().apply {
            putString("bundle_symbol", symbol)
            putString("bundle_interval", skylineInterval)
            putString("RENDER_MODE", "TEXTURE")
            putInt("bundle_tick_size", tickSize)
            putBoolean("bundle_show_indicator_chooser", false)
            // The float window flag is true only when settingType, held by KLineController, is
            // Window.
            putBoolean(
                "bundle_show_float_window",
                settingType == AbstractSettingViewModel.Type.Window
            )
            // When tradType is null the key is left out rather than stored as null.
            if (from != null) {
                putString("bundle_from", from)
            }
            putLong("bundle_listing_time", host.getLaunchTime())
        }
        return SkylineFragment().apply {
            arguments = bundle
        }
    }

    override fun createExtraSettingDialog(
        anchorView: KLineTypeControllerView,
        topDrawerSheetHeight: Float,
    ): KlineExtraSettingDialog {
        return KlineExtraSettingDialog.create(
            anchorView,
            topDrawerSheetHeight,
            KlineExtraSettingDialog.ForWhat.Trade
        )
    }

    override fun setKlineVisible(visible: Boolean) {
        // A missing provider is a usage error here and throws, whereas updateKlineInterval returns
        // quietly.
        val fullScreenHost =
            provider ?: throw IllegalArgumentException("Must set FullScreenParamsProvider First.")
        val fragment = fullScreenHost.owner
        // Nothing is launched when pair is null or is not a MarketPair.
        fullScreenHost.pair?.let { pair ->
            val context = fragment.requireActivity()
            val marketPair = pair as? MarketPair ?: return@let
            val tickSize = fullScreenHost.getPricePrecision()
            val minTradeNum = fullScreenHost.getQuantityPrecision()
            val intent = Intent(context, LandMarketActivity::class.java).apply {
                putExtra(
                    "bundle_tick_size",
                    tickSize
                )
                putExtra("bundle_min_trade", minTradeNum)
                putExtra(
                    "bundle_interval",
                    fullScreenHost.getKlineParam()
                )
                putExtra(
                    "bundle_pair",
                    marketPair as Parcelable
                )
                val marketDetailActivity = fragment.requireActivity() as? MarketDetailActivity
                // Falls back to "exchange" when the host is not a MarketDetailActivity or has no
                // value; only "margin" sets EXTRA_IS_MARGIN to true.
                val fromSource = marketDetailActivity?.fromSource?.value ?: "exchange"
                putExtra(LandMarketActivity.EXTRA_IS_MARGIN, fromSource == "margin")
                // Without a MarketDetailActivity host no margin position is passed.
                val marginType = marketDetailActivity?.let { it.marginType.value ?: MarginType.Cross }
                // A MarketDetailActivity with no margin type value becomes Cross and so
                // "FULL_MARGIN"; any other host activity gives a null extra.
                val position = when (marginType) {
                    MarginType.Cross -> "FULL_MARGIN"
                    MarginType.Isolated -> "ISOLATED_MARGIN"
                    null -> null
                }
                putExtra("bundle_margin_position", position)
                // The visible argument is passed on as the drawing-mode extra of the landscape
                // activity.
                putExtra(
                    "com.landaza.marketdetail.activityland.LandMarketActivity.EXTRA_IN_DRAWING_MODE",
                    visible
                )
            }
            if (null != context) {
                // A failed launch is only printed, never rethrown, so the caller sees no error.
                try {
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
    }

    override fun updateKlineInterval(interval: String) {
        val fullScreenHost = this.provider ?: return
        // Runs before every early return below, so the top embed view is updated even when no
        // chart fragment is found.
        updateTopEmbedView(false)
        // The chart is looked up by tag in the owner's child fragment manager; if it is missing or
        // not a BaseSkylineFragment, nothing else happens.
        val fragment =
            fullScreenHost.owner
                .childFragmentManager.findFragmentByTag("com.landaza.marketdetail.kline.KLineTypeController.FRAGMENT_TAG_KLINE") as? BaseSkylineFragment
                ?: return
        val symbol = fullScreenHost.getSymbol()?.takeIf { it.isNotEmpty() } ?: return
        if (interval.isEmpty()) return
        // No pair, contract type or assets: those arguments take their defaults.
        fragment.showOptionsDialog(
            symbol,
            interval,
            fullScreenHost.getPricePrecision(),
            fullScreenHost.getQuantityPrecision(),
            false,
            null, null, false, null, null,
            fullScreenHost.getLaunchTime()
        )
    }
}
