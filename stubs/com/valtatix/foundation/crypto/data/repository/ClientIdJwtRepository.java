// Stand-in for the WalletConnect foundation's client-id JWT repository (not rebuilt): only `a`, the default
// callback that receives the issuer's client id (sign calls.n_2 kind 12); nothing to do.
package com.valtatix.foundation.crypto.data.repository;

import kotlin.Unit;

public class ClientIdJwtRepository {
    public static Object a(String clientId) {
        return Unit.INSTANCE;
    }
}
