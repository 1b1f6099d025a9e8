/*
 * Static builders that turn strategy and account values into metric and chip specs. Numbers are
 * formatted with NumberFormatter.formatTrim rounding down, or with GridMetricFormat helpers. For
 * header and sized metrics, a null value shows "--" with the placeholder color, and a hidden value
 * shows six asterisks. Signed header metrics and trend metrics use the up color for positive
 * values and the down color for negative values.
 */
package com.landaza.grid.perp.account;

import com.landaza.grid.format.GridValueTrend;
import com.landaza.grid.model.GridDirection;
import com.landaza.grid.perp.metric.PerpGridMetricColor;
import com.landaza.ui.components.AsterTagType;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;

import gridformat.GridMetricFormat;
import gridmetric.PerpGridMetricDefaults;
import app.grid.trend.PerpGridMetricSpec;
import app.futures.ui.GridTagMapper;
import app.futures.ui.PerpGridChipSpec;
import app.grid.data.GridStrategy;
import text.Strings;
import format.NumberFormatter;

public final class PerpGridAccountMetrics {

    public static PerpGridMetricSpec createHeaderSpec(int labelRes, BigDecimal value, boolean hidden, boolean signed) {
        // The masked text is the default. It survives only when the value is present and hidden,
        // because a null value replaces it with "--" whether or not it is hidden.
        String text = "******";
        if (signed) {
            if (value != null) {
                if (!hidden) {
                    // Only positive values get a leading plus. Zero and negative values get no
                    // prefix from this code.
                    text = Strings.concat(value.signum() > 0 ? "+" : "", NumberFormatter.formatTrim(value, 8, RoundingMode.DOWN));
                }
            } else {
                text = "--";
            }
        } else if (value != null) {
            if (!hidden) {
                text = NumberFormatter.formatTrim(value, 8, RoundingMode.DOWN);
            }
        } else {
            text = "--";
        }
        PerpGridMetricColor color;
        // The color ignores the hidden flag, so a hidden positive value keeps the up color even
        // though its text is masked.
        if (signed) {
            GridValueTrend trend;
            // A zero value is FLAT and so gets PRIMARY, the same color as a present unsigned
            // metric.
            if (value == null) {
                trend = GridValueTrend.FLAT;
            } else if (value.signum() > 0) {
                trend = GridValueTrend.UP;
            } else if (value.signum() < 0) {
                trend = GridValueTrend.DOWN;
            } else {
                trend = GridValueTrend.FLAT;
            }
            boolean missing = value == null;
            float baseValue = PerpGridMetricDefaults.baseValue;
            color = missing ? PerpGridMetricColor.PLACEHOLDER
                    : trend == GridValueTrend.UP ? PerpGridMetricColor.UP
                    : trend == GridValueTrend.DOWN ? PerpGridMetricColor.DOWN : PerpGridMetricColor.PRIMARY;
        } else {
            color = value == null ? PerpGridMetricColor.PLACEHOLDER : PerpGridMetricColor.PRIMARY;
        }
        return new PerpGridMetricSpec(labelRes, null, text, null, color, false, null, null, null, null, false, null, null);
    }

    /**
     * Returns three chips in a fixed order: the direction with its own tag type, the margin mode
     * in grey, and a grey text chip built from the leverage and "x". Arrays.asList returns a
     * fixed-size list, so callers cannot add or remove chips.
     */
    public static List<PerpGridChipSpec> buildPositionDetails(GridStrategy strategy) {
        GridDirection direction;
        return Arrays.asList(new PerpGridChipSpec[]{
                new PerpGridChipSpec(Integer.valueOf(GridTagMapper.directionLabel(direction = strategy.getDirection())), null,
                        GridTagMapper.directionTagType(direction)),
                new PerpGridChipSpec(Integer.valueOf(GridTagMapper.marginModeLabel(strategy.getMarginMode())), null, AsterTagType.Grey),
                new PerpGridChipSpec(null, androidx.appcompat.widget.v_2.k(strategy.getLeverage(), "x"), AsterTagType.Grey)});
    }

    public static PerpGridMetricSpec createDurationMetric(Long duration) {
        // The color is placeholder exactly when the duration text equals "--", so a null or
        // unformattable duration is never shown in the primary color.
        return new PerpGridMetricSpec(com.landaza.common.R.string.grid_account_metric_duration, null, GridMetricFormat.durationText(duration), null,
                GridMetricFormat.durationText(duration).equals("--") ? PerpGridMetricColor.PLACEHOLDER : PerpGridMetricColor.PRIMARY, false, null,
                null, null, null, false, null, null);
    }

    public static PerpGridMetricSpec createSizedMetric(int labelRes, String labelArg, BigDecimal value, boolean hidden, Integer firstRes,
            Integer secondRes, boolean enabled) {
        // This uses two decimals, where the header spec uses eight. A null value takes precedence
        // over hidden, so a missing hidden value shows "--".
        return new PerpGridMetricSpec(labelRes, labelArg, value == null ? "--" : hidden ? "******" : NumberFormatter.formatTrim(value, 2, RoundingMode.DOWN), null,
                value == null ? PerpGridMetricColor.PLACEHOLDER : PerpGridMetricColor.PRIMARY, false, firstRes,
                secondRes, null, null, enabled, null, null);
    }

    public static PerpGridMetricSpec createTrendMetric(int labelRes, String labelArg, BigDecimal value, boolean hidden, Integer firstRes,
            Integer secondRes, BigDecimal base) {
        // The text comes from formatMetricValue with the base and the hidden flag, while the color
        // comes from trendOf on the raw value. As in the header spec, a hidden value keeps its
        // trend color.
        String text = GridMetricFormat.formatMetricValue(value, base, hidden);
        GridValueTrend trend = GridMetricFormat.trendOf(value);
        boolean missing = value == null;
        float baseValue = PerpGridMetricDefaults.baseValue;
        PerpGridMetricColor color = missing ? PerpGridMetricColor.PLACEHOLDER
                : trend == GridValueTrend.UP ? PerpGridMetricColor.UP
                : trend == GridValueTrend.DOWN ? PerpGridMetricColor.DOWN : PerpGridMetricColor.PRIMARY;
        return new PerpGridMetricSpec(labelRes, labelArg, text, null, color, false, firstRes, secondRes, null, null, false, null, null);
    }

    // Bit 0x40 of the mask leaves the base value at its default (null).
    public static PerpGridMetricSpec createTrendMetric$default(int labelRes, String labelArg, BigDecimal value, boolean hidden,
            BigDecimal base, int mask) {
        // Both resource ids are null on this path whatever the mask. For example, mask 0x40 also
        // drops base, while mask 0 passes base through.
        return createTrendMetric(labelRes, labelArg, value, hidden, null, null, (mask & 0x40) != 0 ? null : base);
    }
}
