/*
 * One Callable class for three deferred jobs chosen by kind. Kind 0 reads the total supply at a
 * block from a BalanceRepositoryImpl data source. Kind 1 runs a Callable inside an OpenTelemetry
 * Context. Any other kind encodes a web3j Function, executes it on an OffchainResolverContract
 * without decoding and strips double quotes from the result.
 */
package blockchain.query;

import java.util.concurrent.Callable;

import org.web3j.abi.datatypes.Function;
import org.web3j.ens.contracts.generated.OffchainResolverContract;

public final class DeferredCall implements Callable {

	@Override
	public Object call() throws Exception {
		// The casts rely on kind matching the constructor arguments. A mismatch throws
		// ClassCastException only when call() runs.
		switch(kind) {
			case 0:
				BalanceRepositoryImpl repository = (BalanceRepositoryImpl) target;
				Long blockNumber = (Long) argument;
				Object result = repository.dataSource.getTotalSupply(blockNumber);
				return result;
			case 1:
				// wrap makes the context current for the inner call, and that call's exceptions
				// propagate unchanged.
				return ((io.opentelemetry.context.Context) target).wrap((Callable) argument).call();
			default:
				return org.web3j.utils.Numeric.removeDoubleQuotes(((OffchainResolverContract) target).executeCallWithoutDecoding(org.web3j.abi.FunctionEncoder.encode((Function) argument)));
		}
	}

	/**
	 * @param kind     Discriminator: 0 = repository lookup, 1 = context-wrapped call, other = resolver contract call
	 * @param target   First captured value
	 * @param argument Second captured value
	 */
	public DeferredCall(int kind, Object target, Object argument) {
		this.kind = kind;
		this.target = target;
		this.argument = argument;
	}

	public final int kind;
	public final Object target;
	public final Object argument;
}
