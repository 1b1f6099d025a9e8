/*
 * Builds the tabs of a market detail screen for a MarketPair. getTabTitles supplies two titles,
 * while createTab maps positions 0 to 3 to fragments, and positions 2 and 3 both go through
 * createInfoFragment. Each fragment gets its inputs in a Bundle under "bundle_" keys, with null
 * getters replaced by empty strings. selectTab reports a tracking click for the chosen position
 * through trackClick, and buildDetailUrl hands off to the same tracker. Whatever source holds when
 * createTab runs is passed to the book and trades fragments as "bundle_from", so it should be set
 * before those tabs are built.
 */
package app.marketdetail;

import android.os.Bundle;

import androidx.compose.foundation.text.input.internal.e1_2;

import app.format.FormatUtils;

import com.landaza.base.ext.ViewExt;
import com.landaza.base.fragment.BaseAppFragment;
import com.landaza.common.R;
import com.landaza.data.beans.BaseMarketPair;
import com.landaza.data.beans.MarketPair;
import com.landaza.dev.activities.marketdetail.MarketDetailTrackMixin;
import com.landaza.marketdetail.book.BookFragment;
import com.landaza.marketdetail.info.InfoFragment;
import com.landaza.marketdetail.info.SpotDorraNixInfoFragment;
import com.landaza.marketdetail.trade.DetailTradeFragment;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MarketDetailTabsFragment extends e1_2 implements TabProvider, MarketDetailTrackMixin {
    /**
     * Read only inside createTab, where it becomes the "bundle_from" argument of positions 0 and
     * 1.
     */
    @NotNull
    public String source;

    /**
     * Fill content of market pair to bundle before creating Fragment.
     */
    public static BaseAppFragment createInfoFragment(MarketPair marketPair) {
         // ETF pairs get SpotDorraNixInfoFragment with only the base asset, and every other pair
         // gets InfoFragment with the base asset and the reference symbol.
         if (marketPair.isEtf()) {
            Bundle args = new Bundle();

            String baseAsset = marketPair.getBaseAsset();
            // When the base asset is null or fails the StringsKt.isBlank check, nothing is put, and the
            // fragment gets an empty bundle.
            if (baseAsset != null && !StringsKt.isBlank(baseAsset)) {
                 args.putString("bundle_base_asset", marketPair.getBaseAsset() != null ? marketPair.getBaseAsset() : "");
             }

            SpotDorraNixInfoFragment fragment = new SpotDorraNixInfoFragment();
            fragment.setArguments(args);
            return fragment;
        } else {
            Bundle args = new Bundle();
            String baseAsset = marketPair.getBaseAsset();
            // Both keys are written only when the base asset is non-blank, so a pair with a blank
            // base asset also loses its reference symbol and InfoFragment receives an empty
            // bundle.
            if (baseAsset != null && !StringsKt.isBlank(baseAsset)) {
                 args.putString("bundle_base_asset", marketPair.getBaseAsset() != null ? marketPair.getBaseAsset() : "");
                 args.putString("bundle_symbol", marketPair.getReferenceSymbol() != null ? marketPair.getReferenceSymbol() : "");
             }

            // Each call builds a new fragment instance, so nothing is shared between the two info
            // positions.
            InfoFragment fragment = new InfoFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public final void trackClick(@NotNull String moduleId, @NotNull String elementId, @Nullable String elementContent) {
        MarketDetailTrackMixin.MarketDetailTracker.trackModuleClick(moduleId, elementId, elementContent);
    }

    @Override
    public final void selectTab(int pos) {
        // Positions 0 to 3 map to element ids under module "info", and any other position records
        // nothing.
        switch (pos) {
            case 0:
                trackClick("info", "order_book", null);
                break;
            case 1:
                trackClick("info", "trades", null);
                break;
            case 2:
                trackClick("info", "trading_data", null);
                break;
            case 3:
                trackClick("info", "info", null);
                break;
        }
    }

    @Override
    public final List<String> getTabTitles(BaseMarketPair market) {
        // The cast throws ClassCastException for any BaseMarketPair that is not a MarketPair, even
        // though only the string resources are used below.
        MarketPair pair = (MarketPair) market;
        // Only two titles are returned, for the book and trades tabs, while createTab also accepts
        // positions 2 and 3.
        return CollectionsKt.arrayListOf(new String[]{ViewExt.getStringOrEmpty(R.string._book), ViewExt.getStringOrEmpty(R.string.market_trades)});
    }

    @Override
    public final BaseAppFragment createTab(int pos, BaseMarketPair market) {
        MarketPair pair = (MarketPair) market;
        switch (pos) {
            case 0:
                BaseAppFragment bookFragment = new BookFragment();
                Bundle bookArgs = new Bundle();
                bookArgs.putString("bundle_symbol", pair.getSymbol() != null ? pair.getSymbol() : "");
                FormatUtils.DecimalFormatThreadLocal decimalFormatThreadLocal = FormatUtils.wholeNumberFormat;
                // Tick size and limit step size go through FormatUtils.getMagnitude as strings,
                // with "" standing in for a null value, and the int result is stored.
                bookArgs.putInt("bundle_tick_size", FormatUtils.getMagnitude(pair.getTickSize() != null ? pair.getTickSize() : ""));
                bookArgs.putInt("bundle_min_trade", FormatUtils.getMagnitude(pair.getLimitStepSize() != null ? pair.getLimitStepSize() : ""));
                // The last price is put as returned, with no null fallback, and only the book tab
                // receives a price.
                bookArgs.putString("bundle_price", pair.getLastPrice());
                bookArgs.putString("bundle_base_asset", pair.getBaseAsset() != null ? pair.getBaseAsset() : "");
                bookArgs.putString("bundle_from", this.source);
                bookFragment.setArguments(bookArgs);
                return bookFragment;
            case 1:
                DetailTradeFragment tradeFragment = new DetailTradeFragment();
                Bundle tradeArgs = new Bundle();
                // The trades bundle uses the same keys as the book bundle, apart from the price.
                tradeArgs.putString("bundle_symbol", pair.getSymbol() != null ? pair.getSymbol() : "");
                FormatUtils.DecimalFormatThreadLocal decimalFormatThreadLocal2 = FormatUtils.wholeNumberFormat;
                tradeArgs.putInt("bundle_tick_size", FormatUtils.getMagnitude(pair.getTickSize() != null ? pair.getTickSize() : ""));
                tradeArgs.putInt("bundle_min_trade", FormatUtils.getMagnitude(pair.getLimitStepSize() != null ? pair.getLimitStepSize() : ""));
                tradeArgs.putString("bundle_base_asset", pair.getBaseAsset() != null ? pair.getBaseAsset() : "");
                tradeArgs.putString("bundle_from", this.source);
                tradeFragment.setArguments(tradeArgs);
                return tradeFragment;
            case 2:
            // Positions 2 and 3 share one path, so both build an info fragment for the same pair.
            case 3:
                return createInfoFragment(pair);
            default:
                // Any other position yields null, which the @Nullable contract of createTab
                // allows.
                return null;
        }
    }

    @Override
    @NotNull
    public final String buildDetailUrl(@NotNull String moduleId, @NotNull String elementId, boolean enabled) {
        return MarketDetailTrackMixin.MarketDetailTracker.buildMarketUrl(moduleId, elementId, enabled);
    }

    /**
     * The type value is handed straight to the superclass constructor.
     */
    public MarketDetailTabsFragment(int type) {
        super(type);
    }
}
