// Stand-in for Compose (androidx.compose.ui.layout): `b0_2.a` is combineAsVirtualLayouts, which joins a
// multi-content layout's content lambdas into one composable that runs each in order. The stand-in builds
// no virtual nodes.
package androidx.compose.ui.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class b0_2 {
    private b0_2() {
    }

    public static ComposableLambdaImpl a(List<?> contents) {
        Function2<Composer, Integer, Unit> block = (composer, changed) -> {
            for (Object content : contents) {
                ((ComposableLambdaImpl) content).invoke(composer, 0);
            }
            return Unit.INSTANCE;
        };
        return new ComposableLambdaImpl(-1953651383, block, true);
    }
}
