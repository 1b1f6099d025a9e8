/*
 * An abstract data block over a string list, leaving emptiness and refresh to subclasses.
 */
package callback3

import com.data.datacentral.SimpleDataBlock
import java.util.ArrayList

abstract class StringListBlock : SimpleDataBlock<ArrayList<String>>() {


    abstract override fun isEmpty(): Boolean

     abstract override fun refresh(): Unit


    companion object {

        const val DEFAULT_STATE = 0
    }
}
