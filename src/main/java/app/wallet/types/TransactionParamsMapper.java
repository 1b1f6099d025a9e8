/*
 * Copies Ethereum transaction params into an EthTransaction, passing each optional Quantity's
 * string through unchanged and turning only the chain id into an Integer. Any field that is null
 * in the params stays null in the result.
 */
package app.wallet.types;

import kotlin.text.StringsKt;
import kotlin.text.q_2;

import org.jetbrains.annotations.NotNull;

/**
 * Maps transaction params to an {@link EthTransaction}, unwrapping {@link Quantity} values to their strings
 * and parsing the hex chain id to an integer.
 */
public final class TransactionParamsMapper {
    /**
     * Nothing is checked here, so quantity strings reach EthTransaction exactly as they were
     * decoded, for example a decimal 21000 already turned into 0x5208 by QuantitySerializer.
     */
    @NotNull
    public static final EthTransaction toRequest(@NotNull EthTransactionParams params) {
        String nonce;
        String from = params.from;
        String to = params.to;
        Quantity nonceQuantity = params.nonce;
        String maxPriorityFeePerGas = null;
        if (nonceQuantity != null) {
            nonce = nonceQuantity.value;
        } else {
            nonce = null;
        }
        Quantity gasLimitQuantity = params.gasLimit;
        String gasLimit = null;
        if (gasLimitQuantity != null) {
            gasLimit = gasLimitQuantity.value;
        }
        Quantity gasPriceQuantity = params.gasPrice;
        String gasPrice = null;
        if (gasPriceQuantity != null) {
            gasPrice = gasPriceQuantity.value;
        }
        String data = params.data;
        Quantity valueQuantity = params.value;
        String value = null;
        if (valueQuantity != null) {
            value = valueQuantity.value;
        }
        Integer chainId = null;
        Quantity chainIdQuantity = params.chainId;
        if (chainIdQuantity != null) {
            String chainIdHex = chainIdQuantity.value;

            Integer parsed;
            // Only a lower-case 0x prefix is stripped, so 0x89 and 89 both hand the digits 89 to
            // q_2.j with radix 16, and its return value becomes chainId.
            if (StringsKt.startsWith(chainIdHex, "0x", false)) {
                parsed = q_2.j(16, chainIdHex.substring(2));
            } else {
                parsed = q_2.j(16, chainIdHex);
            }
            chainId = parsed;
        }
        // type is already an Integer and passes through without conversion.
        Integer type = params.type;
        Quantity maxFeeQuantity = params.maxFeePerGas;
        String maxFeePerGas = null;
        if (maxFeeQuantity != null) {
            maxFeePerGas = maxFeeQuantity.value;
        }
        Quantity maxPriorityFeeQuantity = params.maxPriorityFeePerGas;
        if (maxPriorityFeeQuantity != null) {
            maxPriorityFeePerGas = maxPriorityFeeQuantity.value;
        }
        // The argument order must match the EthTransaction constructor: from, to, nonce,
        // gasLimit, gasPrice, data, value, chainId, type, maxFeePerGas, maxPriorityFeePerGas.
        return new EthTransaction(from, to, nonce, gasLimit, gasPrice, data, value, chainId, type, maxFeePerGas, maxPriorityFeePerGas);
    }
}
