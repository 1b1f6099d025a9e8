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
}
