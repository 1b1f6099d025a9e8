// Stand-in for kotlin-reflect's LazyWrappedType under the short name the code uses: the served class keeps its
// computation private; this one holds it as c (DeferredActionLambda kind 2 refines what it yields).
package kotlin.reflect.jvm.internal.impl.types;

import kotlin.jvm.functions.Function0;

public class h0_2 {
    public final Function0 c;

    public h0_2(Function0 c) {
        this.c = c;
    }
}
