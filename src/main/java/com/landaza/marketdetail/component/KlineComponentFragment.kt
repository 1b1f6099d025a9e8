/*
 * Hosts the K-line chart panel of the market detail screen. The pair and trade type come from the
 * host component's live data in onInitData and are written into two watched properties.
 * klineLoader is attached to the lifecycle in initData and registered on both properties; its
 * release callback creates the chart controller for the trade type, restores the saved interval
 * and calls setup with a KlineHost. KlineHost is the adapter through which the controller reaches
 * this fragment's views, child fragment manager and the view model's interval. Its view getters
 * read viewBinding, which initViews fills, so they return null before that runs.
 */
package com.landaza.marketdetail.component

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.binding.KLineContainerBinding
import com.landaza.base.component.FragmentComponent
import com.landaza.data.beans.BaseMarketPair
import com.landaza.finance.bean.TypeOptionItem
import com.landaza.grid.perp.account.PerpGridAccountCallback2
import com.landaza.dev.activities.marketdetail.MarketDetailTrackMixin
import com.landaza.marketdetail.R
import com.landaza.marketdetail.kline.KLineTypeControllerView
import com.landaza.marketdetail.kline.KlineTopEmbedView
import com.landaza.marketdetail.kline.controller.KLineController
import com.landaza.marketdetail.kline.controller.KlineComponentImpl
import com.landaza.marketdetail.kline.controller.KlineFragmentFactory
import com.landaza.marketdetail.kline.dialog.KlineExtraSettingDialog
import com.landaza.marketdetail.kline.skyline.BaseSkylineFragment
import com.landaza.marketdetail.kline.view.KViewContainer
import com.landaza.marketdetail.kline.vm.ChartHeightViewModel
import com.landaza.util.multidata.chambering.TriggerType
import kotlin.jvm.internal.MutablePropertyReference0Impl
import lifecycle.binding.BoundPropertyRef
import lifecycle.binding.CallbackBindingObserver
import lifecycle.binding.ObserverRegistry
import lifecycle.binding.ValueBox
import tracking.TrackPage

class KlineComponentFragment() : FragmentComponent<KlineComponentViewModel, KlineViewModel>(R.layout.component_kline),
	BaseSkylineFragment.ParentChartListener, KlineExtraSettingDialog.SettingsListener, MarketDetailTrackMixin {

	/**
	 * Set in initViews. KlineHost reads the chart container, type bar and top embed stub from it,
	 * so all three are null until then.
	 */
	var viewBinding: KLineContainerBinding? = null

	//K线视图
	var topEmbedView: KlineTopEmbedView? = null
	/**
	 * Shows the chart again through the controller. Nothing happens while the view model or its
	 * controller is still null.
	 */
	override fun onEvent() {
		getViewModel()?.klineController?.setKlineVisible(true)
	}

	val chartViewModel: ChartHeightViewModel by viewModels()

	/**
	 * The holder backs the delegated property below. klineLoader registers a reference to that
	 * property, so writes to mCurrentTradType reach the loader; the pair state works the same way.
	 */
	val currentTradTypeState = ValueBox<String?>(null).toHolder()
	var mCurrentTradType: String? by currentTradTypeState

	val currentPairState = ValueBox<BaseMarketPair?>(null).toHolder()
	var mCurrentPair: BaseMarketPair? by currentPairState


	//交易对和交易类型都加载后，创建K线控制器并绑定
	val klineLoader: CallbackBindingObserver? =
		CallbackBindingObserver().apply {
			// A bound property reference is a MutablePropertyReference0Impl at run time.
			val pairRef = BoundPropertyRef()
			// Both properties are wrapped, registered with ObserverRegistry and added to observers
			// in the same steps. The trigger type is ALL_LOADED, and the release callback reads
			// both values.
			val pairProperty = this@KlineComponentFragment::mCurrentPair as MutablePropertyReference0Impl
			pairRef.propertyRef = pairProperty
			ObserverRegistry.register(pairProperty, this)
			observers.add(pairRef)
			val tradTypeRef = BoundPropertyRef()
			val tradTypeProperty = this@KlineComponentFragment::mCurrentTradType as MutablePropertyReference0Impl
			tradTypeRef.propertyRef = tradTypeProperty
			ObserverRegistry.register(tradTypeProperty, this)
			observers.add(tradTypeRef)
			triggerType = TriggerType.ALL_LOADED
			// Chooses the controller by trade type: exactly "future" gets KlineFragmentFactory,
			// and any other non-null type gets KlineComponentImpl. Both restore the saved interval
			// through toKLineParam, or fall back to "1d" when nothing is saved. A null trade type
			// builds nothing at all.
			onReleased = {
				if (mCurrentTradType != null) {
					if (mCurrentTradType == "future") {
						getViewModel()?.apply {
							klineController = KlineFragmentFactory()
							interval = KLineController.KLineControllerPrefs.loadSavedInterval()?.toKLineParam() ?: "1d"
						}
					} else {
						getViewModel()?.apply {
							klineController = KlineComponentImpl()
							interval = KLineController.KLineControllerPrefs.loadSavedInterval()?.toKLineParam() ?: "1d"
						}
					}

					val pair = mCurrentPair
					if (pair != null) {
						// Each release passes a fresh KlineHost holding the pair and trade type
						// read at that moment. A null pair leaves the new controller without
						// setup.
						getViewModel()?.klineController?.setup(KlineHost(pair, mCurrentTradType), this@KlineComponentFragment)
					}
				}
			}
		}

	/**
	 * Logs the enlarge click and hides the embedded chart. If the view model is null, only the
	 * tracking runs.
	 */
	override fun onSwitchHorizontalScreen() {
		trackClick("chart", "enlarge", null)
		val vm = getViewModel()
		if (vm?.klineController != null) {
			vm.klineController!!.setKlineVisible(false)
		}
	}

	/**
	 * Pull-to-refresh: the view shown is built again, the depth view anew and the K-line for its
	 * interval. Before setup has bound the chart there is nothing to reload.
	 */
	override fun refresh() {
		val controller = getViewModel()?.klineController ?: return
		if (controller.provider == null || controller.container == null) return
		if (controller.currentType == TypeOptionItem.TypeDepth) {
			controller.changeToDepthView()
		} else {
			getViewModel()?.interval?.takeIf { it.isNotEmpty() }?.let { controller.changeKView(it) }
		}
	}

	override fun trackClick(module: String, item: String, region: String?) {
		MarketDetailTrackMixin.MarketDetailTracker.trackModuleClick(module, item, region)
	}

	override fun onInitData() {
		super.onInitData()
		callbackRef?.get()?.let { host ->
			host.rootComponent?.let {
				(it as KlineComponentViewModel).apply {
					// The host's pair and trade type feed the two watched properties (as the trade-info
					// component reads them); the price type goes to the chart's controller. The pair's
					// observer (PerpGridAccountCallback2 kind 7) also rebuilds the chart when the symbol changes.
					observeLiveData(marketPairData, PerpGridAccountCallback2(this@KlineComponentFragment, 7)::invoke)
					observeLiveData(symbolData, this@KlineComponentFragment::getType)
					observeLiveData(priceTypeData) { type ->
						if (type != null) getViewModel()?.klineController?.onPriceTypeChanged(type)
					}
				}
			}
		}
	}

	override fun initViews(root: View, savedInstanceState: Bundle?) {
		// Each lookup throws NullPointerException with the resource name of the missing ID. The
		// container and two stubs are only checked, while the type bar, chart container and top
		// embed stub go into the binding.
		root.findViewById<LinearLayout>(R.id.container) ?: throw NullPointerException(
			"Missing required view with ID: ".plus(root.resources.getResourceName(R.id.container))
		)
		root.findViewById<ViewStub>(R.id.invalidSymbolStub) ?: throw NullPointerException(
			"Missing required view with ID: ".plus(
				root.resources.getResourceName(R.id.invalidSymbolStub)
			)
		)
		val typeControllerView = root.findViewById<KLineTypeControllerView>(R.id.kLineTypeControllerView) ?: throw NullPointerException(
			"Missing required view with ID: ".plus(
				root.resources.getResourceName(R.id.kLineTypeControllerView)
			)
		)
		val kViewContainer = root.findViewById<KViewContainer>(R.id.kViewContainer) ?: throw NullPointerException(
			"Missing required view with ID: ".plus(
				root.resources.getResourceName(
					R.id.kViewContainer
				)
			)
		)
		root.findViewById<ViewStub>(R.id.klineTimerViewStub) ?: throw NullPointerException(
			"Missing required view with ID: ".plus(
				root.resources.getResourceName(R.id.klineTimerViewStub)
			)
		)
		val topEmbedViewStub = root.findViewById<ViewStub>(R.id.klineTopEmbedViewStub) ?: throw NullPointerException(
			"Missing required view with ID: ".plus(
				root.resources.getResourceName(R.id.klineTopEmbedViewStub)
			)
		)

		// The root is cast to FrameLayout without a check, so a layout whose root is another type
		// fails here.
		viewBinding = run {
			KLineContainerBinding(
				root as FrameLayout,
				typeControllerView,
				kViewContainer,
				topEmbedViewStub,
			)
		}

		(root as? ViewGroup)?.clipChildren = false

		//按ViewModel计算的高度设置K线容器
		val chartHeight = chartViewModel.getAdaptiveHeight().toInt()
		// The height comes from ChartHeightViewModel and is truncated by toInt, so 412.7 becomes
		// 412. The width fills the parent.
		val lpChart = LinearLayout.LayoutParams(
			LinearLayout.LayoutParams.MATCH_PARENT,
			chartHeight
		)
		viewBinding?.container?.layoutParams = lpChart
	}

	override fun buildDetailUrl(symbol: String, tradeType: String, isBrush: Boolean): String {
		return MarketDetailTrackMixin.MarketDetailTracker.buildMarketUrl(symbol, tradeType, isBrush)
	}

	override fun initData(savedInstanceState: Bundle?) {
		// Attaches the loader to the fragment lifecycle. onDestroy later calls unbindAll on it.
		klineLoader?.let { lifecycle.addObserver(it) }
	}

	fun onBackPressed() {
		// Hides the top embed view first. If the depth fragment, found by its tag in the host's
		// child fragment manager, is visible, the depth view is rebuilt and the method returns.
		// Otherwise the chart is rebuilt with the interval the host reports.
		getViewModel()?.klineController?.let { controller ->
			controller.updateTopEmbedView(visible = false)

			val fragment = controller.provider?.getChildFragmentManager()
				?.findFragmentByTag("com.landaza.marketdetail.kline.KLineTypeController.FRAGMENT_TAG_DEPTH")
			if (fragment != null && fragment.isVisible()) {    //盘口标签页处理
				controller.changeToDepthView()
				return
			}
			//恢复上次浏览状态
			controller.provider?.getKlineParam()?.let { controller.changeKView(it) }
		}
	}

	override fun onDestroy() {
		// Releases the loader's bindings before the superclass's onDestroy runs.
		klineLoader?.unbindAll()
		super.onDestroy()
	}

	/**
	 * A null trade type is ignored, so the last known type stays and the watched property is not
	 * written.
	 */
	private fun getType(it: String?) {
		if (it != null) {
			mCurrentTradType = it
		}
	}

	/**
	 * Needs both the market data and the wanted name. It takes the first pair whose marketPair
	 * equals the name and sets mCurrentPair to null when none matches. For example, data holding A
	 * and B with the name C clears the pair.
	 */
	private fun getPairName(it: Pair<AllMarketData?, String?>?) {
		if (it?.first != null && it.second != null) {
			mCurrentPair = it.first?.marketPair?.firstOrNull { bmp ->
				bmp.marketPair == it.second
			}
		}
	}

	/**
	 * Null or empty lists are skipped, so the view model's pairs are replaced only by a non-empty
	 * list.
	 */
	private fun getPairType(it: List<TradeCenterUNODataModel>?) {
		if (!it.isNullOrEmpty()) {
			getViewModel()?.updatePairs(it)
		}
	}

	/**
	 * Built once per setup with a fixed pair and trade type. Its other getters read the fragment's
	 * current state on each call, so they follow later changes to the binding, interval and top
	 * embed view.
	 */
	inner class KlineHost(@JvmField val pair: BaseMarketPair, val tradType: String?) : MarketPairInfo() {

		/** The component fragment this host belongs to. */
		val owner: KlineComponentFragment
			get() = this@KlineComponentFragment

		fun getHostActivity(): FragmentActivity {
			return requireActivity()
		}

		fun getPageName(): String {
			return TrackPage.PAGE_NAME
		}

		fun hasTopEmbedView(): Boolean {
			return topEmbedView != null
		}

		fun getTopEmbedView(): KlineTopEmbedView? {
			// Inflates the stub on the first call and caches the result in topEmbedView, so
			// hasTopEmbedView becomes true only after this has run.
			return topEmbedView ?: (viewBinding?.stub?.inflate() as? KlineTopEmbedView).also { topEmbedView = it }
		}

		fun setKlineParam(param: String) {
			getViewModel()?.interval = param
		}

		fun getChildFragmentManager(): FragmentManager {
			return this@KlineComponentFragment.childFragmentManager
		}

		fun getChartContainer(): KViewContainer? {
			return viewBinding?.container
		}

		fun getKlineParam(): String {
			// Returns "" when the view model is null.
			return getViewModel()?.interval ?: ""
		}

		fun getTypeController(): KLineTypeControllerView? {
			return viewBinding?.controller
		}

		/** The type bar's full-screen button: the fragment's switch to the landscape K-line. */
		fun onFullScreenClick() {
			this@KlineComponentFragment.onSwitchHorizontalScreen()
		}
	}

}
