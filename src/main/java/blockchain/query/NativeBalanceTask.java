/*
 * Deferred native balance read. call() rejects a null or empty address, fetches the raw integer
 * balance from the service's BalanceFetcher, and returns it divided by ten to the power of
 * precision as a decimal string.
 */
package blockchain.query;

import app.wallet.balance.BalanceFetcher;

import com.landaza.blockchain.po.ServiceException;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class NativeBalanceTask implements Callable {

	@Override
	public Object call() throws ServiceException, InterruptedException, ExecutionException {
		if (this.address != null && !this.address.isEmpty()) {
			BalanceFetcher ds = service.dataSource;
			// A null blockNumber is passed through to the fetcher.
			BigInteger balance = ds.getNativeBalance(this.address, this.blockNumber);
			// Dividing by a power of ten always terminates, so the scale-less divide is exact.
			// Example: 1500000000000000000 with precision 18 gives "1.5", but a balance of 1 gives
			// "1E-18". A negative precision makes pow throw ArithmeticException.
			BigDecimal balanceInEther = new BigDecimal(balance).divide(BigDecimal.TEN.pow(this.precision));
			return balanceInEther.toString();
		} else {
			throw new ServiceException("address cannot be empty");
		}
	}

	public NativeBalanceTask(String address, BalanceService service, Long blockNumber, int precision) {
		this.address = address;
		this.service = service;
		this.blockNumber = blockNumber;
		this.precision = precision;
	}

	public final String address;
	public final BalanceService service;
	public final Long blockNumber;
	public final int precision;
}
