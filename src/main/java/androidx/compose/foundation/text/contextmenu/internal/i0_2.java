package androidx.compose.foundation.text.contextmenu.internal;

import androidx.compose.runtime.k_2;
import androidx.compose.ui.j_2;

import com.landaza.growth.points.CampaignStageViewModel;
import com.landaza.growth.points.PointsKt;
import com.landaza.launcher.dex.feature.featurehub.FeatureHubDialogsKt;
import com.landaza.marketdetail.pricealert.component.PriceAlertComponentKt;
import com.landaza.marketdetail.pricealert.model.AlertMarketKind;
import com.landaza.portfolio.dashboard.PortfolioLoginState;
import com.landaza.portfolio.dashboard.PortfolioScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of a composable: invoked with (composer, ignored), it calls the composable chosen
 * by a again with the captured arguments c and d and the original changed flags b (forced). The
 * kinds it does not compose itself (9: an order list's date range, with the list fragment and its
 * picker) run as {@link MultiCaseFunction2}, the first commit's full form of this merged class.
 */
public final class i0_2 implements Function2 {
    public final int a;
    public final int b;
    public final Object c;
    public final Object d;

    public i0_2(int changed, int kind, Object c, Object d) {
        this.a = kind;
        this.b = changed;
        this.c = c;
        this.d = d;
    }

    public i0_2(int kind, Object c, Object d) {
        this(0, kind, c, d);
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        if (a != 1 && a != 2 && a != 4 && a != 5) {
            return new MultiCaseFunction2(a, c, d).invoke(composer, ignored);
        }
        k_2 c2 = (k_2) composer;
        int flags = com.google.firebase.b_2.p(b | 1);
        switch (a) {
            case 1:
                PointsKt.SelectionDialogs((CampaignStageViewModel) c, (Function0) d, c2, flags);
                break;
            case 2:
                FeatureHubDialogsKt.EmptyShortcutsDialog((Function0) c, (Function0) d, c2, flags);
                break;
            case 4:
                PriceAlertComponentKt.AlertKindBadge((AlertMarketKind) c, (j_2) d, c2, flags);
                break;
            default:
                PortfolioScreenKt.LoginWalletRow((PortfolioLoginState) c, (Function0) d, c2, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
