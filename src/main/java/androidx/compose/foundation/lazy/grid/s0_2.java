/*
 * Holds a shared empty grid measure result in a, plus a composable helper a() that produces a
 * LazyGridState. The result is built once in the static initializer from a zero-size layout
 * result, an empty item list, vertical orientation and a new coroutine scope.
 */
package androidx.compose.foundation.lazy.grid;

import androidx.compose.animation.core.a2_2;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.layout.u0_2;

import app.json.SwitchSupplier0;

import com.cloud.hydrogen.utils.MiscUtils;

import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import density.FinanceViewModel;

public final class s0_2 {

    /*
    空的默认测量结果
     */
    @NotNull
    public static final c0_2 a;

    static {

        // A layout result with width and height 0 and no alignment lines; k() does nothing.
        androidx.compose.ui.layout.o0_2 result = new androidx.compose.ui.layout.o0_2() {

            public final Map<androidx.compose.ui.layout.a_2, Integer> a = kotlin.collections.MapsKt.emptyMap();

            @Override
            public final int getHeight() {
                return 0;
            }

            @Override
            public final int getWidth() {
                return 0;
            }

            @Override
            public final Map<androidx.compose.ui.layout.a_2, Integer> i() {
                return this.a;
            }

            @Override
            public final void k() {
            }
        };

        EmptyList list = EmptyList.INSTANCE;
        Orientation orientation = Orientation.Vertical;
        FinanceViewModel unitSize = MiscUtils.createUnitSize();
        // A new scope with an empty context is created once for this shared result.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
        a = new c0_2(
                null,
                0,
                false,
                0f,
                result,
                0f,
                false,
                scope,
                unitSize,
                0,
                new u0_2(2),
                new a2_2(3),
                list,
                0,
                0,
                0,
                orientation,
                0,
                0
        );
    }

    @NotNull
    public static final LazyGridState a(@Nullable androidx.compose.runtime.k_2 composer) {
        Object[] objArray = new Object[0];
        com.google.firebase.crashlytics.internal.common.s0_2 w = LazyGridState.w;
        // Both d(0) calls use the same argument, and their results are combined with the
        // non-short-circuit |, so both calls always run.
        boolean changed = composer.d(0) | composer.d(0);
        Object value = composer.w();
        // The supplier is cached in the composer: a new SwitchSupplier0(1) is stored through p
        // only when changed is true or the slot still holds the k_2.a_2.a sentinel.
        if (changed || value == androidx.compose.runtime.k_2.a_2.a) {
            value = new SwitchSupplier0(1);
            composer.p(value);
        }
        // Passes an empty array, LazyGridState.w and the cached supplier to n0.c.c, then casts the
        // result.
        return (LazyGridState) n0.c.c(objArray, w, (Function0) value, composer, 0);
    }

}
