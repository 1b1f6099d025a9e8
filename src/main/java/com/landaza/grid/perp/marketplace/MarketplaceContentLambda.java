/*
 * Renders one row of a lazy list, and classId chooses between the marketplace filter chips and an
 * announcement card. The meaning of first, second and third depends on the branch. For 0 they are
 * the sort State, the symbol State and the MutableState that the setters write to; otherwise they
 * are the announcement list, its category and the Activity used for navigation. Both branches
 * store their callbacks through composer.p, but only the announcement branch rebuilds its handler
 * when composer checks report a change.
 */
package com.landaza.grid.perp.marketplace;

import android.app.Activity;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.announcement.ui.AnnouncementListKt;

import com.landaza.data.beans.AnnouncementCategory;
import com.landaza.data.beans.AnnouncementItem;
import com.landaza.grid.model.MarketplaceSort;
import com.landaza.notification.announcement.AnnouncementDetailNavigation;

import functions.ComposableLambda4;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MarketplaceContentLambda implements ComposableLambda4 {
    // 0 renders the marketplace filter chips, any other value an announcement list item
    public final int classId;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The constructor takes first before classId, unlike the field order, so argument position
     * matters at call sites.
     */
    public MarketplaceContentLambda(Object first, int classId, Object second, Object third) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.classId) {
            case 0:
                LazyItemScope itemScope = (LazyItemScope) obj;
                ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                MutableState mutableState = (MutableState) this.third;
                // The chips render unless bit 128 is set, bit 1 is clear and composer.i() is true.
                // For example, changed 128 leaves the choice to composer.i(), while changed 129
                // always renders.
                if ((changed & 129) != 128 || !composer.i()) {
                    MarketplaceSort marketplaceSort = (MarketplaceSort) ((State) this.first).getValue();
                    String str = (String) ((State) this.second).getValue();
                    composer.L(1142017057);
                    Object sortSetter = composer.w();
                    // No composer.y check guards this, so the setter is created only when
                    // composer.w returns the empty marker.
                    if (sortSetter == Composer.Companion.getEmpty()) {
                        sortSetter = new PerpGridMarketplaceSortSetter((androidx.compose.runtime.n1_2) mutableState, 0);
                        composer.p(sortSetter);
                    }
                    Function0 function0 = (Function0) sortSetter;
                    Object symbolSetter = android.support.v4.media.session.b_2.f(composer, 1142019651);
                    // The symbol setter follows the same create-once rule, with the value from
                    // b_2.f compared against the empty marker.
                    if (symbolSetter == Composer.Companion.getEmpty()) {
                        symbolSetter = new PerpGridMarketplaceSymbolSetter((androidx.compose.runtime.n1_2) mutableState, 0);
                        composer.p(symbolSetter);
                    }
                    composer.F();
                    PerpGridMarketplaceSectionKt.PerpGridMarketplaceFilterChips(marketplaceSort, str, function0, (Function0) symbolSetter, composer, 3456);
                } else {
                    composer.D();
                }
                break;
            default:
                LazyItemScope itemScope2 = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int changed2 = ((Number) obj4).intValue();
                Activity activity = (Activity) this.third;
                AnnouncementCategory announcementCategory = (AnnouncementCategory) this.second;
                int i;
                // i collects the changed bits. When bits 2 and 4 are clear, it adds 4 or 2 from
                // composer2.K(itemScope2); when bits 16 and 32 are clear, it adds 32 or 16 from
                // composer2.d(index). For example, changed2 0 with K true and d false gives 4 | 16
                // = 20.
                if ((changed2 & 6) == 0) {
                    i = (composer2.K(itemScope2) ? 4 : 2) | changed2;
                } else {
                    i = changed2;
                }
                int i2 = changed2 & 48;
                if (i2 == 0) {
                    i |= composer2.d(index) ? 32 : 16;
                }
                // For i 20, i & 147 is 16, not 146, so the second argument is true. The card is
                // drawn when composer2.o returns true; otherwise composer2.D() runs.
                if (composer2.o(i & 1, (i & 147) != 146)) {
                    // An index outside the list throws IndexOutOfBoundsException from List.get.
                    AnnouncementItem announcementItem = (AnnouncementItem) ((List) this.first).get(index);
                    composer2.L(1869086823);
                    composer2.L(891577953);
                    // The non-short-circuit | makes all three composer2 checks run on every pass;
                    // || would skip the rest once one reported true.
                    boolean invalid = composer2.y(announcementItem) | composer2.K(announcementCategory) | composer2.y(activity);
                    Object onClick = composer2.w();
                    if (invalid || onClick == Composer.Companion.getEmpty()) {
                        // The handler captures the current item, activity and category, which is
                        // why it is rebuilt when any check above reports true.
                        onClick = new AnnouncementDetailNavigation(announcementItem, activity, announcementCategory);
                        composer2.p(onClick);
                    }
                    Function1 function1 = (Function1) onClick;
                    composer2.F();
                    AnnouncementListKt.AnnouncementItemCard(announcementItem, function1, (androidx.compose.runtime.k_2) composer2, 0);
                    // This F follows the outer composer2.L, and the F after the handler follows
                    // the inner one; edits must keep both pairs in this order.
                    composer2.F();
                } else {
                    composer2.D();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
