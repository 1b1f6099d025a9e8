// Stand-in for the WalletConnect sign engine's own models (not rebuilt), under their R8 names: only
// the ones engine/EngineMappersKt builds or reads, with the fields in the order it passes them.
package com.valtatix.sign.engine.model

import com.valtatix.android.internal.common.model.AppMetaData
import com.valtatix.android.internal.common.model.Expiry
import com.valtatix.android.verify.model.VerifyContext
import app.messaging.Topic
import java.net.URI

sealed class EngineDO {
    /** An authentication (SIWE) request; toPayloadParams reads every field. */
    data class a_2(
        @JvmField val a: List<String>,
        @JvmField val b: String,
        @JvmField val c: String,
        @JvmField val d: String,
        @JvmField val e: String?,
        @JvmField val f: String,
        @JvmField val g: String?,
        @JvmField val h: String,
        @JvmField val i: String?,
        @JvmField val j: List<String>?,
    ) : EngineDO()

    /** The requesting peer: its public key and metadata. */
    data class g_2(val a: String, val b: AppMetaData) : EngineDO()

    /** An authentication payload, as toEngineSessionParams reorders PayloadParams' fields. */
    data class h_2(
        val a: String,
        val b: List<String>,
        val c: String,
        val d: String,
        val e: String,
        val f: String,
        val g: String,
        val h: String?,
        val i: String?,
        val j: String?,
        val k: String,
        val l: List<String>?,
        val m: String?,
    ) : EngineDO()

    /** The authentication payloads of a proposal, null where it has none. */
    data class i_2(val a: List<h_2>?) : EngineDO()

    /** The signed answers to a proposal's requests. */
    data class j_2(val a: List<Any>?) : EngineDO()

    /** A stored session seen as a proposal. */
    data class l_2(
        val a: Topic,
        val b: Expiry,
        val c: Topic?,
        val d: Map<String, e_2.a_2>,
        val e: Map<String, e_2.a_2>?,
        val f: Map<String, e_2.b_2>,
        val g: AppMetaData,
    ) : EngineDO()

    /** A session proposal as the engine hands it to the wallet. */
    data class t_2(
        val a: String,
        val b: String,
        val c: String,
        val d: String,
        val e: List<URI>,
        val f: String,
        val g: Map<String, e_2.a_2>,
        val h: Map<String, e_2.a_2>,
        val i: Map<String, String>?,
        val j: String,
        val k: String,
        val l: String?,
        val m: Map<String, String>?,
        val n: i_2,
    ) : EngineDO()

    /** What the verify server said about a request's origin. */
    data class b0_2(
        val a: Long,
        val b: String,
        val c: VerifyContext.Validation,
        val d: String,
        val e: Boolean?,
    ) : EngineDO()

    /** A proposal's pairing topic and proposer key. */
    data class c(val a: String, val b: String) : EngineDO()

    /** A request's topic and id. */
    data class d_2(val a: String, val b: Long) : EngineDO()

    /** Namespaces: a_2 what a proposal asks for (a chains, b methods), b_2 what a session grants. */
    sealed class e_2 : EngineDO() {
        data class a_2(
            @JvmField val a: List<String>?,
            @JvmField val b: List<String>,
            @JvmField val c_3: List<String>,
        ) : e_2()

        data class b_2(
            @JvmField val a: List<String>?,
            @JvmField val b: List<String>,
            @JvmField val c_3: List<String>,
            @JvmField val d: List<String>,
        ) : e_2()
    }

    /** An approved session: its topic, this side's metadata, accounts, namespaces and answers. */
    data class m_2(
        val a: String,
        val b: AppMetaData,
        val c: List<String>,
        val d: Map<String, e_2.b_2>,
        val e: j_2,
    ) : EngineDO()

    /** A session request: topic, chain, the peer's metadata, the request itself and its expiry. */
    data class w_2(
        val a: String,
        val b: String?,
        val c: AppMetaData?,
        val d: w_2.a_2,
        val e: Expiry?,
    ) : EngineDO() {
        data class a_2(val a: Long, val b: String, val c: String) : EngineDO()
    }
}
