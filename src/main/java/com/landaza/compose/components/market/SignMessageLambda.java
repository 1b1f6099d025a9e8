/*
 * Serves two jobs chosen by constructor: the three-argument constructor sets mode 0, where invoke
 * draws PairLabel from the two strings with a composer; the two-argument one sets mode 1, where
 * invoke sends a personal_sign request for the message and address through DappDelegate.
 */
package com.landaza.compose.components.market;

import androidx.compose.runtime.Composer;

import com.landaza.dex.walletconnect.v2.dapp.DappDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

import wallet.request.Request2;

public final class SignMessageLambda implements Function2 {
    public final int mode;
    public final String address;
    public final String message;

    public SignMessageLambda(String address, String message) {
        this.mode = 1;
        this.address = address;
        this.message = message;
    }

    /**
     * The trailing int only selects this overload; its value is not stored.
     */
    public SignMessageLambda(String address, String message, int i) {
        this.mode = 0;
        this.address = address;
        this.message = message;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changed = com.google.firebase.b_2.p(1);
                MarketItemKt.PairLabel(this.address, this.message, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                // In mode 1 both arguments are one-argument callbacks, passed on to
                // DappDelegate.request in the same order, not a composer and flags.
                Function1 firstCallback = (Function1) p1;
                Function1 secondCallback = (Function1) p2;
                DappDelegate.INSTANCE.getClass();
                // Message comes first, then address, each as a JSON string. For example, message m
                // and address a give ["m", "a"]; a quote, backslash or line break in the message is escaped.
                String params = "[" + JSONObject.quote(this.message) + ", " + JSONObject.quote(this.address) + "]";
                // The request carries the JSON parameter array and the account DappDelegate
                // returns for the eip155 namespace.
                DappDelegate.request(new Request2("personal_sign", params, DappDelegate.getAccount("eip155")), firstCallback, secondCallback);
                return Unit.INSTANCE;
            }
        }
    }
}
