/*
 * Builds the header of a futures market detail screen. initViews attaches TextViews from the
 * header bindings to ViewHolder fields, and the base fragment reads them through the getters as
 * LiveData. onViewCreated observes a stream derived from the root component's marketPairData for
 * the lifetime of the view. setPriceType publishes the chosen price type and stores its name.
 * updatePriceLabel hides two binding views after the base class updates the label.
 */
package com.landaza.marketdetail.header.futures.um.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.w0_2
import com.landaza.marketdetail.activity.bean.MarketDetailPriceType
import com.landaza.marketdetail.component.KlineComponentViewModel
import com.landaza.marketdetail.header.futures.um.viewmodel.UMMarketDetailHeaderViewModel
import com.landaza.marketdetail.header.futures.view.FuturesMarketDetailHeaderFragment
import com.landaza.marketdetail.header.futures.viewmodel.FuturesMarketDetailHeaderViewModel
import com.landaza.spot.grid.trade.dialog.TradeDialogCallback
import com.valtatix.android.sdk.storage.data.dao.SwitchFunction1
import app.binding.CashChangeBinding
import app.futures.helpers.GridStateHandler
import app.view.ViewHolder
import component.host.ComponentHost
import app.settings2.StorageManager

class UMMarketDetailHeaderFragment :
    FuturesMarketDetailHeaderFragment<KlineComponentViewModel, UMMarketDetailHeaderViewModel>() {

    @JvmField
    val extraText = ViewHolder<AppCompatTextView>()
    @JvmField
    val cashText = ViewHolder<AppCompatTextView>()
    @JvmField
    val changeText = ViewHolder<AppCompatTextView>()
    @JvmField
    val priceText = ViewHolder<AppCompatTextView>()
    @JvmField
    val highText = ViewHolder<AppCompatTextView>()
    @JvmField
    val lowText = ViewHolder<AppCompatTextView>()
    @JvmField
    val tvVol = ViewHolder<AppCompatTextView>()
    @JvmField
    val tvVolSub = ViewHolder<AppCompatTextView>()
    @JvmField
    val tvVolSubStr = ViewHolder<AppCompatTextView>()
    @JvmField
    val valueText = ViewHolder<AppCompatTextView>()
    @JvmField
    val tvOpenInterest = ViewHolder<AppCompatTextView>()
    /** The countdown view that index and mark prices are written to; the header binding holds no such view, so nothing is attached yet. */
    @JvmField
    val ctvCountdown = ViewHolder<AppCompatTextView>()


    /**
     * binding and headerBinding are dereferenced with !!, so both must be non-null after
     * super.initViews returns, or this throws NullPointerException.
     */
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        extraText.setView(binding!!.extraText)
        binding!!.run {
            // bind(root) looks up views already in the root hierarchy, so it inflates nothing new.
            val cashChangeBinding = CashChangeBinding.bind(root)
            cashText.setView(cashChangeBinding.cashText)
            // Each holder on the view of the figure it is written (SimpleHeaderFragment's rows, this header's
            // volume rows): the day's change, high and low, the base volume, the turnover and their labels.
            highText.setView(cashChangeBinding.changeText)
            changeText.setView(headerBinding!!.tvHigh)
            lowText.setView(headerBinding!!.tvLow)
            tvVolSubStr.setView(headerBinding!!.tvVol)
            tvVol.setView(headerBinding!!.tvVolSub)
            tvVolSub.setView(headerBinding!!.tvVolStr)
            priceText.setView(headerBinding!!.tvVolSubStr)
            tvOpenInterest.setView(headerBinding!!.tvOpenInterest)
            // The this@ qualifier is needed because inside binding!!.run the binding's own
            // valueText would shadow the fragment field.
            this@UMMarketDetailHeaderFragment.valueText.setView(titleText)
        }
    }


    /**
     * Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
     * recreated view does not add a second one.
     */
    @SuppressLint("FragmentLiveDataObserve")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (callbackRef?.get() as ComponentHost?)?.let { callback ->
            callback.rootComponent?.let { rootComponent ->
                val headerData = w0_2.b(
                    w0_2.b(
                        (rootComponent as KlineComponentViewModel).marketPairData,
                        GridStateHandler(8)
                    ),
                    SwitchFunction1(15)
                )
                val onHeaderChanged = TradeDialogCallback(this, 15)
                headerData.observe(viewLifecycleOwner, Observer { onHeaderChanged(it) })
            }
        }
    }

    /**
     * Each getter hands out a holder's liveView rather than a view, with the pairing set in
     * initViews; for example, the high figure goes to cashChangeBinding.changeText.
     */
    override fun getPriceTextView(): LiveData<AppCompatTextView> {
        return priceText.liveView
    }

    override fun getHighTextView(): LiveData<AppCompatTextView> {
        return highText.liveView
    }

    override fun getLowTextView(): LiveData<AppCompatTextView> {
        return lowText.liveView
    }

    override fun getTurnoverTextView(): LiveData<AppCompatTextView> {
        return tvVol.liveView
    }

    override fun getVolumeTextView(): LiveData<AppCompatTextView> {
        return tvVolSubStr.liveView
    }

    override fun getUnitTextView(): LiveData<AppCompatTextView> {
        return tvVolSub.liveView
    }

    override fun getLabelTextView(): LiveData<AppCompatTextView> {
        return tvOpenInterest.liveView
    }

    override fun getChangeTextView(): LiveData<AppCompatTextView> {
        return changeText.liveView
    }

    /**
     * getViewModel()!! throws if the view model is not available when this is read.
     */
    override val futuresViewModel: FuturesMarketDetailHeaderViewModel
        get() = getViewModel()!!

    /**
     * postValue may be called from any thread, and only the latest value posted before the main
     * thread runs is delivered. The name is stored even when callbackTarget or priceTypeData is
     * null, so nothing is posted then.
     */
    override fun setPriceType(priceType: MarketDetailPriceType) {
        callbackTarget?.priceTypeData?.postValue(priceType)
        StorageManager.getInstance().kvStore.put(
            "umMarketDetailPriceType",
            priceType.name
        )
    }

    /**
     * Both views are hidden again on every call, after whatever the base class set.
     */
    override fun updatePriceLabel(priceType: MarketDetailPriceType?) {
        super.updatePriceLabel(priceType)
        val quoteBinding = binding
        for (it in listOf(
            quoteBinding!!.valueText,
            quoteBinding.titleText
        )) {
            it.visibility = View.GONE
        }
    }

    companion object
    {
        const val INITIAL_STATE = 0
    }

}
