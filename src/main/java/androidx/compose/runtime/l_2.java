package androidx.compose.runtime;

import android.content.Context;


import app.futures.api3.FuturesApiHolder;
import app.futures.trade.PositionShareViewModel;
import app.locator2.ReferralApi;
import app.locator2.ServiceLocator;

import com.landaza.base.ext.ContextUtils;
import com.landaza.futures.trade.viewmodels.FutureTradeViewModel;
import com.landaza.futures.trade.viewmodels.GridOpenDataObserver;
import com.landaza.grid.perp.detail.PerpGridOrderDetailViewModel;
import com.landaza.grid.perp.detail.PerpGridMatchedTradeUi;
import com.landaza.marketdetail.kline.skyline.BaseSkylineFragment;
import com.landaza.util.AnimationHelper;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The app's small callbacks that capture two objects, merged under one class: kind picks the body;
 * the result type depends on the kind, so callers name it.
 */
public final class l_2<T> implements Function0<T> {
    public final int kind;
    public final Object a;
    public final Object b;

    public l_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T invoke() {
        return (T) run();
    }

    @SuppressWarnings("unchecked")
    private Object run() {
        switch (kind) {
            case 1: {
                // The futures symbol's open grid: the first entry of the fetched list for the pair.
                String pair = (String) a;
                Observable request = FuturesApiHolder.getApi().getGridTradeOpenData(pair);
                return request.compose(AnimationHelper.createDefaultSpec())
                        .subscribeWith(new GridOpenDataObserver((FutureTradeViewModel) b, pair));
            }
            case 2:
                // The grid order detail's copy button copies the strategy id.
                ContextUtils.copyToClipboard((Context) b, ((PerpGridOrderDetailViewModel) a).getStrategyId());
                return Unit.INSTANCE;
            case 3:
                // A matched trade row opens or closes: trades are expanded by id.
                return ((Function1<Object, Object>) a).invoke(((PerpGridMatchedTradeUi) b).getId());
            case 4:
                // The modify-price dialog closed: the K-line takes touches again, as the edit's
                // other paths leave it.
                ((BaseSkylineFragment) a).requestDisallowInterceptTouchEvent(false);
                return Unit.INSTANCE;
            case 8:
                // Pull to refresh of the portfolio dashboard.
                return ((Function0<Object>) b).invoke();
            case 12: {
                // The share card's referral code for the wallet address.
                ReferralApi api = ServiceLocator.INSTANCE.resolveHost();
                Observable request = api != null ? api.fetchBoundReferral((String) a) : null;
                if (request == null) {
                    return null;
                }
                return request.compose(AnimationHelper.createDefaultSpec())
                        .subscribeWith(new PositionShareViewModel.ReferralCodeCallback((PositionShareViewModel) b));
            }
            case 13:
                // A metric with a tip or a basis switch hands its spec to the change callback.
                if (a != null) {
                    ((Function1<Object, Object>) a).invoke(b);
                }
                return Unit.INSTANCE;
            case 9:
                // The month picker's confirm button: hands the month selected at the time of the
                // click to the confirm callback.
                return ((Function1<Object, Object>) a).invoke(((State<Object>) b).getValue());
            case 10:
                // A settings row's button: hands the row's uri to its click handler.
                return ((Function1<Object, Object>) a).invoke(b);
            default:
                throw new IllegalArgumentException("l_2: no callback of kind " + kind);
        }
    }
}
