// Stand-in for Compose foundation lazy grids: `s_2` is the R8 name of LazyGridItemScopeImpl, the one scope object
// that a grid item's content runs in (`a`, its instance). It carries no state.
package androidx.compose.foundation.lazy.grid;

public final class s_2 {
    public static final s_2 a = new s_2();

    private s_2() {
    }
}
