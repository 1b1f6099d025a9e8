/*
 * One long/short account ratio record; only pair may be omitted, and the other fields must be
 * given.
 */
package com.landaza.futures.api.po

import sc.a_2
import sc.c

data class UmTopLongShortAccountRatioPo(
    @a_2
    @c("pair") var pair: String? = null,

    @a_2
    @c("longShortRatio") var longShortRatio: String,

    @a_2
    @c("longAccount") var longAccount: String,

    @a_2
    @c("shortAccount") var shortAccount: String,

    @a_2
    @c("timestamp") var timestamp: Long
)
