// Stand-in for Compose ui: ModifierLocalModifierNode under its short name. No modifier provides a local in
// this stand-in, so l0 (ModifierLocalModifierNode.current) reads the local's default.
package androidx.compose.ui.modifier;

public interface f_2 extends androidx.compose.ui.node.e_2 {
    default <T> T l0(i_2<T> key) {
        return key.a.invoke();
    }
}
