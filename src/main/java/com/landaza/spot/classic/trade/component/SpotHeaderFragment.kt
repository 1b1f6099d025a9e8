/*
 * Spot trading header panel, built on KlineSwitchPanel, that shows the account balance and its
 * change. On view creation it binds the header's stub container and keeps a null binding if that
 * fails. On attach it connects observers on a token view model and on the panel state, which must
 * be a TradeKlineViewModel, to handler objects built around this panel. updateBalance writes the
 * formatted balance and the change into whichever text views are set, and publishes the raw
 * balance to the panel state's symbolLiveData.
 */
package com.landaza.spot.classic.trade.component

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.animation.g0_2
import androidx.compose.foundation.gestures.k_2
import androidx.compose.ui.layout.t1_2
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.landaza.base.track.JsonTracker
import com.landaza.futures.trade.component.TradeComponentCallback
import com.landaza.grid.perp.account.PerpGridAccountCallback2
import com.landaza.marketdetail.kline.dialog.KlineDialogActionHandler
import com.landaza.portfolio.elmerio.SwitchLambda
import com.landaza.spot.R
import spot.binding.StubContainerBinding
import app.format.FormatUtils
import app.trade.kline.TradeKlineViewModel
import app.leverage.FutureSearchHolder
import finance.trade.panels.KlineSwitchPanel
import viewmodel.createViewModel
import androidx.viewpager2.widget.ViewPager2
import com.landaza.finance.bean.TradeKlineSwitchBean

class SpotHeaderFragment : KlineSwitchPanel(2) {
    /**
     * Number of decimal places passed to the grouping formatter for the balance.
     */
    var scale2 = 8
    var unitText2 = ""
    override fun getLayoutId() = R.layout.spot_layout_header

    /** The spot header shows no chart pages, so it has no pager. */
    override fun getViewPager(): ViewPager2? = null

    /** As the futures balance component: the switch's one flag (only variant 0 panels observe it). */
    override fun onKlineSwitch(tradeKlineSwitchBean: TradeKlineSwitchBean): Boolean =
        tradeKlineSwitchBean.isFutureChecked


    var loaded: Boolean = false

    /**
     * The view model comes from the store that ViewModelStoreProvider resolves, so it is shared
     * with anything else using that owner's store.
     */
    val tokenViewModel: FutureSearchHolder by createViewModel(this, FutureSearchHolder::class, ViewModelStoreProvider(ParentFragmentProvider(this)))
    /**
     * This is null whenever panelState is not a TradeKlineViewModel, and the !! uses in this class
     * then throw.
     */
    val headerHolder get() =super.panelState as? TradeKlineViewModel


    var binding: StubContainerBinding? = null




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val spotHeaderLayout = R.id.spot_header_layout
        // Anything thrown in this block is caught. That includes the hand-made
        // NullPointerException for a missing stub and a cast failure when the header root is not a
        // FrameLayout.
        val result = runCatching {
            val headerView = view.findViewById<View>(spotHeaderLayout)
            val dorraNixLayout = R.id.leverage_token_layout
            val stub = t1_2.u(dorraNixLayout, headerView) as ViewStub?
            if (stub == null) {
                val resourceName = headerView.resources.getResourceName(dorraNixLayout)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            StubContainerBinding(headerView as FrameLayout, stub)
        }
        val error = result.exceptionOrNull()
        // A failure is reported through JsonTracker under key_lib_viewbinding_bind_fail and
        // binding stays null, so every user of binding must handle null.
        if (error != null) {
            g0_2.m(StubContainerBinding::class.java.canonicalName, " : ", error.message, JsonTracker.instance, "key_lib_viewbinding_bind_fail")
        }
        binding = result.getOrNull()
    }
    override fun onEnter() {
        loaded = false
    }
    var changeView: TextView? = null
    var balanceView: TextView? = null
    var rateView: TextView? = null
    var estimateView: TextView? = null
    var unitView: TextView? = null

    fun updateBalance(balance: String?, change: String?) {

        // A null or empty balance shows the placeholder. Both branches add a trailing space before
        // the text goes into the USDT balance format string.
        val balanceText: String = if (balance != null && balance.length != 0) {
            FormatUtils.formatWithGrouping(scale2, balance) + " "
        } else {
            context.getString(com.landaza.common.R.string.placeholder) + " "
        }


        // With no balance view set the text is skipped, but the balance is still published below.
        balanceView .let {
            it ?: return@let
            
            it.text = balanceText.let {
                context.getString(com.landaza.finance.R.string.format_balance_usdt, it)
            }
            
        }

        // The raw balance is published, not the formatted text, and null becomes "". The !! throws
        // if panelState is not a TradeKlineViewModel.
        headerHolder!!.symbolLiveData.value = balance ?: ""

        // change is shown as given, and a null change leaves the text empty.
        rateView.let {
            it ?: return@let
            
            it.text = change
            
        }
    }

    override fun onAttached() {
        // The three token view model streams and the two panel state streams each go to a handler
        // object built around this panel and a number.
        observeLiveData(tokenViewModel.balanceLive, SwitchLambda(this,11)::invoke)
        observeLiveData(tokenViewModel.positionLive, PerpGridAccountCallback2(this,21)::invoke)
        // headerHolder is reached with !!, so panelState must already be a TradeKlineViewModel
        // when the panel attaches.
        observeLiveData(headerHolder!!.selectedPairLive, TradeComponentCallback(this,25)::invoke)
        observeLiveData(tokenViewModel.tokenLive, KlineDialogActionHandler(this,21)::invoke)
        val stateObserver = k_2(22)
        observeLiveData(headerHolder!!.stateLive, stateObserver::invoke)
        
    }

    // The hosting fragment owns the view model; falls back to this panel when detached.
    class ParentFragmentProvider(private val owner: SpotHeaderFragment) :
        () -> Any {
        override fun invoke(): Any {
            return owner.fragment?:owner
        }
    }

    class ViewModelStoreProvider(private val owner: ParentFragmentProvider) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            // The cast throws if the object from ParentFragmentProvider is not a
            // ViewModelStoreOwner.
            return (owner.invoke() as ViewModelStoreOwner).viewModelStore
        }
    }
}
