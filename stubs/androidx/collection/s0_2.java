// Stand-in for AndroidX Collection's SimpleArrayMap under the short name the code uses; it is the
// served SimpleArrayMap.
package androidx.collection;

public class s0_2<K, V> extends SimpleArrayMap<K, V> {
    public s0_2() {
        super();
    }
}
