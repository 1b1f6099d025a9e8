package com.landaza.base.component

import androidx.compose.runtime.r3_2
import androidx.lifecycle.ViewModelProvider
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.shield.dialog.ShieldDialogLambda
import com.landaza.util.model.BaseViewModel
import component.host.Component
import component.host.ComponentHost
import java.lang.ref.WeakReference
import java.lang.reflect.ParameterizedType

/**
 * V is read by reflection from the second type argument of the direct superclass, so a subclass
 * must extend this class directly with concrete type arguments.
 */
abstract class FragmentComponent<T : r3_2, V : BaseViewModel>(private val layoutId: Int) :
    BaseAppFragment(), Component {
    private val viewModelHolder = ViewModelHolder()
    /**
     * The host is held weakly so this component never keeps it alive; callbackTarget becomes null
     * once the host is collected.
     */
    var callbackRef: WeakReference<ComponentHost<*>>? = null
    val className2: String = javaClass.name
    private val scope = Scope2()

    final override fun getLogName(): String = className2

    /**
     * 宿主的 binding；未绑定宿主或宿主已被回收时为 null（宿主以弱引用持有）
     *
     * @return callback
     */
    val callbackTarget: T?
        get() {
            val callback = if (callbackRef != null) callbackRef!!.get() else null
            return callback?.rootComponent as T?
        }

    final override fun attachTo(callback: ComponentHost<r3_2>) {
        callbackRef = WeakReference(callback)
    }

    /**
     * The index is ignored.
     */
    final override fun setIndex(index: Int) {
    }

    /** The container this fragment was added to (ComponentHost.attachFragments uses its key). */
    final override fun getViewId(): Int = id

    /** The fragment's views and state stay with its FragmentManager; nothing else is held. */
    override fun release() {
    }

    /** Sets up the component's own component host; components without one keep this default. */
    open fun initComponentManager() {
    }

    final override fun getLayoutId(): Int {
        return layoutId
    }

    open fun getViewModel(): V? {
        // A view model is cached only after a successful lookup, so a failed lookup is retried on
        // the next call.
        if (viewModelHolder.viewModel != null) {
            return viewModelHolder.viewModel
        }
        // If the superclass is not parameterized, viewModelClass is null and the cast below
        // throws, which the catch turns into a null result.
        val genericSuperclass = javaClass.genericSuperclass as? ParameterizedType
        val viewModelClass = genericSuperclass?.actualTypeArguments?.get(1)

        return try {
            @Suppress("UNCHECKED_CAST")
            val viewModel = ViewModelProvider(this).get(viewModelClass as Class<V>)
            viewModelHolder.viewModel = viewModel
            viewModel
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun onInitData() {
        // Only the first call does the lookup; the next two get the cached instance. The loading
        // observer shows the loading dialog on true and dismisses it otherwise.
        getViewModel()?.message?.let { observeLiveData(it) { message -> showToast(message) } }
        getViewModel()?.error?.let { observeLiveData(it) { error -> showToast(error.message) } }
        getViewModel()?.loading?.let { observeLiveData(it) { show -> ShieldDialogLambda(this, 22).invoke(show) } }

    }

    private inner class ViewModelHolder {
        var viewModel: V? = null
    }

    private inner class Scope2
}
