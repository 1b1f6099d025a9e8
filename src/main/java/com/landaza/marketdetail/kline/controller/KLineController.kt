/*
 * Switches the market-detail chart between the K-line view and the depth view, and keeps the
 * interval tab bar in step with that choice. setup must run first: it binds the tab bar's click
 * handlers and the chart container, and it registers lifecycle observers once. A tab click goes
 * through selectType. The More tab opens an interval dialog, the depth tab goes to
 * changeToDepthView, and any other tab goes to changeKView as a K-line parameter string.
 * Subclasses supply the fragments and dialogs. KLineControllerPrefs stores the user's tab list as
 * a JSON array of K-line parameters in the key-value store.
 */
package com.landaza.marketdetail.kline.controller

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import com.landaza.base.ext.dp2px
import com.landaza.finance.bean.KViewInterval
import com.landaza.finance.bean.TypeOptionItem
import com.landaza.growth.airdrop.AirdropSwitchAction
import com.landaza.launcher.activities.share.SharePageActionRouter
import com.landaza.marketdetail.R
import com.landaza.marketdetail.activity.bean.MarketDetailPriceType
import com.landaza.marketdetail.component.KlineComponentFragment
import com.landaza.marketdetail.kline.KLineTypeControllerView
import com.landaza.marketdetail.kline.dialog.KlineExtraSettingDialog
import com.landaza.marketdetail.kline.dialog.KlineIntervalSettingDialog
import com.landaza.marketdetail.kline.setting.vm.AbstractSettingViewModel
import com.landaza.marketdetail.kline.skyline.SkylineFragment
import com.landaza.marketdetail.kline.view.KViewContainer
import com.landaza.marketdetail.kline.vm.ChartHeightViewModel
import com.landaza.marketdetail.kline.vm.DrawLineViewModel
import ui.edgetoedge.DialogUtils
import kotlinx.coroutines.Job
import org.json.JSONArray
import app.settings2.StorageManager

abstract class KLineController {
    /**
     * Tag under which the extra-setting dialog is shown in the host's child fragment manager.
     */
    @JvmField
    val extraSettingDialogTag = "com.landaza.marketdetail.kline.controller.KLineController.TAG_KLINE_EXTRA_SETTING_DIALOG"

    @JvmField
    var container: KViewContainer? = null
    @JvmField
    var provider: KlineComponentFragment.KlineHost? = null
    @JvmField
    var depthController: KlineBroadcastReceiver? = null

    @JvmField
    var dataJob: Job? = null
    @JvmField
    var settingType = AbstractSettingViewModel.Type.Window

    @JvmField
    var currentType: TypeOptionItem? = null
    @JvmField
    var typeView: KLineTypeControllerView? = null
    //用户偏好的周期选项
    @JvmField
    var customOptions: List<TypeOptionItem>? = KLineControllerPrefs.loadPreferredOptions()
    @JvmField
    var selectedOptions: List<TypeOptionItem>? = null
    /**
     * Stays true after the first setup call, so later setup calls rebind the views and the
     * provider but never add the lifecycle observers a second time.
     */
    @JvmField
    var lifecycleObserved: Boolean = false
    @JvmField
    var flowJob: Job? = null
    /**
     * Set only when the More tab is chosen. It puts back the type that was active before More,
     * unless an interval was picked meanwhile.
     */
    @JvmField
    var onIntervalDialogDismiss: (() -> Unit)? = null
    @JvmField
    var onIntervalSelected: ((TypeOptionItem) -> Unit)? = null

    init {
        dp2px(16f)
        TypeOptionItem.allKLineParams().toMutableList().apply {
            customOptions?.let { removeAll(it) }
        }
    }

    companion object {
        private const val FRAGMENT_TAG_DEPTH = "com.landaza.marketdetail.kline.KLineTypeController.FRAGMENT_TAG_DEPTH"
        private const val FRAGMENT_TAG_KLINE = "com.landaza.marketdetail.kline.KLineTypeController.FRAGMENT_TAG_KLINE"

        /**
         * Five entries. Their count is also the exact length a stored tab list must have before it
         * is used instead of these.
         */
        @JvmField
        val DEFAULT_OPTIONS: List<TypeOptionItem> = listOf(
            TypeOptionItem.TypeTimeLine,
            TypeOptionItem.Type15Minutes,
            TypeOptionItem.Type1Hour,
            TypeOptionItem.Type4Hours,
            TypeOptionItem.Type1Day,
        )
    }

    open fun onPriceTypeChanged(type: MarketDetailPriceType) {
    }

    fun setup(
        provider: KlineComponentFragment.KlineHost,
        owner: LifecycleOwner,
    ) {
        this.provider = provider
        typeView = provider.getTypeController()?.apply {
            // A custom list is bound only when it has exactly DEFAULT_OPTIONS.size (five) entries.
            // A null list or a list of any other length falls back to the defaults.
            bindTypes = customOptions.takeIf { it?.size == DEFAULT_OPTIONS.size } ?: DEFAULT_OPTIONS
            onItemClickListener = {
                selectType(it)
            }
            onFullScreenClickListener = {
                provider.onFullScreenClick()
            }
            // The extra-setting dialog gets the tab bar's current height in pixels, as a Float.
            // Nothing happens if the tab view or the child fragment manager is missing.
            onOptionClickListener = optionClick@{
                val typeController = typeView ?: return@optionClick
                this@KLineController.provider?.getChildFragmentManager()?.let { manager ->
                    DialogUtils.showDialogAllowStateLoss(
                        createExtraSettingDialog(typeController, typeController.height.toFloat()),
                        manager,
                        extraSettingDialogTag,
                    )
                }
            }
        }
        container = provider.getChartContainer()


        // This observer captures the provider passed to this first setup call, not any provider
        // set later.
        if (!lifecycleObserved) {
            owner.lifecycle?.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                fun onResume() {
                    // Only the first visible KlineComponentFragment among the children gets the
                    // visible hint; the return ends the whole callback.
                    for (childFragment in provider.getChildFragmentManager().fragments) {
                        if (childFragment is KlineComponentFragment && childFragment.isVisible) {
                            childFragment.setUserVisibleHint(true)
                            return
                        }
                    }
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroy() {
                    dataJob?.cancel()
                }
            })
            owner.lifecycle?.addObserver(KLineSetupObserver(this, provider))
            lifecycleObserved = true
        }
    }

    fun selectType(option: TypeOptionItem?) {
        // Re-selecting the current option does nothing; dismissing the more dialog without a choice
        // restores the previous type, so TypeMore can open the dialog again.
        if (currentType != option) {
            // Captured before currentType changes, so the dismiss callback below can restore it.
            val previousType = currentType
            currentType = option
            updateMoreView(option)
            when (option) {
                TypeOptionItem.TypeMore -> {
                    // The dialog is built around the textViewMore view. If the tab bar has no such
                    // view, no dialog opens and currentType stays TypeMore.
                    typeView?.findViewById<View>(R.id.textViewMore)?.also {
                        onIntervalDialogDismiss = {
                            if (currentType == TypeOptionItem.TypeMore) {
                                currentType = previousType
                                updateMoreView(previousType)
                            }
                        }
                        // Because currentType is TypeMore while the dialog is open, any picked
                        // interval differs from it and goes through the else branch.
                        onIntervalSelected = { item -> selectType(item) }

                        provider?.getChildFragmentManager()?.let { manager ->
                            DialogUtils.showDialogAllowStateLoss(
                                KlineIntervalSettingDialog.Factory.create(it, currentType),
                                manager,
                                "",
                            )
                        }
                    }
                }

                TypeOptionItem.TypeDepth -> {
                    changeToDepthView()
                }

                else -> {
                    // If the option has no K-line parameter, currentType is still updated but the
                    // chart stays as it was.
                    option?.toKLineParam()?.let { changeKView(it) }
                }
            }
        }
    }

    fun updateMoreView(option: TypeOptionItem?) {
        typeView?.resetSelection()
        typeView?.setMoreViewText(TypeOptionItem.TypeMore)
        // Every call first clears the selection and resets the More label, so a null option or
        // TypeMore leaves nothing highlighted.
        if (option == TypeOptionItem.TypeMore || option == null) {
            return
        }
        // Example: with the default five tabs, Type1Hour highlights its own tab. An interval
        // outside customOptions that is not depth highlights More and shows that interval's label
        // on it.
        if (customOptions?.contains(option) == true) {
            typeView?.selectItem(option)
        } else if (option == TypeOptionItem.TypeDepth) {
            typeView?.selectItem(option)
        } else {
            typeView?.setMoreViewSelected(true)
            typeView?.setMoreViewText(option)
        }
    }

    fun getKlineViewModel(): ChartHeightViewModel? {
        val activity = provider?.getHostActivity() ?: return null
        // Scoped to the host activity, so all fragments of that activity share one instance. Any
        // exception from the provider yields null instead of propagating.
        return kotlin.runCatching {
            ViewModelProvider(activity).get<ChartHeightViewModel>()
        }.getOrNull()
    }

    fun getDrawLineViewModel(): DrawLineViewModel? {
        val activity = provider?.getHostActivity() ?: return null
        return kotlin.runCatching {
            ViewModelProvider(activity).get<DrawLineViewModel>()
        }.getOrNull()
    }

    fun changeKView(klineParam: String) {
        updateTopEmbedView(visible = false)
        // setup must have run, or these throw before any fragment work.
        val provider = provider ?: throw IllegalArgumentException("Must set provider before changeKView.")
        val container = container ?: throw IllegalArgumentException("Container view must set before changeKView.")

        provider.setKlineParam(klineParam)

        val fm = provider.getChildFragmentManager()
        // Written before the transaction commits; it is a shared static value, not tied to this
        // controller.
        KViewInterval.currentActive = klineParam

        fm.beginTransaction().apply {
            //depthFragment移除掉.
            fm.findFragmentByTag(FRAGMENT_TAG_DEPTH)?.also {
                remove(it)
            }
            //如果KView的Fragment已经加入到了fragment中, 则进行更新即可
            (fm.findFragmentByTag(FRAGMENT_TAG_KLINE) as? SkylineFragment)?.also { fragment ->
                updateKlineInterval(klineParam)
                // updateKlineInterval runs immediately, not as part of the transaction. A fragment
                // under the K-line tag that is not a SkylineFragment fails the cast, and a new one
                // is added under the same tag.
                show(fragment)
            } ?: run {
                //没有可复用的SkylineFragment时新建并添加
                val kViewFragment = createKlineFragment(provider) ?: return
                // If createKlineFragment returns null, the method returns before commit, so the
                // depth-fragment removal above is not applied either.
                add(container.id, kViewFragment, FRAGMENT_TAG_KLINE)
            }

            commit()
        }
    }

    fun changeToDepthView() {
        val provider = provider ?: throw IllegalArgumentException("Must set proxy before change to depth view.")
        val fm = provider.getChildFragmentManager()
        fm.beginTransaction().apply {
            //移除旧的depth, 隐藏k图
            fm.findFragmentByTag(FRAGMENT_TAG_DEPTH)?.also {
                remove(it)
            }
            fm.findFragmentByTag(FRAGMENT_TAG_KLINE)?.also {
                this.hide(it)
            }
            //总是新建Fragment
            val depthFragment = createDepthFragment(provider)
            // The transaction commits only when the chart container exists. Otherwise the old
            // depth fragment stays and the K-line fragment is not hidden.
            provider.getChartContainer()?.let { v ->
                this.add(v.id, depthFragment, FRAGMENT_TAG_DEPTH)
                commitAllowingStateLoss()
            }
        }
    }

    abstract fun setKlineVisible(isVisible: Boolean)

    /** The chart container took a new height (KLineHeightResizer): the chart lays itself out again. */
    fun onContainerResized() {
        getKlineFragment()?.view?.requestLayout()
    }

    fun getKlineFragment(): Fragment? {
        return provider?.getChildFragmentManager()?.findFragmentByTag(FRAGMENT_TAG_KLINE)
    }

    fun updateTopEmbedView(visible: Boolean) {
        //没有TopEmbedView时只处理显示
        if (provider?.hasTopEmbedView() == false && visible.not()) return

        // When the view is already in the requested state, the early returns skip rebinding the
        // listeners below.
        provider?.getTopEmbedView()?.apply {
            if (visible) {
                //如果是true, 表示该View要显示, 如果已经显示, 不需要再处理
                if (visibility == View.VISIBLE) return
            } else {
                //如果已经隐藏, 不需要再处理, 直接return即可
                if (visibility == View.GONE) return
            }

            // The listeners are rebound on every visibility change; both order-history clicks hide
            // the view and broadcast the clicked side (BUY / SELL) to the order-history receiver.
            visibility = if (visible) View.VISIBLE else View.GONE
            setOnClickBuyingHistoryOrderListener {
                visibility = View.GONE
                AirdropSwitchAction(this, 9).invoke()
            }
            setOnClickSellingHistoryOrderListener {
                visibility = View.GONE
                SharePageActionRouter(this, 6).invoke()
            }
        }
    }

    abstract fun createKlineFragment(provider: KlineComponentFragment.KlineHost): SkylineFragment?
    abstract fun createDepthFragment(provider: KlineComponentFragment.KlineHost): Fragment
    abstract fun updateKlineInterval(intervalParam: String)
    abstract fun createExtraSettingDialog(typeController: KLineTypeControllerView, height: Float): KlineExtraSettingDialog

    object KLineControllerPrefs {
        private const val KEY_PREFER_OPTIONS = "com.landaza.marketdetail.kline.KLineTypeController.KEY_PREFER_OPTIONS"

        @JvmStatic
        fun loadPreferredOptions(): List<TypeOptionItem> {
            // An empty or malformed stored string makes the JSONArray constructor throw.
            // runCatching turns that into null, so the defaults are returned.
            val option = StorageManager.getInstance().kvStore.getString(KEY_PREFER_OPTIONS, "")
            val array = kotlin.runCatching {
                JSONArray(option)
            }.getOrNull()
            // Unknown parameters are dropped. Example: five stored entries with one unrecognised
            // leave four, which fails the size check and yields DEFAULT_OPTIONS.
            return array?.let { json ->
                (0 until json.length()).map { json.getString(it) }
            }?.mapNotNull {
                TypeOptionItem.fromKlineParam(it)
            }?.takeIf {
                it.size == DEFAULT_OPTIONS.size
            } ?: DEFAULT_OPTIONS
        }

        @JvmStatic
        fun loadSavedInterval(): TypeOptionItem {
            val intervalJson = StorageManager.getInstance().kvStore.getString("kLineCycle", "")
            // Falls back to the first preferred option when the stored cycle is missing or
            // unrecognised.
            return TypeOptionItem.fromKlineParam(intervalJson)
                ?: loadPreferredOptions().firstOrNull() ?: TypeOptionItem.TypeTimeLine
        }

        @JvmStatic
        fun savePreferredOptions(options: Array<TypeOptionItem>) {
            // Each option is stored as its K-line parameter. If building the JSON fails, nothing
            // is written. Controllers already built keep the customOptions they loaded at
            // construction.
            val list = runCatching {
                JSONArray(options.map { it.toKLineParam() }).toString()
            }.getOrNull()
            list?.let { StorageManager.getInstance().kvStore.putString(KEY_PREFER_OPTIONS, it)?.apply() }
        }
    }
}
