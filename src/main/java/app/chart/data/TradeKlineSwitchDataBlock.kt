package app.chart.data

import app.account.AccountState
import app.serializer.DataSerializer
import app.serializer.JsonDataSerializer
import app.storage.UserScope
import com.data.datacentral.SimpleDataBlock
import com.landaza.finance.bean.TradeKlineSwitchBean

class TradeKlineSwitchDataBlock : SimpleDataBlock<TradeKlineSwitchBean>() {

  override fun refresh() {
    loadFromStorage()
  }

  override fun isEmpty(): Boolean = value == null

  override fun createSerializer(): DataSerializer<TradeKlineSwitchBean> {
    return TradeKlineSwitchSerializer()
  }

  /**
   * Storage is scoped per account, so each user keeps a separate switch state.
   */
  override fun getScopeKey(): String = UserScope.keyFor(AccountState.Holder.get())

  fun setFutureChecked(enable: Boolean) {
    // With a null value nothing is changed, but setValue(null) still runs.
    value?.isFutureChecked = enable
    setValue(value)
  }

  class TradeKlineSwitchSerializer : JsonDataSerializer<TradeKlineSwitchBean>() {

    override fun getKey(): String {
      // Storage key; renaming it orphans previously saved values.
      return "TradeKlineSwitchDataBlock"
    }

    override fun deserialize(s: String?): TradeKlineSwitchBean {
      // A null result from the base parser falls back to a default bean.
      return super.deserialize(s) ?: TradeKlineSwitchBean()
    }
  }
}
