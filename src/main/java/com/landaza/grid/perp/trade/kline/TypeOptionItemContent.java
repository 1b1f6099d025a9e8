/*
 * Renders one row of the interval list. Given the list scope, an index, the composer and change
 * flags, it looks up the TypeOptionItem at that index and shows its localized display name in
 * body2 style, colored primary when it is the selected instance and secondary otherwise. Clicking
 * the text calls the stored onSelect with that item through an ItemClickAction.
 */
package com.landaza.grid.perp.trade.kline;

import androidx.compose.foundation.b0_2;
import androidx.compose.foundation.layout.d2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.text.v0_2;

import app.theme2.AsterSpacing;
import app.theme2.AppThemeProviders;
import app.theme3.AsterColorScheme;
import app.typography.AsterTypography;

import com.landaza.finance.bean.TypeOptionItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import lambdas.ComposableLambda4;

public final class TypeOptionItemContent implements ComposableLambda4 {
    public final List $items;
    public final TypeOptionItem $selected;
    public final Function1 $onSelect;

    public TypeOptionItemContent(List list, TypeOptionItem typeOptionItem, Function1 onSelect) {
        $items = list;
        $selected = typeOptionItem;
        $onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        androidx.compose.foundation.lazy.g_2 lazyItemScope = (androidx.compose.foundation.lazy.g_2) o;
        int index = ((Number) o1).intValue();
        k_2 composer = (k_2) o2;
        int changed = ((Number) o3).intValue();
        int dirty;
        // The scope takes the 4/2 slot and the index the 32/16 slot; slots already set in changed
        // are kept.
        if ((changed & 6) == 0) {
            dirty = (composer.K(lazyItemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // The second argument to o is false only when dirty & 0x93 equals 146: 2 and 16 set, bit 0
        // clear, and 128 set, which only the caller's changed can supply.
        if (composer.o(dirty & 1, (dirty & 0x93) != 146)) {
            TypeOptionItem typeOptionItem = (TypeOptionItem) $items.get(index);
            composer.L(1373398087);
            // Selection uses ==, so only the very instance held in $selected gets the primary
            // color; an equal but separate item stays secondary.
            int isSelected = typeOptionItem == $selected ? 1 : 0;
            String stringResource = z0.f_2.b(composer, typeOptionItem.getDisplayNameRes());
            v0_2 textStyle = ((AsterTypography) composer.M(AppThemeProviders.getTypographyLocal())).body2;
            long textColor;
            if (isSelected != 0) {
                composer.L(1373608235);
                textColor = ((AsterColorScheme) composer.M(AppThemeProviders.getColorsLocal())).textColors
                        .getPrimary();
                composer.F();
            } else {
                composer.L(1373704335);
                textColor = ((AsterColorScheme) composer.M(AppThemeProviders.getColorsLocal())).textColors
                        .getSecondary();
                composer.F();
            }
            composer.L(44318232);
            Function1 onSelect = $onSelect;
            // The click action is rebuilt when either onSelect or the row's item changes, so a row
            // whose index now holds a different item gets an action for that item.
            boolean changedInstance = composer.K(onSelect) | composer.K(typeOptionItem);
            Object remembered = composer.w();
            if (changedInstance || remembered == k_2.a_2.a) {
                remembered = new ItemClickAction(onSelect, typeOptionItem);
                composer.p(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.F();
            x6_2.b(stringResource,
                    d2.h(b0_2.d(15, androidx.compose.ui.j_2.a_2.a, null, onClick, false), 0.0F,
                    ((AsterSpacing) composer.M(AppThemeProviders.getSpacingLocal())).spaceXs, 1), textColor, 0L,
                    null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528);
            composer.F();
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
