/*
 * Picks an adapter by the raw class of the requested type, so type arguments are ignored. String
 * and ByteArray each get a new adapter per call, and any other type throws
 * IllegalArgumentException.
 */
package converter

import s40.e_2
import com.squareup.moshi.Types
import java.lang.reflect.Type

class MessageAdapterFactory : e_2.a_2 {
    override fun a(type: Type, annotations: Array<Annotation>): e_2<*> {
        return when (Types.getRawType(type)) {
            String::class.java -> ApiAuthenticatorAssertionResponse()
            ByteArray::class.java -> AccountState()
            else -> throw IllegalArgumentException("Type is not supported by this MessageAdapterFactory: $type")
        }
    }
}
