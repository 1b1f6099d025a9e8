package com.landaza.dexasset.withdraw.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.landaza.dexasset.deposit.model.DexDepositAsset
import com.landaza.dexasset.deposit.model.EstimateWithdrawFee
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The withdraw screen's amount rules (DexWithdrawViewModel.validateAmount) against the fee the
 * view model's own estimate observer keeps for the selected asset.
 */
@RunWith(RobolectricTestRunner::class)
class WithdrawAmountRulesTest {
    private fun viewModelWithFee(asset: String, gasCost: String) = DexWithdrawViewModel(SavedStateHandle()).apply {
        depositAsset = DexDepositAsset(name = asset, withdrawType = DexDepositAsset.WITHDRAW_TYPE_AUTO)
        DexWithdrawViewModel.EstimateFeeObserver(asset, this, null).onSuccess(EstimateWithdrawFee(gasCost = gasCost))
    }

    @Test
    fun amountMustCoverTheFeeAndStayWithinTheBalance() {
        val vm = viewModelWithFee("USDT", "0.5")
        val balance = BigDecimal("10")

        val belowFee = vm.validateAmount("0.4", balance)
        assertFalse(belowFee.first)
        assertNotNull(belowFee.second)
        assertEquals(Pair(true, null), vm.validateAmount("0.5", balance))
        assertEquals(Pair(true, null), vm.validateAmount("10", balance))
        val overBalance = vm.validateAmount("10.01", balance)
        assertFalse(overBalance.first)
        assertNotNull(overBalance.second)
        assertTrue(overBalance.second != belowFee.second)
        assertEquals(Pair(false, null), vm.validateAmount("abc", balance))
    }

    @Test
    fun aFeeEstimatedForAnotherAssetValidatesNothing() {
        val vm = viewModelWithFee("USDT", "0.5")
        vm.depositAsset = DexDepositAsset(name = "ETH", withdrawType = DexDepositAsset.WITHDRAW_TYPE_AUTO)

        assertEquals(Pair(false, null), vm.validateAmount("1", BigDecimal("10")))
        // a late answer for the old asset is dropped, not taken as the new asset's fee
        DexWithdrawViewModel.EstimateFeeObserver("USDT", vm, null).onSuccess(EstimateWithdrawFee(gasCost = "0.1"))
        assertNull(vm.validateAmount("1", BigDecimal("10")).second)
        assertFalse(vm.validateAmount("1", BigDecimal("10")).first)
    }

    @Test
    fun manualWithdrawsNeedNoFee() {
        val vm = DexWithdrawViewModel(SavedStateHandle())
        vm.depositAsset = DexDepositAsset(name = "USDT", withdrawType = DexDepositAsset.WITHDRAW_TYPE_MANUAL)

        assertEquals(Pair(true, null), vm.validateAmount("3", BigDecimal("3")))
        assertEquals(Pair(false, null), vm.validateAmount("0", BigDecimal("3")))
        assertFalse(vm.validateAmount("3.5", BigDecimal("3")).first)
    }
}
