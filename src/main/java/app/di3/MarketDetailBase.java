/*
 * Gathers onto one empty abstract class the fragment- and dialog-level injector and entry-point
 * interfaces for order history, position sharing, perpetual grid, market lists, futures and spot
 * markets, and kline dialogs.
 */
package app.di3;

import com.landaza.futures.history.UmOrderHistoryFragmentInjector;
import com.landaza.futures.position.share.FragmentComponentEntryPoint;
import com.landaza.grid.perp.PerpGridMarker;
import com.landaza.grid.perp.embed.PerpGridBotsEmbedEntryPoint;
import com.landaza.market.activities.MarketListMarker2;
import com.landaza.market.activities.MarketListMarker;
import com.landaza.market.activities.future.FuturesMarketComponent;
import com.landaza.market.activities.spot.exchange.AsterMarketSpotEntryPoint;
import com.landaza.market.activities.spot.exchange.item.AsterSpotMarketFragment_GeneratedInjector;
import com.landaza.marketdetail.kline.dialog.TradeDialogComponent;
import com.landaza.marketdetail.kline.dialog.UmDialogComponent;
import com.landaza.marketdetail.kline.skyline.SkylineInjector;

import app.component.ComponentMarker;
import app.factories.FactoryEntryPoints;

/**
 * Unlike CompositeFeatureActivity, which takes FactoryEntryPoints.Factory, this type takes
 * FactoryEntryPoints.Provider. A concrete subclass must implement every abstract method of every
 * interface listed.
 */
public abstract class MarketDetailBase implements UmOrderHistoryFragmentInjector, FragmentComponentEntryPoint, PerpGridMarker, PerpGridBotsEmbedEntryPoint, MarketListMarker, MarketListMarker2, FuturesMarketComponent, AsterMarketSpotEntryPoint, AsterSpotMarketFragment_GeneratedInjector, TradeDialogComponent, UmDialogComponent, SkylineInjector, FactoryEntryPoints.Provider, ComponentMarker {
}
