package subscribers;

import androidx.lifecycle.MutableLiveData;

import com.landaza.base.track.EventParams;
import com.landaza.data.beans.FutureMarketPair;
import com.landaza.finance.widgets.dialogs.TradeSearchBottomListDialog;

import java.util.List;

import app.orderbook3.FundsListViewModel;
import app.portfolio2.PortfolioViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import response.ResponseWrapper;

/**
 * One-argument lambdas merged under one class; kind picks the body, each taken from the file that
 * builds it. The leverage CallbackAdapter hands its values to it (kinds 3, 4 and its default).
 * - 6: MarketNavigator's params of the futures detail view event: the pair's symbol, as the spot
 *   twin beside it puts.
 * - 8: RequestTask's subscribe hook: the funds list keeps no loading state, so the owner is only
 *   checked, as its doFinally (ObjectRunnable) does.
 * - 13: SearchTextWatcher's filtered search results, shown in the dialog's list (the full list the
 *   search runs over is kept).
 * - 19: PortfolioViewModel's combined overview (balance with the Shield and staking parts): its
 *   result is published as the overview, null when there is none, as the single-request path does.
 */
public final class ResultSubscriber implements Function1<Object, Object> {
    public final Object target;
    public final int kind;

    public ResultSubscriber(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 6: {
                FutureMarketPair pair = (FutureMarketPair) this.target;
                ((EventParams) value).putString("symbol", pair.getSymbol());
                return Unit.INSTANCE;
            }
            case 8: {
                ((FundsListViewModel) this.target).getClass();
                return Unit.INSTANCE;
            }
            case 13: {
                TradeSearchBottomListDialog dialog = ((TradeSearchBottomListDialog.SearchState) this.target).getDialog();
                if (dialog != null) {
                    dialog.updateSymbols((List) value);
                }
                return Unit.INSTANCE;
            }
            default: {
                PortfolioViewModel viewModel = (PortfolioViewModel) this.target;
                ResponseWrapper bean = (ResponseWrapper) value;
                ((MutableLiveData) viewModel.getOverviewData()).setValue(bean != null ? bean.result : null);
                return Unit.INSTANCE;
            }
        }
    }
}
