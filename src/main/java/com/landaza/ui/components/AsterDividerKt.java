package com.landaza.ui.components;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.runtime.k2_2;
import androidx.compose.ui.graphics.k1_2;

import com.landaza.compose.components.chart.AsterDividerLambda;

import org.jetbrains.annotations.Nullable;

/**
 * Holds the divider composable; the type argument is replaced with Horizontal only when it is
 * omitted.
 */
public final class AsterDividerKt {
    /** Divider thickness in dp. */
    public static final float dividerThickness;

    static {
        dividerThickness = 1;
    }

    /**
     * Divider composable filled with the given color.
     *
     * @param modifier Modifier for the divider
     * @param type Divider type; the horizontal type is used when omitted
     * @param color Divider color variant
     */
    public static final void AsterDivider(@Nullable androidx.compose.ui.j_2 modifier, @Nullable AsterDividerType type,
            @Nullable AsterDividerColor color, @Nullable androidx.compose.runtime.k_2 composer, int changed,
            int defaults) {
        androidx.compose.runtime.m_2 restartComposer = composer.h(-1193797106);
        // Bit 0 of defaults marks the modifier as omitted, bit 1 (value 2) marks the type and bit 2
        // (value 4) marks the color.
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else {
            dirty = (restartComposer.K(modifier) ? 4 : 2) | changed;
        }
        // The type's slot (0x30) is set when the type is omitted, otherwise the argument is checked.
        int typeDefault = defaults & 2;
        int dirtyWithType = dirty;
        if (typeDefault != 0) {
            dirtyWithType = dirty | 0x30;
        } else if ((changed & 0x30) == 0) {
            dirtyWithType |= restartComposer.K(type) ? 32 : 16;
        }
        int colorDefault = defaults & 4;
        if (colorDefault != 0) {
            dirtyWithType |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirtyWithType |= restartComposer.K(color) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the low bit of the first three 3-bit slots; 146 (0x92) needs bit 0
        // clear and every slot at 2.
        if ((dirtyWithType & 0x93) == 146 && restartComposer.i()) {
            restartComposer.D();
        } else {
            if (modifierDefault != 0) {
                modifier = androidx.compose.ui.j_2.a_2.a;
            }
            if (typeDefault != 0) {
                type = AsterDividerType.Horizontal;
            }
            if (colorDefault != 0) {
                color = AsterDividerColor.Line;
            }
            // dirtyWithType >> 6 & 0xe moves the color's slot from bits 7-9 down to bits 1-3 for
            // resolve.
            androidx.compose.foundation.layout.m_2.a(BackgroundKt.b(modifier.T0(type.defaultSizeModifier()),
                    color.resolve(restartComposer, dirtyWithType >> 6 & 0xe), k1_2.a),
                    restartComposer, 0);
        }
        androidx.compose.ui.j_2 usedModifier = modifier;
        AsterDividerType usedType = type;
        AsterDividerColor usedColor = color;
        k2_2 scope = restartComposer.X();
        if (scope != null) {
            // The restart gets the caller's changed and defaults, not the computed flags.
            scope.d = new AsterDividerLambda(usedModifier, usedType, usedColor, changed, defaults);
        }
    }
}
