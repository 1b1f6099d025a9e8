/*
 * Holds an address and a data string and, depending on kind, either sends them as a typed-data
 * signing request or draws them with a composable. Kind 0 builds a JSON params array and asks
 * DappDelegate to sign it, using the v4 method when supported and the plain one otherwise; the
 * result goes back through the two callbacks given to invoke. Kind 1 draws an avatar, and any
 * other kind draws a labeled value row, each on the composer passed as invoke's first argument.
 */
package com.landaza.dex.walletconnect.di;

import androidx.compose.runtime.k_2;

import ui.avatar.Avatars;
import com.landaza.dex.walletconnect.v2.dapp.DappDelegate;
import wallet.request.Request2;
import app.ellezo.ElleZoComposablesKt;
import util.Strings;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.r_2;

public final class DappSignTypedDataAction implements Function2 {
    public final int kind;
    public final String address;
    public final String data;

    /**
     * Here the caller picks kind, whereas the two-argument constructor always sets 0.
     */
    public DappSignTypedDataAction(String address, int i, int kind, String data) {
        this.kind = kind;
        this.address = address;
        this.data = data;
    }

    public DappSignTypedDataAction(String address, String data) {
        this.kind = 0;
        this.address = address;
        this.data = data;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return signTypedData((Function1) obj, (Function1) obj2);
            case 1:
                return showAvatar((k_2) obj);
            default:
                return showLabeledValue((k_2) obj);
        }
    }

    private final Unit signTypedData(Function1 onSuccess, Function1 onError) {
        // Typed data is embedded as a JSON string, so its quotes are escaped
        String escapedData = r_2.s(this.data, "\"", "\\\"");
        // Example: address "0xAB" and data {"a":1} give ["0xab","{\"a\":1}"]. Locale.ROOT keeps
        // the lower-casing independent of the device locale.
        String params = Strings.concat("[\"", this.address.toLowerCase(Locale.ROOT), "\",\"", escapedData, "\"]");
        // The v4 check runs on every call, so the method follows DappDelegate's current answer;
        // both names are also listed in WalletConnectChains.ethMethods.
        String method = DappDelegate.INSTANCE.supportsSignTypedDataV4() ? "eth_signTypedData_v4" : "eth_signTypedData";
        // Request2 carries the method, the params and the account DappDelegate returns for the
        // eip155 namespace.
        DappDelegate.request(new Request2(method, params, DappDelegate.getAccount("eip155")), onSuccess, onError);
        return Unit.INSTANCE;
    }

    private final Unit showAvatar(k_2 composer) {
        Avatars.Avatar(this.address, this.data, composer, com.google.firebase.b_2.p(1));
        return Unit.INSTANCE;
    }

    private final Unit showLabeledValue(k_2 composer) {
        ElleZoComposablesKt.LabeledValueRow(this.address, this.data, composer, com.google.firebase.b_2.p(1));
        return Unit.INSTANCE;
    }
}
