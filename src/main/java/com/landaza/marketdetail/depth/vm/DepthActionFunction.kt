/*
 * Turns a string and a kind code into a one-argument function: kind 0 tests the argument for
 * equality with the string, and kind 1 renders the string as HTML in a WebView.
 */
package com.landaza.marketdetail.depth.vm

import android.webkit.WebView
import y3.e_2

class DepthActionFunction(
    val value: String,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> (arg == value)
            1 -> (arg as WebView).loadDataWithBaseURL(null, value, "text/html", "UTF-8", null)
            2 -> (arg as e_2).y(0, value)
            3 -> (arg as e_2).y(0, value)
            else -> (arg as e_2).let {
                it.e(0, true)
                it.y(1, value)
            }
        }
    }
}
