/*
 * Formats chart values as text with two decimal places, rounding half up, by passing the float's
 * string form to FormatUtils.
 */
package app.chart2;

import app.format.FormatUtils;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.math.RoundingMode;

public final class DecimalValueFormatter extends ValueFormatter {
  @Override
  public final String getFormattedValue(float v) {
    return FormatUtils.formatWithModeDefault(String.valueOf(v), 2, RoundingMode.HALF_UP, 8);
  }
}
