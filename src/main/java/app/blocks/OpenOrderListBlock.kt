/*
 * Keeps open orders from the primary service's getOpenOrders, called with an empty query, and is
 * tagged needClearWhenLogout at construction; load subscribes an inner observer guarded by a
 * loading flag.
 */
package app.blocks

import app.observer2.ResultObserver
import app.services.ServiceRegistry
import com.data.datacentral.SimpleDataBlock
import com.landaza.base.ext.ContextUtils
import com.landaza.finance.bean.OpenOrder
import com.landaza.util.AppConfig
import io.sentry.android.core.b1_2

class OpenOrderListBlock : SimpleDataBlock<List<OpenOrder?>?>() {
    private var loading = false

    init {
        addTag("needClearWhenLogout")
    }

    private fun setLoading(value: Boolean) {
        loading = value
    }

    /**
     * getValue never returns null, because a missing value reads as an empty list, so isEmpty is
     * true both before any load and after an empty result.
     */
    override fun getValue(): List<OpenOrder?>? {
        return (super.getValue() ?: emptyList())
    }

    override fun load() {
        if (!(loading)) {
            val source = ServiceRegistry.getPrimary().getOpenOrders("")
            // A null source leaves loading false, so the next load tries again.
            if ((source != null)) {
                if (ContextUtils.applyIoToMain(source)
                        ?.subscribeWith(OpenOrderLoadCallback()) != null
                ) {
                    loading = true
                }
            }
        }
    }

    override fun isEmpty(): Boolean {
        return getValue().isNullOrEmpty()
    }

    private inner class OpenOrderLoadCallback : ResultObserver<List<OpenOrder?>?>() {
        override fun onFailure(ss: Throwable?) {
            setLoading(false)
            val t: String = OpenOrderLoadCallback::class.java.getSimpleName()
            val s: String = ss.toString()
            // The callback's class name and error text reach b1_2.c only when debug is enabled;
            // loading is already cleared either way.
            if (AppConfig.debugEnabled) {
                b1_2.c(t, s)
            }
        }

        override fun onSuccess(t: List<OpenOrder?>?) {
            setLoading(false)
            if ((t != null)) {
                updateValue(t)
            }
        }
    }
}
