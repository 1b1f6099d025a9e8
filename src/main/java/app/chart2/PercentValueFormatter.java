/*
 * Builds a percent label by truncating the value to an int, so 12.9 gives 12, and passing it with
 * "%" to v_2.k.
 */
package app.chart2;

import androidx.appcompat.widget.v_2;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class PercentValueFormatter extends ValueFormatter {
  @Override
  public final String getFormattedValue(float v) {
    return v_2.k((int) v, "%");
  }
}
