/*
 * Concrete JsonCodec that only forwards a configuration and a serializers module to its superclass
 * constructor.
 */
package app.json;

public final class ConfiguredJsonCodec extends JsonCodec {
    public ConfiguredJsonCodec(JsonConfiguration jsonConfiguration, kotlinx.serialization.modules.SerializersModule serializersModule) {
        super(jsonConfiguration, serializersModule);
    }
}
