/*
 * Contract for balance queries on an address or a token holding, each with a decimal precision and
 * an optional block number. Results are deferred single-value RxJava sources.
 */
package blockchain.query;

import io.reactivex.internal.operators.single.SingleFromCallable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BalanceApi {
	@NotNull
	SingleFromCallable getNativeBalance(@NotNull String address, int precision, @Nullable Long blockNumber);

	@NotNull
	SingleFromCallable getTokenBalance(@NotNull String tokenContract, @NotNull String accountAddress, int precision,
			@Nullable Long blockNumber);
}
