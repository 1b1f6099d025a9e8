/*
 * Function2 that holds a UI state and eight callbacks. On each invoke it passes them to SwapPanel
 * with the given Composer and b_2.p(1). The second argument is only type- and null-checked.
 */
package app.ellezo;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// 重组时以保存的状态和回调调用SwapPanel
public final class ComposeScreenLambda implements Function2 {
    /**
     * Fields are declared in a different order from the constructor parameters. Both the
     * constructor and invoke use the constructor order, so reordering either list changes which
     * callback SwapPanel gets in each slot.
     */
    public final ElleZoUiState state;
    public final Function0 onBackClick;
    public final Function0 onHistoryClick;
    public final Function0 onMaxClick;
    public final Function0 onReverseClick;
    public final Function1 onFromTokenSelect;
    public final Function0 onSwapClick;
    public final Function1 onAmountChange;
    public final Function1 onToTokenSelect;

    /**
     * Parameters map to fields in the order SwapPanel takes them; the trailing int is unused.
     */
    public ComposeScreenLambda(ElleZoUiState elleZoUiState, Function0 onBackClick, Function0 onHistoryClick, Function1 onAmountChange, Function0 onMaxClick, Function0 onReverseClick, Function1 onFromTokenSelect, Function1 onToTokenSelect, Function0 onSwapClick, int i) {
        this.state = elleZoUiState;
        this.onBackClick = onBackClick;
        this.onHistoryClick = onHistoryClick;
        this.onAmountChange = onAmountChange;
        this.onMaxClick = onMaxClick;
        this.onReverseClick = onReverseClick;
        this.onFromTokenSelect = onFromTokenSelect;
        this.onToTokenSelect = onToTokenSelect;
        this.onSwapClick = onSwapClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ElleZoComposablesKt.SwapPanel(this.state, this.onBackClick, this.onHistoryClick, this.onAmountChange, this.onMaxClick, this.onReverseClick, this.onFromTokenSelect, this.onToTokenSelect, this.onSwapClick, composer, com.google.firebase.b_2.p(1));
        return Unit.INSTANCE;
    }
}
