// Stand-in for kotlinx.serialization: `za0.b2_2` is the R8 name of its internal primitive serial descriptor;
// it hands on to the served PrimitiveSerialDescriptor.
package za0

import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

@OptIn(SealedSerializationApi::class)
class b2_2(serialName: String, kind: PrimitiveKind) : SerialDescriptor by PrimitiveSerialDescriptor(serialName, kind) {
    override fun toString(): String = "PrimitiveDescriptor($serialName)"
}
