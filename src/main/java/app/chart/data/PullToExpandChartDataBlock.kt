/*
 * A data block holding one PullToExpandChartBean in a JSON cache. Refreshing only calls
 * restoreFromStorage, and setChartEnabled edits the held bean in place before passing that same
 * instance back to setValue.
 */
package app.chart.data

import c7.DataCache
import c7.JsonDataCache
import com.data.datacentral.SimpleDataBlock
import com.landaza.finance.bean.PullToExpandChartBean

class PullToExpandChartDataBlock : SimpleDataBlock<PullToExpandChartBean>() {

  override fun refresh() {
    restoreFromStorage()
  }

  override fun isEmpty(): Boolean = value == null

  override fun createCache(): DataCache<PullToExpandChartBean> {
    return PullToExpandChartSerializer()
  }

  fun setChartEnabled(enable: Boolean) {
    value?.isEnabled = enable
    setValue(value)
  }

  class PullToExpandChartSerializer : JsonDataCache<PullToExpandChartBean>() {

    override fun key(): String {
      // A fixed literal, so the key stays the same if the class is renamed.
      return "PullToExpandChartDataBlock"
    }

    // Nothing stored, or a stored value that does not parse, falls back to a default bean.
    override fun read(t: PullToExpandChartBean?): Any? = t ?: PullToExpandChartBean()
  }
}
