/*
 * A vertical spot order form that adds a Buy/Sell tab row, an order-type selector and a trade
 * button to the base place-order view. initViews has to run first: it looks up the required child
 * views, stores them in binding and wires the click and BBO callbacks. applyTradeSide and
 * updateTradeSide keep stateData.leverage, tradeSide and the selected tab in step, then refresh
 * the button and reset the inputs. refreshTradeButton sets the button's text, style, enabled state
 * and background from the login state, tradeEnabled, tradeSide and the wallet lookup. Host code
 * gets events through the function-typed properties.
 */
package com.landaza.spot.classic.trade.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView

import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.helper.widget.Layer

import com.velnenor.android.uikit.button.AsterButton
import com.landaza.base.ext.ViewExt as StringExt
import com.landaza.base.manager.LoginManager
import com.landaza.finance.base.extensions.TabIndicatorFactory
import com.landaza.finance.bean.UmPlaceOrderBBOType
import com.landaza.spot.R
import com.landaza.widget.tablayout.XTabLayout

import app.resp.model.LimitOrderData
import app.resp.model.MarketOrderData
import app.resp.model.OcoOrderTypeData
import app.resp.model.OrderDetailItem
import app.resp.model.OrderTypeData
import app.resp.model.PostOnlyOrderTypeData
import app.resp.model.StopLimitOrderTypeData
import app.resp.model.StopMarketOrderTypeData
import app.core2.AppStyle
import app.config4.ColorResolver
import density.dpToPx
import app.grid.api.WalletLookup
import app.spot.trade.MarketLabels
import app.trade.ui4.TradeSideTabAdapter
import spot.binding.TabItemBinding

/**
 * Both constructor arguments go straight to SpotBasePlaceOrderView, and layoutResId below names
 * the layout.
 */
class SpotVerticalPlaceOrderView(
    context: Context,
    attrs: AttributeSet?
) : SpotBasePlaceOrderView(context, attrs) {

    override val layoutResId: Int
        get() = R.layout.spot_view_place_order_vertical

    /**
     * This stays null until initViews finds every required view. Later uses go through ?., so
     * calls made before then leave the tabs, badge layer and icon untouched.
     */
    var binding: TabItemBinding? = null

    /**
     * applyTradeSide calls this with true when it handles a symbol that differs from
     * tradeSymbolProvider's, and with false otherwise.
     */
    var onVerticalTradeSideChanged: ((Boolean) -> Unit)? = null
    /**
     * applyTradeSide reads this only when it gets a non-empty symbol. It must be set by then,
     * because it is dereferenced with !!.
     */
    var tradeSymbolProvider: (() -> String)? = null
    var onClickOrderTypeSelect: ((View) -> Unit)? = null
    /**
     * The callback set in initViews passes each BBO type choice from priceInputField on to this
     * unchanged.
     */
    var onSpotBBOTypeCallBack: ((UmPlaceOrderBBOType, Boolean) -> Unit)? = null
    var mAppStyle: AppStyle? = null

    companion object {
        const val DEFAULT_VALUE2 = 0
    }

    // Order types
    val limitOrderType = LimitOrderData()
    val marketOrderType = MarketOrderData()
    val stopLimitOrderType = StopLimitOrderTypeData()
    val stopMarketOrderType = OcoOrderTypeData()
    val iocOrderType = StopMarketOrderTypeData()
    val postOnlyOrderType = PostOnlyOrderTypeData()

    /**
     * Six views are looked up in a fixed order, and each one must be non-null. missingId always
     * holds the id of the lookup in progress, so the exception at the end names the first view
     * that was absent. Nothing is wired unless all six exist.
     */
    override fun initViews() {
        super.initViews()

        val root = contentView
        var missingId = R.id.ivAboutStopLimit
        val iconView = t1_2.u(missingId, root) as ImageView?
        if (iconView != null) {
            missingId = R.id.ivOrderTypeArrow
            val orderTypeArrow = t1_2.u(missingId, root) as ImageView?
            if (orderTypeArrow != null) {
                missingId = R.id.layer_order_type
                val badgeLayer = t1_2.u(missingId, root) as Layer?
                if (badgeLayer != null) {
                    missingId = R.id.spaceMark
                    if ((t1_2.u(missingId, root) as Space?) != null) {
                        missingId = R.id.tvOrderType
                        val tvOrderType = t1_2.u(missingId, root) as TextView?
                        if (tvOrderType != null) {
                            missingId = R.id.xTabVerticalTradeSide
                            val tabLayout = t1_2.u(missingId, root) as XTabLayout?
                            if (tabLayout != null) {
                                // The Space at spaceMark is only checked for presence; it is not
                                // kept in binding.
                                binding = TabItemBinding(root, iconView, orderTypeArrow, badgeLayer, tvOrderType, tabLayout)
                                priceInputField?.onClickBBOTypeCallBack = { type, selected ->
                                    onSpotBBOTypeCallBack?.invoke(type, selected)
                                }
                                // Tab 0 is Buy and tab 1 is Sell. These are the positions
                                // updateTradeSide selects for sides 1 and 2.
                                val tabList = arrayOf(
                                    context.getString(com.landaza.common.R.string._buy),
                                    context.getString(com.landaza.common.R.string._sell),
                                )
                                binding?.tabLayout?.apply {
                                    setBackgroundResource(com.landaza.finance.R.drawable.finance_bg_rect_open_close_tab_layout)
                                    setIndicator(TabIndicatorFactory.createIndicator(context))
                                    setAdapter(TradeSideTabAdapter(tabList, this@SpotVerticalPlaceOrderView))
                                }
                                // Order type selector
                                binding?.badgeLayer?.setOnClickListener {
                                    onClickOrderTypeSelect?.invoke(it)
                                }
                                tradeTv?.setOnClickListener {
                                    // Each tap sends currentOrder as it stands at tap time, not as
                                    // it was when the listener was set.
                                    emitPlaceOrder(currentOrder)
                                }
                                binding?.iconView?.setOnClickListener {
                                    priceInputField?.showBBOTypeSelectDialog()
                                }
                                // Returning here skips the exception below, which runs only when
                                // one of the lookups came back null.
                                return
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun bindOrderType(orderType: OrderTypeData?, orderState: OrderDetailItem?) {
        // Always binds with the view's current state data
        super.bindOrderType(orderType, stateData)
    }

    /**
     * vSide is the side code stored in leverage: 1 for buy, 2 for sell. Suppose currentTradeSymbol
     * is non-empty and differs from tradeSymbolProvider's value. Then only the side is applied,
     * the callback gets true, and the price and amount fields are left alone.
     */
    fun applyTradeSide(vSide: Int, currentTradeSymbol: String?) {
        if (!currentTradeSymbol.isNullOrEmpty() && currentTradeSymbol != tradeSymbolProvider!!.invoke()) {
            if (stateData?.leverage != vSide) {
                updateTradeSide(vSide)
            }
            onVerticalTradeSideChanged?.invoke(true)
            return
        }
        // The spot order form keeps its Int trade side in `leverage` (SpotPlaceOrderComponent reads
        // it as tradeSide), not in the String `side`.
        if (stateData?.leverage != vSide) {
            // This reference is taken before updateTradeSide resets the inputs, and the price
            // restore below works from it.
            val oldOrder = stateData
            updateTradeSide(vSide)

            if (oldOrder?.isLimitOrder() == true) {
                // limit 订单
                if (oldOrder.hasPriceHint) {

                    // Only these four BBO types take a side-dependent price. Any other type, null
                    // included, goes to the formatted-price branch.
                    val reset=oldOrder.bboType in listOf(
                        UmPlaceOrderBBOType.COUNTERPARTY_1,
                        UmPlaceOrderBBOType.COUNTERPARTY_5,
                        UmPlaceOrderBBOType.QUEUE_1,
                        UmPlaceOrderBBOType.QUEUE_5
                    )

                    if (reset) {
                        // The side's BBO price, as SpotPlaceOrderComponent takes it for the same types.
                        if (oldOrder.leverage == 1){
                            setPriceText(oldOrder.buyBboPrice)
                        }else{
                            setPriceText(oldOrder.sellBboPrice)
                        }
                    }else{
                        priceInputField?.setTextInternal(
                            oldOrder.formatPriceText(
                                oldOrder.leverage
                            )
                        )
                    }
                } else  {
                    if (priceInputField?.text.isNullOrEmpty()){
                        priceInputField?.setTextInternal(oldOrder.clientOrderId)
                    }
                }
            }
            // The amount is cleared on every real side change, whatever the order type.
            amountEdit?.setTextInternal("", false)
        }

        // This runs both when the side changed and when it already matched vSide.
        onVerticalTradeSideChanged?.invoke(false)
    }

    fun refreshTradeButton() {
        // There are three cases. Logged in but trading not enabled shows a disabled "coming soon"
        // button. Logged in and enabled shows a live Buy or Sell button. Logged out shows an
        // enabled "connect wallet" button.
        if (LoginManager.isLoggedIn() && !tradeEnabled) {
            tradeTv?.apply {
                text = StringExt.getStringOrEmpty(com.landaza.common.R.string.coming_soon)
                setTextColor(context.getColor(com.velnenor.android.uikit.R.color.color_t_disabled))
            }
        } else if (LoginManager.isLoggedIn() == true) {
            // A tradeSide other than 1 or 2 leaves the button with null text.
            tradeTv?.text = when (tradeSide) {
                1 -> context.getString(com.landaza.common.R.string._buy)
                2 -> context.getString(com.landaza.common.R.string._sell)
                else -> null
            }
        } else {
            tradeTv?.apply {
                text = StringExt.getStringOrEmpty(com.landaza.common.R.string.connect_wallet)
            }
        }
        if (LoginManager.isLoggedIn() && !tradeEnabled) {
            tradeTv?.setButtonType(AsterButton.Type.primary)
            tradeTv?.isEnabled = false
        }else if(LoginManager.isLoggedIn()){
            // Any tradeSide other than 1, 0 included, gets the sell style, even though the label
            // above would then be null.
            tradeTv?.setButtonType(
                if (tradeSide == 1)
                    AsterButton.Type.buy
                else
                    AsterButton.Type.sell
            )
            tradeTv?.isEnabled = tradeEnabled == true
        }else{
            tradeTv?.setButtonType(AsterButton.Type.primary)
            tradeTv?.isEnabled = true
        }

        // The condition reduces to "logged in and tradeEnabled". So the override below replaces
        // only the live Buy/Sell button.
        if (!((!LoginManager.isLoggedIn() || tradeEnabled) && LoginManager.isLoggedIn())) return
        // The override also needs WalletLookup to return a wallet whose isSupported() is not true.
        // With no wallet, the Buy/Sell button stays as it is.
        if (WalletLookup.find() == null) return
        if (WalletLookup.find()?.isSupported() == true) return

        tradeTv?.apply {
            setText(StringExt.getStringOrEmpty(com.landaza.common.R.string._enable_trading))
            setTextColor(context.getColor(com.velnenor.android.uikit.R.color.color_t_dark))
            // The button stays clickable. This block does not replace the emitPlaceOrder listener
            // set in initViews.
            isEnabled =true
            val normalBgColor = context.getColor(com.velnenor.android.uikit.R.color.color_primary)
            // All three state drawables share this corner radius, 18 dp converted to pixels.
            val radius = dpToPx(18)

            // 15% black overlay while pressed
            val pressedDrawable = GradientDrawable().apply {
                cornerRadius = radius
                setColor(ColorStateList.valueOf(normalBgColor))
                // 0.15 * 255 = 38.25, which truncates to 38. Shifted into the alpha byte, that
                // gives 0x26000000: black at about 15% alpha, drawn SRC_OVER on the primary
                // colour.
                colorFilter = PorterDuffColorFilter(
                    (0.15f * 255).toInt().coerceIn(0, 255) shl 24, PorterDuff.Mode.SRC_OVER)
            }

            val disabledDrawable = GradientDrawable().apply {
                cornerRadius = radius
                setColor(ColorStateList.valueOf(normalBgColor))
                // This second setColor replaces the primary colour set just above, so the disabled
                // state shows color_interactive01.
                setColor(ColorResolver.getColor(context, com.velnenor.android.uikit.R.color.color_interactive01))
            }

            val normalDrawable = GradientDrawable().apply {
                cornerRadius = radius
                setColor(ColorStateList.valueOf(normalBgColor))
            }

            // StateListDrawable uses the first entry whose states match. Pressed therefore wins
            // over disabled, and the empty array, which matches any state, has to come last.
            val stateListDrawable = StateListDrawable().apply {
                addState(intArrayOf(android.R.attr.state_pressed), pressedDrawable)
                addState(intArrayOf(-android.R.attr.state_enabled), disabledDrawable)
                addState(intArrayOf(), normalDrawable)
            }

            background = stateListDrawable
        }
    }

    fun updateTradeSide(side: Int) {
        // leverage is set first so that resetInputs and the market label below both see the new
        // side.
        stateData?.leverage = side
        // Side 1 maps to tab 0 and side 2 to tab 1. Other values only update stateData.leverage before
        // the refresh below.
        when (side) {
            1 -> {
                // Buy side
                tradeSide = 1
                binding?.tabLayout?.setCurrentItem(0, false)
            }

            2 -> {
                // Sell side
                tradeSide = 2
                binding?.tabLayout?.setCurrentItem(1, false)
            }
        }
        // The refresh reads tradeSide, which has just been updated for sides 1 and 2.
        refreshTradeButton()
        // This runs after the button refresh, and after stateData.leverage already holds the new side.
        resetInputs(false, stateData)
        stateData?.apply {
            // Only market orders get a new hint from MarketLabels for this side and refreshed
            // asset labels from time and symbolName.
            if (orderType == "MARKET") {
                hint = MarketLabels.getMarketLabel(side)
                setAssetLabels(time, symbolName)
            }
        }
    }

    fun setMiddlePrice(price: String) {
        // This writes through setTextInternal, the same path applyTradeSide uses for prices.
        priceInputField?.setTextInternal(price)
    }
}
