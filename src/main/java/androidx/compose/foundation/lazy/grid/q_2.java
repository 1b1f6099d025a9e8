/*
 * A Function0 acting on one mutable state b. Kind a chooses whether to read the state, null-check
 * it, reset it to null, false or true, or increment it. Several kinds do exactly the same thing,
 * so behaviour depends only on which branch a kind number lands in.
 */
package androidx.compose.foundation.lazy.grid;

import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.t3_2;

import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import util.Logger2;

public final class q_2 implements Function0 {

    public final n1_2 b;

    public final int a;

    public q_2(n1_2 mutableState, int kind) {
        this.a = kind;
        this.b = mutableState;
    }

    @Override
    public final Object invoke() {
        return switch (a){

            // Wraps the state's current value, cast to Function1, in a new k_2 on every call.
            case 0 -> new k_2((Function1) b.getValue());
            case 1 -> {
                t3_2 derivedState = b;
                // Returns null instead of throwing when the state object itself is null.
                yield derivedState != null ? (List) derivedState.getValue() : null;
            }
            case 2 -> {
                androidx.compose.ui.layout.t_2 value = (androidx.compose.ui.layout.t_2) b.getValue();
                // A null value is reported through Logger2 and then KotlinNothingValueException is
                // thrown, so callers never receive null.
                if (value == null) {
                    Logger2.illegalState("Required value was null.");
                    throw new KotlinNothingValueException();
                }
                yield value;
            }
            case 3 -> {
                b.setValue(null);
                yield Unit.INSTANCE;
            }
            case 4 -> {
                b.setValue(null);
                yield Unit.INSTANCE;
            }
            case 5 -> {
                b.setValue(false);
                yield Unit.INSTANCE;
            }
            case 6 -> {
                b.setValue(false);
                yield Unit.INSTANCE;
            }
            case 7 -> {
                b.setValue(false);
                yield Unit.INSTANCE;
            }
            case 8 -> {
                b.setValue(false);
                yield Unit.INSTANCE;
            }
            case 9 -> {
                b.setValue(null);
                yield Unit.INSTANCE;
            }
            case 10 -> {
                b.setValue(true);
                yield Unit.INSTANCE;
            }
            case 11 -> {
                // Reads the value and then writes it back, so 4 becomes 5; the stored value must
                // be a Number.
                b.setValue(Integer.valueOf(((Number) b.getValue()).intValue() + 1));
                yield Unit.INSTANCE;
            }

            // Any kind above 11, or any negative kind, sets the state to true.
            default -> {
                b.setValue(true);
                yield Unit.INSTANCE;
            }
        };
    }
}
