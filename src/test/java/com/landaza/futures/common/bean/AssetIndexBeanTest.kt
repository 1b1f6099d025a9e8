package com.landaza.futures.common.bean

import com.landaza.util.JsonUtils
import org.junit.Assert.assertEquals
import org.junit.Test

class AssetIndexBeanTest {
    @Test
    fun anAssetIndexPushUpdatesAKnownAssetAndAddsANewOne() {
        // one !assetIndex@arr frame, read as the app reads the futures socket's replies
        val frame = JsonUtils.GSON.fromJson(
            """{"stream":"!assetIndex@arr","data":[
              {"e":"assetIndexUpdate","E":1700000000000,"s":"BTCUSD","i":"43000.5","b":"0.10","a":"0.20","B":"0.98","A":"1.02"},
              {"e":"assetIndexUpdate","E":1700000000001,"s":"ETHUSD","i":"2300.1","b":"0.11","a":"0.21","B":"0.97","A":"1.03"}]}""",
            WsAssetResp::class.java
        )
        val (btc, eth) = frame.data!!

        // an asset already listed takes the pushed figures and keeps its own symbol
        val known = AssetIndexBean("btcusd", "1", "42000", "0.5", "0.6", "0.9", "1.1")
        known.updateDataByWsBean(btc)
        assertEquals(AssetIndexBean("btcusd", "1700000000000", "43000.5", "0.10", "0.20", "0.98", "1.02"), known)

        // an asset not listed yet is added with the pushed figures
        assertEquals(AssetIndexBean("ETHUSD", "1700000000001", "2300.1", "0.11", "0.21", "0.97", "1.03"), AssetIndexBean(eth))
    }
}
