/*
 * Shows the spot funds list as three sections added by the constructor in a fixed order: a
 * low-balance toggle row, the pinned primary and secondary assets, and then all assets. Both asset
 * sections extend FundsItemDelegate, which inflates and binds each row from whatever its getAssets
 * returns. While binding, it reads the adapter's public mutable state: selectedInfo, marketPairs,
 * costBasisMap and hideLowBalance. reset clears the selection and asset data and redraws every
 * section.
 */
package com.landaza.spot.classic.trade.funds;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.coin.CoinIconMapper;
import app.core2.CurrencyFormatter;
import app.core2.PriceFormatter;
import app.core2.TextColorHelper;
import app.pnl.PnlCalculator;
import app.ui.DispatchClickListener;

import com.landaza.data.beans.Asset;
import com.landaza.data.beans.CurrencyRate;
import com.landaza.data.beans.MarketPair;
import com.landaza.data.beans.MarketPairList;
import com.landaza.data.beans.SpotCostBasisItem;
import com.landaza.shield.history.ShieldHistoryLambda;
import com.landaza.spot.R;
import com.landaza.util.ext.StringExt;

import finance.symbolpicker.GridRunningViewHolder;
import finance.symbolpicker.SectionItem;
import finance.symbolpicker.SectionedAdapter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.d0_2;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import binding.ItemBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import images.ImageLoader;

import databinding.SpotViewholderFundsBinding;

@SuppressLint({"NotifyDataSetChanged"})
public final class FundsAdapter extends SectionedAdapter {
    @NotNull
    public final ShieldHistoryLambda historyStore;
    // Keyed by the asset code upper-cased with Locale.ENGLISH, because that is how
    // onBindViewHolder looks it up. It starts as an empty map, so lookups return null until it is
    // replaced.
    @NotNull
    public Map<String, SpotCostBasisItem> costBasisMap;
    // While this is null, onBindViewHolder sets nothing on any asset row. AssetClickListener also
    // reads it for the ETF route extras.
    @Nullable
    public SpotFundsAdapterData selectedInfo;
    // Passed as-is to the pair lookup, which supplies the close price and tick size used for the
    // PnL of each row.
    @Nullable
    public MarketPairList marketPairs;
    // The first of the two entries in the pinned section; reset clears it.
    @Nullable
    public Asset primaryAsset;
    // The second of the two entries in the pinned section; reset clears it.
    @Nullable
    public Asset secondaryAsset;
    // Handed to isVisibleAsset by both asset sections.
    public boolean hideLowBalance;
    // Final and mutated in place; AllAssetsSource reads it on every call and reset empties it.
    @NotNull
    public final ArrayList allAssets;

    // Inner class, so subclasses must be built with fundsAdapter.super(). getItemCount and
    // onBindViewHolder each call getAssets, so the position i used during binding indexes the same
    // filtered list that produced the count.
    public abstract class FundsItemDelegate extends SectionItem {
        public FundsItemDelegate() {
            super(R.layout.spot_viewholder_funds, 2);
        }

        @NotNull
        public abstract ArrayList getAssets();

        @Override
        public final int getItemCount() {
            return getAssets().size();
        }

        @Override
        @SuppressLint({"SetTextI18n"})
        public final void onBindViewHolder(@NotNull GridRunningViewHolder gridRunningViewHolder, int i) {
            SpotViewholderFundsBinding fundsBinding;
            FundsAdapter fundsAdapter = FundsAdapter.this;
            SpotFundsAdapterData alertFormState = fundsAdapter.selectedInfo;
            if (alertFormState != null) {
                ItemBinding itemBinding = gridRunningViewHolder.binding;
                if (itemBinding instanceof SpotViewholderFundsBinding) {
                    fundsBinding = (SpotViewholderFundsBinding) itemBinding;
                } else {
                    fundsBinding = null;
                }
                if (fundsBinding != null) {
                    TextView textView = fundsBinding.pnlValueTv;
                    TextView textView2 = fundsBinding.btvUsdtValueTv;
                    TextView textView3 = fundsBinding.tvFunds;
                    ImageView imageView2 = fundsBinding.ivLogo;
                    Asset asset = (Asset) d0_2.L(i, getAssets());
                    if (asset != null) {
                        // Uses the remote logo when its URL is valid, otherwise a bundled icon
                        // chosen by asset code.
                        if (StringExt.isValidString(asset.getLogoUrl())) {
                            ImageLoader.load(imageView2, asset.getLogoUrl());
                        } else {
                            imageView2.setImageResource(CoinIconMapper.INSTANCE.getCoinIconRes(asset.getAsset()));
                        }
                        TextView textView4 = fundsBinding.tvCode;
                        String asset2 = asset.getAsset();
                        Locale locale = Locale.ROOT;
                        // Locale.ROOT is used for the displayed code, while Locale.ENGLISH is used
                        // below for lookup keys.
                        textView4.setText(asset2.toUpperCase(locale));
                        // A single decimal count, taken from the asset code, applies to every
                        // amount in the row. RoundingMode.DOWN truncates toward zero; for example,
                        // 1.23456 at 3 places shows as 1.234, never 1.235.
                        int decimalPlaces = PriceFormatter.getDecimalPlaces(asset.getAsset());
                        textView3.setText(PriceFormatter.formatWithScale(asset.getTotalAmount(), decimalPlaces, RoundingMode.DOWN));
                        TextView textView5 = fundsBinding.availableBalanceFunds;
                        RoundingMode roundingMode = RoundingMode.DOWN;
                        textView5.setText(PriceFormatter.formatWithScale(asset.getFree(), decimalPlaces, roundingMode));
                        fundsBinding.inOrdersValueTv.setText(PriceFormatter.formatWithScale(asset.getLocked(), decimalPlaces, roundingMode));
                        textView2.setText("/ $" + PriceFormatter.formatWithScale(asset.getUsdtValue(), decimalPlaces, roundingMode));
                        fundsBinding.btvAmountTv.setText(PriceFormatter.formatWithScale(asset.getBtcValue(), decimalPlaces, roundingMode));
                        String upperCase = asset.getAsset().toUpperCase(Locale.ENGLISH);
                        PnlCalculator pnlCalculator = PnlCalculator.INSTANCE;
                        MarketPair findPairWithQuoteSuffix = PnlCalculator.findPairWithQuoteSuffix(fundsAdapter.marketPairs, upperCase);
                        // The cost basis comes from the upper-cased code; the close price and tick
                        // size come from the matched pair, or are null when no pair matches.
                        PnlCalculator.PnlDisplay calculatePnl = PnlCalculator.calculatePnl(upperCase, fundsAdapter.costBasisMap.get(upperCase), findPairWithQuoteSuffix != null ? findPairWithQuoteSuffix.getClose() : null, findPairWithQuoteSuffix != null ? findPairWithQuoteSuffix.getTickSize() : null, true);
                        textView.setText(calculatePnl.getPnlText());
                        Context context = gridRunningViewHolder.itemView.getContext();
                        BigDecimal bigDecimal2 = calculatePnl.getPnlValue();
                        // A null PnL value is coloured as zero.
                        textView.setTextColor(TextColorHelper.getChangeColor(context, bigDecimal2 != null ? bigDecimal2 : BigDecimal.ZERO, true));
                        fundsBinding.avgCostValueTv.setText(calculatePnl.getAvgCostText());
                        CurrencyRate currencyRate = alertFormState.getCurrencyData();
                        // When the selected display currency equals this asset's code (ignoring
                        // case), the "/ $" value is hidden. The total line is then replaced by a
                        // rate-formatted value built from the BTC value and the btc2Usd figure.
                        if (currencyRate != null) {
                            String currency = currencyRate.getCurrency();
                            if (StringsKt.equals(currency, asset.getAsset(), true)) {
                                textView2.setVisibility(View.GONE);
                                Context context2 = gridRunningViewHolder.itemView.getContext();
                                String btcValue = asset.getBtcValue();
                                String str = alertFormState.getBtc2Usd();
                                textView3.setText(CurrencyFormatter.instance.formatRate(context2, currency, btcValue, str, currencyRate, true));
                            }
                            // This row click listener is attached only when currencyData is
                            // present; an ETF token's row keeps its opener of the token's balance
                            // screen (AssetClickListener).
                            if (!asset.getEtf()) fundsBinding.rootView.setOnClickListener(new DispatchClickListener(2, asset, fundsAdapter));
                            else setItemClickListener(gridRunningViewHolder);
                        }
                    }
                }
            }
        }

        @Override
        @Nullable
        public final ItemBinding onCreateViewHolder(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup) {
            View inflate = layoutInflater.inflate(R.layout.spot_viewholder_funds, viewGroup, false);
            int i = R.id.availableBalanceFunds;
            TextView textView = (TextView) t1_2.u(i, inflate);
            if (textView != null) {
                i = R.id.availableBalanceTv;
                if (((TextView) t1_2.u(i, inflate)) != null) {
                    i = R.id.avgCostTitleTv;
                    if (((TextView) t1_2.u(i, inflate)) != null) {
                        i = R.id.avgCostValueTv;
                        TextView textView2 = (TextView) t1_2.u(i, inflate);
                        if (textView2 != null) {
                            i = R.id.btvAmountTv;
                            TextView textView3 = (TextView) t1_2.u(i, inflate);
                            if (textView3 != null) {
                                i = R.id.btvTv;
                                if (((TextView) t1_2.u(i, inflate)) != null) {
                                    i = R.id.btvUsdtValueTv;
                                    TextView textView4 = (TextView) t1_2.u(i, inflate);
                                    if (textView4 != null) {
                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                        i = R.id.inOrdersTv;
                                        if (((TextView) t1_2.u(i, inflate)) != null) {
                                            i = R.id.inOrdersValueTv;
                                            TextView textView5 = (TextView) t1_2.u(i, inflate);
                                            if (textView5 != null) {
                                                i = R.id.ivLogo;
                                                ImageView imageView = (ImageView) t1_2.u(i, inflate);
                                                if (imageView != null) {
                                                    i = R.id.pnlTitleTv;
                                                    if (((TextView) t1_2.u(i, inflate)) != null) {
                                                        i = R.id.pnlValueTv;
                                                        TextView textView6 = (TextView) t1_2.u(i, inflate);
                                                        if (textView6 != null) {
                                                            i = R.id.totalBalanceTv;
                                                            if (((TextView) t1_2.u(i, inflate)) != null) {
                                                                i = R.id.tvCode;
                                                                TextView textView7 = (TextView) t1_2.u(i, inflate);
                                                                if (textView7 != null) {
                                                                    i = R.id.tvFunds;
                                                                    TextView textView8 = (TextView) t1_2.u(i, inflate);
                                                                    if (textView8 != null) {
                                                                        return new SpotViewholderFundsBinding(constraintLayout, textView, textView2, textView3, textView4, textView5, imageView, textView6, textView7, textView8);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null. The message reports the resource name for
            // i.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }

        @Override
        public final void setItemClickListener(@NotNull GridRunningViewHolder gridRunningViewHolder) {
            gridRunningViewHolder.itemView.setOnClickListener(new AssetClickListener(gridRunningViewHolder, this, FundsAdapter.this));
        }
    }

    // Section order is fixed here, and AssetClickListener's offset from sectionStart depends on
    // each section's position.
    public FundsAdapter(@NotNull ShieldHistoryLambda historyStore) {
        this.historyStore = historyStore;
        this.allAssets = new ArrayList();
        this.costBasisMap = MapsKt.emptyMap();
        addSection(new HiddenLowBalanceDelegate(this, R.layout.spot_view_hidden_low_balance_assets));
        addSection(new PinnedAssetsSource(this));
        addSection(new AllAssetsSource(this));
    }

    // With the low-balance filter on, assets worth less than 0.0001 BTC are hidden
    public static final boolean isVisibleAsset(boolean hideLowBalance, Asset asset) {
        String btcValue = asset.getBtcValue();
        if (btcValue == null) {
            btcValue = "0";
        }
        BigDecimal bigDecimal;
        try {
            bigDecimal = new BigDecimal(btcValue);
        } catch (Exception e3) {
            bigDecimal = BigDecimal.ZERO;
        }
        return !hideLowBalance || bigDecimal.compareTo(new BigDecimal("0.0001")) >= 0;
    }

    // Leaves costBasisMap, marketPairs and hideLowBalance as they are. After the redraw, asset
    // rows bind nothing until selectedInfo is set again.
    public final void reset() {
        this.selectedInfo = null;
        this.primaryAsset = null;
        this.secondaryAsset = null;
        this.allAssets.clear();
        notifyDataSetChanged();
    }
}
