/*
 * Deferred token balance read. call() rejects a null or empty account address, fetches the raw
 * token balance from the service's BalanceFetcher, and returns it scaled down by ten to the power
 * of precision as a decimal string.
 */
package blockchain.query;

import app.wallet.balance.BalanceFetcher;

import com.landaza.blockchain.po.ServiceException;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class TokenBalanceTask implements Callable {

	public TokenBalanceTask(String address, BalanceService service, String contract, Long blockNumber, int precision) {
		this.address = address;
        this.service = service;
        this.tokenAddress = contract;
        this.blockNumber = blockNumber;
        this.precision = precision;
	}

	@Override
	public Object call() throws ServiceException, InterruptedException, ExecutionException {
        // Only the account address is checked; a null or empty token address goes to the fetcher
        // unchanged.
        if (this.address != null && !this.address.isEmpty()) {
			BalanceFetcher ds = service.dataSource;
			// Argument order is account address, then token contract, then block number (which may
			// be null).
			BigInteger balance = ds.getTokenBalance(this.address, this.tokenAddress, this.blockNumber);
			// Example: a balance of 2500000 with precision 6 gives "2.5"; small results can print
			// in exponent form, such as "1E-18" for 1 with precision 18. A negative precision
			// throws ArithmeticException.
			BigDecimal balanceInEther = new BigDecimal(balance).divide(BigDecimal.TEN.pow(this.precision));
            return balanceInEther.toString();
        } else {
            throw new ServiceException("address cannot be empty");
        }
    }

	public final String address;
	public final BalanceService service;
	public final String tokenAddress;
	public final Long blockNumber;
	public final int precision;
}
