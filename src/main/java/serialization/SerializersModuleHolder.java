/*
 * A minimal kotlinx.serialization SerialFormat that only carries the SerializersModule given to
 * its constructor and returns that same instance.
 */
package serialization;

import kotlinx.serialization.SerialFormat;

import kotlinx.serialization.modules.SerializersModule;

import org.jetbrains.annotations.NotNull;

public final class SerializersModuleHolder implements SerialFormat {

    @NotNull
    public final SerializersModule serializersModule;

    public SerializersModuleHolder(@NotNull SerializersModule serializersModule) {
        this.serializersModule = serializersModule;
    }

    @Override
    @NotNull
    public final SerializersModule getSerializersModule() {
        return this.serializersModule;
    }
}
