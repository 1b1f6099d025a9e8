/*
 * Holds a string set from outside; fetchData loads nothing, and null or blank counts as empty.
 */
package com.landaza.market.datablocks

import com.data.datacentral.SimpleDataBlock

class StringValueDataBlock : SimpleDataBlock<String>() {

    override fun fetchData() {
    }

    override fun isEmpty(): Boolean {
        return value.isNullOrBlank()
    }
}
