/*
 * Captures the enabled flag, click handler and masks of one sizedButton call, and repeats that
 * call when invoked.
 */
package entry;

import androidx.compose.runtime.Composer;

import com.google.firebase.b_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SizedButtonLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final boolean $enabled;
    public final Function0 $onClick;

    public SizedButtonLambda(boolean enabled, Function0 onClick, int changed, int defaults) {
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The arguments follow sizedButton's order of changed, defaults, composer, onClick,
        // enabled; the changed mask gets bit 0 before b_2.p, and defaults is passed as stored.
        ButtonComposables.sizedButton(b_2.p(this.$$changed | 1), this.$$default, composer, this.$onClick, this.$enabled);
        return Unit.INSTANCE;
    }
}
