/*
 * Holds the open-order page state as LiveData: the order list, the selected category (starting at
 * All) and the "All" label. A MediatorLiveData watches all three through one shared observer, so a
 * change to any of them reaches mergedOrders. The view model has its own lifecycle owner, which is
 * moved to RESUMED when the object is built and to DESTROYED in onCleared. onCleared also drops
 * any telemetry subscription.
 */
package com.landaza.spot.classic.orders.openorder

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.spot.AutoClearStringBlock
import com.data.datacentral.DataCentral
import com.landaza.base.ext.ViewExt
import com.landaza.common.R
import com.landaza.data.beans.MarketPairList
import com.landaza.finance.base.support.livedata.Event
import com.landaza.finance.bean.OpenOrder
import com.landaza.futures.history.HistoryObserver
import com.landaza.marketdetail.kline.dialog.KlineDialogActionHandler
import com.landaza.util.model.BaseViewModel
import kotlin.jvm.internal.FunctionAdapter
import app.telemetry.TelemetryUtils

class OpenOrderViewModel : BaseViewModel() {
    @JvmField val orders = MutableLiveData<List<OpenOrder>>()
    val categoryData = MutableLiveData<OrderCategory>(OrderCategory.All)
    /** The base view model's loading state under a second name: the same instance. */
    val loadingData: MutableLiveData<Boolean> get() = loading
    /** The base view model's error state under the name the open-order page observes it by. */
    val orderState: MutableLiveData<Throwable> get() = error

    /**
     * This is the same instance as categoryData, exposed as a Java field; ordersView, allLabel and
     * events alias their backing fields in the same way.
     */
    @JvmField
    val category: MutableLiveData<OrderCategory> = categoryData
    @JvmField
    val ordersView: MutableLiveData<List<OpenOrder>> = orders

    val allLabelData = MutableLiveData(ViewExt.getStringOrEmpty(R.string._all))

    @JvmField
    val allLabel: MutableLiveData<String> = allLabelData

    val mergedOrders: MediatorLiveData<List<OpenOrder>>

    /**
     * Init blocks run in declaration order, so category, allLabel and ordersView already exist
     * here. Moving them below this block would pass null to addSource.
     */
    init {
        val mediator = MediatorLiveData<List<OpenOrder>>()
        // One shared observer for all three sources
        val sourceObserver = HistoryObserver(2, this, mediator)
        mediator.addSource(category, sourceObserver)
        mediator.addSource(allLabel, sourceObserver)
        mediator.addSource(ordersView, sourceObserver)
        mergedOrders = mediator
    }

    val lifecycleOwner = LifecycleOwnerImpl()

    val eventData = MutableLiveData<Event<Unit>>()

    val events: MutableLiveData<Event<Unit>> = eventData

    /**
     * A non-null value marks a telemetry subscription that onCleared must release.
     */
    var subscriptionKey: String? = null
    var marketPairs: MarketPairList? = null
    var pendingRefresh: Boolean = false

    /**
     * A LifecycleRegistry starts INITIALIZED. Moving it to RESUMED makes observers registered on
     * lifecycleOwner active at once.
     */
    init {
        lifecycleOwner.lifecycleRegistry.handleLifecycleEvent(
            Lifecycle.Event.ON_RESUME
        )

        val autoClearStringBlock = DataCentral.get(AutoClearStringBlock::class.java,
            true
        )
        if (autoClearStringBlock != null) {
            val handler = KlineDialogActionHandler(this, 19)
            autoClearStringBlock.observe(lifecycleOwner, ObserverAdapter(handler))
        }
    }

    /**
     * The subscription is released first. Moving to DESTROYED then makes LiveData remove the
     * observers bound to lifecycleOwner.
     */
    override fun onCleared() {
        subscriptionKey?.let { TelemetryUtils.spot().unsubscribe(this, it, false) }
        lifecycleOwner.lifecycleRegistry.handleLifecycleEvent(
            Lifecycle.Event.ON_DESTROY
        )
        super.onCleared()
    }

    class ObserverAdapter(val handler: KlineDialogActionHandler) : Observer<Any?>, FunctionAdapter {

        override fun onChanged(value: Any?) {
            handler.invoke(value)
        }

        override fun getFunctionDelegate(): Function<*> {
            return handler
        }

        /**
         * Equality and hashCode follow the wrapped handler, so two adapters around the same
         * handler compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (other is Observer<*> && other is FunctionAdapter) {
                return getFunctionDelegate() == other.getFunctionDelegate()
            }
            return false
        }

        override fun hashCode(): Int {
            return getFunctionDelegate().hashCode()
        }
    }

    // Lifecycle owner for the view model's own observers, moved to DESTROYED in onCleared
    class LifecycleOwnerImpl : LifecycleOwner {
        val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)
        val registryRef: LifecycleRegistry = lifecycleRegistry
        override val lifecycle: Lifecycle
            get() = registryRef
    }
}
