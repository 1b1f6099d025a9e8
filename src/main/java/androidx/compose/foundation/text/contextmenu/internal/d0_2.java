/*
 * Acts as a composable callback that re-invokes one of seven composables with two captured
 * objects, chosen by a case id. Each case rebuilds change flags as b_2.p(b | 1), except case 5,
 * which passes b_2.p(1) and the stored value as a defaults mask. The list-and-modifier constructor
 * fixes case 5 and puts the list in d and the modifier in c_3. The generic constructor accepts any
 * id, so callers must match its arguments to the casts of the case they choose.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import android.graphics.Bitmap;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.k_2;

import com.landaza.grid.perp.metric.PerpGridMetricAlign;
import com.landaza.grid.perp.share.ShareCardKt;
import com.landaza.launcher.dex.feature.featurehub.FeatureHubKt;
import com.valtatix.appkit.ui.components.internal.commons.switch_.PlatformTab;
import com.valtatix.appkit.ui.routes.connect.all_wallets.AllWalletsRouteKt;

import app.futures.ui.ActionListLayout;

import app.grid.trend.PerpGridMetricCell;
import app.grid.trend.PerpGridMetricSpec;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.tabs.PlatformTabComposables;

public final class d0_2 implements Function2 {
    public final int a;
    public final Object c_3;
    public final Object d;
    /**
     * Holds the change flags, or the defaults mask for objects built by the list-and-modifier
     * constructor.
     */
    public final int b;

    public d0_2(int flags, int caseId, Object first, Object second) {
        this.a = caseId;
        this.c_3 = first;
        this.d = second;
        this.b = flags;
    }

    public d0_2(List list, androidx.compose.ui.j_2 modifier, int changed, int defaults) {
        this.a = 5;
        this.d = list;
        this.c_3 = modifier;
        this.b = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.a) {
            case 0:
                k_2 composer = (k_2) obj;
                ((Number) obj2).intValue();
                // Sets bit 0 before calling b_2.p, so stored flags 0 become 1 and flags 4 become
                // 5.
                int changedFlags = com.google.firebase.b_2.p(this.b | 1);
                e0_2.b((androidx.compose.ui.j_2) this.c_3, (ComposableLambdaImpl) this.d, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                k_2 composer2 = (k_2) obj;
                ((Number) obj2).intValue();
                int changedFlags2 = com.google.firebase.b_2.p(this.b | 1);
                ShareCardKt.ShareFooter((String) this.c_3, (Bitmap) this.d, composer2, changedFlags2);
                return Unit.INSTANCE;
            case 2:
                k_2 composer3 = (k_2) obj;
                ((Number) obj2).intValue();
                FeatureHubKt.FeatureItemsRows((List) this.c_3, (Function2) this.d, composer3, com.google.firebase.b_2.p(this.b | 1));
                return Unit.INSTANCE;
            case 3:
                k_2 composer4 = (k_2) obj;
                ((Number) obj2).intValue();
                // Here c_3 must hold an inputs j_2 value and d a Function0; other types would fail
                // the casts at call time.
                AllWalletsRouteKt.d((com.valtatix.appkit.ui.components.internal.commons.inputs.j_2) this.c_3, (Function0) this.d, composer4, com.google.firebase.b_2.p(this.b | 1));
                return Unit.INSTANCE;
            case 4:
                k_2 composer5 = (k_2) obj;
                ((Number) obj2).intValue();
                PerpGridMetricCell.MetricLabel((PerpGridMetricSpec) this.c_3, (PerpGridMetricAlign) this.d, composer5, com.google.firebase.b_2.p(this.b | 1));
                return Unit.INSTANCE;
            case 5:
                k_2 composer6 = (k_2) obj;
                ((Number) obj2).intValue();
                // The list is read from d and the modifier from c_3 because the dedicated
                // constructor stored them that way. The stored value goes last as the defaults
                // mask.
                ActionListLayout.ActionList((List) this.d, (androidx.compose.ui.j_2) this.c_3, composer6, com.google.firebase.b_2.p(1), this.b);
                return Unit.INSTANCE;
            // Case 6, and any unmatched id, arrives here, casting c_3 to List and d to
            // PlatformTab.
            default:
                k_2 composer7 = (k_2) obj;
                ((Number) obj2).intValue();
                PlatformTabComposables.TabIndicator((List) this.c_3, (PlatformTab) this.d, composer7, com.google.firebase.b_2.p(this.b | 1));
                return Unit.INSTANCE;
        }
    }
}
