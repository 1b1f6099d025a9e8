/*
 * Handles the permit-token list request during email login. A failure records a tracking event,
 * logs in debug builds and hides the view model's loader. Success publishes the list to the view
 * model's permitTokens state, using an empty list in place of null.
 */
package com.landaza.dexaccount.emaillogin;

import android.util.Log;

import com.landaza.base.track.AppEventTracker;
import com.landaza.dex.walletconnect.lanvira.LanviraCreateWalletErrorTracker;
import com.landaza.dexaccount.account.beans.PermitTokenPo;
import com.landaza.util.AppConfig;
import com.landaza.util.JsonUtils;

import java.util.List;

import kotlin.collections.EmptyList;

import app.observer2.ResultObserver;

public final class PermitTokensObserver extends ResultObserver<List<? extends PermitTokenPo>> {
    public final DexEmailLoginViewModel this$0;

    public PermitTokensObserver(DexEmailLoginViewModel dexEmailLoginViewModel) {
        this.this$0 = dexEmailLoginViewModel;
    }

    @Override
    public final void onFailure(Throwable t) {
        // The event is logged under "DexEmailLogin" with a LanviraCreateWalletErrorTracker that
        // carries the throwable.
        AppEventTracker.logEvent("DexEmailLogin", "lanvira_permit_token_error", new LanviraCreateWalletErrorTracker(1, t));
        String str = "getPermitTokens error: " + kotlin.ExceptionsKt.stackTraceToString(t);
        if (AppConfig.debugEnabled) {
            Log.d("DexEmailLoginViewModel", str);
        }
        this.this$0.hideLoading();
    }

    @Override
    public final void onResult(List<? extends PermitTokenPo> obj) {
        List list = (List) obj;
        // The list is serialized only for the message and only when non-null; the string is built
        // even when debugging is off.
        String str = "getPermitTokens success: " + (list != null ? JsonUtils.toJson(list) : null);
        if (AppConfig.debugEnabled) {
            Log.d("DexEmailLoginViewModel", str);
        }
        // Observers of permitTokens never receive null: a null response becomes
        // EmptyList.INSTANCE. The loader is not hidden on this path.
        this.this$0.permitTokens.setValue(list == null ? EmptyList.INSTANCE : list);
    }
}
