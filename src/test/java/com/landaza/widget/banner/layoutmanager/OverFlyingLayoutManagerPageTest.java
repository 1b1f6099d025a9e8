/*
 * Checks how a looping OverFlyingLayoutManager with 5 pages 100 px apart maps a scroll offset to a
 * page index, in both layout directions. Overriding getItemCount supplies the page count without
 * attaching a RecyclerView.
 */
package com.landaza.widget.banner.layoutmanager;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OverFlyingLayoutManagerPageTest {
    @Test
    public void aLoopingBannerScrolledBackOneFullRoundIsOnItsFirstPage() {
        // a looping banner of 5 pages, 100 px apart
        OverFlyingLayoutManager banner = new OverFlyingLayoutManager() {
            @Override
            public int getItemCount() {
                return 5;
            }
        };
        banner.circular = true;
        banner.itemDistance = 100f;

        banner.scrollOffset = -500f; // dragged back five pages: page 0 again
        assertEquals(0, banner.getCurrentPageIndex());
        banner.scrollOffset = -300f;
        // Three pages back from page 0 is -3, which wraps into 0..4 as 2.
        assertEquals(2, banner.getCurrentPageIndex());

        banner.reverseLayout = true;
        banner.scrollOffset = 500f;
        assertEquals(0, banner.getCurrentPageIndex());
        banner.scrollOffset = 700f;
        // In reverse the offset counts the other way: 700 is seven pages, and -7 wrapped into 0..4
        // gives 3.
        assertEquals(3, banner.getCurrentPageIndex());
    }
}
