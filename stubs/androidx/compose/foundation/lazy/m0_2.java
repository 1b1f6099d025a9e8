// Stand-in for Compose foundation: LazyListStateKt under its short name. a is rememberLazyListState() with its
// defaults (first item, no offset), remembered in the composer's slot as c2_2.a remembers a scroll state.
package androidx.compose.foundation.lazy;

import androidx.compose.runtime.Composer;

public final class m0_2 {
    private m0_2() {
    }

    public static LazyListState a(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered instanceof LazyListState) {
            return (LazyListState) remembered;
        }
        LazyListState state = new LazyListState(0, 0);
        composer.updateRememberedValue(state);
        return state;
    }
}
