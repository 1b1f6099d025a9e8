/*
 * Serializes the sealed JsonElement hierarchy by delegating in both directions. Decoding turns the
 * decoder into a JSON decoder through JsonFormatChecks and reads a whole element with
 * decodeJsonElement. Encoding first passes the encoder to checkJsonEncoder, then picks a
 * serializer by the element's runtime subtype and hands it to the encoder's X method.
 */
package app.json;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

public final class JsonElementSerializer implements kotlinx.serialization.KSerializer {
    @NotNull
    public static final JsonElementSerializer INSTANCE = new JsonElementSerializer();
    @NotNull
    public static final xa0.g_2 descriptor;

    static {
        // Describes the element as sealed-polymorphic under the JsonElement serial name, with an
        // empty type-parameter array and DescriptorBuilder(0) as the builder.
        descriptor = xa0.j_2.d("kotlinx.serialization.json.JsonElement", kotlinx.serialization.descriptors.PolymorphicKind.SEALED.INSTANCE, new kotlinx.serialization.descriptors.SerialDescriptor[0], new DescriptorBuilder(0));
    }

    @Override
    public final Object a(ya0.d_2 decoder) {
        return JsonFormatChecks.INSTANCE.asJsonDecoder(decoder).decodeJsonElement();
    }

    @Override
    @NotNull
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void c(ya0.e_2 encoder, Object obj) {
        JsonElement jsonElement = (JsonElement) obj;
        JsonFormatChecks.INSTANCE.checkJsonEncoder(encoder);
        if (jsonElement instanceof FutureGridOrderPo) {
            encoder.X(JsonPrimitiveSerializer.INSTANCE, jsonElement);
        } else {
            if (jsonElement instanceof AuthComponent) {
                encoder.X(DimensionUtils.INSTANCE, jsonElement);
                return;
            }
            // Each of the three known subtypes gets its own serializer instance. Any other subtype
            // ends in NoWhenBranchMatchedException, so a new JsonElement subtype needs a branch
            // here.
            if (!(jsonElement instanceof AccountState)) {
                throw new NoWhenBranchMatchedException();
            }
            encoder.X(AutoCloseController.INSTANCE, jsonElement);
        }
    }
}
