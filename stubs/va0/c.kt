// Stand-in for kotlinx.serialization: `va0.c` is the R8 name of KSerializer; `b()` is its descriptor
// (getDescriptor), handed on to the served serializer's.
package va0

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

interface c<T> : KSerializer<T> {

    /** The serializer's descriptor. */
    fun b(): SerialDescriptor = descriptor
}
