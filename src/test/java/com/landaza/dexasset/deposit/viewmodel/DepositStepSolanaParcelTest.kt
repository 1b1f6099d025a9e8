/*
 * Builds a Solana transaction with a fee payer, a recent blockhash and two instructions whose
 * accounts cover several signer and writable mixes. It signs the transaction for the payer with
 * Ed25519 and records its serialized bytes. The transaction is then parceled inside
 * DepositStep.RequestSolanaDepositSignature and read back. The restored copy must give the same
 * bytes, fee payer, blockhash, signatures and account flags.
 */
package com.landaza.dexasset.deposit.viewmodel

import com.ixririo.core.AccountMeta
import com.ixririo.core.PublicKey
import com.ixririo.core.Transaction
import com.ixririo.core.TransactionInstruction
import com.ixririo.core.h_2
import org.bitcoinj.core.Base58
import org.bouncycastle.math.ec.rfc8032.Ed25519
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ParcelSamples

/**
 * The deposit screen keeps the Solana transaction waiting for the wallet's signature in saved
 * state (DexDepositViewModel.setDepositStep); after a restore the step must rebuild the same
 * transaction from its serialized bytes, signatures and account roles included.
 */
@RunWith(RobolectricTestRunner::class)
class DepositStepSolanaParcelTest {
    /**
     * Keys are deterministic: byte i is seed*7+i, so key(2) begins 14, 15 and key(3) begins 21;
     * seeds 2 to 6 give five different keys.
     */
    private fun key(seed: Int) = PublicKey(ByteArray(32) { (seed * 7 + it).toByte() })

    @Test
    fun restoredTransactionSerializesToTheSameBytes() {
        // The payer's key comes from a fixed secret through Ed25519, so the signature added below
        // is real for that key.
        val secret = ByteArray(32) { (it + 1).toByte() }
        val payerBytes = ByteArray(32)
        Ed25519.generatePublicKey(secret, 0, payerBytes, 0)
        val payer = PublicKey(payerBytes)
        val cosigner = key(2)
        val writable = key(3)
        val readonly = key(4)
        val tx = Transaction()
        tx.feePayer = payer
        tx.recentBlockhash = Base58.encode(ByteArray(32) { (100 + it).toByte() })
        // The payer is signer and writable, the second account is writable only, and the third is
        // neither.
        tx.addInstruction(TransactionInstruction(key(5),
            listOf(AccountMeta(payer, true, true), AccountMeta(writable, false, true), AccountMeta(readonly, false, false)),
            byteArrayOf(2, 0, 9)))
        // 200 data bytes: the length takes two compact-u16 bytes
        tx.addInstruction(TransactionInstruction(key(6),
            listOf(AccountMeta(cosigner, true, false), AccountMeta(writable, false, true)),
            ByteArray(200) { it.toByte() }))
        val message = tx.c()
        val signature = ByteArray(64)
        Ed25519.sign(secret, 0, message, 0, message.size, signature, 0)
        // Only the payer signs; the cosigner is left without a signature.
        tx.addSignature(payer, signature)
        val before = tx.d(h_2(1))

        // requestId 42 travels with the transaction and is checked first.
        val back = ParcelSamples.roundTrip(DepositStep.RequestSolanaDepositSignature(42L, tx))

        assertEquals(42L, back.requestId)
        val restored = back.transaction
        // signatures are checked against the rebuilt message, so a shifted field fails here
        assertArrayEquals(before, restored.d(h_2(1)))
        assertEquals(payer, restored.feePayer)
        assertEquals(tx.recentBlockhash, restored.recentBlockhash)
        assertArrayEquals(signature, restored.a.first { it.b == payer }.a)
        // The cosigner never signed, so its entry must come back null.
        assertNull(restored.a.first { it.b == cosigner }.a)
        val first = restored.c[0].keys.associateBy { it.publicKey }
        assertTrue(first.getValue(writable).isWritable)
        assertFalse(first.getValue(readonly).isWritable || first.getValue(readonly).isSigner)
        val second = restored.c[1]
        assertEquals(key(6), second.programId)
        // The cosigner is a signer yet read-only, a mix the first instruction lacks.
        assertTrue(second.keys[0].isSigner)
        assertFalse(second.keys[0].isWritable)
        assertArrayEquals(ByteArray(200) { it.toByte() }, second.data)
    }
}
