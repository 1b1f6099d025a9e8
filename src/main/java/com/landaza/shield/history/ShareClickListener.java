/*
 * On click, builds share data from a shield position and amount and hands it to the callback.
 * ShieldPositionCard converts the position to a FuturePosition, a FuturePositionItemVO is built
 * from it with a t_2 listener, and onPositionReady is called on that listener with both. The
 * callback runs only when every step succeeds; any exception is caught, logged in debug builds,
 * and the click then has no effect.
 */
package com.landaza.shield.history;

import android.content.Context;
import android.view.View;

import com.google.android.gms.auth.api.signin.internal.t_2;
import com.landaza.finance.bean.FuturePosition;
import com.landaza.shield.api.bean.ShieldPosition;
import com.landaza.util.AppConfig;

import io.sentry.android.core.b1_2;

import java.math.BigDecimal;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

import futures.position.FuturePositionItemVO;

public final class ShareClickListener implements View.OnClickListener {
    public final ShieldPositionCard presenter;
    public final Context context;
    public final ShieldPosition position;
    public final BigDecimal amount;
    public final Function2 callback;

    public ShareClickListener(ShieldPositionCard presenter, Context context, ShieldPosition position, BigDecimal amount, Function2 callback) {
        this.presenter = presenter;
        this.context = context;
        this.position = position;
        this.amount = amount;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        ShieldPosition position = this.position;
        BigDecimal amount = this.amount;

        Pair result = null;
        // Conversion, item construction and onPositionReady share one try, so a failure in any of
        // them drops the whole share instead of escaping the click handler.
        try {
            FuturePosition futurePosition = ShieldPositionCard.toFuturePosition(context, position, amount);
            t_2 listener = new t_2(context, 4);
            // The item's third argument left to its default (0).
            FuturePositionItemVO vo = new FuturePositionItemVO(futurePosition, listener, 0);
            // t_2 kind 4 fills the item as PositionCallback.onPositionReady.
            listener.onPositionReady(futurePosition, vo);
            result = new Pair<>(futurePosition, vo);
        } catch (Exception e) {
            String LOG_TAG = "ShieldPositionItemViewBinder#convertToShareData error()";
            String errorMessage = e.getMessage();
            // Logging happens only when AppConfig.debugEnabled is set, and a null exception
            // message is logged as an empty string.
            if (AppConfig.debugEnabled) {
                b1_2.c(LOG_TAG, errorMessage == null ? "" : errorMessage);
            }
            result = null;
        }

        // result stays null after any exception, so the callback never sees a half-built pair.
        if (result != null) {
            // The pair is unpacked in the order it was built: the position first, then the item.
            FuturePosition sharedPosition = (FuturePosition) result.component1();
            FuturePositionItemVO sharedItem = (FuturePositionItemVO) result.component2();

            this.callback.invoke(sharedPosition, sharedItem);
        }
    }
}
