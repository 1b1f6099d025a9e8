package com.landaza.dexasset.withdraw.viewmodel

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.blockchain.network.Web3Provider
import com.landaza.dex.common.AccountType
import com.landaza.dexasset.deposit.model.DexDepositAsset
import com.landaza.dexasset.deposit.model.EstimateWithdrawFee
import dex.withdraw.DexWithdrawSignData
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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

    @Test
    fun aSecondWithdrawTapKeepsTheDataTheWalletWasAskedToSign() {
        val vm = viewModelWithFee("USDT", "0.5")
        val app = RuntimeEnvironment.getApplication()

        // the screen's withdraw call (DexWithdrawActivity.proceedConfirm) tapped twice; no wallet is connected here, so the
        // first sign request fails, and its in-flight flag stays set until the main thread runs its posted clear
        vm.withdraw(app, 56L, 3.0, "USDT", "0x1111111111111111111111111111111111111111", null, DexDepositAsset.WITHDRAW_TYPE_AUTO, AccountType.Spot)
        val signed = vm.pendingWithdrawData
        assertNotNull(signed)
        vm.withdraw(app, 56L, 3.0, "USDT", "0x1111111111111111111111111111111111111111", null, DexDepositAsset.WITHDRAW_TYPE_AUTO, AccountType.Spot)

        // the signature that comes back is submitted with the pending data: it must be the data that was signed
        assertSame(signed, vm.pendingWithdrawData)
    }

    @Test
    fun aSignedWithdrawWhoseChainQueryFailsEndsItsLoading() {
        val vm = viewModelWithFee("USDT", "0.5")
        // the chain's node does not answer (the clients built for other nodes forgotten before and after)
        fun forgetNodes() { Web3Provider.web3Cache.clear(); Web3Provider.web3j = null }
        forgetNodes()
        System.setProperty("chain.rpc.url", "http://127.0.0.1:1/")
        try {
            // the server's sign data for the withdraw arrives
            WithdrawSignObserver(vm, RuntimeEnvironment.getApplication(), 3.0, null, "USDT")
                .onSuccess(DexWithdrawSignData().apply { message = "0x01"; signature = "0x02" })
        } finally {
            System.clearProperty("chain.rpc.url")
            forgetNodes()
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(vm.resultLiveData.value!!.success)
        assertEquals(false, vm.loading.value)
    }
}
