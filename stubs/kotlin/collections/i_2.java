// Stand-in for the Kotlin standard library's read-only AbstractSet under the short name the code uses;
// it is the served AbstractSet.
package kotlin.collections;

public abstract class i_2<E> extends AbstractSet<E> {
    protected i_2() {
        super();
    }
}
