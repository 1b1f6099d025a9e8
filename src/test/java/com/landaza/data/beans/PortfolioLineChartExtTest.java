/*
 * Checks three Kotlin helpers on portfolio chart points: the grid PnL change, its signed display,
 * and the thinning of points for the chart axis.
 */
package com.landaza.data.beans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class PortfolioLineChartExtTest {
    /**
     * Only dt and gridPnl matter to the helpers under test.
     */
    private static PortFolioLineChartBean point(String dt, String gridPnl) {
        PortFolioLineChartBean bean = new PortFolioLineChartBean();
        bean.setDt(dt);
        bean.setGridPnl(gridPnl);
        return bean;
    }

    @Test
    public void gridPnlChangeIsLastDayLessFirstDay() {
        // points arrive out of order; the change runs from the earliest to the latest day
        List<PortFolioLineChartBean> days = Arrays.asList(point("3", "15.5"), point("1", "10"), point("2", "-4"));
        // Sorted by dt, the first day holds 10 and the last 15.5, so the change is 15.5 - 10 =
        // 5.5.
        assertEquals(new BigDecimal("5.5"), PortfolioLineChartExtKt.gridPnlDiff(days));
        // A null PnL on the last day gives null, and so does a list with a single point.
        assertNull(PortfolioLineChartExtKt.gridPnlDiff(Arrays.asList(point("1", "10"), point("2", null))));
        assertNull(PortfolioLineChartExtKt.gridPnlDiff(Arrays.asList(point("1", "10"))));
        // shown signed and cut to cents
        assertEquals("+5.50", PortfolioLineChartExtKt.formatWithSign(new BigDecimal("5.5")));
        assertEquals("-1.23", PortfolioLineChartExtKt.formatWithSign(new BigDecimal("-1.239")));
        assertEquals("0.00", PortfolioLineChartExtKt.formatWithSign(BigDecimal.ZERO));
    }

    @Test
    public void chartAxisKeepsBothEndsWhenThinned() {
        List<PortFolioLineChartBean> nine = new ArrayList<>();
        for (int i = 0; i < 9; i++) nine.add(point(String.valueOf(i), "0"));
        // Nine points keep every second one, 0 through 8, so both ends stay.
        assertEquals(Arrays.asList("0", "2", "4", "6", "8"), dts(PortfolioLineChartExtKt.pickPoints(nine)));
        // Seven points give 0, 2, 4 and 6; the last point, 6, lands on the step.
        assertEquals(Arrays.asList("0", "2", "4", "6"), dts(PortfolioLineChartExtKt.pickPoints(nine.subList(0, 7))));
        // Six points are all kept, with no thinning.
        assertEquals(6, PortfolioLineChartExtKt.pickPoints(nine.subList(0, 6)).size());
    }

    private static List<String> dts(List<PortFolioLineChartBean> points) {
        List<String> out = new ArrayList<>();
        for (PortFolioLineChartBean p : points) out.add(p.getDt());
        return out;
    }
}
