/*
 * Collects the interfaces that feature screens use to reach injection onto one empty abstract
 * class. They cover share, TWAP, order and position history, grid, market search and detail,
 * price-alert and asset entry points, plus the navigation guard, FactoryEntryPoints.Factory and
 * NestedComponentManager.Callback. The class has no fields or methods, so all behaviour comes from
 * whichever concrete subclass implements these interfaces.
 */
package app.di3;

import com.landaza.futures.common.share.FutureShareEntryPoint;
import com.landaza.futures.features.twap.TwapActivityEntryPoint;
import com.landaza.futures.history.FutureHistoryComponent;
import com.landaza.futures.history.FutureOrderDetailsComponent;
import com.landaza.futures.history.PositionHistoryDetailComponent;
import com.landaza.futures.history.shield.ShieldComponent;
import com.landaza.grid.perp.account.PerpGridAccountComponent;
import com.landaza.grid.perp.detail.PerpGridDetailMarker;
import com.landaza.launcher.dex.feature.main.ActivityInjector;
import com.landaza.market.activities.search.MarketSearchEntryPoint;
import com.landaza.marketdetail.activity.MarketDetailMarker;
import com.landaza.marketdetail.activity.UMMarketDetailMarker;
import com.landaza.marketdetail.activityland.LandMarketEntryPoint;
import com.landaza.marketdetail.activityland.LandMarketHost;
import com.landaza.marketdetail.pricealert.PriceAlertsCallbacks;
import com.landaza.marketdetail.pricealert.create.CreateAlertMarker;
import com.landaza.portfolio.asset.FundsAssetMarker;
import com.landaza.spot.grid.GridCallback;

import app.component.ComponentMarker;
import editfav.EditFavComponent;
import app.factories.FactoryEntryPoints;
import app.managers.NestedComponentManager;
import app.navguard.NavigationGuard;

/**
 * A concrete subclass must supply every abstract method of every interface listed, and adding an
 * interface here adds its methods to that duty. If two interfaces declared the same method
 * signature with different return types, no subclass could compile.
 */
public abstract class CompositeFeatureActivity
        implements FutureShareEntryPoint,
        TwapActivityEntryPoint,
        FutureHistoryComponent,
        FutureOrderDetailsComponent,
        PositionHistoryDetailComponent,
        ShieldComponent,
        PerpGridAccountComponent,
        PerpGridDetailMarker,
        NavigationGuard,
        ActivityInjector,
        EditFavComponent,
        MarketSearchEntryPoint,
        MarketDetailMarker,
        UMMarketDetailMarker,
        LandMarketEntryPoint,
        LandMarketHost,
        PriceAlertsCallbacks,
        CreateAlertMarker,
        FundsAssetMarker,
        GridCallback,
        FactoryEntryPoints.Factory,
        NestedComponentManager.Callback,
        ComponentMarker {
}
