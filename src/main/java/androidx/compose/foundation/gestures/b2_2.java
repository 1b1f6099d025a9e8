package androidx.compose.foundation.gestures;

import androidx.compose.foundation.MutatePriority;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Contract with a float-in, float-out method e, a suspending c that takes a MutatePriority and a
 * block receiving r1_2, and three boolean queries; b and d default to true, so an implementer must
 * supply a.
 */
public interface b2_2 {
    boolean a();

    default boolean b() {
        return true;
    }

    /**
     * Suspend calling convention: the trailing Continuation resumes the caller, and the Object
     * return lets the method report either completion or suspension.
     */
    Object c(MutatePriority priority, Function2<? super r1_2, ? super kotlin.coroutines.Continuation<? super Unit>, ? extends Object> block,
            kotlin.coroutines.Continuation<? super Unit> continuation);

    default boolean d() {
        return true;
    }

    float e(float delta);
}
