// Stand-in for the Kotlin standard library's read-only AbstractCollection under the short name the code
// uses; c(collection, element) is the element's text in the collection's toString.
package kotlin.collections;

public abstract class a_2<E> extends AbstractCollection<E> {
    protected a_2() {
        super();
    }

    /** An element as toString shows it: "(this Collection)" for the collection itself. */
    public static String c(a_2<?> collection, Object element) {
        return element == collection ? "(this Collection)" : String.valueOf(element);
    }
}
