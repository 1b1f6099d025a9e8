package app.ellezo;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// 重组时以保存的状态和回调调用SwapPanel
public final class ComposeScreenLambda implements Function2 {
    public final ElleZoUiState state;
    public final Function0 onValueChange;
    public final Function0 onCancel;
    public final Function0 onDismiss;
    public final Function0 onFocus;
    public final Function1 onTextChanged;
    public final Function0 onKeyEvent;
    public final Function1 onClear;
    public final Function1 view;

    /**
     * Parameters map to fields in the order SwapPanel takes them, so the fourth argument becomes
     * onClear; the trailing int is unused.
     */
    public ComposeScreenLambda(ElleZoUiState elleZoUiState, Function0 onBackClick, Function0 onHistoryClick, Function1 onAmountChange, Function0 onMaxClick, Function0 onReverseClick, Function1 onFromTokenSelect, Function1 onToTokenSelect, Function0 onSwapClick, int i) {
        this.state = elleZoUiState;
        this.onValueChange = onBackClick;
        this.onCancel = onHistoryClick;
        this.onClear = onAmountChange;
        this.onDismiss = onMaxClick;
        this.onFocus = onReverseClick;
        this.onTextChanged = onFromTokenSelect;
        this.view = onToTokenSelect;
        this.onKeyEvent = onSwapClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The flag must be a non-null Integer, but its value is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ElleZoComposablesKt.SwapPanel(this.state, this.onValueChange, this.onCancel, this.onClear, this.onDismiss, this.onFocus, this.onTextChanged, this.view, this.onKeyEvent, composer, com.google.firebase.b_2.p(1));
        return Unit.INSTANCE;
    }
}
