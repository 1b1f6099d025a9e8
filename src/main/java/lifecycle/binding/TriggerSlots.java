/*
 * Base of the fixed-arity triggers: it collects one value per slot and calls the subclass fire
 * when the loaded check passes. setSlot stores a value, marks that index loaded and re-checks, all
 * under the object's lock. With ALL_LOADED the trigger unbinds itself after firing, which clears
 * the slots. The slot and loaded-flag arrays are created lazily on first use.
 */
package lifecycle.binding;

import app.futures.helpers.ActionDispatcher;

import com.landaza.util.multidata.chambering.TriggerType;
import com.landaza.widget.indicator.IndicatorActionInvoker;

import finance.trade.panels.KlineActionFunction;

import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class TriggerSlots extends CallbackBindingObserver {

    @Nullable
    public IndicatorActionInvoker callback = new IndicatorActionInvoker(this, 10);
    @NotNull
    public final Lazy loadedFlags = LazyKt.lazy(new ActionDispatcher(this, 5));
    @NotNull
    public final Lazy slots = LazyKt.lazy(new KlineActionFunction(this, 1));

    @Override
    public void unbindAll() {
        super.unbindAll();
        // Each slot is set to null, but the loaded flags keep their values.
        Iterator it = ArraysKt.getIndices(getSlots()).iterator();
        while (it.hasNext()) {
            getSlots()[((IntIterator) it).nextInt()] = null;
        }
    }

    public abstract int slotCount();

    @Override
    public final boolean shouldUnbindWhenEmpty() {
        return false;
    }

    @NotNull
    public final Object[] getSlots() {
        return (Object[]) this.slots.getValue();
    }

    @Override
    @Nullable
    public final Function0<Unit> getOnReleased() {
        // Returns null after clearCallback. The cast relies on IndicatorActionInvoker being usable
        // as a Function0.
        return (Function0) this.callback;
    }

    public final boolean allLoaded() {
        // Any slot not yet loaded gives false. When all are loaded, the result is true if there
        // are no observers, and otherwise only for ANY_LOADED; for example, ALL_LOADED with one
        // observer yields false.
        for (Boolean value : (Boolean[]) this.loadedFlags.getValue()) {
            if (!value) {
                return false;
            }
        }
        if (this.observers.isEmpty()) {
            return true;
        }
        return this.triggerType == TriggerType.ANY_LOADED;
    }

    public final void checkTrigger() {
        TriggerType triggerType = this.triggerType;
        boolean shouldFire;

        // Both trigger types run the same allLoaded test. A null triggerType throws
        // NullPointerException at this switch, and any other value throws
        // NoWhenBranchMatchedException.
        switch (triggerType) {
            case ALL_LOADED:
                shouldFire = allLoaded();
                break;
            case ANY_LOADED:
                shouldFire = allLoaded();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        if (shouldFire) {
            fire();
            // Only ALL_LOADED unbinds after firing; ANY_LOADED stays bound and can fire again on
            // later setSlot calls.
            if (this.triggerType == TriggerType.ALL_LOADED) {
                unbindAll();
            }
        }
    }

    public final void setSlot(int index, @Nullable Object value) {
        // The lock makes store, flag and check one step, so concurrent setSlot calls cannot
        // interleave; fire and unbindAll also run while the lock is held.
        synchronized (this) {
            // An index outside the slots array throws ArrayIndexOutOfBoundsException before any
            // flag is set.
            getSlots()[index] = value;
            ((Boolean[]) this.loadedFlags.getValue())[index] = true;
            checkTrigger();
        }
    }

    public abstract void fire();

    @Override
    public final void clearCallback() {
        // Only the release callback is cleared; the slots and the subclass callbacks keep their
        // values.
        this.callback = null;
    }
}
