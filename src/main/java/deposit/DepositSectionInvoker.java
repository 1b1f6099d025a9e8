package deposit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs DepositAmountContent with the captured state and callbacks.
 */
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
    public final int changedFlags;

    public DepositSectionInvoker(DepositUiState depositUiState, Function1 function1, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function1 function12, Function0 function05, Function0 function06, int i) {
        this.state = depositUiState;
        this.onSelect = function1;
        this.onDeposit = function0;
        this.onCopy = function02;
        this.onBack = function03;
        this.onHelp = function04;
        this.onFilter = function12;
        this.onSubmit = function05;
        this.onCancel = function06;
        // Kept so each re-run can pass on the caller's original flag bits.
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.k_2 option1 = (androidx.compose.runtime.k_2) obj;
        ((Integer) obj2).getClass();
        // Keeps the stored bits and always sets bit 0. For example, changedFlags 6 becomes 7.
        DepositContentKt.DepositAmountContent(state, onSelect, onDeposit, onCopy, onBack, onHelp, onFilter, onSubmit, onCancel, option1, com.google.firebase.b_2.p(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
