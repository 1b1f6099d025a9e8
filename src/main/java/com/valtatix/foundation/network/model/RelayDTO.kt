/*
 * Models the JSON-RPC 2.0 messages exchanged with the relay, with one sealed family for each
 * method. Each family pairs a Request with a sealed Result. The Request's id and jsonrpc default
 * from the companion, while each Result member carries the id of the request it answers. Moshi
 * adapters map the data classes to JSON, and the two qualifier annotations write Topic and
 * SubscriptionId values as plain strings. A caller builds a Request from its Params alone, then
 * matches a reply first by id and then by its Result subtype.
 */
package com.valtatix.foundation.network.model

import app.messaging.SubscriptionId
import app.messaging.Topic
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.concurrent.ThreadLocalRandom

/**
 * The relay's JSON-RPC messages (irn_* methods): each call has a Request and its Result, either an
 * Acknowledgement or a JsonRpcError. The generated adapters beside this file read and write them.
 */
sealed class RelayDTO {
    /**
     * Every concrete message overrides this. A Request gets a fresh value from generateId, while a
     * Result has no default and must be given the id of the request it answers.
     */
    abstract val id: Long
    abstract val jsonrpc: String

    sealed class BatchSubscribe : RelayDTO() {
        @JsonClass(generateAdapter = true)
        data class Request(
            override val id: Long = generateId(),
            override val jsonrpc: String = JSON_RPC_VERSION,
            val method: String = "irn_batchSubscribe",
            val params: Params,
        ) : BatchSubscribe() {
            /**
             * The topics are sent as raw strings, not as qualified Topic values as in Subscribe
             * and Unsubscribe.
             */
            @JsonClass(generateAdapter = true)
            data class Params(val topics: List<String>)
        }

        sealed class Result : BatchSubscribe() {
            /**
             * The parameter order here is id, jsonrpc, result, with result holding the strings the
             * relay returns.
             */
            @JsonClass(generateAdapter = true)
            data class Acknowledgement(
                override val id: Long,
                override val jsonrpc: String = JSON_RPC_VERSION,
                val result: List<String>,
            ) : Result()

            /**
             * Here jsonrpc comes before error and id, unlike Acknowledgement, so positional
             * construction differs between the two; named arguments keep them apart.
             */
            @JsonClass(generateAdapter = true)
            data class JsonRpcError(
                override val jsonrpc: String = JSON_RPC_VERSION,
                val error: Error,
                override val id: Long,
            ) : Result()
        }
    }

    sealed class ProposeSession : RelayDTO() {
        /**
         * The method name is a default parameter, so passing another value would send a different
         * method under this type.
         */
        @JsonClass(generateAdapter = true)
        data class Request(
            override val id: Long = generateId(),
            override val jsonrpc: String = JSON_RPC_VERSION,
            val method: String = "wc_proposeSession",
            val params: Params,
        ) : ProposeSession() {
            data class Params(
                val pairingTopic: Topic,
                val sessionProposal: String,
            )
        }

        sealed class Result : ProposeSession() {
            @JsonClass(generateAdapter = true)
            data class Acknowledgement(
                override val id: Long,
                override val jsonrpc: String = JSON_RPC_VERSION,
                val result: Boolean,
            ) : Result()

            @JsonClass(generateAdapter = true)
            data class JsonRpcError(
                override val jsonrpc: String = JSON_RPC_VERSION,
                val error: Error,
                override val id: Long,
            ) : Result()
        }
    }

    sealed class Publish : RelayDTO() {
        @JsonClass(generateAdapter = true)
        data class Request(
            override val id: Long = generateId(),
            override val jsonrpc: String = JSON_RPC_VERSION,
            val method: String = "irn_publish",
            val params: Params,
        ) : Publish() {
            /**
             * The prompt field is optional and defaults to null; topic, message, ttl and tag must
             * all be given.
             */
            data class Params(
                val topic: Topic,
                val message: String,
                val ttl: Long,
                val tag: Int,
                val prompt: Boolean? = null,
            )
        }

        /**
         * JsonRpcError is the only Result subtype Publish declares.
         */
        sealed class Result : Publish() {
            @JsonClass(generateAdapter = true)
            data class JsonRpcError(
                override val jsonrpc: String = JSON_RPC_VERSION,
                val error: Error,
                override val id: Long,
            ) : Result()
        }
    }

    /**
     * Subscribe declares a Request and no Result family of its own.
     */
    sealed class Subscribe : RelayDTO() {
        @JsonClass(generateAdapter = true)
        data class Request(
            override val id: Long = generateId(),
            override val jsonrpc: String = JSON_RPC_VERSION,
            val method: String = "irn_subscribe",
            val params: Params,
        ) : Subscribe() {
            @JsonClass(generateAdapter = true)
            data class Params(@TopicQualifier val topic: Topic)
        }
    }

    sealed class Subscription : RelayDTO() {
        sealed class Result : Subscription() {
            @JsonClass(generateAdapter = true)
            data class JsonRpcError(
                override val jsonrpc: String = JSON_RPC_VERSION,
                val error: Error,
                override val id: Long,
            ) : Result()
        }
    }

    sealed class Unsubscribe : RelayDTO() {
        @JsonClass(generateAdapter = true)
        data class Request(
            override val id: Long = generateId(),
            override val jsonrpc: String = JSON_RPC_VERSION,
            val method: String = "irn_unsubscribe",
            val params: Params,
        ) : Unsubscribe() {
            @JsonClass(generateAdapter = true)
            data class Params(
                @TopicQualifier val topic: Topic,
                @Json(name = "id") @SubscriptionIdQualifier val subscriptionId: SubscriptionId,
            )
        }

        sealed class Result : Unsubscribe() {
            @JsonClass(generateAdapter = true)
            data class Acknowledgement(
                override val id: Long,
                override val jsonrpc: String = JSON_RPC_VERSION,
                val result: Boolean,
            ) : Result()

            @JsonClass(generateAdapter = true)
            data class JsonRpcError(
                override val jsonrpc: String = JSON_RPC_VERSION,
                val error: Error,
                override val id: Long,
            ) : Result()
        }
    }

    /** The error object of a JSON-RPC error response. */
    @JsonClass(generateAdapter = true)
    data class Error(val code: Long, val message: String) {
        /**
         * For example, Error(1, "timeout") gives "Error code: 1; Error message: timeout".
         */
        val errorMessage: String get() = "Error code: $code; Error message: $message"
    }

    /**
     * In generateId, a time of 1234 ms and a random value of 56 give 1234056. The last three
     * digits run from 0 to 999, so two ids made in the same millisecond match with a chance of one
     * in a thousand.
     */
    companion object {
        /**
         * Every jsonrpc default in this file takes this value.
         */
        const val JSON_RPC_VERSION = "2.0"

        /** A request id: the current time in milliseconds followed by three random digits. */
        fun generateId(): Long =
            System.currentTimeMillis() * 1000 + ThreadLocalRandom.current().nextInt(1000)
    }
}
