/*
 * Exposes a ratio and a time, both as optional strings, for margin-related data.
 */
package com.landaza.finance.bean

interface IMarginData {
    fun getRatio(): String?

    fun getTime(): String?
}
