package futures.strategy

import android.text.SpannableStringBuilder
import com.landaza.futures.common.bean.OrderStrategyDetailBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SubOrderPriceWatcherTest {
    private fun edit(type: String, typed: String) = OrderStrategyDetailBean.SubOrder(type = type).also {
        SubOrderPriceWatcher(it).afterTextChanged(SpannableStringBuilder(typed))
    }

    @Test
    fun editedLegPriceGoesToTheFieldItsOrderTypeTriggersOn() {
        with(edit("TAKE_PROFIT_MARKET", " 71,250.5 ")) { assertEquals(listOf("71250.5", "0", "0"), listOf(stopPrice, price, activationPrice)) }
        with(edit("STOP", "69,000")) { assertEquals("69000", stopPrice) }
        with(edit("TRAILING_STOP_MARKET", "70,100")) { assertEquals(listOf("70100", "0"), listOf(activationPrice, stopPrice)) }
        with(edit("LIMIT", "70,000.1")) { assertEquals(listOf("70000.1", "0"), listOf(price, stopPrice)) }
    }
}
