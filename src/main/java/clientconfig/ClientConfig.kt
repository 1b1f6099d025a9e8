package clientconfig

import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

/** What the resources client plugin keeps: the serializers module its typed resources are written with. */
class ClientConfig(builder: Builder) {
    val serializersModule: SerializersModule = builder.serializersModule

    class Builder {
        var serializersModule: SerializersModule = EmptySerializersModule()
    }
}
