// Stand-in for Compose (androidx.compose.ui.draw) under its R8 name: `g_2` is CacheDrawScope, the receiver of a
// drawWithCache block (text/c). `a` is its cache parameters (`D()` the size, packed); `d` is onDrawWithContent,
// which keeps the draw block and returns it as the DrawResult. The stand-in composition never runs these blocks.
package androidx.compose.ui.draw;

import kotlin.jvm.functions.Function1;

public class g_2 {
    /** BuildDrawCacheParams: what the cached drawing is built for; `D()` is its size, packed. */
    public interface a_2 {
        long D();
    }

    public final a_2 a;

    public g_2(a_2 a) {
        this.a = a;
    }

    /** DrawResult: the block that draws, given by onDrawWithContent. */
    public static final class b_2 {
        public final Function1 a;

        public b_2(Function1 a) {
            this.a = a;
        }
    }

    /** onDrawWithContent(block): the result that draws with [block]. */
    public final b_2 d(Function1 block) {
        return new b_2(block);
    }
}
