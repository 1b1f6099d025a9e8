/*
 * Casts its arguments to List and Composer, reads the change flags and returns Unit without
 * rendering anything. Arguments of other types throw ClassCastException.
 */
package com.landaza.grid.perp.marketplace;

import androidx.compose.runtime.Composer;

import functions.TriFunction;

import java.util.List;

import kotlin.Unit;

public final class SectionListLambda implements TriFunction {
    public static final SectionListLambda INSTANCE = new SectionListLambda();

    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object sections, java.lang.Object $composer, java.lang.Object $changed) {
        List sections2 = (List) sections;
        Composer $composer2 = (Composer) $composer;
        ((Number) $changed).intValue();
        return Unit.INSTANCE;
    }
}
