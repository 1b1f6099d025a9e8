/*
 * Groups failed close attempts for one position: the first record plus parallel lists of every
 * message, code and amount.
 */
package com.landaza.futures.common.bean

import com.landaza.futures.common.po.ClearPositionFailedPo

class ClearPositionFailedBean(
    var po: ClearPositionFailedPo?,
) {
    var messages: MutableList<String>? = mutableListOf()
    var codes: MutableList<String>? = mutableListOf()
    var amounts: MutableList<String>? = mutableListOf()
}
