/*
 * Lazy-list item body for the kline section. Each pass reads the current quote and the selected
 * interval option, builds or reuses two callbacks, and hands them to PerpGridKlineSection with the
 * enabled flag and the kline host. Picking an interval goes through selectKlineInterval on the
 * view model. Closing goes through ClosePanelAction, which collapses the section.
 */
package com.landaza.grid.perp.trade;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.State;

import com.landaza.finance.bean.TypeOptionItem;
import com.landaza.grid.perp.trade.kline.KlineFragmentHost;
import com.landaza.grid.perp.trade.kline.PerpGridKlineSectionKt;

import functions.TriFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;

public final class PerpGridKlineContent implements TriFunction {
    public final boolean enabled;
    public final PerpGridTradeViewModel viewModel;
    public final KlineFragmentHost klineHost;
    public final State<PerpGridSymbolQuote> quoteState;
    public final State<TypeOptionItem> typeOptionState;

    public PerpGridKlineContent(boolean enabled, PerpGridTradeViewModel viewModel, KlineFragmentHost klineHost, State<PerpGridSymbolQuote> quoteState, State<? extends TypeOptionItem> typeOptionState) {
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.klineHost = klineHost;
        this.quoteState = quoteState;
        this.typeOptionState = (State<TypeOptionItem>) typeOptionState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        LazyItemScope itemScope = (LazyItemScope) scope;
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerArg;
        // Rendering is skipped only when bit 0x10 of changed is set, bit 0x01 is clear and
        // composer.i() holds. For example, changed 16 gives 16 & 0x11 = 16 and may skip, while 17
        // gives 17 and always renders.
        if ((((Number) changed).intValue() & 0x11) == 16 && composer.i()) {
            composer.D();
        } else {
            // Values are read fresh on every rendering pass rather than captured when this object
            // is built.
            PerpGridSymbolQuote quote = quoteState.getValue();
            TypeOptionItem typeOption = typeOptionState.getValue();
            composer.L(-1291861593);
            PerpGridTradeViewModel viewModel = this.viewModel;
            boolean viewModelChanged = composer.y(viewModel);
            Object cachedReference = composer.w();
            androidx.compose.runtime.k_2.a_2.a empty = androidx.compose.runtime.k_2.a_2.a;
            // The interval callback is rebuilt only when composer.y reports a different view model
            // or the slot read back is the empty marker. Otherwise the earlier instance is reused,
            // so the section gets the same callback object across passes.
            if (viewModelChanged || cachedReference == empty) {
                cachedReference = (Function1<Object, Unit>) item -> {
                    SelectKlineIntervalKt.selectKlineInterval(viewModel, (TypeOptionItem) item);
                    return Unit.INSTANCE;
                };
                composer.p(cachedReference);
            }
            Object reference = cachedReference;
            composer.F();
            Function1 onTypeOptionAction = (Function1) reference;
            composer.L(-1291859218);
            boolean viewModelChangedAgain = composer.y(viewModel);
            Object cachedClose = composer.w();
            if (viewModelChangedAgain || cachedClose == empty) {
                // The close callback follows the same rule, keyed on the view model alone.
                cachedClose = new ClosePanelAction(viewModel);
                composer.p(cachedClose);
            }
            Function0 onClose = (Function0) cachedClose;
            composer.F();
            PerpGridKlineSectionKt.PerpGridKlineSection(enabled, quote, typeOption, onTypeOptionAction, onClose, klineHost, null, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
