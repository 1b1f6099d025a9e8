package websocket

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class WsStreamParamTest {
    @Test
    fun subscribeAndUnsubscribeFramesCarryMethodIdAndStreams() {
        val sub = WsStreamParam()
        sub.setSubscribe()
        sub.setId(7)
        sub.addParam("btcusdt@bookTicker")
        sub.addParam("!miniTicker@arr")
        assertEquals("""{"method":"SUBSCRIBE","id":7,"params":["btcusdt@bookTicker","!miniTicker@arr"]}""", Gson().toJson(sub))
        sub.setUnsubscribe()
        assertEquals("UNSUBSCRIBE", sub.getMethod())
        sub.setPong()
        assertEquals("PONG", sub.getMethod())
    }
}
