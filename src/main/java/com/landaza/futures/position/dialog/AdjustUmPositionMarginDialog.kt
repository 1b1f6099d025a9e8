/*
 * Works out and shows the limits of a USDT-collateral margin adjustment sheet: how much margin can
 * be added, how much can be removed from an isolated position, and the liquidation price after the
 * typed change. updateMaxTransfer reads the shared account view model's balance and position list,
 * subtracts cross maintenance margin and an initial-margin term summed over isolated positions,
 * caps the result by the withdrawable balance and writes availableMargin. updateIsolatedMaxAmount
 * writes removableMargin, and updateLiquidationPrice walks risk tiers for the typed amount.
 * initData must call onInit so that account and mark-price LiveData keep driving
 * updateMaxTransfer, then it seeds the liquidation price with a zero amount.
 */
package com.landaza.futures.position.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.data.datacentral.DataCentral
import com.landaza.finance.bean.FuturePosition
import com.landaza.futures.common.data.FutureMarkPriceLiveData
import com.landaza.futures.common.dialog.BaseAdjustPositionMarginDialogFragment
import com.landaza.futures.common.position.PositionRiskUtil
import com.landaza.futures.trade.utils.withdrawableBalance
import app.block.FutureBracketDataBlock
import decimal.DecimalMath2
import app.format.FormatUtils
import app.format.NumberParser
import app.listeners.ListenerRegistry
import app.futures.trade.FutureAccountViewModel
import app.click.ClickDispatcher
import app.click.OnClickDispatcher
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.abs
import kotlin.math.max

class AdjustUmPositionMarginDialog : BaseAdjustPositionMarginDialogFragment() {
    /**
     * Scoped to the host activity, so these are the same account and position LiveData instances
     * the activity's other screens observe.
     */
    val viewModel: FutureAccountViewModel by activityViewModels()

    /** 1/leverage of this symbol (set from the user's leverage list); 1 until it arrives. */
    var initialRatio: BigDecimal = BigDecimal.ONE
    override fun getLogTag() = "AdjustUmPositionMarginDialog"
    init {
        collateralCurrency = "USDT" // U本位默认USDT
        decimalPlaces = 2
    }
    /**
     * The result is max(0, min(wallet − isolated term − cross maintenance margin, withdrawable)).
     * For example, wallet 1000, cross MM 50, isolated term 30 and withdrawable 900 give min(920,
     * 900) = 900.
     */
    @SuppressLint("SetTextI18n")
    fun updateMaxTransfer(positions: ArrayList<FuturePosition>?) {
        // If no account row matches the position's collateral, the cross wallet balance used below
        // is read as 0.
        val balance = viewModel.accountData.value?.firstOrNull { it.asset == (position?.collateral ?: "") }
        val collateral = position?.collateral ?: "USDT"

        val bracketBlock = DataCentral.getDataBlock(FutureBracketDataBlock::class.java, true)
        val maxFreeBalance = withdrawableBalance(
            collateral,
            balance?.crossWalletBalance ?: "0",
            positions,
            bracketBlock?.value,
            viewModel.isIsolated(symbol)
        )

        // 全仓仓位的维持保证金合计
        val crossPositions =
            positions?.filter { !it.isolated && it.collateral == collateral } ?: emptyList()
        // For each cross position, MM = |amount|·markPrice·maintenanceRate − maintenanceAmount of
        // the tier that notional falls in, summed as decimal strings. For example, amount −2 at
        // mark 500 gives notional 1000, and with rate 0.01 and amount 5, MM = 10 − 5 = 5.
        val totalMaintenanceMarginOfCross = crossPositions.fold("0") { acc: String, pos: FuturePosition ->
            val absNotional = DecimalMath2.multiply(
                abs(pos.positionAmount).toString(),
                pos.markPrice
            ).toDoubleOrNull() ?: 0.0
            val riskTier = PositionRiskUtil.riskTiers.getRiskByNotional(pos.symbol, absNotional)
            val mm = DecimalMath2.subtract(
                DecimalMath2.multiply(absNotional.toString(), riskTier.maintenanceRate.toString()),
                riskTier.maintenanceAmount.toString()
            )
            DecimalMath2.add(acc, mm)
        }
        // An unparsable sum counts as zero maintenance margin.
        val maintenanceMargin = totalMaintenanceMarginOfCross.toBigDecimalOrNull() ?: BigDecimal.ZERO

        val marginAvailable = balance?.crossWalletBalance?.toBigDecimalOrNull() ?: BigDecimal.ZERO

        var crossUnrealizedPnl = BigDecimal.ZERO
        val crossPositionsIsolated =
            positions?.filter { it.isolated && it.collateral == collateral } ?: emptyList()
        // Inside the loop, position is the loop variable, not the dialog's position. Each isolated
        // position with the same collateral adds max(|bidNotional + notional|, |notional −
        // askNotional|)·r − |amount|·markPrice·r, where r is 1/leverage rounded up to four places.
        // For example, amount 1, mark 100, bid 20, ask 0 and leverage 10 give max(120, 100) = 120,
        // r = 0.1 and a term of 12 − 10 = 2.
        for (position in crossPositionsIsolated) {
            val positionAmt = position.positionAmount
            val notional = NumberParser.parseDouble(position.markPrice) * positionAmt
            val x = max(
                abs(position.bidNotional + notional),
                abs(notional - position.askNotional)
            ).toString()
            val xBig = BigDecimal(x)
            // Zero leverage gives r = 0, so that position adds nothing.
            val initialRatio = if (position.leverage == 0) "0" else FormatUtils.formatCeilingDigits(
                (1.0 / position.leverage).toString(),
                4,
                false
            )
            val bigInitialRatio = initialRatio.toBigDecimalOrNull() ?: BigDecimal.ZERO
            val y = DecimalMath2.multiplyAll(
                abs(position.positionAmount).toString(),
                position.markPrice,
                initialRatio
            ).toBigDecimalOrNull() ?: BigDecimal.ZERO
            crossUnrealizedPnl = crossUnrealizedPnl.add(xBig.multiply(bigInitialRatio).subtract(y))
        }
        val maxTransferAmount = marginAvailable.subtract(crossUnrealizedPnl).subtract(maintenanceMargin)

        // The smaller of the two limits wins.
        val maxFreeBalanceDecimal = if(maxTransferAmount <= maxFreeBalance){
            maxTransferAmount
        } else {
            maxFreeBalance
        }
        // A negative limit is shown as zero.
        val resolvedBalance = if(maxFreeBalanceDecimal < BigDecimal(0)){
            BigDecimal(0)
        } else {
            maxFreeBalanceDecimal
        }
        // The limit is stored for the base sheet and shown truncated, not rounded, to two places.
        availableMargin = resolvedBalance
        inputBinding?.availableMarginText?.text =
            "${FormatUtils.truncateDecimalPlain(2, resolvedBalance.toString())} ${collateralCurrency}"
    }
    /**
     * removableMargin = max(0, min(isolatedWallet − maintenanceMargin, isolatedWallet +
     * amount·(mark − entry) − mark·|amount|·initialRatio)). For example, wallet 100, amount 2,
     * mark 110, entry 100, initialRatio 0.1 and MM 5 give 95 and 100 + 20 − 22 = 98, so the result
     * is 95.
     */
    @SuppressLint("SetTextI18n")
    fun updateIsolatedMaxAmount() {
        position ?: return
        // Any exception here leaves removableMargin at its previous value, which is still clamped
        // and shown below.
        try {
            val x = BigDecimal(position?.isolatedWallet)
                .add(BigDecimal((position?.positionAmount!!).toString())
                    .multiply(BigDecimal(position?.markPrice!!)
                        .subtract(BigDecimal((position?.entryPrice!!).toString()))))
                .subtract(BigDecimal(position?.markPrice!!)
                    .multiply(BigDecimal((position?.positionAmount!!).toString()).abs())
                    .multiply(initialRatio))
            val mmm = PositionRiskUtil.calcMaintenanceMargin(position!!)
            val y = BigDecimal(position?.isolatedWallet!!).subtract(mmm)
            removableMargin = if(y <= x) y else x

        }catch (e: Exception) {
        }

        removableMargin = if (removableMargin < BigDecimal.valueOf(0)) {
            BigDecimal.valueOf(0)
        } else removableMargin

        inputBinding?.removableMarginText?.text =
            "${FormatUtils.truncateDecimalPlain(2, removableMargin.toString())} ${collateralCurrency}"
    }

    /**
     * Starting from the symbol's last risk tier, this solves for the price at which the wallet
     * after the change plus the tier's maintenanceAmount covers the position at that price. It
     * then steps to lower tier indexes until |amount|·price falls in (limit, riskValue].
     */
    override fun updateLiquidationPrice(str: String) {
        val position = position ?: return
        val totalCharge = position.isolatedWallet
        val rightTotal =
            // 1001: 增加保证金
            if (adjustType == 1001) {
                DecimalMath2.add(totalCharge, str)
            } else {
                DecimalMath2.subtract(totalCharge, str)
            }
        var riskModel = ListenerRegistry.listeners.getLastLevelRisk(position.symbol)
        val positionAmount = abs(position.positionAmount)
        var liquidationPrice = 0.0
        // The loop stops when the index goes negative, keeping the last computed price, or when a
        // tier bounds the notional, or when a tier has limit ≤ 0 and the notional is zero.
        while (true) {
            val level = riskModel.index
            if (level < 0) {
                break
            }
            val numericRight = rightTotal.toDoubleOrNull() ?: 0.0
            val bracketData = abs(position.positionAmount)
            // The sign term is 1 for a long or zero amount and −1 for a short. For example, a long
            // of 1 at entry 100, wallet 10 after the change, rate 0.01 and amount 0 gives (10 −
            // 100)/(1·(0.01 − 1)) ≈ 90.91.
            val baseAmount = riskModel.maintenanceRate - if(position.positionAmount >= 0.0) 1 else -1
            val denominator = bracketData.times(baseAmount)
            // A zero amount, or a rate equal to the sign term, makes the denominator zero; the
            // price becomes 0 and is shown as "--".
            liquidationPrice = if (denominator == 0.0) {
                0.0
            } else {
                (numericRight.plus(riskModel.maintenanceAmount) - (position.entryPrice * position.positionAmount)) / denominator
            }
            if (riskModel.limit < positionAmount * liquidationPrice && positionAmount * liquidationPrice <= riskModel.riskValue) {
                break
            }
            if(riskModel.limit <= 0.0 && positionAmount * liquidationPrice == 0.0){
                break
            }
            riskModel = ListenerRegistry.listeners.getRiskByIndex(level - 1, position.symbol)
        }
        // A non-positive price shows "--". Any other price is rounded half-up to pricePrecision.
        if (liquidationPrice <= 0) {
            inputBinding?.liqPriceAfterText?.setText("--")
        } else {
            inputBinding?.liqPriceAfterText?.setText(
                FormatUtils.formatWithModeDefault(
                    "${liquidationPrice}",
                    pricePrecision,
                    RoundingMode.HALF_UP,
                    4
                )
            )
        }
    }
    /**
     * Typed amounts are cut to two decimals, not rounded.
     */
    override fun formatAmount(s: String): String {
        return FormatUtils.truncateDecimalPlain(2, s ?: "")
    }
    // The switch and the confirm button of the base sheet: OnClickDispatcher kind 3 toggles add and
    // reduce (working out the removable margin when reducing), ClickDispatcher kind 4 checks the
    // amount and sends the margin adjustment.
    override fun reverseAdjustType() {
        OnClickDispatcher(this, 3).onClick(requireView())
    }
    override fun onConfirmButtonClicked() {
        ClickDispatcher(this, 4).onClick(view)
    }
    /**
     * Registers the amount listener and observers tied to this dialog's lifecycle. Each account or
     * position update recomputes the add limit from the latest position list in futuresAccount.
     */
    fun onInit() {
        setOnAmountChangedListener { updateLiquidationPrice(it) }
        // Balance changes reuse futuresAccount's current positions. When those are null, there are
        // no cross or isolated terms.
        viewModel.accountData.observe(this) {
            updateMaxTransfer(viewModel.futuresAccount.value?.account?.posititons)
        }
        viewModel.futuresAccount.observe(this) { accountWrapper ->
            updateMaxTransfer(accountWrapper?.account?.posititons)
        }
        FutureMarkPriceLiveData.get().observe(this) {
            // Mark price ticks (a map keyed by symbol) refresh only for this symbol, in isolated
            // mode, while adding margin.
            if (it.containsKey(position?.symbol) && viewModel.isIsolated(symbol) && adjustType == 1001) {
                updateMaxTransfer(viewModel.futuresAccount.value?.account?.posititons)
            }
        }
    }
    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // the dialog's own set-up (its base no longer holds the hook that ran it): the available margin follows the account
        onInit()
        // A zero amount shows the liquidation price for the current wallet before anything is
        // typed.
        updateLiquidationPrice("0")

    }

}
