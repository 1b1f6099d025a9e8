/*
 * Checks where SubOrderPriceWatcher writes a typed leg price on an
 * OrderStrategyDetailBean.SubOrder. The text is trimmed and its commas dropped, then stored in the
 * field its order type triggers on, with the other price fields left at "0". It also checks that
 * when StrategyDetailAdapter rebinds one row to a second sub-order, the first sub-order keeps its
 * own stop price.
 */
package futures.strategy

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.landaza.futures.common.bean.OrderStrategyDetailBean
import com.landaza.futures.common.history.HistoryItemFormatter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SubOrderPriceWatcherTest {
    /**
     * Runs a watcher once over a fresh sub-order of the given type and hands that sub-order back
     * for the assertions.
     */
    private fun edit(type: String, typed: String) = OrderStrategyDetailBean.SubOrder(type = type).also {
        SubOrderPriceWatcher(it).afterTextChanged(SpannableStringBuilder(typed))
    }

    @Test
    fun editedLegPriceGoesToTheFieldItsOrderTypeTriggersOn() {
        // " 71,250.5 " loses its spaces and comma to become "71250.5", which a take-profit market
        // leg keeps in stopPrice.
        with(edit("TAKE_PROFIT_MARKET", " 71,250.5 ")) { assertEquals(listOf("71250.5", "0", "0"), listOf(stopPrice, price, activationPrice)) }
        with(edit("STOP", "69,000")) { assertEquals("69000", stopPrice) }
        with(edit("TRAILING_STOP_MARKET", "70,100")) { assertEquals(listOf("70100", "0"), listOf(activationPrice, stopPrice)) }
        with(edit("LIMIT", "70,000.1")) { assertEquals(listOf("70000.1", "0"), listOf(price, stopPrice)) }
    }

    @Test
    fun aRecycledDetailRowLeavesTheEarlierSubOrdersPriceAlone() {
        // The formatter returns fixed asset and quantity text, so binding needs no market data.
        val adapter = StrategyDetailAdapter {
            object : HistoryItemFormatter {
                override fun <T> baseAssetOf(item: T & Any) = "BTC"
                override fun <T> formatQuantity(item: T & Any, useOrigQuantity: Boolean) = "1"
            }
        }
        val context = RuntimeEnvironment.getApplication()
        val row = adapter.onCreateViewHolder(LayoutInflater.from(context), FrameLayout(context))
        val first = OrderStrategyDetailBean.SubOrder(status = "PENDING", type = "STOP_MARKET", stopPrice = "100")
        val second = OrderStrategyDetailBean.SubOrder(status = "PENDING", type = "STOP_MARKET", stopPrice = "200")
        adapter.onBindViewHolder(row, first)
        // the row recycled for the next pending leg: its price goes to that leg only
        adapter.onBindViewHolder(row, second)
        assertEquals(listOf("100", "200"), listOf(first.stopPrice, second.stopPrice))
    }
}
