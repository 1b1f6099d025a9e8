package entry;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.valtatix.appkit.ui.components.internal.commons.entry.AccountEntryState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The row inside accountEntry's container, given the container's colours: the leading icon (the
 * entry is always enabled there), then the trailing content in those colours. The row's click is
 * onClick and a NEXT state ends it with a chevron; the stand-in Compose draws neither.
 */
public final class AccountEntryContentLambda implements Function3 {
    public final ComposableLambdaImpl $leadingContent;
    public final Function0 $onClick;
    public final AccountEntryState $state;
    public final ComposableLambdaImpl $trailingContent;

    public AccountEntryContentLambda(AccountEntryState accountEntryState, Function0 onClick, ComposableLambdaImpl leadingContent, ComposableLambdaImpl trailingContent) {
        this.$state = accountEntryState;
        this.$onClick = onClick;
        this.$leadingContent = leadingContent;
        this.$trailingContent = trailingContent;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object colorsObject, Object composerObject, Object changedObject) {
        EntryColors entryColors = (EntryColors) colorsObject;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        this.$leadingContent.invoke(Boolean.TRUE, composer, 0);
        this.$trailingContent.invoke(entryColors, composer, 0);
        return Unit.INSTANCE;
    }
}
