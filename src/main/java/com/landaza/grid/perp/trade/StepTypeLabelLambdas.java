/*
 * Exposes one shared ComposableLambdaImpl that draws the localized label for a StepType. The label
 * is looked up through GridTagMapper.stepTypeLabel and rendered as text with default styling.
 */
package com.landaza.grid.perp.trade;

import androidx.compose.material.x6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import functions.TriFunction;
import app.futures.ui.GridTagMapper;
import resources.StringResources;

import com.landaza.grid.model.StepType;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class StepTypeLabelLambdas {

    @NotNull
    public static final ComposableLambdaImpl contentLambda = new ComposableLambdaImpl(-1353288175, StepTypeLabelContent.instance, false);

    public static final class StepTypeLabelContent implements TriFunction {
        public static final StepTypeLabelContent instance = new StepTypeLabelContent();

        @Override // functions.TriFunction
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            StepType stepType = (StepType) obj;
            Composer composer = (Composer) obj2;
            int changedFlags = ((Number) obj3).intValue();
            // When the 2 and 4 bits are clear, 4 or 2 is added depending on composer.K(stepType),
            // and the result masked with 19 must equal 18 to reach composer.D(). Flags of 0 with K
            // false become 2, and 2 & 19 = 2, so the label is drawn. Flags of 16 become 18, so
            // composer.i() decides.
            if ((((changedFlags & 6) == 0 ? changedFlags | (composer.K(stepType) ? 4 : 2) : changedFlags) & 19) == 18 && composer.i()) {
                composer.D();
            } else {
                x6_2.b(StringResources.stringResource(composer, GridTagMapper.stepTypeLabel(stepType)), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            return Unit.INSTANCE;
        }
    }
}
