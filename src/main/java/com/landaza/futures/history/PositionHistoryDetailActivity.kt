/*
 * Shows the details of one historical position passed in through the intent, along with a list of
 * its orders. getCustomContentView inflates the layout and fills the binding. initViews writes the
 * position's fields into the binding and builds the order adapter. onPrepare connects view-model
 * results to that adapter and to the empty view, and initData starts the fetch. The position bean
 * is read lazily from the intent extras and used by every step; colorConfig, set while the view is
 * built, colors the PnL and is handed to the adapter, whose callback opens the share screen for a
 * given order.
 */
package com.landaza.futures.history

import a.TheRouterServiceProvideInjecter
import android.app.Application
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.compose.foundation.text.selection.x_2
import androidx.compose.ui.layout.t1_2
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velnenor.android.uikit.tag.AsterTag
import com.landaza.futures.R
import com.landaza.futures.common.bean.PositionHistoryItemBean
import com.landaza.util.ApplicationHolder
import com.therouter.inject.b
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.PositionHistoryBinding
import app.click.OnClickDispatcher
import app.format.FormatUtils
import app.futures.positionhistory.PositionDetailAdapter
import app.core2.AppStyle
import style.ColorStyleStore
import app.futures.trade.PositionShareViewModel
import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import com.landaza.futures.features.twap.TwapCallbackDispatcher

@AndroidEntryPoint
class PositionHistoryDetailActivity : Hilt_PositionHistoryDetailActivity() {

    /**
     * Stays null unless getCustomContentView finds every required child, so each later use goes
     * through a safe call.
     */
    var binding: PositionHistoryBinding? = null

    var adapter: PositionDetailAdapter? = null

    private val positionViewModel : PositionHistoryDetailViewModel by viewModels()
    val orderViewModel : PositionShareViewModel by viewModels()

    override fun getTag2(): String = "PositionHistoryDetailActivity"

    override fun hasToolbar2(): Boolean = false

    override fun getLayoutId(): Int = R.layout.futures_activity_position_detail

    override fun getScreenName(): String = "perpetual_position_history_detail"

    fun isFitsSystemWindows(): Boolean = false

    override fun getDefaultBgColor(): Int = com.landaza.base.R.color.Color_CardBg

    /**
     * Lazy so the intent is read only on first access, after the activity has its intent; a
     * missing extra yields a default-constructed bean instead of null, so later code never
     * null-checks it.
     */
    private val positionLive by lazy {
        intent.getParcelableExtra<PositionHistoryItemBean>(Constant.INTENT_KEY_SERIALIZABLE) ?: PositionHistoryItemBean()
    }

    /**
     * An absent extra gives 0, which initData forwards unchanged to the detail request.
     */
    private val defaultIdLive by lazy {
        intent.getLongExtra(Constant.INTENT_KEY_DEFAULT, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs TheRouter's reflective injectors when they were not woven in at build time.
        if (!TheRouterServiceProvideInjecter.asm) {
            // Each entry pairs a type with a static injector method; the injector is called with
            // this activity whenever the activity is an instance of that type, so entries for
            // superclasses or interfaces also match.
            for ((type, injector) in b()) {
                if ((type as Class<*>).isInstance(this)) {
                    (injector as Method).invoke(null, this)
                }
            }
        }
        // Injection runs first so injected members are set before any base-class creation code
        // runs.
        super.onCreate(savedInstanceState)
    }

    override fun getCustomContentView(): View? {
        val application: Application = ApplicationHolder.getApplication()
        // The style state is created once and stored in the shared ColorStyleStore, so later
        // screens reuse it.
        if (ColorStyleStore.styleState == null) {
            ColorStyleStore.styleState = x_2.b(application)
        }
        val value = ColorStyleStore.styleState!!.value
        // colorConfig gets a fixed fallback style when the state holds no value; initViews and the
        // adapter read it afterwards.
        colorConfig = value ?: AppStyle(0, 0, 63)
        val view = layoutInflater.inflate(R.layout.futures_activity_position_detail, null, false)
        // Every required child is looked up; the id of the first missing one is reported.
        var missingId = R.id.fl_title
        // Leaving this block early means a lookup came back null, and missingId still names the
        // view that failed; reaching its end returns from the whole method. Several views are
        // checked for presence only and are not kept in the binding.
        run bind@{
            t1_2.u<FrameLayout>(missingId, view) ?: return@bind
            missingId = R.id.iv_back
            val ivBack = t1_2.u<ImageView>(missingId, view) ?: return@bind
            missingId = R.id.iv_share
            val ivShare = t1_2.u<ImageView>(missingId, view) ?: return@bind
            missingId = R.id.ll_empty
            val llEmpty = t1_2.u<LinearLayout>(missingId, view) ?: return@bind
            missingId = R.id.ll_header
            t1_2.u<LinearLayout>(missingId, view) ?: return@bind
            missingId = R.id.ll_info
            t1_2.u<LinearLayout>(missingId, view) ?: return@bind
            missingId = R.id.rv_order_history
            val rvOrderHistory = t1_2.u<RecyclerView>(missingId, view) ?: return@bind
            missingId = R.id.tv_avg_close_price
            val tvAvgClosePrice = t1_2.u<TextView>(missingId, view) ?: return@bind
            missingId = R.id.tv_avg_close_price_title
            t1_2.u<TextView>(missingId, view) ?: return@bind
            missingId = R.id.tv_closed_size
            val tvClosedSize = t1_2.u<TextView>(missingId, view) ?: return@bind
            missingId = R.id.tv_closed_size_title
            val tvClosedSizeTitle = t1_2.u<TextView>(missingId, view) ?: return@bind
            missingId = R.id.tv_direction
            val tvDirection = t1_2.u<AsterTag>(missingId, view) ?: return@bind
            missingId = R.id.tv_entry_price
            val tvEntryPrice = t1_2.u<TextView>(missingId, view) ?: return@bind
            missingId = R.id.tv_entry_price_title
            t1_2.u<TextView>(missingId, view) ?: return@bind
            missingId = R.id.tv_order_history_title
            t1_2.u<TextView>(missingId, view) ?: return@bind
            missingId = R.id.tv_perp
            t1_2.u<AsterTag>(missingId, view) ?: return@bind
            missingId = R.id.tv_realized_pnl
            val tvRealizedPnl = t1_2.u<TextView>(missingId, view) ?: return@bind
            missingId = R.id.tv_realized_pnl_title
            t1_2.u<TextView>(missingId, view) ?: return@bind
            missingId = R.id.tv_status
            val tvStatus = t1_2.u<AsterTag>(missingId, view) ?: return@bind
            missingId = R.id.tv_symbol
            val tvSymbol = t1_2.u<TextView>(missingId, view) ?: return@bind
            missingId = R.id.tv_time_closed
            val tvTimeClosed = t1_2.u<TextView>(missingId, view) ?: return@bind
            missingId = R.id.tv_time_closed_title
            t1_2.u<TextView>(missingId, view) ?: return@bind
            missingId = R.id.tv_time_opened
            val tvTimeOpened = t1_2.u<TextView>(missingId, view) ?: return@bind
            missingId = R.id.tv_time_opened_title
            t1_2.u<TextView>(missingId, view) ?: return@bind
            missingId = R.id.tv_title
            t1_2.u<TextView>(missingId, view) ?: return@bind
            val root = view as LinearLayout
            binding = PositionHistoryBinding(
                root, ivBack, ivShare, llEmpty, rvOrderHistory, tvAvgClosePrice,
                tvClosedSize, tvClosedSizeTitle, tvDirection, tvEntryPrice, tvRealizedPnl, tvStatus,
                tvSymbol, tvTimeClosed, tvTimeOpened
            )
            return root
        }
        // The id is turned into its resource name so the exception names the missing view rather
        // than a bare number.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding?.let {
            val root = it.root
            // Keeps the content clear of the navigation bar.
            ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
                val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                // Only the bottom padding follows the navigation bar height; the other sides keep
                // their values, and the insets are returned unconsumed so children still receive
                // them.
                root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, navigationBars.bottom)
                insets
            }
        }
        binding?.ivBack?.setOnClickListener {
            finish()
        }
        binding?.ivShare?.setOnClickListener(OnClickDispatcher(this, 7))

        binding?.let {
            it.tvSymbol.text = positionBean.symbol
            // A maxHeld of exactly zero counts as long, both here and in the flag passed to the
            // adapter.
            val isLong = positionBean.maxHeld >= 0.0
            it.tvDirection.text = getString(if (isLong) com.landaza.common.R.string.future_long else com.landaza.common.R.string.future_short)
            it.tvDirection.type = if (isLong) com.velnenor.android.uikit.tag.AsterTag.TagType.GREEN else com.velnenor.android.uikit.tag.AsterTag.TagType.RED
            it.tvStatus.text = PositionHistoryItemBean.getStatusText(this,positionBean.status)
        }

        binding?.let {
            val pnlValue = positionBean.pnl
            // Zero and positive PnL get a "+" prefix, while negatives get none, so any minus sign
            // comes from the formatted text. Zero is still drawn in the primary text color, not
            // the increasing color.
            val pnlPrefix = if (pnlValue >= 0) "+" else ""
            val formattedPnl = FormatUtils.formatWithFlags(2, 8, pnlValue.toString())
            it.tvRealizedPnl.text = pnlPrefix + formattedPnl
            it.tvRealizedPnl.setTextColor(when {
                pnlValue > 0 -> this.colorConfig.getIncreasingTextColor()
                pnlValue < 0 -> this.colorConfig.getDecreasingTextColor()
                else -> getColor(com.velnenor.android.uikit.R.color.color_t_primary)
            })

            // Prices fall back to 8 decimals when the exchange info or its price precision is
            // null.
            it.tvEntryPrice.text = FormatUtils.formatWithFlags(positionBean.exchangeInfo?.pricePrecision?:8, 8, positionBean.entryPrice.toString())
            it.tvAvgClosePrice.text = FormatUtils.formatWithFlags(positionBean.exchangeInfo?.pricePrecision?:8, 8, positionBean.closePrice.toString())

            val closedSizeTitle = if (positionBean.baseAsset.isNotEmpty()) {
                getString(com.landaza.common.R.string.position_closed_size_with_unit, positionBean.baseAsset)
            } else {
                getString(com.landaza.common.R.string.position_closed_size)
            }
            it.tvClosedSizeTitle.text = closedSizeTitle
            // The closed quantity is shown unsigned, so -0.5 displays the same as 0.5, leaving the
            // side to the direction tag; quantity precision falls back to 4.
            it.tvClosedSize.text = FormatUtils.formatWithFlags(positionBean.exchangeInfo?.quantityPrecision?:4, 8, abs(positionBean.closedQty).toString())
            // Times are strings holding epoch milliseconds and go through formatTime below.
            it.tvTimeOpened.text = positionBean.insertTime.formatTime()
            it.tvTimeClosed.text = positionBean.closeTime.formatTime()
        }

        // The callback receives an order as it and builds the share screen's data from that
        // order's symbol, margin type, leverage, PnL, executed price and base asset.
        adapter = PositionDetailAdapter(colorConfig, positionBean.exchangeInfo, positionBean.maxHeld >= 0.0) {
            // For a position with status 1, the order is also marked closed in the shared order
            // view model before the share screen opens.
            if (positionBean.status == 1) {
                orderViewModel.markOrderClosed(it.id)
            }
            var bean = PositionShareBean(
                symbol = it.symbol,
                marginType = it.marginType,
                leverage = it.leverage,
                symbolPrice = 0.0.toString(),
                percent = "",
                pnl = it.pnl,
                initialMargin = "",
                roe = "",
                openPrice = it.executedPrice,
                baseAsset = it.baseAsset
            )

            // With status 1, the shared PnL is zeroed and both the open price and the symbol price
            // take the position's entry price, replacing the order's values set above.
            if (positionBean.status==1){
                bean.pnl=0.0
                bean.openPrice=positionBean.entryPrice
                bean.symbolPrice=positionBean.entryPrice.toString()
            }
            PositionShareActivity.start(this,bean)
        }
        binding?.let {
            val recyclerView = it.rvOrderHistory
            recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            recyclerView.adapter = adapter
        }
    }

    override fun onPrepare() {
        observeViewModel(positionViewModel)
        positionViewModel.positionList.observe(this) {
            TwapCallbackDispatcher(this, 2).invoke(it)
        }
        // Each non-null list replaces the adapter's items wholesale and redraws every row; a null
        // emission leaves the current rows in place.
        positionViewModel.positionDetailList.observe(this) {
            it?.let {
                adapter?.items?.clear()
                adapter?.items?.addAll(it)
                adapter?.notifyDataSetChanged()
            }
        }
        // Any error only reveals the empty view; rows already in the list are not removed.
        positionViewModel.errorLiveData.observe(this){
            binding?.llEmpty?.visibility = View.VISIBLE
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Only a positive id triggers the request, so the default bean from a missing extra
        // fetches nothing; the current time is passed along with the position id and the default
        // id.
        if (positionBean.id>0){
            positionViewModel.getSymbolPositionDetail(positionBean.id,defaultIdLive,System.currentTimeMillis())
        }
    }

    val positionBean get() = positionLive

    /**
     * Initialized when the activity object is constructed, before any lifecycle callback, so
     * formatTime can use it; it formats in the default locale and time zone.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    /**
     * An empty string becomes "--", a non-numeric string is returned as it is, and a numeric one
     * is read as epoch milliseconds, so "0" gives 1970-01-01 00:00:00 when the zone is UTC. Any
     * exception during formatting also returns the input unchanged.
     */
    fun String.formatTime(): String {
        return try {
            if (this.length > 0) {
                this.toLongOrNull()?.let { millis ->
                    dateFormat.format(Date(millis))
                } ?: this
            } else {
                "--"
            }
        } catch (e: Exception) {
            this
        }
    }
}
