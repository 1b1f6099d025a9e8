/*
 * Builds Solana deposit transactions, queries balances and sends signed transactions, all through
 * one RPC client that is created on first use. depositSol and depositToken read account keys from
 * a DexDepositAsset and return null if a field they need is missing. They scale the amount to
 * integer base units and encode it with instructionData. buildTransaction then fetches a recent
 * blockhash through getLatestBlockhash and wraps everything in a single-instruction transaction
 * paid for by the owner. The transaction is returned without any signatures added here.
 */
package com.landaza.dexasset.sol

import solana.addresses.SystemAddressConstants
import com.landaza.dex.common.AccountType
import com.landaza.dexasset.deposit.model.DexDepositAsset
import com.ixririo.Solana
import com.ixririo.api.getBalance
import com.ixririo.api.getTokenAccountBalance
import com.ixririo.api.sendTransaction
import com.ixririo.core.AccountMeta
import com.ixririo.core.PublicKey
import com.ixririo.core.Transaction
import com.ixririo.core.TransactionInstruction
import serialization.ValueSerializer
import java.math.BigDecimal
import java.net.URL
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest

object SolService {
    @JvmField
    val rpcEndpoints = listOf(
        "https://solana-mainnet.example/YOUR_API_KEY",
        "https://api.mainnet-beta.ixririo.com"
    )
    /**
     * Built on first access and shared by every RPC call in this object, over a router given all
     * entries of rpcEndpoints as URLs.
     */
    private val client by lazy {
        val networkingRouter = FailoverHttpNetworkingRouter(rpcEndpoints.mapTo(ArrayList()) { URL(it) })
        Solana(networkingRouter)
    }


    /**
     * Produces 16 bytes: the first 8 bytes of SHA-256 over "global:" plus the name, then the value
     * as a little-endian u64. The byte order is set after the discriminator is written, but
     * putting a byte array does not depend on byte order, so only the long is affected.
     */
    private fun instructionData(name: String, value: Long): ByteArray {
        val discriminator =
            MessageDigest.getInstance("SHA-256").digest("global:$name".toByteArray())
                .copyOfRange(0, 8)
        return ByteBuffer.allocate(discriminator.size + 8) // discriminator + u64 (8 bytes)
            .put(discriminator)
            .order(ByteOrder.LITTLE_ENDIAN) // Solana 普遍使用 Little Endian
            .putLong(value)
            .array()
    }

    /**
     * Missing contractAddress, admin or solVault gives null, but a failed blockhash fetch in
     * buildTransaction throws instead.
     */
    suspend fun depositSol(
        ownerAddress: String,
        asset: DexDepositAsset,
        amount: Double,
        type: AccountType
    ): Transaction? {
        val signer = PublicKey(ownerAddress)
        val programId = PublicKey(asset.contractAddress ?: return null)
        val accounts = arrayListOf(
            AccountMeta(signer, true, true),
            AccountMeta(PublicKey(asset.admin ?: return null), false, false),
            AccountMeta(PublicKey(asset.solVault ?: return null), false, true),
            AccountMeta(
                SystemAddressConstants.systemAddress,
                false,
                false
            ),
        )
        // Spot deposits send five accounts, with the program id appended read-only at the end,
        // while other types send four. The instruction reads accounts by position, so appending
        // elsewhere would shift them.
        if (type == AccountType.Spot) {
            accounts.add(AccountMeta(programId, false, false))
        }
        // 1.5 becomes 1500000000 (1.5 × 10^9). toBigDecimal goes through the Double's decimal
        // string, so 0.1 scales to exactly 100000000, and toLong drops any fraction below one
        // lamport.
        val valueInLamports = amount.toBigDecimal()
            .multiply(BigDecimal.TEN.pow(9))
            .toLong()

        val data = instructionData("deposit_sol", valueInLamports)
        // The program key is rebuilt from the bytes of programId, so it is the same address as
        // contractAddress.
        return buildTransaction(accounts, data, PublicKey(programId.toByteArray()), signer)
    }

    suspend fun depositToken(
        ownerAddress: String,
        asset: DexDepositAsset,
        amount: Double,
        type: AccountType,
    ): Transaction? {
        val signer = PublicKey(ownerAddress)
        val admin = PublicKey(asset.admin ?: return null)
        val bank = PublicKey(asset.bank ?: return null)
        val tokenVaultAuthority = PublicKey(asset.tokenVaultAuthority ?: return null)
        val tokenVault = PublicKey(asset.tokenVault ?: return null)
        val tokenMint = PublicKey(asset.tokenMint ?: return null)
        val tokenProgram = PublicKey(asset.tokenProgram ?: return null)
        val associatedTokenProgram =
            PublicKey(asset.associatedTokenProgram ?: return null)
        val programId = PublicKey(asset.contractAddress ?: return null)

        // 計算出使用者的 ATA (使用者持有該 Token 的帳戶)
        val userTokenAccount = PublicKey.associatedTokenAddress(
            signer,  // 使用者錢包地址
            tokenMint   // 該 Token 的 Mint 地址
        ).address

        // Positional account list for deposit_token, with only the signer marked as signer and
        // only the vault, user token account and signer marked writable.
        val accounts = arrayListOf(
            AccountMeta(signer, true, true),
            AccountMeta(admin, false, false),
            AccountMeta(bank, false, false),
            AccountMeta(tokenVaultAuthority, false, false),
            AccountMeta(tokenVault, false, true),
            AccountMeta(
                userTokenAccount,
                false,
                true
            ),
            AccountMeta(tokenMint, false, false),
            AccountMeta(tokenProgram, false, false),
            AccountMeta(associatedTokenProgram, false, false),
            AccountMeta(
                SystemAddressConstants.systemAddress,
                false,
                false
            ),
        )
        if (type == AccountType.Spot) {
            accounts.add(AccountMeta(programId, false, false))
        }

        // The scale comes from the asset's own decimals, so 2.5 with decimals 6 gives 2500000.
        // Null decimals returns null before any RPC call.
        val valueInLamports = amount.toBigDecimal()
            .multiply(BigDecimal.TEN.pow(asset.decimals ?: return null))
            .toLong()

        val data = instructionData("deposit_token", valueInLamports)
        return buildTransaction(accounts, data, PublicKey(asset.contractAddress ?: return null), signer)
    }

    private suspend fun buildTransaction(
        accounts: ArrayList<AccountMeta>,
        data: ByteArray,
        programId: PublicKey,
        feePayer: PublicKey
    ): Transaction {
        val blockhashResult = getLatestBlockhash()
        // A failed Result is rethrown, so no transaction is built without a blockhash.
        if (blockhashResult.isFailure) {
            throw blockhashResult.exceptionOrNull() ?: Exception("Failed to get latest blockhash")
        }

        val transaction = Transaction()
        transaction.recentBlockhash = blockhashResult.getOrNull()
        transaction.addInstruction(
            TransactionInstruction(
                programId,
                accounts,
                data
            )
        )
        transaction.feePayer = feePayer
        return transaction
    }

    suspend fun getBalance(address: String) =
        client.api.getBalance(PublicKey(address)).getOrThrow()

    /**
     * A response with a result maps to success with its blockhash field. An error maps to failure
     * with the error message. A response with neither becomes success(null), which the check below
     * turns into failure with "Failed to get latest blockhash".
     */
    suspend fun getLatestBlockhash(): Result<String?> {
        val request = LatestBlockhashRequest()
        val serializer =
            ValueSerializer(BlockhashResponse.serializer())
        val response =
            client.router.makeRequest(request, serializer)
        // Extract the result or error
        val result = response.result
        val error = response.error
        val blockhashResponse =
            if (result != null) {
                kotlin.Result.success(result)
            } else if (error != null) {
                kotlin.Result.failure(Error(error.message))
            } else {
                kotlin.Result.success(null)
            }
        val response1 =
            blockhashResponse
        val blockhash =
            if (response1.isSuccess) response1.getOrNull() else null

        return if (response1.isSuccess && blockhash != null) {
            kotlin.Result.success(blockhash.blockhash)
        } else {
            kotlin.Result.failure(
                response1.exceptionOrNull() ?: Exception("Failed to get latest blockhash")
            )
        }
    }

    /**
     * Returns the raw base-unit amount held in the owner's associated token account for the mint.
     * A null amount gives 0, and RPC errors are thrown by getOrThrow.
     */
    suspend fun getTokenBalance(ownerAddress: String, tokenMint: String): Long {

        val associatedTokenAddress =
            PublicKey.associatedTokenAddress(
                PublicKey(ownerAddress),
                PublicKey(tokenMint)
            )
        val result = client.api.getTokenAccountBalance(associatedTokenAddress.address).getOrThrow()
        return result.amount?.toLong() ?: 0L
    }

    /**
     * Takes already serialized, signed bytes, such as a transaction from depositSol or
     * depositToken once the wallet has signed it.
     */
    suspend fun sendRawTransaction(rawTransaction: ByteArray) =
        client.api.sendTransaction(
            rawTransaction
        )
}
