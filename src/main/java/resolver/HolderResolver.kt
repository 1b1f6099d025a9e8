@file:JvmName("HolderResolver")

package resolver

import holder.ValueHolder

/** Reads what [holder] holds for [key]: the holder keeps one value, filed under its key, so that value. */
fun resolve(holder: ValueHolder<*>, key: Any?): Any? = holder.value
