// Stand-in for the WalletConnect sign protocol's authentication payload (not rebuilt), under its R8
// field names in the order engine/EngineMappersKt.toPayloadParams fills them (a the type, f the
// version, g the issued-at time, m left to its default); toEngineSessionParams copies it to EngineDO.h_2.
package com.valtatix.sign.common.model.vo.clientsync.common

data class PayloadParams(
    @JvmField val a: String,
    @JvmField val b: List<String>,
    @JvmField val c: String,
    @JvmField val d: String,
    @JvmField val e: String,
    @JvmField val f: String,
    @JvmField val g: String,
    @JvmField val h: String,
    @JvmField val i: String?,
    @JvmField val j: String?,
    @JvmField val k: String?,
    @JvmField val l: List<String>?,
    @JvmField val m: String? = null,
) {
    /** The form the compiled mappers call: a set bit (12 request id) takes that field's default. */
    constructor(
        a: String, b: List<String>, c: String, d: String, e: String, f: String, g: String, h: String,
        i: String?, j: String?, k: String?, l: List<String>?, m: String?, defaults: Int, marker: Any?,
    ) : this(a, b, c, d, e, f, g, h, i, j, k, l, if (defaults and 0x1000 != 0) null else m)
}
