/*
 * Supplies axis label text for a DoubleColorAreaChartView. It reads the top area data and falls
 * back to the bottom area data. It clamps the axis value into an index of that list. Every path
 * returns an empty string, so no label is shown.
 */
package app.chart2;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.landaza.data.beans.FutureDoubleAreaData;
import com.landaza.futures.common.bigdata.view.linechart.DoubleColorAreaChartView;

import java.util.ArrayList;

/*
 * 坐标轴标签 Formatter，按整数索引取数据
 * */
public final class ChartAxisLabelFormatter extends ValueFormatter {

  public final DoubleColorAreaChartView<FutureDoubleAreaData> chartView;

  public ChartAxisLabelFormatter(DoubleColorAreaChartView<FutureDoubleAreaData> chartView) {
    this.chartView = chartView;
  }

  @Override
  public final String getFormattedValue(float value) {
    final ArrayList<Entry> topChartData = chartView.getTopAreaData();
    ArrayList<Entry> data;
    if (topChartData == null) {
      data = chartView.getBottomAreaData();
      if (data == null) {
        return "";
      }
    } else {
      data = topChartData;
    }
    // The cast truncates toward zero, so 2.7 becomes index 2 and -0.5 becomes 0.
    int intValue = (int) value;

    // 处理 intValue 值和 data 的 size 不匹配的情况
    // intValue 可能比 data.size() 大1，也可能是 -1
    if (!data.isEmpty() && (intValue >= 0 && intValue < data.size() || intValue == -1 || intValue == data.size())) {
      if (intValue == -1) {
        intValue = 0;
      }
      // An axis value one past the end is clamped to the last entry: with 5 entries, 5.0 reads
      // index 4, and -1 reads index 0.
      if (intValue >= data.size()) {
        intValue = data.size() - 1;
      }
      data.get(intValue).getData();
      // 标签不展示，始终返回空字符串
      return "";
    }
    return "";
  }
}
