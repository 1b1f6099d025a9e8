package app.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Captures a generic type for Gson: a subclass (or anonymous subclass) names the type as its type
 * argument, and {@link #type} holds it, so that Gson can read lists and maps with their element
 * types. {@link #b} is the same type under the short name some callers use.
 */
public class TypeTokenBase<T> {
    public final Type type;
    public final Type b;

    protected TypeTokenBase() {
        // The first superclass, going up from the concrete class, that names a concrete argument.
        Type captured = Object.class;
        for (Class<?> cls = getClass(); cls != null && cls != TypeTokenBase.class; cls = cls.getSuperclass()) {
            Type superclass = cls.getGenericSuperclass();
            if (superclass instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) superclass).getActualTypeArguments()[0];
                if (!(arg instanceof TypeVariable)) {
                    captured = arg;
                    break;
                }
            }
        }
        this.type = captured;
        this.b = captured;
    }

    public TypeTokenBase(Type type) {
        this.type = type;
        this.b = type;
    }

    /** The plain class as the type, so that Kotlin callers get {@code T} inferred from it. */
    public TypeTokenBase(Class<T> cls) {
        this((Type) cls);
    }

    public final Type getType() {
        return type;
    }
}
