/*
 * Decodes eth_sendTransaction parameter JSON with kotlinx.serialization and maps it through
 * TransactionParamsMapper.toRequest, checking what lands on EthTransaction.
 */
package app.wallet.types;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import kotlinx.serialization.json.Json;

import org.junit.Test;

public class TransactionParamsMapperTest {
    // An eth_sendTransaction's transaction JSON, decoded and mapped as the wallet's RPC executor does.
    private static EthTransaction send(String json) {
        return TransactionParamsMapper.toRequest(Json.Default.decodeFromString(EthTransactionParams.Companion.serializer(), json));
    }

    @Test
    public void aDappsTransactionReachesTheWalletApiWithItsChainIdAsANumber() {
        // The hex chain id 0x89 becomes the integer 137 and gas becomes gasLimit, while gasPrice,
        // value and to keep their text unchanged.
        EthTransaction tx = send("{\"from\":\"0xaa\",\"to\":\"0xbb\",\"gas\":\"0x5208\",\"gasPrice\":\"0x3b9aca00\","
                + "\"value\":\"0xde0b6b3a7640000\",\"data\":\"0x\",\"chainId\":\"0x89\"}");
        assertEquals(Integer.valueOf(137), tx.getChainId());
        assertEquals("0x5208", tx.getGasLimit());
        assertEquals("0x3b9aca00", tx.getGasPrice());
        assertEquals("0xde0b6b3a7640000", tx.getValue());
        assertEquals("0xbb", tx.getTo());
        // a dapp may send the chain id as a JSON number
        assertEquals(Integer.valueOf(56), send("{\"chainId\":56}").getChainId());
    }

    @Test
    public void aQuantityThatIsNotHexIsRefused() {
        // Both a bad digit after 0x and a plain word as value are refused with
        // IllegalArgumentException instead of being mapped.
        assertThrows(IllegalArgumentException.class, () -> send("{\"value\":\"0x1g\"}"));
        assertThrows(IllegalArgumentException.class, () -> send("{\"value\":\"ten\"}"));
    }
}
