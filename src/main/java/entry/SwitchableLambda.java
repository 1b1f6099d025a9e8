/*
 * Replays one of two composables from captured arguments: entryContainer when the class id is 0,
 * and androidx.appcompat.widget.j_2.e otherwise. The two constructors store their arguments in
 * shared fields, so the type of each field depends on the class id.
 */
package entry;

import androidx.compose.foundation.layout.g2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.google.firebase.b_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchableLambda implements Function2 {
    // 0: restarts the entry container, 1: restarts the label composable
    public final int $r8$classId;
    public final int $$changed;
    public final int $$default;
    /**
     * Holds the label String for id 1 and the g2_2 padding for id 0, so invoke casts it according
     * to the id.
     */
    public final Object $enabled;
    /**
     * The boolean passed first to either call: enabled for the container and the flag for the
     * label call.
     */
    public final boolean $switch;
    /**
     * Holds onClick for id 1 and the content lambda for id 0.
     */
    public final kotlin.Function $value;

    public SwitchableLambda(String label, boolean flag, Function0 onClick, int changed, int defaults) {
        this.$r8$classId = 1;
        this.$enabled = label;
        this.$switch = flag;
        this.$value = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // Any id other than 0 takes the label path; only the two constructors set the id, to 0 or
        // 1.
        switch (this.$r8$classId) {
            case 0:
                g2_2 padding = (g2_2) this.$enabled;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.$value;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int updatedChanged = b_2.p(this.$$changed | 1);
                EntryContainerComposables.entryContainer(this.$switch, padding, content, composer, updatedChanged, this.$$default);
                return Unit.INSTANCE;
            default:
                String label = (String) this.$enabled;
                Function0 onClick = (Function0) this.$value;
                Composer labelComposer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int labelChanged = b_2.p(this.$$changed | 1);
                // Unlike LabelLambda, this path also passes the stored defaults mask.
                androidx.appcompat.widget.j_2.e(label, this.$switch, onClick, labelComposer, labelChanged, this.$$default);
                return Unit.INSTANCE;
        }
    }

    public SwitchableLambda(boolean flag, g2_2 padding, ComposableLambdaImpl content, int changed, int defaults) {
        this.$r8$classId = 0;
        this.$switch = flag;
        this.$enabled = padding;
        this.$value = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }
}
