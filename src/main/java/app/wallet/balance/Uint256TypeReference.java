package app.wallet.balance;

import org.web3j.abi.TypeReference;
import org.web3j.abi.datatypes.generated.Uint256;

/**
 * Type reference for a uint256 return value.
 */
public final class Uint256TypeReference extends TypeReference<Uint256> {
}
