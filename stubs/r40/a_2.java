// Stand-in for TheRouter's field-value parser, under the short name the app names: given the
// declared type, the object being injected and the field description, the value or null.
package r40;

public interface a_2 {
    Object a(String type, Object target, com.therouter.router.a_2 item);

    /** The same lookup under the name the generated injectors use. */
    default Object parse(String type, Object target, com.therouter.router.a_2 item) {
        return a(type, target, item);
    }
}
