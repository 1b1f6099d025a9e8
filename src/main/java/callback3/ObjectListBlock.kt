/*
 * An abstract data block over a list of untyped objects.
 */
package callback3

import com.data.datacentral.SimpleDataBlock

abstract class ObjectListBlock : SimpleDataBlock<List<Any>>() {

    abstract override fun isEmpty(): Boolean

    abstract override fun refresh(): Unit

    companion object {

        const val DEFAULT_STATE = 0
    }
}
