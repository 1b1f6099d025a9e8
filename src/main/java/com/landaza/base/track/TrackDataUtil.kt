/*
 * Holds shared tracking constants: one date format with a fixed pattern and locale, and a list of
 * manufacturer names.
 */
package com.landaza.base.track

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 埋点数据工具类，抽取底层通用能力。
 */

object TrackDataUtil {
    @SuppressLint("SimpleDateFormat")
    @JvmField
    val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)

    @JvmField
    val KNOWN_MANUFACTURERS = arrayListOf<String>("HUAWEI", "OPPO", "vivo")
}
