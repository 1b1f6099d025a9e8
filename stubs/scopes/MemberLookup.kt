// Stand-in for kotlin-reflect's member scope as text/g3_2 kind 4 calls it: `lookup` gives the functions of a name
// (the served MemberScope's getContributedFunctions).
package scopes

import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation
import kotlin.reflect.jvm.internal.impl.name.f_2
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

class MemberLookup(@JvmField val scope: MemberScope) {
    fun lookup(name: f_2, location: LookupLocation) = scope.getContributedFunctions(name.a, location)
}
