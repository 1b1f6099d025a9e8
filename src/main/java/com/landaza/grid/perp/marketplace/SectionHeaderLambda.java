/*
 * Renders a sort option's label as text. It resolves the string resource that sortLabelResource
 * picks for the sort and passes the text to x6_2.b. The change flags can skip that work.
 */
package com.landaza.grid.perp.marketplace;

import androidx.compose.material.x6_2;
import androidx.compose.runtime.Composer;

import com.landaza.grid.model.MarketplaceSort;

import functions.TriFunction;

import kotlin.Unit;

import resources.StringResources;

public final class SectionHeaderLambda implements TriFunction {
    public static final SectionHeaderLambda INSTANCE = new SectionHeaderLambda();

    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object sortArg, java.lang.Object $composer, java.lang.Object $changed) {
        int i;
        MarketplaceSort sortArg2 = (MarketplaceSort) sortArg;
        Composer $composer2 = (Composer) $composer;
        int $changed2 = ((Number) $changed).intValue();
        // When bits 6 are clear, K(sortArg2) decides which of 4 or 2 is ORed in.
        if (($changed2 & 6) == 0) {
            if ($composer2.K(sortArg2)) {
                i = 4;
            } else {
                i = 2;
            }
            $changed2 |= i;
        }
        // Example: $changed 16 with K false becomes 18, 18 & 19 = 18, so D() runs when i() is
        // true; with 0 and K false, 2 & 19 = 2 and the label renders.
        if (($changed2 & 19) == 18 && $composer2.i()) {
            $composer2.D();
        } else {
            x6_2.b(StringResources.stringResource($composer2, PerpGridMarketplaceSectionKt.sortLabelResource(sortArg2)), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
