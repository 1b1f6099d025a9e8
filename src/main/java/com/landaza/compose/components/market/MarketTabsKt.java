/*
 * Shows three chip tabs labelled from string resources. On the first tab, when showEdit is true,
 * it also shows an edit icon button that calls onEditClick. The selection holder and its callback
 * go to AsterChipTabs, and the trailing content lambda reads selectedTabIndex each time it runs.
 * After each pass, a kind-0 MarketComposableWrapper holding the same four arguments and the
 * original changed is stored in the scope.
 */
package com.landaza.compose.components.market;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.s2_2;
import androidx.compose.material.m1_2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.l1_2;

import com.landaza.common.R;
import com.landaza.compose.components.common.AsterChipTabsKt;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MarketTabsKt {
    public static final void MarketTabs(@NotNull final l1_2 selectedTabIndex, final boolean showEdit, @NotNull Function1<? super Integer, Unit> onTabSelected, @NotNull final Function0<Unit> onEditClick, @Nullable androidx.compose.runtime.k_2 composer, int changed) {
        int dirty;
        androidx.compose.runtime.m_2 composerImpl = composer.h(1738373903);
        // An argument's bits are computed only when the caller left its field zero (masks 6, 48,
        // 384); otherwise the caller's value stands. onEditClick is never checked.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(selectedTabIndex) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.a(showEdit) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.y(onTabSelected) ? 256 : 128;
        }
        // 0x493 tests bits 0, 1, 4, 7 and 10. Bit 1024 can only come from changed, so skipping
        // also requires the caller to have set it, as in 1024|128|16|2 = 1170.
        if ((dirty & 0x493) == 1170 && composerImpl.i()) {
            composerImpl.D();
        } else {
            // The flags shift selectedTabIndex's bits up by 3 into 0x70 and onTabSelected's up by
            // 12 into 0x380000, so 4 becomes 32, and then add a fixed 0xc30000.
            AsterChipTabsKt.AsterChipTabs(Arrays.asList(new String[]{z0.f_2.b(composerImpl, R.string._all), z0.f_2.b(composerImpl, R.string.perpetuals), z0.f_2.b(composerImpl, R.string.tag_spot)}), selectedTabIndex, null, null, 0.0F, false, onTabSelected, androidx.compose.runtime.internal.l_2.c(-150726770, new kotlin.jvm.functions.Function3() {
                @Override
                public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    s2_2 scope = (s2_2) scopeArg;
                    androidx.compose.runtime.k_2 tabComposer = (androidx.compose.runtime.k_2) composerArg;
                    // The lambda's body is skipped only when bit 4 of its flags is set, bit 0 is
                    // clear and i() returns true; otherwise the edit condition is evaluated.
                    if ((((Number) changedArg).intValue() & 17) != 16 || !tabComposer.i()) {
                        // edit button only on the first tab
                        if (selectedTabIndex.getIntValue() == 0 && showEdit) {
                            androidx.compose.ui.j_2 iconModifier = SizeKt.j(androidx.compose.ui.j_2.a_2.a, 24);
                            ComposableLambdaImpl editIcon = EditIconHolder.editIcon;
                            m1_2.a(onEditClick, iconModifier, false, editIcon, tabComposer, 24624, 12);
                        }
                    } else {
                        tabComposer.D();
                    }
                    return Unit.INSTANCE;
                }
            }, composerImpl), composerImpl, (dirty << 3) & 0x70 | 0xc30000 | (dirty << 12) & 0x380000, 28);
        }
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new MarketComposableWrapper(selectedTabIndex, showEdit, onTabSelected, onEditClick, changed);
        }
    }
}
