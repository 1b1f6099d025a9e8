/*
 * Adapts seven transfer-screen values to a two-argument Compose function. invoke casts its first
 * argument to k_2 and passes every stored field, that composer and the value of
 * com.google.firebase.b_2.p(1) to TransferScreen.TransferContent, then returns Unit.
 */
package app.transfer;

import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public final class ComposeSlotLambda implements Function2 {

    /**
     * These are captured at construction and passed unchanged on every invoke, because the fields
     * are final. New state therefore needs a new instance.
     */
    public final TransferUiState state;
    public final Function0 onBack;
    public final Function1 onPick;
    public final Function0 onDismiss;
    public final Function0 onRetry;
    public final Function0 onCancel;
    public final Function0 onConfirm;
    

    public ComposeSlotLambda(TransferUiState state, Function0 onBack, Function1 onPick, Function0 onDismiss, Function0 onRetry, Function0 onCancel, Function0 onConfirm, int changed) {
        this.state = state;
        this.onBack = onBack;
        this.onPick = onPick;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
    }

    /**
     * The second argument is not read. The last argument to TransferContent always comes from
     * b_2.p(1).
     */
    @Override public Object invoke(Object input1, Object changed) {
        k_2 composer = (k_2) input1;
        int paramInt = com.google.firebase.b_2.p(1);
        TransferScreen.TransferContent(state, onBack, onPick, onDismiss, onRetry, onCancel, onConfirm, composer, paramInt);
        return Unit.INSTANCE;
    }
}
