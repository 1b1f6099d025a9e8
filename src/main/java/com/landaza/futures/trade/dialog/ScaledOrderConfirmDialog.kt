/*
 * Shows a bottom-sheet confirmation for a scaled futures order built from the caller's
 * ScaledOrderConfirmParams, which must be assigned before the views are set up. initViews fills
 * the summary rows straight from the params, then, when the price range, order count and total are
 * usable, runs ScaledOrderCalculator to produce the per-order preview list, the average price and,
 * in quote units, the notional total. The confirm button is styled by trade side and themed from
 * the shared ColorStyleViewModel. Closing from the icon, a cancel or the back key all end in
 * dismissAllowingStateLoss.
 */
package com.landaza.futures.trade.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.compose.animation.core.z1_2
import androidx.compose.foundation.gestures.g_2
import androidx.compose.foundation.text.selection.x_2
import androidx.recyclerview.widget.LinearLayoutManager
import chase.CheckedChangeDispatcher
import chase.ScaledOrderCancelListener
import chase.ScaledOrderConfirmParams
import clicks.clickThrottle
import com.landaza.base.ext.AppContextHolder
import com.landaza.base.ext.ViewExt
import com.landaza.base.fragment.BaseBottomDialogFragment
import com.landaza.finance.trade.trace.UserCancel
import com.landaza.futures.R
import com.landaza.futures.trade.utils.ScaledOrderCalculator
import com.landaza.futures.trade.vu.ordertype.FutureScaledOrder.DistributionStrategy
import com.landaza.util.ApplicationHolder
import databinding.DialogScaledOrderConfirmBinding
import app.format.FormatUtils
import app.orderpreview.OrderPreviewAdapter
import app.core2.ColorStyleViewModel
import java.math.BigDecimal

/**
 * 分批下单确认Dialog
 */
class ScaledOrderConfirmDialog : BaseBottomDialogFragment(), DialogInterface.OnKeyListener {

    /**
     * Kept after bind so code outside initViews can reach the views; it stays null until initViews
     * runs.
     */
    private var binding: DialogScaledOrderConfirmBinding? = null

    /**
     * lateinit, so reading it in initViews throws UninitializedPropertyAccessException if the
     * caller never set it.
     */
    lateinit var params: ScaledOrderConfirmParams
    /**
     * Invoked from onKey with UserCancel.Back; a null value just skips that notification.
     */
    @JvmField var cancelCallback: g_2? = null
    var isConfirmed = false

    override fun getLayoutId(): Int = R.layout.dialog_scaled_order_confirm
    override fun getBackgroundRes(): Int = com.landaza.finance.R.drawable.finance_bg_round_bottom_dialog_fragment
    override fun getLogTag(): String = "ScaledOrderConfirmDialog"

    /**
     * Created with the fragment; its items list is cleared and refilled each time a preview is
     * computed.
     */
    private val orderAdapter = OrderPreviewAdapter()

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        val application = ApplicationHolder.getApplication()
        // The style holder is created on first use and then reused, so the non-null assertion
        // below holds unless another caller resets it.
        if (ColorStyleViewModel.instance == null) {
            ColorStyleViewModel.instance = x_2.b(application)
        }
        val styleConfig = ColorStyleViewModel.instance!!.value

        val p = params

        val binding = DialogScaledOrderConfirmBinding.bind(view)
        this.binding = binding

        binding.tvTitle.text = p.title

        val pricePrecision = p.pricePrecision
        val quantityPrecision = p.amountPrecision
        val priceUnit = p.priceUnit
        val amountUnit = p.amountUnit

        // The close icon dismisses directly and does not call cancelCallback, unlike the back key
        // path in onKey.
        binding.ivClose.clickThrottle {
            dismissAllowingStateLoss()
        }

        // 设置 Dialog 的取消监听和按键监听
        dialog?.let { dlg ->
            dlg.setOnCancelListener(ScaledOrderCancelListener(this))
            // Routing keys through onKey lets the back key be consumed before the default cancel
            // handling runs.
            dlg.setOnKeyListener(this)
        }

        binding.tvSymbolValue.text = p.symbol

        // 显示最低价、最高价和订单数量
        val lowestValue = FormatUtils.formatGroupedDigits(p.lowestPrice.toString(), pricePrecision, grouped = false)
        // Prices are formatted to pricePrecision without grouping and suffixed with the price
        // unit, e.g. "1234.50 USDT".
        binding.tvLowestPriceValue.text = "$lowestValue $priceUnit"
        val highestValue = FormatUtils.formatGroupedDigits(p.highestPrice.toString(), pricePrecision, grouped = false)
        binding.tvHighestPriceValue.text = "$highestValue $priceUnit"
        binding.tvOrderCountValue.text = p.orderCount.toString()

        // 非报价单位时直接显示总金额
        if (!p.isQuoteUnit) {
            // In quote units this row is filled later from the preview, so it stays at the layout
            // default if no preview is computed.
            val formattedTotalAmount = FormatUtils.formatGroupedDigits(p.totalAmount.toString(), quantityPrecision, grouped = false)
            binding.tvAmountValue.text = "$formattedTotalAmount $amountUnit"
        }

        // 分布
        val strategyText = when (val strategy = p.distributionStrategy) {
            // Only the increasing and decreasing strategies show their sub mode, giving text like
            // "Increasing (Linear)"; any other strategy shows just its own name.
            DistributionStrategy.INCREASING,
            DistributionStrategy.DECREASING -> {
                val subName = ViewExt.getStringOrEmpty(p.subMode.displayNameResId)
                "${ViewExt.getStringOrEmpty(strategy.displayNameResId)} ($subName)"
            }

            else -> {
                "${ViewExt.getStringOrEmpty(strategy.displayNameResId)}"
            }
        }
        binding.tvDistributionValue.text = strategyText
        // Margin is printed from its own toString, not through FormatUtils, so it keeps whatever
        // scale the value carries.
        binding.tvMarginValue.text = "${p.margin} $priceUnit"

        // 设置列表头部标签
        binding.tvHeaderPrice.text = ViewExt.getFormattedString(com.landaza.common.R.string.scaled_order_header_price, priceUnit)
        binding.tvHeaderAmount.text = ViewExt.getFormattedString(com.landaza.common.R.string.scaled_order_header_amount, amountUnit)
        // 设置 RecyclerView 列表
        binding.rvOrderList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvOrderList.adapter = orderAdapter

        // 预览订单数据
        if (p.lowestPrice > BigDecimal.ZERO && p.highestPrice > BigDecimal.ZERO && p.orderCount >= 2 && p.totalAmount > 0) {
            // The guard above needs positive prices, at least two orders and a positive total;
            // otherwise the list stays empty and the average price is never set. Only RANDOM
            // passes a seed, so the other strategies get null.
            val preview = ScaledOrderCalculator.calculatePreview(
                p.lowestPrice,
                p.highestPrice,
                p.orderCount,
                p.totalAmount,
                p.distributionStrategy,
                p.subMode,
                p.isQuoteUnit,
                pricePrecision,
                quantityPrecision,
                p.minCoinQty,
                randomSeed = if (p.distributionStrategy == DistributionStrategy.RANDOM) p.randomSeed else null,
                usdtDisplayDigits = pricePrecision,
                priceTransform = { androidx.compose.foundation.text.contextmenu.internal.a_2(p, 3).invoke(it) as BigDecimal? }
            )

            // Each preview item becomes a limit-order row; a percentage of 33.3333 renders as
            // "(33.33%)".
            val orderPreviewItems = preview.items.map { item ->
                val amtStr = FormatUtils.formatGroupedDigits(item.coinAmount.toString(), quantityPrecision, grouped = false)
                val priceStr = FormatUtils.formatGroupedDigits(item.price.toString(), pricePrecision, grouped = false)
                val percentStr = String.format("%.2f", item.percentage)

                OrderPreviewAdapter.OrderPreviewItem(
                    orderType = ViewExt.getStringOrEmpty(com.landaza.common.R.string.place_order_limit),
                    price = priceStr,
                    amount = amtStr,
                    percentage = "($percentStr%)"
                )
            }

            // The list is replaced, not appended to, so calling initViews again does not duplicate
            // rows.
            orderAdapter.items.clear()
            orderAdapter.items.addAll(orderPreviewItems)
            orderAdapter.notifyDataSetChanged()

            if (p.isQuoteUnit) {
                // 加权平均成交名义 = averagePrice × 各档数量之和
                var totalQuantity = BigDecimal.ZERO
                // Notional is the average price times the summed coin amounts, e.g. 100 × (0.5 +
                // 1.5) = 200, formatted to price precision.
                for (item in preview.items) {
                    totalQuantity = totalQuantity.add(item.coinAmount)
                }
                val totalValue = preview.averagePrice.multiply(totalQuantity)
                val formattedTotal = FormatUtils.formatGroupedDigits(totalValue.toString(), pricePrecision, grouped = false)
                binding.tvAmountValue.text = "$formattedTotal ${p.amountUnit}"
            }

            // 设置平均价格
            val formattedAvgPrice = FormatUtils.formatGroupedDigits(preview.averagePrice.toString(), pricePrecision, grouped = false)
            binding.tvAveragePriceValue.text = "$formattedAvgPrice $priceUnit"

        }

        // 显示勾选框区域
        binding.groupCheckbox.visibility = View.VISIBLE

        // 设置确认勾选框监听
        binding.cbOrderConfirm.setOnCheckedChangeListener(CheckedChangeDispatcher(this, 0))

        // 设置确认按钮文本（如果 params 中有指定，否则使用标题）
        binding.btnConfirm.text = p.confirmButtonText.ifEmpty { p.title }

        // 动态设置按钮背景色（买入/卖出）
        when (p.tradeSide) {
            "BUY" -> {
                // mutate keeps the tint from leaking into other users of the same drawable
                // resource.
                val buyBackground = AppContextHolder.getContext().resources
                    .getDrawable(com.landaza.futures.common.R.drawable.btn_trade_buy).mutate()
                // With no style config or no color, the drawable keeps its untinted look; a side
                // other than BUY or SELL leaves the layout background in place.
                styleConfig?.increasingColor?.let { buyBackground.setTint(it) }
                binding.btnConfirm.background = buyBackground
            }

            "SELL" -> {
                val sellBackground = AppContextHolder.getContext().resources
                    .getDrawable(com.landaza.futures.common.R.drawable.btn_trade_sell).mutate()
                styleConfig?.decreasingColor?.let { sellBackground.setTint(it) }
                binding.btnConfirm.background = sellBackground
            }
        }

        // Clicks on confirm are throttled the same way as the close icon.
        binding.btnConfirm.clickThrottle(z1_2(this, 7))

        // 在视图布局后执行
        view.post(androidx.compose.ui.viewinterop.a_2(this, 1))
    }

    /**
     * The event action is not checked, so any back key event reaching this listener is handled
     * here.
     */
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The callback is told the cancel came from the back key, then the dialog closes
            // without a state-loss check.
            cancelCallback?.c(UserCancel.Back)
            dismissAllowingStateLoss()
            return true
        }
        // Returning false lets every other key take the dialog's normal handling.
        return false
    }

    /**
     * All setup happens in initViews, so nothing is loaded here.
     */
    override fun initData(savedInstanceState: Bundle?) {}
}
