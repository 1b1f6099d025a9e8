package com.landaza.marketdetail.trade.view

import android.view.View
import android.view.View.MeasureSpec
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

/** The trade row's three columns (content, sidebar, charHost), mirrored in a right-to-left locale. */
@RunWith(RobolectricTestRunner::class)
class DetailTradeItemRootLayoutTest {
    private val oldLocale = Locale.getDefault()

    @After
    fun restore() = Locale.setDefault(oldLocale)

    /** A child that asks for [width] px, as far as the row allows. */
    private fun column(width: Int) = object : View(RuntimeEnvironment.getApplication()) {
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) =
            setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(10, heightMeasureSpec))
    }

    @Test
    fun rightToLeftPutsTheSidebarBesideTheCharHostColumn() {
        Locale.setDefault(Locale("ar"))
        val context = RuntimeEnvironment.getApplication()
        val layout = DetailTradeItemRootLayout(context, null)
        val content = column(600)
        val sidebar = column(300)
        val charHost = column(5000)
        listOf(content, sidebar, charHost).forEach { layout.addView(it) }

        layout.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(50, MeasureSpec.EXACTLY))
        layout.layout(0, 0, 1080, 50)

        // charHost fills its 150dp column at the left edge; the sidebar starts where that column ends
        val column = charHost.right
        assertEquals(0, charHost.left)
        assertEquals(listOf(column, column + 300), listOf(sidebar.left, sidebar.right))
        assertEquals(listOf(1080 - 600, 1080), listOf(content.left, content.right))
    }
}
