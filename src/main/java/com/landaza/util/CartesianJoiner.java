/*
 * Builds every "left.right" combination of two lists of strings, with the left list in the outer
 * loop. If either list is null or empty, the other list itself is returned, with no copy and no
 * joining.
 */
package com.landaza.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CartesianJoiner {
    /** Joins every element of {@code left} with every element of {@code right} as "left.right". */
    public static List join(List left, List right) {
        // An empty left side returns right as the same object, so a caller that changes the result
        // also changes its argument.
        if (left == null || left.isEmpty()) return right;
        if (right == null || right.isEmpty()) return left;
        ArrayList result = new ArrayList();
        Iterator l_it = left.iterator();
        while (l_it.hasNext()) {
            // Elements are cast to String, so any other element type throws ClassCastException.
            String l = (String) l_it.next();
            Iterator r_it = right.iterator();
            while (r_it.hasNext()) {
                String r = (String) r_it.next();
                // For left [a, b] and right [x, y] the result is [a.x, a.y, b.x, b.y]: left order
                // is kept, and right varies fastest.
                result.add(l + "." + r);
            }
        }
        return result;
    }
}
