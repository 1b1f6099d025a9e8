/*
 * Produces the text of a transaction request from caller-supplied strings: a JSON array holding
 * one object with from, to, data and value, plus optional gas and nonce entries.
 */
package com.landaza.dex.walletconnect.v2.dapp;

import androidx.appcompat.widget.w_2;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class TransactionJsonBuilder {
    @NotNull
    public static final String buildTransactionJson(@NotNull String from, @NotNull String to, @NotNull String data,
            @NotNull String value, @NotNull String gas, @NotNull String nonce) {
        String nonceStr;
        String gasStr = "";
        // A blank nonce, whether empty or whitespace only, leaves the nonce key out instead of
        // writing an empty value.
        if (StringsKt.isBlank(nonce)) {
            nonceStr = "";
        } else {
            nonceStr = w_2.p(",\"nonce\":\"", nonce, "\"");
        }
        // The check is case-sensitive because ignoreCase is false, so gas such as 0x5208 is kept
        // while 21000 or 0X5208 is dropped.
        if (StringsKt.startsWith(gas, "0x", false)) {
            gasStr = w_2.p(",\"gas\":\"", gas, "\"");
        }
        String gasPriceStr = "";
        if (StringsKt.startsWith("", "0x", false)) {
            gasPriceStr = ",\"gasPrice\":\"\"";
        }
        // The literal fragments here and below set the key order: from, to, data and value, then
        // gas, gasPrice and nonce when present, closed by }].
        StringBuilder builder = androidx.core.view.e_2.q("[{\"from\":\"", from, "\",\"to\":\"", to, "\",\"data\":\"");
        androidx.appcompat.widget.a_2.u(builder, data, "\",\"value\":\"", value, "\"");
        return w_2.s(builder, gasStr, gasPriceStr, nonceStr, "}]");
    }
}
