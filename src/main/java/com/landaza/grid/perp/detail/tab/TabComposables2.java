/*
 * Shows a list of metric items inside BackgroundBox, with ItemListTabLambda as the box content and
 * a restart lambda registered with the same items and callback.
 */
package com.landaza.grid.perp.detail.tab;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.k2_2;

import com.landaza.dexaccount.mfa.MfaSectionLambda;
import com.landaza.grid.perp.detail.BackgroundBoxKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TabComposables2 {
    public static final void TabList(int changed, @Nullable Composer composer, @Nullable androidx.compose.ui.j_2 modifier, @NotNull List items, @Nullable final Function1 onItemClick) {
        androidx.compose.runtime.m_2 restartGroup = composer.h(-1255851847);
        androidx.compose.ui.j_2 usedModifier;
        // Skip when the items are unchanged and the composer allows skipping.
        if ((((restartGroup.y(items) ? 4 : 2) | changed | 0x30) & 0x93) == 146 && restartGroup.i()) {
            restartGroup.D();
            usedModifier = modifier;
        } else {
            final ComposableLambdaImpl content = androidx.compose.runtime.internal.l_2.c(-124960399, new ItemListTabLambda(items, onItemClick), restartGroup);
            androidx.compose.ui.j_2.a_2 companion = androidx.compose.ui.j_2.a_2.a;
            BackgroundBoxKt.BackgroundBox(companion, content, restartGroup, 54, 0);
            usedModifier = companion;
        }
        k2_2 scope = restartGroup.X();
        if (scope != null) {
            scope.d = new MfaSectionLambda(changed, 1, items, usedModifier, onItemClick);
        }
    }
}
