/*
 * Returns an n1_2 holder for a LiveData's value inside a composition, along with an effect object
 * tied to the current LifecycleOwner. The holder is made once, when composer.w returns
 * Composer.a_2.a, and is stored with composer.p. After that, the same holder is returned. The
 * effect is rebuilt when either composer.y call returns true or nothing is stored yet. It is
 * passed to r0_2.a with the LiveData, owner and composer on every call.
 */
package app.compose2;

import androidx.compose.foundation.text.input.internal.selection.v_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.r0_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LifecycleStateRemember {
    @NotNull
    public static final n1_2 remember(@NotNull LiveData liveData, @Nullable Composer composer) {
        Object value = liveData.getValue();
        return remember(liveData, value, composer, 0);
    }

    @NotNull
    public static final n1_2 remember(@NotNull LiveData liveData, Object value, @Nullable Composer composer, int i) {
        LifecycleOwner owner = composer.M(LocalLifecycleOwnerKt.a);
        Object remembered = composer.w();
        Object empty = Composer.a_2.a;

        if (remembered == empty) {
            // An initialized LiveData's value wins over the value argument, so the argument only
            // counts while the LiveData has never been set.
            if (liveData.isInitialized()) value = liveData.getValue();

            remembered = i_2.h(value);
            composer.p(remembered);
        }

        n1_2 stateHolder = (n1_2) remembered;

        // The non-short-circuit OR makes both y calls run every time.
        boolean changed = composer.y(liveData) | composer.y(owner);
        Object effect = composer.w();

        if (changed || effect == empty) {
            effect = new v_2(liveData, 5, owner, stateHolder);
            composer.p(effect);
        }

        // Runs on each pass, with the same effect object unless it was rebuilt above.
        r0_2.a(liveData, owner, (Function1) effect, composer);
        return stateHolder;
    }
}
