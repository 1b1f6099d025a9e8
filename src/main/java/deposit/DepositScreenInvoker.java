package deposit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs DepositBody with the twelve captured callbacks and state when the composer asks for it.
 */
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

    /**
     * The trailing int is not stored. Each re-run sends fixed flags instead.
     */
    public DepositScreenInvoker(DepositUiState depositUiState, Function0 function0, Function1 function1, Function0 function02, Function0 function03, Function0 function04, Function1 function12, Function0 function05, Function0 function06, Function0 function07, Function0 function08, Function0 function09, int i) {
        this.state = depositUiState;
        this.onDeposit = function0;
        this.onSelect = function1;
        this.onCopy = function02;
        this.onBack = function03;
        this.onHelp = function04;
        this.onFilter = function12;
        this.onSubmit = function05;
        this.onCancel = function06;
        this.onRetry = function07;
        this.onClose = function08;
        this.onConfirm = function09;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.k_2 option1 = (androidx.compose.runtime.k_2) obj;
        ((Integer) obj2).getClass();
        // p(1) sends flags with only bit 0 set, whatever the original call passed.
        DepositContentKt.DepositBody(state, onDeposit, onSelect, onCopy, onBack, onHelp, onFilter, onSubmit, onCancel, onRetry, onClose, onConfirm, option1, com.google.firebase.b_2.p(1));
        return Unit.INSTANCE;
    }
}
