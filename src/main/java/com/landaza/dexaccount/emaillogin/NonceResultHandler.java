/*
 * Wraps two nonce-flow callbacks as one-argument Kotlin functions, chosen by kind, with the
 * untyped slots first and second cast back per kind. Kind 0 passes the signed string to the
 * fragment together with the stored Web3NoncePo. Other kinds clear the token state once a nonce
 * result exists.
 */
package com.landaza.dexaccount.emaillogin;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.landaza.dexaccount.account.beans.Web3NoncePo;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NonceResultHandler implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public NonceResultHandler(int kind, Object o, Object o1) {
        this.kind = kind;
        this.first = o;
        this.second = o1;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                ((DexEmailVerifyCodeInputFragment) this.first).onNonceSigned(
                        (Web3NoncePo) this.second, (String) o);
                return Unit.INSTANCE;
            default:
                {
                    MutableState accessTokenState = (MutableState) this.first;
                    State web3Nonce = (MutableState) this.second;
                    // A null Result means no nonce has arrived yet, so the token state is left
                    // untouched.
                    if (((Result) web3Nonce.getValue()) != null) {
                        accessTokenState.setValue(null);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
