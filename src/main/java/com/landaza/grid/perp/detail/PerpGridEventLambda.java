/*
 * Three single-argument callbacks share one class, picked by classId. Id 0 forwards a boolean to a
 * wrapped callback only when the flag is set. Id 1 records an Rx Disposable on a K-line indicator
 * edit screen, and any other id fills tracking parameters for a price alert. The two-argument
 * constructor always yields id 0, while the general one lets the caller pick. Every branch returns
 * Unit.
 */
package com.landaza.grid.perp.detail;

import com.landaza.base.track.EventParams;
import com.landaza.marketdetail.kline.setting.KLineIndicatorEditActivity;
import com.landaza.marketdetail.pricealert.AlertFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pricealert2.PriceAlert;

public final class PerpGridEventLambda implements Function1 {
    public final int classId;
    public final boolean flag;
    public final Object target;

    public PerpGridEventLambda(int classId, Object target, boolean flag) {
        this.classId = classId;
        this.target = target;
        this.flag = flag;
    }

    /**
     * Shortcut for the gated-forward case; target must be a Function1 that accepts the boolean.
     */
    public PerpGridEventLambda(Function1 callback, boolean flag) {
        this.classId = 0;
        this.flag = flag;
        this.target = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        int classId = this.classId;
        boolean flag = this.flag;
        Object target = this.target;
        switch (classId) {
            case 0:
                ((Boolean) obj).booleanValue();
                if (flag) {
                    ((Function1) target).invoke(obj);
                }
                return Unit.INSTANCE;
            case 1:
                KLineIndicatorEditActivity kLineIndicatorEditActivity = (KLineIndicatorEditActivity) target;
                io.reactivex.disposables.Disposable it = (io.reactivex.disposables.Disposable) obj;
                int stable = KLineIndicatorEditActivity.$stable;
                io.reactivex.disposables.CompositeDisposable disposables = kLineIndicatorEditActivity.getDisposables();
                // The disposable joins the composite only when the activity has one, but the slot
                // assignment below happens either way.
                if (disposables != null) {
                    disposables.add(it);
                }
                // The flag picks the slot. True stores into mainDisposable, false into
                // stubDisposable, and any earlier value in that slot is overwritten.
                if (flag) {
                    kLineIndicatorEditActivity.setMainDisposable(it);
                } else {
                    kLineIndicatorEditActivity.setStubDisposable(it);
                }
                return Unit.INSTANCE;
            default:
                PriceAlert priceAlert = (PriceAlert) target;
                EventParams eventParams = (EventParams) obj;
                // The enabled value comes from this lambda's flag, not from the alert, so the
                // caller decides the reported state. The alert id is sent as text.
                eventParams.putString("alert_id", String.valueOf(priceAlert.getId()));
                eventParams.putBoolean("enabled", flag);
                eventParams.putString("alert_type", AlertFormatter.alertTypeName(priceAlert.type));
                eventParams.putString("symbol", AlertFormatter.symbolKey(priceAlert.symbol, priceAlert.marketKind));
                eventParams.putString("market_type", AlertFormatter.marketTypeName(priceAlert.marketKind));
                return Unit.INSTANCE;
        }
    }
}
