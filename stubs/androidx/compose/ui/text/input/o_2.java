// Stand-in for Compose text input: `o_2`, ImeAction boxed under its R8 name; `a` is the action's Int code.
package androidx.compose.ui.text.input;

public final class o_2 {
    public final int a;

    public o_2(int a) {
        this.a = a;
    }
}
