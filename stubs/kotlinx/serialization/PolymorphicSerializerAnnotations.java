// Stand-in: the class annotations a served kotlinx-serialization 1.9.0 PolymorphicSerializer was made with
// (its private _annotations, which has no getter). app.callbacks2.DispatchFunction2 kind 13, the app's
// copy of the serializer's descriptor lambda, hands them to the descriptor builder. Read by reflection.
package kotlinx.serialization;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.List;

public final class PolymorphicSerializerAnnotations {
    private PolymorphicSerializerAnnotations() {
    }

    @SuppressWarnings("unchecked")
    public static List<Annotation> of(PolymorphicSerializer<?> serializer) {
        try {
            Field field = PolymorphicSerializer.class.getDeclaredField("_annotations");
            field.setAccessible(true);
            return (List<Annotation>) field.get(serializer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("PolymorphicSerializer._annotations", e);
        }
    }
}
