/*
 * Reads balances over JSON-RPC with web3j, taking the client for the given chain id from
 * Web3Provider. The native balance comes from eth_getBalance at the latest block. The token
 * balance comes from an ERC-20 balanceOf(wallet) eth_call sent to the contract, whose result is
 * decoded as one uint256. Both methods block until the node answers.
 */
package app.wallet.balance;

import java.math.BigInteger;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.web3j.abi.FunctionEncoder;
import org.web3j.abi.FunctionReturnDecoder;
import org.web3j.abi.datatypes.Address;
import org.web3j.abi.datatypes.Function;
import org.web3j.abi.datatypes.Type;
import org.web3j.protocol.Web3j;
import org.web3j.protocol.core.DefaultBlockParameterName;
import org.web3j.protocol.core.methods.response.EthCall;
import org.web3j.protocol.core.methods.response.EthGetBalance;

import app.blockchain.network.Web3Provider;

/**
 * Web3 implementation of BalanceFetcher.
 */
public final class Web3BalanceFetcher implements BalanceFetcher {

    @Override
    public @NotNull BigInteger getNativeBalance(@NotNull String walletAddress, @Nullable Long chainId) throws InterruptedException, ExecutionException {
        Web3j web3j = Web3Provider.INSTANCE.getWeb3jForChain(chainId);
        // get() blocks the calling thread, and failures of the request surface as
        // ExecutionException. The balance is in wei.
        EthGetBalance ethGetBalance = web3j.ethGetBalance(walletAddress, DefaultBlockParameterName.LATEST).sendAsync().get();
        return ethGetBalance.getBalance();
    }

    @Override
    public @NotNull BigInteger getTokenBalance(@NotNull String walletAddress, @NotNull String tokenContractAddress, @Nullable Long chainId) throws InterruptedException, ExecutionException {
        // The Uint256TypeReference output tells FunctionReturnDecoder to read exactly one uint256
        // from the return data.
        Function function = new Function(
                "balanceOf",
                Collections.singletonList(new Address(walletAddress)),
                Collections.singletonList(new Uint256TypeReference()));
        String encodedFunction = FunctionEncoder.encode(function);
        org.web3j.protocol.core.methods.request.Transaction transaction =
                org.web3j.protocol.core.methods.request.Transaction.createEthCallTransaction(walletAddress, tokenContractAddress, encodedFunction);
        Web3j web3j = Web3Provider.INSTANCE.getWeb3jForChain(chainId);
        EthCall ethCall = web3j.ethCall(transaction, DefaultBlockParameterName.LATEST).sendAsync().get();
        // A node-reported error, such as a revert, is rethrown as ExecutionException, so callers
        // handle it like a transport failure.
        if (ethCall.hasError()) {
            throw new ExecutionException(new IllegalStateException(ethCall.getError().getMessage()));
        }
        List<Type> decodedParameters = FunctionReturnDecoder.decode(ethCall.getValue(), function.getOutputParameters());
        // If decoding yields anything other than exactly one value, the balance is reported as
        // zero instead of failing.
        BigInteger tokenBalance = BigInteger.ZERO;
        // ERC-20 balanceOf returns a single uint256
        if (decodedParameters.size() == 1) {
            Type type = decodedParameters.get(0);
            tokenBalance = (BigInteger) type.getValue();
        }
        return tokenBalance;
    }
}
