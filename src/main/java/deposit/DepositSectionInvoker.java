/*
 * Holds a deposit UI state, eight callbacks and a changed-flags value. On invoke it forwards all
 * of them, with the given composer, to DepositContentKt.DepositAmountContent and returns Unit.
 */
package deposit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DepositSectionInvoker implements Function2 {
    public final DepositUiState state;
    public final Function1 onSelect;
    public final Function0 onDeposit;
    public final Function0 onCopy;
    public final Function0 onBack;
    public final Function0 onHelp;
    public final Function1 onFilter;
    public final Function0 onSubmit;
    public final Function0 onCancel;
    /**
     * Passed on with bit 0 forced on at each invoke; the field itself never changes.
     */
    public final int changedFlags;

    public DepositSectionInvoker(DepositUiState depositUiState, Function1 onSelect, Function0 onDeposit, Function0 onCopy, Function0 onBack, Function0 onHelp, Function1 onFilter, Function0 onSubmit, Function0 onCancel, int changedFlags) {
        this.state = depositUiState;
        this.onSelect = onSelect;
        this.onDeposit = onDeposit;
        this.onCopy = onCopy;
        this.onBack = onBack;
        this.onHelp = onHelp;
        this.onFilter = onFilter;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.k_2 option1 = (androidx.compose.runtime.k_2) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the stored flags before they reach b_2.p. For example, changedFlags 6
        // becomes 7, while 7 stays 7.
        DepositContentKt.DepositAmountContent(state, onSelect, onDeposit, onCopy, onBack, onHelp, onFilter, onSubmit, onCancel, option1, com.google.firebase.b_2.p(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
