package androidx.compose.material;

import androidx.compose.ui.text.TextStyle;

import app.api.PositionApi;
import app.remote.UserStreamRepository;
import app.settings2.StorageManager;

import app.theme2.SpacingTokens;

import kotlin.jvm.functions.Function0;

import websocket.MarketWebSocketClient;

/**
 * The app's small factories that capture nothing, merged under one class: kind picks the body. The
 * result type depends on the kind, so callers name it.
 */
public final class e0_2<T> implements Function0<T> {
    public final int kind;

    public e0_2(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T invoke() {
        return (T) run();
    }

    private Object run() {
        switch (kind) {
            case 17:
                // The default spacing steps of the theme.
                return SpacingTokens.spacing;
            case 15:
                // ComposeDefaults.lazyTextStyle: Compose's default text style.
                return TextStyle.Default;
            case 11:
                // ServiceRegistry's first repository: the user's stream repository.
                return new UserStreamRepository();
            case 12:
                // AppGlobals.cache, the failover's switch check (DomainFailover.isSwitchEnabled):
                // domain switching is on unless the "networkSwitchKey" setting is stored off.
                return StorageManager.getInstance().store.getBoolean("networkSwitchKey", true);
            case 13:
                // The upgrade feature's trade provider.
                return new PositionApi();
            case 16:
                // The "market" websocket client (WsTracking's).
                return MarketWebSocketClient.INSTANCE;
            case 4:
                // PluginRegistry.keyboardLazy: a web plugin the registry registers (registry.PluginManager).
                return new com.landaza.hybrid.plugins.ChatTokenPlugin();
            case 3:
                // PluginRegistry.menuLazy: a web plugin the registry registers (registry.PluginManager).
                return new com.landaza.hybrid.plugins.JSEnsureLoggedPlugin();
            default:
                throw new IllegalArgumentException("e0_2: no factory of kind " + kind);
        }
    }
}
