package com.landaza.futures.common.trade.component

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.landaza.util.model.BaseViewModel

/**
 * Base of the futures trade page's components: the layout and the view models come as
 * properties, init runs once the component is attached (before its view is created), and
 * onResume/onPause/onDestroyView follow the component's own lifecycle.
 */
abstract class TradeComponent(variant: Int) : TradeComponentBase(variant) {

    abstract val layoutRes: Int

    /** The view models whose loading, message and error the component shows. */
    open val vmList: List<BaseViewModel>? = null

    override fun getLayoutId(): Int = layoutRes

    override fun getViewModels(): List<BaseViewModel>? = vmList

    open fun init() {}

    open fun onResume() {}

    open fun onPause() {}

    open fun onDestroyView() {}

    override fun onAttached() {
        super.onAttached()
        init()
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> onResume()
                Lifecycle.Event.ON_PAUSE -> onPause()
                Lifecycle.Event.ON_DESTROY -> onDestroyView()
                else -> {}
            }
        })
    }

    fun requireContext(): Context = context

    /** The fragment or activity the component's panel lives in. */
    fun lifecycleOwner(): LifecycleOwner? = owner

    fun fragmentManager(): FragmentManager? = getHostFragmentManager()
}
