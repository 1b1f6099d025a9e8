/*
 * Serves as a one-argument callback for three separate uses, chosen by kind. Kind 0 fills tracking
 * parameters for a wallet redirect intent, while 1 and any other value react to an Rx subscription
 * on a futures view model. payload and flag are fixed when the object is built and are cast
 * according to kind, so a mismatched pair fails with ClassCastException when invoked.
 */
package com.landaza.dexaccount.conncet;

import android.content.Intent;
import android.net.Uri;

import com.landaza.base.track.TrackParams;
import com.landaza.util.model.BaseViewModel;

import app.futures.trade.FutureAccountViewModel;
import app.futures.trade.FuturesPositionViewModel;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WalletRedirectHandler implements Function1 {
    public final int kind;
    /**
     * For kind 0 it is recorded as cold_start. For the other kinds it decides whether showLoading
     * is called.
     */
    public final boolean flag;
    public final Object payload;

    public WalletRedirectHandler(int kind, Object obj, boolean z) {
        this.kind = kind;
        this.flag = z;
        this.payload = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object payload = this.payload;
        boolean flag = this.flag;
        switch (kind) {
            case 0: {
                Intent it = (Intent) payload;
                TrackParams params = (TrackParams) obj;
                int stable = WcRedirectTrampolineActivity.$stable;
                params.putBoolean("cold_start", flag);
                Uri data = it.getData();
                String authority = data != null ? data.getAuthority() : null;
                params.putString("redirect_form", authority == null || authority.length() == 0 ? "single_slash" : "double_slash");
                return Unit.INSTANCE;
            }
            case 1: {
                BaseViewModel model = (FuturesPositionViewModel) payload;
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
                Set<String> keys = FuturesPositionViewModel.updateReasons;
                // On subscribe, show loading when requested
                if (flag) {
                    model.showLoading();
                }
                return Unit.INSTANCE;
            }
            // Reached for kind 2 and any other value besides 0 and 1. It has the same loading
            // behavior as case 1, but on the account view model.
            default: {
                BaseViewModel model = (FutureAccountViewModel) payload;
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
                int stable = FutureAccountViewModel.$stable;
                if (flag) {
                    model.showLoading();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
