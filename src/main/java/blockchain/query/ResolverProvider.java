/*
 * Exposes a shared BalanceRepository built on first access by a synchronized Kotlin lazy. Every
 * call to getInstance returns that same object, cast to BalanceRepository.
 */
package blockchain.query;

import androidx.compose.animation.core.y1_2;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public final class ResolverProvider {
	@NotNull
    public static final Lazy lazyInstance;

	@NotNull
	public static BalanceRepository getInstance() {
		return (BalanceRepository) lazyInstance.getValue();
	}

    static {
		lazyInstance = LazyKt.lazy(new y1_2(26));
	}
}
