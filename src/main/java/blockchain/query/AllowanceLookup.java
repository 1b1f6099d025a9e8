/*
 * Deferred allowance query. call() forwards the token contract, owner, spender and block number to
 * the repository's data source getAllowance and returns its result unchanged.
 */
package blockchain.query;

import java.util.concurrent.Callable;

public final class AllowanceLookup implements Callable {

	public AllowanceLookup(BalanceRepositoryImpl repository, String tokenContract, String ownerAddress, String spenderAddress, Long blockNumber) {
        this.repository = repository;
        this.tokenContract = tokenContract;
        this.ownerAddress = ownerAddress;
        this.spenderAddress = spenderAddress;
        this.blockNumber = blockNumber;
	}

	@Override
	public Object call() {
		// Runs only when call() is invoked, for example when the SingleFromCallable from
		// getTokenAllowance is subscribed. A null blockNumber is passed through as is.
		Object allowance = this.repository.dataSource.getAllowance(tokenContract, ownerAddress, spenderAddress, blockNumber);
		return allowance;
	}

	public final BalanceRepositoryImpl repository;
	public final String tokenContract;
	public final String ownerAddress;
	public final String spenderAddress;
	public final Long blockNumber;
}
