package com.ixririo.core

import base58.Base58
import java.io.ByteArrayOutputStream
import org.bouncycastle.math.ec.rfc8032.Ed25519

/** An account an instruction reads: its key, whether it must sign, whether it is written. */
class AccountMeta(val publicKey: PublicKey, val isSigner: Boolean, val isWritable: Boolean)

/** A call of [programId] on [keys] with [data]. */
class TransactionInstruction(val programId: PublicKey, val keys: List<AccountMeta>, val data: ByteArray)

/** A signature slot: the signer's key (b) and its 64-byte signature (a), null until signed. */
class j_2(b: PublicKey, a: ByteArray?) {
    val b: PublicKey = b
    var a: ByteArray? = a
}

/** An instruction as a message holds it: program index (a), account indexes (b), Base58 data (c). */
data class c(val a: Byte, val b: List<Int>, val c: String)

/** The signature of a slot nobody has signed yet. */
object m_2 {
    @JvmField val a: ByteArray = ByteArray(64)
}

/** Solana's compact-u16 ("shortvec") lengths. */
object i_2 {
    /** Reads a length from the start of [bytes]: the length and the bytes after it. */
    @JvmStatic
    fun a(bytes: ByteArray): Pair<Int, ByteArray> {
        var length = 0
        var size = 0
        while (true) {
            val b = bytes[size].toInt() and 0xff
            length = length or ((b and 0x7f) shl (size * 7))
            size++
            if (b and 0x80 == 0) break
        }
        return length to bytes.copyOfRange(size, bytes.size)
    }

    /** Writes [length] as a compact-u16. */
    @JvmStatic
    fun encode(length: Int): ByteArray {
        val out = ByteArrayOutputStream()
        var rem = length
        while (true) {
            var b = rem and 0x7f
            rem = rem ushr 7
            if (rem == 0) {
                out.write(b)
                break
            }
            b = b or 0x80
            out.write(b)
        }
        return out.toByteArray()
    }
}

/**
 * How a transaction is written: flag 1 allows signature slots that are still empty, flag 2 skips
 * checking the signatures against the message.
 */
class h_2(@JvmField val flags: Int) {
    val requireAllSignatures: Boolean get() = flags and 1 == 0
    val verifySignatures: Boolean get() = flags and 2 == 0
}

/**
 * A Solana (legacy) transaction: the fee payer (b), recent blockhash (d), instructions (c) and the
 * signature slots (a). [c] with no argument compiles the message the signers sign; [d] writes the
 * whole transaction: the signatures, then the message.
 */
class Transaction {
    val a: MutableList<j_2> = mutableListOf()
    var b: PublicKey? = null
    val c: MutableList<TransactionInstruction> = mutableListOf()
    var d: String? = null

    var feePayer: PublicKey?
        get() = b
        set(value) {
            b = value
        }

    var recentBlockhash: String?
        get() = d
        set(value) {
            d = value
        }

    fun addInstruction(instruction: TransactionInstruction): Transaction {
        c.add(instruction)
        return this
    }

    /** Puts [signature] into [signer]'s slot. */
    fun addSignature(signer: PublicKey, signature: ByteArray) {
        require(signature.size == 64) { "Signature must be 64 bytes" }
        val slot = a.firstOrNull { it.b == signer }
        if (slot != null) slot.a = signature.copyOf() else a.add(j_2(signer, signature.copyOf()))
    }

    private class Compiled(val keys: List<AccountMeta>, val numSigners: Int, val message: ByteArray)

    private fun compile(): Compiled {
        val payer = b ?: throw IllegalStateException("Transaction fee payer required")
        val blockhash = d ?: throw IllegalStateException("Transaction recentBlockhash required")
        val metas = LinkedHashMap<PublicKey, AccountMeta>()
        fun merge(meta: AccountMeta) {
            val old = metas[meta.publicKey]
            metas[meta.publicKey] = if (old == null) meta else
                AccountMeta(meta.publicKey, old.isSigner || meta.isSigner, old.isWritable || meta.isWritable)
        }
        merge(AccountMeta(payer, true, true))
        c.forEach { ix ->
            ix.keys.forEach(::merge)
            merge(AccountMeta(ix.programId, false, false))
        }
        val others = metas.values.filter { it.publicKey != payer }.sortedWith(
            compareBy<AccountMeta>({ !it.isSigner }, { !it.isWritable })
        )
        val keys = listOf(metas.getValue(payer)) + others
        val numSigners = keys.count { it.isSigner }
        val readonlySigned = keys.count { it.isSigner && !it.isWritable }
        val readonlyUnsigned = keys.count { !it.isSigner && !it.isWritable }
        val index = keys.withIndex().associate { (i, meta) -> meta.publicKey to i }
        val out = ByteArrayOutputStream()
        out.write(numSigners)
        out.write(readonlySigned)
        out.write(readonlyUnsigned)
        out.write(i_2.encode(keys.size))
        keys.forEach { out.write(it.publicKey.toByteArray()) }
        val hash = Base58.decode(blockhash)
        require(hash.size == 32) { "Invalid recent blockhash" }
        out.write(hash)
        out.write(i_2.encode(c.size))
        c.forEach { ix ->
            out.write(index.getValue(ix.programId))
            out.write(i_2.encode(ix.keys.size))
            ix.keys.forEach { out.write(index.getValue(it.publicKey)) }
            out.write(i_2.encode(ix.data.size))
            out.write(ix.data)
        }
        return Compiled(keys, numSigners, out.toByteArray())
    }

    /** The message the signers sign. */
    fun c(): ByteArray = compile().message

    /** The signed transaction as sent to the network. */
    fun d(config: h_2): ByteArray {
        val compiled = compile()
        val out = ByteArrayOutputStream()
        out.write(i_2.encode(compiled.numSigners))
        for (i in 0 until compiled.numSigners) {
            val signer = compiled.keys[i].publicKey
            val signature = a.firstOrNull { it.b == signer }?.a
            if (signature == null) {
                check(!config.requireAllSignatures) { "Transaction is missing the signature of $signer" }
                out.write(m_2.a)
                continue
            }
            if (config.verifySignatures) {
                check(Ed25519.verify(signature, 0, signer.toByteArray(), 0, compiled.message, 0, compiled.message.size)) {
                    "Signature of $signer does not match the message"
                }
            }
            out.write(signature)
        }
        out.write(compiled.message)
        return out.toByteArray()
    }
}
