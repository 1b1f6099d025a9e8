/*
 * Renders the portfolio chart row of the spot funds list as a lazy-list item. The constructor
 * captures callbacks and four state holders. On a run that is not skipped, invoke reads the
 * current chart data, total value, hide-balance flag and selected date, then passes them and the
 * callbacks to SpotFundsActions.showPortfolioSummary. A SliderNavigationFunction built from the
 * Context is passed with them. It is created anew only when composer.y(context) is true or the
 * slot value equals Composer.a_2.a, and otherwise the earlier one is reused.
 */
package com.landaza.portfolio.asset.spotfunds;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.t3_2;

import com.landaza.data.beans.DexLineChartDateEnum;
import com.landaza.data.beans.PortFolioLineChartBean;

import app.marketdetail.slider.SliderNavigationFunction;

import java.math.BigDecimal;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SpotFundsChartItem implements functions.TriFunction {
    public final Function0<Unit> onRetry;
    public final Function1<DexLineChartDateEnum, Unit> onDateSelected;
    public final Function1<SpotAccountTips, Unit> onTipSelected;
    public final Context context;
    /**
     * These holders are read inside invoke and not in the constructor, so each run shows the
     * values they hold at that moment.
     */
    public final t3_2<List<PortFolioLineChartBean>> chartDataState;
    public final t3_2<BigDecimal> totalValueState;
    public final t3_2<Boolean> hideBalanceState;
    public final t3_2<DexLineChartDateEnum> selectedDateState;

    public SpotFundsChartItem(Function0<Unit> onRetry, Function1<? super DexLineChartDateEnum, Unit> onDateSelected, Function1<? super SpotAccountTips, Unit> onTipSelected, Context context, t3_2<? extends List<PortFolioLineChartBean>> chartDataState, t3_2<? extends BigDecimal> totalValueState, t3_2<Boolean> hideBalanceState, t3_2<? extends DexLineChartDateEnum> selectedDateState) {
        this.onRetry = onRetry;
        this.onDateSelected = (Function1<DexLineChartDateEnum, Unit>) onDateSelected;
        this.onTipSelected = (Function1<SpotAccountTips, Unit>) onTipSelected;
        this.context = context;
        this.chartDataState = (t3_2<List<PortFolioLineChartBean>>) (t3_2) chartDataState;
        this.totalValueState = (t3_2<BigDecimal>) totalValueState;
        this.hideBalanceState = hideBalanceState;
        this.selectedDateState = (t3_2<DexLineChartDateEnum>) selectedDateState;
    }

    @Override
    public final Object invoke(Object arg2, Object arg3, Object i) {
        androidx.compose.foundation.lazy.g_2 itemScope = (androidx.compose.foundation.lazy.g_2)arg2;
        Composer composer = (Composer)arg3;
        // Skip when nothing changed and the composer may skip.
        if ((((Number)i).intValue() & 0x11) == 16 && composer.i()) {
            // Example: i = 0x12 gives 0x12 & 0x11 = 0x10 = 16, so this branch is possible. i =
            // 0x11 gives 17, and the summary is always drawn.
            composer.D();
        } else {
            List<PortFolioLineChartBean> chartData = this.chartDataState.getValue();
            BigDecimal totalValue = this.totalValueState.getValue();
            boolean hideBalance = this.hideBalanceState.getValue().booleanValue();
            DexLineChartDateEnum dexLineChartDateEnum = this.selectedDateState.getValue();
            // This composer.L and the composer.F after the cached-callback block form a bracketing
            // pair. The same pair surrounds the cached callback in every item here, so keep them
            // together.
            composer.L(-1800976045);
            Context context = this.context;
            boolean changed = composer.y(context);
            Object object6 = composer.w();
            // Without this test a new SliderNavigationFunction would be made on every run, instead
            // of only when the context differs or no value has been stored yet.
            if (changed || object6 == Composer.a_2.a) {
                object6 = new SliderNavigationFunction(context, 2);
                composer.p(object6);
            }
            Function0 function = (Function0)object6;
            composer.F();
            // The callbacks are passed through unchanged, and only the slider function is built in
            // this class.
            SpotFundsActions.showPortfolioSummary(chartData, totalValue, hideBalance, dexLineChartDateEnum, this.onRetry, this.onDateSelected, this.onTipSelected, function, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
