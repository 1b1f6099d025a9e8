/*
 * Declares no members of its own: this abstract class only puts a long set of provider, holder,
 * factory and entry-point interfaces onto one type. BaseApplication casts the component it gets
 * from its ComponentManager to BotsHeaderComposable, which is one of the interfaces listed here.
 */
package app.di3;

import com.landaza.finance.highrisk.HighRiskLazyHolder;

import app.agent.AgentProvider;
import app.startup.ApiProvider;
import app.appentry.AppEntryPoints;
import app.base.ConfigProvider;
import app.component.ComponentMarker;
import app.depth.DepthProvider;
import dex.service.DexServiceProvider;
import app.locator.entity.EntityHolder;
import app.promo.FuturesApiProvider;
import app.grid.GridTradeProvider;
import app.locator.ImplementationProvider;
import kline.provider.KlineViewModelProvider;
import app.managers.ComponentHost;
import app.garmeto.DialogProviderHolder;
import app.garmeto.Releasable;
import app.navigation.NavigationHolder;
import app.progress.ProgressHolder;
import app.garmeto.ProviderHolder;
import app.di2.RepositoryProvider;
import app.provider2.BooleanRequestProvider;
import app.locator2.ServiceFactory;
import app.bridge3.ServiceHolder;
import app.markets.source.ServiceProvider;
import app.di.SourceProvider;
import analytics.SubAccountHolder;
import app.shield.ViewModelHolder;
import app.vip.provider.VipInfoProvider;
import app.grid.api.PairProvider;
import app.grid.api.WalletHolder;

/**
 * Any concrete subclass must implement every abstract method of all these interfaces. Two pairs
 * share a simple name, ProviderHolder and ImplementationProvider, so one of each pair is written
 * with its full package to keep them apart.
 */
public abstract class AppComponentBase implements
        BooleanRequestProvider,
        SubAccountHolder,
        ProviderHolder,
        app.locator.provider.ProviderHolder,
        WalletHolder,
        PairProvider,
        DexServiceProvider,
        EntityHolder,
        HighRiskLazyHolder.ProviderOwner,
        NavigationHolder,
        DepthProvider,
        GridTradeProvider,
        ServiceFactory,
        AgentProvider,
        ImplementationProvider,
        FuturesApiProvider,
        ConfigProvider,
        ServiceHolder,
        ApiProvider,
        DialogProviderHolder,
        Releasable,
        SourceProvider,
        KlineViewModelProvider,
        ProgressHolder,
        BotsHeaderComposable,
        ServiceProvider,
        ViewModelHolder,
        VipInfoProvider,
        RepositoryProvider,
        app.provider4.ImplementationProvider,
        AppEntryPoints.Factory,
        ComponentHost.Binder,
        ComponentMarker {
}
