/*
 * Wraps one deposit UI state and eleven callbacks in a two-argument function. When it is invoked
 * with a composer and an Integer, it renders them through DepositContentKt.DepositBody and returns
 * Unit.
 */
package deposit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DepositScreenInvoker implements Function2 {
    public final DepositUiState state;
    public final Function0 onDeposit;
    public final Function1 onSelect;
    public final Function0 onCopy;
    public final Function0 onBack;
    public final Function0 onHelp;
    public final Function1 onFilter;
    public final Function0 onSubmit;
    public final Function0 onCancel;
    public final Function0 onRetry;
    public final Function0 onClose;
    public final Function0 onConfirm;

    public DepositScreenInvoker(DepositUiState depositUiState, Function0 onDeposit, Function1 onSelect, Function0 onCopy, Function0 onBack, Function0 onHelp, Function1 onFilter, Function0 onSubmit, Function0 onCancel, Function0 onRetry, Function0 onClose, Function0 onConfirm, int i) {
        this.state = depositUiState;
        this.onDeposit = onDeposit;
        this.onSelect = onSelect;
        this.onCopy = onCopy;
        this.onBack = onBack;
        this.onHelp = onHelp;
        this.onFilter = onFilter;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.onClose = onClose;
        this.onConfirm = onConfirm;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.k_2 option1 = (androidx.compose.runtime.k_2) obj;
        ((Integer) obj2).getClass();
        // Arguments go in field order, with the composer after onConfirm. b_2.p always receives
        // the constant 1, whereas DepositSectionInvoker folds its stored flags into the value it
        // passes.
        DepositContentKt.DepositBody(state, onDeposit, onSelect, onCopy, onBack, onHelp, onFilter, onSubmit, onCancel, onRetry, onClose, onConfirm, option1, com.google.firebase.b_2.p(1));
        return Unit.INSTANCE;
    }
}
