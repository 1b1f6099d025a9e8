package testsupport

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * Test support: builds an instance through its fullest constructor with a distinct value in every
 * slot (so a read that is out of step with the write shows), and sends it through a Parcel.
 */
object ParcelSamples {
    fun <T> sample(cls: Class<T>): T {
        val ctor = cls.constructors
            .filter { c -> c.parameterTypes.none { it.name == "kotlin.jvm.internal.DefaultConstructorMarker" } }
            .maxByOrNull { it.parameterCount }!!
        val args = ctor.parameterTypes.mapIndexed { i, t -> value(t, i) }
        @Suppress("UNCHECKED_CAST")
        return ctor.newInstance(*args.toTypedArray()) as T
    }

    private fun value(t: Class<*>, i: Int): Any? = when (t) {
        String::class.java, CharSequence::class.java -> "v$i"
        Int::class.javaPrimitiveType, Int::class.javaObjectType -> i + 1
        Long::class.javaPrimitiveType, Long::class.javaObjectType -> (i + 1) * 1000L
        Double::class.javaPrimitiveType, Double::class.javaObjectType -> i + 0.5
        Float::class.javaPrimitiveType, Float::class.javaObjectType -> i + 0.25f
        Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> i % 2 == 0
        BigDecimal::class.java -> BigDecimal("$i.25")
        Pair::class.java -> Pair("a$i", "b$i")
        List::class.java -> emptyList<Any>()
        Map::class.java -> emptyMap<Any, Any>()
        else -> t.enumConstants?.last()
    }

    /** The instance fields of [o] by name, for comparing beans without equals. */
    fun fields(o: Any): Map<String, Any?> = o.javaClass.declaredFields
        .filter { !java.lang.reflect.Modifier.isStatic(it.modifiers) }
        .associate { it.isAccessible = true; it.name to it.get(o) }

    /** Writes [value], reads it back through its CREATOR and checks every byte was read. */
    fun <T : Parcelable> roundTrip(value: T): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            @Suppress("UNCHECKED_CAST")
            val creator = value.javaClass.getField("CREATOR").get(null) as Parcelable.Creator<T>
            val back = creator.createFromParcel(parcel)
            check(parcel.dataAvail() == 0) { "${parcel.dataAvail()} bytes left unread" }
            return back
        } finally {
            parcel.recycle()
        }
    }
}
