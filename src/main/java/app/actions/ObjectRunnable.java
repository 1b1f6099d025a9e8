package app.actions;

import com.landaza.futures.common.position.dialog.FuturePnlPriceBasisDialog;
import com.landaza.futures.history.TradeHistoryViewModel;

import app.currency.FiatCurrencyRateViewModel;
import app.leverage.FutureSearchHolder;
import app.orderbook3.FundsListViewModel;

import functions.RunnableAction;

/**
 * Cleanup callback whose kind fixes the target type. Unlisted kinds treat the target as
 * FundsListViewModel. A mismatched target throws ClassCastException.
 */
public final class ObjectRunnable implements RunnableAction {
    public final int kind;
    public final Object target;

    public ObjectRunnable(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0: {
                ((StateViewModel)this.target).hideLoading();
                return;
            }
            case 1: {
                ((FuturePnlPriceBasisDialog)this.target).setLoading(false);
                return;
            }
            case 2: {
                TradeHistoryViewModel viewModel = (TradeHistoryViewModel)this.target;
                viewModel.hideLoading();
                return;
            }
            case 3: {
                // The view model's doFinally: the fetch is over, so refresh may start another.
                ((FiatCurrencyRateViewModel)this.target).clearLoadingFlag();
                return;
            }
            // Here getClass acts only as a check: a null target throws NullPointerException, and a
            // target of another type fails the cast.
            case 4: {
                // The leveraged-token query's doFinally (t_2 kind 21) hands its FutureSearchHolder.
                FutureSearchHolder holder = (FutureSearchHolder)this.target;
                holder.getClass();
                return;
            }
        }

        // Same check for the default kind (RequestTask's FundsListViewModel): the cast and getClass
        // fail on a wrong or null target.
        ((FundsListViewModel)this.target).getClass();
    }
}
