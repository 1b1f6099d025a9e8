/*
 * Holds one Boolean state flag and sets it to false when a() runs; the effectScope constructor
 * argument is not kept.
 */
package com.landaza.market.activities;

public final class ResetFlagOnDispose implements androidx.lifecycle.compose.e_2 {
    public final androidx.compose.runtime.n1_2 flag;

    public ResetFlagOnDispose(androidx.lifecycle.compose.f_2 effectScope, androidx.compose.runtime.n1_2 flag) {
        this.flag = flag;
    }

    @Override
    public final void a() {
        flag.setValue(Boolean.FALSE);
    }
}
