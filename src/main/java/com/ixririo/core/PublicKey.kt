package com.ixririo.core

import base58.Base58
import java.security.MessageDigest
import org.bouncycastle.math.ec.rfc8032.Ed25519

/**
 * A Solana account address: 32 bytes, written in Base58. Program-derived addresses are the
 * SHA-256 of the seeds, a bump byte, the program id and "ProgramDerivedAddress" that does not lie
 * on the ed25519 curve.
 */
class PublicKey(bytes: ByteArray) {
    private val bytes: ByteArray = bytes.copyOf()

    init {
        require(bytes.size == PUBLIC_KEY_LENGTH) { "Invalid public key input" }
    }

    constructor(base58: String) : this(Base58.decode(base58))

    fun toByteArray(): ByteArray = bytes.copyOf()

    /** The key's 32 bytes, under the name the compiled transaction code reads. */
    val a: ByteArray get() = bytes.copyOf()

    fun toBase58(): String = Base58.encode(bytes)

    override fun equals(other: Any?): Boolean = other is PublicKey && bytes.contentEquals(other.bytes)

    override fun hashCode(): Int = bytes.contentHashCode()

    override fun toString(): String = toBase58()

    /** An address derived from [programId] with the bump [nonce] that moved it off the curve. */
    data class ProgramDerivedAddress(val address: PublicKey, val nonce: Int)

    companion object {
        const val PUBLIC_KEY_LENGTH = 32

        @JvmField val SYSTEM_PROGRAM_ID = PublicKey("11111111111111111111111111111111")
        @JvmField val TOKEN_PROGRAM_ID = PublicKey("TokenkegQfeZyiNwAJbNbGKPFXCWuBvf9Ss623VQ5DA")
        @JvmField val ASSOCIATED_TOKEN_PROGRAM_ID = PublicKey("ATokenGPvbdGVxr1b2hvZbsiqW5xWH25efTNsLJA8knL")

        /** The address for [seeds] under [programId]; fails when it falls on the curve. */
        @JvmStatic
        fun createProgramAddress(seeds: List<ByteArray>, programId: PublicKey): PublicKey {
            val digest = MessageDigest.getInstance("SHA-256")
            seeds.forEach { digest.update(it) }
            digest.update(programId.bytes)
            digest.update("ProgramDerivedAddress".toByteArray())
            val hash = digest.digest()
            require(!Ed25519.validatePublicKeyPartial(hash, 0)) { "Invalid seeds, address must fall off the curve" }
            return PublicKey(hash)
        }

        /** Tries bump bytes from 255 down until the address falls off the curve. */
        @JvmStatic
        fun findProgramAddress(seeds: List<ByteArray>, programId: PublicKey): ProgramDerivedAddress {
            for (nonce in 255 downTo 0) {
                val address = runCatching {
                    createProgramAddress(seeds + byteArrayOf(nonce.toByte()), programId)
                }.getOrNull()
                if (address != null) return ProgramDerivedAddress(address, nonce)
            }
            throw IllegalStateException("Unable to find a viable program address nonce")
        }

        /** The associated token account that holds [mint] tokens for [walletAddress]. */
        @JvmStatic
        fun associatedTokenAddress(walletAddress: PublicKey, mint: PublicKey): ProgramDerivedAddress =
            findProgramAddress(
                listOf(walletAddress.bytes, TOKEN_PROGRAM_ID.bytes, mint.bytes),
                ASSOCIATED_TOKEN_PROGRAM_ID
            )
    }
}
