/*
 * Captures the arguments of one accountEntry call and calls accountEntry again with them when it
 * is invoked with a composer.
 */
package entry;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.google.firebase.b_2;
import com.valtatix.appkit.ui.components.internal.commons.entry.AccountEntryState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AccountEntryLambda implements Function2 {
    /**
     * Changed mask from the original call, before bit 0 is added.
     */
    public final int $$changed;
    /**
     * Defaults mask, passed back unchanged so that defaulted parameters are defaulted again.
     */
    public final int $$default;
    public final boolean $enabled;
    public final ComposableLambdaImpl $leadingContent;
    public final Function0 $onClick;
    public final AccountEntryState $state;
    public final ComposableLambdaImpl $trailingContent;

    public AccountEntryLambda(boolean enabled, AccountEntryState accountEntryState, Function0 onClick, ComposableLambdaImpl leadingContent, ComposableLambdaImpl trailingContent, int changed, int defaults) {
        this.$enabled = enabled;
        this.$state = accountEntryState;
        this.$onClick = onClick;
        this.$leadingContent = leadingContent;
        this.$trailingContent = trailingContent;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Bit 0 is forced on in the stored mask before b_2.p, e.g. a stored 0 enters p as 1.
        int updatedChanged = b_2.p(this.$$changed | 1);
        AccountEntryComposables.accountEntry(this.$enabled, this.$state, this.$onClick, this.$leadingContent, this.$trailingContent, composer, updatedChanged, this.$$default);
        return Unit.INSTANCE;
    }
}
