package androidx.compose.material;

import app.position.live.ShieldMarketDataBlock;
import app.webview2.WebViewNavigator;
import com.data.datacentral.DataCentral;
import com.data.datacentral.ServiceHandle;
import com.tencent.mmkv.MMKV;
import kotlin.Unit;

import android.os.SystemClock;

import app.futures.api4.FutureTradeApiImpl;
import app.futures.api5.FuturesApiImpl;

import kotlin.jvm.functions.Function0;

/**
 * The app's small factories that capture nothing, merged under one class: kind picks the body. The
 * result type depends on the kind, so callers name it.
 */
public final class f1_2<T> implements Function0<T> {
    public final int kind;

    public f1_2(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T invoke() {
        return (T) run();
    }

    private Object run() {
        switch (kind) {
            case 6:
                // A monotonic clock: it counts deep sleep and ignores wall-clock changes.
                return SystemClock.elapsedRealtime();
            case 13:
                return new FutureTradeApiImpl();
            case 14:
                return new FuturesApiImpl();
            case 3:
                // The navigator every external link opens through.
                return new WebViewNavigator();
            case 8:
                // The in-app review's own store (install date, launch count, last prompt).
                return MMKV.mmkvWithID("in_app_review");
            case 11: {
                // The Shield mini-ticker stream was unsubscribed: the Shield market block loses its
                // owner, as the other Shield streams' unsubscribe does.
                ServiceHandle handle = DataCentral.getBlock(ShieldMarketDataBlock.class, true);
                if (handle != null) {
                    ((ShieldMarketDataBlock) handle).setOwner(null);
                }
                return Unit.INSTANCE;
            }
            case 4:
                // PluginRegistry.surfaceLazy: a web plugin the registry registers (registry.PluginManager).
                return new com.landaza.hybrid.plugins.JSIsSupportDeeplinkPlugin();
            default:
                throw new IllegalArgumentException("f1_2: no factory of kind " + kind);
        }
    }
}
