// Stand-in for the Kotlin standard library's AbstractMutableSet under the short name the code uses; it
// is the served AbstractMutableSet.
package kotlin.collections;

public abstract class h_2<E> extends AbstractMutableSet<E> {
    protected h_2() {
        super();
    }
}
