/*
 * Reads an ERC-20 allowance(owner, spender) from a token contract with a read-only eth_call at the
 * latest block and returns the decoded amount as a BigInteger. A node error, an empty result or
 * any exception yields BigInteger.ZERO, so callers cannot tell a real zero allowance from a
 * failure.
 */
package ixrotix;

import com.landaza.blockchain.datasource.transaction.TransactionDataSourceImpl;
import com.landaza.util.AppConfig;

import io.sentry.android.core.b1_2;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.web3j.abi.FunctionEncoder;
import org.web3j.abi.FunctionReturnDecoder;
import org.web3j.abi.datatypes.Address;
import org.web3j.abi.datatypes.Function;
import org.web3j.abi.datatypes.Type;
import org.web3j.protocol.Web3j;
import org.web3j.protocol.core.DefaultBlockParameterName;
import org.web3j.protocol.core.methods.request.Transaction;
import org.web3j.protocol.core.methods.response.EthCall;

public final class AllowanceCall implements Callable {
	public final String owner;
	public final String spender;
	public final String tokenAddress;
	public final Web3j web3;

	public AllowanceCall(String owner, String spender, String tokenAddress, Web3j web3) {
		this.owner = owner;
		this.spender = spender;
		this.tokenAddress = tokenAddress;
		this.web3 = web3;
	}

	@Override
	public final Object call() {
		try {
			// The single uint256 output type is declared here and reused to decode the reply.
			Function function = new Function(
				"allowance",
				Arrays.<Type>asList(new Address(owner), new Address(spender)),
				Collections.singletonList(new TransactionDataSourceImpl.Uint256TypeReference())
			);

			// Owner is the from address and the token contract the target. send() blocks until the
			// node answers, and nothing is mined.
			EthCall response = web3.ethCall(
				Transaction.createEthCallTransaction(owner, tokenAddress, FunctionEncoder.encode(function)),
				DefaultBlockParameterName.LATEST
			).send();

			if (response.hasError()) {
				String message = "ethCall error: " + response.getError().getMessage();
				if (AppConfig.debugEnabled) {
					b1_2.c("Kai", message);
				}
				// Error text is logged only in debug builds; the caller just sees zero.
				return BigInteger.ZERO;
			}

			List<Type> decoded = FunctionReturnDecoder.decode(response.getValue(), function.getOutputParameters());
			BigInteger amount;
			// An empty decode result is treated as zero rather than failing on get(0).
			if (!decoded.isEmpty()) {
				amount = (BigInteger) decoded.get(0).getValue();
			} else {
				amount = BigInteger.ZERO;
			}
			String message = "Decoded allowance: " + amount;
			if (AppConfig.debugEnabled) {
				b1_2.c("Kai", message);
			}
			return amount;
		} catch (Exception e) {
			String message = e.toString();
			if (AppConfig.debugEnabled) {
				b1_2.c("Kai#ethCall exception()", message == null ? "" : message);
			}
			return BigInteger.ZERO;
		}
	}
}
