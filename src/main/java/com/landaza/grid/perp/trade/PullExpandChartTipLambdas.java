/*
 * Exposes one shared ComposableLambdaImpl whose body draws the localized pull-to-expand-chart tip
 * as padded caption text. The wrapped PullExpandChartTipContent is a stateless singleton, so every
 * use of contentLambda runs the same invoke with a Composer and a boxed flags int.
 */
package com.landaza.grid.perp.trade;

import androidx.compose.foundation.layout.d2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import colorscheme.AppColorScheme;
import resources.StringResources;
import textstyle.TextOverflowOption;
import theme.ThemeLocals;
import typography.AppTypography;

import com.landaza.finance.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class PullExpandChartTipLambdas {

    @NotNull
    public static final ComposableLambdaImpl contentLambda = new ComposableLambdaImpl(-1009326371, PullExpandChartTipContent.instance, false);

    public static final class PullExpandChartTipContent implements Function2 {
        public static final PullExpandChartTipContent instance = new PullExpandChartTipContent();

        @Override
        public final Object invoke(Object obj, Object obj2) {
            String tipText;
            Composer composer = (Composer) obj;
            // Only the low two flag bits matter here. Flags of 6 give 6 & 3 = 2, so composer.i()
            // decides whether composer.D() runs instead of the text being drawn. Flags of 3 give
            // 3, and the text is drawn.
            if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
                composer.D();
            } else {
                tipText = StringResources.stringResource(composer, R.string.finance_trade_pull_expand_chart_tip);
                Modifier modifier = Modifier.Companion;
                TextStyle captionStyle = ((AppTypography) composer.M(ThemeLocals.typographyLocal)).caption1;
                // Start and end padding both use the indicator inset (16), the top is 0
                // and the bottom the indicator spacing (4). The text takes the hint color
                // and the caption1 style.
                x6_2.b(tipText, d2.j(modifier, GridPullRefreshIndicatorKt.IndicatorInset, 0.0f, GridPullRefreshIndicatorKt.IndicatorInset, GridPullRefreshIndicatorKt.IndicatorSpacing, 2), composer.M(ThemeLocals.colorsLocal).textColors.hint, 0L, null, 0L, new TextOverflowOption(3), 0L, 0, false, 0, 0, null, captionStyle, composer, 48, 0, 65016);
            }
            return Unit.INSTANCE;
        }
    }
}
