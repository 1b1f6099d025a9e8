// Stand-in for the Solana client library's RPC api: a request by method name and parameters through
// the client's router. Answers that carry a "context" beside a "value" are read from the value; an
// error answer fails with the node's message.
package com.ixririo.api

import com.ixririo.core.PublicKey
import com.ixririo.networking.RpcRouter
import com.ixririo.networking.h_2
import java.util.Base64
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.serializer

class Api(val router: RpcRouter) {

    suspend inline fun <reified T> request(method: String, params: List<Any?>? = null): Result<T> =
        request(method, params, serializer<T>())

    suspend fun <T> request(method: String, params: List<Any?>?, resultSerializer: KSerializer<T>): Result<T> {
        val response = try {
            router.makeRequest(MethodRequest(method, params?.let { JsonArray(it.map(::toJson)) }), JsonElement.serializer())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Result.failure(e)
        }
        response.error?.let { return Result.failure(RpcException(it.code, it.message)) }
        val result = response.result ?: JsonNull
        val value = if (result is JsonObject && "context" in result && "value" in result) result.getValue("value") else result
        return try {
            Result.success(json.decodeFromJsonElement(resultSerializer, value))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    private class MethodRequest(private val method: String, private val params: JsonArray?) : h_2(0) {
        override fun a(): String = method
        override fun b(): JsonArray? = params
    }

    private fun toJson(value: Any?): JsonElement = when (value) {
        null -> JsonNull
        is JsonElement -> value
        is String -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        is PublicKey -> JsonPrimitive(value.toBase58())
        is Map<*, *> -> JsonObject(value.entries.associate { it.key.toString() to toJson(it.value) })
        is Iterable<*> -> JsonArray(value.map(::toJson))
        else -> JsonPrimitive(value.toString())
    }

    companion object {
        private val json = Json { ignoreUnknownKeys = true }
    }
}

/** An error answer of a node: the JSON-RPC error code and message. */
class RpcException(val code: Long, message: String) : Exception(message)

typealias RpcApi = Api

/** A token account's balance: the raw amount in base units and the mint's decimals. */
@Serializable
class TokenAmountInfo(
    val amount: String? = null,
    val decimals: Int = 0,
    val uiAmount: Double? = null,
    val uiAmountString: String? = null,
)

@Serializable
class EpochInfo(
    val absoluteSlot: Long,
    val blockHeight: Long,
    val epoch: Long,
    val slotIndex: Long,
    val slotsInEpoch: Long,
    val transactionCount: Long? = null,
)

@Serializable
class EpochSchedule(
    val slotsPerEpoch: Long,
    val leaderScheduleSlotOffset: Long,
    val warmup: Boolean,
    val firstNormalEpoch: Long,
    val firstNormalSlot: Long,
)

@Serializable
class FeeCalculator(val lamportsPerSignature: Long)

@Serializable
class FeeRateGovernor(
    val burnPercent: Int,
    val maxLamportsPerSignature: Long,
    val minLamportsPerSignature: Long,
    val targetLamportsPerSignature: Long,
    val targetSignaturesPerSlot: Long,
)

@Serializable
class Fees(
    val blockhash: String,
    val feeCalculator: FeeCalculator,
    val lastValidSlot: Long? = null,
    val lastValidBlockHeight: Long? = null,
)

/** The account's balance in lamports. */
suspend fun Api.getBalance(account: PublicKey): Result<Long> = request("getBalance", listOf(account))

/** The token account's balance. */
suspend fun Api.getTokenAccountBalance(tokenAccount: PublicKey): Result<TokenAmountInfo> =
    request("getTokenAccountBalance", listOf(tokenAccount))

/** Sends a signed, serialized transaction; the answer is its signature. */
suspend fun Api.sendTransaction(serializedTransaction: ByteArray): Result<String> =
    request(
        "sendTransaction",
        listOf(Base64.getEncoder().encodeToString(serializedTransaction), mapOf("encoding" to "base64"))
    )

suspend fun Api.getMaxShredInsertSlot(): Result<Long> = request("getMaxShredInsertSlot")

suspend fun Api.getMinimumBalanceForRentExemption(dataLength: Long): Result<Long> =
    request("getMinimumBalanceForRentExemption", listOf(dataLength))

/** An account's state as the node answers it; its data is read with the serializer the caller gives. */
@Serializable
class AccountInfo<T>(val data: T? = null)

/**
 * The accounts' states, in the order asked, their data (base64-encoded by the node) read with [serializer].
 * An account that does not exist makes the whole answer fail.
 */
suspend fun <T> Api.getMultipleAccounts(serializer: KSerializer<T>, accounts: List<PublicKey>): Result<List<AccountInfo<T>>> =
    request(
        "getMultipleAccounts",
        listOf(accounts, mapOf("encoding" to "base64")),
        ListSerializer(AccountInfo.serializer(serializer))
    )
