/*
 * Holds one value created lazily by SwitchFactory(9), which runs only on the first access of
 * lazyValue.
 */
package lifecycle.callbacks;

import app.wallet.types.SwitchFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public class LazyHolder {
    @NotNull
    public final Lazy lazyValue = LazyKt.lazy(new SwitchFactory(9));
}
