/*
 * One Function1 class whose behaviour depends on kind. Kind 0 writes the stored string into the
 * EventParams argument under the data key and returns Unit. Every other kind passes the string and
 * a Koin Module to PulseModuleKt.h and returns that call's result.
 */
package com.landaza.dexaccount.devrive;

import com.landaza.base.track.EventParams;
import com.valtatix.android.internal.common.di.PulseModuleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

public final class TrackingOrModuleCallback implements Function1 {
    public final int kind;
    public final String value;

    public TrackingOrModuleCallback(String str, int kind) {
        this.kind = kind;
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Every non-zero kind takes the default branch, so the argument must then be a Module, or
        // the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                EventParams addParams = (EventParams) obj;
                addParams.putString("data", this.value);
                return Unit.INSTANCE;
            default:
                Module module = (Module) obj;
                return PulseModuleKt.h(this.value, module);
        }
    }
}
