package androidx.core.view;

import androidx.fragment.app.FragmentManager;

/** Shared helpers the app's code calls under this name: string building and error logging. */
public final class e_2 {
    private e_2() {
    }

    public static StringBuilder q(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder p(Object a, Object b) {
        return new StringBuilder().append(a).append(b);
    }

    /** prefix + value + suffix */
    public static String m(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String o(StringBuilder builder, boolean value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Begins a transaction on the manager (the first argument is the receiver the caller checked). */
    public static androidx.fragment.app.a_2 k(FragmentManager receiver, FragmentManager manager) {
        return new androidx.fragment.app.a_2(manager);
    }

    public static void u(Throwable error) {
        error.printStackTrace();
    }

    /** Sets the composite key hash on the node being composed, then runs its on-attach block. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void r(int compositeKeyHash, androidx.compose.runtime.Composer composer,
                         kotlin.jvm.functions.Function2 setCompositeKeyHash, androidx.compose.runtime.Composer nodeComposer,
                         kotlin.jvm.functions.Function1 onAttach) {
        androidx.compose.runtime.Updater.d(composer, compositeKeyHash, setCompositeKeyHash);
        androidx.compose.runtime.Updater.c(nodeComposer, onAttach);
    }

    /** Ends the current group, opens the replace group under the key and reads its remembered value. */
    public static Object l(int key, androidx.compose.runtime.Composer composer, boolean isNode) {
        composer.end(isNode);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }
}
