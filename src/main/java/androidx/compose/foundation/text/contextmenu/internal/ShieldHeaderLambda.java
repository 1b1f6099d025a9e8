package androidx.compose.foundation.text.contextmenu.internal;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import com.landaza.compose.components.market.MarketListViewKt;

import functions.TriFunction;

import java.util.List;

import kotlin.Unit;

import resources.StringResources;

/**
 * Section headers of the market list; b is the kind. Kind 1, the only one built, heads the third section
 * (MarketListContent's extra rows, the Shield markets): the localized Shield tag followed by the item count
 * in parentheses, in the same form as SpotHeaderLambda and PerpetualHeaderLambda.
 */
public final class ShieldHeaderLambda implements TriFunction {
    public final List a;
    public final int b;

    public ShieldHeaderLambda(List items, int kind) {
        this.a = items;
        this.b = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        LazyItemScope lazyItemScope = (LazyItemScope) p1;
        Composer composer = (Composer) p2;
        // Skip when nothing changed and the composer is skipping
        if ((((Number) p3).intValue() & 17) == 16 && composer.i()) {
            composer.D();
        } else {
            String str = StringResources.stringResource(composer, com.landaza.common.R.string.shield) + " (" + this.a.size() + ")";
            MarketListViewKt.MarketTitleText(str, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
