package app.json;

import java.lang.reflect.Type;

/**
 * The same type capture as {@link app.reflect.TypeTokenBase}, under the name some callers import.
 */
public class TypeTokenBase<T> extends app.reflect.TypeTokenBase<T> {
    protected TypeTokenBase() {
        super();
    }

    public TypeTokenBase(Type type) {
        super(type);
    }

    public TypeTokenBase(Class<T> cls) {
        super(cls);
    }
}
