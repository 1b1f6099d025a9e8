/*
 * Implements e_2 so that each call to a() writes false into the boolean state given at
 * construction.
 */
package com.landaza.market.activities;

import androidx.compose.runtime.n1_2;
import androidx.lifecycle.compose.e_2;
import androidx.lifecycle.compose.f_2;

public final class DisposeResetFlag implements e_2 {
    public final n1_2 state;

    public DisposeResetFlag(f_2 scope, n1_2 state) {
        this.state = state;
    }

    @Override
    public final void a() {
        state.setValue(Boolean.FALSE);
    }
}
