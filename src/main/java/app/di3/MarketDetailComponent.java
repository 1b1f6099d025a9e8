/*
 * An activity-level component under ApplicationComponent and a ChildComponent. It builds view
 * model factories keyed by class name, fills a DexMainActivity's observer set, and creates another
 * factory object from the parent, the child and itself. Nothing is cached: each method builds new
 * objects on every call.
 */
package app.di3;

import androidx.compose.ui.node.y_2;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.landaza.launcher.dex.feature.main.DexMainActivity;

import delegates.MainActivityDelegate;
import app.deferred2.MainLifecycleCallbacks;
import app.deferred.MainTabLifecycle;

import viewmodel.ViewModelFactoryHelper;

public final class MarketDetailComponent extends CompositeFeatureActivity {

    public final ApplicationComponent parent;

    public final MarketDetailComponent self = this;

    public final ChildComponent grid;

    /**
     * Keeps the parent and the ChildComponent. The field named grid is that child, and it is
     * passed on in both factories.
     */
    public MarketDetailComponent(ApplicationComponent parent, ChildComponent grid) {
        this.parent = parent;
        this.grid = grid;
    }

    // Class names of the view models that take part in the factory
    @Override
    public final ViewModelFactoryHelper.Factory viewModelMap() {
        // Builds a new factory on each call from a nine-entry map, with TRUE for every name, and a
        // new ComponentHolder of parent and grid. buildOrThrow throws IllegalArgumentException if
        // a name appears twice, and the expected size only presizes the builder.
        return new ViewModelFactoryHelper.Factory(
                dagger.internal.LazyClassKeyMap.of(
                        ImmutableMap.<String, Boolean>builderWithExpectedSize(9)
                                .put("com.landaza.marketdetail.kline.dialog.viewmodel.KlineOrderHistoryViewModel$Default", Boolean.TRUE)
                                .put("com.landaza.marketdetail.kline.dialog.viewmodel.KlineOrderHistoryViewModel$Trade", Boolean.TRUE)
                                .put("com.landaza.marketdetail.kline.dialog.viewmodel.KlineOrderHistoryViewModel$Simple", Boolean.TRUE)
                                .put("com.landaza.grid.perp.account.PerpGridAccountViewModel", Boolean.TRUE)
                                .put("com.landaza.grid.perp.margin.PerpGridAdjustMarginViewModel", Boolean.TRUE)
                                .put("com.landaza.grid.perp.marketplace.PerpGridMarketplaceViewModel", Boolean.TRUE)
                                .put("com.landaza.grid.perp.detail.PerpGridOrderDetailViewModel", Boolean.TRUE)
                                .put("com.landaza.grid.perp.share.PerpGridShareViewModel", Boolean.TRUE)
                                .put("com.landaza.grid.perp.trade.PerpGridTradeViewModel", Boolean.TRUE)
                                .buildOrThrow()),
                new ComponentHolder(parent, grid));
    }

    @Override
    public final void injectDexMainActivity(DexMainActivity activity) {
        androidx.compose.foundation.gestures.snapping.h_2 dispatcher = parent.dispatcher;
        // Replaces the activity's observers with a new immutable set of three lifecycle objects on
        // each injection. ImmutableSet keeps their insertion order.
        activity.observers = ImmutableSet.of(
                new MainTabLifecycle(),
                new MainLifecycleCallbacks(),
                new MainActivityDelegate());
    }

    @Override
    public final y_2 viewModelFactory() {
        // Creates a new y_2 from the parent, the child and this component each time it is called.
        return new y_2(parent, grid, self);
    }
}
