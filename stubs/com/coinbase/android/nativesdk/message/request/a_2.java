// Stand-in for the Coinbase Wallet SDK's connected account under the short names the code uses
// (androidx/compose/foundation/text/i0_2.kt kind 9 turns it into the app kit's Coinbase session):
// the wallet's name (a, may be null), its chain (b, read only as text) and its address (c).
package com.coinbase.android.nativesdk.message.request;

public final class a_2 {
    public final String a;
    public final Object b;
    public final String c;

    public a_2(String name, Object chain, String address) {
        this.a = name;
        this.b = chain;
        this.c = address;
    }
}
