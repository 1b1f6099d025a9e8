/*
 * Builds the trade toolbar for the market detail screen. onCreateView loads the content into a
 * frame container inside a coroutine, looks up the child views into a ListItemTagBinding and
 * publishes it through the binding state flow. onCreate's collector then wires back navigation,
 * the category tag and onViewBind's observers and click handlers. View model live data drive the
 * symbol text, favorite state and asset switcher, while AlertKeysStore's keys pick the alert icon.
 * Views exist only after that coroutine publishes a non-null binding, so all view wiring has to
 * wait for it.
 */
package com.landaza.marketdetail.toolbar.trade.view

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.animation.core.v1_2
import androidx.compose.foundation.text.b4_2
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.Observer
import app.response.AssetInfo
import com.velnenor.android.uikit.R as UikitR
import com.velnenor.android.uikit.tag.AsterTag
import com.landaza.base.R
import com.landaza.common.R as CommonR
import com.landaza.dev.activities.marketdetail.MarketDetailTrackMixin
import com.landaza.data.beans.MarketPair
import com.landaza.market.api.bean.MarketEntry
import com.landaza.marketdetail.activity.MarketDetailActivity
import com.landaza.marketdetail.R as MarketDetailR
import com.landaza.marketdetail.activity.content.FirstLoadViewModel
import com.landaza.marketdetail.component.KlineComponentViewModel
import com.landaza.marketdetail.toolbar.common.view.ToolBarFragment
import com.landaza.marketdetail.utils.ViewLoader
import app.dispatch.FuturesTradeFragment
import favorite.FavoriteViewModel
import images.ImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.garmeto.ProviderLocator
import app.pricealert.AlertKeysStore
import app.ui.icon.ThemedIconOwner
import app.binding.ListItemTagBinding

/**
 * Open toolbar fragment over a single frame layout. Subclasses can override onViewBind to change
 * how the bound views are wired, while the lifecycle and setup hooks are final.
 */
open class TradeToolBarFragment :
    ToolBarFragment<KlineComponentViewModel, FavoriteViewModel>(
        MarketDetailR.layout.marketdetail_layout_single_frame_layout,
    ), MarketDetailTrackMixin, ThemedIconOwner {

    /**
     * Gives an empty string when the host activity is not a FuturesTradeFragment or its title is
     * null. Click tracking uses it as the locate type.
     */
    fun getActivitySymbol(): String = (activity as? FuturesTradeFragment)?.displayTitle.orEmpty()
    private val viewModel: FirstLoadViewModel by activityViewModels()
    /**
     * Starts null and is set once onCreateView's coroutine has found every required child view.
     * The collector in onCreate skips null values.
     */
    val binding = MutableStateFlow<ListItemTagBinding?>(null)

    // Keys of the symbols that have a price alert, in the form "<symbol>|SPOT"
    @JvmField var favoriteSymbols: Set<String> = emptySet()

    /**
     * Appends "|SPOT" to the current symbol input and looks the result up in favoriteSymbols. For
     * example, input "BTCUSDT" shows the check drawable when the set holds "BTCUSDT|SPOT". A null
     * input always shows the plus drawable. The primary tint is set again after each image change.
     */
    fun updateAlertIcon(binding: ListItemTagBinding) {
        val symbol = getViewModel()?.toggleDelegate?._symbolPairInput?.value
        val hasAlert = symbol != null && favoriteSymbols.contains(symbol + "|SPOT")
        binding.imageViewThird.setImageResource(
            if (hasAlert) R.drawable.icon_base_alert_check else R.drawable.icon_base_alert_plus,
        )
        val alertIcon = binding.imageViewThird
        alertIcon.imageTintList =
            ColorStateList.valueOf(alertIcon.context.getColor(UikitR.color.color_t_primary))
    }

    /**
     * Compares asset codes case-sensitively, since ignoreCase is false, and takes the first match.
     * When nothing matches, or the list is empty, the placeholder drawable is shown and no image
     * load starts.
     */
    fun loadCoinLogo(view: ImageView, coins: List<AssetInfo>, symbol: String) {
        val match = coins.firstOrNull { it.assetCode.equals(symbol, false) }
        if (match != null) {
            ImageLoader.load(view, match.logoUrl)
            return
        }
        view.setImageResource(R.drawable.coin_logo_placeholder)
    }

    /**
     * Does nothing, because the views are wired only after the binding is published from
     * onCreateView's coroutine.
     */
    final override fun initViews(view: View, savedInstanceState: Bundle?) {
    }

    override fun getContext3(): Context? = context

    final override fun trackClick(moduleId: String, itemId: String, locateType: String?) {
        MarketDetailTrackMixin.MarketDetailTracker.trackModuleClick(moduleId, itemId, locateType)
    }

    /**
     * Wires one binding's views. It is called from onCreate's collector each time a non-null
     * binding is emitted. Each observer is tied to viewLifecycleOwner, so it stops when the view
     * is destroyed.
     */
    open fun ListItemTagBinding.onViewBind() {
        rootView.also {
            MarketDetailTrackMixin.MarketDetailTracker.trackViewExposure(it)
            it.setOnClickListener {
            }
        }
        getViewModel()?.favoriteList?.observe(viewLifecycleOwner) {
            textView.text = it
        }
        getViewModel()?.toggleDelegate?._symbolPairInput?.observe(viewLifecycleOwner) {
            textView.contentDescription = it
        }
        getViewModel()?.toggleDelegate?.selectedPair?.observe(viewLifecycleOwner) {
            linearLayout.isEnabled = it != null
        }
        // The pair's coin logo (loadCoinLogo): v1_2 kind 15, built by nothing else.
        getViewModel()?.toggleDelegate?.selectedPair?.observe(viewLifecycleOwner, Observer(v1_2(15, this@TradeToolBarFragment, this)::invoke))
        // distinctUntilChanged drops equal consecutive values, so the favorite icon's selected
        // state is set only when it changes. A null or false value leaves the icon unselected.
        getViewModel()?.favoriteChanges?.let { state ->
            state.distinctUntilChanged().observe(viewLifecycleOwner) {
                imageViewFirst.isSelected = it == true
            }
        }
        // Holds the latest favorite toggle, so a new tap cancels a toggle that is still running.
        // At most one toggle is in flight for this bound view.
        var favoriteJob: Job? = null
        imageViewFirst.also {
            MarketDetailTrackMixin.MarketDetailTracker.trackViewExposure(it)
            it.setOnClickListener {
                favoriteJob?.cancel()
                favoriteJob = viewLifecycleOwner.lifecycleScope.launch {
                    getViewModel()?.toggleFavorite()
                }
            }
        }
        linearLayout.also {
            MarketDetailTrackMixin.MarketDetailTracker.trackViewExposure(it)
            it.setOnClickListener {
                viewLifecycleOwner.lifecycleScope.launch {
                    // Close an asset switch dialog that is still open before showing a new one
                    (childFragmentManager.findFragmentByTag(
                        "com.landaza.marketdetail.toolbar.trade.view.TradeToolBarFragment.FRAGMENT_TAG_ASSET_SWITCH",
                    ) as? DialogFragment)?.dismiss()
                    // When no provider is found for the context, no dialog opens, but the symbol
                    // switch click is still tracked below. The same tag is used to show the dialog
                    // and to find it again, which is what lets a later tap dismiss it.
                    ProviderLocator.findProvider(requireContext())?.let { factory ->
                        // The picked spot pair switches the market detail to it.
                        factory.createDialog(MarketEntry.SpotMarketDetail) { item ->
                            (activity as? MarketDetailActivity)?.switchPair(item as? MarketPair)
                        }
                            .show(
                                childFragmentManager,
                                "com.landaza.marketdetail.toolbar.trade.view.TradeToolBarFragment.FRAGMENT_TAG_ASSET_SWITCH",
                            )
                    }
                    MarketDetailTrackMixin.MarketDetailTracker.trackModuleClick(
                        "header",
                        "symbol_switch",
                        getActivitySymbol(),
                    )
                }
            }
        }
        imageViewThird.also {
            MarketDetailTrackMixin.MarketDetailTracker.trackViewExposure(it)
            // The alert icon opens the symbol's price-alert list or create screen.
            it.setOnClickListener(TradeToolBarActionClickListener(this@TradeToolBarFragment, 1))
        }
        // Redraws the alert icon whenever the symbol input changes, so the check or plus state
        // follows the current pair as well as alert key updates.
        getViewModel()?.toggleDelegate?._symbolPairInput?.observe(viewLifecycleOwner) {
            updateAlertIcon(this@onViewBind)
        }
        // Collects alert keys while the view lifecycle scope is active. Each emission replaces
        // favoriteSymbols before the icon is redrawn.
        viewLifecycleOwner.lifecycleScope.launch {
            AlertKeysStore.alertKeysFlow.collect {
                favoriteSymbols = it
                updateAlertIcon(this@onViewBind)
            }
        }
        AlertKeysStore.loadPriceAlerts()
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs in the fragment's lifecycle scope, not the view's. map is used only for its
        // per-binding side effects, and the empty collect keeps the flow active.
        lifecycle.coroutineScope.launch {
            binding.map { viewBinding ->
                if (viewBinding == null) return@map
                viewBinding.imageViewSecond.also {
                    MarketDetailTrackMixin.MarketDetailTracker.trackViewExposure(it)
                    it.setOnClickListener {
                        // launchWhenStarted holds the back press and the "return" tracking until
                        // the view lifecycle is at least started.
                        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                            activity?.onBackPressedDispatcher?.onBackPressed()
                            MarketDetailTrackMixin.MarketDetailTracker.trackModuleClick(
                                "header",
                                "return",
                                getActivitySymbol(),
                            )
                        }
                    }
                }
                // The category tag always shows the spot label in this toolbar.
                viewBinding.tag.setText(getString(CommonR.string.tag_spot))
                getViewModel()?.favoriteList?.observe(viewLifecycleOwner) {
                    viewBinding.textView.text = it
                }
                viewBinding.onViewBind()
            }.collect { }
        }
    }

    final override fun refreshSettings() {
    }

    /**
     * Passes the arguments to the tracker's market URL builder unchanged.
     */
    final override fun buildDetailUrl(symbol: String, position: String, showMark: Boolean): String {
        return MarketDetailTrackMixin.MarketDetailTracker.buildMarketUrl(
            symbol,
            position,
            showMark,
        )
    }

    final override fun initData(savedInstanceState: Bundle?) {
        // With no callback or root component, nothing is observed. Otherwise every marketPairData
        // emission hands the pair's symbol to the view model.
        callbackTarget?.let { component ->
            component.marketPairData.observe(viewLifecycleOwner) {
                b4_2(11, this, component).invoke(it)
            }
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The superclass view must be a FrameLayout, or this cast throws. The container is
        // returned empty, and the loaded content is added to it later.
        val containerView = super.onCreateView(inflater, container, savedInstanceState) as FrameLayout
        // Loads on the main dispatcher, so the view lookup, the binding publication and addView
        // all run on the main thread after loading completes.
        lifecycle.coroutineScope.launch(Dispatchers.Main) {
            val view = ViewLoader(
                containerView,
                MarketDetailR.layout.marketdetail_fragment_trade_tool_bar,
            ).loadContentView()
            // Look up every required child view; the id of the first missing one is reported
            var id = MarketDetailR.id.image_view_compare
            // Each failed lookup returns null from the bind label and leaves id at the missing
            // view's id for the exception message. For example, a missing image_view_share throws
            // with that resource's name.
            val viewBinding = run bind@{
                // The compare and switch views, and later label_margin, are only checked for
                // presence and are not kept in the binding.
                if (t1_2.u(id, view) as AppCompatImageView? == null) return@bind null
                id = MarketDetailR.id.image_view_favorite
                val imageViewFavorite = t1_2.u(id, view) as AppCompatImageView? ?: return@bind null
                id = MarketDetailR.id.image_view_go_back
                val imageViewGoBack = t1_2.u(id, view) as AppCompatImageView? ?: return@bind null
                id = MarketDetailR.id.image_view_price_alert
                val imageViewPriceAlert = t1_2.u(id, view) as AppCompatImageView? ?: return@bind null
                id = MarketDetailR.id.image_view_share
                val imageViewShare = t1_2.u(id, view) as AppCompatImageView? ?: return@bind null
                id = MarketDetailR.id.image_view_switch
                if (t1_2.u(id, view) as AppCompatImageView? == null) return@bind null
                id = MarketDetailR.id.ivSymbol
                val ivSymbol = t1_2.u(id, view) as ImageView? ?: return@bind null
                id = MarketDetailR.id.label_margin
                if (t1_2.u(id, view) as AppCompatTextView? == null) return@bind null
                id = MarketDetailR.id.layer_switch_asset
                val layerSwitchAsset = t1_2.u(id, view) as LinearLayout? ?: return@bind null
                id = MarketDetailR.id.text_view_category
                val textViewCategory = t1_2.u(id, view) as AsterTag? ?: return@bind null
                id = MarketDetailR.id.text_view_trade_symbol
                val textViewTradeSymbol = t1_2.u(id, view) as TextView? ?: return@bind null
                // The loaded root must be a ConstraintLayout, or this cast throws.
                val root = view as ConstraintLayout
                ListItemTagBinding(
                    ivSymbol,
                    layerSwitchAsset,
                    textViewTradeSymbol,
                    imageViewFavorite,
                    imageViewGoBack,
                    imageViewPriceAlert,
                    imageViewShare,
                    root,
                    textViewCategory,
                )
            } ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id),
            )
            // Setting the value triggers onCreate's collector, which wires the views. The content
            // view is added to the container right after that.
            binding.value = viewBinding
            containerView.addView(view)
        }
        return containerView
    }

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
    }
}
