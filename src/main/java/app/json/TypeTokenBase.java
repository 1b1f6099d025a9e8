package app.json;

/**
 * The same type capture as {@link app.reflect.TypeTokenBase}, under the name some callers import.
 */
public class TypeTokenBase<T> extends app.reflect.TypeTokenBase<T> {
    protected TypeTokenBase() {
        super();
    }
}
