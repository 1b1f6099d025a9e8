// Stand-in for kotlinx.serialization: `za0.k2_2` is the R8 name of its internal TripleSerializer, with the
// serializers of the first, second and third value that its descriptor lists.
package za0

import va0.c as Serializer

class k2_2(val a: Serializer<*>, val b: Serializer<*>, val c: Serializer<*>)
