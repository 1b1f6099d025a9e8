/*
 * Enum of user-cancel kinds, each carrying its tracking event text.
 */
package com.landaza.finance.trade.trace

/**
 * 用户取消操作的埋点参数
 */
enum class UserCancel(val text: String) {
    Back("back"),

    Empty("empty"),

    Close("close")
}
