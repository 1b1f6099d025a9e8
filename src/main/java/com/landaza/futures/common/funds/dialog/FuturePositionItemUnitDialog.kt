/*
 * Shows a bottom sheet where the user picks whether a futures position's size is shown in the base
 * coin or in the quote asset, with the size converted to both units at the latest price. onCreate
 * inflates the layout and builds the view binding, and throws if a required child is absent.
 * onViewCreated reads the position and market pair from the arguments, wires the two rows, and
 * observes two shared data blocks. A tap goes through selectUnit, which updates the highlight and
 * values at once, asks FutureContractUnitDataBlock to switch, and dismisses when that finishes.
 * Both observers end in updateValueTexts, which reads sizeValue, marketPair and the two unit
 * fields that these methods share.
 */
package com.landaza.futures.common.funds.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.CardItemBinding
import app.block.FutureContractUnitDataBlock
import com.velnenor.android.uikit.dialog.BaseSwipeBottomSheetDialogFragment
import com.landaza.base.ext.ViewExt
import com.landaza.data.beans.FutureMarketPair
import com.landaza.finance.bean.FuturePosition
import com.landaza.futures.api.bean.FutureContractUnitType
import com.landaza.futures.common.R
import app.currency.FutureMarketDataBlock
import locator.ServiceLocator
import java.math.BigDecimal
import java.math.RoundingMode

class FuturePositionItemUnitDialog : BaseSwipeBottomSheetDialogFragment() {

    /**
     * Built in onCreate and cleared in onDestroyView; every later access uses safe calls, so UI
     * updates after the view is gone do nothing.
     */
    private var binding5: CardItemBinding? = null
    private var position: FuturePosition? = null
    var marketPair: FutureMarketPair? = null
    var unitType = FutureContractUnitType.COIN
    /**
     * Parsed in onViewCreated; it stays zero when there is no position argument, and then both
     * value rows show "--".
     */
    private var sizeValue: BigDecimal = BigDecimal.ZERO
    /**
     * Decimal places for displayed amounts; onViewCreated replaces it with the pair's exchange
     * info, falling back to 3.
     */
    private var quantityPrecision = 3
    /**
     * Set while a switchUnit request is in flight, so further row taps are ignored until its
     * callback runs.
     */
    var unitChangePending = false
    /**
     * Last unit emitted by FutureContractUnitDataBlock; while it is null, updateValueTexts treats
     * sizeValue as being in unitType.
     */
    var selectedUnitType: FutureContractUnitType? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.future_position_select_unit)
        val contentView =
            LayoutInflater.from(requireContext()).inflate(R.layout.dialog_position_unit_dialog, null, false)
        // Look up every required child view; when one is missing, id names it in the exception below.
        var id = R.id.selectUnitCryptoIv
        val icon = t1_2.u(id, contentView) as AppCompatImageView?
        if (icon != null) {
            id = R.id.selectUnitCryptoLabelTv
            if ((t1_2.u(id, contentView) as AppCompatTextView?) != null) {
                id = R.id.selectUnitCryptoLayout
                val container = t1_2.u(id, contentView) as ConstraintLayout?
                if (container != null) {
                    id = R.id.selectUnitCryptoLine
                    if (t1_2.u<View>(id, contentView) != null) {
                        id = R.id.selectUnitCryptoTipTv
                        val titleText = t1_2.u(id, contentView) as AppCompatTextView?
                        if (titleText != null) {
                            id = R.id.selectUnitCryptoTv
                            val subtitleText = t1_2.u(id, contentView) as AppCompatTextView?
                            if (subtitleText != null) {
                                id = R.id.selectUnitCryptoValueTv
                                val valueText = t1_2.u(id, contentView) as AppCompatTextView?
                                if (valueText != null) {
                                    id = R.id.selectUnitUsdtIv
                                    val arrowIcon = t1_2.u(id, contentView) as AppCompatImageView?
                                    if (arrowIcon != null) {
                                        id = R.id.selectUnitUsdtLabelTv
                                        if ((t1_2.u(id, contentView) as AppCompatTextView?) != null) {
                                            id = R.id.selectUnitUsdtLayout
                                            val footer = t1_2.u(id, contentView) as ConstraintLayout?
                                            if (footer != null) {
                                                id = R.id.selectUnitUsdtTipTv
                                                if ((t1_2.u(id, contentView) as AppCompatTextView?) != null) {
                                                    id = R.id.selectUnitUsdtTv
                                                    if ((t1_2.u(id, contentView) as AppCompatTextView?) != null) {
                                                        id = R.id.selectUnitUsdtValueTv
                                                        val footerText = t1_2.u(id, contentView) as AppCompatTextView?
                                                        if (footerText != null) {
                                                            // Of the thirteen views checked, eight are kept
                                                            // along with the root; the two label views, the line
                                                            // and the remaining two quote-asset text views only
                                                            // have to exist.
                                                            binding5 = CardItemBinding(
                                                                contentView as ConstraintLayout,
                                                                icon,
                                                                container,
                                                                titleText,
                                                                subtitleText,
                                                                valueText,
                                                                arrowIcon,
                                                                footer,
                                                                footerText
                                                            )
                                                            // Hands the inflated layout to the base sheet; the
                                                            // early return skips the throw below.
                                                            this.contentView = contentView
                                                            return
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the failing id for the
        // message.
        val resourceName = contentView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        binding5 = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both arguments are optional; a missing pair leaves marketPair null, and then
        // updateValueTexts returns without drawing values.
        position = arguments?.getParcelable("FUTURE_POSITION")
        marketPair = arguments?.getParcelable("FUTURE_MARKET_PAIR")
        quantityPrecision = marketPair?.exchangeInfo?.quantityPrecision ?: 3
        position?.let { currentPosition ->
            sizeValue = ViewExt.parseBigDecimal(currentPosition.sizeValue)
        }

        // The title formats in the base asset, or an empty string without a pair; the subtitle
        // instead falls back to the generic crypto label.
        binding5?.titleText?.let { titleView ->
            titleView.text =
                context?.getString(R.string.future_position_crypto_tip_one, marketPair?.baseAsset.orEmpty())
        }
        binding5?.subtitleText?.let {
            it.text = marketPair?.baseAsset ?: getString(
                com.landaza.common.R.string.crypto
            )
        }

        // The first row selects COIN and the second QUOTE_ASSET; both pass through selectUnit's
        // pending and same-unit checks.
        binding5?.container?.let { container ->
            container.setOnClickListener {
                selectUnit(FutureContractUnitType.COIN)
            }
        }

        binding5?.footer?.let { footer ->
            footer.setOnClickListener {
                selectUnit(FutureContractUnitType.QUOTE_ASSET)
            }
        }

        // Bound to viewLifecycleOwner, so it stops with the view. A null emission clears
        // selectedUnitType but keeps unitType and the highlight; values are redrawn either way.
        ServiceLocator.get(FutureContractUnitDataBlock::class.java)?.observe(viewLifecycleOwner) {
            selectedUnitType = it
            it?.let { unit ->
                unitType = unit
                updateUnitSelection(unit)
            }
            updateValueTexts()
        }

        // Market updates refresh marketPair from the matching pair (ObserverDispatcher2 kind 2), then redraw;
        // the price is still read from marketPair.
        ServiceLocator.get(FutureMarketDataBlock::class.java)?.observe(viewLifecycleOwner) {
            app.click.ObserverDispatcher2(this, 2).onChanged(it)
            updateValueTexts()
        }

    }

    /**
     * Guard order: a pending switch blocks every tap, and choosing the unit already shown just
     * closes the sheet. Otherwise the UI changes before the switch is requested. The flag is
     * cleared and the sheet dismissed either at once, when the block is unavailable, or in
     * switchUnit's callback.
     */
    private fun selectUnit(target: FutureContractUnitType) {
        if (unitChangePending) {
            return
        }
        if (target == unitType) {
            dismiss()
            return
        }
        unitType = target
        updateUnitSelection(target)
        updateValueTexts()
        unitChangePending = true

        val block = ServiceLocator.get(FutureContractUnitDataBlock::class.java)
        if (block == null) {
            unitChangePending = false
            dismiss()
            return
        }
        block.switchUnit(target) {
            unitChangePending = false
            dismiss()
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateValueTexts() {
        // Without a pair nothing is drawn, and the value rows keep their old text.
        val pair = marketPair ?: return
        val markPrice = ViewExt.parseBigDecimal(pair.latestPrice)
        // sizeValue is read in sourceUnit, turned into a coin amount and shown in both units;
        // targetUnit changes only whether the coin figure is rounded directly or recovered from
        // the rounded quote amount.
        val sourceUnit = selectedUnitType ?: unitType
        val targetUnit = unitType
        // A zero size or zero price shows "--" in both rows, which also keeps the divisions below
        // from dividing by zero.
        val (coinValue, quoteValue) = if (sizeValue.compareTo(BigDecimal.ZERO) == 0 || markPrice.compareTo(BigDecimal.ZERO) == 0) {
            "--" to "--"
        } else {
            // Example: size 2, price 100, precision 3. With source QUOTE_ASSET, coinAmount is
            // 0.02000000 and quoteAmount 2.000; with source COIN they are 2 and 200.000.
            val coinAmount = when (sourceUnit) {
                FutureContractUnitType.COIN -> sizeValue
                FutureContractUnitType.QUOTE_ASSET -> sizeValue.divide(markPrice, 8, RoundingMode.HALF_UP)
            }
            val quoteAmount = coinAmount.multiply(markPrice).setScale(quantityPrecision, RoundingMode.HALF_UP)
            when (targetUnit) {
                FutureContractUnitType.COIN ->
                    coinAmount.setScale(quantityPrecision, RoundingMode.HALF_UP).toPlainString() to
                            quoteAmount.toPlainString()

                FutureContractUnitType.QUOTE_ASSET -> {
                    // Recovers the coin amount from the rounded quote amount, e.g. 2.000 / 100 =
                    // 0.02000000, shown as 0.020.
                    val displayCoin = quoteAmount.divide(markPrice, 8, RoundingMode.HALF_UP)
                    displayCoin.setScale(quantityPrecision, RoundingMode.HALF_UP)
                        .toPlainString() to
                            quoteAmount.toPlainString()
                }
            }
        }
        binding5?.valueText?.text = "$coinValue ${pair.baseAsset}"
        binding5?.footerText?.text = "$quoteValue ${pair.quoteAsset}"
    }

    fun updateUnitSelection(type: FutureContractUnitType) {
        binding5?.run {
            // Exactly one row is marked selected and only its icon is shown; INVISIBLE rather than
            // GONE keeps both icons' space, so the rows don't shift.
            container.isSelected = type == FutureContractUnitType.COIN
            footer.isSelected = type == FutureContractUnitType.QUOTE_ASSET
            icon.visibility =
                if (type == FutureContractUnitType.COIN) View.VISIBLE else View.INVISIBLE
            arrowIcon.visibility =
                if (type == FutureContractUnitType.QUOTE_ASSET) View.VISIBLE else View.INVISIBLE
        }
    }
}
