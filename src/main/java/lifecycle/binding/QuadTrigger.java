/*
 * Extends the three-slot trigger to four slots, firing callback4 with slots 0 through 3 cast to
 * their type parameters.
 */
package lifecycle.binding;

import functions.ComposableLambda4;

import kotlin.Unit;

import org.jetbrains.annotations.Nullable;

public final class QuadTrigger<T1, T2, T3, T4> extends TripleTrigger<T1, T2, T3> {

    public final int arity4 = 4;

    @Nullable
    public ComposableLambda4<? super T1, ? super T2, ? super T3, ? super T4, Unit> callback4;

    @Override
    public final void unbindAll() {
        // The parent chain also clears callback3, callback2 and the slots, so every callback is
        // dropped.
        super.unbindAll();
        this.callback4 = null;
    }

    @Override
    public final int slotCount() {
        return this.arity4;
    }

    @Override
    public final void fire() {
        ComposableLambda4<? super T1, ? super T2, ? super T3, ? super T4, Unit> callback4 = this.callback4;
        if (callback4 != null) {
            // The casts are unchecked, so a slot of the wrong type fails only where the callback
            // uses it. Slots cleared by unbindAll arrive as null.
            callback4.invoke(
                (T1) getSlots()[0],
                (T2) getSlots()[1],
                (T3) getSlots()[2],
                (T4) getSlots()[3]
            );
        }
    }
}
