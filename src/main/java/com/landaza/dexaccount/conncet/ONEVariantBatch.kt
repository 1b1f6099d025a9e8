package com.landaza.dexaccount.conncet

import com.landaza.base.track.EventParams

/** One named value that an event's extras take in (ConnectResultHandlerD adds a rejection's message and reason). */
class ONEVariantBatch(
    val kind: Int,
    val value: Any?,
    val name: String,
)

/** The event's params, as the place extra values go. */
val EventParams.extras: EventParams
    get() = this

/** Puts [batch]'s value under its name, by the value's own type, and hands the params back for the next put. */
fun EventParams.putAll(batch: ONEVariantBatch): EventParams {
    putAnyUnSafe(batch.name, batch.value)
    return this
}
