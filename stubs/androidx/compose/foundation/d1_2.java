// Stand-in for Compose foundation: `d1_2` is the R8 name of IndicationModifier, the modifier the composed
// indication factory (b1_2) returns around its remembered indication instance. Nothing is drawn in the stand-in.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

public final class d1_2 implements Modifier.Element {
    public final p1_2 a;

    public d1_2(p1_2 indicationInstance) {
        this.a = indicationInstance;
    }
}
