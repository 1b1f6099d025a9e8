/*
 * Holds the Solana System Program address as a PublicKey constant.
 */
package solana.addresses;

import androidx.compose.runtime.r3_2;

import com.ixririo.core.PublicKey;

import org.jetbrains.annotations.NotNull;

public final class SystemAddressConstants extends r3_2 {
    @NotNull
    public static final PublicKey systemAddress = new PublicKey("11111111111111111111111111111111");
}
