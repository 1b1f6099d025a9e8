// Stand-in for the Kotlin standard library's AbstractMutableMap under the short name the code uses; it
// is the served AbstractMutableMap.
package kotlin.collections;

public abstract class g_2<K, V> extends AbstractMutableMap<K, V> {
    protected g_2() {
        super();
    }
}
