package com.landaza.marketdetail.depth.vm

import com.google.gson.Gson
import com.landaza.finance.bean.DepthWsBean
import org.junit.Assert.assertEquals
import org.junit.Test

class DepthWsBeanCallbackTest {
    @Test
    fun depthPushParsesThroughTheStreamsTypeToken() {
        val json = """{"stream":"btcusdt@depth@500ms","data":{"e":"depthUpdate","s":"BTCUSDT","U":100,"u":120,"pu":99,
            "b":[["64000.1","0.5"],["63999","0"]],"a":[["64001","1.25"]]}}"""
        val bean: DepthWsBean = Gson().fromJson(json, DepthWsBeanCallback().b)
        val depth = bean.data!!
        assertEquals("btcusdt@depth@500ms", bean.stream)
        assertEquals(listOf(100L, 120L, 99L), listOf(depth.headEventId, depth.tailEventId, depth.lastTailEventId))
        assertEquals(listOf(listOf("64000.1", "0.5"), listOf("63999", "0")), depth.bid)
        assertEquals(listOf(listOf("64001", "1.25")), depth.ask)
        assertEquals("BTCUSDT", depth.symbol)
    }
}
