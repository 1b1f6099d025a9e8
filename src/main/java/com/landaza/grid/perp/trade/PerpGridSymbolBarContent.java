/*
 * Lazy-list item body for the trade header. Each pass reads the symbol, quote, flag and leverage
 * context, and derives the maximum leverage from the context. It builds three callbacks and puts
 * them, together with onBackClick, into GridCardCallbacks for GridTradeHeader. The second callback
 * toggles kline expansion through the view model. The third opens the futures detail route for the
 * current symbol. The fourth sets showSheetState to true.
 */
package com.landaza.grid.perp.trade;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import functions.ComposableLambda4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KFunction;

import app.grid.data.GridLeverageContext;

import app.grid.header.GridCardCallbacks;
import app.grid.header.GridPerpComposables;

public final class PerpGridSymbolBarContent implements ComposableLambda4 {
    public final boolean enabled;
    public final Function0<Unit> onBackClick;
    public final PerpGridTradeViewModel viewModel;
    public final Context context;
    public final State<String> symbolState;
    public final State<PerpGridSymbolQuote> quoteState;
    public final MutableState flagState;
    public final State<GridLeverageContext> leverageState;
    public final MutableState<Boolean> showSheetState;

    public PerpGridSymbolBarContent(boolean enabled, Function0 onBackClick, PerpGridTradeViewModel viewModel, Context context, State symbolState, State quoteState, MutableState flagState, State leverageState, MutableState showSheetState) {
        this.enabled = enabled;
        this.onBackClick = onBackClick;
        this.viewModel = viewModel;
        this.context = context;
        this.symbolState = symbolState;
        this.quoteState = quoteState;
        this.flagState = flagState;
        this.leverageState = leverageState;
        this.showSheetState = showSheetState;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changed) {
        LazyItemScope itemScope = (LazyItemScope) scope;
        ((Number) index).intValue();
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerArg;
        // The body skips only when bit 0x80 is set, bit 0x01 is clear and composer.i() holds. So
        // 128 may skip, but 129 always renders.
        if ((((Number) changed).intValue() & 0x81) == 128 && composer.i()) {
            composer.D();
        } else {
            String symbol = symbolState.getValue();
            PerpGridSymbolQuote quote = quoteState.getValue();
            // The flag state must hold a non-null Boolean, because unboxing a null throws
            // NullPointerException.
            boolean flag = (Boolean) flagState.getValue();
            GridLeverageContext leverageContext = leverageState.getValue();
            // Without a leverage context, a null leverage goes to the header rather than a
            // default.
            Integer leverage = leverageContext != null ? leverageContext.getMaxLeverage() : null;
            composer.L(-1291881305);
            PerpGridTradeViewModel viewModel = this.viewModel;
            boolean viewModelChanged = composer.y(viewModel);
            Object cachedReference = composer.w();
            androidx.compose.runtime.k_2.a_2.a empty = androidx.compose.runtime.k_2.a_2.a;
            if (viewModelChanged || cachedReference == empty) {
                cachedReference = (Function0<Unit>) () -> {
                    ToggleKlineExpandedKt.toggleKlineExpanded(viewModel);
                    return Unit.INSTANCE;
                };
                composer.p(cachedReference);
            }
            Object reference = cachedReference;
            composer.F();
            Function0 onSymbolAction = (Function0) reference;
            composer.L(-1291878589);
            Context context = this.context;
            // The bitwise | makes both composer.y checks run on every pass. Either a new context
            // or a new view model rebuilds the detail action.
            boolean inputsChanged = composer.y(context) | composer.y(viewModel);
            Object cachedDetail = composer.w();
            if (inputsChanged || cachedDetail == empty) {
                cachedDetail = new OpenFuturesDetailAction(context, viewModel);
                composer.p(cachedDetail);
            }
            Function0 onOpenDetail = (Function0) cachedDetail;
            composer.F();
            composer.L(-1291873245);
            Object cachedShowSheet = composer.w();
            // The sheet action is checked only against the empty marker. It is built once and
            // kept, even if a different showSheetState instance arrives later.
            if (cachedShowSheet == empty) {
                cachedShowSheet = new ShowSheetAction(showSheetState);
                composer.p(cachedShowSheet);
            }
            Function0 onShowSheet = (Function0) cachedShowSheet;
            composer.F();
            // The constructor is positional: back, symbol action, open detail, show sheet.
            GridCardCallbacks callbacks = new GridCardCallbacks(onBackClick, onSymbolAction, onOpenDetail, onShowSheet);
            GridPerpComposables.GridTradeHeader(symbol, quote, enabled, flag, leverage, callbacks, null, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
