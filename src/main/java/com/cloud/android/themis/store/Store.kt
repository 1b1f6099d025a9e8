/*
 * Declares a string key-value store whose lookups may return null.
 */
package com.cloud.android.themis.store

import androidx.annotation.Keep

@Keep
interface Store {
    fun save(key: String, value: String)
    fun get(key: String): String?
}
