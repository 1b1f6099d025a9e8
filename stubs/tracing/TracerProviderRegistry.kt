// Stand-in for the raw-type helper of the JSON and socket adapter libraries (Moshi's Types.getRawType) under
// the name the adapter factories call; it hands on to the served Moshi.
package tracing

import com.squareup.moshi.Types
import java.lang.reflect.Type

object TracerProviderRegistry {
    /** The class behind [type]: List<String> gives List. */
    @JvmStatic
    fun getRawType(type: Type): Class<*> = Types.getRawType(type)

    @JvmStatic
    fun rawType(type: Type): Class<*> = Types.getRawType(type)
}
