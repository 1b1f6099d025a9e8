/*
 * Lays out a CentralableFlowLayout holding fixed-size children and checks where wrapping puts
 * them. A wrapped row starts at the left padding like the first row, each row is as tall as its
 * tallest child, and rows stack with no gap. Each test adds children through a helper that gives
 * them margin params, then runs one measure and layout pass at a chosen width before it reads
 * positions.
 */
package com.landaza.finance.widgets;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CentralableFlowLayoutRowsTest {
    /**
     * Adds a child of the given pixel size with MarginLayoutParams whose margins are zero, so the
     * positions in the tests follow from sizes and padding alone.
     */
    private static View child(CentralableFlowLayout parent, int width, int height) {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(width, height));
        parent.addView(view);
        return view;
    }

    private static void measureAndLayout(CentralableFlowLayout flow, int width) {
        // The width is EXACTLY, so rows wrap at a known edge. The height is AT_MOST 1000, so the
        // measured height reports the total of the rows, which the tests read.
        flow.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        flow.layout(0, 0, width, flow.getMeasuredHeight());
    }

    @Test
    public void aWrappedRowStartsAtTheLeftPaddingLikeTheFirstRow() {
        CentralableFlowLayout flow = new CentralableFlowLayout(RuntimeEnvironment.getApplication(), null);
        flow.setPadding(10, 0, 20, 0);
        View first = child(flow, 50, 10);
        child(flow, 50, 10);
        View wrapped = child(flow, 50, 10);   // 10 + 50 + 50 + 50 > 130 - 20: third item opens row 2
        measureAndLayout(flow, 130);
        assertEquals(10, first.getLeft());
        assertEquals(10, wrapped.getLeft());
        assertEquals(10, wrapped.getTop());
    }

    @Test
    public void aRowIsAsTallAsItsOwnTallestItem() {
        CentralableFlowLayout flow = new CentralableFlowLayout(RuntimeEnvironment.getApplication(), null);
        child(flow, 50, 10);
        View tall = child(flow, 60, 30);      // 50 + 60 > 100: the 30 px item opens row 2
        measureAndLayout(flow, 100);
        assertEquals(10, tall.getTop());      // right below the 10 px first row
        // The height is 10 for row one plus 30 for row two, with no padding.
        assertEquals(40, flow.getMeasuredHeight());
    }

    @Test
    public void aChildAddedWithoutParamsIsLaidOut() {
        CentralableFlowLayout flow = new CentralableFlowLayout(RuntimeEnvironment.getApplication(), null);
        View plain = new View(RuntimeEnvironment.getApplication());
        flow.addView(plain);                  // no params of its own: wraps its content
        measureAndLayout(flow, 100);
        assertEquals(100, plain.getWidth());  // a plain View wraps to all the width it may take
    }
}
