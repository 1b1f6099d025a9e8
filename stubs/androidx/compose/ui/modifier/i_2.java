// Stand-in for Compose ui: ProvidableModifierLocal under its short name; a is the factory of the value read
// where no modifier provides one.
package androidx.compose.ui.modifier;

import kotlin.jvm.functions.Function0;

public final class i_2<T> {
    public final Function0<T> a;

    public i_2(Function0<T> defaultFactory) {
        this.a = defaultFactory;
    }
}
