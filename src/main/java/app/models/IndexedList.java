/*
 * Wraps a copy of an ArrayList together with an index; equals, hashCode and toString use only the
 * items.
 */
package app.models;

import java.util.ArrayList;

public final class IndexedList {

    public final ArrayList items;
    public final int index;

    public IndexedList(final int index, final ArrayList items) {
        this.items = new ArrayList(items);
        this.index = index;
    }

    @Override
    public final boolean equals(final Object other) {
        // index is ignored here: items [1, 2] at index 0 and the same items at index 5 are equal
        // and hash alike.
        if (other instanceof IndexedList) {
            final IndexedList that = (IndexedList) other;
            return this.items.equals(that.items);

        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "{ " + this.items + " }";
    }

}
