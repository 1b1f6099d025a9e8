/*
 * Bundles three composable entry points into one two-argument callback chosen by classId: the grid
 * order detail screen (0), the open-orders detail list (1, fixed by the second constructor), and
 * the market search input field (any other id). The fields are filled by position, so which field
 * holds which argument depends on the constructor used, and invoke casts each field back to the
 * type its target call expects. The incoming number is unboxed and discarded, and each call gets
 * b_2.p applied to its own constant as its last argument.
 */
package com.landaza.grid.perp.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.landaza.grid.perp.detail.tab.DetailTabContents;
import com.landaza.grid.perp.margin.PerpGridAdjustMarginViewModel;
import com.landaza.grid.perp.share.PerpGridShareViewModel;
import com.landaza.market.activities.search.MarketsSearchScreenKt;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PerpGridComposeWrapper implements Function2 {
    public final int classId;
    public final Object target;
    public final Object second;
    public final kotlin.Function callback;
    public final Object third;
    public final Object extra;

    public PerpGridComposeWrapper(Object obj, Object obj2, Object obj3, Function0 callback, Object obj4, int i, int classId) {
        this.classId = classId;
        this.target = obj;
        this.second = obj2;
        this.third = obj3;
        this.callback = callback;
        this.extra = obj4;
    }

    /**
     * The field layout differs from the first constructor: the modifier goes to extra, function1
     * to second and the set to third, matching the casts in case 1 of invoke.
     */
    public PerpGridComposeWrapper(PerpGridOpenOrdersUi perpGridOpenOrdersUi, Modifier modifier, Function1 function1, Set set, Function1 callback, int i) {
        this.classId = 1;
        this.target = perpGridOpenOrdersUi;
        this.extra = modifier;
        this.second = function1;
        this.third = set;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // If a classId does not match the types stored in the fields, the failure is a
        // ClassCastException at the casts below, not at construction.
        int id = this.classId;
        Object obj3 = this.target;
        kotlin.Function function = this.callback;
        Object obj4 = this.second;
        Object obj5 = this.third;
        Object obj6 = this.extra;
        switch (id) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                OrderDetailContent.PerpGridOrderDetailScreen((PerpGridOrderDetailViewModel) obj3, (PerpGridAdjustMarginViewModel) obj4, (PerpGridShareViewModel) obj5, (Function0) function, (androidx.compose.ui.j_2) (Modifier) obj6, (androidx.compose.runtime.k_2) composer, com.google.firebase.b_2.p(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                DetailTabContents.DetailList((PerpGridOpenOrdersUi) obj3, (androidx.compose.ui.j_2) (Modifier) obj6, (Function1) obj4, (Set) obj5, (Function1) function, (androidx.compose.runtime.k_2) composer2, com.google.firebase.b_2.p(385));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                // Here target is the query text and third is the change callback, while callback
                // and extra are both cast to Function0, so for this id the first constructor's
                // untyped extra must be a Function0.
                MarketsSearchScreenKt.SearchInputField((String) obj3, (androidx.compose.ui.focus.t_2) obj4, (Function1) obj5, (Function0) function, (Function0) obj6, composer3, com.google.firebase.b_2.p(49));
                return Unit.INSTANCE;
        }
    }
}
