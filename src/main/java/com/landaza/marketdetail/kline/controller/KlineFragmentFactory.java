/*
 * Futures (UM) kind of KLineController. It builds the depth and Skyline chart fragments from a
 * KlineHost's symbol, precisions and pair data, and it opens the landscape activity. It also
 * forwards interval and price-type changes to the chart fragment already attached under the kline
 * tag. The create methods only fill argument Bundles. The other methods read the controller's
 * provider, so until a provider is set they do nothing, except setKlineVisible, which throws.
 */
package com.landaza.marketdetail.kline.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.kline4.IndexPriceKlineViewModel;

import com.landaza.data.beans.BaseMarketPair;
import com.landaza.data.beans.FutureMarketPair;
import com.landaza.marketdetail.activity.bean.MarketDetailPriceType;
import com.landaza.marketdetail.activityland.UMMarketLandActivity;
import com.landaza.marketdetail.component.KlineComponentFragment;
import com.landaza.marketdetail.depth.UMKDepthFragment;
import com.landaza.marketdetail.kline.KLineTypeControllerView;
import com.landaza.marketdetail.kline.dialog.KlineExtraSettingDialog;
import com.landaza.marketdetail.kline.setting.vm.AbstractSettingViewModel;
import com.landaza.marketdetail.kline.skyline.BaseSkylineFragment;
import com.landaza.marketdetail.kline.skyline.SkylineFragment;
import com.landaza.util.model.DialogController.DialogControllerDefaults;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KlineFragmentFactory extends KLineController {

    @Override
    @NotNull
    public final Fragment createDepthFragment(@NotNull KlineComponentFragment.KlineHost klineHost) {
        // The host's price precision becomes the depth tick size and its quantity precision the
        // minimum trade.
        String symbol = klineHost.getSymbol();
        String language = klineHost.getPageName();
        int tickSize = klineHost.getPricePrecision();
        int minTrade = klineHost.getQuantityPrecision();
        Bundle bundle = new Bundle();
        bundle.putString("bundle_symbol", symbol);
        bundle.putString("bundle_language", language);
        bundle.putInt("bundle_depth_tick_size", tickSize);
        bundle.putInt("bundle_min_trade", minTrade);
        // The source is always "future" here, unlike the kline fragment, which takes it from the
        // host's trade type.
        bundle.putString("bundle_from", "future");
        Fragment fragment = new UMKDepthFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    @Nullable
    public final SkylineFragment createKlineFragment(@NotNull KlineComponentFragment.KlineHost klineHost) {
        String klineParam = klineHost.getKlineParam();
        String symbol = klineHost.getSymbol();
        // Returns null, so no chart is built, when the symbol is null or empty or the interval
        // parameter is empty.
        if (!(symbol == null || symbol.length() == 0) && klineParam.length() != 0) {
            int tickSize = klineHost.getPricePrecision();
            String tradType = klineHost.getTradType();
            String contractType = klineHost.getContractType2();
            String pairName = klineHost.getPair2();
            Bundle bundle = new Bundle();
            bundle.putString("bundle_symbol", symbol);
            bundle.putString("bundle_interval", klineParam);
            // The chart is always asked to render in TEXTURE mode and to hide the indicator
            // chooser.
            bundle.putString("RENDER_MODE", "TEXTURE");
            bundle.putInt("bundle_tick_size", tickSize);
            // The floating window flag follows the controller's current setting type and is true
            // only for Window.
            bundle.putBoolean("bundle_show_float_window", settingType == AbstractSettingViewModel.Type.Window);
            bundle.putBoolean("bundle_show_indicator_chooser", false);
            bundle.putString("bundle_contract_type", contractType);
            bundle.putString("bundle_pair", pairName);
            // The source key is left out when the host has no trade type.
            if (tradType != null) {
                bundle.putString("bundle_from", tradType);
            }
            bundle.putLong("bundle_listing_time", klineHost.getLaunchTime());
            SkylineFragment fragment = new SkylineFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
        return null;
    }

    @Override
    @NotNull
    public final KlineExtraSettingDialog createExtraSettingDialog(@NotNull KLineTypeControllerView kLineTypeControllerView, float f) {
        String str = KlineExtraSettingDialog.EXTRA_FOR_WHAT;
        // Only the anchor view and the float are passed on; the dialog is always created for UM.
        return KlineExtraSettingDialog.create(kLineTypeControllerView, f, KlineExtraSettingDialog.ForWhat.UM);
    }

    @Override
    public final void setKlineVisible(boolean z) {
        Intent intent;
        // Calling this before a provider is set throws; with a provider but no pair, or a pair
        // that is not a FutureMarketPair, nothing happens.
        KlineComponentFragment.KlineHost klineHost = this.provider;
        if (klineHost == null) {
            throw new IllegalArgumentException("Must set FullScreenParamsProvider First.");
        }
        BaseMarketPair baseMarketPair = klineHost.pair;
        if (baseMarketPair != null) {
            Context context = klineHost.getOwner().requireActivity();
            FutureMarketPair futureMarketPair = baseMarketPair instanceof FutureMarketPair ? (FutureMarketPair) baseMarketPair : null;
            if (futureMarketPair != null) {
                int i = UMMarketLandActivity.$stable;
                String klineParam = klineHost.getKlineParam();
                intent = new Intent(context, (Class<?>) UMMarketLandActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("bundle_interval", klineParam);
                bundle.putParcelable("bundle_data", futureMarketPair);
                // The argument is passed on as the landscape activity's drawing-mode extra.
                bundle.putBoolean("com.landaza.marketdetail.activityland.LandMarketActivity.EXTRA_IN_DRAWING_MODE", z);
                Intent intentPutExtras = intent.putExtras(bundle);
                if (context != null && intentPutExtras != null) {
                    // A failure to start the activity is printed and swallowed, leaving the
                    // current screen as it is.
                    try {
                        context.startActivity(intentPutExtras);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public final void updateKlineInterval(@NotNull String str) {
        KlineComponentFragment.KlineHost klineHost = this.provider;
        if (klineHost != null) {
            // The top embed view is turned off before the chart is updated.
            updateTopEmbedView(false);
            // Only a BaseSkylineFragment already attached under the kline tag is updated; if none
            // is found the new interval is not applied.
            Fragment fragmentE = klineHost.getOwner().getChildFragmentManager().findFragmentByTag("com.landaza.marketdetail.kline.KLineTypeController.FRAGMENT_TAG_KLINE");
            BaseSkylineFragment baseSkylineFragment = fragmentE instanceof BaseSkylineFragment ? (BaseSkylineFragment) fragmentE : null;
            if (baseSkylineFragment != null) {
                String symbol = klineHost.getSymbol();
                // The update needs a non-empty symbol and interval, and reuses the host's
                // precisions, pair, contract type and listing time.
                if (!(symbol == null || symbol.length() == 0) && str.length() != 0) {
                    DialogControllerDefaults.showOptionsDialogDefault(baseSkylineFragment, symbol, str, klineHost.getPricePrecision(), klineHost.getQuantityPrecision(), false, klineHost.getPair2(), klineHost.getContractType2(), false, null, null, klineHost.getLaunchTime(), 1792);
                }
            }
        }
    }

    @Override
    public final void onPriceTypeChanged(@NotNull MarketDetailPriceType marketDetailPriceType) {
        KlineComponentFragment.KlineHost klineHost = this.provider;
        if (klineHost != null) {
            // Uses the same tag lookup as interval updates; without that fragment the price type
            // change is ignored.
            Fragment fragmentE = klineHost.getOwner().getChildFragmentManager().findFragmentByTag("com.landaza.marketdetail.kline.KLineTypeController.FRAGMENT_TAG_KLINE");
            BaseSkylineFragment baseSkylineFragment = fragmentE instanceof BaseSkylineFragment ? (BaseSkylineFragment) fragmentE : null;
            if (baseSkylineFragment != null) {
                // Only index-price chart models take a price type. Every other chart gets only
                // setupKlineFlavors().
                if (baseSkylineFragment.getChartViewModel() instanceof IndexPriceKlineViewModel) {
                    IndexPriceKlineViewModel indexPriceKlineViewModel = (IndexPriceKlineViewModel) baseSkylineFragment.getChartViewModel();
                    // The subscription is switched only when the type really changes, so choosing
                    // the same type again does not resubscribe; the sub-option view is refreshed
                    // either way.
                    if (marketDetailPriceType != indexPriceKlineViewModel.getPriceType()) {
                        indexPriceKlineViewModel.setPriceType(marketDetailPriceType);
                        indexPriceKlineViewModel.switchSubscribe(null);
                    }
                    baseSkylineFragment.updateSubOptionView();
                }
                baseSkylineFragment.setupKlineFlavors();
            }
        }
    }
}
