/*
 * Click action for the email login option on DexConnectActivity. It logs login_method_clicked and
 * then checks the read-only restriction flag. When the flag is set, it shows the restricted-region
 * message in a dialog. Otherwise it reports connect_triggered and routes to /dex/emailLogin,
 * carrying the referral code and bundle index taken from the activity's lazy values.
 */
package com.landaza.dexaccount.conncet;

import com.landaza.base.track.AppEventTracker;
import com.landaza.dex.datablock.DexConnectType;
import com.landaza.util.model.MvpView;

import app.wallet.connect.ConnectStatusListener;

import flag.ReadOnlyFlagHolder;

import app.json.SwitchFunction1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import router.RouteBuilder;

public final class EmailLoginClickHandler implements Function0 {
    public final DexConnectActivity activity;

    public EmailLoginClickHandler(DexConnectActivity dexConnectActivity) {
        this.activity = dexConnectActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AppEventTracker.logEvent("connect_entry_screen", "login_method_clicked", new SwitchFunction1(9));
        // The flag is read on each click, so its current value decides the branch.
        boolean restricted = ReadOnlyFlagHolder.flag.getValue().booleanValue();
        DexConnectActivity activity = this.activity;
        if (restricted) {
            String string = activity.getString(com.landaza.common.R.string.dex_register_restrict_region);
            if (string != null) {
                MvpView.ViewDefaults.showDialogDefault(activity, string, null, 6);
            }
        } else {
            ConnectStatusListener.ConnectStatusReporter.notifyConnectStatus(activity, DexConnectType.LANVIRA_WALLET, "connect_triggered", null, null, 12);
            RouteBuilder l = androidx.appcompat.widget.c.l("/dex/emailLogin");
            // The casts assume headerLazy holds a String and contentLazy holds a Number;
            // bundle_index is passed as the key of putInt.
            l.putString("referralCode", (String) activity.headerLazy.getValue());
            l.putInt(((Number) activity.contentLazy.getValue()).intValue(), "bundle_index");
            l.navigate(activity);
        }
        return Unit.INSTANCE;
    }
}
