// Stand-in for kotlinx.serialization: `za0.k2_2` is the R8 name of its internal TripleSerializer, with the
// serializers of the first, second and third value that its descriptor lists.
package za0

import kotlinx.serialization.KSerializer

class k2_2(val a: KSerializer<*>, val b: KSerializer<*>, val c: KSerializer<*>)
