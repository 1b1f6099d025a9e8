package converter

import message.MessageAdapter
import tracing.TracerProviderRegistry
import java.lang.reflect.Type

class MessageAdapterFactory : MessageAdapter.Factory {
    override fun create(type: Type, annotations: Array<Annotation>): MessageAdapter<*> {
        // Dispatch uses the raw type, so generic arguments are ignored; anything but String or
        // ByteArray throws.
        return when (TracerProviderRegistry.getRawType(type)) {
            String::class.java -> ApiAuthenticatorAssertionResponse()
            ByteArray::class.java -> AccountState()
            else -> throw IllegalArgumentException("Type is not supported by this MessageAdapterFactory: $type")
        }
    }
}
