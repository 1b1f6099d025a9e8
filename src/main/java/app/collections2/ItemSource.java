/*
 * Declares only lookups: size, index of an Integer, item at index.
 */
package app.collections2;

public interface ItemSource<T> {

    public int size();

    public int indexOf(final Integer value);

    public Integer getItem(final int index);

}
