// Stand-in for ConstraintLayout's ConstraintSet under the short names the code uses, on the served
// ConstraintSet: d clones a layout's constraints, e connects two sides, c clears one, i(id).d is the
// view's layout entry (V its vertical chain style, w its vertical bias), o sets a view's horizontal chain
// style, n its horizontal bias, f its width, and a applies the set.
package androidx.constraintlayout.widget;

import java.util.LinkedHashMap;
import java.util.Map;

public class a_2 extends ConstraintSet {
    private final Map<Integer, Entry> entries = new LinkedHashMap<>();

    public void d(ConstraintLayout layout) {
        clone(layout);
    }

    public void e(int startId, int startSide, int endId, int endSide) {
        connect(startId, startSide, endId, endSide);
    }

    public void c(int viewId, int anchor) {
        clear(viewId, anchor);
    }

    public void o(int viewId, int chainStyle) {
        setHorizontalChainStyle(viewId, chainStyle);
    }

    public void n(float bias, int viewId) {
        setHorizontalBias(viewId, bias);
    }

    public void f(int viewId, int width) {
        constrainWidth(viewId, width);
    }

    public Entry i(int viewId) {
        Entry entry = entries.get(viewId);
        if (entry == null) {
            entry = new Entry();
            entries.put(viewId, entry);
        }
        return entry;
    }

    public void a(ConstraintLayout layout) {
        for (Map.Entry<Integer, Entry> item : entries.entrySet()) {
            Layout values = item.getValue().d;
            if (values.V != Layout.UNSET) {
                setVerticalChainStyle(item.getKey(), values.V);
            }
            if (!Float.isNaN(values.w)) {
                setVerticalBias(item.getKey(), values.w);
            }
        }
        applyTo(layout);
    }

    public static final class Entry {
        public final Layout d = new Layout();
    }

    /** The layout values the code sets; unset ones leave the cloned value in place. */
    public static final class Layout {
        static final int UNSET = Integer.MIN_VALUE;

        public int V = UNSET;
        public float w = Float.NaN;
    }
}
