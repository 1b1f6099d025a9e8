/*
 * Adapts two composable calls to a two-argument function that receives a Composer and an Integer.
 * The constructor keeps a string, a Function0 and a class id. invoke casts the first argument to
 * Composer, unboxes the Integer and discards it, and then passes the stored string, the stored
 * function, the Composer and b_2.p(1) on. Id 0 sends them to ScanCodeRouteKt.b, and every other id
 * sends them to FavoriteListScreen.TopBar. Both paths return Unit.
 */
package com.valtatix.appkit.ui.routes.connect.scan_code;

import androidx.compose.runtime.Composer;

import com.google.firebase.b_2;

import app.compose.list.FavoriteListScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class a_2 implements Function2 {
    public final int $r8$classId;
    public final String $q;
    public final Function0 f$0;

    // The third argument is not used.
    public a_2(String str, Function0 function0, int i, int i2) {
        this.$r8$classId = i2;
        this.$q = str;
        this.f$0 = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit pairingNetworkChangeSubscription;
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ScanCodeRouteKt.b(this.$q, this.f$0, composer, b_2.p(1));
                pairingNetworkChangeSubscription = Unit.INSTANCE;
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                FavoriteListScreen.TopBar(this.$q, this.f$0, composer2, b_2.p(1));
                pairingNetworkChangeSubscription = Unit.INSTANCE;
                break;
        }
        return pairingNetworkChangeSubscription;
    }
}
