/*
 * Adapts a Kotlin one-argument function to an Rx apply function. The kind field decides how the
 * wrapped function is cast: kind 0 expects a CallbackAdapter yielding an ArrayList.
 */
package app.kline4;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import com.valtatix.android.sdk.storage.data.dao.g0_2;

import jx.CallbackAdapter;

import response.ResponseWrapper;

import rxfunctions.ApplyFunction;

public final class MappingFunction implements ApplyFunction {
    public final int kind;
    public final Function1 function;

    public MappingFunction(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    // The kind selects which wrapped function does the mapping
    @Override
    public final Object apply(Object o) {
        switch (this.kind) {
            case 0:
                return (ArrayList) ((CallbackAdapter) this.function).invoke(o);
            default:
                // Every non-zero kind lands here, so the wrapped function must be a g0_2; any
                // other type fails this cast with ClassCastException.
                return (ResponseWrapper) ((g0_2) this.function).invoke(o);
        }
    }
}
