/*
 * Composable lambda that shows a stage as points_stage_placeholder formatted with the stage's id.
 * The text uses the subtitle5 style and the primary text color. Its single INSTANCE backs
 * PointsComposables.stageLabelLambda.
 */
package com.landaza.growth.points;

import androidx.compose.material.x6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.v0_2;


import functions.TriFunction;

import kotlin.Unit;

import palette.ThemeColors;

import resources.StringResources;

import theme.ThemeProviders;

import typography.ThemeTypography;

public final class StageLabelContent implements TriFunction {

    public static final StageLabelContent INSTANCE = new StageLabelContent();

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        StageConfig stageConfig = (StageConfig) p0;
        Composer composer = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        // When bits 1 and 2 of the flags are both clear, they are set to 4 or 2 depending on
        // composer.K(stageConfig).
        if ((intValue & 6) == 0) {
            intValue |= composer.K(stageConfig) ? 4 : 2;
        }
        // Masking with 19 keeps bits 0, 1 and 4. Example: incoming flags 16 pass the step above
        // and become 18, and 18 & 19 = 18, so drawing is skipped when composer.i() is true.
        if ((intValue & 19) == 18 && composer.i()) {
            composer.D();
        } else {
            String string = StringResources.stringWithArgs(com.landaza.common.R.string.points_stage_placeholder, new Object[]{stageConfig.getStageId()}, composer);
            v0_2 subtitle5 = ((ThemeTypography) composer.M(ThemeProviders.typographyLocal)).subtitle5;
            x6_2.b(string, null, ((ThemeColors) composer.M(ThemeProviders.colorsLocal)).textColors.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, subtitle5, composer, 0, 0, 65530);
        }
        return Unit.INSTANCE;
    }
}
