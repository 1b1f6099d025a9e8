/*
 * A data block holding a TradeKlineSwitchBean in a JSON cache, scoped by the current user id.
 * Refresh only calls restoreFromStorage, and setFutureChecked edits the held bean in place and
 * passes it back to setValue.
 */
package app.chart.data

import c7.DataCache
import c7.JsonDataCache
import app.prefs.types.UserPrefs
import app.settings2.StorageManager
import com.data.datacentral.SimpleDataBlock
import com.landaza.finance.bean.TradeKlineSwitchBean

class TradeKlineSwitchDataBlock : SimpleDataBlock<TradeKlineSwitchBean>() {

  override fun refresh() {
    restoreFromStorage()
  }

  override fun isEmpty(): Boolean = value == null

  override fun createCache(): DataCache<TradeKlineSwitchBean> {
    return TradeKlineSwitchSerializer()
  }

  /**
   * A missing user id becomes an empty string, so this never returns null.
   */
  override fun getScopeKey(): String = UserPrefs.getUserId(StorageManager.getInstance()).orEmpty()

  fun setFutureChecked(enable: Boolean) {
    value?.isFutureChecked = enable
    setValue(value)
  }

  class TradeKlineSwitchSerializer : JsonDataCache<TradeKlineSwitchBean>() {

    override fun key(): String {
      return "TradeKlineSwitchDataBlock"
    }

    // Nothing stored, or a stored value that does not parse, falls back to a default bean.
    override fun read(t: TradeKlineSwitchBean?): Any? = t ?: TradeKlineSwitchBean()
  }
}
