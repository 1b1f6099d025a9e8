/*
 * Forwards a tip click to the order-book layout's mark-price callback. The callback is read again
 * on each click, so a later reassignment takes effect, and a null callback makes the click do
 * nothing.
 */
package app.selector;

import com.landaza.finance.widgets.FutureOrderBookLayout;
import com.landaza.widget.TipsTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MarkPriceClickAdapter implements TipsTextView.TipClickListener {
    public final FutureOrderBookLayout owner;

    public MarkPriceClickAdapter(FutureOrderBookLayout futureOrderBookLayout) {
        this.owner = futureOrderBookLayout;
    }

    @Override
    public void onTipClick() {
        Function0<Unit> function0 = this.owner.getOnMarkPriceClick();
        if (function0 != null) {
            function0.invoke();
        }
    }
}
