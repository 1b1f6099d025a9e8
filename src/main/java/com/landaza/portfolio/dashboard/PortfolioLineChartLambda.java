/*
 * Content lambda that takes an animation content scope, a Composer and an int, and draws the
 * overview PortfolioChart at full width. Two chart callbacks that act on the shared selectedPoint
 * state are remembered in the composition, so repeated invocations reuse the same instances
 * instead of building new ones. The chart data, date range, loading flag and date-change callback
 * are passed straight through.
 */
package com.landaza.portfolio.dashboard;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.n1_2;

import com.landaza.compose.components.chart.ChartMode;
import com.landaza.compose.components.chart.PortfolioChartKt;
import com.landaza.data.beans.DexLineChartDateEnum;
import com.landaza.data.beans.PortFolioLineChartBean;
import com.landaza.growth.points.ClearValueAction;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import functions.TriFunction;

public final class PortfolioLineChartLambda implements TriFunction {
    public final List<PortFolioLineChartBean> chartData;
    public final DexLineChartDateEnum dateRange;
    public final boolean isLoading;
    public final Function1<DexLineChartDateEnum, Unit> onDateChange;
    /**
     * State shared by both remembered callbacks: the BeanStateSetter and the ClearValueAction are
     * each built around it.
     */
    public final n1_2<PortFolioLineChartBean> selectedPoint;

    public PortfolioLineChartLambda(List<PortFolioLineChartBean> chartData, DexLineChartDateEnum dateRange, boolean isLoading, Function1<? super DexLineChartDateEnum, Unit> onDateChange, n1_2<PortFolioLineChartBean> selectedPoint) {
        this.chartData = chartData;
        this.dateRange = dateRange;
        this.isLoading = isLoading;
        this.onDateChange = (Function1<DexLineChartDateEnum, Unit>) onDateChange;
        this.selectedPoint = selectedPoint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.animation.f_2 contentScope = (androidx.compose.animation.f_2) obj;
        Composer composer2 = (Composer) obj2;
        ((Number) obj3).intValue();
        ChartMode chartMode = ChartMode.OVERVIEW;
        androidx.compose.ui.j_2 fillWidth = SizeKt.c(androidx.compose.ui.j_2.a_2.a, 1.0f);
        // L with this key and the F call below bracket the two remembered lookups.
        composer2.L(-933294776);
        Object remembered = composer2.w();
        // Sentinel returned when nothing has been remembered yet
        Object empty = Composer.a_2.a;
        n1_2<PortFolioLineChartBean> selectedState = this.selectedPoint;
        // A new BeanStateSetter is built and stored via p only when the slot holds the sentinel.
        // Otherwise the stored instance is reused, so PortfolioChart keeps receiving the same
        // object.
        if (remembered == empty) {
            remembered = new BeanStateSetter(selectedState, 1);
            composer2.p(remembered);
        }
        Function2 function2 = (Function2) remembered;
        // Second lookup under its own key, with the same sentinel check, so a ClearValueAction is
        // created only when nothing is stored yet.
        Object rememberedClear = android.support.v4.media.session.b_2.f(composer2, -933292355);
        if (rememberedClear == empty) {
            rememberedClear = new ClearValueAction(selectedState, 4);
            composer2.p(rememberedClear);
        }
        Function0 function0 = (Function0) rememberedClear;
        composer2.F();
        PortfolioChartKt.PortfolioChart(this.chartData, this.dateRange, chartMode, this.isLoading, fillWidth, function2, function0, this.onDateChange, (androidx.compose.runtime.k_2) composer2, 1794432);
        return Unit.INSTANCE;
    }
}
