/*
 * Dependency scope for view models. It makes one SwitchingProvider per object it can build, each
 * holding an integer that selects a branch in get(), and publishes nine of them in a map keyed by
 * view-model class name. A provider's get() builds its view model, taking the repository either
 * from a cached provider held here or from the application component's grid repository. The
 * saved-state handle given at construction is kept for the view model that needs it.
 */
package app.di3;

import androidx.lifecycle.SavedStateHandle;

import com.google.common.collect.ImmutableMap;
import com.landaza.grid.perp.account.PerpGridAccountViewModel;
import com.landaza.grid.perp.detail.PerpGridOrderDetailViewModel;
import com.landaza.grid.perp.margin.PerpGridAdjustMarginViewModel;
import com.landaza.grid.perp.marketplace.PerpGridMarketplaceViewModel;
import com.landaza.grid.perp.share.PerpGridShareViewModel;
import com.landaza.grid.perp.trade.PerpGridTradeViewModel;
import com.landaza.marketdetail.kline.dialog.viewmodel.KlineOrderHistoryViewModel;
import com.landaza.marketdetail.repo.OrderHistoryFetcher;
import com.landaza.marketdetail.repo.OrderHistoryFetcherStub;
import com.landaza.marketdetail.repo.SpotOrderHistoryFetcher;
import app.prefs.OrderHistoryRepo;

public final class ViewModelComponent extends BaseInjectable {
    /**
     * Passed only to the order-detail view model, in branch 9.
     */
    public final SavedStateHandle savedStateHandle;
    public final SwitchingProvider klineOrderHistoryViewModelProvider;
    public final SwitchingProvider tradeViewModelProvider;
    public final SwitchingProvider klineBViewModelProvider;
    public final SwitchingProvider perpAccountViewModelProvider;
    public final SwitchingProvider perpAdjustMarginViewModelProvider;
    public final SwitchingProvider perpMarketplaceViewModelProvider;
    public final SwitchingProvider perpOrderDetailViewModelProvider;
    public final SwitchingProvider perpShareViewModelProvider;
    public final SwitchingProvider perpTradeViewModelProvider;
    /**
     * DoubleCheck in the constructor memoizes these three, so each yields one repository per
     * component. For example, two Trade view models built by branch 2 both receive the single
     * OrderHistoryFetcher that branch 3 made on first use.
     */
    public final dagger.internal.Provider<OrderHistoryRepo> klineRepositoryProvider;
    public final dagger.internal.Provider<OrderHistoryRepo> tradeRepositoryProvider;
    public final dagger.internal.Provider<OrderHistoryRepo> spotRepositoryProvider;

    /**
     * One class stands in for every provider here. The switchId chosen at construction picks which
     * object get() makes, and the two component references let a branch reach fields of either
     * scope.
     */
    public static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
        public final ApplicationComponent component;
        public final ViewModelComponent componentImpl;
        public final int switchId;

        public SwitchingProvider(ApplicationComponent component, ViewModelComponent componentImpl,
                int switchId) {
            this.component = component;
            this.componentImpl = componentImpl;
            this.switchId = switchId;
        }

        /**
         * Builds a new object on each call and caches nothing here, so any memoizing must wrap
         * this provider from outside.
         */
        @Override
        public T get() {
            ViewModelComponent componentImpl = this.componentImpl;
            ApplicationComponent component = this.component;
            int switchId = this.switchId;

            // Branches 1, 3 and 5 build the repositories behind branches 0, 2 and 4. Branches 6 to
            // 11 all take the application component's gridRepository, fetched with get() each
            // time.
            switch (switchId) {
                case 0:
                    return (T) new KlineOrderHistoryViewModel.Default(componentImpl.klineRepositoryProvider.get());

                case 1:
                    return (T) new OrderHistoryFetcherStub();

                case 2:
                    return (T) new KlineOrderHistoryViewModel.Trade(componentImpl.tradeRepositoryProvider.get());

                case 3:
                    return (T) new OrderHistoryFetcher();

                case 4:
                    return (T) new KlineOrderHistoryViewModel.Simple(componentImpl.spotRepositoryProvider.get());

                case 5:
                    return (T) new SpotOrderHistoryFetcher();

                case 6:
                    return (T) new PerpGridAccountViewModel(component.gridRepository.get());

                case 7:
                    return (T) new PerpGridAdjustMarginViewModel(component.gridRepository.get());

                case 8:
                    return (T) new PerpGridMarketplaceViewModel(component.gridRepository.get());

                case 9:
                    return (T) new PerpGridOrderDetailViewModel(componentImpl.savedStateHandle, component.gridRepository.get());

                case 10:
                    return (T) new PerpGridShareViewModel(component.gridRepository.get());

                case 11:
                    return (T) new PerpGridTradeViewModel(component.gridRepository.get());

                default:
                    // Reached only for an id outside 0 to 11, which none of the constructor's
                    // providers use; the error carries that id.
                    throw new AssertionError(switchId);
            }
        }
    }

    /**
     * Providers read this component's fields only when get() runs, never while they are being
     * built. The order of the assignments below therefore does not change what they return once
     * construction ends.
     */
    public ViewModelComponent(ApplicationComponent applicationComponent,
            ChildComponent childComponent,
            SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
        // Only the three repository providers pass through dagger.internal.DoubleCheck.provider. The view-model
        // providers are used bare, so each get() on them builds a new view model.
        this.klineRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<OrderHistoryRepo>(applicationComponent, this, 1));
        this.klineOrderHistoryViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 0);
        this.tradeRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<OrderHistoryRepo>(applicationComponent, this, 3));
        this.tradeViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 2);
        this.spotRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<OrderHistoryRepo>(applicationComponent, this, 5));
        this.klineBViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 4);
        this.perpAccountViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 6);
        this.perpAdjustMarginViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 7);
        this.perpMarketplaceViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 8);
        this.perpOrderDetailViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 9);
        this.perpShareViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 10);
        this.perpTradeViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 11);
    }

    @Override
    public java.util.Map viewModelFactoryMap() {
        // Built anew on each call with exactly nine entries, matching the expected size, and
        // buildOrThrow throws if a key repeats. The three repository providers have no entry, so
        // only view models can be looked up. For example, the key ending in $Trade maps to
        // tradeViewModelProvider, whose get() runs branch 2.
        ImmutableMap map = ImmutableMap.builderWithExpectedSize(9)
                .put("com.landaza.marketdetail.kline.dialog.viewmodel.KlineOrderHistoryViewModel$Default", klineOrderHistoryViewModelProvider)
                .put("com.landaza.marketdetail.kline.dialog.viewmodel.KlineOrderHistoryViewModel$Trade", tradeViewModelProvider)
                .put("com.landaza.marketdetail.kline.dialog.viewmodel.KlineOrderHistoryViewModel$Simple", klineBViewModelProvider)
                .put("com.landaza.grid.perp.account.PerpGridAccountViewModel", perpAccountViewModelProvider)
                .put("com.landaza.grid.perp.margin.PerpGridAdjustMarginViewModel", perpAdjustMarginViewModelProvider)
                .put("com.landaza.grid.perp.marketplace.PerpGridMarketplaceViewModel", perpMarketplaceViewModelProvider)
                .put("com.landaza.grid.perp.detail.PerpGridOrderDetailViewModel", perpOrderDetailViewModelProvider)
                .put("com.landaza.grid.perp.share.PerpGridShareViewModel", perpShareViewModelProvider)
                .put("com.landaza.grid.perp.trade.PerpGridTradeViewModel", perpTradeViewModelProvider)
                .buildOrThrow();
        // The name-keyed map is handed to Dagger's LazyClassKeyMap, which lets callers look
        // entries up by class while the keys stay as strings.
        return dagger.internal.LazyClassKeyMap.of(map);
    }

    @Override
    public ImmutableMap emptyViewModelMap() {
        // Returns an empty immutable map, so this path yields no entries.
        return ImmutableMap.of();
    }
}
