/*
 * A two-slot trigger whose fire passes slots 0 and 1, cast to T1 and T2, to callback2 when one is
 * set.
 */
package lifecycle.binding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

public class PairTrigger<T1, T2> extends TriggerSlots {
    public final int arity2 = 2;

    @Nullable
    public Function2<? super T1, ? super T2, Unit> callback2;

    @Override
    public void unbindAll() {
        // The parent clears the slot values first, then callback2 is dropped, so a later fire does
        // nothing.
        super.unbindAll();
        this.callback2 = null;
    }

    @Override
    public int slotCount() {
        return this.arity2;
    }

    @Override
    public void fire() {
        // The field is read once into a local, so the null check and the call use the same
        // reference.
        Function2<? super T1, ? super T2, Unit> callback2 = this.callback2;
        if (callback2 != null) {
            callback2.invoke((T1) getSlots()[0], (T2) getSlots()[1]);
        }
    }
}
