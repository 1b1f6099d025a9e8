/*
 * Holds one static value that Kotlin's lazy creates on first access and reuses afterwards.
 */
package app.assets2;

import androidx.compose.foundation.text.a4_2;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public final class ThreadPoolHolder {

    @NotNull
    public static final Lazy lazyValue = LazyKt.lazy(new a4_2(29));
}
