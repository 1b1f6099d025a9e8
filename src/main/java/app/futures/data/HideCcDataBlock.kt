/*
 * Holds the hideCc flag from a tradable response as a nullable Boolean. loadData sends no request.
 * A response without a result leaves the value untouched. onTradableError passes the error text to
 * b1_2.c only when debug is enabled.
 */
package app.futures.data

import com.data.datacentral.SimpleDataBlock
import com.landaza.futures.common.bean.FutureTradableResp
import com.landaza.util.AppConfig
import io.sentry.android.core.b1_2
import response.ResponseWrapper

class HideCcDataBlock : SimpleDataBlock<Boolean?>() {
    companion object {
        const val stableCount = 8
    }

    var tag: String? = null
    private var hideCc: Boolean = false

    init {
        // Sets tag to "HideCcDataBlock".
        this.tag = HideCcDataBlock::class.java.simpleName
    }

    private fun onTradableResult(response: ResponseWrapper<FutureTradableResp>) {
        val resp = response.result
        if (resp != null) {
            setValueAndForceNotify(resp.hideCc)
        }
    }

    private fun onTradableError(e: Throwable) {
        val logString = e.toString()
        if (AppConfig.debugEnabled) {
            b1_2.c("AppLog", logString)
        }
    }

    override fun loadData() {
    }

    /**
     * True until a hideCc value has been set.
     */
    override fun isEmpty(): Boolean {
        return value == null
    }
}
