package com.landaza.futures.features.tpsl

/** The mapper that lanvira/CallbackAdapter.java's kind 6 applies to each value, giving a [TpslData.Item]. */
interface TpslMapper {
    fun invoke(value: Any?): Any?
}
