package androidx.compose.foundation.text.selection;

import app.theme2.RadiusTokens;

import com.landaza.dex.datablock.DexConnectType;
import com.landaza.dexcore.datablock.CurrentConnectPo;
import com.landaza.util.ApplicationHolder;

import dispatch.ConnectionService;

import kotlin.jvm.functions.Function0;

import locator.ServiceLocator;

/**
 * The app's small factories that capture nothing, merged under one class: kind picks the body. The
 * result type depends on the kind, so callers name it. Kinds 9 (ServiceRegistry's GridApi, the
 * app.remote.TradeHistoryApi) and 11 (ComponentProvider's app.api.AuthApi) are not here yet: both
 * classes compile only with the app's big cycle, and so do their two callers.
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
            case 13:
                // The default corner radii of the theme.
                return RadiusTokens.radius;
            default:
                throw new IllegalArgumentException("r0_2: no factory of kind " + kind);
        }
    }
}
