package blockchain.query;

import java.util.concurrent.Callable;

import org.web3j.abi.datatypes.Function;
import org.web3j.tx.Contract;

public final class DeferredContractCall implements Callable {

	@Override
	public Object call() throws Exception {
		// Only kind 0 is special; any other value falls through to the contract call, so target
		// must be a Contract.
		switch(kind) {
			case 0:
				BalanceRepositoryImpl repository = (BalanceRepositoryImpl) target;
				Long blockNumber = (Long) argument;
				Object balance = repository.dataSource.getBalance(blockNumber);
				return balance;
		}
		// The contract's single-value call, which web3j keeps protected.
		java.lang.reflect.Method singleValueCall = Contract.class.getDeclaredMethod("executeCallSingleValueReturn", Function.class);
		singleValueCall.setAccessible(true);
		return singleValueCall.invoke(target, argument);
	}

	/**
	 * @param kind     Discriminator: 0 = balance lookup, other = contract call
	 * @param target   First captured value
	 * @param argument Second captured value
	 */
	public DeferredContractCall(int kind, Object target, Object argument) {
		this.kind = kind;
		this.target = target;
		this.argument = argument;
	}

	public final int kind;
	public final Object target;
	public final Object argument;
}
