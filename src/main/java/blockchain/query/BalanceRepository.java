/*
 * Contract for chain queries at an optional block number, each returned as an unevaluated
 * SingleFromCallable that runs when subscribed. formatAmount is the only member that returns a
 * value directly.
 */
package blockchain.query;

import io.reactivex.internal.operators.single.SingleFromCallable;

import java.math.BigInteger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BalanceRepository {
	/**
	 * A null blockNumber is allowed by every query; implementations pass it on to their data
	 * source.
	 */
	@NotNull
	SingleFromCallable getNativeBalanceAt(@Nullable Long blockNumber);

	@NotNull
	SingleFromCallable getBlockSnapshot(@Nullable Long blockNumber);

	@NotNull
	SingleFromCallable getTokenAllowance(@NotNull String tokenContract, @NotNull String ownerAddress,
                             @NotNull String spenderAddress, @Nullable Long blockNumber);

	@NotNull
	SingleFromCallable getTokenBalanceAt(@NotNull String tokenAddress, @Nullable Long blockNumber);

	@NotNull
	SingleFromCallable getGasPriceAt(@Nullable Long blockNumber);

	@NotNull
	SingleFromCallable getTokenSupply(@NotNull String tokenContract, @Nullable Long blockNumber);

	/**
	 * BalanceRepositoryImpl hands both arguments straight to its data source encodeCall on the
	 * caller's thread.
	 */
	@NotNull
	String formatAmount(@NotNull String totalSupply, @NotNull BigInteger balance);

	@NotNull
	SingleFromCallable estimateTransfer(@NotNull String tokenContract, @NotNull String ownerAddress,
                         double exchangeRate, int gasMultiplier, @NotNull String nonce,
                            @Nullable Long gasPrice,
                            @Nullable BigInteger customNonce);
}
