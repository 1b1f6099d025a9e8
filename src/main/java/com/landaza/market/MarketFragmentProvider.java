package com.landaza.market;

import androidx.compose.runtime.k_2;
import androidx.compose.ui.j_2;
import androidx.compose.ui.text.e0_2;

import app.compose.list.TabDragCallback;
import app.garmeto.GarmeToFactory;
import app.garmeto.ResultCallback;
import app.market.favorite2.FavoriteManager;
import app.settings.drag.TabLayoutSettingHolder;
import callback3.FavoriteListBlock;

import com.landaza.market.activities.AsterTotalGarmeToFragment;
import com.landaza.market.activities.MarketListScreenKt;
import com.landaza.market.api.bean.MarketEntry;
import com.landaza.market.datablocks.FuturePortfolioDataBlock;

import kotlin.jvm.functions.Function2;

/**
 * The markets module's {@link GarmeToFactory} that the application component hands out (binding 17
 * of its switching provider): the market pages other screens open or embed, the favourites'
 * manager and data block.
 */
public final class MarketFragmentProvider implements GarmeToFactory {

    @Override
    public AsterTotalGarmeToFragment createDialog(MarketEntry marketEntry, ResultCallback resultCallback) {
        return AsterTotalGarmeToFragment.Factory.newInstance(marketEntry, resultCallback);
    }

    @Override
    public TabDragCallback createContent(TabLayoutSettingHolder tabLayoutSettingHolder, e0_2 text) {
        return new TabDragCallback(tabLayoutSettingHolder, text);
    }

    /** The markets tab's label on the main screen. */
    @Override
    public String getTitle() {
        return "Markets";
    }

    /** The home page's market section; content hears the selected market tab and page. */
    @Override
    public void renderContent(j_2 modifier, Function2 content, k_2 composer) {
        MarketListScreenKt.HomeMarketSection(modifier, content, composer, 0);
    }

    @Override
    public FavoriteManager getRouteInfo() {
        return FavoriteManager.INSTANCE;
    }

    @Override
    public Class<? extends FavoriteListBlock> getFragmentClass() {
        return FuturePortfolioDataBlock.class;
    }
}
