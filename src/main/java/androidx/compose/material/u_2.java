package androidx.compose.material;

import app.api.AssetLogoApi;
import app.theme3.ThemeColors;

import kotlin.jvm.functions.Function0;

/**
 * The app's small factories that capture nothing, merged under one class: kind picks the body. The
 * result type depends on the kind, so callers name it.
 */
public final class u_2<T> implements Function0<T> {
    public final int kind;

    public u_2(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T invoke() {
        return (T) run();
    }

    private Object run() {
        switch (kind) {
            case 7:
                // The upgrade feature's price provider (ComponentProvider.getPriceProvider).
                return new AssetLogoApi();
            case 11:
                // The default colour scheme of the Aster theme, read outside any AsterTheme.
                return ThemeColors.lightPalette;
            case 2:
                // PluginRegistry.tabLazy: a web plugin the registry registers (registry.PluginManager).
                return new com.landaza.hybrid.plugins.LoginStatusPlugin();
            default:
                throw new IllegalArgumentException("u_2: no factory of kind " + kind);
        }
    }
}
