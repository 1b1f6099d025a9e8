package android.support.v4.media.session;

import java.util.LinkedHashMap;
import java.util.Map;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

/** Shared helpers the app's code calls under this name: string building, maps and Koin singletons. */
public final class b_2 {
    private b_2() {
    }

    public static String m(Object value, String prefix, String suffix, StringBuilder builder) {
        return builder.append(prefix).append(value).append(suffix).toString();
    }

    public static String n(Object value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    /** A mutable map holding key to value. */
    public static <K, V> Map<K, V> t(K key, V value) {
        Map<K, V> map = new LinkedHashMap<>();
        map.put(key, value);
        return map;
    }

    /** Registers definition in module as a singleton and returns its factory. */
    public static <T> SingleInstanceFactory<T> w(BeanDefinition<T> definition, Module module) {
        SingleInstanceFactory<T> factory = new SingleInstanceFactory<>(definition);
        module.indexPrimaryType(factory);
        return factory;
    }

    /** Remembers the composite key hash and sets it on the node being composed. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void x(int rememberedHash, androidx.compose.runtime.Composer composer, int compositeKeyHash,
                         kotlin.jvm.functions.Function2 setCompositeKeyHash) {
        composer.updateRememberedValue(Integer.valueOf(rememberedHash));
        androidx.compose.runtime.Updater.d(composer, compositeKeyHash, setCompositeKeyHash);
    }

    /** Ends the current replace group, opens the next under the key and reads its remembered value. */
    public static Object f(androidx.compose.runtime.Composer composer, int key) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** The error of a "when" that matched no branch, after opening and ending its group. */
    public static kotlin.NoWhenBranchMatchedException u(int key, androidx.compose.runtime.Composer composer, boolean isNode) {
        composer.startReplaceGroup(key);
        composer.end(isNode);
        return new kotlin.NoWhenBranchMatchedException();
    }

    /** The error of a "when" that matched no branch, after opening and ending its group. */
    public static kotlin.NoWhenBranchMatchedException v(androidx.compose.runtime.Composer composer, int key) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new kotlin.NoWhenBranchMatchedException();
    }
}
