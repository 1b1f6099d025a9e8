package androidx.appcompat.widget;

/** Shared helpers the app's code calls under this name: string building. */
public final class v_2 {
    private v_2() {
    }

    /** value + suffix, e.g. leverage + "x" */
    public static String k(Object value, String suffix) {
        return String.valueOf(value) + suffix;
    }

    /** prefix + value, e.g. the pager's fragment tag "f" + position */
    public static String m(Object value, String prefix) {
        return prefix + value;
    }

    /** first + separator + second */
    public static String h(char separator, String first, String second) {
        return first + separator + second;
    }

    public static String o(Object a, Object b, Object c, Object d, Object e) {
        return String.valueOf(a) + b + c + d + e;
    }

    /** Appends a, b, c and d to the builder. */
    public static void s(Object a, Object b, Object c, Object d, StringBuilder builder) {
        builder.append(a).append(b).append(c).append(d);
    }
}
