/*
 * Hosts the trade screen's kline panel inside the KlineBaseFragment frame. It hands the base class
 * the views of its bound layout, builds the chart fragment once pair data is known, and opens that
 * chart's options dialog with the current pair's settings. Pair emissions observed in onAttached
 * drive onKlineRefresh, which creates the chart only if both the pair and the spot_kline_view
 * container exist. The created fragment is held through fragmentRef and tagged with fragmentTag,
 * so onEnter can find it again. Pair-dependent work reads tradeViewModel, so panelState must be a
 * WeldaNiaTradeState.
 */
package com.landaza.spot.grid.trade.component

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import spot.binding.KlineBinding
import com.landaza.spot.R
import com.landaza.shield.dialog.DialogCallbackDispatcher
import com.landaza.spot.grid.trade.WeldaNiaTradeState
import com.landaza.widget.InterceptFrameLayout
import kline.provider.KlineViewModelLoader
import finance.trade.panels.KlineBaseFragment
import app.format.FormatUtils
import java.lang.ref.WeakReference

class SpotTradeKlineFragment : KlineBaseFragment() {


    private val layoutId =  R.layout.spot_component_trade_kline
    private val fragmentTag = "FRAGMENT_TAG_SPOT_TRADE_KLINE_FLUTTER"

    /**
     * Null until onViewCreated runs, so every view getter below returns null before then.
     */
    private var binding : KlineBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound before calling super, so the getters already return views if the base class reads
        // them during its own onViewCreated.
        binding = KlineBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
    }

    var placeholder: String = ""

    override fun onEnter() {

        // Re-attach an existing kline fragment so it redraws
        activity?.supportFragmentManager?.apply {
            findFragmentByTag(fragmentTag)?.let {
                // Detaching and re-attaching in one transaction destroys and recreates the
                // fragment's view. commitAllowingStateLoss lets this run even after the activity
                // has saved its state, but the change may then be lost on restore.
                beginTransaction().also { tx ->
                    tx.detach(it)
                    tx.attach(it)
                    tx.commitAllowingStateLoss()
                }
            }
        }
        super.onEnter()
    }

    override fun getBottomView(): View? = binding?.divider

    override fun getFragmentTag(): String = fragmentTag

    override fun getArrowView(): ImageView? = binding?.arrowIcon

    override fun getContainerLayout(): InterceptFrameLayout? = binding?.klineView

    override fun getPanelLayout(): LinearLayout? = binding?.rootView

    override fun getOptionList(): RecyclerView? = binding?.periodList

    /**
     * The open button and the title both resolve to the same symbolText view.
     */
    override fun getOpenButton(): TextView? = binding?.symbolText

    override fun getTitleView(): TextView? = binding?.symbolText

    override fun onKlineChanged(hasSubGreenPoint: Boolean) {
        // Without a pair there is nothing to configure. The return inside runCatching leaves
        // onKlineChanged, and any exception thrown inside the block is absorbed.
        if (tradeViewModel.pairLiveData.value == null) return
        runCatching {
            val klineFragment = getKlineFragment() ?: return
            val symbol = tradeViewModel.pairLiveData.value?.symbol ?: ""
            // Falls back to the one-minute interval when the selected option carries none.
            val interval = selectedOption.interval ?: "1m"
            // When tickSize or minTrade is missing, the fallback is the string form of 1e-8, which
            // Kotlin renders as "1.0E-8", so getMagnitude always receives a string.
            val dstDecimals = FormatUtils.getMagnitude(tradeViewModel.pairLiveData.value?.tickSize ?: 1e-8.toString())
            val sourceAmount = FormatUtils.getMagnitude(tradeViewModel.pairLiveData.value?.minTrade ?: 1e-8.toString())
            val baseToken = tradeViewModel.pairLiveData.value?.baseAsset ?: ""
            val quoteToken = tradeViewModel.pairLiveData.value?.quoteAsset ?: ""
            // 0L stands in when the pair has no planned open time.
            val listingTime = tradeViewModel.pairLiveData.value?.planToOpenMarketTime ?: 0L

            // DialogController is a Java interface: its slots in order, as the spot chart passes them
            // (false, the two optional texts null, then this call's flag).
            klineFragment.showOptionsDialog(
                symbol,
                interval,
                dstDecimals,
                sourceAmount,
                false,
                null,
                null,
                hasSubGreenPoint,
                baseToken,
                quoteToken,
                listingTime
            )
        }
    }

    override fun onKlineRefresh() {
          // Both guards only return early. A later pair emission calls this method again and
          // retries.
          if (tradeViewModel.pairLiveData.value == null)
              return
          if(activity?.findViewById<View?>(R.id.spot_kline_view) ==null)
              return
          runCatching{
              // An existing chart is reused while the weak reference still holds it, so a fragment
              // is built only when the reference is empty or has been cleared.
              var fragment = fragmentRef?.get()
              if(fragment == null){
                  val klineViewModel = KlineViewModelLoader.loadKlineViewModel(context.applicationContext)
                  if (klineViewModel != null) {
                      // Arguments for createSkylineFragment: the pair symbol, the selected
                      // interval, the tick-size magnitude and the listing time, plus fixed flags
                      // for trade mode opened from the exchange.
                      val bundle = Bundle().apply {
                          putString("bundle_symbol", tradeViewModel.pairLiveData.value?.symbol)
                          putString("bundle_interval", selectedOption.interval)
                          putInt("bundle_tick_size", FormatUtils.getMagnitude(tradeViewModel.pairLiveData.value?.tickSize ?: 1e-8.toString()))
                          putBoolean("bundle_show_indicator_chooser", false)
                          putBoolean("bundle_show_float_window", false)
                          putBoolean("bundle_show_indicator_chooser", false)
                          putString("SkylineViewMode", "MODE_TRADE")
                          putString("bundle_from", "exchange")
                          putString("RENDER_MODE", "TEXTURE")
                          putLong("bundle_listing_time", tradeViewModel.pairLiveData.value?.planToOpenMarketTime ?: 0L)
                      }

                      fragment = klineViewModel.createSkylineFragment(bundle)
                  }
                  activity?.apply {
                      supportFragmentManager.beginTransaction().also {
                          // Tagged with fragmentTag so that onEnter can look the same fragment up
                          // again.
                          it.replace(R.id.spot_kline_view, fragment!!,fragmentTag)
                          it.commitAllowingStateLoss()
                      }
                  }
                  fragmentRef = WeakReference(fragment)
              }
          }
    }

    /**
     * Casts panelState on every access and throws ClassCastException if it holds another type.
     */
    val tradeViewModel : WeldaNiaTradeState
        get() = panelState as WeldaNiaTradeState



    override fun onAttached() {
        // Each pair emission runs onKlineRefresh, including the current value that LiveData
        // delivers when the observer becomes active.
        tradeViewModel.pairLiveData.observe(this) { onKlineRefresh() }
        tradeViewModel.symbolLiveData.observe(this) { DialogCallbackDispatcher(this, 14).invoke(it) }
    }

    override fun getLayoutId():Int{
        return layoutId
    }

}
