/*
 * Holds a Boolean visibility state and sets it to false whenever a() runs. The owner passed to the
 * constructor is accepted but never stored.
 */
package com.landaza.market.activities;

import androidx.compose.runtime.MutableState;

public final class ResetVisibilityOnDispose implements androidx.lifecycle.compose.e_2 {
    public final MutableState<Boolean> visibleState;

    public ResetVisibilityOnDispose(androidx.lifecycle.compose.f_2 owner, MutableState visibleState) {
        this.visibleState = visibleState;
    }

    @Override
    public final void a() {
        // Only ever writes false; nothing in this class sets the state back to true.
        this.visibleState.setValue(Boolean.FALSE);
    }
}
