package com.landaza.widget.tablayout

import android.content.Context
import android.graphics.Color
import org.robolectric.RuntimeEnvironment
import com.landaza.futures.common.widget.FutureDialogTextTab
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tabview.TabItem

/**
 * The TP/SL dialog's text tabs on an XTabLayout: once the pager rests, the selected tab shows the
 * selected colour and every other tab the normal one.
 */
@RunWith(RobolectricTestRunner::class)
class TabColoursFollowSelectionTest {
    @Test
    fun restingPagerShowsOnlyTheSelectedTabInTheSelectedColour() {
        val context = RuntimeEnvironment.getApplication()
        val layout = XTabLayout(context, null)
        layout.setAdapter(object : XTabLayout.TabAdapter() {
            override fun getCount() = 3
            override fun createTabView(context: Context, position: Int): TabItem =
                FutureDialogTextTab(context).apply {
                    text = "tab$position"
                    setNormalColor(Color.GRAY)
                    setSelectedColor(Color.BLACK)
                }
        })
        layout.onPageSelected(1)
        layout.onPageScrolled(1, 0f, 0)

        val colours = layout.tabs.map { (it as FutureDialogTextTab).currentTextColor }
        assertEquals(listOf(Color.GRAY, Color.BLACK, Color.GRAY), colours)
    }
}
