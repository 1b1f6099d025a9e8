/*
 * Keeps one lazily created DappProvider, built on first access by SwitchSupplier1 with argument
 * 24; getProvider returns it cast to DappProvider.
 */
package app.provider5;

import app.json.SwitchSupplier1;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public final class ProviderHolder {
    @NotNull
    public static final Lazy lazyProvider = LazyKt.lazy(new SwitchSupplier1(24));

    @NotNull
    public static DappProvider getProvider() {
        return (DappProvider) lazyProvider.getValue();
    }
}
