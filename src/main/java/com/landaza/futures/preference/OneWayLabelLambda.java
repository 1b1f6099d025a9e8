/*
 * Draws the one-way position mode label as composable content; one shared instance serves every
 * caller, reading caption1 typography and the primary text colour from the AsterThemeProviders
 * locals on each composition.
 */
package com.landaza.futures.preference;

import androidx.compose.material.x6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import app.theme3.AsterColorScheme;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import resources.StringResources;

import app.theme2.AsterThemeProviders;

import app.typography.AsterTypography;

public final class OneWayLabelLambda implements Function2 {

    public static final OneWayLabelLambda instance = new OneWayLabelLambda();

    @Override
    public final Object invoke(Object object, Object changedArg) {
        Composer composer = (Composer)object;
        int n = ((Number)changedArg).intValue();
        // If the changed flags' low two bits are 2 and the composer allows skipping,
        // skipToGroupEnd keeps the earlier result instead of reading the string and theme again.
        if ((n & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String label = StringResources.getString(composer, com.landaza.futures.common.R.string.future_mode_setting_one_way);
            TextStyle textStyle = composer.consume(AsterThemeProviders.typographyLocal).caption1;
            // Only the label, colour and text style vary here; every other argument is passed as a
            // zero, null or false value.
            x6_2.b(label, null, composer.consume(AsterThemeProviders.colorsLocal).textColors.getPrimary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
        }
        return Unit.INSTANCE;
    }
}
