/*
 * Holds the SPL Token program address and the rent sysvar address as PublicKey constants.
 */
package solana.addresses;

import androidx.compose.runtime.r3_2;

import com.ixririo.core.PublicKey;

import org.jetbrains.annotations.NotNull;

public final class TokenAddressConstants extends r3_2 {
    @NotNull
    public static final PublicKey tokenAddress = new PublicKey("TokenkegQfeZyiNwAJbNbGKPFXCWuBvf9Ss623VQ5DA");
    @NotNull
    public static final PublicKey rentSysvarAddress = new PublicKey("SysvarRent111111111111111111111111111111111");
}
