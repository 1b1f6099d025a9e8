/*
 * Binds a Shield position to a shared position-card layout and wires its buttons, in one of two
 * modes. The instance bindPosition is the entry point. It calls the companion's bindPosition,
 * which fills the texts, colors and visibilities, computes the unrealized amount and the
 * leverage-scaled percentage from market and entry price, and attaches default listeners. The
 * wrapper then puts the screen's callbacks on the TP/SL and close buttons, so its own calls must
 * come after the companion call. formatDecimal supplies the "--" placeholder for blank or
 * unformattable numbers throughout.
 */
package com.landaza.shield.history

import app.actions.ActionThunk
import android.content.Context
import android.view.View
import androidx.appcompat.widget.w_2
import androidx.appcompat.widget.x_2
import androidx.compose.foundation.gestures.OffHoursButtonClick
import androidx.compose.foundation.text.t_2
import androidx.compose.material.TpSlValuesClickListener
import androidx.navigation.compose.g_2
import app.click.ClickDispatcher
import click.ClickBinder
import coil.Coil
import coil.request.ImageRequest
import com.velnenor.android.uikit.tag.AsterTag
import com.landaza.base.ext.ViewExt
import com.landaza.common.R
import com.landaza.finance.bean.FuturePosition
import futures.position.FuturePositionItemVO
import com.landaza.futures.common.position.SimpleClickListener
import com.landaza.growth.airdrop.AirdropSwitchAction
import com.landaza.shield.api.bean.ShieldPosition
import app.callbacks5.AssetLogoDataBlock
import app.format.FormatUtils
import app.format.NumberParser
import locator.ServiceLocator
import app.position.PositionLiqPriceBinding
import app.version2.CryptoSerializer
import app.ui.MultiCallbackHelper
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Shield 持仓卡片的绑定逻辑：[mode] 为 1 时显示操作按钮，为 2 时隐藏全部操作按钮。
 */
class ShieldPositionCard(val mode: Int) {

    /**
     * The Shield screens' form of [bindPosition]: binds [position] in this card's mode, with the
     * off-hours button in place of TP/SL and close while [isOffHours], and hands the card's buttons
     * to the screen's callbacks (TP/SL button, edit icon and TP/SL values -> [onActionClick], close
     * -> [onClosePosition], share -> [onSharePosition], off-hours button -> [offHoursAction]). The
     * card's layout has no close-all or remove-trigger view, so [onCloseAll] and [onRemoveTiggerPice]
     * are not bound here.
     */
    fun bindPosition(
        context: Context,
        binding: PositionLiqPriceBinding,
        position: ShieldPosition,
        isOffHours: Boolean,
        onActionClick: (ShieldPosition) -> Unit = {},
        onCloseAll: () -> Unit = {},
        // The share button's callback gets the position as a FuturePosition and its share item.
        onSharePosition: (FuturePosition, FuturePositionItemVO) -> Any? = { _, _ -> },
        onRemoveTiggerPice: () -> Unit = {},
        // Before onClosePosition, so a trailing lambda still goes to onClosePosition.
        offHoursAction: AirdropSwitchAction? = null,
        onClosePosition: (ShieldPosition) -> Unit = {},
    ) {
        // The positional arguments send isOffHours into hideClose and onSharePosition into
        // hideTpSl. Naming offHoursSwitchAction skips the three click parameters, so the companion
        // binds the TP/SL and close buttons with null handlers.
        Companion.bindPosition(this, context, binding, position, isOffHours, onSharePosition,
            offHoursSwitchAction = offHoursAction)
        // This must run after the companion call. setOnClickListener keeps only the last listener,
        // so this line and the next replace the listeners the companion set on the same two
        // buttons.
        binding.tpSlBtn.setOnClickListener { onActionClick(position) }
        binding.closeBtn.setOnClickListener { onClosePosition(position) }
        // Only mode 1 makes the edit icon and the TP/SL values clickable. This matches the
        // companion, which hides the edit icon and the action rows in mode 2.
        if (mode == 1) {
            arrayOf(binding.ivTpSlEdit, binding.tvTpValue, binding.tvSlValue, binding.tvTpSlValueDivider, binding.tvTpSlPartial)
                .forEach { v -> ClickBinder.bind(v) { onActionClick(position) } }
        }
    }

    companion object {

        /** 点击时把仓位转换为 [FuturePosition]，连同卡片模式回调给调用方。 */
        private class ShareClickListener(
            private val cardRef: ShieldPositionCard,
            private val context: Context,
            private val position: ShieldPosition,
            private val unrealizedRate: BigDecimal,
            private val callback: ((FuturePosition, Int) -> Unit)?
        ) : View.OnClickListener {
            override fun onClick(view: View) {
                val fp = toFuturePosition(context, position, unrealizedRate)
                callback?.invoke(fp, cardRef.mode)
            }
        }


        /**
         * 把 [ShieldPosition] 绑定到视图，展示方向/币对/杠杆/未实现盈亏/资金费/仓位大小/保证金/强平价/开仓价/止盈止损等信息。
         */
        @JvmStatic
        fun bindPosition(
            card: ShieldPositionCard,
            context: Context,
            binding: PositionLiqPriceBinding,
            position: ShieldPosition,
            hideClose: Boolean = false,
            hideTpSl: ((FuturePosition, FuturePositionItemVO) -> Any?)?,
            tpSlClickDispatcher: g_2? = null,
            tpSlClickHandler: ActionThunk? = null,
            closeClickListener: t_2? = null,
            offHoursSwitchAction: AirdropSwitchAction? = null,
        ) {
            val offHoursButton = binding.offHoursBtn
            val tvOrderSide = binding.saleTagTv
            val coinLogo = binding.ivCoinIcon
            val symbolText = binding.symbolTv
            val multipleTag = binding.multipleTv
            val pnlTitle = binding.textViewPNLTitle
            val unrealizedProfitView = binding.unrealizedProfit
            val tpSlButton = binding.tpSlBtn
            val closeButton = binding.closeBtn
            val tpSlRow = binding.tpSlRow
            val tpEntryValue = binding.tvTpValue
            val slEntryValue = binding.tvSlValue
            val expandContainer = binding.positionItemBottomLine
            val cumFundingTitle = binding.tvCumFundingTitle
            val cumFundingValue = binding.tvCumFundingValue
            val shareButton = binding.shareBtn
            val marginTitle = binding.tvMarginTitle
            val shieldSymbol = position.shieldSymbol
            val isLongDirection = position.isLong
            // marginAsset falls back to "USDT" only when it is null. An empty string is kept and
            // later suppresses the unit after the margin value; baseAsset is empty when the symbol
            // is missing.
            val marginAsset = position.marginAsset ?: "USDT"
            val baseAsset = shieldSymbol?.baseAsset ?: ""
            // 按基础币种查找币种图标，找不到时显示占位图
            val logoBlock: AssetLogoDataBlock? = ServiceLocator.get(AssetLogoDataBlock::class.java)
            // Takes the first asset whose assetCode equals the base asset, ignoring case. The URL
            // is null when the locator has no block, the block has no value or nothing matches,
            // and then the placeholder below is shown.
            val logoUrl = logoBlock?.value?.firstOrNull { it.assetCode.equals(baseAsset, ignoreCase = true) }?.logoUrl
            if (!logoUrl.isNullOrEmpty()) {
                // Coil enqueues the request and loads the image into coinLogo asynchronously,
                // using the view's own context.
                val imageLoader = Coil.imageLoader(coinLogo.context)
                val request = ImageRequest.Builder(coinLogo.context)
                    .data(logoUrl)
                    .target(coinLogo)
                    .build()
                imageLoader.enqueue(request)
            } else {
                coinLogo.setImageResource(com.landaza.base.R.drawable.coin_logo_placeholder)
            }
            // A long position shows the buy label on a GREEN tag, and a short shows the sell label
            // on a RED tag.
            tvOrderSide.setText(
                context.getString(if (isLongDirection) R.string.string_direction_buy else R.string.string_direction_sell)
            )
            tvOrderSide.setType(if (isLongDirection) AsterTag.TagType.GREEN else AsterTag.TagType.RED)

            symbolText.setText(position.symbol)
            multipleTag.setText("${position.leverage}x")
            // The PnL title's unit is fixed to USDT, whatever marginAsset is.
            pnlTitle.setText(context.getString(R.string.future_funds_unrealized_pnl) + " (" + "USDT" + ")")
            // 盈亏
            val marketPrice = position.marketPrice
            // Amount = (price - entry) × qty × direction. For example, a long with entry 100,
            // price 110 and qty 2 gives 20, and the same short gives -20. Without a market price it
            // is the server's pnl2usdt; it is zero when the entry price is blank.
            val pnl2usdtValue = if (marketPrice.isBlank()) ViewExt.parseBigDecimal(position.pnl2usdt)
            else if (position.entryPrice.isNullOrBlank()) BigDecimal.ZERO else {
                // dir flips the sign for shorts, so a price move against the position gives a
                // negative amount.
                val dir = if (position.isLong) BigDecimal.ONE else BigDecimal.ONE.negate()
                val marketDecimal = marketPrice.let { ViewExt.parseBigDecimal(it) }
                val entryDecimal = position.entryPrice.let { ViewExt.parseBigDecimal(it) }
                (marketDecimal.subtract(entryDecimal))
                    .multiply(BigDecimal(position.qty.toString()))
                    .multiply(dir)
            }
            // Without a market price the percentage stays zero.
            val pnlPercentValue = if (position.marketPrice.isNullOrBlank() || position.entryPrice.isNullOrBlank() ||
                ViewExt.parseBigDecimal(position.entryPrice).compareTo(BigDecimal.ZERO) == 0) BigDecimal.ZERO else {
                // This branch is reached only when market and entry prices are present and entry
                // is nonzero, so the division is defined. Percentage = (price - entry) / entry,
                // cut to 8 decimals, × direction × leverage × 100. A long at entry 100, price 110
                // and leverage 10 gives 0.1 × 10 × 100 = 100, and the same short gives -100.
                val dir = if (position.isLong) BigDecimal.ONE else BigDecimal.ONE.negate()
                val marketDecimal = marketPrice.let { ViewExt.parseBigDecimal(it) }
                val entryDecimal = position.entryPrice.let { ViewExt.parseBigDecimal(it) }
                (marketDecimal.subtract(entryDecimal))
                    .divide(entryDecimal, 8, RoundingMode.DOWN)
                    .multiply(dir)
                    .multiply(BigDecimal.valueOf(position.leverage.toLong()))
                    .multiply(BigDecimal(100))
            }
            // Negative values already carry their minus sign, positive ones get a "+" in front,
            // and exactly zero is written directly as 0.00%. Both signed cases are formatted with
            // 2 fixed decimals and end in "%".
            val pnlPercentStr = pnlPercentValue.let { v ->
                when {
                    v < BigDecimal.ZERO -> CryptoSerializer.concat(FormatUtils.formatBigDecimalFixed(2, v), "%")
                    v > BigDecimal.ZERO -> w_2.p("+", FormatUtils.formatBigDecimalFixed(2, v), "%")
                    else -> "0.00%"
                }
            }
            // The text is the amount, formatted by formatDecimal with 2 decimals, followed by the
            // percentage string inside full-width parentheses.
            unrealizedProfitView.setText(
                formatDecimal(2, pnl2usdtValue.toPlainString())
                    .toString() + "（" + pnlPercentStr + "）"
            )
            // The color follows the sign of the amount, not of the percentage: the sell color for
            // a loss, the buy color for a gain, and the primary color for exactly zero.
            unrealizedProfitView.setTextColor(
                context.getColor(
                    when {
                        pnl2usdtValue < BigDecimal.ZERO -> com.velnenor.android.uikit.R.color.color_t_sell
                        pnl2usdtValue > BigDecimal.ZERO -> com.velnenor.android.uikit.R.color.color_t_buy
                        else -> com.velnenor.android.uikit.R.color.color_t_primary
                    }
                )
            )
            cumFundingTitle.setText(context.getString(com.landaza.shield.R.string.future_shield_cum_funding_title) + " (USDT)")
            val cumFundingStr = position.cumFundingFee
            // isZero is used only for the color. The text below checks the raw string, so an empty
            // fee shows "--", and a whitespace-only fee also ends as "--" through formatDecimal.
            val isZero = ViewExt.parseBigDecimal(position.cumFundingFee)
                .compareTo(BigDecimal.ZERO) == 0
            cumFundingValue.setText(
                when {
                    cumFundingStr.isNullOrEmpty() -> "--"
                    else -> formatDecimal(
                        8,
                        position.cumFundingFee
                    )
                }
            )
            // A zero fee uses the primary color, a positive fee the buy color and a negative fee
            // the sell color.
            cumFundingValue.setTextColor(
                context.getColor(
                    when {
                        isZero -> com.velnenor.android.uikit.R.color.color_t_primary
                        ViewExt.parseBigDecimal(position.cumFundingFee).compareTo(BigDecimal.ZERO) > 0 ->
                            com.velnenor.android.uikit.R.color.color_t_buy
                        else -> com.velnenor.android.uikit.R.color.color_t_sell
                    }
                )
            )
            // 仓位大小
            MultiCallbackHelper.setJoinedText(context.getString(R.string.future_position_size),
                " (",
                position.shieldSymbol?.baseAsset,
                ")",
                binding.textViewSizeTitle
            )
            // The quantity goes through BigDecimal.toPlainString, so the formatter receives a
            // plain decimal string rather than exponent notation. It is formatted with 8 as the
            // decimal count.
            val sizeValue = formatDecimal(8, BigDecimal.valueOf(position.qty).toPlainString())
            binding.sizeTv.setText(sizeValue)
            // Price decimals come from the symbol's priceDecimalPlaces string. A missing symbol or
            // a non-integer string such as "2.5" falls back to 2. This precision is used for the
            // liquidation, entry, TP and SL prices.
            val pricePrecision = shieldSymbol?.priceDecimalPlaces?.toIntOrNull() ?: 2
            // 仓位保证金
            marginTitle.setText(
                context.getString(com.landaza.shield.R.string.future_shield_position_margin) + " (" + marginAsset + ")"
            )
            val marginVal = position.margin
            val displayMargin = formatDecimal(2, marginVal)
            binding.appCompatTextViewMarginValue.setText(
                when {
                    // The asset unit is appended only to a real value. A "--" result (blank or
                    // unformattable margin) or a blank asset leaves the text as it is.
                    displayMargin == "--" || marginAsset.isBlank() -> displayMargin
                    else -> x_2.p(displayMargin, " ", marginAsset)
                }
            )
            // 强平
            binding.appCompatTextViewLiqPriceTitle.setText(
                context.getString(com.landaza.shield.R.string.future_shield_liquidation_price_short) +
                    " (" + shieldSymbol?.quoteAsset + ")"
            )
            binding.liquidationPriceTv.setText(formatDecimal(pricePrecision, position.liqPrice))

            // 开仓价
            MultiCallbackHelper.setJoinedText(context.getString(R.string.entry_price),
                " (",
                shieldSymbol?.quoteAsset,
                ")",
                binding.tvEntryPriceTitle
            )
            binding.entryPriceTv.setText(formatDecimal(pricePrecision, position.entryPrice))
            // 止盈/止损是否显示
            val hasTp = !position.tp.isNullOrBlank()
            val hasSl = !position.sl.isNullOrBlank()
            // 开仓价格
            val entryValue = ViewExt.parseBigDecimal(position.entryPrice)

            // The row appears when either target is set. A target that is missing then shows "--"
            // in the third color.
            val showTpSl = hasTp || hasSl
            tpSlRow.setVisibility(if (showTpSl) View.VISIBLE else View.GONE)
            // This checks the visibility set just above, so it equals showTpSl. When the row is
            // hidden, the TP/SL texts are not touched.
            if (tpSlRow.visibility == View.VISIBLE) {
                val dir = if (position.isLong) BigDecimal.ONE else BigDecimal.ONE.negate()
                // Rate = (target - entry) / entry, cut to 8 decimals, × leverage × 100 ×
                // direction. It is null when the target is missing or entry is not positive. For a
                // long at entry 100 with leverage 5, TP 120 gives 100 and SL 90 gives -50. For a
                // short, dir makes a TP below entry positive.
                val tpRate = if (!hasTp || entryValue <= BigDecimal.ZERO) null else
                    ViewExt.parseBigDecimal(position.tp)
                        .subtract(entryValue)
                        .divide(entryValue, 8, RoundingMode.DOWN)
                        .multiply(BigDecimal.valueOf(position.leverage.toLong()))
                        .multiply(BigDecimal(100))
                        .multiply(dir)
                val slRate = if (!hasSl || entryValue <= BigDecimal.ZERO) null else
                    ViewExt.parseBigDecimal(position.sl)
                        .subtract(entryValue)
                        .divide(entryValue, 8, RoundingMode.DOWN)
                        .multiply(BigDecimal.valueOf(position.leverage.toLong()))
                        .multiply(BigDecimal(100))
                        .multiply(dir)
                // Rates are cut to 2 decimals for display, not rounded, so 33.339 becomes 33.33.
                val tpEntryText = tpRate?.setScale(2, RoundingMode.DOWN)?.toPlainString()
                val slEntryText = slRate?.setScale(2, RoundingMode.DOWN)?.toPlainString()
                // With a rate, the text is the TP price at price precision followed by the rate in
                // parentheses, in the buy color. Without a rate it is "--".
                tpRate.let {
                    tpEntryValue.setText(if (null != it) x_2.q(formatDecimal(pricePrecision, position.tp), "(", tpEntryText, "%)") else "--")
                    tpEntryValue.setTextColor(tpEntryValue.getContext().getColor(if (null != it) com.velnenor.android.uikit.R.color.color_t_buy else com.velnenor.android.uikit.R.color.color_t_third))
                }
                // This works the same as TP, using the SL price and the sell color.
                slRate.let {
                    slEntryValue.setText(if (null != it) x_2.q(formatDecimal(pricePrecision, position.sl), "(", slEntryText, "%)") else "--")
                    slEntryValue.setTextColor(slEntryValue.getContext().getColor(if (null != it) com.velnenor.android.uikit.R.color.color_t_sell else com.velnenor.android.uikit.R.color.color_t_third))
                }
            }
            // The share button is shown in every mode, including mode 2, where the action buttons
            // are hidden.
            shareButton.setVisibility(View.VISIBLE)
            // The percentage computed during this bind is passed along; the FuturePosition itself
            // is built only when the share button is clicked.
            // The package's ShareClickListener (the fuller form of the nested one): it also builds the
            // share item (t_2 kind 4 fills it) that the share callbacks take.
            shareButton.setOnClickListener(com.landaza.shield.history.ShareClickListener(card, context, position, pnlPercentValue, hideTpSl))
            // Removes any click handler left on the card root, so only the card's own buttons and
            // views react to taps.
            binding.rootView.setOnClickListener(null)

            // mode 1 显示操作按钮，mode 2 全部隐藏
            val tpSlActionRow = binding.bottomSpace
            val tpSlActionDivider = binding.ivTpSlEdit
            // Only modes 1 and 2 change visibilities here. Any other mode leaves them as the
            // layout or an earlier bind set them.
            when (card.mode) {
                2 -> {
                    tpSlActionDivider.setVisibility(View.GONE)
                    tpSlButton.setVisibility(View.GONE)
                    closeButton.setVisibility(View.GONE)
                    offHoursButton.setVisibility(View.GONE)
                    tpSlActionRow.setVisibility(View.GONE)
                    expandContainer.setVisibility(View.GONE)
                }
                1 -> {
                    // hideClose (the wrapper's isOffHours) swaps the TP/SL button, the close
                    // button and the edit icon for the off-hours button, which is bound to
                    // offHoursSwitchAction.
                    if (hideClose) {
                                tpSlButton.setVisibility(View.GONE)
                        closeButton.setVisibility(View.GONE)
                                tpSlActionDivider.setVisibility(View.GONE)
                                offHoursButton.setVisibility(View.VISIBLE)
                                ClickBinder.bind(offHoursButton, OffHoursButtonClick(offHoursSwitchAction, 1))
                            } else {
                                tpSlButton.setVisibility(View.VISIBLE)
                                closeButton.setVisibility(View.VISIBLE)
                                tpSlActionDivider.setVisibility(View.VISIBLE)
                        offHoursButton.setVisibility(View.GONE)
                            }
                    // Mode 1 shows the bottom row and the expand container in both the off-hours
                    // and the normal state.
                    tpSlActionRow.setVisibility(View.VISIBLE)
                    expandContainer.setVisibility(View.VISIBLE)
                    // The edit icon, the TP/SL values, their divider and the partial label all
                    // forward to tpSlClickDispatcher. They are bound even while the TP/SL row is
                    // hidden.
                    val tpEntryActionViews = arrayOf(tpSlActionDivider, tpEntryValue, slEntryValue, binding.tvTpSlValueDivider, binding.tvTpSlPartial)
                    tpEntryActionViews.forEach { v ->
                                ClickBinder.bind(v, TpSlValuesClickListener(tpSlClickDispatcher, 1))
                            }
                }
            }
            // These listeners are set in every mode, even when the buttons are hidden. A later
            // setOnClickListener, as the instance method makes, replaces them.
            tpSlButton.setOnClickListener(SimpleClickListener(tpSlClickHandler, 1))
            closeButton.setOnClickListener(ClickDispatcher(closeClickListener, 16))
        }

        /**
         * 将 [ShieldPosition] 转换为 [FuturePosition]。
         */
        @JvmStatic
        fun toFuturePosition(
            context: Context,
            position: ShieldPosition,
            unrealizedRate: BigDecimal
        ): FuturePosition {
            // entryPrice 为空时按 "0" 解析
            val entryPriceDouble = NumberParser.parseDouble(position.entryPrice ?: "0")
            // 空头数量取负
            val signedQty = if (position.isLong) position.qty else -position.qty
            // directionSign makes the amount match the card's formula. The check just below uses
            // isEmpty where the card uses isBlank, so a whitespace-only price takes the computing
            // branch here. For example, a short with entry 50, price 40 and qty 3 gives (40 - 50)
            // × 3 × -1 = 30.
            val directionSign = if (position.isLong) BigDecimal.ONE else BigDecimal.ONE.negate()
            // marketPrice 为空时取 pnl2usdt
            // Same amount as the card: (price - entry) × qty × direction, or pnl2usdt without a price.
            val unRealUsdtBigDecimal = if (position.marketPrice.isEmpty()) ViewExt.parseBigDecimal(position.pnl2usdt)
            else ViewExt.parseBigDecimal(position.marketPrice)
                .subtract(ViewExt.parseBigDecimal(position.entryPrice))
                .multiply(BigDecimal(position.qty.toString()))
                .multiply(directionSign)
            // On FuturePosition's names: the margin is the position's isolated wallet, the rate its
            // ROE, the amount its unrealized profit (also as live-PnL text), the direction its
            // position side (the "LONG"/"SHORT" values its readers compare).
            return FuturePosition(
                isolatedWallet = position.margin ?: "0",
                entryPrice = entryPriceDouble,
                id = position.positionId ?: "",
                leverage = position.leverage,
                positionAmount = signedQty,
                symbol = position.symbol,
                markPrice = position.marketPrice.ifEmpty { position.initialMarginMarkPrice },
                roe = unrealizedRate.toDouble(),
                unrealizedProfit = unRealUsdtBigDecimal.toDouble(),
                positionSide = if (position.isLong) "LONG" else "SHORT",
                unrealizedLivePnl = unRealUsdtBigDecimal.toPlainString(),
                lastPrice = position.marketPrice,
                sizeValue = position.qty.toString(),
            ).also { fp ->
                val liqPriceLong = NumberParser.parseDouble(position.liqPrice ?: "0")
                // risk receives the liquidation price only when it parses to a value above zero. A
                // missing price, defaulted to "0", leaves risk unassigned here.
                if (liqPriceLong > 0) fp.risk = liqPriceLong.toDouble()
            }
        }

        /**
         * 空或格式化失败时返回 "--"，否则按 [i] 位小数格式化。
         */
        @JvmStatic
        fun formatDecimal(i: Int, str: String?): String {
            // Null, empty and whitespace-only strings all give "--" without calling the formatter.
            if (str.isNullOrBlank()) return "--"
            // runCatching catches any throwable from the formatter and returns "--" instead, so a
            // formatting failure never reaches the caller.
            return runCatching { FormatUtils.formatGroupedDigits(str, i, false) }.getOrDefault("--")
        }
    }
}
