/*
 * Models the stages of a deposit flow as Parcelable states, so each stage can be written to an
 * Android Parcel and restored from it. Each subclass writes its fields in a fixed order in
 * writeToParcel, and its CREATOR reads them back in that same order, so the two sides must change
 * together. The Solana signature stage stores its transaction as serialized bytes. On restore it
 * rebuilds the transaction field by field, walking the Solana transaction layout: signatures, a
 * three-byte header, account keys, recent blockhash and instructions.
 */
package com.landaza.dexasset.deposit.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.ixririo.core.b_2
import com.ixririo.core.c
import com.ixririo.core.g_2
import com.ixririo.core.h_2
import com.ixririo.core.i_2
import com.ixririo.core.j_2
import com.ixririo.core.k_2
import com.ixririo.core.l_2
import com.ixririo.core.m_2
import org.bitcoinj.core.Base58

sealed class DepositStep : Parcelable {
    object Initialized : DepositStep() {
        @JvmField
        val CREATOR: Parcelable.Creator<Initialized> = InitializedParcelCreator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The marker int carries no data, but createFromParcel reads it back so the parcel
            // position stays aligned for anything that follows.
            dest.writeInt(1)
        }

        class InitializedParcelCreator : Parcelable.Creator<Initialized> {
            override fun createFromParcel(parcel: Parcel): Initialized {
                parcel.readInt() // Discarded
                return Initialized
            }

            override fun newArray(size: Int): Array<Initialized?> {
                return arrayOfNulls(size)
            }
        }
    }

    class RequestDepositTransaction(val requestId: Long) : DepositStep() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(requestId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RequestDepositTransaction> = RequestDepositTransactionParcelCreator()
        }

        class RequestDepositTransactionParcelCreator : Parcelable.Creator<RequestDepositTransaction> {
            override fun createFromParcel(parcel: Parcel): RequestDepositTransaction {
                return RequestDepositTransaction(
                        requestId = parcel.readLong(),
                )
            }

            override fun newArray(size: Int): Array<RequestDepositTransaction?> {
                return arrayOfNulls(size)
            }
        }
    }

    class RequestApproveAllowance(val requestId: Long, val pendingTransaction: PendingTransactionData) : DepositStep() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(requestId)
            // The pending transaction is written inline right after the id, so the reader must
            // read the long first and then pass the parcel to PendingTransactionData.CREATOR.
            pendingTransaction.writeToParcel(dest, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RequestApproveAllowance> = RequestApproveAllowanceParcelCreator()
        }

        class RequestApproveAllowanceParcelCreator : Parcelable.Creator<RequestApproveAllowance> {
            override fun createFromParcel(parcel: Parcel): RequestApproveAllowance {
                return RequestApproveAllowance(
                        requestId = parcel.readLong(),
                        pendingTransaction = PendingTransactionData.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<RequestApproveAllowance?> {
                return arrayOfNulls(size)
            }
        }
    }

    class RequestSolanaDepositSignature(val requestId: Long, val transaction: k_2) :
        DepositStep() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(requestId)
            // The transaction is flattened to bytes by d(h_2(1)). The size is written separately
            // so the reader can allocate an exact buffer before readByteArray, which expects a
            // matching length.
            val serialized = transaction.d(h_2(1))
            dest.writeInt(serialized.size)
            dest.writeByteArray(serialized)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RequestSolanaDepositSignature> = RequestSolanaDepositSignatureParcelCreator()
        }

        class RequestSolanaDepositSignatureParcelCreator : Parcelable.Creator<RequestSolanaDepositSignature> {
            override fun createFromParcel(parcel: Parcel): RequestSolanaDepositSignature {
                val rid = parcel.readLong()

                // Rebuilds the transaction from the serialized bytes written by writeToParcel
                val size = parcel.readInt()
                val serializedTransaction = ByteArray(size)
                parcel.readByteArray(serializedTransaction)
                // As used throughout, i_2.a splits a leading count off the bytes and returns that
                // count together with the remaining bytes.
                val (sigCount, sigBlock) = i_2.a(serializedTransaction)
                var sigByte = sigBlock
                val signatures = mutableListOf<String>()
                // Each signature takes exactly 64 bytes; with a count of 2, 128 bytes are consumed
                // and sigByte then starts at the header.
                repeat(sigCount) {
                    val slice = sigByte.slice(0..63)
                    sigByte = sigByte.drop(64).toByteArray()
                    signatures.add(Base58.encode(slice.toByteArray()))
                }
                // Three header bytes, then the account keys
                val rsb = sigByte.first()
                val ronsb = sigByte.drop(1).toByteArray()
                val ronsua = ronsb.first()
                val ronsuab = ronsb.drop(1).toByteArray()
                val racb = ronsuab.first()
                val roacb = ronsuab.drop(1).toByteArray()
                // After the three header bytes comes the count-prefixed list of 32-byte account
                // keys; for example, 3 keys consume 96 bytes.
                val (acbv, acbvb) = i_2.a(roacb)
                sigByte = acbvb
                val accountCount = acbv
                val accounts = mutableListOf<String>()
                repeat(accountCount) {
                    val slice = sigByte.slice(0..31)
                    sigByte = sigByte.drop(32).toByteArray()
                    accounts.add(Base58.encode(slice.toByteArray()))
                }
                // The 32-byte recent blockhash follows the keys and later becomes tx.d in Base58.
                val recentBlockhash = sigByte.slice(0..31).toByteArray()
                sigByte = sigByte.drop(32).toByteArray()
                val iVec = i_2.a(sigByte)
                var iBlock = iVec.second
                val instructionsParsed = mutableListOf<c>()
                // Each instruction is a program index byte, then count-prefixed account index
                // bytes, then count-prefixed data bytes. The data is kept as a Base58 string in c
                // and decoded again when l_2 is built.
                repeat(iVec.first) {
                    val programIdIndex = iBlock.first()
                    val iBlockDiv = iBlock.drop(1).toByteArray()
                    val iData = i_2.a(iBlockDiv)
                    val dInstructionBlock = iData.second
                    val iBlockSize = iData.first
                    // A zero count gives the empty range 0..-1, so an instruction with no accounts
                    // yields an empty index list.
                    val instructionBlock = dInstructionBlock.slice(0..iBlockSize - 1)
                    val intBlock = instructionBlock.map { it.toInt() }
                    val iSize = i_2.a(dInstructionBlock.drop(iBlockSize).toByteArray())
                    val iDiv = iSize.second
                    val account = iDiv.slice(0..iSize.first - 1).toByteArray()
                    val iPublicKey = Base58.encode(account)
                    // Advancing iBlock past the data lets the next iteration start at the next
                    // instruction's program index byte.
                    iBlock = iDiv.drop(iSize.first).toByteArray()
                    instructionsParsed.add(c(programIdIndex, intBlock, iPublicKey))
                }


                val numRequireSign = rsb.toInt()
                val numUnsignedReadonlyAccounts = ronsua.toInt()
                val numReadonlyAccounts = racb.toInt()

                val keys = accounts.map { g_2(it) }
                val tx = k_2()

                tx.d = Base58.encode(recentBlockhash)
                val programAccounts = mutableMapOf<Byte, g_2>()
                instructionsParsed.forEach {
                    programAccounts[it.a] = keys[it.a.toInt()]
                }
                // The first account key is assigned to tx.b only when the first header byte asks
                // for at least one signature.
                if (numRequireSign > 0) {
                    tx.b = keys[0]
                }
                // Signatures pair with keys by position. One equal to Base58.encode(m_2.a) is
                // stored with a null signature, and any other is decoded back to bytes.
                for ((index, s) in signatures.withIndex()) {
                    val signer = if (s == Base58.encode(m_2.a)) {
                        null
                    } else {
                        Base58.decode(s)
                    }

                    tx.a.add(j_2(keys[index], signer))
                }
                instructionsParsed.forEach {
                    val accountStates = it.b.map { index ->
                        val key = keys[index]
                        // An account counts as a signer if its key already appears in tx.a or its
                        // index falls within the first numRequireSign keys.
                        val isSigner = tx.a.any { pair -> Base58.encode(pair.b.a) == Base58.encode(key.a) } ||
                                index < numRequireSign
                        // Writable indices are the first numRequireSign minus the second header
                        // byte, plus the keys after the signers that come before the last
                        // third-header-byte keys. For example, with header 2,1,1 and 5 keys,
                        // indices 0, 2 and 3 are writable.
                        val isWritable = index < numRequireSign - numUnsignedReadonlyAccounts ||
                                index in numRequireSign until keys.size - numReadonlyAccounts
                        b_2(key, isSigner, isWritable)
                    }
                    // Each instruction is rebuilt from its program key looked up by index, the
                    // per-account signer and writable flags, and the raw data bytes.
                    tx.c.add(l_2(
                        keys[it.a.toInt()],
                        accountStates,
                        Base58.decode(it.c)
                    ))
                }

                return RequestSolanaDepositSignature(
                    requestId = rid,
                    transaction = tx,
                )
            }

            override fun newArray(size: Int): Array<RequestSolanaDepositSignature?> {
                return arrayOfNulls(size)
            }
        }
    }
}
