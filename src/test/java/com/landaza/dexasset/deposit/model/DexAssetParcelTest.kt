package com.landaza.dexasset.deposit.model

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ParcelSamples

/** The deposit and withdraw screens hand the chosen asset (chain, contract, Solana accounts) on in a Parcel. */
@RunWith(RobolectricTestRunner::class)
class DexAssetParcelTest {
    @Test
    fun depositAndWithdrawAssetsArriveUnchanged() {
        val deposit = ParcelSamples.sample(DexDepositAsset::class.java)
        assertEquals(deposit, ParcelSamples.roundTrip(deposit))
        val withdraw = ParcelSamples.sample(DexWithdrawAsset::class.java)
        assertEquals(withdraw, ParcelSamples.roundTrip(withdraw))
        // token decimals left unknown stay unknown
        val noDecimals = withdraw.copy(decimals = null)
        assertEquals(noDecimals, ParcelSamples.roundTrip(noDecimals))
    }
}
