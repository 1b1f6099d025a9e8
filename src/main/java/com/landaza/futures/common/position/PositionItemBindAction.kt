/*
 * Binds one position row into the detail layout. First it lets the item's voFiller process the
 * position entity and its view object on a background dispatcher. Then it copies the view object's
 * strings into the binding and sets visibility, colours and click listeners. Because that later
 * part touches views, run must be called from the main thread. The binder's itemType drives most
 * branches: type 1 shows edit affordances and wires the supplied callbacks, type 2 disables or
 * hides them, and any other value leaves those parts as they were. The liquidation-price area, the
 * TP/SL row and the ADL lights each branch on their own fields of the view object.
 */
package com.landaza.futures.common.position

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentManager
import click.onClick
import com.velnenor.android.uikit.R as UikitR
import com.velnenor.android.uikit.tag.AsterTag
import com.landaza.base.R
import com.landaza.base.ext.ViewExt
import com.landaza.common.R as CommonR
import com.landaza.finance.bean.FuturePosition
import com.landaza.futures.common.R as FuturesR
import app.ui.binding.PositionDetailBinding
import ui.dialog.SimpleTipDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.click.ActionClickListener
import format.parseDouble
import futures.position.FuturePositionItemVO

/**
 * Per-item bind action for the position detail panel. Recomputes the item on a
 * background dispatcher, then writes it into [PositionDetailBinding] and wires
 * the click listeners.
 */
internal class PositionItemBindAction(
    private val itemBinding: PositionDetailBinding,
    private val data: FuturePositionItemVO,
    private val binder: PositionItemViewBinder,
    private val onClickPositionUnit: () -> Unit,
    private val fragmentManager: FragmentManager,
    private val onClickUnrealizedPNLTitle: () -> Unit,
    private val onClickSymbolAndTag: () -> Unit,
    private val context: Context,
    private val onClickMarginPrice: () -> Unit,
    private val onClickLiquidationPrice: () -> Unit,
    private val onClickTPSL: (View) -> Unit,
    private val onSharePositionClick: (View, FuturePosition) -> Unit,
) {
    /**
     * Executes the full bind flow for one position item.
     */
    suspend fun run() {
        // This runs before any field of data is read, so the binding below sees whatever the
        // filler writes. withContext suspends run until the filler returns, then resumes on the
        // caller's dispatcher.
        withContext(Dispatchers.Default) {
            data.voFiller.onPositionReady(data.entity, data)
        }
        // These local copies of the constructor properties are the values the click lambdas below
        // capture.
        val binding = itemBinding
        val model = data
        val state = binder
        val onClickPositionUnit = onClickPositionUnit
        val fragmentManager = fragmentManager
        val onUnrealizedPnlTitle = onClickUnrealizedPNLTitle
        val onSymbolAndTag = onClickSymbolAndTag
        val context = context
        val onClickMarginPrice = onClickMarginPrice
        val onLiquidationPrice = onClickLiquidationPrice
        val onClickTpsl = onClickTPSL
        val onShare = onSharePositionClick

        // These locals alias binding views, and the code below refers to the views through these
        // names.
        val symbol = binding.symbol
        val progressBar = binding.adlLight
        val openingPriceValue = binding.tpSlEditIcon
        val openingLine = binding.tpSlValueDivider
        val markingPriceValue = binding.tpSlPartialEntireDivider
        val marginTimeView = binding.partialTpSlValueDivider
        val marginTypeButton = binding.marginValue
        val markingPriceTitle = binding.positionMode
        val positionUnitTitle = binding.unrealizedProfit
        val positionUnitTag = binding.breakEvenTitle
        val profitAndLossView = binding.partialTpValue
        val maxQuantityView = binding.partialSlValue
        val maxPriceView = binding.tpValue
        val marginCallQuantityView = binding.tpSlPartial
        val marginCallPriceView = binding.slValue
        val marginAmountView = binding.liqPriceLayout
        val marginRadioView = binding.liqPriceInfoIcon
        val priceEditView = binding.liquidationPrice
        val liquidationPriceView = binding.liquidationPriceTips
        val priceRefreshView = binding.refreshLiqPriceIcon
        val pnlPercentageView = binding.saleTag
        val breakEvenView = binding.pnlTitle
        val unrealizedPnlView = binding.sizeTitle

        // draw item view
        symbol.text = model.symbol
        binding.multiple.text = model.leverage
        unrealizedPnlView.setText(model.sizeTitle)
        // mode 1 wires the click actions, mode 2 disables them
        if (state.itemType == 1) {
            unrealizedPnlView.setEnable(true)
            unrealizedPnlView.setOnClickListener {
                onClickPositionUnit()
            }
        } else if (state.itemType == 2) {
            unrealizedPnlView.setEnable(false)
        }
        binding.size.text = model.sizeValue
        breakEvenView.setText(model.pnlTitle)
        binding.entryPrice.text = model.entryPrice
        binding.marketPrice.text = model.marketPrice
        binding.liquidationPrice.text = model.showingLiquidationPrice
        positionUnitTag.setEnable(true)
        // A new BreakEvenTipClickHandler holding the fragment manager is attached on every bind,
        // whatever the item type.
        positionUnitTag.tipClickListener = BreakEvenTipClickHandler(fragmentManager)
        positionUnitTitle.text = model.unRealizedProfit
        positionUnitTitle.setTextColor(model.unRealizedProfitColor)
        if (state.itemType == 1) {
            breakEvenView.setEnable(true)
            breakEvenView.setOnClickListener {
                onUnrealizedPnlTitle()
            }
        } else if (state.itemType == 2) {
            breakEvenView.setEnable(false)
        }
        pnlPercentageView.text = model.saleTag

        // The tag colour follows the sign of the entity's positionAmount: a positive value gives
        // GREEN, while zero or negative gives RED. For example, 0.5 gives GREEN and -0.5 gives
        // RED.
        pnlPercentageView.setType(
            if (model.entity.positionAmount > 0) {
                AsterTag.TagType.GREEN
            } else {
                AsterTag.TagType.RED
            },
        )
        markingPriceTitle.text = model.positionMode
        if (state.itemType == 1) {
            // The position mode text and the tag both open the same symbol-and-tag callback. For
            // type 2 no listener is set here.
            listOf(markingPriceTitle, pnlPercentageView).forEach {
                it.setOnClickListener {
                    onSymbolAndTag()
                }
            }
        }
        binding.marginTitle.text = model.marginTitle
        marginTypeButton.text = model.marginValue
        // The tag is hidden only when marginValue parses below zero and sizeValue parses to
        // exactly 0.0. For example, parsed margin -1.0 with size 0.0 hides it, while the same
        // margin with size 2.0 keeps it visible.
        pnlPercentageView.visibility = if (model.marginValue.parseDouble() < 0 && model.sizeValue.parseDouble() == 0.0) {
            View.GONE
        } else {
            View.VISIBLE
        }
        if (state.itemType == 1) {
            // Only isolated positions get the edit icon, an iconSize square with gapSize padding,
            // plus the margin callback. Cross positions clear both, so no icon or listener from an
            // earlier bind remains.
            if (model.entity.isolated) {
                marginTypeButton.compoundDrawablePadding = state.gapSize
                val drawable = context.getDrawable(R.drawable.icon_edit_square_gray)
                drawable?.setBounds(0, 0, state.iconSize, state.iconSize)
                marginTypeButton.setCompoundDrawables(drawable, null, null, null)
                marginTypeButton.setOnClickListener {
                    onClickMarginPrice()
                }
            } else {
                marginTypeButton.setCompoundDrawables(null, null, null, null)
                marginTypeButton.setOnClickListener(null)
            }
        }
        // The share click passes the clicked view and the raw position entity, not the view
        // object.
        binding.shareButton.onClick {
            onShare(it, model.entity)
        }

        // Each title is its localized label followed by a space and the entity's collateral in
        // parentheses.
        binding.textView28.text = "${context.getString(CommonR.string.entry_price)} (${model.entity.collateral})"
        binding.textView31.text = "${context.getString(CommonR.string.future_mark_price)} (${model.entity.collateral})"
        binding.liqPriceTitle.text =
            "${context.getString(FuturesR.string.future_liquidation_price_short)} (${model.entity.collateral})"
        val staticLiquidationPrice = data.showingLiquidationPrice
        val breakEvenPrice = data.liquidationPrice
        // breakEvenPrice (the numeric liquidation price) only selects the branch. The value shown in
        // priceEditView is always staticLiquidationPrice, its display text.
        if (state.itemType == 1) {
            // A null numeric price hides the value and shows the refresh text in red, the refresh
            // and info icons, and a layout click that calls the liquidation callback.
            if (breakEvenPrice == null) {
                priceEditView.visibility = View.GONE
                priceRefreshView.visibility = View.VISIBLE
                liquidationPriceView.visibility = View.VISIBLE
                liquidationPriceView.setPadding(0, 0, 0, 0)
                liquidationPriceView.text = context.getString(FuturesR.string.futures_position_refresh)
                liquidationPriceView.setTextColor(context.getColor(CommonR.color.bnc_red))
                marginRadioView.visibility = View.VISIBLE
                marginAmountView.setOnClickListener {
                    onLiquidationPrice()
                }
            } else {
                marginRadioView.visibility = View.GONE
                marginAmountView.setOnClickListener(null)
                // Zero or negative shows "--" with 5dp side padding next to the refresh icon. A
                // positive value hides both and shows the display text instead. The null branch
                // resets the padding to zero, so each state overrides the other's padding.
                if (breakEvenPrice <= 0) {
                    priceRefreshView.visibility = View.VISIBLE
                    priceEditView.visibility = View.GONE
                    liquidationPriceView.visibility = View.VISIBLE
                    liquidationPriceView.text = "--"
                    liquidationPriceView.setTextColor(context.getColor(UikitR.color.Color_PrimaryText))
                    liquidationPriceView.setPadding(ViewExt.dp(5), 0, ViewExt.dp(5), 0)
                } else {
                    priceRefreshView.visibility = View.GONE
                    priceEditView.visibility = View.VISIBLE
                    liquidationPriceView.visibility = View.GONE
                    priceEditView.setTextColor(context.getColor(UikitR.color.Color_PrimaryText))
                    priceEditView.text = staticLiquidationPrice
                }
            }
        } else if (state.itemType == 2) {
            // Type 2 always shows the display text and clears the layout listener, whatever the
            // numeric price is.
            liquidationPriceView.visibility = View.GONE
            marginRadioView.visibility = View.GONE
            priceEditView.visibility = View.VISIBLE
            marginAmountView.setOnClickListener(null)
            priceEditView.text = staticLiquidationPrice
            priceRefreshView.visibility = View.GONE
        }

        // This listener is set on every bind, regardless of item type or price state.
        priceRefreshView.setOnClickListener(ActionClickListener(fragmentManager, 4))

        // The row appears if an entire TP/SL exists or at least one partial one does. With no
        // entire TP/SL and zero partials the whole row is gone and the views inside keep their
        // previous state.
        val showTP = model.entireTpSlVisible || model.partialTpSlCount > 0
        binding.tpSlRow.visibility = if (showTP) View.VISIBLE else View.GONE
        if (showTP) {
            marginCallQuantityView.visibility = if (model.partialTpSlCount > 0) View.VISIBLE else View.GONE
            // The partial values and their divider show only when there is no entire TP/SL. For
            // example, 2 partials alone show the partial values, while 2 partials plus an entire
            // TP/SL show the entire values with only the partial label, separated by
            // markingPriceValue.
            for (item in listOf(profitAndLossView, maxQuantityView, marginTimeView)) {
                item.visibility = if (model.partialTpSlCount > 0 && !model.entireTpSlVisible) View.VISIBLE else View.GONE
            }
            markingPriceValue.visibility = if (model.entireTpSlVisible && model.partialTpSlCount > 0) View.VISIBLE else View.GONE
            val tpslGoneViews = listOf<View>(
                binding.tpSlEntire, maxPriceView, marginCallPriceView, openingLine,
            )
            for (item in tpslGoneViews) {
                item.visibility = if (model.entireTpSlVisible) View.VISIBLE else View.GONE
            }
            if (model.entireTpSlVisible) {
                val take = model.entireTpValue
                // Blank text is shown as "--". The value gets the buy colour unless it is exactly
                // "--", which gets the tertiary colour; the stop value works the same way with the
                // sell colour.
                maxPriceView.text = if (take.isBlank()) "--" else take
                maxPriceView.setTextColor(context.getColor(if (model.entireTpValue != "--") UikitR.color.color_t_buy else UikitR.color.color_t_third))
                val stop = model.entireSlValue
                marginCallPriceView.text = if (stop.isBlank()) "--" else stop
                marginCallPriceView.setTextColor(context.getColor(if (model.entireSlValue != "--") UikitR.color.color_t_sell else UikitR.color.color_t_third))
            }
            if (model.partialTpSlCount > 0) {
                marginCallQuantityView.setText(
                    if (model.entireTpSlVisible || model.partialTpSlCount != 1) {
                        context.getString(CommonR.string.partial_position) + " (" + model.partialTpSlCount + ")"
                    } else {
                        context.getString(CommonR.string.partial_position)
                    },
                )
                if (!model.entireTpSlVisible) {
                    val maxTake = model.partialTpValue
                    profitAndLossView.text = if (maxTake.isBlank()) "--" else maxTake
                    profitAndLossView.setTextColor(context.getColor(if (model.partialTpValue != "--") UikitR.color.color_t_buy else UikitR.color.color_t_third))
                    val maxStop = model.partialSlValue
                    maxQuantityView.text = if (maxStop.isBlank()) "--" else maxStop
                    maxQuantityView.setTextColor(context.getColor(if (model.partialSlValue != "--") UikitR.color.color_t_sell else UikitR.color.color_t_third))
                }
            }
            if (state.itemType == 1) {
                openingPriceValue.visibility = View.VISIBLE
                // For type 1, every TP/SL view, visible or not, forwards its clicks with the
                // clicked view to the TP/SL callback.
                val tpslClickViews = arrayOf<View>(
                    openingPriceValue, maxPriceView, marginCallPriceView,
                    openingLine, marginCallQuantityView,
                    profitAndLossView, maxQuantityView, marginTimeView, markingPriceValue,
                )
                for (item in tpslClickViews) {
                    item.setOnClickListener {
                        onClickTpsl(it)
                    }
                }
            } else if (state.itemType == 2) {
                openingPriceValue.visibility = View.GONE
            }
        }

        val quantile = model.adlLightOnColor
        // Both light colours are assigned before updateLights is called; the ADL level lights that many.
        progressBar.offColor = model.adlLightOffColor
        progressBar.onColor = quantile
        progressBar.updateLights(model.entity.adl)
        // Tapping the lights opens a tip dialog built from the ADL tip, an OK label and the
        // deleverage title.
        progressBar.setOnClickListener {
            val tip = context.getString(FuturesR.string.future_adl_tip)
            val title = context.getString(CommonR.string.future_deleverage)
            val confirm = context.getString(CommonR.string.earn_tip_ok)
            SimpleTipDialog(context, tip, confirm, title).show()
        }
    }
}
