// Stand-in for Compose Material: the minimum-touch-target modifier under its short name; a is the element
// (it records the request; nothing is measured).
package androidx.compose.material;

import androidx.compose.ui.Modifier;

public final class w1_2 implements Modifier.Element {
    public static final w1_2 a = new w1_2();

    private w1_2() {
    }

    @Override
    public String toString() {
        return "MinimumInteractiveModifier";
    }
}
