// Stand-in for kotlinx.serialization: `va0.g_2` is the R8 name of SealedClassSerializer; `e` is its map of the
// subclasses' serial names to their serializers, which its descriptor lists as elements.
package va0

import kotlinx.serialization.KSerializer

class g_2(val e: Map<String, KSerializer<*>>)
