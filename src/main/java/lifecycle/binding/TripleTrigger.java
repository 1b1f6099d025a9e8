/*
 * Adds a third slot to the pair trigger and fires callback3 with slots 0 to 2.
 */
package lifecycle.binding;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.Nullable;

public class TripleTrigger<T1, T2, T3> extends PairTrigger<T1, T2> {
    public final int arity3 = 3;

    @Nullable
    public Function3<? super T1, ? super T2, ? super T3, Unit> callback3;

    @Override
    public void unbindAll() {
        // Calls the parent first, so callback2 and the slots are cleared too.
        super.unbindAll();
        this.callback3 = null;
    }

    @Override
    public int slotCount() {
        return this.arity3;
    }

    @Override
    public void fire() {
        // The raw Function3 receives the slot objects without casts, so a type mismatch surfaces
        // inside the callback.
        Function3 callback = this.callback3;
        if (callback != null) {
            callback.invoke(getSlots()[0]
                ,getSlots()[1]
                ,getSlots()[2]);
        }
    }
}
