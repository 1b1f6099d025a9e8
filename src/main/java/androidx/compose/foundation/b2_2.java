package androidx.compose.foundation;

import app.remote.GridRepository;

import com.landaza.base.ext.AppContextHolder;
import com.landaza.launcher.startup.init.net.NetworkInitializer;

import kotlin.jvm.functions.Function0;

/**
 * The app's small factories that capture nothing, merged under one class: kind picks the body; the
 * result type depends on the kind, so callers name it.
 */
public final class b2_2<T> implements Function0<T> {
    public final int kind;
    /** Set only by the network initializer's lazy client config (NetworkInitializer.lazyCertChecker). */
    public final NetworkInitializer initializer;

    public b2_2(int kind) {
        this.kind = kind;
        this.initializer = null;
    }

    public b2_2(NetworkInitializer initializer) {
        this.kind = -1;
        this.initializer = initializer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T invoke() {
        return (T) run();
    }

    private Object run() {
        if (initializer != null) {
            // The client config that NewNetInitializer reads as certChecker, built for the app context.
            return NetworkInitializer.createAquariusClient(AppContextHolder.getApplication());
        }
        switch (kind) {
            case 9:
                // The default of the app's own LocalSavedStateRegistryOwner, used when the platform
                // one cannot be found: reading it without a provider is an error.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 10:
                // ServiceRegistry's TradeApi.
                return new GridRepository();
            case 4:
                // PluginRegistry.gestureLazy: a web plugin the registry registers (registry.PluginManager).
                return new com.landaza.hybrid.plugins.JSDecrementAmountPlugin();
            case 3:
                // PluginRegistry.selectionLazy: a web plugin the registry registers (registry.PluginManager).
                return new com.landaza.hybrid.plugins.JSIsPluginSupportPlugin();
            default:
                throw new IllegalArgumentException("b2_2: no factory of kind " + kind);
        }
    }
}
