/*
 * Puts three unrelated one-argument callbacks behind one class, with kind choosing the behavior
 * and first and second holding its two captured values. Kind 0 treats the argument as an index,
 * looks up that element in the list held in second, and passes the index and the element to the
 * callable in first. Kind 1 writes the symbol and order_id strings into event parameters. Any
 * other kind reports an inheritance conflict between the descriptor in second and the argument to
 * the overriding strategy in first.
 */
package com.landaza.notification.announcement;

import androidx.compose.foundation.lazy.grid.n0_2;

import com.landaza.base.track.EventParams;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

import kotlin.reflect.jvm.internal.impl.resolve.OverridingStrategy;

public final class AnnouncementDispatcher implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public AnnouncementDispatcher(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                int item = ((Number) obj).intValue();
                // An index outside the list throws from List.get; for example, index 3 on a
                // three-element list.
                return ((n0_2) this.first).invoke(item, ((List) this.second).get(item));

            case 1:
                EventParams params = (EventParams) obj;
                params.putString("symbol", (String) this.first);
                params.putString("order_id", (String) this.second);
                return Unit.INSTANCE;

            default:
                CallableMemberDescriptor overridden = (CallableMemberDescriptor) obj;
                ((OverridingStrategy) this.first).inheritanceConflict((CallableMemberDescriptor) this.second, overridden);
                return Unit.INSTANCE;
        }
    }
}
