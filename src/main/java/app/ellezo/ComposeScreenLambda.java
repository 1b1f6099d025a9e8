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
    public ComposeScreenLambda(ElleZoUiState elleZoUiState, Function0 function0, Function0 function02, Function1 function1, Function0 function03, Function0 function04, Function1 function12, Function1 function13, Function0 function05, int i) {
        this.state = elleZoUiState;
        this.onValueChange = function0;
        this.onCancel = function02;
        this.onClear = function1;
        this.onDismiss = function03;
        this.onFocus = function04;
        this.onTextChanged = function12;
        this.view = function13;
        this.onKeyEvent = function05;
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
