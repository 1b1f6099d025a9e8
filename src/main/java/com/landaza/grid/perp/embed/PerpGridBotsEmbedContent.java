/*
 * Supplies the fragment's Compose content. Unless skipping applies, it renders
 * PerpGridBotsEmbedScreen with the fragment's account, adjust-margin and share view models.
 */
package com.landaza.grid.perp.embed;

import androidx.compose.runtime.Composer;

import com.landaza.grid.perp.account.PerpGridAccountViewModel;
import com.landaza.grid.perp.margin.PerpGridAdjustMarginViewModel;
import com.landaza.grid.perp.share.PerpGridShareViewModel;

import kotlin.jvm.functions.Function2;

public final class PerpGridBotsEmbedContent implements Function2 {
    public final com.landaza.grid.perp.embed.PerpGridBotsEmbedFragment $fragment;

    public PerpGridBotsEmbedContent(com.landaza.grid.perp.embed.PerpGridBotsEmbedFragment fragment) {
        $fragment = fragment;
    }

    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object $composer, java.lang.Object $changed) {
        Composer obj = (Composer) $composer;
        // When the low two bits of $changed equal 2 (for example 6 & 3 = 2) and obj.i() returns
        // true, obj.D() is called instead of rendering the screen.
        if ((((java.lang.Number) $changed).intValue() & 3) == 2 && obj.i()) {
            obj.D();
        } else {
            com.landaza.grid.perp.embed.PerpGridBotsEmbedFragmentKt.PerpGridBotsEmbedScreen($fragment.getAccountViewModel(), $fragment.getAdjustMarginViewModel(), $fragment.getShareViewModel(), obj, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
