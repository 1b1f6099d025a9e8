/*
 * Deferred gas estimate. call() checks that address is non-empty, then asks the repository's data
 * source estimateGas with the address, contract address, gas limit factor, block number and
 * amount, and returns the result.
 */
package blockchain.query;

import com.landaza.blockchain.po.ServiceException;

import java.math.BigInteger;
import java.util.concurrent.Callable;

public final class EstimateTransferTask implements Callable {

	@Override
	public Object call() throws ServiceException {
        // Null and "" both throw ServiceException before any data-source call. A blank string such
        // as " " passes the check.
        if (this.address != null && !this.address.isEmpty()) {
			Object gasEstimate = this.repository.dataSource.estimateGas(this.address, this.contractAddress,
					this.gasLimitFactor, this.blockNumber, this.amount);
			return gasEstimate;
        } else {
            throw new ServiceException("address cannot be empty");
        }
    }

	// the rate and multiplier arguments are accepted but not used
	public EstimateTransferTask(String address, BalanceRepositoryImpl repository, String contractAddress,
			double rate, int multiplier, String gasLimitFactor,
			Long blockNumber, BigInteger amount) {
        // blockNumber and amount may be null; they reach estimateGas without checks.
        this.address = address;
        this.repository = repository;
        this.contractAddress = contractAddress;
        this.gasLimitFactor = gasLimitFactor;
        this.blockNumber = blockNumber;
        this.amount = amount;
	}

	public final String address;
	public final BalanceRepositoryImpl repository;
	public final String contractAddress;
	public final String gasLimitFactor;
	public final Long blockNumber;
	public final BigInteger amount;
}
