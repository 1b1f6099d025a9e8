/** Stand-in for kotlin-reflect's classic type-system context under its R8 name `p_2` (the served one has no such members): a type's constructor and a type argument's type, read off the served KotlinType and TypeProjection. */
package enhancement

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker

object p_2 {
    /** The type's constructor. */
    fun u(type: KotlinTypeMarker): TypeConstructorMarker? = (type as KotlinType).constructor

    /** The argument's type; null for a star projection. */
    fun o(argument: TypeArgumentMarker): KotlinType? = (argument as TypeProjection).let { if (it.isStarProjection) null else it.type }
}
