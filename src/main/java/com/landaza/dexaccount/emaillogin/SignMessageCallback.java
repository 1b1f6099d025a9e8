/*
 * Receives the signature produced for a permit message and queues the token-permit request built
 * from it. The chain id, name, token and version are captured when the callback is created, and
 * the signature is added when it arrives.
 */
package com.landaza.dexaccount.emaillogin;

import android.util.Log;

import com.landaza.util.AppConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SignMessageCallback implements Function1 {
    public final DexEmailLoginViewModel this$0;
    public final int $chainId;
    public final String $name;
    public final String $token;
    public final String $version;

    public SignMessageCallback(DexEmailLoginViewModel dexEmailLoginViewModel, int chainId, String name, String token,
            String version) {
        this.this$0 = dexEmailLoginViewModel;
        this.$chainId = chainId;
        this.$name = name;
        this.$token = token;
        this.$version = version;
    }

    @Override
    public final Object invoke(Object obj) {
        // The incoming value is cast to String, so any other type fails here with a
        // ClassCastException.
        String signature = (String) obj;
        String str = "signMessage signature: " + signature;
        if (AppConfig.debugEnabled) {
            Log.d("DexEmailLoginViewModel", str);
        }
        DexEmailLoginViewModel dexEmailLoginViewModel = this.this$0;
        // The request is handed to addLazyDisposable rather than run here; the signature goes in
        // third place, between name and token, as the kind-0 constructor expects.
        dexEmailLoginViewModel.addLazyDisposable(new PermitTokenRequest(this.$chainId, this.$name, signature,
                this.$token, this.$version, dexEmailLoginViewModel));
        return Unit.INSTANCE;
    }
}
