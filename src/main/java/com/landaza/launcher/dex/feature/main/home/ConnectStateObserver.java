/*
 * An androidx.lifecycle Observer whose reaction to each value is fixed at construction by kind,
 * with target holding the object that reaction needs.
 */
package com.landaza.launcher.dex.feature.main.home;

import androidx.lifecycle.Observer;

import com.landaza.base.manager.LoginManager;
import com.landaza.dexcore.datablock.CurrentConnectPo;

import kotlin.jvm.functions.Function1;

public final class ConnectStateObserver implements Observer<Object> {
    // 0: refreshes the home view model, otherwise forwards to a Function1
    public final int kind;
    public final Object target;

    public ConnectStateObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                HomeViewModel homeViewModel = (HomeViewModel) this.target;
                // target must be a HomeViewModel here and a Function1 in the default branch, or a
                // ClassCastException follows. The flag given to updateLoginState is read from
                // LoginManager.isLoggedIn() at each change.
                CurrentConnectPo connectPo = (CurrentConnectPo) obj;
                homeViewModel.updateLoginState(LoginManager.isLoggedIn());
                return;
            default:
                ((Function1) this.target).invoke(obj);
                return;
        }
    }
}
