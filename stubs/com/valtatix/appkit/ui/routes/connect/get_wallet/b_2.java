// Stand-in for the wallet kit's (AppKit) get-a-wallet screen's composable singletons under their R8 name (not
// rebuilt): a and b are the leading and trailing slots of its "Explore all" row (TradeViewLambda kind 2 hands them
// to commons.w_2); like the kit's other stand-in screen parts they draw nothing.
package com.valtatix.appkit.ui.routes.connect.get_wallet;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class b_2 {
    public static final Function2<Composer, Integer, Unit> a = (composer, changed) -> Unit.INSTANCE;
    public static final Function2<Composer, Integer, Unit> b = (composer, changed) -> Unit.INSTANCE;

    private b_2() {
    }
}
