/*
 * Builds the Compose content of PerpGridOrderDetailActivity. It pulls the order, margin and share
 * view models from the activity and passes them to PerpGridOrderDetailScreen with a close action
 * that finishes the activity. The close lambda is rebuilt and handed to composer.p only when y
 * reports the activity as changed or w returns Composer.a_2.a; otherwise the value from w is
 * reused.
 */
package com.landaza.grid.perp.detail;

import androidx.compose.runtime.Composer;

import com.landaza.grid.perp.margin.PerpGridAdjustMarginViewModel;
import com.landaza.grid.perp.share.PerpGridShareViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class PerpGridOrderDetailContent implements Function2 {
    public final PerpGridOrderDetailActivity activity;

    public PerpGridOrderDetailContent(PerpGridOrderDetailActivity perpGridOrderDetailActivity) {
        this.activity = perpGridOrderDetailActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits equal 2 (e.g. 2 or 6) and i() is true, nothing is built and D
        // runs; values such as 0, 1 or 3 always build the screen.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            PerpGridOrderDetailActivity perpGridOrderDetailActivity = this.activity;
            PerpGridOrderDetailViewModel perpGridOrderDetailViewModel = perpGridOrderDetailActivity.getOrderViewModel();
            PerpGridAdjustMarginViewModel perpGridAdjustMarginViewModel = perpGridOrderDetailActivity.getMarginViewModel();
            PerpGridShareViewModel perpGridShareViewModel = perpGridOrderDetailActivity.getShareViewModel();
            composer.L(1587886254);
            boolean changed = composer.y(perpGridOrderDetailActivity);
            Object remembered = composer.w();
            if (changed || remembered == Composer.a_2.a) {
                remembered = (Function0<Unit>) () -> {
                    perpGridOrderDetailActivity.finish();
                    return Unit.INSTANCE;
                };
                composer.p(remembered);
            }
            Object function = remembered;
            composer.F();
            OrderDetailContent.PerpGridOrderDetailScreen(perpGridOrderDetailViewModel, perpGridAdjustMarginViewModel, perpGridShareViewModel, (Function0) function, null, (androidx.compose.runtime.k_2) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
