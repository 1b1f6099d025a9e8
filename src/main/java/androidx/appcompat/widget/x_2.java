package androidx.appcompat.widget;

import java.util.List;

/** Shared helpers the app's code calls under this name: string building and list access. */
public final class x_2 {
    private x_2() {
    }

    public static String p(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    public static String q(Object a, Object b, Object c, Object d) {
        return String.valueOf(a) + b + c + d;
    }

    public static String o(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    /** prefix + value + suffix */
    public static String m(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String m(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String r(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String s(StringBuilder builder, Object a, Object b, Object c) {
        return builder.append(a).append(b).append(c).toString();
    }

    public static Object j(int index, List<?> list) {
        return list.get(index);
    }

    /** A new vector path that starts with a move to (x, y). */
    public static androidx.compose.ui.graphics.vector.d_2 f(float x, float y) {
        androidx.compose.ui.graphics.vector.d_2 path = new androidx.compose.ui.graphics.vector.d_2();
        path.e(x, y);
        return path;
    }
}
