/*
 * Holds a Boolean fetched from the service registry's secondary API and is tagged
 * needClearWhenLogout. fetch returns at once while clearPending is set. The observer resets the
 * flag, and a non-null response stores whether status equals "true". A failure stores null, so
 * isEmpty reports true afterward.
 */
package session2

import com.data.datacentral.SimpleDataBlock
import com.landaza.base.ext.ContextUtils
import app.observer2.ResultObserver
import app.resp.model.AgreementStatusResp
import app.services.ServiceRegistry

/**
 * 请求状态接口，取值为 status == "true"；带 needClearWhenLogout 标记。
 */
class ClearOnLogoutDataBlock : SimpleDataBlock<Boolean>() {
    // 请求进行中为 true，避免重复发起请求
    private var clearPending = false

    init {
        addTag("needClearWhenLogout")
    }

    override fun fetch() {
        if (!clearPending) {
            // The trade API's getCoinList is the strategic-trading risk agreement status query.
            val p = ServiceRegistry.getSecondary().getCoinList()
            // No request starts, and clearPending stays false, when either the call or the wrapped
            // stream is null.
            if (p != null) {
                val p2 = ContextUtils.applyIoToMain(p)
                val callback = object : ResultObserver<AgreementStatusResp?>() {
                    override fun onFailure(e: Throwable?) {
                        clearPending = false
                        this@ClearOnLogoutDataBlock.updateValue(null)
                    }
                    override fun onResult(res: AgreementStatusResp?) {
                        val r = res
                        clearPending = false
                        if (r != null) {
                            // Exact match only: "true" gives true, while "TRUE" or a null status
                            // gives false. A null response keeps the earlier value.
                            this@ClearOnLogoutDataBlock.updateValue(r.status == "true")
                        }
                    }
                }
                if (p2 != null) {
                    if (p2.subscribeWith(callback) != null) {
                        clearPending = true
                    }
                }
            }
        }
    }

    override fun isEmpty(): Boolean = this.value == null
}
