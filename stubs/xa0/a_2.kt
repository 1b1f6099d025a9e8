// Stand-in for kotlinx.serialization: `xa0.a_2` is the R8 name of ClassSerialDescriptorBuilder
// (kotlinx.serialization.descriptors); it hands on to the served builder.
package xa0

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor

class a_2(val builder: ClassSerialDescriptorBuilder) {

    companion object {
        /** element(elementName, descriptor) with no annotations and not optional (element$default). */
        @JvmStatic
        fun b(builder: a_2, elementName: String, descriptor: SerialDescriptor) {
            builder.builder.element(elementName, descriptor)
        }
    }
}
