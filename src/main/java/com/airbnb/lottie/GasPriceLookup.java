package com.airbnb.lottie;

import java.util.concurrent.Callable;

import blockchain.query.BalanceRepositoryImpl;

/**
 * A deferred lookup that a caller wraps in a Single; kind selects what call runs.
 * Kind 1 asks the repository's data source for the suggested priority fee at the given
 * chain (BalanceRepositoryImpl.getGasPriceAt).
 */
public final class GasPriceLookup implements Callable {

	@Override
	public Object call() {
		switch (kind) {
			case 1:
				BalanceRepositoryImpl repository = (BalanceRepositoryImpl) target;
				return repository.dataSource.getNonce((Long) argument);
			default:
				throw new IllegalStateException("Unknown call kind " + kind);
		}
	}

	/**
	 * @param kind     Discriminator: 1 = priority fee lookup
	 * @param target   First captured value
	 * @param argument Second captured value
	 */
	public GasPriceLookup(int kind, Object target, Object argument) {
		this.kind = kind;
		this.target = target;
		this.argument = argument;
	}

	public final int kind;
	public final Object target;
	public final Object argument;
}
