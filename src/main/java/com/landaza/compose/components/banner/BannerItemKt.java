/*
 * Renders a drawable that fills a box, with its own restart entry. RenderBannerItem opens a group
 * with h, adds whether resId changed to its flags, and then either takes the D() path or emits a
 * full-size box holding an image painted from resId. Afterwards it sets an o_2 on the scope
 * returned by X(). That o_2 carries resId, item, the modifier and the caller's original flags.
 */
package com.landaza.compose.components.banner;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.grid.o_2;
import androidx.compose.foundation.x0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;

import resources.ImageResources;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BannerItemKt {
    /**
     * item is never drawn and only reaches the o_2 built at the end; the modifier parameter is not
     * used for layout, because SizeKt.c sizes both the box and the image.
     */
    public static final void RenderBannerItem(int resId, @NotNull BannerItem item, @Nullable Modifier modifier, @Nullable Composer composer, int changed) {
        androidx.compose.runtime.m_2 composer2 = composer.h(-666254179);
        // changed1 gains 4 when d(resId) is true and 2 otherwise, and it always gains 0x180; e.g.
        // changed 0 with d false gives 0x182.
        int changed1 = (composer2.d(resId) ? 4 : 2) | changed | 0x180;
        // Masked with 0x83, the value equals 130 (0x82) only when bit 1 is set, bit 0 is clear and
        // 0x80 is set; 0x180 is always present, so e.g. 0x182 matches while 0x184 or 0x183 does
        // not.
        if ((changed1 & 0x83) == 130 && composer2.i()) {
            composer2.D();
        } else {
            FillElement modifier2 = SizeKt.c;
            n0_2 measurePolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.a, false);
            int hashCode = Long.hashCode(composer2.T);
            b2_2 currentCompositionLocalMap = composer2.Q();
            Modifier materializedModifier = ComposedModifierKt.c(composer2, modifier2);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            composer2.B();
            if (composer2.S) {
                composer2.C(factory);
            } else {
                composer2.n();
            }
            x3_2.d(composer2, measurePolicy, ComposeUiNode.Companion.f);
            x3_2.d(composer2, currentCompositionLocalMap, ComposeUiNode.Companion.e);
            x3_2.a(composer2, hashCode, ComposeUiNode.Companion.g);
            x3_2.c(composer2, ComposeUiNode.Companion.h);
            x3_2.d(composer2, materializedModifier, ComposeUiNode.Companion.d);
            // painterResource gets only the resId bits, changed1 & 0xe, as its flags.
            x0_2.a(ImageResources.painterResource(resId, changed1 & 0xe, composer2), null, modifier2, null, androidx.compose.ui.layout.h_2.a_2.a, 0.0F, null, composer2, 25016, 104);
            composer2.V(true);
            // The modifier is replaced with Modifier.Companion.a only on the drawing path, so
            // after a draw the restart entry stores that value, and after the D() path it stores
            // the caller's value.
            modifier = Modifier.Companion.a;
        }
        k2_2 endRestartGroup = composer2.X();
        if (endRestartGroup != null) {
            // d is set only when X() returns non-null, and it gets the caller's original changed
            // rather than changed1.
            endRestartGroup.d = new o_2(resId, item, (androidx.compose.ui.j_2) modifier, changed);
        }
    }
}
