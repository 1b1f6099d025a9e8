/*
 * Creates an agent key, has the connected wallet sign an ApproveAgent message for it, and posts
 * the signed approval to the server. createAgentKey makes a secp256k1 key pair, stores it under
 * the normalized main address and caches it in DerivedKeyManager. It returns the
 * ApproveAgentTypeData that both signing and posting take as input. signForApproveAgent signs that
 * data in one of three ways: an asynchronous WalletConnect request for Solana chains, an EIP-712
 * request for other chains, or a synchronous Lanvira signature. postApproveAgent sends the
 * signature with the same fields.
 */
package com.landaza.dexaccount.devrive

import android.util.Log
import schedulers.IoScheduler
import com.landaza.dex.datablock.DexConnectType
import com.landaza.dex.walletconnect.lanvira.LanviraWalletManager
import com.landaza.dex.walletconnect.v2.ChainRegistry
import com.landaza.dex.walletconnect.v2.WalletConnectChains
import com.landaza.dex.walletconnect.v2.dapp.ApproveAgentTypeData
import com.landaza.dex.walletconnect.v2.dapp.DappDelegate
import com.landaza.dex.walletconnect.v2.dapp.EIP712Domain
import com.landaza.dex.walletconnect.v2.dapp.SignTypeData
import com.landaza.dexaccount.devrive.model.ApproveAgentRequest
import com.landaza.network.NetworkClient
import response.ResponseWrapper
import com.landaza.network.awaitSingle
import com.landaza.util.AppConfig
import com.landaza.util.ext.isValidString
import app.constants.TimeConstants
import encoding.ByteEncoder
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import app.log.LoganLogger
import mainthread.MainScheduler
import org.bitcoinj.core.Base58
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Keys
import app.prefs.types.SecureStore
import app.settings2.StorageManager
import app.domain.UrlBuilder
import java.security.InvalidAlgorithmParameterException
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.SecureRandom
import java.security.Security
import java.security.spec.ECGenParameterSpec
import java.util.concurrent.atomic.AtomicBoolean

internal object AgentHelper {

    /**
     * Resumes the continuation at most once. Wallet callbacks and cancellation can race, and
     * resuming a continuation twice throws, so any later result is only logged.
     */
    fun resumeOnce(
        resumed: AtomicBoolean,
        continuation: CancellableContinuation<SignResult>,
        result: SignResult,
    ) {
        if (resumed.compareAndSet(false, true)) {
            continuation.resume(result, onCancellation = { _: Throwable -> })
        } else {
            LoganLogger.logDebug("ApproveAgentViewModel", "Already resumed, ignoring result: $result")
        }
    }

    /**
     * Copies the typed data into an ApproveAgentRequest, turning nonce and expired into strings,
     * then posts the same fields as a parameter map.
     */
    suspend fun postApproveAgent(
        typeData: ApproveAgentTypeData,
        userAddress: String,
        chainId: Long,
        signature: String,
    ): Any? {
        if (AppConfig.DEBUG) {
            Log.d("ApproveAgentViewModel", "Agent approval result: $signature")
        }

        val request = ApproveAgentRequest(
            user = userAddress,
            agentAddress = typeData.agentAddress,
            agentName = typeData.agentName,
            nonce = typeData.nonce.toString(),
            expired = typeData.expired.toString(),
            signatureChainId = chainId,
            signature = signature,
        )
        // Rereads the shared client under NetworkClient.lock when the first read finds it null.
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val url = UrlBuilder.build("/bapi/futures/v3/public/future/agent/approve")
        val params = mapOf(
            "user" to request.user,
            "expired" to request.expired,
            "nonce" to request.nonce,
            "signatureChainId" to request.signatureChainId,
            "agentName" to request.agentName,
            "agentAddress" to request.agentAddress,
            "signature" to request.signature,
        )
        // The request runs on the IO scheduler and is observed on the main scheduler. The call
        // suspends for the single response, and the result is null if the chain yields null.
        return client.post<ResponseWrapper<Any>>(url, null, params, ObjectResultToken().type)
            .subscribeOn(IoScheduler.get())
            ?.observeOn(MainScheduler.get())
            ?.awaitSingle()
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
    )
    fun createAgentKey(mainAddr: String): ApproveAgentTypeData {
        // Any provider registered as "BC" is removed before a new BouncyCastleProvider is added,
        // so this BouncyCastle instance serves the "ECDSA"/"BC" request below.
        if (Security.getProviders().any { it.name == "BC" }) {
            Security.removeProvider("BC")
        }
        Security.addProvider(BouncyCastleProvider())

        val keyPairGenerator = KeyPairGenerator.getInstance("ECDSA", "BC")
        val ecSpec = ECGenParameterSpec("secp256k1")
        keyPairGenerator.initialize(ecSpec, SecureRandom())

        val keyPair: KeyPair = keyPairGenerator.genKeyPair()
        val ecKey: ECKeyPair = ECKeyPair.create(keyPair)

        val walletAddress = "0x${Keys.getAddress(ecKey)}"
        // The current time in milliseconds seeds both fields. For a time t, expired is t plus
        // thirty days in milliseconds, and the typed-data nonce is t * 1000.
        val nonce = System.currentTimeMillis()
        
        val expired = TimeConstants.ONE_DAY_MILLIS * 30 + nonce

        // Only 0x-prefixed addresses are lowercased, so "0xAbC" is stored as "0xabc". Other
        // addresses keep their case.
        val normalizedMainAddr = if (mainAddr.startsWith("0x", ignoreCase = true)) mainAddr.lowercase() else mainAddr
        
        val manager = StorageManager.getInstance()
        SecureStore.writeSecure("derivedKey_$normalizedMainAddr", ByteEncoder.encode(Keys.serialize(ecKey)), manager)

        
        // When normalizing changed the address, the entry under the original spelling is
        // overwritten with an empty string. The key then lives only under the lowercase name.
        if (mainAddr != normalizedMainAddr) {
            val legacyManager = StorageManager.getInstance()
            SecureStore.writeSecure("derivedKey_$mainAddr", "", legacyManager)
        }

        
        // The new pair is cached under the normalized address, the same name it was stored under.
        DerivedKeyManager.cachedKey = DerivedKeyManager.DerivedKey(normalizedMainAddr, ecKey)

        val typeData = ApproveAgentTypeData(
            asterChain = "Mainnet",
            agentAddress = walletAddress,
            agentName = "@nightshade-android",
            nonce = nonce * 1000,
            expired = expired
        )

        return typeData

    }

    /**
     * Sign the approve agent typedata
     */
    suspend fun signForApproveAgent(
        userAddr: String,
        typeData: ApproveAgentTypeData,
        chainId: Long,
        dexConnectType: DexConnectType
    ): SignResult {
        // The domain chainId must be the chain the wallet signs on. The same domain is used for
        // both WalletConnect and Lanvira typed-data signing.
        val eip712Domain = EIP712Domain(
            name = "Nightshade",
            version = "1",
            chainId = chainId,
            verifyingContract = "0x0000000000000000000000000000000000000000"
        )

        // For WalletConnect, the wallet answers through callbacks, so they are bridged into the
        // suspension. The first callback to fire decides the result.
        if (dexConnectType == DexConnectType.WALLETCONNECT) {
            return suspendCancellableCoroutine { continuation ->

                val resumed = AtomicBoolean(false)
                
                // The wallet request answers with its request id; the signature itself comes later
                // through onSignResult, so the result here is Pending.
                val onSuccess: (Any?) -> Unit = { requestId ->
                    resumeOnce(resumed, continuation, SignResult.Pending(requestId as Long))
                }

                // A non-Throwable failure value is wrapped in an Exception built from its text.
                val onFailure: (Any?) -> Unit = { e ->
                    resumeOnce(resumed, continuation, SignResult.Failure(e as? Throwable ?: Exception(e.toString())))
                }

                // Solana chains sign a plain message instead of EIP-712 data. For example, the
                // fields joined with commas give
                // "PrimaryType=ApproveAgent,AsterChain=Mainnet,AgentAddress=…", which is then
                // UTF-8 encoded and Base58 encoded.
                if (chainId in WalletConnectChains.solanaChainIds) {
                    val fields = listOf(
                        "PrimaryType=ApproveAgent",
                        "AsterChain=${typeData.asterChain}",
                        "AgentAddress=${typeData.agentAddress}",
                        "AgentName=${typeData.agentName}",
                        "Nonce=${typeData.nonce}",
                        "Expired=${typeData.expired}"
                    )
                    val message = fields.joinToString(",")
                    val base58Encoded = Base58.encode(message.toByteArray(Charsets.UTF_8))
                    val parameter = ChainRegistry.toCaipChainId(chainId)
                    DappDelegate.solanaSignMessage(userAddr, base58Encoded, parameter, onSuccess, onFailure)
                } else {
                    // If no "ApproveAgent" type list is registered, an empty list is sent.
                    val types = SignTypeData.TYPE_DATAS["ApproveAgent"] ?: emptyList()
                    val parameter = ChainRegistry.toCaipChainId(chainId)
                    DappDelegate.ethSignTypedData(
                        userAddr, typeData, eip712Domain, types,
                        "ApproveAgent",
                        onSuccess, onFailure, parameter
                    )
                }

                // After cancellation the flag is set, so later wallet callbacks are dropped by
                // resumeOnce.
                continuation.invokeOnCancellation {
                    resumed.compareAndSet(false, true)
                }
            }
        } else {
            
            // Lanvira returns the signature directly. A null or invalid string becomes a Failure
            // instead of a Success.
            val types = SignTypeData.TYPE_DATAS["ApproveAgent"] ?: emptyList()
            val signature = LanviraWalletManager.signTypedData(
                typeData, eip712Domain, types, "ApproveAgent"
            ) as String?
            return if (signature.isValidString()) {
                SignResult.Success(signature!!)
            } else {
                SignResult.Failure(Exception("Lanvira sign typed data return null or empty"))
            }
        }

    }
}
