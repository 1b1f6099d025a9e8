// Stand-in for AndroidX Collection's ArrayMap under the short name the code uses; it is the served
// ArrayMap.
package androidx.collection;

public class a_2<K, V> extends ArrayMap<K, V> {
    public a_2() {
        super();
    }
}
