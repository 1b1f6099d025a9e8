// Stand-in for the wallet kit's (AppKit) list row under its R8 name (not rebuilt): like the kit's other stand-in
// components it draws nothing. The form is the one TradeViewLambda kind 2 calls.
package com.valtatix.appkit.ui.components.internal.commons;

import androidx.compose.foundation.layout.i2_2;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class w_2 {
    private w_2() {
    }

    /**
     * The row: leading slot, title, optional label, content padding, trailing slot, a flag the caller leaves at its
     * default, and the click; bits of defaults mark the arguments left at their defaults.
     */
    public static void a(Function2 leading, String title, Object label, i2_2 contentPadding, Function2 trailing,
            boolean enabled, Function0 onClick, Composer composer, int changed, int defaults) {
    }
}
