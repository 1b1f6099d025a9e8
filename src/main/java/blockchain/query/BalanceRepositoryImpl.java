/*
 * Implements BalanceRepository by wrapping each query in a small Callable that holds this
 * repository and the arguments, then returning it inside a SingleFromCallable. No data-source call
 * happens until a subscriber runs it. Every task reads the shared dataSource field, which is fixed
 * at construction from Builder.source.
 */
package blockchain.query;

import com.landaza.blockchain.datasource.transaction.TransactionDataSourceImpl;

import io.reactivex.internal.operators.single.SingleFromCallable;

import java.math.BigInteger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ixrotix.TokenContract;

public final class BalanceRepositoryImpl implements BalanceRepository {
	@Override
	@NotNull
	public SingleFromCallable getNativeBalanceAt(@Nullable Long blockNumber) {
		// Kind 0 selects the DeferredContractCall branch that calls dataSource.getBalance with
		// blockNumber.
		DeferredContractCall call = new DeferredContractCall(0, this, blockNumber);
		return new SingleFromCallable(call);
	}

	@Override
	@NotNull
	public SingleFromCallable getBlockSnapshot(@Nullable Long blockNumber) {
		// Kind 0 of DeferredCall calls dataSource.getTotalSupply with the block number.
		DeferredCall call = new DeferredCall(0, this, blockNumber);
		return new SingleFromCallable(call);
	}

	@Override
	@NotNull
	public SingleFromCallable getTokenAllowance(@NotNull String tokenContract, @NotNull String ownerAddress,
            @NotNull String spenderAddress, @Nullable Long blockNumber) {
		AllowanceLookup lookup = new AllowanceLookup(this, tokenContract, ownerAddress, spenderAddress, blockNumber);
		return new SingleFromCallable(lookup);
	}

	@Override
	@NotNull
	public SingleFromCallable getTokenBalanceAt(@NotNull String tokenAddress, @Nullable Long blockNumber) {
		// TokenBalanceLookup calls dataSource.getBalanceOf when run.
		TokenBalanceLookup lookup = new TokenBalanceLookup(this, tokenAddress, blockNumber);
		return new SingleFromCallable(lookup);
	}

	@Override
	@NotNull
	public SingleFromCallable getGasPriceAt(@Nullable Long blockNumber) {
		com.airbnb.lottie.GasPriceLookup service = new com.airbnb.lottie.GasPriceLookup(1, this, blockNumber);
		return new SingleFromCallable(service);
	}

	@Override
	@NotNull
	public SingleFromCallable getTokenSupply(@NotNull String tokenContract, @Nullable Long blockNumber) {
		// TokenSupplyLookup calls dataSource.getTokenBalance when run.
		TokenSupplyLookup lookup = new TokenSupplyLookup(this, tokenContract, blockNumber);
		return new SingleFromCallable(lookup);
	}

	@Override
	@NotNull
	public String formatAmount(@NotNull String amount, @NotNull BigInteger decimals) {
		// Runs immediately on the calling thread, unlike the deferred methods.
		return dataSource.encodeCall(amount, decimals);
	}

	@Override
	@NotNull
	public SingleFromCallable estimateTransfer(@NotNull String tokenContract, @NotNull String ownerAddress,
			double exchangeRate, int gasMultiplier, @NotNull String nonce, @Nullable Long gasPrice,
			@Nullable BigInteger customNonce) {
		// The task checks its first argument, here tokenContract, and throws ServiceException at
		// subscription time when it is null or empty.
		EstimateTransferTask service = new EstimateTransferTask(tokenContract, this,
				ownerAddress, exchangeRate, gasMultiplier, nonce, gasPrice, customNonce);
		return new SingleFromCallable(service);
	}

	/**
	 * A null Builder.source leaves dataSource null. Tasks then fail with NullPointerException when
	 * run, not here.
	 */
	public BalanceRepositoryImpl(@NotNull Builder builder) {
		TransactionDataSourceImpl source = builder.source;
		this.dataSource = source != null ? source : (TokenContract) null;
	}

	@NotNull
	public final TokenContract dataSource;

	/**
	 * Carries only the data source; set source before passing the builder to the constructor.
	 */
	public static final class Builder {

		public TransactionDataSourceImpl source;
	}
}
