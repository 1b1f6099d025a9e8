package app.chart.data

import app.serializer.DataSerializer
import app.serializer.JsonDataSerializer
import com.data.datacentral.SimpleDataBlock
import com.landaza.finance.bean.PullToExpandChartBean

class PullToExpandChartDataBlock : SimpleDataBlock<PullToExpandChartBean>() {

  override fun refresh() {
    loadFromStorage()
  }

  override fun isEmpty(): Boolean = value == null

  override fun createSerializer(): DataSerializer<PullToExpandChartBean> {
    return PullToExpandChartSerializer()
  }

  fun setChartEnabled(enable: Boolean) {
    // With a null value nothing is changed, but setValue(null) still runs.
    value?.isEnabled = enable
    setValue(value)
  }

  class PullToExpandChartSerializer : JsonDataSerializer<PullToExpandChartBean>() {

    override fun getKey(): String {
      // Storage key; renaming it orphans previously saved values.
      return "PullToExpandChartDataBlock"
    }

    override fun deserialize(s: String?): PullToExpandChartBean {
      // A null result from the base parser falls back to a default bean.
      return super.deserialize(s) ?: PullToExpandChartBean()
    }
  }
}
