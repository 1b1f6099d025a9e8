/*
 * A string data block that counts as stale once more than timeoutMillis (3,000,000 ms, or 50
 * minutes, by default) has passed since lastUpdated, which nothing here updates.
 */
package app.chart.data

import com.data.datacentral.SimpleDataBlock

abstract class TimedDataBlock : SimpleDataBlock<String>() {

  open val timeoutMillis: Long = 3000000L
  var lastUpdated: Long = 0L

  /**
   * 检查数据是否过期，过期时可自动拉数据
   *
   * @param autoRefresh 是否自动更新数据，默认true
   * @return 是否仍在有效期内
   */
  fun checkListenKeyValid(autoRefresh: Boolean = true): Boolean {
    val time = System.currentTimeMillis()
    // The comparison is strictly greater, so exactly timeoutMillis elapsed still counts as valid.
    if (time - lastUpdated > timeoutMillis) {
      if (autoRefresh) refresh()
      return false
    }
    return true
  }

  abstract override fun refresh()

  override fun isEmpty(): Boolean = value.isNullOrEmpty()
}
