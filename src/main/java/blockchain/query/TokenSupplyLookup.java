/*
 * Deferred read used by BalanceRepositoryImpl.getTokenSupply. call() passes the token address and
 * block number to dataSource.getTokenBalance and returns the result unchanged.
 */
package blockchain.query;

import java.util.concurrent.Callable;

public final class TokenSupplyLookup implements Callable {

	@Override
	public Object call() {
		// Nothing runs until call(), and a null block number reaches the data source as is.
		Object toRet = this.repository.dataSource.getTokenBalance(tokenAddress, blockNumber);
		return toRet;
	}
	public TokenSupplyLookup(BalanceRepositoryImpl repository, String tokenAddress, Long blockNumber) {
        this.repository = repository;
        this.tokenAddress = tokenAddress;
        this.blockNumber = blockNumber;
	}

	public final BalanceRepositoryImpl repository;
	public final String tokenAddress;
	public final Long blockNumber;
}
