package blockchain.query;

import io.reactivex.internal.operators.single.e_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BalanceApi {
	/**
	 * precision is the power of ten that divides the raw balance. A null blockNumber is passed
	 * through.
	 */
	@NotNull
	e_2 getNativeBalance(@NotNull String address, int precision, @Nullable Long blockNumber);

	@NotNull
	e_2 getTokenBalance(@NotNull String tokenContract, @NotNull String accountAddress, int precision,
			@Nullable Long blockNumber);
}
