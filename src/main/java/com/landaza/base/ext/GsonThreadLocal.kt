package com.landaza.base.ext

import com.google.gson.Gson

/** A Gson per thread (the holder is [ViewExt.gsonHolder]). */
open class GsonThreadLocal : ThreadLocal<Gson>() {
    override fun initialValue(): Gson = Gson()
}
