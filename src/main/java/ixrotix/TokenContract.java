/*
 * Contract for reading chain data for an account: native and token balances, nonce, token
 * allowance, balance lookup, total supply and gas estimates, plus encoding a function call with a
 * BigInteger argument. Each query takes an optional gas price or block number that may be null.
 */
package ixrotix;

import java.math.BigInteger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TokenContract {

    @NotNull
    BigInteger getBalance(@Nullable Long gasPrice);

    @NotNull
    BigInteger getTokenBalance(@NotNull String tokenAddress, @Nullable Long gasPrice);

    @NotNull
    BigInteger getNonce(@Nullable Long gasPrice);

    @NotNull
    BigInteger getAllowance(
        @NotNull String owner,
        @NotNull String spender,
        @NotNull String tokenAddress,
        @Nullable Long blockNumber
    );

    @NotNull
    String encodeCall(@NotNull String functionSignature, @NotNull BigInteger params);

    @NotNull
    BigInteger getBalanceOf(@NotNull String params, @Nullable Long blockNumber);

    @NotNull
    BigInteger estimateGas(
        @NotNull String from,
        @NotNull String to,
        @NotNull String data,
        @Nullable Long gasPrice,
        @Nullable BigInteger value
    );

    @NotNull
    BigInteger getTotalSupply(@Nullable Long blockNumber);

}
