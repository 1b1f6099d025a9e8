package androidx.compose.material3;

import app.api.SettingsApi;

import app.settings2.StorageManager;
import app.theme2.ShapeTokens;

import kotlin.jvm.functions.Function0;

/**
 * The app's small factories that capture nothing, merged under one class: kind picks the body. The
 * result type depends on the kind, so callers name it.
 */
public final class o_2<T> implements Function0<T> {
    public final int kind;

    public o_2(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T invoke() {
        return (T) run();
    }

    private Object run() {
        switch (kind) {
            case 3:
                // UserPrefs.lock: a plain object to lock on.
                return new Object();
            case 6:
                // The app's shared key-value store, the one StorageManager opened at start.
                return StorageManager.Initializer.getInstance().kvStore;
            case 12:
                // The default shapes of the theme.
                return ShapeTokens.shapes;
            case 11:
                // ComposeDefaults.lazyButtonShape: the theme's button shape.
                return ShapeTokens.shapes.button;
            case 9:
                // The upgrade feature's settings provider.
                return new SettingsApi();
            case 5:
                // PluginRegistry.themeLazy: a web plugin the registry registers (registry.PluginManager).
                return new com.landaza.hybrid.plugins.JSBardEventPlugin();
            case 4:
                // PluginRegistry.layoutLazy: a web plugin the registry registers (registry.PluginManager).
                return new com.landaza.hybrid.plugins.JSDomainListPlugin();
            default:
                throw new IllegalArgumentException("o_2: no factory of kind " + kind);
        }
    }
}
