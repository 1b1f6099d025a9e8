/*
 * Captures a label, an enabled flag, a click handler and a changed mask, and calls
 * LabelComposables.labelText with them when invoked.
 */
package entry;

import androidx.compose.runtime.Composer;

import com.google.firebase.b_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabelLambda implements Function2 {
    public final int $$changed;
    public final boolean $enabled;
    public final String $label;
    public final Function0 $onClick;

    public LabelLambda(String label, boolean enabled, Function0 onClick, int changed) {
        this.$label = label;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Bit 0 is set in the stored mask before b_2.p; no defaults mask is kept or passed.
        int updatedChanged = b_2.p(this.$$changed | 1);
        LabelComposables.labelText(this.$label, this.$enabled, this.$onClick, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
