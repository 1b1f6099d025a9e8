/*
 * Holds domain and URL settings as a data class whose properties are all mutable and defaulted, so
 * it can be built with no arguments. Each property carries @a_2 and a @c whose string equals the
 * property's own name.
 */
package com.landaza.data.beans

import sc.a_2
import sc.c

/**
 * Nullable webUrl, cnTipUrl, otherTipUrl and both refreshTip fields still default to "", and only
 * ddr defaults to null. Equality and hashing cover all sixteen vars, so changing one alters the
 * hash of an instance already stored in a hashed collection.
 */
data class DomainInfo(
    @c("domain")
    @a_2
    var domain: String = "",
    @c("name")
    @a_2
    var name: String = "",
    @c("webviewUrl")
    @a_2
    var webviewUrl: String = "",
    @c("mobileWebViewURL")
    @a_2
    var mobileWebViewURL: String = "",
    @c("spotWssUrl")
    @a_2
    var spotWssUrl: String = "",
                     @c("perpWssUrl")
    @a_2
    var perpWssUrl: String = "",
                     @c("key")
    @a_2
    var key: String = "",

                     @c("webUrl")
    @a_2
    var webUrl: String? = "",
                     @c("wssUrl")
    @a_2
    var wssUrl: String = "",
                     @c("cdnUrl")
    @a_2
    var cdnUrl: String = "",
                     @c("cdnUrlPub")
    @a_2
    var cdnUrlPub: String = "",
                     @c("cnTipUrl")
    @a_2
    var cnTipUrl: String? = "",
                     @c("otherTipUrl")
    @a_2
    var otherTipUrl: String? = "",
                     @c("refreshTipForC2CChinese")
    @a_2
    var refreshTipForC2CChinese: String? = "",
                     @c("refreshTipForC2CGeneral")
    @a_2
    var refreshTipForC2CGeneral: String? = "",
                     @c("ddr")
    @a_2
    var ddr: String? = null
)
