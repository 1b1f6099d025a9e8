// Stand-in for kotlinx.serialization: `xa0.f_2` is the R8 name of SerialDescriptor
// (kotlinx.serialization.descriptors); its short-named members hand on to the served descriptor's.
package xa0

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

@OptIn(ExperimentalSerializationApi::class, SealedSerializationApi::class)
interface f_2 : SerialDescriptor {

    /** elementsCount. */
    fun d(): Int = elementsCount

    /** kind. */
    fun e(): SerialKind = kind

    /** getElementName(index). */
    fun f(index: Int): String = getElementName(index)

    /** getElementAnnotations(index). */
    fun g(index: Int): List<Annotation> = getElementAnnotations(index)
}
