// Stand-in for the Kotlin standard library's AbstractMutableCollection under the short name the code
// uses: c() gives the size; it is the served AbstractMutableCollection.
package kotlin.collections;

public abstract class e_2<E> extends AbstractMutableCollection<E> {
    protected e_2() {
        super();
    }

    /** size */
    public abstract int c();

    @Override
    public final int getSize() {
        return c();
    }
}
