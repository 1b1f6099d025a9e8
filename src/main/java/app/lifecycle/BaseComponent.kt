/*
 * A ComponentHost attaches these UI pieces, inflates them and later releases them. attachTo binds
 * the panel, finds the fragment and activity behind its lifecycle owner and hooks the component's
 * own lifecycle to that owner. It also routes the view models' loading, message and error LiveData
 * to the host's MvpView. inflateView inflates at most once, then attachView runs the queued view
 * actions, onViewCreated and a fresh view lifecycle. View models live in a per-class
 * ViewModelStore kept in a ComponentViewModel of the hosting fragment or activity.
 */
package app.lifecycle

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.compose.runtime.r3_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.dispatch.FragmentConsumer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.renvovo.ViewInflater
import app.renvovo.ViewInflaters
import viewmodel.createViewModel
import app.viewmodel.HostViewModel
import com.data.datacentral.SimpleDataBlock
import com.landaza.base.ext.getLocalizedContext
import com.landaza.util.AppConfig
import com.landaza.util.model.BaseViewModel
import com.landaza.util.model.MvpView
import component.host.ComponentHost
import io.sentry.android.core.b1_2

abstract class BaseComponent(@Suppress("UNUSED_PARAMETER") flags: Int) : FragmentHost {

    var panel: ComponentHost<r3_2>? = null
    @JvmField
    var panelState: r3_2? = null
    /**
     * Null until attachTo sets panel.
     */
    val owner: LifecycleOwner?
        get() = panel?.lifecycleOwner
    fun getLifecycleHelper() = lifecycleHelperLazy.value
    val viewModel get() = viewModelLazy.value
    /**
     * The fragment is preferred over the activity. If neither implements MvpView, the loading,
     * message and dialog calls below do nothing.
     */
    val hostModel get() = (fragment as? MvpView) ?: (activity as? MvpView)
    /**
     * Reads the component's own extendRegistry, not the host's lifecycle.
     */
    fun isResumed() = getLifecycleHelper().extendRegistry.currentState.isAtLeast(Lifecycle.State.RESUMED)

    var rootView: View? = null
    var inflated = false
    var released = false
    /**
     * Fixed at construction from the runtime subclass name and identity hash, and used as the log
     * tag.
     */
    val tag = "${javaClass.simpleName}(${hashCode()})"

    val viewCallbacks = ArrayList<(View) -> Unit>(2)

    /**
     * Equal actions are dropped, so one lambda instance added twice runs once.
     */
    final override fun setViewAction(action: (View) -> Unit) {
        if (!viewCallbacks.contains(action)) {
            viewCallbacks.add(action)
        }
    }
    private var index = 0
    final override fun setIndex(_index: Int) {
        index = _index
    }
    final override fun getViewId(): Int = index

    /**
     * Returning false leaves queued actions in viewCallbacks unrun and uncleared.
     */
    open fun shouldRunViewCallbacks(): Boolean {
        return true
    }

    open fun getViewModels(): List<BaseViewModel>? = null

    abstract fun onViewCreated(contentView: View, savedInstanceState: Bundle?)

    final override fun getContentSlot(): ComponentHost<r3_2>? {
        return panel
    }
    /**
     * This must run before inflateView, because attachView discards the view while panel is null.
     * The activity set here also backs context and both view-model getters.
     */
    override fun attachTo(panel: ComponentHost<r3_2>) {
        if (AppConfig.debugEnabled)
            Log.d(tag, "onComponentAddedToPanel")
        this.panel = panel
        this.panelState = panel.rootComponent
        // A FragmentHost owner, such as another BaseComponent, passes on its own fragment and
        // activity, so nested components share the outer host's.
        when (val owner = panel.lifecycleOwner) {
            is Fragment -> {
                fragment = owner
                activity = owner.activity
            }
            is FragmentActivity -> {
                activity = owner
            }
            is FragmentHost -> {
                fragment = owner.fragment
                activity = owner.activity
            }
        }
        // An owner of any other type leaves activity null and fails here, as does a fragment not
        // yet attached to an activity.
        if (activity == null) {
            throw IllegalArgumentException("onComponentAddedToPanel error: the activity is null!")
        }

        getLifecycleHelper().enabled = false
        // If the panel has no lifecycle owner, no observer is added.
        owner?.lifecycle?.addObserver(getLifecycleHelper().extendLazy.value)

        // Observed with this component as the LifecycleOwner, so delivery follows the component's
        // own lifecycle. A null or empty message is skipped.
        getViewModels()?.forEach {
            observeLiveData(it.loading, ::showLoading)
            observeLiveData(it.message) { msg ->
                if (!msg.isNullOrEmpty()) showMessage(msg)
            }
            observeLiveData(it.error, ::showError)
        }

        onAttached()
    }

    open fun onAttached() {}

    open fun onDetached() {}

    /**
     * LiveData stops calling func once this component's lifecycle reaches DESTROYED.
     */
    fun <T> observeLiveData(liveData: LiveData<T>, func: (T) -> Unit) =
        liveData.observe(this) { func(it) }

    fun <T> observeBlock(block: SimpleDataBlock<T>, func: (T) -> Unit) =
        block.observe(this) { func(it) }

    /** The app's shared data blocks (one per class, see [locator.ServiceLocator.getBlock]). */
    fun getDataCenter(): locator.ServiceLocator = locator.ServiceLocator

    /**
     * Falls back to getLocalizedContext() while no activity is set.
     */
    val context: Context
        get() = activity ?: getLocalizedContext()

    /** The host releases its components (ComponentHost.releaseAll); subclasses free what they hold in onRelease. */
    final override fun release() {
        released = true
        onRelease()
    }

    open fun onRelease() {}

    /**
     * This is the key into ComponentViewModel.stores. Because it uses the class name, all
     * instances of one component class under the same host share a single ViewModelStore.
     */
    private val keyPrefix = "${this::class.java.name}:"

    val disposables = io.reactivex.disposables.CompositeDisposable()

    private val lifecycleHelperLazy = lazy { ExtendLifecycleOwner(this) }

    final override val lifecycle: Lifecycle
        get() = lifecycleHelperLazy.value.extendRegistry

    /**
     * Throws before attachTo has set an activity.
     */
    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
            val activity = this.activity
            val application = activity?.application ?: throw IllegalArgumentException(
                "ViewModel can be accessed only when Component is attached"
            )
            return ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        }

    // Each component class gets its own store, kept in a ViewModel of the hosting fragment or activity
    final override val viewModelStore: ViewModelStore
        get() {
            val fragment = this.fragment
            val storeOwner: ViewModelStoreOwner?
            val extrasOwner: HasDefaultViewModelProviderFactory?
            if (fragment?.fragmentManager != null) {
                storeOwner = fragment
                extrasOwner = fragment
            } else {
                storeOwner = this.activity
                extrasOwner = this.activity
            }
            if (storeOwner == null || extrasOwner == null) {
                throw IllegalArgumentException(
                    "ViewModel can be accessed only when Component is attached a Activity or Fragment."
                )
            }
            // Gets or creates the one ComponentViewModel in the owner's store, so the per-class
            // stores last as long as that owner's view models do.
            val stores = ViewModelProvider(
                storeOwner.viewModelStore,
                ComponentViewModel.FACTORY,
                extrasOwner.defaultViewModelCreationExtras
            )[ComponentViewModel::class.java].stores
            // Example: two instances of one class under the same activity both get the store under
            // "<class name>:".
            return stores.getOrPut(keyPrefix) {
                ViewModelStore()
            }
        }

    // Held in this component's own store (the factory was handed in as the store, which fails on
    // first use).
    private val viewModelLazy = createViewModel(this, HostViewModel::class) { viewModelStore }

    open fun onEnter() {}

    open fun onExit() {}

    fun getHostFragmentManager(): FragmentManager? {
        // Inside a fragment the child manager is used, otherwise the activity's manager. The
        // result is null before attachTo.
        return fragment?.childFragmentManager ?: activity?.supportFragmentManager
    }

    @JvmField
    var activity: FragmentActivity? = null
    @JvmField
    var fragment: Fragment? = null

    final override fun getActivity(): FragmentActivity? = activity

    final override fun getFragment(): Fragment? = fragment

    abstract fun getLayoutId(): Int

    private lateinit var realInflater: ViewInflater
    var viewInflater: ViewInflater
        get() = realInflater
        set(value) {
            realInflater = value
        }

    /**
     * Sets realInflater before any read, so the lateinit getter cannot throw.
     * BaseAsyncInflateComponent compares against this same instance to decide whether to swap it.
     */
    init {
        viewInflater = ViewInflaters.INFLATER
    }

    final override fun inflateView(inflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?) {
        // Set before inflating, so isHostAlive reports true even while an async inflation has not
        // yet called back.
        if (inflated) return
        inflated = true
        // A rootView that is already set is attached with null saved state instead of being
        // inflated again.
        rootView?.let {
            attachView(it, null); return
        }
        // If the inflater hands back null, the layout is inflated here synchronously with
        // attachToRoot false, so attachView always gets a view.
        realInflater.inflate(inflater, getLayoutId(), viewGroup) { view ->
            attachView(view ?: inflater.inflate(getLayoutId(), viewGroup, false), savedInstanceState)
        }
    }

    final override fun isHostAlive(): Boolean {
        return inflated
    }
    @CallSuper
    open fun attachView(contentView: View, savedInstanceState: Bundle?) {
        // Without a panel, the view is neither stored nor passed to onViewCreated.
        if (panel == null) {
            if (AppConfig.debugEnabled)
                b1_2.c(tag, "setContentView error: current component hasn't attach to a componentManager!")
            return
        }
        rootView = contentView
        // Queued actions run once against this view and are then cleared, so a later attach runs
        // only newly added ones.
        if (shouldRunViewCallbacks()) {
            viewCallbacks.forEach {
                it.invoke(contentView)
            }
            viewCallbacks.clear()
        }
        // A new view registry is made on every attach. ON_CREATE is dispatched after
        // onViewCreated, so observers added there receive it. A Fragment owner is followed through
        // its viewLifecycleOwnerLiveData, while any other owner gets viewLazy's observer.
        getLifecycleHelper().run {
            viewRegistry = LifecycleRegistry(this)
            onViewCreated(contentView, savedInstanceState)
            dispatchViewEvent(Lifecycle.Event.ON_CREATE)
            host.owner?.let { owner ->
                (owner as? Fragment)?.let {
                    it.viewLifecycleOwnerLiveData
                        .observe(it, FragmentConsumer(this, 13))
                } ?: owner.lifecycle?.addObserver(viewLazy.value)
            }
        }
    }

    private fun showLoading(show: Boolean) {
        // True shows the host's loading, and false calls finishView on it.
        if (show) hostModel?.showLoading() else
            hideLoading()
    }

    private fun hideLoading() {
        hostModel?.finishView()
    }

    fun showMessage(msg: String) {
        hostModel?.showDialog(1, msg, null)
    }

    /**
     * Errors are only logged, and only when debugging is enabled. Nothing is shown to the user.
     */
    private fun showError(error: Throwable) {
        if (AppConfig.debugEnabled) {
            b1_2.c(tag, "showError: ${error.localizedMessage ?: error}!")
        }
    }

    companion object {
        /** The static form Java callers use to hide a component's loading. */
        @JvmStatic
        fun hideLoading(component: BaseComponent) {
            component.hideLoading()
        }
    }
}
