/*
 * Builds new ArrayLists from existing lists. Only the list is new; the element objects are shared
 * with the source.
 */
package com.landaza.util.ext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ListExt {
    @NotNull
    public static final <T> ArrayList<T> copyList(@NotNull ArrayList<T> arrayList) {
        // Copies by iterating in source order; an empty source gives an empty new list.
        ArrayList arrayList2 = new ArrayList();
        Iterator<T> it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(it.next());
        }
        return arrayList2;
    }

    @NotNull
    public static final ArrayList toArrayList(@NotNull List list) {
        // The constructor copies all elements of any List implementation in one step.
        return new ArrayList(list);
    }
}
