package androidx.compose.foundation.text;

import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.home.portfolio.HomePortfolioUiState;
import app.swap.SwapScreens;
import app.swap.SwapUiState;

import com.landaza.grid.perp.detail.GridDetailComposables;
import com.landaza.grid.perp.detail.PerpGridDetailSummaryUi;
import com.landaza.portfolio.dashboard.PortfolioOverviewSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of a composable with three captured arguments: invoked with (composer, ignored),
 * it calls the composable chosen by a again with c, d, e and the original changed flags b (forced).
 */
public final class i1_2 implements Function2 {
    public final int a;
    public final int b;
    public final Object c;
    public final Object d;
    public final Object e;

    public i1_2(int changed, int kind, Object c, Object d, Object e) {
        this.a = kind;
        this.b = changed;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    /** GridDetailCard's restart block (case 0). */
    public i1_2(Object detail, Object modifier, Object onEditClick, int changed) {
        this(changed, 0, detail, modifier, onEditClick);
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        k_2 c2 = (k_2) composer;
        int flags = com.google.firebase.b_2.p(b | 1);
        switch (a) {
            case 0:
                GridDetailComposables.GridDetailCard((PerpGridDetailSummaryUi) c, (Modifier) d, (Function1) e, c2, flags);
                break;
            case 6:
                PortfolioOverviewSection.PortfolioOverview((HomePortfolioUiState) c, (Function1) d, (Function1) e, c2, flags);
                break;
            default:
                SwapScreens.swapInputs((SwapUiState) c, (Function1) d, (Function0) e, c2, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
