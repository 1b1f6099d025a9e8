/*
 * Deferred token balance read. call() passes the token address and optional block number to the
 * repository's data source getBalanceOf and returns the result as is.
 */
package blockchain.query;

import java.util.concurrent.Callable;

public final class TokenBalanceLookup implements Callable {

	public TokenBalanceLookup(BalanceRepositoryImpl repository, String tokenAddress, Long blockNumber) {
        this.repository = repository;
        this.tokenAddress = tokenAddress;
        this.blockNumber = blockNumber;
	}

	@Override
	public Object call() {
		// Runs on whatever thread invokes call(), so the data source is read only when a
		// subscriber runs the single.
		Object toRet = this.repository.dataSource.getBalanceOf(tokenAddress, this.blockNumber);
		return toRet;
	}

	public final BalanceRepositoryImpl repository;
	public final String tokenAddress;
	public final Long blockNumber;
}
