package androidx.compose.foundation.text.selection;

import app.api.AuthApi;
import app.position.live.ShieldMarketDataBlock;
import app.remote.TradeHistoryApi;
import app.runtime.NetworkStrategy;
import com.data.datacentral.DataCentral;
import com.data.datacentral.ServiceHandle;
import kotlin.Unit;

import app.theme2.RadiusTokens;

import com.landaza.dex.datablock.DexConnectType;
import com.landaza.dexcore.datablock.CurrentConnectPo;
import com.landaza.util.ApplicationHolder;

import dispatch.ConnectionService;

import kotlin.jvm.functions.Function0;

import locator.ServiceLocator;

/**
 * The app's small factories that capture nothing, merged under one class: kind picks the body. The
 * result type depends on the kind, so callers name it.
 */
public final class r0_2<T> implements Function0<T> {
    public final int kind;

    public r0_2(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T invoke() {
        return (T) run();
    }

    private Object run() {
        switch (kind) {
            case 4:
                return ApplicationHolder.getApplication();
            case 5: {
                // True while the wallet in use is connected through WalletConnect.
                ConnectionService connection = ServiceLocator.get(ConnectionService.class);
                CurrentConnectPo current = connection != null ? connection.getValue() : null;
                return current != null && current.getDexConnectType() == DexConnectType.WALLETCONNECT;
            }
            case 12:
                // ComposeDefaults.lazyColors: the theme's default colour scheme, as the Aster theme's
                // colours default (u_2 kind 11) gives it.
                return app.theme3.ThemeColors.lightPalette;
            case 13:
                // The default corner radii of the theme.
                return RadiusTokens.radius;
            case 8: {
                // The Shield price-index stream was unsubscribed: the Shield market block loses
                // its owner, as the other Shield streams' unsubscribe does.
                ServiceHandle handle = DataCentral.getBlock(ShieldMarketDataBlock.class, true);
                if (handle != null) {
                    ((ShieldMarketDataBlock) handle).setOwner(null);
                }
                return Unit.INSTANCE;
            }
            case 9:
                // ServiceRegistry's GridApi.
                return new TradeHistoryApi();
            case 10:
                // AppGlobals.attributes, the failover's trigger (DomainFailover.triggerDomainPinging):
                // probes the API domains again.
                NetworkStrategy.INSTANCE.startProbe("failover", false);
                return Unit.INSTANCE;
            case 11:
                // The upgrade feature's account provider.
                return new AuthApi();
            case 3:
                // PluginRegistry.focusLazy: a web plugin the registry registers (registry.PluginManager).
                return new com.landaza.hybrid.plugins.ClipboardPlugin();
            case 2:
                // PluginRegistry.scrollLazy: a web plugin the registry registers (registry.PluginManager).
                return new com.landaza.hybrid.plugins.JSFetchPlugin();
            default:
                throw new IllegalArgumentException("r0_2: no factory of kind " + kind);
        }
    }
}
