package androidx.compose.foundation.layout;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The home market section's callback (HomeMarketSection's refresh): it hands the selected market
 * tab's and page's states, whose values are stored, the tab in one remembered state, the page in
 * the other.
 */
public final class MarketTabPageCallback implements Function2 {
    public final int a;
    public final MutableState b;
    public final MutableState c;

    public MarketTabPageCallback(int kind, MutableState startIndex, MutableState endIndex) {
        this.a = kind;
        this.b = startIndex;
        this.c = endIndex;
    }

    @Override
    public final Object invoke(Object start, Object end) {
        b.setValue(((MutableState) start).getValue());
        c.setValue(((MutableState) end).getValue());
        return Unit.INSTANCE;
    }
}
