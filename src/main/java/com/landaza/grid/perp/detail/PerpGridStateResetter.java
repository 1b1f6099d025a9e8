/*
 * One no-argument action that writes a fixed value into a shared MutableState, with the value
 * chosen by classId: ids 0 and 3 store TRUE, 1 stores null, and 2 or any other id stores FALSE.
 * The state is only written, never read, so repeated calls leave the same result.
 */
package com.landaza.grid.perp.detail;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PerpGridStateResetter implements Function0 {
    public final int classId;
    public final MutableState state;

    public PerpGridStateResetter(MutableState mutableState, int classId) {
        this.classId = classId;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        Boolean off = Boolean.FALSE;
        int id = this.classId;
        MutableState mutableState = this.state;
        switch (id) {
            // The CLOSE_ICON_SIZE read (the sheet's icon size) has no effect on the result.
            case 0:
                float f = GridAdvancedSections.CLOSE_ICON_SIZE;
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                // Storing null means the state's value type must allow null for this id.
                mutableState.setValue(null);
                return Unit.INSTANCE;
            case 2:
                mutableState.setValue(off);
                return Unit.INSTANCE;
            case 3:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                mutableState.setValue(off);
                return Unit.INSTANCE;
        }
    }
}
