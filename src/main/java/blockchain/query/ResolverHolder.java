/*
 * Holds a value built on the first getValue() by a Kotlin lazy. The default lazy mode is
 * synchronized, so concurrent first reads build it only once.
 */
package blockchain.query;

import androidx.compose.foundation.gestures.k0_2;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public final class ResolverHolder {
	@NotNull
	public static final Lazy lazyResolver;

    static {
		lazyResolver = LazyKt.lazy(new k0_2(16));
	}
}
