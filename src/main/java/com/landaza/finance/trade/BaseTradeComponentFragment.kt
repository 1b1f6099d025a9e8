/*
 * Base for trade fragments built from components: it fixes the pair, trade-parent flag and log
 * name, creates its presenter lazily and attaches all components when the fragment attaches.
 * Subclasses supply the view model and the component slots.
 */
package com.landaza.finance.trade

import android.content.Context
import component.host.ComponentHost
import android.os.Bundle
import android.view.View
import com.landaza.base.fragment.BaseLazyLoadComponentsFragment
import com.landaza.marketdetail.kline.skyline.SkylineDispatchFunction0
import app.common.callback.OnRefreshListener
import app.trade.ui3.TradeViewModelBase

abstract class BaseTradeComponentFragment : BaseLazyLoadComponentsFragment(), OnRefreshListener {

    /**
     * Read from the runtime class, so each subclass logs under its own simple name.
     */
    private val pageName = javaClass.simpleName

    final override fun getPairs(): String? = null

    final override fun isTradeParent(): Boolean = false

    final override fun getLogName(): String = pageName

    private val presenter by lazy(SkylineDispatchFunction0(this, 29))

    final override fun initViews(view: View, bundle: Bundle?) {
        super.initViews(view, bundle)
        throw NullPointerException()
    }

    final override fun initData(bundle: Bundle?) {

    }

    /**
     * Create position header
     */
    abstract fun createComponent(): TradeViewModelBase

    /**
     * Create ComponentSlots
     */
    abstract fun createComponentSlots(): LinkedHashMap<*, *>

    /**
     * super runs first, then the lazy presenter is created on first access here and its components
     * are attached.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        (presenter as ComponentHost<*>).attachAll()
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        throw NullPointerException()
    }

    final override fun onRefresh() {
    }
}
