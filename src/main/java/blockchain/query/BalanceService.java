/*
 * Implements BalanceApi over a BalanceFetcher. Each call packs its arguments into a
 * NativeBalanceTask or TokenBalanceTask and returns it unevaluated in a SingleFromCallable, so
 * fetching and decimal scaling happen only when subscribed.
 */
package blockchain.query;

import app.wallet.balance.BalanceFetcher;
import app.wallet.balance.Web3BalanceFetcher;

import io.reactivex.internal.operators.single.SingleFromCallable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BalanceService implements BalanceApi {
	@Override
	@NotNull
	public SingleFromCallable getNativeBalance(@NotNull String address, int decimals, @Nullable Long blockNumber) {
		NativeBalanceTask task = new NativeBalanceTask(address, this, blockNumber, decimals);
		return new SingleFromCallable(task);
	}

	@Override
	@NotNull
	public SingleFromCallable getTokenBalance(@NotNull String tokenContract, @NotNull String accountAddress, int decimals,
			@Nullable Long blockNumber) {
		// Arguments are reordered to match the task constructor: account, service, contract,
		// block, decimals.
		TokenBalanceTask task = new TokenBalanceTask(accountAddress, this, tokenContract, blockNumber, decimals);
		return new SingleFromCallable(task);
	}

	public BalanceService(@NotNull Builder builder) {
		// A null source leaves dataSource null; the tasks then fail when run, not at construction.
		Web3BalanceFetcher source = builder.source;
		this.dataSource = source != null ? source : (Web3BalanceFetcher) null;
	}

	@NotNull
	public final BalanceFetcher dataSource;

	public static final class Builder {

        public Web3BalanceFetcher source;
	}
}
