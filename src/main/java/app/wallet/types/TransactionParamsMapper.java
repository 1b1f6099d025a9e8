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
     * Each Quantity field is unwrapped to its string, or to null when absent. from, to, data and
     * type are copied as they are.
     */
    @NotNull
    public static final EthTransaction toRequest(@NotNull EthTransactionParams params) {
        String str;
        String str2 = params.from;
        String str3 = params.to;
        Quantity quantity = params.nonce;
        String str4 = null;
        if (quantity != null) {
            str = quantity.value;
        } else {
            str = null;
        }
        Quantity quantity2 = params.gasLimit;
        String str5 = null;
        if (quantity2 != null) {
            str5 = quantity2.value;
        }
        Quantity quantity3 = params.gasPrice;
        String str6 = null;
        if (quantity3 != null) {
            str6 = quantity3.value;
        }
        String str7 = params.data;
        Quantity quantity4 = params.value;
        String str8 = null;
        if (quantity4 != null) {
            str8 = quantity4.value;
        }
        Integer num = null;
        Quantity quantity5 = params.chainId;
        if (quantity5 != null) {
            String str9 = quantity5.value;

            Integer pair;
            // The 0x prefix is stripped before the digits and radix 16 are handed on. "0x10" and
            // "10" are treated alike, so a bare "10" is not read as decimal.
            if (StringsKt.startsWith(str9, "0x", false)) {
                pair = q_2.j(16, str9.substring(2));
            } else {
                pair = q_2.j(16, str9);
            }
            num = pair;
        }
        Integer num2 = params.type;
        Quantity quantity6 = params.maxFeePerGas;
        String str10 = null;
        if (quantity6 != null) {
            str10 = quantity6.value;
        }
        Quantity quantity7 = params.maxPriorityFeePerGas;
        if (quantity7 != null) {
            str4 = quantity7.value;
        }
        // The argument order must match the EthTransaction constructor: from, to, nonce,
        // gasLimit, gasPrice, data, value, chainId, type, maxFeePerGas, maxPriorityFeePerGas.
        return new EthTransaction(str2, str3, str, str5, str6, str7, str8, num, num2, str10, str4);
    }
}
