// Stand-in for the Kotlin standard library's AbstractMap under the short name the code uses: b() gives
// the entries, c() the keys, d() the size and e() the values; it is the served AbstractMap.
package kotlin.collections;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class d_2<K, V> extends AbstractMap<K, V> {
    /** The companion (AbstractMap.Companion). */
    public static final a_2 c = new a_2();

    protected d_2() {
        super();
    }

    /** entries */
    public abstract Set b();

    /** keys */
    public Set c() {
        return super.getKeys();
    }

    /** size */
    public int d() {
        return super.getSize();
    }

    /** values */
    public Collection e() {
        return super.getValues();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Set<Map.Entry<K, V>> getEntries() {
        return (Set<Map.Entry<K, V>>) b();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Set<K> getKeys() {
        return (Set<K>) c();
    }

    @Override
    public final int getSize() {
        return d();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Collection<V> getValues() {
        return (Collection<V>) e();
    }

    /** AbstractMap.Companion */
    public static final class a_2 {
        a_2() {
        }
    }
}
