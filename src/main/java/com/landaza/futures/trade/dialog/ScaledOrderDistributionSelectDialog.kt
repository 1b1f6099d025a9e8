/*
 * Shows a bottom-anchored dialog where the user picks how a scaled order's total is spread across
 * price levels, and previews the resulting orders. The caller sets the public config fields before
 * showing it. onCreateView builds the binding from the required child views. onViewCreated wires
 * the strategy checkboxes and sub-mode buttons; each click updates a field and then reruns the
 * refresh methods. updatePreview validates the inputs, asks ScaledOrderCalculator for per-level
 * items, fills the adapter and caps the list height, and falls back to updateMinQuantityText
 * whenever the inputs or the result are unusable.
 */
package com.landaza.futures.trade.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.text.q_2
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import anim.AnimationUtils
import com.velnenor.android.uikit.R.style
import com.velnenor.android.uikit.button.AsterButton
import com.landaza.base.ext.ViewExt
import com.landaza.common.R.string
import com.landaza.finance.trade.instruction.view.InstructionCheckBox
import com.landaza.futures.R
import com.landaza.futures.trade.utils.ScaledOrderCalculator
import com.landaza.futures.trade.vu.ordertype.FutureScaledOrder
import databinding.DialogScaledOrderDistributionSelectBinding
import insets.applyBottomInsetPadding
import insets.applyEdgeToEdge
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.max
import numberformat.DecimalFormatter
import app.orderpreview.OrderPreviewAdapter
import app.format.FormatUtils
import clicks.click

class ScaledOrderDistributionSelectDialog : AppCompatDialogFragment() {

    // 配置数据
    var priceUnit: String = ""
    var amountUnit: String = ""
    var quantityUnit: String = ""
    var quantityScale: Int = 2
    var priceScale: Int = 4
    /**
     * Must fall inside the calculator's count range for the current strategy and sub-mode;
     * otherwise the error text shows that range instead of a preview.
     */
    var orderCount: Int = 0
    var minPrice: BigDecimal = BigDecimal.ZERO
    var maxPrice: BigDecimal = BigDecimal.ZERO
    /**
     * Passed to the calculator as totalAmount; zero or a negative value blocks the preview.
     */
    var ratio: Double = 0.0
    /**
     * The default INCREASING makes the sub-option row visible on first show.
     */
    var distributionStrategy: FutureScaledOrder.DistributionStrategy =
        FutureScaledOrder.DistributionStrategy.INCREASING
    var subMode: FutureScaledOrder.SubMode = FutureScaledOrder.SubMode.CONSTANT_DIFFERENCE
    /**
     * When positive, a single preview level whose coinAmount is below it rejects the whole
     * preview; it is also passed to the calculator as firstFilledPrice.
     */
    var minAmount: BigDecimal = BigDecimal.ZERO
    /**
     * Forwarded to the calculator only while the strategy is RANDOM; every other strategy gets a
     * null seed.
     */
    var randomSeed: Long? = null
    var showQuantity: Boolean = false

    var helper: q_2? = null

    /**
     * Non-null only between onCreateView and onDestroyView; every !! access below relies on being
     * called inside that window.
     */
    var binding: DialogScaledOrderDistributionSelectBinding? = null

    /**
     * Created once per fragment rather than per view, so it outlives view recreation;
     * updatePreview replaces its items wholesale.
     */
    val adapter = OrderPreviewAdapter()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.let { window ->
            val layoutParams = WindowManager.LayoutParams().apply {
                gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                flags = flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
                windowAnimations = style.UIKitBottomDialog
            }
            window.attributes = layoutParams
            // The transparent background means only the layout's own drawing is visible around the
            // content.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.applyEdgeToEdge()
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, re-applying full width, content-driven height and a 0.5 dim behind
        // the dialog.
        dialog?.window?.let { window ->
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window.attributes?.dimAmount = 0.5f
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog fragment adds the returned view to its window
        // itself.
        val view = inflater.inflate(R.layout.dialog_scaled_order_distribution_select, container, false)
        // 依次查找必需的子视图，缺失时得到其 ID
        val missingId = run {
            // Each lookup is cast to its expected type, and a null result ends the run block with
            // that ID. A full pass returns root straight out of onCreateView, so code after the
            // block only runs when a view is missing.
            val avgPriceRow = t1_2.u(R.id.avgPriceRow, view) as LinearLayout? ?: return@run R.id.avgPriceRow
            // Views like this one are only checked for presence and are not stored in the binding.
            t1_2.u(R.id.barrierAfterOptions, view) as Barrier? ?: return@run R.id.barrierAfterOptions
            t1_2.u(R.id.barrierPreview, view) as Barrier? ?: return@run R.id.barrierPreview
            val btnConfirm = t1_2.u(R.id.btnConfirm, view) as AsterButton? ?: return@run R.id.btnConfirm
            val btnConstantDifference = t1_2.u(R.id.btnConstantDifference, view) as AppCompatTextView?
                ?: return@run R.id.btnConstantDifference
            val btnConstantRatio = t1_2.u(R.id.btnConstantRatio, view) as AppCompatTextView?
                ?: return@run R.id.btnConstantRatio
            t1_2.u(R.id.buttonContainer, view) as LinearLayout? ?: return@run R.id.buttonContainer
            val cbDecreasing = t1_2.u(R.id.cbDecreasing, view) as InstructionCheckBox? ?: return@run R.id.cbDecreasing
            val cbEqual = t1_2.u(R.id.cbEqual, view) as InstructionCheckBox? ?: return@run R.id.cbEqual
            val cbIncreasing = t1_2.u(R.id.cbIncreasing, view) as InstructionCheckBox? ?: return@run R.id.cbIncreasing
            val cbRandom = t1_2.u(R.id.cbRandom, view) as InstructionCheckBox? ?: return@run R.id.cbRandom
            val detailInfoArea = t1_2.u(R.id.detailInfoArea, view) as ConstraintLayout?
                ?: return@run R.id.detailInfoArea
            val ivClose = t1_2.u(R.id.ivClose, view) as ImageView? ?: return@run R.id.ivClose
            val layoutSubOptions = t1_2.u(R.id.layoutSubOptions, view) as LinearLayout?
                ?: return@run R.id.layoutSubOptions
            val rvOrderList = t1_2.u(R.id.rvOrderList, view) as RecyclerView? ?: return@run R.id.rvOrderList
            t1_2.u(R.id.tableHeaderRow, view) as LinearLayout? ?: return@run R.id.tableHeaderRow
            val tvAveragePrice = t1_2.u(R.id.tvAveragePrice, view) as TextView? ?: return@run R.id.tvAveragePrice
            t1_2.u(R.id.tvAveragePriceLabel, view) as TextView? ?: return@run R.id.tvAveragePriceLabel
            val tvDistributionError = t1_2.u(R.id.tvDistributionError, view) as AppCompatTextView?
                ?: return@run R.id.tvDistributionError
            val tvHeaderAmount = t1_2.u(R.id.tvHeaderAmount, view) as TextView? ?: return@run R.id.tvHeaderAmount
            t1_2.u(R.id.tvHeaderOrderType, view) as TextView? ?: return@run R.id.tvHeaderOrderType
            val tvHeaderPrice = t1_2.u(R.id.tvHeaderPrice, view) as TextView? ?: return@run R.id.tvHeaderPrice
            val tvMarginLabel = t1_2.u(R.id.tvMarginLabel, view) as TextView? ?: return@run R.id.tvMarginLabel
            val tvMarginValue = t1_2.u(R.id.tvMarginValue, view) as TextView? ?: return@run R.id.tvMarginValue
            t1_2.u(R.id.tvTitle, view) as TextView? ?: return@run R.id.tvTitle
            // Assumes the inflated root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            val root = view as ConstraintLayout
            binding = DialogScaledOrderDistributionSelectBinding(
                root,
                avgPriceRow, btnConfirm, btnConstantDifference, btnConstantRatio, cbDecreasing,
                cbEqual, cbIncreasing, cbRandom, detailInfoArea, ivClose,
                layoutSubOptions, rvOrderList, tvAveragePrice, tvDistributionError, tvHeaderAmount,
                tvHeaderPrice, tvMarginLabel, tvMarginValue,
            )
            return root
        }
        // getResourceName turns the numeric ID into a readable resource name for the exception
        // message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.root.applyBottomInsetPadding()

        view.startAnimation(AnimationUtils.createEnterAnimation(requireContext()))

        // 设置表头单位
        binding!!.tvHeaderPrice.text = ViewExt.getFormattedString(string.scaled_order_header_price, priceUnit)
        binding!!.tvHeaderAmount.text = ViewExt.getFormattedString(string.scaled_order_header_amount, amountUnit)
        // The margin label reuses priceUnit rather than amountUnit.
        binding!!.tvMarginLabel.text = ViewExt.getFormattedString(string.scaled_order_margin, priceUnit)

        binding!!.rvOrderList.layoutManager = LinearLayoutManager(requireContext())
        binding!!.rvOrderList.adapter = adapter

        // dismissAllowingStateLoss keeps a tap that arrives after the state was saved from
        // throwing.
        binding!!.ivClose.click {
            dismissAllowingStateLoss()
        }

        // Every checkbox goes through selectDistributionStrategy, which may also reset the
        // sub-mode and then refreshes all three views.
        binding!!.cbEqual.click { selectDistributionStrategy(FutureScaledOrder.DistributionStrategy.EQUAL) }
        binding!!.cbIncreasing.click { selectDistributionStrategy(FutureScaledOrder.DistributionStrategy.INCREASING) }
        binding!!.cbDecreasing.click { selectDistributionStrategy(FutureScaledOrder.DistributionStrategy.DECREASING) }
        binding!!.cbRandom.click { selectDistributionStrategy(FutureScaledOrder.DistributionStrategy.RANDOM) }

        binding!!.btnConstantDifference.click {
            // The field is set first because updatePreview and updateSubModeButtons both read
            // subMode.
            subMode = FutureScaledOrder.SubMode.CONSTANT_DIFFERENCE
            updatePreview()
            updateSubModeButtons()
        }

        binding!!.btnConstantRatio.click {
            subMode = FutureScaledOrder.SubMode.CONSTANT_RATIO
            updatePreview()
            updateSubModeButtons()
        }

        // 设置确认按钮
        binding!!.btnConfirm.click {
            dismissAllowingStateLoss()
        }

        // Initial sync from the fields the caller set; it runs after the layout manager and
        // adapter are attached, which updatePreview needs.
        updateStrategyCheckBoxes()
        updateSubModeButtons()
        updatePreview()
    }

    fun selectDistributionStrategy(strategy: FutureScaledOrder.DistributionStrategy) {
        distributionStrategy = strategy
        // INCREASING and DECREASING force CONSTANT_DIFFERENCE. EQUAL and RANDOM keep the previous
        // sub-mode, which is hidden in the UI but still passed to getCountRange and the
        // calculator.
        if (strategy == FutureScaledOrder.DistributionStrategy.INCREASING || strategy == FutureScaledOrder.DistributionStrategy.DECREASING) {
            subMode = FutureScaledOrder.SubMode.CONSTANT_DIFFERENCE
        }
        updateStrategyCheckBoxes()
        updateSubModeButtons()
        updatePreview()
    }

    fun updateStrategyCheckBoxes() {
        // Exactly one box ends up checked, the one equal to distributionStrategy, whatever state
        // the click itself left it in.
        binding!!.cbEqual.isChecked = (distributionStrategy == FutureScaledOrder.DistributionStrategy.EQUAL)
        binding!!.cbIncreasing.isChecked =
            (distributionStrategy == FutureScaledOrder.DistributionStrategy.INCREASING)
        binding!!.cbDecreasing.isChecked =
            (distributionStrategy == FutureScaledOrder.DistributionStrategy.DECREASING)
        binding!!.cbRandom.isChecked = (distributionStrategy == FutureScaledOrder.DistributionStrategy.RANDOM)

        // The sub-option row is shown only for INCREASING and DECREASING, the same two strategies
        // that selectDistributionStrategy resets.
        binding!!.layoutSubOptions.visibility =
            if (distributionStrategy == FutureScaledOrder.DistributionStrategy.INCREASING || distributionStrategy == FutureScaledOrder.DistributionStrategy.DECREASING) View.VISIBLE else View.GONE
    }

    fun updateSubModeButtons() {
        binding!!.btnConstantDifference.isSelected = (subMode == FutureScaledOrder.SubMode.CONSTANT_DIFFERENCE)
        binding!!.btnConstantRatio.isSelected = (subMode == FutureScaledOrder.SubMode.CONSTANT_RATIO)
    }

    fun updatePreview() {
        // The allowed count range depends on both strategy and sub-mode, so it is looked up again
        // on every refresh.
        val countRange = ScaledOrderCalculator.getCountRange(distributionStrategy, subMode)
        // Any invalid input skips calculation and shows the error text instead. For example,
        // minPrice 100 with maxPrice 90 fails, and orderCount 0 fails before the range is even
        // checked.
        if (minPrice <= BigDecimal.ZERO || maxPrice <= BigDecimal.ZERO || orderCount <= 0 || ratio <= 0.0 || minPrice > maxPrice || orderCount < countRange.first || orderCount > countRange.last) {
            updateMinQuantityText()
            return
        }

        // Non-RANDOM strategies never receive the seed, so a leftover seed cannot affect them.
        val seed = if (distributionStrategy == FutureScaledOrder.DistributionStrategy.RANDOM) randomSeed else null
        // The calculator's parameters by position: the ratio is the total to split, minAmount the
        // per-level minimum that every level falls back to (no per-price minimum here).
        val result = ScaledOrderCalculator.calculatePreview(
            minPrice = minPrice,
            maxPrice = maxPrice,
            count = orderCount,
            totalAmount = ratio,
            strategy = distributionStrategy,
            subMode = subMode,
            isUsdtUnit = showQuantity,
            priceDisplayDigits = quantityScale,
            coinDisplayDigits = priceScale,
            firstFilledPrice = minAmount,
            randomSeed = seed,
            usdtDisplayDigits = quantityScale,
            priceTransform = { null },
        )
        // An empty result is handled the same way as invalid input.
        if (result.items.isEmpty()) {
            updateMinQuantityText()
            return
        }

        // With minAmount 5 and levels of 3, 6 and 8 coins, the level of 3 rejects the whole
        // preview; a minAmount of zero turns this check off.
        if (minAmount > BigDecimal.ZERO && result.items.any { it.coinAmount < minAmount }) {
            updateMinQuantityText()
            return
        }

        binding!!.tvDistributionError.visibility = View.GONE
        binding!!.detailInfoArea.visibility = View.VISIBLE
        binding!!.avgPriceRow.visibility = View.VISIBLE

        // Every row is labelled as a limit order. The percentage gets two decimals inside
        // parentheses, so 12.345 becomes (12.35%) in a dot-decimal locale.
        val displayItems = result.items.map { item ->
            OrderPreviewAdapter.OrderPreviewItem(
                orderType = ViewExt.getStringOrEmpty(string.place_order_limit),
                price = FormatUtils.formatWithGroupingOption(quantityScale, item.price.toString(), false),
                amount = FormatUtils.formatWithGroupingOption(priceScale, item.coinAmount.toString(), false),
                percentage = "(${String.format("%.2f", item.percentage)}%)",
            )
        }
        adapter.items.clear()
        adapter.items.addAll(displayItems)
        // A full-data notify matches the wholesale replacement of the items above.
        adapter.notifyDataSetChanged()

        binding!!.tvHeaderAmount.text = ViewExt.getFormattedString(string.scaled_order_header_amount, amountUnit)
        binding!!.tvAveragePrice.text = FormatUtils.formatWithGroupingOption(quantityScale, result.averagePrice.toString(), false)
        binding!!.tvMarginValue.text = FormatUtils.formatWithGroupingOption(quantityScale, result.totalMargin.toString(), false)

        // 列表过长时限制其最大高度，使对话框不超过屏幕高度的 90%
        binding?.let { vb ->
            val rootView = vb.root
            val targetCon = vb.rvOrderList
            // If the list is not laid out by a ConstraintLayout, this returns from updatePreview
            // after the content is already updated, leaving the height uncapped.
            val params = targetCon.layoutParams as? ConstraintLayout.LayoutParams ?: return
            val metrics = resources.displayMetrics

            params.matchConstraintMaxHeight = 0 // 先取消高度限制再测量
            // Measures the whole root at screen width with unbounded height, which yields the
            // dialog's natural height and the list's natural height in one pass.
            rootView.measure(
                View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            )
            val dialogHeightMeasured = rootView.measuredHeight
            val listNaturalHeight = targetCon.measuredHeight

            // If either height comes out as zero, the cap cleared above stays at 0, meaning no
            // limit.
            if (dialogHeightMeasured > 0 && listNaturalHeight > 0) {
                val maxDialogHeight = (metrics.heightPixels * 0.9f).toInt()
                val minListHeight = (120 * metrics.density).toInt()

                // Example: a 2000px screen allows 1800. If the dialog measures 2200 and the list
                // 1000, the other views take 1200, leaving 600. That exceeds the 120dp floor of
                // 360px at density 3, so the list is capped at 600. Had the other views taken
                // 1700, the 100 left would be raised to 360.
                val otherViewsHeight = dialogHeightMeasured - listNaturalHeight
                val availableSpaceForList = maxDialogHeight - otherViewsHeight
                val dynamicListConstraint = max(availableSpaceForList, minListHeight)

                // A value of 0 removes the cap, which is used when the list already fits.
                params.matchConstraintMaxHeight =
                    if (listNaturalHeight > dynamicListConstraint) dynamicListConstraint else 0
                targetCon.requestLayout()
            }
        }
    }

    /**
     * Replaces the details and average row with an error line. The line shows the allowed count
     * range when orderCount is out of range; otherwise it shows a minimum-quantity hint from
     * calculateAveragePrice, fed the same prices, count, strategy and digits as the preview.
     */
    fun updateMinQuantityText() {
        binding!!.detailInfoArea.visibility = View.GONE
        binding!!.avgPriceRow.visibility = View.GONE
        binding!!.tvDistributionError.visibility = View.VISIBLE
        binding!!.tvDistributionError.text = run {
            val countRange = ScaledOrderCalculator.getCountRange(distributionStrategy, subMode)
            if (orderCount < countRange.first || orderCount > countRange.last) {
                requireContext().getString(string.scaled_order_error_order_count_range, countRange.first, countRange.last)
            } else {
                val avgPrice = ScaledOrderCalculator.calculateAveragePrice(
                    firstPrice = minPrice,
                    lastPrice = maxPrice,
                    count = orderCount,
                    strategy = distributionStrategy,
                    subMode = subMode,
                    isUsdtUnit = showQuantity,
                    priceDisplayDigits = quantityScale,
                    coinDisplayDigits = priceScale,
                    firstFilledPrice = minAmount,
                    usdtDisplayDigits = quantityScale,
                    priceTransform = { null },
                )
                // showQuantity chooses the pairing: quantityScale with priceUnit when true,
                // priceScale with quantityUnit when false; both round HALF_UP.
                val (priceValue: String, unitValue: String) = if (showQuantity) {
                    DecimalFormatter.format(avgPrice, quantityScale, RoundingMode.HALF_UP) to priceUnit
                } else {
                    DecimalFormatter.format(avgPrice, priceScale, RoundingMode.HALF_UP) to quantityUnit
                }
                ViewExt.getFormattedString(
                    string.scaled_order_min_quantity,
                    priceValue,
                    unitValue,
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference to the destroyed view; the adapter field is kept for the next view.
        binding = null
    }
}
