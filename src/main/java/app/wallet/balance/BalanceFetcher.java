/*
 * Contract for reading a wallet's native-coin and token balances as BigInteger for an optional
 * chain id. Both calls may block, and they report failures through InterruptedException or
 * ExecutionException.
 */
package app.wallet.balance;

import java.math.BigInteger;
import java.util.concurrent.ExecutionException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BalanceFetcher {
    @NotNull
    BigInteger getNativeBalance(@NotNull String walletAddress, @Nullable Long chainId) throws InterruptedException, ExecutionException;

    @NotNull
    BigInteger getTokenBalance(@NotNull String walletAddress, @NotNull String contractAddress, @Nullable Long chainId) throws InterruptedException, ExecutionException;
}
